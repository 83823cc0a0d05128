/*
 * A text field paired with a unit label, built from a view binding inflated into a LinearLayout. A
 * text watcher shows the unit only while the field holds text, and shows a placeholder hint while
 * it is empty. When the view comes from XML, the unit text and a maximum input length are read
 * from its styled attributes.
 */
package com.calrevex.mealligram.ui.common

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.ViewUnitEditTextBinding
import com.calrevex.mealligram.extension.makeInVisible
import com.calrevex.mealligram.extension.makeVisible

class UnitEditText : LinearLayout {
    lateinit var binding: ViewUnitEditTextBinding

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
        setAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
        setAttributes(context, attrs)
    }

    /**
     * Must run before setAttributes, since that method writes through binding, which is lateinit
     * and would throw if read before this assignment.
     */
    private fun initView() {
        val inflater = LayoutInflater.from(context)
        binding = ViewUnitEditTextBinding.inflate(inflater, this, true)
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Example: deleting the last character leaves s empty, so the unit hides and the
                // placeholder hint returns.
                if (s == null || s.isEmpty()) {
                    binding.unit.makeInVisible()
                    binding.editText.setHint(R.string.bodyPlaceHolder)
                } else {
                    binding.editText.hint = ""
                    binding.unit.makeVisible()
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    private fun setAttributes(context: Context, attributeSet: AttributeSet?) {
        if (attributeSet == null) return
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.UnitEditText)

        // Index 2 of the UnitEditText styleable array holds the unit label text.
        binding.unit.text = typedArray.getString(2)

        // Index 1 must parse as an integer. When it is absent, the method returns here before any
        // length filter is set.
        binding.editText.filters = arrayOf(
            InputFilter.LengthFilter(
                typedArray.getString(1)?.toInt() ?: return
            )
        )

        typedArray.recycle()
    }
}
