/*
 * Builds the tips section of a pre-survey report. update picks at most one tip for each of the
 * four categories (meal, exercise, water, sleep), adds one feedback row per tip item to a single
 * shared container, and adds one clickable segment per category. Per-category lists remember which
 * rows belong to which category. setSegment uses those lists to show only one category's rows and
 * to mark the matching segment as selected, and update ends by selecting meal.
 */
package com.calrevex.mealligram.ui.meal_coach.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import com.calrevex.mealligram.data.model.meal_coach.MealCoachCategory
import com.calrevex.mealligram.data.model.meal_coach.MealCoachPreSurveyReport
import com.calrevex.mealligram.databinding.LayoutMealCoachPreSurveyReportTipsViewBinding

/**
 * All three constructors run the init block, so the binding is inflated however the view is
 * created, including from XML.
 */
class MealCoachPreSurveyReportTipsView : ConstraintLayout {
    lateinit var binding: LayoutMealCoachPreSurveyReportTipsViewBinding

    /**
     * Holds the feedback rows created for each category so that setSegment can switch their
     * visibility as a group.
     */
    private var mealViewList: ArrayList<View> = arrayListOf()
    private var exerciseViewList: ArrayList<View> = arrayListOf()
    private var waterViewList: ArrayList<View> = arrayListOf()
    private var sleepViewList: ArrayList<View> = arrayListOf()

    /**
     * Holds the tip that the last update found for each category, or null when the report had no
     * tip of that type.
     */
    private var mealTip: MealCoachPreSurveyReport.Tip? = null
    private var exerciseTip: MealCoachPreSurveyReport.Tip? = null
    private var waterTip: MealCoachPreSurveyReport.Tip? = null
    private var sleepTip: MealCoachPreSurveyReport.Tip? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        initView()
    }

    private fun initView() {
        // attachToRoot is true, so the inflated layout becomes a child of this view.
        binding = LayoutMealCoachPreSurveyReportTipsViewBinding.inflate(LayoutInflater.from(context), this, true)
    }



    /**
     * Rows and segments are appended in the order meal, exercise, water, sleep, and this sets the
     * on-screen order of the segments.
     */
    fun update(data: MealCoachPreSurveyReport) {
        binding.title.text = data.levelDetail.goalLevel.text + "레벨 달성 팁"
        // Matches the type string exactly against the enum name and keeps only the first match.
        // Later tips of the same type are ignored.
        mealTip = data.tips.firstOrNull { it.type == MealCoachCategory.meal.name }
        exerciseTip = data.tips.firstOrNull { it.type == MealCoachCategory.exercise.name }
        waterTip = data.tips.firstOrNull { it.type == MealCoachCategory.water.name }
        sleepTip = data.tips.firstOrNull { it.type == MealCoachCategory.sleep.name }

        mealTip?.also { tip ->
            tip.items.forEach { item ->
                val feedbackView = MealCoachPreSurveyReportFeedbackItemView(context)
                // The flag is true when the item equals the tip's last item, which marks the end
                // of that category's rows.
                feedbackView.update(item, item == tip.items.lastOrNull())
                mealViewList.add(feedbackView)
                // Every category adds its rows to this one container. Only visibility separates
                // the categories.
                binding.feedbackLayout.addView(feedbackView)
            }

            // Unknown tip types get no segment
            val category: MealCoachCategory? = try {
                MealCoachCategory.valueOf(tip.type)
            } catch (e: IllegalArgumentException) {
                null
            }
            if (category != null) {
                val segmentView = MealCoachPreSurveyReportTipsSegmentItemView(context)
                segmentView.update(category, tip)
                binding.segmentList.addView(segmentView)

                // Each listener names its own category directly, so a tap on this segment always
                // shows the meal rows.
                segmentView.setOnClickListener {
                    setSegment(MealCoachCategory.meal)
                }
            }
        }
        exerciseTip?.also { tip ->
            tip.items.forEach { item ->
                val feedbackView = MealCoachPreSurveyReportFeedbackItemView(context)
                feedbackView.update(item, item == tip.items.lastOrNull())
                exerciseViewList.add(feedbackView)
                binding.feedbackLayout.addView(feedbackView)
            }

            val category: MealCoachCategory? = try {
                MealCoachCategory.valueOf(tip.type)
            } catch (e: IllegalArgumentException) {
                null
            }
            if (category != null) {
                val segmentView = MealCoachPreSurveyReportTipsSegmentItemView(context)
                segmentView.update(category, tip)
                binding.segmentList.addView(segmentView)
                segmentView.setOnClickListener {
                    setSegment(MealCoachCategory.exercise)
                }
            }
        }
        waterTip?.also { tip ->
            tip.items.forEach { item ->
                val feedbackView = MealCoachPreSurveyReportFeedbackItemView(context)
                feedbackView.update(item, item == tip.items.lastOrNull())
                waterViewList.add(feedbackView)
                binding.feedbackLayout.addView(feedbackView)
            }

            val category: MealCoachCategory? = try {
                MealCoachCategory.valueOf(tip.type)
            } catch (e: IllegalArgumentException) {
                null
            }
            if (category != null) {
                val segmentView = MealCoachPreSurveyReportTipsSegmentItemView(context)
                segmentView.update(category, tip)
                binding.segmentList.addView(segmentView)
                segmentView.setOnClickListener {
                    setSegment(MealCoachCategory.water)
                }
            }
        }
        sleepTip?.also { tip ->
            tip.items.forEach { item ->
                val feedbackView = MealCoachPreSurveyReportFeedbackItemView(context)
                feedbackView.update(item, item == tip.items.lastOrNull())
                sleepViewList.add(feedbackView)
                binding.feedbackLayout.addView(feedbackView)
            }

            val category: MealCoachCategory? = try {
                MealCoachCategory.valueOf(tip.type)
            } catch (e: IllegalArgumentException) {
                null
            }
            if (category != null) {
                val segmentView = MealCoachPreSurveyReportTipsSegmentItemView(context)
                segmentView.update(category, tip)
                segmentView.setOnClickListener {
                    setSegment(MealCoachCategory.sleep)
                }
                binding.segmentList.addView(segmentView)
            }
        }
        // Selects meal by default. If the report has no meal tip, no segment is selected and every
        // row is hidden until the user taps a segment.
        setSegment(MealCoachCategory.meal)
    }

    private fun setSegment(type: MealCoachCategory) {
        // Clears the selection on every child first, so at most one segment remains selected.
        binding.segmentList.children.forEach {
            it.isSelected = false
        }
        // Selects the first segment whose type matches. If no segment exists for that category,
        // none is selected.
        binding.segmentList.children.filterIsInstance<MealCoachPreSurveyReportTipsSegmentItemView>().firstOrNull { it.type == type }?.also {
            it.isSelected = true
        }

        // Example: setSegment(water) shows the water rows and hides the meal, exercise and sleep
        // rows.
        mealViewList.forEach { it.isVisible = type == MealCoachCategory.meal }
        exerciseViewList.forEach { it.isVisible = type == MealCoachCategory.exercise }
        waterViewList.forEach { it.isVisible = type == MealCoachCategory.water }
        sleepViewList.forEach { it.isVisible = type == MealCoachCategory.sleep }
    }
}
