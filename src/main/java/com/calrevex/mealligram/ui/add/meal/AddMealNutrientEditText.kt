/*
 * Builds one nutrient input row from a single layout: a title, an editable value, a unit label and
 * a premium badge. isLimited switches the row between two modes: the input and unit, or only the
 * badge, which opens PremiumPurchaseActivity when tapped. A text watcher swaps the placeholder
 * hint and the unit label as the field empties or fills. The constructors that take XML attributes
 * also copy the title and unit text from them. All three constructors repeat the same inflate,
 * lookup and listener setup.
 */
package com.calrevex.mealligram.ui.add.meal

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import com.calrevex.mealligram.R
import com.calrevex.mealligram.extension.makeInVisible
import com.calrevex.mealligram.extension.makeVisible
import com.calrevex.mealligram.ui.purchase.PremiumPurchaseActivity

class AddMealNutrientEditText : LinearLayout {
    private val titleTextView: TextView
    /**
     * Public so callers can read and write the entered value directly.
     */
    val editText: AppCompatEditText
    private val unitTextView: TextView
    private val badgeView: AppCompatImageView

    /**
     * For example, true hides the edit text and unit (isVisible false means GONE) and shows the
     * badge; false does the reverse.
     */
    var isLimited: Boolean = false
        set(value) {
            field = value
            editText.isVisible = !value
            unitTextView.isVisible = !value
            badgeView.isVisible = value
        }

    /**
     * Programmatic constructor: no attributes are read, so the title and unit keep whatever the
     * layout gives them.
     */
    constructor(context: Context) : super(context) {
        inflate(context, R.layout.view_meal_detail_nutrient_edit_text, this)
        titleTextView = findViewById(R.id.title)
        editText = findViewById(R.id.edit_text)
        unitTextView = findViewById(R.id.unit)
        badgeView = findViewById(R.id.pro_badge)

        // Typing "1" into an empty field clears the hint and shows the unit unless the row is
        // limited. Deleting back to "" hides the unit and restores the placeholder hint.
        editText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                if (text.isNullOrEmpty()) {
                    unitTextView.makeInVisible()
                    editText.setHint(R.string.bodyPlaceHolder)
                } else {
                    editText.hint = ""
                    // Keeps the unit hidden in limited mode, where only the badge should be
                    // visible.
                    if (!isLimited) {
                        unitTextView.makeVisible()
                    }
                }
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // The badge only shows in limited mode, so this is the row's route to the purchase screen.
        badgeView.setOnClickListener {
            PremiumPurchaseActivity.startActivity(context, "TODO")
        }
    }

    /**
     * XML inflation constructor; it does the same setup as the plain one and then applies the
     * title and unit attributes.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.view_meal_detail_nutrient_edit_text, this)
        titleTextView = findViewById(R.id.title)
        editText = findViewById(R.id.edit_text)
        unitTextView = findViewById(R.id.unit)
        badgeView = findViewById(R.id.pro_badge)

        editText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                if (text.isNullOrEmpty()) {
                    unitTextView.makeInVisible()
                    editText.setHint(R.string.bodyPlaceHolder)
                } else {
                    editText.hint = ""
                    if (!isLimited) {
                        unitTextView.makeVisible()
                    }
                }
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        badgeView.setOnClickListener {
            PremiumPurchaseActivity.startActivity(context, "TODO")
        }

        // Called last because it writes into the views looked up above.
        setAttributes(context, attrs)
    }

    /**
     * defStyleAttr only reaches the superclass; setAttributes does not use it when reading the
     * title and unit.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflate(context, R.layout.view_meal_detail_nutrient_edit_text, this)
        titleTextView = findViewById(R.id.title)
        editText = findViewById(R.id.edit_text)
        unitTextView = findViewById(R.id.unit)
        badgeView = findViewById(R.id.pro_badge)

        editText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                if (text.isNullOrEmpty()) {
                    unitTextView.makeInVisible()
                    editText.setHint(R.string.bodyPlaceHolder)
                } else {
                    editText.hint = ""
                    if (!isLimited) {
                        unitTextView.makeVisible()
                    }
                }
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        badgeView.setOnClickListener {
            PremiumPurchaseActivity.startActivity(context, "TODO")
        }

        setAttributes(context, attrs)
    }

    private fun setAttributes(context: Context, attributeSet: AttributeSet?) {
        // With no attributes, the method returns early and leaves the layout's texts unchanged.
        attributeSet ?: return
        val typedArray =
            context.obtainStyledAttributes(attributeSet, R.styleable.AddMealNutrientEditText)
        // Index 0 holds the title, index 1 the unit
        titleTextView.text = typedArray.getString(0)
        // getString returns null for an attribute that is not set, which leaves the unit text
        // empty.
        unitTextView.text = typedArray.getString(1)
        // Returns the TypedArray to the system pool. It must not be read after this call.
        typedArray.recycle()
    }


}
