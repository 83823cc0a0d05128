/*
 * Shows a bottom sheet that asks for the previous night's sleep and wake times for a selected
 * date, then opens a meal coach report, or only stores the times when the sheet is shown for the
 * first date. onCreate reads the arguments packed by getNewInstance. onViewCreated then checks
 * which of the selected day and the day before already hold a full sleep record, sets the texts,
 * seeds both times and wires the buttons. The sleepTime and awakeTime setters redraw their labels
 * and the total, so they may only be assigned while the binding exists. Saving writes a Body for
 * the selected date through BodyService.
 */
package com.calrevex.mealligram.ui.meal_coach

import android.os.Build
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calrevex.mealligram.Config
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Body
import com.calrevex.mealligram.data.model.meal_coach.MealCoachReportType
import com.calrevex.mealligram.data.model.meal_coach.MealCoachUser
import com.calrevex.mealligram.data.service.BodyService
import com.calrevex.mealligram.data.service.MetadataService
import com.calrevex.mealligram.databinding.BottomSheetDialogFragmentSleepRecordInduceBinding
import com.calrevex.mealligram.extension.asStringDate
import com.calrevex.mealligram.extension.time
import com.calrevex.mealligram.extension.toDate
import com.calrevex.mealligram.extension.toLocalDate
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.DateUtils
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.LogParameter
import com.calrevex.mealligram.util.MealligramPreferences
import com.calrevex.mealligram.util.ResourceProvider2
import org.koin.android.ext.android.inject
import java.time.LocalDate
import java.util.Date

class MealCoachSleepInduceBottomSheet : BottomSheetDialogFragment() {

    private val bodyService: BodyService by inject()
    private val pref: MealligramPreferences by inject()
    private val logAnalyticsService: LogAnalyticsService by inject()

    private val resourceProvider: ResourceProvider2 by inject()

    /**
     * Assigned only when the arguments carry a MealCoachReportType; setViewWithStatus and the save
     * handler read it.
     */
    private lateinit var reportType: MealCoachReportType
    private var mealCoachUser: MealCoachUser? = null
    private var selectedDate: LocalDate? = null

    private var isFirstDate = false

    /**
     * Set by setGoalAndBodyStatus before setViewWithStatus and the save handler read it, and
     * passed on to the loading activity.
     */
    private lateinit var sleepTimeStatus: SleepTimeStatus
    /**
     * Each assignment redraws the hour, minute, day label and total through updateSleepTimeText,
     * which reads binding, so it must not run before onCreateView or after onDestroyView.
     */
    private var sleepTime = Date()
        set(value) {
            field = value
            updateSleepTimeText()
        }

    private var awakeTime = Date()
        set(value) {
            field = value
            updateAwakeTimeText()
        }

    private lateinit var origin: String

    /**
     * Says whether the selected date and the day before each hold both a sleep and an awake time;
     * hasAllOrPast means both days do.
     */
    enum class SleepTimeStatus {
        hasAllOrPast,
        hasTodayOnly,
        hasYesterdayOnly,
        noSleepTime,
    }

    private var _binding: BottomSheetDialogFragmentSleepRecordInduceBinding? = null
    /**
     * Throws when read outside the span from onCreateView to onDestroyView, because _binding is
     * null there.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.TopRoundedDialogTheme)

        // Bundle.getLong gives 0 when DATE is absent, so time is null only when arguments itself
        // is null.
        val time = arguments?.getLong(DATE)
        isFirstDate = arguments?.getBoolean(IS_FIRST_DATE) ?: false
        origin = arguments?.getString(ORIGIN) ?: "main"

        val reportType = arguments?.getSerializable(REPORT_TYPE)

        // With no date or no report type, the sheet dismisses instead of loading a user.
        if (time != null && reportType is MealCoachReportType) {
            this.reportType = reportType
            selectedDate = Date(time).toLocalDate()
            val date = Date(time).toLocalDate()

            // Stays null when preferences hold no user for the date; the save handler then passes
            // -1 as goalId.
            mealCoachUser = pref.getCurrentMealCoachUser(date)
        } else {
            dialog?.dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetDialogFragmentSleepRecordInduceBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The day label beside the sleep time and the awake day label appear only when
        // Config.isKorean() is true.
        binding.sleepYesterdayToday.visibility = if (Config.isKorean()) View.VISIBLE else View.GONE
        binding.awakeToday.visibility = if (Config.isKorean()) View.VISIBLE else View.GONE

        // Order matters: the status must exist before setViewWithStatus reads it, and
        // setInitialTime assigns through setters that need binding.
        setGoalAndBodyStatus()
        setViewWithStatus()
        setInitialTime()
        bindButtons()
    }

    private fun setGoalAndBodyStatus() {
        val date = selectedDate ?: LocalDate.now()
        val dateString = date.asStringDate()
        // fetch gives null when no Body exists for that date string, which counts as no sleep
        // record.
        val body = bodyService.fetch(dateString)

        val yesterdayString = selectedDate?.minusDays(1)?.asStringDate() ?: LocalDate.now().asStringDate()
        val yesterdayBody = bodyService.fetch(yesterdayString)

        // A day counts as recorded only if both times are set; a day with just one of them is
        // treated like a day with none.
        val hasTodaySleepTime = body?.awakeTime != null && body.sleepTime != null
        val hasYesterdaySleepTime = yesterdayBody?.awakeTime != null && yesterdayBody.sleepTime != null

        // Example: the selected day has both times and the day before has only a sleep time, so
        // the result is hasTodayOnly.
        sleepTimeStatus = when {
            hasTodaySleepTime && hasYesterdaySleepTime -> SleepTimeStatus.hasAllOrPast
            hasTodaySleepTime -> SleepTimeStatus.hasTodayOnly
            hasYesterdaySleepTime -> SleepTimeStatus.hasYesterdayOnly
            else -> SleepTimeStatus.noSleepTime
        }

        // if the the bottom sheet is for the first date, they have sleep time on that date, so just dismiss
        if (isFirstDate && hasTodaySleepTime) dialog?.dismiss()
    }

    private fun setViewWithStatus() {

        // the time input is shown only when the selected date has no sleep record
        val requireInput = sleepTimeStatus != SleepTimeStatus.noSleepTime && sleepTimeStatus != SleepTimeStatus.hasYesterdayOnly

        binding.timeView.visibility = if (requireInput) View.GONE else View.VISIBLE
        binding.description.text = if (requireInput) "이 수면 기록으로 리포트를 보시겠어요?" else "기록하지 않으면 0점 받는 항목들이 생겨요\uD83D\uDE25"

        // On the first date the button only saves; otherwise its text names the report that
        // reportType opens.
        binding.save.text = if (isFirstDate) "저장하기" else {
            when (reportType) {
                MealCoachReportType.daily -> "데일리 리포트 받기"
                MealCoachReportType.weekly -> "위클리 리포트 받기"
                MealCoachReportType.final -> "최종 리포트 받기"
            }
        }
    }

    private fun setInitialTime() {
        // Falls back to MetadataService's current date when no date was passed.
        val date = selectedDate ?: MetadataService.current().date.toLocalDate()
        // default offsets from the selected date: -1h for sleep, 8h for awake
        val timeInMillis = date.time()

        // Only the last operand is a Long, so -1000 * 60 is the Int -60000, and multiplying by 60L
        // gives -3,600,000 ms; the awake default works out to 28,800,000 ms.
        val defaultSleepTimeInterval = -1000 * 60 * 60.toLong()
        val defaultAwakeTimeInterval = 1000 * 60 * 480.toLong()

        var sleepTimeInterval = defaultSleepTimeInterval
        var awakeTimeInterval = defaultAwakeTimeInterval

        // The latest stored sleep and awake times from BodyService become offsets from their own
        // record's date, so the defaults repeat the user's last pattern.
        val lastSleepTimeBody = bodyService.fetchLastSleepDataBody(Date(timeInMillis))
        val lastAwakeTimeBody = bodyService.fetchLastAwakeDataBody(Date(timeInMillis))

        if (lastSleepTimeBody?.sleepTime != null) {
            val sleepTime = lastSleepTimeBody.sleepTime!!
            // Example: a record whose date value is midnight and whose sleep time is 22:30 the
            // evening before gives -5,400,000 ms, so the new sleep time starts at 22:30 before the
            // selected date.
            sleepTimeInterval = sleepTime.time - lastSleepTimeBody.date.time
        }

        if (lastAwakeTimeBody?.awakeTime != null) {
            val awakeTime = lastAwakeTimeBody.awakeTime!!
            awakeTimeInterval = awakeTime.time - lastAwakeTimeBody.date.time
        }

        // Both assignments run the setters, which redraw the labels and recompute the total and
        // the save button state.
        sleepTime = Date(timeInMillis + sleepTimeInterval)
        awakeTime = Date(timeInMillis + awakeTimeInterval)
    }

    private fun bindButtons() {
        // Hour buttons step by 3,600,000 ms and minute buttons by 300,000 ms (5 minutes);
        // updateSleepTime or updateAwakeTime checks each step.
        binding.sleepHourPlus.setOnClickListener { updateSleepTime(60.times(60).times(1000).toLong()) }

        binding.sleepHourMinus.setOnClickListener { updateSleepTime(-60.times(60).times(1000).toLong()) }

        binding.sleepMinutePlus.setOnClickListener { updateSleepTime(5.times(60).times(1000).toLong()) }

        binding.sleepMinuteMinus.setOnClickListener { updateSleepTime(-5.times(60).times(1000).toLong()) }

        binding.awakeHourPlus.setOnClickListener { updateAwakeTime(60.times(60).times(1000).toLong()) }

        binding.awakeHourMinus.setOnClickListener { updateAwakeTime(-60.times(60).times(1000).toLong()) }

        binding.awakeMinutePlus.setOnClickListener { updateAwakeTime(5.times(60).times(1000).toLong()) }

        binding.awakeMinuteMinus.setOnClickListener { updateAwakeTime(-5.times(60).times(1000).toLong()) }

        binding.save.setOnClickListener {
            // Both paths store the times first, so the report loading screen sees the new record.
            if (isFirstDate) {
                save()
                Toast.makeText(context, R.string.saveComplete, Toast.LENGTH_SHORT).show()
                dialog?.dismiss()
            } else {
                save()
                // The loading screen gets the day before the selected date; this stays null when
                // no date was passed.
                val date = selectedDate?.minusDays(1)
                startActivity(MealCoachReportLoadingActivity.getIntent(
                    requireContext(),
                    reportType,
                    sleepTimeStatus,
                    date,
                    origin,
                    mealCoachUser?.goalId ?: -1,
                    mealCoachUser?.startDate?.toLocalDate()
                ))
                dialog?.dismiss()
            }
        }

        binding.close.setOnClickListener {
            dialog?.dismiss()
        }
    }

    private fun updateSleepTime(timeInMillis: Long) {
        val newSleepTime = Date(sleepTime.time + timeInMillis)
        // A step that would put sleep at or before time() of the day before the selected date is
        // ignored; with no selected date the bound is 0.
        val yesterdayTime = selectedDate?.plusDays(-1)?.time() ?: 0L
        if (yesterdayTime < newSleepTime.time) {
            // HapticFeedbackConstants.CONFIRM exists only from API 30, so older devices update
            // without feedback.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                binding.sleepHourText.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
            }
            sleepTime = newSleepTime
        }
    }

    private fun updateAwakeTime(timeInMillis: Long) {
        val newAwakeTime = Date(awakeTime.time + timeInMillis)
        val tomorrowTime = selectedDate?.plusDays(1)?.time() ?: 0L

        // The awake time must stay strictly between time() of the selected date and time() of the
        // next day. With no selected date the bounds become 0 and Long.MAX_VALUE, so no step is
        // accepted.
        if (tomorrowTime > newAwakeTime.time && newAwakeTime.time > (selectedDate?.time() ?: Long.MAX_VALUE)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                binding.awakeHourText.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
            }
            awakeTime = newAwakeTime
        }
    }

    private fun updateSleepTimeText() {
        binding.sleepHourText.text = DateUtils.getDateString(sleepTime, "HH")
        binding.sleepMinuteText.text = DateUtils.getDateString(sleepTime, "mm")

        binding.sleepYesterdayToday.apply {
            setText(
                if (sleepTime.toLocalDate() == selectedDate) {
                    R.string.today
                } else {
                    R.string.yesterday
                }
            )
        }

        updateTotalSleepTime()
    }


    private fun updateAwakeTimeText() {
        binding.awakeHourText.text = DateUtils.getDateString(awakeTime, "HH")
        binding.awakeMinuteText.text = DateUtils.getDateString(awakeTime, "mm")
        updateTotalSleepTime()
    }


    private fun updateTotalSleepTime() {

        // Example: sleep at 23:00 and awake at 07:00 the next day differ by 28,800,000 ms, which
        // is 480 minutes shown as hours and minutes. When awake is not after sleep, the save
        // button is disabled, so save() only runs with a positive gap.
        if (awakeTime.time > sleepTime.time) {
            val value = (awakeTime.time - sleepTime.time) / 60000
            binding.title.text = getString(R.string.todaySleepTime) + "\n" + DateUtils.timeToHourMinuteString(resourceProvider, value.toInt())
            binding.save.isEnabled = true
        } else {
            binding.title.text = getString(R.string.todaySleepTime) + "\nError"
            binding.save.isEnabled = false
        }
    }

    private fun save() {
        val date = selectedDate?.asStringDate() ?: LocalDate.now().asStringDate()
        val body = bodyService.fetch(date)

        // The duration is in whole minutes. Above 1440, a full day, sleep moves forward by
        // 86,400,000 ms, so times 26 hours apart end up 2 hours apart; the setter also redraws the
        // labels.
        val duration = (awakeTime.time - sleepTime.time) / 60000
        if (duration > 1440) {
            sleepTime = Date(sleepTime.time + (1000 * 60 * 60 * 24))
        }

        // An existing Body keeps its id, date and measurements; only the two times and updatedAt
        // change.
        if (body != null) {
            // a new object carrying the existing record's values plus the new times
            val newBody = Body().apply {
                sleepTime = this@MealCoachSleepInduceBottomSheet.sleepTime
                awakeTime = this@MealCoachSleepInduceBottomSheet.awakeTime
                updatedAt = MetadataService.current().date
                id = body.id
                this.date = body.date
                bodyPhotos = body.bodyPhotos
                weight = body.weight
                skeletalMuscleMass = body.skeletalMuscleMass
                fatMass = body.fatMass
                isActive = body.isActive
                createdAt = body.createdAt
                memo = body.memo
                condition = body.condition
                toiletCount = body.toiletCount
                isMenstruation = body.isMenstruation
            }
            bodyService.set(newBody, true)
        } else {
            // A new Body uses the date string as its id, is marked active and stamped with the
            // current metadata time, and the body count in preferences grows by one.
            val newBody = Body().apply {
                id = selectedDate?.asStringDate() ?: MetadataService.current().date.asStringDate()
                this.date = selectedDate?.toDate() ?: MetadataService.current().date.toLocalDate().toDate()
                isActive = true
                updatedAt = MetadataService.current().date
                createdAt = MetadataService.current().date
                this.sleepTime = this@MealCoachSleepInduceBottomSheet.sleepTime
                this.awakeTime = this@MealCoachSleepInduceBottomSheet.awakeTime
            }
            bodyService.set(newBody, true)
            pref.addBodyCount()
        }

        // selectedDate.toString() gives "null" when no date was passed.
        logAnalyticsService.log(ActionLog(ActionLog.ActionType.ADD_SLEEP_TIME_ON_INDUCE_SLEEP_SHEET, mapOf(LogParameter.DATE to selectedDate.toString())))

    }

    override fun onDestroyView() {
        _binding = null
        // Records the selected date, or today, on every view teardown, including a plain close.
        pref.setMealCoachUserSleepInduceDate((selectedDate ?: LocalDate.now()).time())
        super.onDestroyView()
    }


    companion object {

        const val REPORT_TYPE = "REPORT_TYPE"
        val TAG: String = MealCoachSleepInduceBottomSheet::class.java.simpleName

        const val DATE = "DATE"
        const val IS_FIRST_DATE = "IS_FIRST_DATE"
        const val ORIGIN = "ORIGIN"

        /**
         * Packs the arguments that onCreate expects; the date travels as the epoch milliseconds of
         * date.toDate().
         */
        fun getNewInstance(
            date: LocalDate,
            reportType: MealCoachReportType,
            isFirstDate: Boolean,
            origin: String,
        ): MealCoachSleepInduceBottomSheet {
            val args = Bundle()
            args.putLong(DATE, date.toDate().time)
            args.putSerializable(REPORT_TYPE, reportType)
            args.putBoolean(IS_FIRST_DATE, isFirstDate)
            args.putString(ORIGIN, origin)
            val fragment = MealCoachSleepInduceBottomSheet()
            fragment.arguments = args
            return fragment
        }
    }
}
