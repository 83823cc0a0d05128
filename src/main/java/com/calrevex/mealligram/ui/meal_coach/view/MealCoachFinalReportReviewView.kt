/*
 * Fills two containers in the final report. One gets a promise card for each promise entry, and
 * the other gets an achievement row for each achievement entry. Both sets of views are created and
 * appended in list order, and neither container is cleared first.
 */
package com.calrevex.mealligram.ui.meal_coach.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.calrevex.mealligram.data.model.meal_coach.MealCoachFinalReport
import com.calrevex.mealligram.databinding.LayoutMealCoachFinalReportReviewViewBinding

class MealCoachFinalReportReviewView : ConstraintLayout {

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

    lateinit var binding: LayoutMealCoachFinalReportReviewViewBinding

    private fun initView() {
        binding = LayoutMealCoachFinalReportReviewViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun updatePromise(promiseList: List<MealCoachFinalReport.PromiseContent>) {
        for (promise in promiseList) {
            val view = MealCoachFinalReportPromiseView(context).apply {
                update(promise.title ,promise.content)
            }
            binding.promiseLayout.addView(view)
        }
    }

    fun updateAchievement(achievementList: List<MealCoachFinalReport.AchievementsContent>) {
        for (achievement in achievementList) {
            val view = MealCoachFinalReportAchievementView(context).apply {
                update(achievement.emoji ,achievement.content)
            }
            binding.achievementLayout.addView(view)
        }

        // When the achievement list is empty, a single placeholder row with a sad-face emoji and a
        // no-titles message is added, with true as the third argument to update. After this call
        // the achievement container therefore holds at least one row.
        if(achievementList.isEmpty()) {
            val view = MealCoachFinalReportAchievementView(context).apply {
                update("😢" ,"획득한 타이틀이 없어요.", true)
            }
            binding.achievementLayout.addView(view)
        }
    }

}
