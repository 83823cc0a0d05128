/*
 * Shows one record category in the calendar as an icon and title, optional content text, and a bar
 * whose height follows a progress fraction. Each constructor calls initView, so the binding exists
 * before any update call. After that, callers use updateType, updateContent and updateProgress in
 * any order, and each of them changes only its own child views.
 */
package com.calrevex.mealligram.ui.calendar.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.LayoutAddRecordItemBinding
import com.calrevex.mealligram.extension.dpToPx
import com.calrevex.mealligram.ui.common.enums.DataType

class AddRecordItemView: ConstraintLayout {

    /**
     * Assigned by initView in every constructor, so the update methods can use it as soon as the
     * view is built.
     */
    private lateinit var binding: LayoutAddRecordItemBinding

    constructor(
        context: Context
    ) : super(context) {
        initView()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        initView()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {
        // With attachToRoot true, the inflated layout is added as children of this view.
        binding = LayoutAddRecordItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Any type other than the four listed falls into the empty else branch, which leaves the icon
     * and title as they were before.
     */
    fun updateType(type: DataType) {
        when (type) {
            DataType.MEAL -> {
                binding.iconView.setImageResource(R.drawable.icon_meal_color_32)
                binding.title.setText(R.string.meal)
            }
            DataType.EXERCISE -> {
                binding.iconView.setImageResource(R.drawable.icon_exercise_color_32)
                binding.title.setText(R.string.exercise)
            }
            DataType.BODY -> {
                binding.iconView.setImageResource(R.drawable.icon_body_color_32)
                binding.title.setText(R.string.body)
            }
            DataType.WATER -> {
                binding.iconView.setImageResource(R.drawable.icon_water_color_32)
                binding.title.setText(R.string.water)
            }
            else -> {}
        }
    }

    fun updateContent(text: String?) {
        binding.content.setText(text)
        // Null text sets the view to GONE so it takes no space. Any non-null text makes it visible
        // again.
        binding.content.isVisible = text != null
    }

    fun updateProgress(progress: Float?) {
        // Bar height scales from 0 to 100dp with the progress fraction
        val height = (context.dpToPx(100) * (progress ?: 0f)).toInt()
        val lp = binding.progressView.layoutParams
        lp.height = height
        // Setting layoutParams again, rather than only changing lp, makes the view request a new
        // layout so the new height is applied.
        binding.progressView.layoutParams = lp
    }
}
