/*
 * Compound input view that inflates its own layout and exposes the edit text and a right-side
 * image. A stored Status decides the bottom line color, the text color, a trailing check icon and
 * a loading indicator. The style is recomputed on every status update and on every focus change. A
 * disabled edit text always renders as DISABLED.
 */
package com.calrevex.mealligram.ui.common

import android.content.Context
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.calrevex.mealligram.R
import com.calrevex.mealligram.extension.setTextColorRes

class BottomLineEditText : ConstraintLayout {

    constructor(context: Context) : super(context)

    /**
     * Secondary constructor bodies run after every init block and property initializer, so the
     * child views are already found when setAttributes reads them.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setAttributes(context, attrs)
    }

    // The layout has to be inflated before the child views are looked up
    init {
        inflate(context, R.layout.view_bottom_line_edit_text, this)
    }

    val editText: AppCompatEditText = findViewById(R.id.edit_text)
    private val bottomLine: View = findViewById(R.id.bottom_line)
    val rightImageView: AppCompatImageView = findViewById(R.id.right_image)
    private val loadingIndicator: ProgressBar = findViewById(R.id.loading_indicator)

    private var status: Status = Status.NONE

    enum class Status {
        NONE,
        CONFIRMED,
        ERROR,
        DISABLED,
        LOADING,
    }

    init {
        // Refreshing on focus lets the bottom line turn dark while focused in the neutral states.
        editText.setOnFocusChangeListener { _, _ -> refreshStyle() }
    }

    private fun setAttributes(context: Context, attributeSet: AttributeSet?) {
        // Without XML attributes, the view keeps its layout defaults.
        attributeSet ?: return
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.BottomLineEditText)

        editText.hint = typedArray.getString(R.styleable.BottomLineEditText_hint)

        // A resource id of 0 means no image was given. That clears the image and hides the view.
        val rightImageId = typedArray.getResourceId(R.styleable.BottomLineEditText_rightImage, 0)
        rightImageView.setImageResource(rightImageId)
        rightImageView.visibility = if (rightImageId == 0) GONE else VISIBLE

        // Falls back to plain text when the attribute is absent.
        val inputTypeInt = typedArray.getInt(R.styleable.BottomLineEditText_android_inputType,
            InputType.TYPE_CLASS_TEXT)
        // A password input is entered as plain text with masked characters
        if (inputTypeInt == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
            editText.transformationMethod = PasswordTransformationMethod()
            editText.inputType = InputType.TYPE_CLASS_TEXT
        } else {
            editText.inputType = inputTypeInt
        }

        // The typed array is recycled only after all reads are done.
        typedArray.recycle()
    }

    fun updateStyle(status: Status) {
        // The status is stored so later focus refreshes keep it.
        this.status = status
        refreshStyle()
    }

    private fun refreshStyle() {

        // DISABLED overrides the stored status without replacing it, so re-enabling and refreshing
        // shows the stored status again.
        val newStatus = if (editText.isEnabled) status else Status.DISABLED

        // Clears the check icon and the indicator first, so leftovers from the previous status
        // vanish. Only CONFIRMED adds the icon back, and only LOADING shows the indicator.
        editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        loadingIndicator.visibility = View.GONE
        loadingIndicator.clearAnimation()

        when (newStatus) {

            Status.NONE -> {
                bottomLine.setBackgroundColor(
                    ContextCompat.getColor(context,
                        if (editText.isFocused) R.color.gray_800
                        else R.color.gray_200))
                editText.setTextColorRes(R.color.gray_800)
            }
            Status.LOADING -> {
                bottomLine.setBackgroundColor(
                    ContextCompat.getColor(context,
                        if (editText.isFocused) R.color.gray_800
                        else R.color.gray_200))
                editText.setTextColorRes(R.color.gray_800)

                loadingIndicator.visibility = View.VISIBLE
                loadingIndicator.animate()
            }
            Status.CONFIRMED -> {
                bottomLine.setBackgroundColor(
                    ContextCompat.getColor(context,
                        if (editText.isFocused) R.color.gray_800
                        else R.color.gray_200))
                editText.setTextColorRes(R.color.gray_800)
                editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.check_blue, 0)
            }
            Status.ERROR -> {
                // Error styling ignores focus and always uses pink_300.
                bottomLine.setBackgroundColor(ContextCompat.getColor(context, R.color.pink_300))
                editText.setTextColorRes(R.color.pink_300)
            }
            Status.DISABLED -> {
                bottomLine.setBackgroundColor(ContextCompat.getColor(context, R.color.gray_200))
                editText.setTextColorRes(R.color.gray_500)
            }
        }
    }
}
