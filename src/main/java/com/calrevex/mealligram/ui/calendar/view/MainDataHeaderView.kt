/*
 * Shows a header whose icon and title are chosen from a DataType, with a button whose label is set
 * on its own. Each constructor inflates the layout into this view, so binding is ready as soon as
 * construction ends, and both update methods can be called right away.
 */
package com.calrevex.mealligram.ui.calendar.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.LayoutMainDataHeaderBinding
import com.calrevex.mealligram.ui.common.enums.DataType

class MainDataHeaderView: ConstraintLayout {

    /**
     * Assigned in initView by every constructor, so it is always set once the view exists.
     */
    lateinit var binding: LayoutMainDataHeaderBinding

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {
        // Passing this with attachToRoot true makes the inflated layout a child of this
        // ConstraintLayout, so it is the layout this view actually shows.
        binding = LayoutMainDataHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun updateType(type: DataType) {
        // Any DataType other than the four listed falls to the empty branch and leaves the current
        // image and title unchanged.
        when (type) {
            DataType.MEAL -> {
                binding.image.setImageResource(R.drawable.icon_meal_color_32)
                binding.title.setText(R.string.meal)
            }
            DataType.EXERCISE -> {
                binding.image.setImageResource(R.drawable.icon_exercise_color_32)
                binding.title.setText(R.string.exercise)
            }
            DataType.BODY -> {
                binding.image.setImageResource(R.drawable.icon_body_color_32)
                binding.title.setText(R.string.body)
            }
            DataType.WATER -> {
                binding.image.setImageResource(R.drawable.icon_water_color_32)
                binding.title.setText(R.string.water)
            }
            else -> {}
        }
    }

    /**
     * A null text leaves the button with an empty label.
     */
    fun updateContent(text: String?) {
        binding.addBtn.text = text
    }
}
