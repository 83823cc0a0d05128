/*
 * Fills the record-count layout from a User. The title shows the sum of the meal, body, water and
 * exercise counts, and each of four item rows gets its label and its own count. The switch state
 * mirrors the user's isSecret flag.
 */
package com.calrevex.mealligram.ui.mypage.my_profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.RecordCount
import com.calrevex.mealligram.data.model.User
import com.calrevex.mealligram.databinding.LayoutProfileRecordCountBinding

class ProfileRecordCountView : ConstraintLayout {
    /**
     * The binding is public, so callers can reach child views such as showLogSwitch directly.
     */
    lateinit var binding: LayoutProfileRecordCountBinding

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
        binding = LayoutProfileRecordCountBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setUser(user: User) {

        // A missing totalCount is treated as all zeros, so the title reads 0 and every row shows
        // 0.
        val totalCount = user.totalCount ?: RecordCount(0, 0, 0, 0)

        // The title total is the sum of the same four fields shown in the rows below.
        binding.recordCountTitle.text =
            "${context.getString(R.string.record)} ${totalCount.meal + totalCount.body + totalCount.water + totalCount.exercise}${context.getString(R.string.unitGae)}"
        binding.mealRecordsCountItem.apply {
            title.text = context.getString(R.string.meal)
            count.text = totalCount.meal.toString()
        }
        binding.exerciseRecordsCountItem.apply {
            title.text = context.getString(R.string.exercise)
            count.text = totalCount.exercise.toString()
        }
        binding.bodyRecordsCountItem.apply {
            title.text = context.getString(R.string.body)
            count.text = totalCount.body.toString()
        }
        binding.waterRecordsCountItem.apply {
            title.text = context.getString(R.string.water)
            count.text = totalCount.water.toString()
        }

        binding.showLogSwitch.isChecked = user.isSecret
    }
}
