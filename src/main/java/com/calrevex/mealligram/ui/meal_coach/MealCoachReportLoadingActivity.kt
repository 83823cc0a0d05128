/*
 * Shows a loading screen while a meal-coach report (daily, weekly or final) for one goal is
 * fetched, then opens the matching report screen and closes itself. onCreate reads its arguments
 * from saved state or the launching intent, and then setUpLoading waits one second. After that
 * wait it either calls fetchReport directly or first shows a panel that asks for the previous
 * night's sleep and wake times. That panel edits sleepTime and awakeTime, whose setters refresh
 * the labels and the confirm button; confirming stores the times through save and then fetches. A
 * failed request goes through retry, which waits and counts attempts until the error layout
 * appears.
 */
package com.calrevex.mealligram.ui.meal_coach

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Body
import com.calrevex.mealligram.data.model.meal_coach.MealCoachReportType
import com.calrevex.mealligram.data.repository.MealCoachRepository
import com.calrevex.mealligram.data.service.BodyService
import com.calrevex.mealligram.data.service.MetadataService
import com.calrevex.mealligram.databinding.ActivityMealCoachReportLoadingBinding
import com.calrevex.mealligram.extension.asStringDate
import com.calrevex.mealligram.extension.time
import com.calrevex.mealligram.extension.toDate
import com.calrevex.mealligram.extension.toLocalDate
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.DateUtils
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.LogParameter
import com.calrevex.mealligram.util.MealligramPreferences
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.Date
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import org.koin.android.ext.android.inject
import timber.log.Timber

class MealCoachReportLoadingActivity: AppCompatActivity() {
    private lateinit var binding: ActivityMealCoachReportLoadingBinding
    private val repository: MealCoachRepository by inject()
    private val bodyService: BodyService by inject()
    private val pref: MealligramPreferences by inject()
    private val logAnalyticsService: LogAnalyticsService by inject()
    /**
     * Holds the report subscriptions so that onDestroy can dispose of them, which stops a late
     * result from starting a report screen after this screen is gone.
     */
    private val compositeDisposable = CompositeDisposable()
    private lateinit var reportType: MealCoachReportType
    private var reportDate: LocalDate? = null
    private lateinit var sleepStatus: MealCoachSleepInduceBottomSheet.SleepTimeStatus
    private lateinit var origin: String
    private var startDate: LocalDate? = null
    /**
     * -1 means no goal; onCreate finishes the screen instead of leaving it at -1.
     */
    private var goalId = -1
    /**
     * Counts failed attempts. fetchReport gives up once it exceeds 3, and the refresh button
     * resets it to 0.
     */
    private var retryCount = 0

    /**
     * The setter redraws the sleep labels and the button state on every assignment. Assign it only
     * after binding is inflated, because the setter touches the views.
     */
    private var sleepTime: Date = Date()
        set(value) {
            field = value
            updateSleepTimeText()
        }
    /**
     * The setter redraws the wake labels and the button state. The same rule applies: binding must
     * already exist when it is assigned.
     */
    private var awakeTime: Date = Date()
        set(value) {
            field = value
            updateAwakeTimeText()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMealCoachReportLoadingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Each argument is read from saved state first and from the intent second. If any argument
        // is missing, the screen finishes and returns before any UI setup, so the lateinit fields
        // are never read uninitialised.
        reportType = (savedInstanceState?.getSerializable(REPORT_TYPE) as? MealCoachReportType) ?: (intent.getSerializableExtra(REPORT_TYPE) as? MealCoachReportType) ?: run {
            finish()
            return
        }

        sleepStatus = (savedInstanceState?.getSerializable(SLEEP_STATUS) as? MealCoachSleepInduceBottomSheet.SleepTimeStatus) ?: (intent.getSerializableExtra(SLEEP_STATUS) as? MealCoachSleepInduceBottomSheet.SleepTimeStatus) ?: run {
            finish()
            return
        }

        origin = savedInstanceState?.getString(ORIGIN) ?: intent.getStringExtra(ORIGIN) ?: run {
            finish()
            return
        }

        // -1 is the intent's "absent" marker; the millisecond value is turned into a LocalDate.
        reportDate = (savedInstanceState?.getLong(REPORT_DATE) ?: intent.getLongExtra(
            REPORT_DATE,
            -1
        )).takeIf { it != -1L }
            ?.let { Date(it).toLocalDate() } ?: run {
            finish()
            return
        }

        goalId = (savedInstanceState?.getInt(GOAL_ID) ?: intent.getIntExtra(
            GOAL_ID,
            -1
        )).takeIf { it != -1 } ?: run {
            finish()
            return
        }

        startDate = (savedInstanceState?.getLong(GOAL_START_DATE) ?: intent.getLongExtra(
            GOAL_START_DATE,
            -1
        )).takeIf { it != -1L }
            ?.let { Date(it).toLocalDate() } ?: run {
            finish()
            return
        }

        setUpLoading()
        setUpError()

        // The sleep panel needs starting times and button handlers only when sleep data is missing
        // or exists for today only; other statuses go straight to the fetch.
        if (sleepStatus == MealCoachSleepInduceBottomSheet.SleepTimeStatus.noSleepTime || sleepStatus == MealCoachSleepInduceBottomSheet.SleepTimeStatus.hasTodayOnly) {
            setYesterdayInitialTime()
            bindYesterdaySleepButtons()
        }
    }

    private fun setUpLoading() {
        // The nickname falls back to "User" when no user is stored, and a fixed Korean suffix is
        // added after it.
        binding.loadingTitle.text = StringBuilder().append(pref.getUser()?.nickname ?: "User").append("님의\n데이터 분석 중..").toString()
        // Picks the Lottie animation for the report type; any other type keeps the layout's
        // default.
        when (reportType) {
            MealCoachReportType.daily -> {
                binding.lottie.setAnimation(R.raw.daily_report_analysis)
            }
            MealCoachReportType.weekly -> {
                binding.lottie.setAnimation(R.raw.weekly_report_analysis)
            }
            MealCoachReportType.final -> {
                binding.lottie.setAnimation(R.raw.final_report_analysis)
            }
            else -> {}
        }

        // Both branches wait 1000 ms so the loading animation is seen first. Then the sleep panel
        // is revealed, or the report request starts.
        if (sleepStatus == MealCoachSleepInduceBottomSheet.SleepTimeStatus.noSleepTime || sleepStatus == MealCoachSleepInduceBottomSheet.SleepTimeStatus.hasTodayOnly) {
            Handler(Looper.getMainLooper()).postDelayed({
                binding.yesterdaySleepView.visibility = View.VISIBLE
            }, 1000)
        } else {
            Handler(Looper.getMainLooper()).postDelayed({
                fetchReport()
            }, 1000)
        }
    }

    private fun setUpError() {
        binding.errorItem.icon.setImageResource(R.drawable.icon_server_error_100)
        binding.errorItem.title.text = getString(R.string.serverErrorTitle)
        binding.errorItem.message.text = getString(R.string.serverErrorMessage)
        binding.errorItem.button.text = getString(R.string.refresh)
        // Refreshing hides the error, clears retryCount and restarts the full run of attempts.
        binding.errorItem.button.setOnClickListener {
            binding.errorLayout.visibility = View.GONE
            retryCount = 0
            fetchReport()
        }
        binding.errorHeader.btnClose.setOnClickListener { finish() }
    }

    private fun fetchReport() {
        // retry increments the count before each new call, so the first call plus three retries
        // make four requests. The fifth call, with the count at 4, shows the error instead.
        if (retryCount > 3) {
            binding.errorLayout.visibility = View.VISIBLE
            binding.lottie.cancelAnimation()
            return
        }

        binding.lottie.playAnimation()
        when (reportType) {
            MealCoachReportType.daily -> {
                // A daily report is requested by day number, the first value of
                // getDayAndWeekFromDate. reportDate and startDate are non-null here because
                // onCreate finishes when either is missing.
                compositeDisposable.add(repository.getDailyReport(goalId, getDayAndWeekFromDate(reportDate!!, startDate!!).first)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // On success the open is logged with the report's own day, the report screen
                    // starts with the result, and this screen finishes.
                    logAnalyticsService.log(ActionLog(ActionLog.ActionType.OPEN_MEAL_COACH_DAILY_REPORT, mapOf(LogParameter.GOAL_ID to goalId, LogParameter.ORIGIN to origin, LogParameter.DAY to it.day)))
                    startActivity(MealCoachDailyReportActivity.getIntent(this, goalId, it))
                    finish()
                }, {
                    Timber.e(it)
                    retry()
                }))
            }
            MealCoachReportType.weekly -> {
                // A weekly report is requested by week number, the second value of the pair.
                compositeDisposable.add(repository.getWeeklyReport(goalId, getDayAndWeekFromDate(reportDate!!, startDate!!).second)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    logAnalyticsService.log(ActionLog(ActionLog.ActionType.OPEN_MEAL_COACH_WEEKLY_REPORT, mapOf(LogParameter.GOAL_ID to goalId, LogParameter.ORIGIN to origin, LogParameter.WEEK to it.week)))
                    startActivity(MealCoachWeeklyReportActivity.getIntent(this, goalId, it))
                    finish()
                }, {
                    Timber.e(it)
                    retry()
                }))
            }
            MealCoachReportType.final -> {
                // A final report needs only the goal id, so no day or week is worked out.
                compositeDisposable.add(repository.getFinalReport(goalId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    logAnalyticsService.log(ActionLog(ActionLog.ActionType.OPEN_MEAL_COACH_FINAL_REPORT, mapOf(LogParameter.GOAL_ID to goalId, LogParameter.ORIGIN to origin)))
                    startActivity(MealCoachFinalReportActivity.getIntent(this, it, goalId))
                    finish()
                }, {
                    Timber.e(it)
                    retry()
                }))
            }
            else -> {}
        }
    }

    private fun retry() {
        // Waits 1.5 s, counts the failure, then calls fetchReport again, which decides whether to
        // try once more or show the error.
        Handler(Looper.getMainLooper()).postDelayed({
            retryCount++
            fetchReport()
        }, 1500)
    }

    /**
     * Both numbers are 1-based from the goal start. For example, when reportDate is 9 days after
     * startDate, the day is 9 + 1 = 10 and the week is 9 / 7 + 1 = 2. A report date before the
     * start gives a negative span: at -1 day the day is 0, and the week is also 0 + 1 = 1 because
     * integer division truncates toward zero.
     */
    private fun getDayAndWeekFromDate(reportDate: LocalDate, startDate: LocalDate): Pair<Int, Int> {
        return (ChronoUnit.DAYS.between(startDate, reportDate).toInt() + 1) to (ChronoUnit.DAYS.between(startDate, reportDate).toInt() / 7 + 1)
    }

    private fun setYesterdayInitialTime() {
        // The time value of the report date is the base for both defaults. The current metadata
        // date is used only if reportDate is null.
        val reportTime = (reportDate ?: MetadataService.current().date.toLocalDate()).time()
        val lastSleepTime = bodyService.fetchLastSleepDataBody(Date(reportTime))
        val lastAwakeTime = bodyService.fetchLastAwakeDataBody(Date(reportTime))

        // Keeps the latest stored sleep time as an offset from its own body date, so it can be
        // moved onto the report date. With no stored value, the default is 3600000 ms, one hour,
        // before the base.
        val sleepOffset = if (lastSleepTime?.sleepTime != null) lastSleepTime.sleepTime!!.time - (lastSleepTime.date.time) else -3600000L
        // Works the same way for waking. With no stored value, the default is 28800000 ms, eight
        // hours, after the base.
        val awakeOffset = if (lastAwakeTime?.awakeTime != null) lastAwakeTime.awakeTime!!.time - (lastAwakeTime.date.time) else 28800000L

        // These assignments go through the setters, which fill in the labels and enable or disable
        // the confirm button.
        sleepTime = Date(reportTime + sleepOffset)
        awakeTime = Date(reportTime + awakeOffset)
    }

    private fun bindYesterdaySleepButtons() {
        // The hour buttons move a time by one hour and the minute buttons by five minutes. Each
        // change is checked by updateSleepTime or updateAwakeTime.
        binding.sleepHourPlus.setOnClickListener {
            updateSleepTime(1.hours.inWholeMilliseconds)
        }
        binding.sleepHourMinus.setOnClickListener {
            updateSleepTime(-1.hours.inWholeMilliseconds)
        }
        binding.sleepMinutePlus.setOnClickListener {
            updateSleepTime(5.minutes.inWholeMilliseconds)
        }
        binding.sleepMinuteMinus.setOnClickListener {
            updateSleepTime(-5.minutes.inWholeMilliseconds)
        }
        binding.awakeHourPlus.setOnClickListener {
            updateAwakeTime(1.hours.inWholeMilliseconds)
        }
        binding.awakeHourMinus.setOnClickListener {
            updateAwakeTime(-1.hours.inWholeMilliseconds)
        }
        binding.awakeMinutePlus.setOnClickListener {
            updateAwakeTime(5.minutes.inWholeMilliseconds)
        }
        binding.awakeMinuteMinus.setOnClickListener {
            updateAwakeTime(-5.minutes.inWholeMilliseconds)
        }
        // Confirming hides the panel, stores the times with save and only then requests the
        // report.
        binding.btnShowReport.setOnClickListener {
            binding.yesterdaySleepView.visibility = View.GONE
            save()
            fetchReport()
        }
        binding.header.btnClose.setOnClickListener { finish() }
    }

    private fun updateSleepTime(time: Long) {
        val tempSleepTime = Date(sleepTime.time + time)
        // A change is accepted only if the new sleep time is still after the time value of
        // reportDate minus one day; otherwise the tap is ignored. With a null reportDate the bound
        // is 0.
        val isSleepToday = (reportDate?.plusDays(-1)?.time() ?: 0L) < tempSleepTime.time
        if (isSleepToday) {
            // Haptic confirmation needs API 30 (R) or higher, so older devices get no feedback but
            // the value still changes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) binding.sleepHourText.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
            sleepTime = tempSleepTime
        }
    }

    private fun updateAwakeTime(time: Long) {
        val temp = Date(awakeTime.time + time)
        // The wake time must stay strictly between the time values of reportDate and reportDate
        // plus one day. With a null reportDate the lower bound becomes Long.MAX_VALUE, and every
        // change is refused.
        val isAwakeToday = (reportDate?.plusDays(1)?.time() ?: 0L) > temp.time && temp.time > (reportDate?.time() ?: Long.MAX_VALUE)
        if (isAwakeToday) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) binding.awakeHourText.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
            awakeTime = temp
        }
    }

    private fun updateSleepTimeText() {
        binding.sleepHourText.text = DateUtils.getDateString(sleepTime, "HH")
        binding.sleepMinuteText.text = DateUtils.getDateString(sleepTime, "mm")
        // The day label depends on whether the sleep time falls on the report date itself or on an
        // earlier date.
        binding.sleepYesterdayToday.text = if (sleepTime.toLocalDate() == reportDate) "어제" else "그저께"
        updateTotalSleepTime()
    }

    private fun updateAwakeTimeText() {
        binding.awakeHourText.text = DateUtils.getDateString(awakeTime, "HH")
        binding.awakeMinuteText.text = DateUtils.getDateString(awakeTime, "mm")
        updateTotalSleepTime()
    }

    private fun updateTotalSleepTime() {
        // larger than 0
        binding.btnShowReport.isEnabled = awakeTime.time > sleepTime.time
    }

    private fun save() {
        // Looks up the body record for the report date, using today's date string if reportDate is
        // null.
        val reportBody = bodyService.fetch(reportDate?.asStringDate() ?: LocalDate.now().asStringDate())
        val totalSleepMilli = awakeTime.time - sleepTime.time
        val totalSleepMinutes = totalSleepMilli / 60000
        // For a span longer than 24 hours, 1440 minutes, the sleep time moves forward by 86400000
        // ms, one day. For example, a span of 1500 minutes becomes 1500 - 1440 = 60 minutes.
        if (totalSleepMinutes > 24 * 60) {
            sleepTime = Date(sleepTime.time + 86400000)
        }
        if (reportBody != null) {
            // The existing record is rebuilt with the new sleep and wake times and a fresh
            // updatedAt. Its other fields are copied from the stored record, so they are kept.
            val body = Body().apply {
                sleepTime = this@MealCoachReportLoadingActivity.sleepTime
                awakeTime = this@MealCoachReportLoadingActivity.awakeTime
                updatedAt = MetadataService.current().date
                id = reportBody.id
                date = reportBody.date
                bodyPhotos = reportBody.bodyPhotos
                weight = reportBody.weight
                skeletalMuscleMass = reportBody.skeletalMuscleMass
                fatMass = reportBody.fatMass
                isActive = reportBody.isActive
                createdAt = reportBody.createdAt
                memo = reportBody.memo
                condition = reportBody.condition
                toiletCount = reportBody.toiletCount
                isMenstruation = reportBody.isMenstruation
            }

            bodyService.set(body, isUpdate = true)
        } else {
            // With no record for the day, a new active one is created. Its id is the report date
            // string and its date is the report date, and it stores only timestamps and the two
            // times.
            val body = Body().apply {
                id = reportDate?.asStringDate() ?: MetadataService.current().date.asStringDate()
                date = reportDate?.toDate() ?: MetadataService.current().date.toLocalDate().toDate()
                isActive = true
                updatedAt = MetadataService.current().date
                createdAt = MetadataService.current().date
                sleepTime = this@MealCoachReportLoadingActivity.sleepTime
                awakeTime = this@MealCoachReportLoadingActivity.awakeTime
            }
            bodyService.set(body, isUpdate = false)
            // The stored body count grows only when a new record is created, not when one is
            // updated.
            pref.addBodyCount()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(REPORT_TYPE, reportType)
        outState.putSerializable(SLEEP_STATUS, sleepStatus)
        // A null date is saved as the current time, so a restored screen never finishes because
        // the date is missing.
        outState.putLong(REPORT_DATE, reportDate?.toDate()?.time ?: Date().time)
        outState.putString(ORIGIN, origin)
        outState.putInt(GOAL_ID, goalId)
        outState.putLong(GOAL_START_DATE, startDate?.toDate()?.time ?: Date().time)
    }

    override fun onDestroy() {
        // Disposing before super.onDestroy cancels any report request still in flight.
        compositeDisposable.dispose()
        super.onDestroy()
    }

    companion object {
        const val REPORT_TYPE = "REPORT_TYPE"
        const val REPORT_DATE = "REPORT_DATE"
        const val SLEEP_STATUS = "SLEEP_STATUS"
        const val ORIGIN = "ORIGIN"
        const val GOAL_START_DATE = "GOAL_START_DATE"
        const val GOAL_ID = "GOAL_ID"

        /**
         * Builds the launch intent. Null report or start dates default to yesterday, stored as
         * epoch milliseconds, which onCreate turns back into LocalDate.
         */
        fun getIntent(context: Context, reportType: MealCoachReportType, sleepStatus: MealCoachSleepInduceBottomSheet.SleepTimeStatus, reportDate: LocalDate?, origin: String, goalId: Int, goalStartDate: LocalDate?) = Intent(context, MealCoachReportLoadingActivity::class.java).apply {
            putExtra(REPORT_TYPE, reportType)
            putExtra(SLEEP_STATUS, sleepStatus)
            putExtra(REPORT_DATE, (reportDate ?: LocalDate.now().minusDays(1)).toDate().time)
            putExtra(ORIGIN, origin)
            putExtra(GOAL_ID, goalId)
            putExtra(GOAL_START_DATE, (goalStartDate ?: LocalDate.now().minusDays(1)).toDate().time)
        }
    }
}
