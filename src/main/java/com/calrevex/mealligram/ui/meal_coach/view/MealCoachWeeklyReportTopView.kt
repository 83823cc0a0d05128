/*
 * Fills the weekly report header. It shows a headline for the level change, the total score with
 * its percentile, the total split into a weekly part and an alcohol adjustment, and the week
 * label. updateScore, updateTotalScore and updateWeek each write to separate views, so they can be
 * called independently once a constructor has inflated the binding.
 */
package com.calrevex.mealligram.ui.meal_coach.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.meal_coach.MealCoachLevel
import com.calrevex.mealligram.data.repository.MealCoachRepository
import com.calrevex.mealligram.databinding.LayoutMealCoachWeeklyReportTopViewBinding
import com.calrevex.mealligram.extension.setTextColorRes
import com.calrevex.mealligram.util.roundTo

class MealCoachWeeklyReportTopView : ConstraintLayout {

    lateinit var binding: LayoutMealCoachWeeklyReportTopViewBinding

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    private fun initView() {
        val inflater = LayoutInflater.from(context)
        val inflaterView =
            LayoutMealCoachWeeklyReportTopViewBinding.inflate(inflater, this, true)
        binding = inflaterView
    }

    fun updateScore(level: MealCoachLevel, prevLevel: MealCoachLevel, nickname: String) {
        // The step count is the positive difference of the level numbers; for example, level 5
        // after level 3 reads "2단계 높아졌어요". An unchanged level uses the same blue as a rise but
        // shows the same-level icon.
        if (level.number > prevLevel.number) {
            binding.title1.text = "${nickname}님 지난주보다"
            binding.title2.text = "레벨이 ${level.number - prevLevel.number}단계 높아졌어요!"
            binding.title2.setTextColorRes(R.color.sub_blue_700)
            binding.levelImage.setImageResource(R.drawable.icon_level_up_60)
        } else if (level.number < prevLevel.number) {
            binding.title1.text = "${nickname}님 지난주보다"
            binding.title2.text = "레벨이 ${prevLevel.number - level.number}단계 낮아졌어요"
            binding.title2.setTextColorRes(R.color.pink_300)
            binding.levelImage.setImageResource(R.drawable.icon_level_down_60)
        } else {
            binding.title1.text = "${nickname}님 지난주와"
            binding.title2.text = "레벨이 똑같아요"
            binding.title2.setTextColorRes(R.color.sub_blue_700)
            binding.levelImage.setImageResource(R.drawable.icon_level_same_60)
        }
        // The background always follows the current level, whichever branch ran.
        binding.bgImage.setImageResource(level.weeklyLevelImage())
    }

    fun updateTotalScore(score: Double?, alcoholCount: Int, alcoholScore: Int) {
        // A null score shows "-" for both the total and the rate, while weeklyScore treats it as
        // 0.
        binding.score.text = "${score?.roundTo(1) ?: "-"}점"
        binding.topRate.updateText(if (score != null) "상위 ${MealCoachRepository.getRate(score)}%" else "상위 -%")
        // The weekly part is the truncated total minus the alcohol adjustment; for example, a
        // total of 72.6 with alcoholScore -5 gives 72 - (-5) = 77점.
        binding.weeklyScore.text = "${(score?.toInt() ?: 0) - alcoholScore}점"
        binding.alcoholTitle.text = "술 ${alcoholCount}일"
        binding.alcoholScore.text = "${alcoholScore}점"
        // Only a negative adjustment turns pink; zero or positive stays gray_300.
        if (alcoholScore < 0) {
            binding.alcoholScore.setTextColorRes(R.color.pink_300)
        } else {
            binding.alcoholScore.setTextColorRes(R.color.gray_300)
        }
    }

    fun updateWeek(week: Int) {
        binding.weekTitle.text = "${week}주차"
    }
}
