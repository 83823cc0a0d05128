/*
 * A ConstraintLayout card that shows one meal coach goal for one day in one of four modes: a
 * countdown before the start, an entry to the final report, or today's or a past day's score.
 * Callers pass goal, start date, focus date and mode to update, which switches panel visibility,
 * fills the countdown panel from preferences, then starts the score and refund loads through the
 * injected repository. Loads run on the io scheduler and report back on the main thread. Each load
 * has its own CompositeDisposable, which is cleared before every new request.
 */
package com.calrevex.mealligram.ui.calendar.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.meal_coach.MealCoachDailyScore
import com.calrevex.mealligram.data.model.meal_coach.MealCoachUser
import com.calrevex.mealligram.data.repository.MealCoachRepository
import com.calrevex.mealligram.databinding.LayoutMainMealCoachViewBinding
import com.calrevex.mealligram.extension.setTextColorRes
import com.calrevex.mealligram.extension.toDate
import com.calrevex.mealligram.extension.toDecimalString
import com.calrevex.mealligram.extension.toLocalDate
import com.calrevex.mealligram.util.MealligramPreferences
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.time.Duration
import java.time.LocalDate
import java.time.Period
import java.time.temporal.ChronoUnit
import java.util.Date
import kotlin.jvm.optionals.getOrNull
import org.koin.core.KoinComponent
import org.koin.core.inject
import timber.log.Timber

class MainMealCoachView : ConstraintLayout, KoinComponent {

    data class MainMealCoachViewData(
        val status: MealCoachViewStatus?,
        val mealCoachUser: MealCoachUser?,
        val reportInduceStatus: MealCoachInduceStatus?,
    )

    enum class MealCoachInduceStatus {
        daily, weekly, final
    }

    enum class MealCoachViewStatus {
        showTodayScore,
        showPastScore,
        showFinal,
        countDown
    }

    /**
     * Assigned by initView from every constructor; inflating with attachToRoot true makes the
     * layout's views children of this card.
     */
    lateinit var binding: LayoutMainMealCoachViewBinding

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
        binding =
            LayoutMainMealCoachViewBinding.inflate(LayoutInflater.from(context), this, true)

    }

    /**
     * Set only through update; until then updateScore and updateRefund skip their requests because
     * of the null check.
     */
    var goalId: Int? = null
        private set
    /**
     * One-based day index, filled in by updateView, so it stays null until a score response
     * arrives.
     */
    var day: Int? = null
        private set
    private val repository: MealCoachRepository by inject()
    private val pref: MealligramPreferences by inject()

    /**
     * Separate containers so that clearing a score request never cancels a refund request, and the
     * reverse.
     */
    private val scoreCompositeDisposable = CompositeDisposable()
    private val refundCompositeDisposable = CompositeDisposable()

    /**
     * Both are read in updateView and updateRefund; update must run first, which the goalId null
     * check in the loaders ensures.
     */
    lateinit var startDate: Date
    lateinit var status: MealCoachViewStatus
    /**
     * Defaults to the current day at construction until update replaces it.
     */
    var focusDate: Date = LocalDate.now().toDate()

    fun update(
        goalId: Int,
        startDate: Date,
        focusDate: Date,
        status: MealCoachViewStatus,
    ) {
        this.goalId = goalId
        this.status = status
        this.startDate = startDate
        this.focusDate = focusDate

        binding.getFinalReportView.isVisible = status == MealCoachViewStatus.showFinal
        binding.countDownView.isVisible = status == MealCoachViewStatus.countDown
        // The score view is hidden while the final report or the countdown is shown
        binding.scoreView.isVisible =
            !(status == MealCoachViewStatus.showFinal || status == MealCoachViewStatus.countDown)

        if (status == MealCoachViewStatus.countDown) {
            // Negative day count before the start, "-Day" once the start date is reached
            val countDownValue =
                Duration.between(startDate.toInstant(), focusDate.toInstant()).toDays()
            val dStr = if (countDownValue < 0) {
                countDownValue.toString()
            } else {
                "-Day"
            }

            binding.countDownText.text =
                "⏳ 밀다프 시작 D$dStr"

            // The preference set holds goal ids as strings, so the goal id is compared in its
            // string form.
            val useInfoWrite = pref.mealCoachPreSurveyReportInduceIds().contains(goalId.toString())

            binding.showGuideBtn.visibility = if (useInfoWrite) VISIBLE else GONE
            binding.showDiagnosisBtn.text = if (useInfoWrite) {
                "사전 진단 결과"
            } else {
                "사전 진단 결과 도착 \uD83D\uDC8C"
            }

            binding.showDiagnosisBtn.background = ContextCompat.getDrawable(context,
                if (useInfoWrite) {
                    R.drawable.background_round_deep_blue
                } else {
                    R.drawable.background_round_subblue_gradiation
                }
            )
        }

        // The score is loaded only for the two score modes, matching the visibility of scoreView
        // set above.
        if (status != MealCoachViewStatus.showFinal && status != MealCoachViewStatus.countDown) {
            updateScore()
        }

        // Called for every mode; updateRefund itself decides whether a request is made.
        updateRefund()
    }

    fun updateScore() {
        // The overlay is hidden again in both the success and the error callback.
        binding.loadingView.isVisible = true
        binding.loadingProgressBar.animate()
        goalId?.let {
            // Disposing the pending request stops a slower answer for an earlier focusDate from
            // overwriting a newer one.
            scoreCompositeDisposable.clear()
            scoreCompositeDisposable.add(repository.getDailyScore(it, focusDate).subscribeOn(Schedulers.io())
                .observeOn(
                    AndroidSchedulers.mainThread()
                )
                .subscribe({
                    updateView(it)
                    binding.loadingView.isVisible = false
                }, {
                    Timber.e(it)
                    binding.loadingView.isVisible = false
                })
            )
        }
    }

    private fun updateRefund() {
        // Hidden first, so it stays hidden in the other modes and until a present result arrives.
        binding.refundLayout.root.isVisible = false

        if (status == MealCoachViewStatus.showTodayScore||status == MealCoachViewStatus.showFinal) {
            goalId?.let {
                refundCompositeDisposable.clear()
                refundCompositeDisposable.add(repository.fetchRefundAmount(it).subscribeOn(Schedulers.io())
                    .observeOn(
                        AndroidSchedulers.mainThread()
                    )
                    .subscribe({
                        // The repository returns an Optional; an empty one leaves the refund row
                        // hidden.
                        binding.refundLayout.root.isVisible = it.isPresent

                        it.getOrNull()?.let { refundAmount ->
                            binding.refundLayout.refundTextView.text = if (refundAmount.isFixed) {
                                if (refundAmount.isRequested) {
                                    "최종 환급금 ${refundAmount.amount.toDecimalString()}"
                                } else {
                                    "${refundAmount.amount.toDecimalString()}원 환급 신청하기"
                                }
                            } else {
                                "누적 환급금 ${refundAmount.amount.toDecimalString()}원"
                            }
                        }

                    }, {
                        Timber.e(it)
                    })
                )
            }
        }
    }

    private fun updateView(dailyScore: MealCoachDailyScore) {
        // The level badge goes in the end (right) compound drawable slot, with no other drawables.
        binding.levelText.setCompoundDrawablesWithIntrinsicBounds(
            null, null,
            ContextCompat.getDrawable(context, dailyScore.level.reportBadge16()), null
        )
        binding.levelText.setTextColorRes(dailyScore.level.textColor())

        // A missing score is passed as 0.0 when the prompt text is chosen.
        binding.nextScoreText.text =
            MealCoachRepository.getScoreInduceText(context, dailyScore.score ?: 0.0)

        // The next-score prompt shows only when the focus date is the current day.
        binding.nextScoreText.isVisible = focusDate.toLocalDate() == LocalDate.now()

        // Inclusive day count: a start date two days before the focus date gives 2 + 1 = 3, shown
        // as "3일차".
        day = ChronoUnit.DAYS.between(startDate.toLocalDate(), focusDate.toLocalDate()).toInt() + 1

        var titleString = "${day}일차"

        // toInt truncates, so a score of 72.6 shows "72점"; a null score shows "-점".
        titleString = if (dailyScore.score != null) {
            "$titleString ${(dailyScore.score ?: 0.0).toInt()}점"
        } else {
            "$titleString -점"
        }

        binding.score.text = titleString
        // Here a null score falls back to 2.0, not the 0.0 used for the prompt text above.
        binding.completion.progress = (dailyScore.score ?: 2.0).toInt()

        if (status == MealCoachViewStatus.showTodayScore) {
            // Goals in the score-guide preference set get a plain deep-blue button; other goals
            // get the image background and the start prompt.
            if (pref.mealCoachScoreGuideInduceIds().contains(goalId.toString())) {
                binding.dailyScoreGuideButton.text = "실시간 점수 & 가이드"
                binding.dailyScoreGuideButton.setBackgroundColor(
                    ContextCompat.getColor(context, R.color.static_mg_deep_blue)
                )
            } else {
                binding.dailyScoreGuideButton.text = "준비 됐다면 눌러서 시작 \uD83D\uDC48"
                binding.dailyScoreGuideButton.background = ContextCompat.getDrawable(context,R.drawable.image_button_bg_311_x_48)
            }
        } else if (status == MealCoachViewStatus.showPastScore) {
            // Only the label changes for past days, so the background stays as it was set by
            // earlier calls.
            binding.dailyScoreGuideButton.text = "데일리 리포트 보기"
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Disposes any pending score request so that its callbacks do not touch the views after
        // the card leaves the window.
        scoreCompositeDisposable.clear()
    }
}
