/*
 * Shows a user's level badge, score, today's gain, combo streak and rank in an inflated layout,
 * then sizes a two-part progress bar from the score. setUser fills every text at once. It defers
 * the bar sizing with post until scoreBgView has a measured width. The bar is made of
 * currentScoreView, which holds the earlier progress, and todayScoreView, which holds today's
 * gain, both measured against the level's score range.
 */
package com.calrevex.mealligram.ui.mypage.my_profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Level
import com.calrevex.mealligram.data.model.User
import com.calrevex.mealligram.databinding.LayoutProfileLevelBinding
import com.calrevex.mealligram.extension.dpToPx
import com.calrevex.mealligram.extension.toDecimalString
import kotlin.math.max
import kotlin.math.min

class ProfileLevelView : ConstraintLayout {
    private lateinit var binding: LayoutProfileLevelBinding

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
        binding = LayoutProfileLevelBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setUser(user: User) {
        // An unrecognised level value falls back to Level.Zero, so the badge and range still
        // resolve.
        val level = Level.valueOf(user.level) ?: Level.Zero
        binding.levelHexagon.imageTintList = ContextCompat.getColorStateList(context, level.highlightColor())
        binding.levelHexagonText.text = level.rawValue().toString()
        binding.levelTitle.text = "${context.getString(R.string.level)}${level.rawValue()}"
        binding.currentScore.text = (user.score ?: 0).toDecimalString()
        // A level with no maxScore shows "∞" as its target.
        binding.nextLevelScore.text = "/ ${level.maxScore()?.toDecimalString() ?: "∞"}mg"
        binding.todayScore.text = "${context.getString(R.string.today)} +${user.todayScore?.toDecimalString() ?: "0"}mg"
        binding.currentCombo.text = "${user.combo?.toDecimalString() ?: "0"}${context.getString(R.string.days)}"
        binding.maxCombo.text = "/${context.getString(R.string.rankMax)} ${user.maxCombo?.toDecimalString() ?: "0"}${context.getString(R.string.days)}"
        binding.rank.text = "${user.rank?.toDecimalString() ?: "99999"}${context.getString(R.string.rank)}"
        binding.rankRatio.text = "/${context.getString(R.string.rankRate)} %.2f".format(user.topRate?.toFloat() ?: 100.0) + "%"

        binding.scoreBgView.post {
            // Runs after layout; before that, scoreBgView.width is 0 and both bars would collapse.
            // With no maxScore, 16000 is used as the upper bound. For example, min 1000 and max
            // 3000 give a span of 2000.
            val levelTotalScore = (level.maxScore() ?: 16000) - level.minScore()
            val scoreRatio =
                ((user.score ?: level.minScore()) - level.minScore()).toDouble() / levelTotalScore
            val todayScoreRatio = (user.todayScore ?: 0).toDouble() / levelTotalScore
            val scoreBgViewWidth = binding.scoreBgView.width.toDouble()
            // Today's share is taken out of the base bar so that the two bars together cover the
            // whole ratio. With score 2500, todayScore 300 and a 400px width, the ratios are 0.75
            // and 0.15, so the base bar is 400 × 0.60 = 240px.
            var score = scoreBgViewWidth * max(scoreRatio - todayScoreRatio, 0.0)
            // The base bar is kept between 8dp and the full track width, so it stays visible at
            // zero progress and never overflows.
            score = min(max(score, context.dpToPx(8f).toDouble()), scoreBgViewWidth)
            val todayScore = scoreBgViewWidth * todayScoreRatio
            binding.currentScoreView.setCardBackgroundColor(ContextCompat.getColorStateList(context, level.highlightColor()))

            binding.currentScoreView.apply {
                updateLayoutParams<ViewGroup.LayoutParams> {
                    width = score.toInt()
                }
            }
            binding.todayScoreView.apply {
                updateLayoutParams {
                    // A positive gain adds 2dp to the bar, so 60px becomes 60px + 2dp; no gain
                    // sets the width to 0, which hides it.
                    width = if (todayScore > 0) todayScore.toInt() + this@ProfileLevelView.context.dpToPx(2f) else 0
                }
            }
            binding.currentScoreView.invalidate()
        }
    }

}
