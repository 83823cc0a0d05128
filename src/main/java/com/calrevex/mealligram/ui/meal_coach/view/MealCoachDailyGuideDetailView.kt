/*
 * A custom ConstraintLayout that shows one meal coach category's daily score. initData stores the
 * category and day and wires the raw-data and add-record taps. updateScore fills the score, grade
 * colours, progress bar, per-feedback rows and tips, and can run again with new data. Every tap is
 * logged with the stored day and category, so the taps that log need initData to have run first.
 */
package com.calrevex.mealligram.ui.meal_coach.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.meal_coach.MealCoachCategory
import com.calrevex.mealligram.data.model.meal_coach.MealCoachDailyGuide
import com.calrevex.mealligram.databinding.LayoutMealCoachDailyGuideDetailViewBinding
import com.calrevex.mealligram.extension.setTextColorRes
import com.calrevex.mealligram.extension.toDate
import com.calrevex.mealligram.ui.DeepLinkActivity
import com.calrevex.mealligram.ui.add.body.AddBodyActivity
import com.calrevex.mealligram.ui.add.exercise.AddExerciseActivity
import com.calrevex.mealligram.ui.add.meal.AddMealActivity
import com.calrevex.mealligram.ui.add.water.AddWaterActivity
import com.calrevex.mealligram.ui.meal_coach.MealCoachDailyScoreGuideRawDataActivity
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.LogParameter
import java.time.LocalDate
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * One category card of the daily score guide: its score (tap: the score analysis, the raw data
 * screen), each feedback's score, the tips, a button to record the category for the day and one
 * to the guide page (the detail's link). initData must run before updateScore.
 */
class MealCoachDailyGuideDetailView : ConstraintLayout, KoinComponent {

    /**
     * Set by initView, which every constructor calls, so it is ready once construction ends.
     */
    lateinit var binding: LayoutMealCoachDailyGuideDetailViewBinding
    /**
     * Resolved through Koin on first use.
     */
    private val logAnalyticsService: LogAnalyticsService by inject()

    /**
     * Left uninitialised until initData runs; log reads it, so a logged tap before initData
     * throws.
     */
    private lateinit var category: MealCoachCategory
    /**
     * -1 until initData sets it; updateScore passes this value on to the tip adapter.
     */
    private var day: Int = -1

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initView()
    }

    private fun initView() {
        // attachToRoot is true, so the inflated views become children of this layout.
        binding = LayoutMealCoachDailyGuideDetailViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    /**
     * The listeners capture date, goalId and category, so calling this again replaces them with
     * the new values.
     */
    fun initData(date: LocalDate, category: MealCoachCategory, goalId: Int, day: Int) {
        this.category = category
        this.day = day

        binding.icon.setImageResource(category.toColorIcon32ResId())
        binding.typeTitle.text = category.toText()

        binding.topTotalScore.setOnClickListener {
            context.startActivity(
                MealCoachDailyScoreGuideRawDataActivity.getIntent(context, goalId, category.name, date.toDate())
            )
            log(ActionLog.ActionType.OPEN_MEAL_COACH_DAILY_GUIDE_RAW_DATA)
        }

        // Sleep is recorded with the body record. The add screens read the day as "date".
        binding.addRecordButton.setOnClickListener {
            // The when covers every category value and is used as an expression; a new category
            // value will not compile until it gets its own screen here.
            val intent = when (category) {
                MealCoachCategory.meal -> AddMealActivity.getIntent(context)
                MealCoachCategory.exercise -> AddExerciseActivity.getIntent(context)
                MealCoachCategory.water -> AddWaterActivity.getIntent(context)
                MealCoachCategory.sleep -> AddBodyActivity.getIntent(context)
            }
            // LocalDate.toString gives the ISO form, e.g. 2024-03-05.
            context.startActivity(intent.putExtra("date", date.toString()))
            log(ActionLog.ActionType.CLICK_RECORD_ON_MEAL_COACH_DAILY_GUIDE)
        }
    }

    fun updateScore(detail: MealCoachDailyGuide.ScoreDetail) {
        // An unknown grade falls back to gray.
        val grade = try {
            // valueOf throws IllegalArgumentException for a name that is not a Grade constant;
            // that exception is caught below.
            MealCoachDailyGuide.Grade.valueOf(detail.grade)
        } catch (e: IllegalArgumentException) {
            null
        }

        // The score is rounded to a whole number, e.g. 7.6 shows "8 ". The trailing space
        // separates it from the total text.
        binding.score.text = "${detail.score.roundToInt()} "
        binding.totalScore.text = "/${detail.totalScore}점"
        binding.score.setTextColorRes(grade?.toTextColorRes() ?: R.color.gray_500)
        binding.topTotalScore.setCardBackgroundColor(
            ContextCompat.getColor(context, grade?.toBgColorRes() ?: R.color.gray_100)
        )

        // The bar shows at least 5% so an empty score still has a stub.
        val percent = if (detail.totalScore > 0) (detail.score / detail.totalScore * 100).roundToInt() else 0
        // The progress drawable is changed only when the grade is known.
        grade?.let { binding.completion.progressDrawable = ContextCompat.getDrawable(context, it.toProgressDrawableRes()) }
        // The value is clamped to 5..100. For example, 7.5 of 10 gives 75; a score of 0, or a
        // total of 0, gives 5; 12 of 10 gives 120, which is shown as 100.
        binding.completion.progress = min(100, max(percent, 5))

        // Feedback types this app doesn't know are skipped.
        binding.detailScoreLayout.removeAllViews()
        // The layout is emptied first, so repeated updates replace the rows instead of stacking
        // them. Rows follow the order of feedbackList.
        detail.feedbackList.forEach { feedback ->
            val type = try {
                MealCoachDailyGuide.FeedbackType.valueOf(feedback.feedbackType)
            } catch (e: IllegalArgumentException) {
                null
            } ?: return@forEach
            // One score row per known feedback type.
            binding.detailScoreLayout.addView(
                MealCoachDailyGuideDetailScoreView(context).apply { updateScore(type, feedback) }
            )
        }

        // A null tip list is treated as empty.
        val tips = detail.tips.orEmpty()
        binding.recyclerTags.adapter = MealCoachDailyGuideScoreTipAdapter(tips, day)
        // An empty tip list hides the list, but the list still gets an adapter.
        binding.recyclerTags.visibility = if (tips.isEmpty()) View.GONE else View.VISIBLE

        // The listener is replaced on each update, so the button always opens the link from the
        // latest detail.
        binding.dailyScoreGuideButton.setOnClickListener {
            DeepLinkActivity.open(context, detail.link)
            log(ActionLog.ActionType.OPEN_MEAL_COACH_DAILY_GUIDE_BOOK)
        }
    }

    /**
     * Every event carries the day and the category name; a day of -1 means initData has not set
     * it.
     */
    private fun log(type: ActionLog.ActionType) {
        logAnalyticsService.log(ActionLog(type, mapOf(LogParameter.DAY to day, LogParameter.TYPE to category.name)))
    }
}
