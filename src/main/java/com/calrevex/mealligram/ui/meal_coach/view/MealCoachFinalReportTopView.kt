/*
 * Fills the top of the final report. One updateScore overload sets the level title and badge, and
 * the other sets the score, a top-rate label and a background image. The two overloads touch
 * separate views and can be called independently. The score overload gets both the rate and the
 * image from MealCoachRepository using the score.
 */
package com.calrevex.mealligram.ui.meal_coach.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.calrevex.mealligram.data.model.meal_coach.MealCoachLevel
import com.calrevex.mealligram.data.repository.MealCoachRepository
import com.calrevex.mealligram.databinding.LayoutMealCoachFinalReportTopViewBinding

class MealCoachFinalReportTopView : ConstraintLayout {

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

    lateinit var binding: LayoutMealCoachFinalReportTopViewBinding

    private fun initView() {
        binding = LayoutMealCoachFinalReportTopViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun updateScore(level: MealCoachLevel, startLevel: MealCoachLevel, nickname: String) {
        // The title shows the gap as a positive step count in either direction. For example, level
        // 5 against a start of 3 reads as 2 steps higher, and level 2 against 4 reads as 2 steps
        // lower. Equal numbers use the unchanged text.
        when {
            level.number > startLevel.number -> {
                binding.title.text = "${nickname}님 처음보다\n레벨이 ${level.number- startLevel.number}단계 높아졌어요!"
            }
            level.number < startLevel.number -> {
                binding.title.text = "${nickname}님 처음보다\n레벨이 ${startLevel.number- level.number}단계 낮아졌어요"
            }
            else -> {
                binding.title.text = "${nickname}님 처음과\n레벨이 똑같아요"
            }
        }
        binding.badgeImage.setImageResource(level.badgeImage48())
    }

    fun updateScore(score: Double) {


        // toInt truncates toward zero, so 87.9 is shown as 87.
        binding.score.text = "최종 ${score.toInt()}점"
        binding.topRate.updateText("상위 ${MealCoachRepository.getRate(score)}%")
        binding.bgImage.setImageResource(MealCoachRepository.getFinalImageRes(score))
    }



}
