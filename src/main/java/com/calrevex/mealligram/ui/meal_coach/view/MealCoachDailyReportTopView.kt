/*
 * Fills the top of a daily report: the date, a headline and score, a rank line, a five-star rating
 * and level badges. updateScore drives most of it, turning one numeric score into a message band,
 * a truncated point label and a star row rebuilt on each call. The two level methods share one
 * container whose visibility each call overwrites, so whichever of them runs last decides whether
 * it shows.
 */
package com.calrevex.mealligram.ui.meal_coach.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.meal_coach.MealCoachLevel
import com.calrevex.mealligram.data.repository.MealCoachRepository
import com.calrevex.mealligram.databinding.LayoutMealCoachDailyReportTopViewBinding
import kotlin.math.floor
import kotlin.math.min
import kotlin.math.roundToInt

class MealCoachDailyReportTopView : ConstraintLayout {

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

    lateinit var binding: LayoutMealCoachDailyReportTopViewBinding

    private fun initView() {
        binding = LayoutMealCoachDailyReportTopViewBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }

    fun updateDate(text: String) {
        binding.date.updateText(text)
    }

    /**
     * The headline bands are checked top-down with exclusive upper bounds. For example, 45 lands
     * in the under-60 band, exactly 90 and anything above (even past 100) takes the final message,
     * and zero or negative scores take the first.
     */
    fun updateScore(score: Double, nickname: String, day: Int) {
        binding.title.text = "${nickname}님의 ${day}일차,\n" + when {
            score <= 0 -> "다시 돌아오기를 기다릴게요"
            score < 20 -> "목표를 향한 열정이 필요해요"
            score < 40 -> "포기하지 않고 해내고 있어요"
            score < 60 -> "변화의 시작점이 코앞이에요"
            score < 80 -> "꾸준한 노력의 성과가 보여요"
            score < 90 -> "건강하게 정말 잘 해냈어요"
            else -> "대단해요! 완벽한 하루였어요"
        }
        binding.score.text = "${score.toInt()}점"
        // The percentage comes from MealCoachRepository.getRate and is shown as returned.
        binding.topRate.updateText(
            "상위 " + MealCoachRepository.getRate(score) + "%",
        )
        with(binding) {
            // Five stars in half-star steps: every 10 points adds one half star
            val validScore = min(score, 99.0)
            // Worked values: 45 gives floor(4.5)+1 = 5 half steps, drawn as 2 full, 1 half and 2
            // empty. 0.5 gives a single half star. 99 or more, capped to 99, gives 10 steps and
            // five full stars. Zero or below gives five empty stars. The step count never exceeds
            // 10, so emptyCount never goes below zero.
            val normalizedScore = if (validScore <= 0) 0 else floor(min(score, 99.0) / 10).toInt().plus(1)
            val fullCount = normalizedScore / 2
            val halfCount = normalizedScore % 2
            val emptyCount = 5 - fullCount - halfCount
            // Cleared first so each call replaces the previous row instead of adding to it; ranges
            // such as 1..0 are empty, so zero counts add no images.
            starLayout.removeAllViews()
            (1..fullCount).forEach { _ ->
                starLayout.addView(AppCompatImageView(context).apply {
                    setImageResource(R.drawable.icon_star_fill_40)
                })
            }
            if (halfCount == 1) {
                starLayout.addView(AppCompatImageView(context).apply {
                    setImageResource(R.drawable.icon_star_half_fill_40)
                })
            }
            (1..emptyCount).forEach { _ ->
                starLayout.addView(AppCompatImageView(context).apply {
                    setImageResource(R.drawable.icon_star_empty_40)
                })
            }
        }
    }

    fun updateScoreChanged(scoreChanged: Double) {
        // roundToInt rounds halves upward, so 2.5 shows 3 under the up arrow and -2.5 rounds to
        // -2, shown as 2 down. A zero change shows the up arrow, and -0.4 rounds to 0 under the
        // down arrow.
        binding.scoreChanged.updateText(
            if (scoreChanged >= 0) {
                "▲ ${scoreChanged.roundToInt()}점"
            } else {
                "▼ ${scoreChanged.roundToInt() * -1}점"
            }
        )
    }

    fun updateCurrentLevel(level: MealCoachLevel?) {
        // A null level hides the shared container but keeps whatever badge image was set earlier.
        binding.expectedLevelView.visibility = if (level != null) View.VISIBLE else View.GONE
        level?.let {
            binding.beforeLevel.setImageResource(it.badgeImage32())
        }
    }

    fun updateExpectLevel(level: MealCoachLevel?) {
        // Writes the same container visibility as updateCurrentLevel, so a null here after a
        // non-null current level undoes the visibility that call set.
        binding.expectedLevelView.visibility = if (level != null) View.VISIBLE else View.GONE
        level?.let {
            binding.expectedLevel.setImageResource(it.badgeImage32())
        }
    }
}
