/*
 * Fills the header of a pre-survey report from the user's level details and nickname. update
 * writes the title texts, the level number, the count and share of users at the same level, and
 * one image each for the pyramid, the level progress and the same-level progress. The user's level
 * object supplies all texts and images.
 */
package com.calrevex.mealligram.ui.meal_coach.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.calrevex.mealligram.data.model.meal_coach.MealCoachPreSurveyReport
import com.calrevex.mealligram.databinding.LayoutMealCoachPreSurveyReportTopViewBinding

class MealCoachPreSurveyReportTopView : ConstraintLayout {
    lateinit var binding: LayoutMealCoachPreSurveyReportTopViewBinding

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        initView()
    }

    private fun initView() {
        binding = LayoutMealCoachPreSurveyReportTopViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Overwrites every field each time it is called, so calling it again with new data fully
     * refreshes the header.
     */
    fun update(levelDetail: MealCoachPreSurveyReport.LevelDetail, nickname: String) {
        val level = levelDetail.level
        binding.also {
            it.title1.text = nickname + "님은 지금,"
            it.title2.text = level.preSurveyTitle()
            it.subtitle.text = level.preSurveySubtitle()
            it.levelImage.setImageResource(level.pyramidImage())
            // The total of 10 levels is fixed in this string and does not come from levelDetail.
            it.levelText.text = "내 레벨은 10단계 중 ${level.number}단계"
            it.sameLevelText.text = "${levelDetail.count}명이 같은 레벨로 시작해요"
            // toInt drops any fractional part of the rate, so a rate of 12.7 is shown as 12%.
            it.sameLevelRatioText.text = "전체의 ${levelDetail.rate.toInt()}%"

            it.levelProgressView.setImageResource(level.levelProgressImage())
            it.sameLevelProgressView.setImageResource(level.samePeopleProgressImage())
        }
    }
}
