/*
 * Runs the main calendar screen: a week or month calendar on top, a child fragment below for
 * meals, body and exercise, or plans, plus meal-coach, banner and discount panels. onViewCreated
 * wires each part in turn, and most parts only register LiveData observers and click listeners.
 * The closing focusDate call pushes the starting date into the calendar, meal, body-and-exercise
 * and plan view models, and their emissions then drive the UI. Record lists from those view models
 * are merged in a MediatorLiveData and turned by buildSchemeMap into per-day markers that the
 * calendar draws.
 */
package com.calrevex.mealligram.ui.calendar

import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.children
import androidx.core.view.descendants
import androidx.core.view.doOnLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.distinctUntilChanged
import com.bumptech.glide.Glide
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.calrevex.mealligram.Config
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Body
import com.calrevex.mealligram.data.model.CalendarColor
import com.calrevex.mealligram.data.model.CalendarTheme
import com.calrevex.mealligram.data.model.Exercise
import com.calrevex.mealligram.data.model.Meal
import com.calrevex.mealligram.data.model.Water
import com.calrevex.mealligram.data.model.meal_coach.MealCoachDiscount
import com.calrevex.mealligram.data.model.meal_coach.MealCoachReportType
import com.calrevex.mealligram.data.model.meal_coach.MealCoachUser
import com.calrevex.mealligram.data.service.MetadataService
import com.calrevex.mealligram.databinding.FragmentCalendarBinding
import com.calrevex.mealligram.extension.asStringDate
import com.calrevex.mealligram.extension.getTimeToHour
import com.calrevex.mealligram.extension.dpToPx
import com.calrevex.mealligram.extension.time
import com.calrevex.mealligram.extension.toDate
import com.calrevex.mealligram.extension.toLocalDate
import com.calrevex.mealligram.ui.DeepLinkActivity
import com.calrevex.mealligram.ui.MainViewModel
import com.calrevex.mealligram.ui.calendar.body_and_exercise.BodyAndExerciseFragment
import com.calrevex.mealligram.ui.calendar.body_and_exercise.BodyAndExerciseViewModel
import com.calrevex.mealligram.ui.calendar.meal.MealFragment
import com.calrevex.mealligram.ui.calendar.meal.MealViewModel
import com.calrevex.mealligram.ui.calendar.plan.PlanFragment
import com.calrevex.mealligram.ui.calendar.plan.PlanViewModel
import com.calrevex.mealligram.ui.calendar.view.MainMealCoachView
import com.calrevex.mealligram.ui.meal_coach.MealCoachDailyReportActivity
import com.calrevex.mealligram.ui.meal_coach.MealCoachDailyScoreGuideActivity
import com.calrevex.mealligram.ui.meal_coach.MealCoachGoalActivity
import com.calrevex.mealligram.ui.meal_coach.MealCoachPreSurveyReportActivity
import com.calrevex.mealligram.ui.meal_coach.MealCoachPurchaseActivity
import com.calrevex.mealligram.ui.meal_coach.MealCoachRefundActivity
import com.calrevex.mealligram.ui.meal_coach.MealCoachReportListActivity
import com.calrevex.mealligram.ui.meal_coach.MealCoachReportLoadingActivity
import com.calrevex.mealligram.ui.meal_coach.MealCoachSleepInduceBottomSheet
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.CalendarUtils
import com.calrevex.mealligram.util.CustomCalendarLayout
import com.calrevex.mealligram.util.DateUtils
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.LogParameter
import com.calrevex.mealligram.util.MealligramPreferences
import com.calrevex.mealligram.util.combineLatest
import org.koin.android.ext.android.inject
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.temporal.WeekFields
import java.util.Date
import kotlin.math.abs

class CalendarFragment : Fragment() {
    /**
     * Backing field for binding; it is non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentCalendarBinding? = null
    /**
     * Throws if read outside the view lifetime, so code that uses it is tied to viewLifecycleOwner
     * or to views of this binding.
     */
    val binding get() = _binding!!
    /**
     * Activity-scoped, so this is the same instance any fragment of this activity gets from
     * activityViewModels; focused date, calendar type and sector outlive this fragment's view.
     */
    internal val viewModel by activityViewModels<CalendarViewModel>()
    private val mainViewModel by activityViewModels<MainViewModel>()
    /**
     * These three are scoped to this fragment, unlike viewModel and mainViewModel.
     */
    internal val mealViewModel by viewModels<MealViewModel>()
    internal val bodyAndExerciseViewModel by viewModels<BodyAndExerciseViewModel>()
    internal val planViewModel by viewModels<PlanViewModel>()
    private val pref: MealligramPreferences by inject()
    private val logAnalyticsService by inject<LogAnalyticsService>()

    /**
     * Each sector fragment is created once on first use and reused, so every replace for a sector
     * passes back the same instance.
     */
    private val mealFragment by lazy {
        MealFragment()
    }

    private val bodyAndExerciseFragment: Fragment by lazy {
        BodyAndExerciseFragment()
    }

    private val planFragment: Fragment by lazy {
        PlanFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCalendarBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * focusDate runs last, after every observer is registered; if nothing is focused yet, today is
     * used.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupCalendar()
        observe()
        setupCollection()
        setupTheme()
        setupWeekMonthMode()
        setupSector()
        setGoalUser()
        setGoal()
        setUpBanner()
        setTopViewVisibility()
        setMealCoachDiscount()
        checkTodayMealCoachReportPopup()
        focusDate(viewModel.focusedDate.value ?: LocalDate.now())
    }

    private fun setupCalendar() {

        // Visible only when Config.isQA() is true (see the end of this method); it sends an empty
        // origin and goal id -1 when no meal-coach user is loaded.
        binding.layoutHeader.qaText.setOnClickListener {
            requireContext().startActivity(
                MealCoachRefundActivity.getIntent(
                    requireContext(),
                    "",
                    viewModel.mealCoachViewData.value?.mealCoachUser?.goalId ?: -1
                )
            )
        }

        binding.layoutHeader.qaText2.setOnClickListener {
            // Reads the goal from the meal-coach user stored in preferences for today, not from
            // the view model.
            val goalId = pref.getCurrentMealCoachUser(LocalDate.now())?.goalId!!
            requireContext().startActivity(
                MealCoachPreSurveyReportActivity.getIntent(
                    requireContext(),
                    goalId
                )
            )
        }

        // The header shows the focused month, formatted with the pattern held in the yyyyMonth
        // string resource.
        viewModel.focusedMonth.observe(viewLifecycleOwner) {
            binding.layoutHeader.textYearMonth.text = DateTimeFormatter
                .ofPattern(getString(R.string.yyyyMonth)).format(it)
        }

        // Scrolls to the focused day and writes the same fields into the selected calendar, so the
        // highlighted cell follows the view model.
        viewModel.focusedDate.observe(viewLifecycleOwner) { focusedDate ->
            binding.calendarView.scrollToCalendar(
                focusedDate.year,
                focusedDate.monthValue,
                focusedDate.dayOfMonth
            )
            binding.calendarView.selectedCalendar.apply {
                year = focusedDate.year
                month = focusedDate.monthValue
                day = focusedDate.dayOfMonth
            }
        }

        // A month swipe reaches three view models; planViewModel is not told about month changes.
        binding.calendarView.setOnMonthChangeListener { year, month ->
            viewModel.focusMonth(YearMonth.of(year, month))
            mealViewModel.focusMonth(YearMonth.of(year, month))
            bodyAndExerciseViewModel.focusMonth(YearMonth.of(year, month))
        }

        binding.calendarView.setOnCalendarSelectListener(object :
            CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar?) {}

            // Only taps act: a tap on the already focused day toggles week and month, a tap on
            // another day focuses it, and selections reported with isClick false are ignored. The
            // date is rebuilt from the cell as a zero-padded year-month-day string before parsing.
            override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                if (calendar == null) return
                val date = String
                    .format("%04d-%02d-%02d", calendar.year, calendar.month, calendar.day)
                    .toLocalDate()
                if (viewModel.focusedDate.value == date && isClick) {
                    viewModel.toggleCalendarType()
                } else if (isClick) {
                    focusDate(date)
                }
            }
        })

        // Recomputed in full whenever any of the six sources emits; each rebuild reads the current
        // values of the other sources, which may still be null and are then treated as empty or
        // default.
        val schemeMap = MediatorLiveData<Map<String, Calendar>>()

        // Rebuilds the calendar schemes from the latest value of every source
        fun updateSchemeMap() {
            schemeMap.value = buildSchemeMap(
                this,
                mealViewModel.threeMonthMeals.value,
                bodyAndExerciseViewModel.threeMonthExercises.value,
                bodyAndExerciseViewModel.threeMonthBodies.value,
                mealViewModel.threeMonthWaters.value,
                viewModel.theme.value,
                viewModel.calendarColor.value
            )
        }
        schemeMap.addSource(mealViewModel.threeMonthMeals) { updateSchemeMap() }
        schemeMap.addSource(bodyAndExerciseViewModel.threeMonthExercises) { updateSchemeMap() }
        schemeMap.addSource(bodyAndExerciseViewModel.threeMonthBodies) { updateSchemeMap() }
        schemeMap.addSource(mealViewModel.threeMonthWaters) { updateSchemeMap() }
        schemeMap.addSource(viewModel.theme) { updateSchemeMap() }
        schemeMap.addSource(viewModel.calendarColor) { updateSchemeMap() }
        // Clearing first means days whose records disappeared lose their markers.
        schemeMap.observe(viewLifecycleOwner) {
            binding.calendarView.clearSchemeDate()
            binding.calendarView.addSchemeDate(it)
        }

        binding.layoutHeader.qaText.isVisible = Config.isQA()
        binding.layoutHeader.qaText2.isVisible = Config.isQA()
    }

    companion object {
        @JvmStatic
        fun newInstance() = CalendarFragment()

        /**
         * Creates one Calendar per day that has any meal, exercise, body or water record, keyed by
         * asStringDate, and attaches one Scheme per record. All base entries exist before any
         * scheme is added, so a day seen twice only has its base entry overwritten and no scheme
         * is lost. Each ?. lookup below uses the same date field that produced its key, so it
         * finds its entry. Null lists add nothing.
         */
        internal fun buildSchemeMap(
            fragment: CalendarFragment,
            meals: List<Meal>?,
            exercises: List<Exercise>?,
            bodies: List<Body>?,
            waters: List<Water>?,
            theme: CalendarTheme?,
            calendarColor: CalendarColor?
        ): Map<String, Calendar> {
            val schemeMap = mutableMapOf<String, Calendar>()

            // add scheme to schemeMap
            val dates = mutableListOf<Date>()
            dates.addAll(meals?.map { it.date } ?: emptyList())
            dates.addAll(exercises?.map { it.startTime } ?: emptyList())
            dates.addAll(bodies?.map { it.date } ?: emptyList())
            dates.addAll(waters?.map { it.date } ?: emptyList())
            dates.forEach {
                schemeMap[it.asStringDate()] = CalendarUtils
                    .getCalendarScheme(it.toLocalDate())

            }

            // Every scheme carries the theme's enum name in other, or DEFAULT's name when no theme
            // is loaded.
            val otherTheme = (theme ?: CalendarTheme.DEFAULT).name

            // add meal scheme to schemeMap
            val shcemeColor = CalendarColor.values().indexOf(calendarColor ?: CalendarColor.DEFAULT)
            meals?.forEach { meal ->
                val scheme = Calendar.Scheme().apply {
                    // type tells the month view which object obj holds: 0 meal, 1 exercise, 2
                    // body, 3 water, each paired with its CalendarMonthView class below.
                    type = 0
                    obj = CalendarMonthView.CalendarMeal(meal.date, meal.score)
                    other = otherTheme
                    this.shcemeColor = shcemeColor
                }
                schemeMap[meal.date.asStringDate()]?.addScheme(scheme)
            }

            // add exercise scheme to schemeMap
            exercises?.forEach { exercise ->
                val scheme = Calendar.Scheme().apply {
                    type = 1
                    // Exercises are keyed by start time, so each one counts only on the day it
                    // started.
                    obj = CalendarMonthView.CalendarExercise(exercise.startTime, exercise.duration)
                    other = otherTheme
                    this.shcemeColor = shcemeColor
                }
                schemeMap[exercise.startTime.asStringDate()]?.addScheme(scheme)
            }

            // add body scheme to schemeMap
            val hideMenstruationOnCalendar = fragment.pref.hideMenstruationOnCalendar()
            bodies?.forEach { body ->
                val scheme = Calendar.Scheme().apply {
                    type = 2
                    obj = CalendarMonthView.CalendarBody(
                        body.weight,
                        body.skeletalMuscleMass,
                        body.fatMass,
                        body.isMenstruation && !hideMenstruationOnCalendar
                    )
                    other = otherTheme
                    this.shcemeColor = shcemeColor
                }
                schemeMap[body.date.asStringDate()]?.addScheme(scheme)
            }

            // add water scheme to schemeMap
            waters?.forEach { water ->
                val scheme = Calendar.Scheme().apply {
                    type = 3
                    obj = CalendarMonthView.CalendarWater(water.intake, water.goal)
                    other = otherTheme
                    this.shcemeColor = shcemeColor
                }
                schemeMap[water.date.asStringDate()]?.addScheme(scheme)
            }
            return schemeMap
        }
    }

    /**
     * Fans the date out to all four view models; the shared viewModel's focusedDate then drives
     * scrolling and selection through the observer in setupCalendar.
     */
    fun focusDate(localDate: LocalDate) {
        viewModel.focusDate(localDate)
        mealViewModel.focusDate(localDate)
        bodyAndExerciseViewModel.focusDate(localDate)
        planViewModel.focusDate(localDate)
    }

    private fun observe() {
        // The empty observer keeps hasRecord observed for the whole view lifetime.
        mealViewModel.hasRecord.observe(viewLifecycleOwner) {}
    }

    private fun setupCollection() {
        binding.layoutHeader.collectionBtn.setOnClickListener {
            mainViewModel.showCollection()
        }
    }

    private fun setupTheme() {
        binding.layoutHeader.themeBtn.setOnClickListener {
            mainViewModel.showTheme()
        }
    }

    private fun setupWeekMonthMode() {
        // Starts in week mode with 55dp rows and a selected header text; the calendarType observer
        // below switches modes later.
        binding.layoutHeader.textYearMonth.isSelected = true
        binding.calendarLayout.setModeOnlyWeekView()
        binding.calendarView.setCalendarItemHeight(requireContext().dpToPx(55))
        // Keeps the week start and the day-name header in step. Every child of layoutDayOfWeek
        // must be a TextView, and the list from DateUtils must have at least as many entries as
        // there are children, or the cast or the index fails.
        viewModel.calendarStartMonday.observe(viewLifecycleOwner) { startMonday ->
            if (startMonday) {
                binding.calendarView.setWeekStarWithMon()
            } else {
                binding.calendarView.setWeekStarWithSun()
            }
            DateUtils.daysOfWeekFromLocale(startMonday).let { daysOfWeek ->
                binding.layoutHeader.layoutDayOfWeek.children.forEachIndexed { index, view ->
                    (view as TextView).text = daysOfWeek[index]
                }
            }
        }

        viewModel.calendarType.observe(viewLifecycleOwner) { calendarType ->
            when (calendarType) {
                CalendarViewModel.CalendarType.MONTH -> {
                    binding.layoutHeader.textYearMonth.isSelected = false
                    // The row height needs a laid-out root height. For example, a 1200px root with
                    // header, day-row and two margin dimensions of 100, 40, 10 and 10px, and 18px
                    // for 6dp, leaves 1022px; integer division gives 170px rows.
                    binding.calendarLayout.setModeOnlyMonthView()
                    // Six week rows share the space left below the header
                    binding.root.doOnLayout { root ->
                    binding.calendarView.setCalendarItemHeight(
                        (root.height
                                - resources.getDimensionPixelSize(R.dimen.layout_header_height)
                                - resources.getDimensionPixelSize(R.dimen.layout_days_of_week_height)
                                - resources.getDimensionPixelSize(R.dimen.layout_days_of_week_margin_top)
                                - resources.getDimensionPixelSize(R.dimen.layout_days_of_week_margin_bottom)
                                - requireContext().dpToPx(6)
                                )
                                / 6
                    )

                    // Expands only after the row height has been set, inside the same layout
                    // callback.
                    binding.calendarLayout.expand()
                    }
                }
                CalendarViewModel.CalendarType.WEEK -> {
                    binding.layoutHeader.textYearMonth.isSelected = true
                    binding.calendarLayout.setModeOnlyWeekView()
                    binding.calendarView.setCalendarItemHeight(requireContext().dpToPx(55))
                    binding.calendarLayout.shrink()
                }
                else -> {}
            }
        }

        binding.layoutHeader.textYearMonth.setOnClickListener {
            viewModel.toggleCalendarType()
        }

        // A swipe up on the calendar layout always requests week mode, while the fling handler
        // below requests month mode.
        binding.calendarLayout.swipeListener = object : CustomCalendarLayout.LayoutGesture {
            override fun onSwipeUp() {
                viewModel.toggleCalendarType(CalendarViewModel.CalendarType.WEEK)
            }
        }

        val calendarLayoutGestureDetector = GestureDetectorCompat(
            requireContext(),
            object : GestureDetector.SimpleOnGestureListener() {
                // e1 can be null, and then nothing happens. The vertical speed must beat the
                // horizontal one, e.g. velocityX 900 with velocityY 300 is ignored even if the
                // finger moved down.
                override fun onFling(
                    e1: MotionEvent?,
                    e2: MotionEvent,
                    velocityX: Float,
                    velocityY: Float
                ): Boolean {
                    // A downward fling opens the month view
                    if (e1 != null && e2.y - e1.y > 0 && abs(velocityY) > abs(velocityX)) {
                        viewModel.toggleCalendarType(CalendarViewModel.CalendarType.MONTH)
                        return true
                    }
                    return false
                }
            }
        )

        // Each view that is a descendant at this moment hands its touches to the detector first;
        // if no fling is consumed, the view's own onTouchEvent runs, so clicks and scrolls still
        // work. Views added later get no listener.
        binding.calendarContent.descendants.forEach {
            it.setOnTouchListener { view, motionEvent ->
                return@setOnTouchListener calendarLayoutGestureDetector.onTouchEvent(motionEvent) || view.onTouchEvent(motionEvent)
            }
        }
    }

    private fun setupSector() {
        // Each sector change replaces the child fragment. Unknown sectors fall back to meals.
        viewModel.sector.observe(viewLifecycleOwner) { sector ->
            childFragmentManager.beginTransaction()
                .replace(
                    binding.fragmentContainer.id, when (sector) {
                        CalendarViewModel.Sector.MEAL -> mealFragment
                        CalendarViewModel.Sector.EXERCISE -> bodyAndExerciseFragment
                        CalendarViewModel.Sector.PLAN -> planFragment
                        else -> mealFragment
                    }
                )
                .commit()
            // Button highlights follow the sector value itself, so a sector set from code, such as
            // by setGoalUser, also updates the buttons.
            binding.sector.btnMeals.isSelected = sector == CalendarViewModel.Sector.MEAL
            binding.sector.btnBodyAndExercises.isSelected = sector == CalendarViewModel.Sector.EXERCISE
            binding.sector.btnPlans.isSelected = sector == CalendarViewModel.Sector.PLAN
        }

        // The badge shows the raw count and hides at zero or below.
        planViewModel.uncompletedMissionCount.observe(viewLifecycleOwner) { missionCount ->
            binding.sector.notCompleteBadge.isVisible = missionCount > 0
            binding.sector.notCompleteBadge.text = missionCount.toString()
        }

        binding.sector.btnMeals.setOnClickListener {
            viewModel.setSector(CalendarViewModel.Sector.MEAL)
        }

        binding.sector.btnBodyAndExercises.setOnClickListener {
            viewModel.setSector(CalendarViewModel.Sector.EXERCISE)
        }

        binding.sector.btnPlans.setOnClickListener {
            viewModel.setSector(CalendarViewModel.Sector.PLAN)
        }

        // The plans tab is hidden unless Config.isKorea() is true; code can still set the PLAN
        // sector.
        if (!Config.isKorea()) {
            binding.sector.btnPlans.isGone = true
        }
    }

    /**
     * For a current meal-coach user the screen opens on the plan sector and refreshes the coach
     * score whenever meal, water, exercise or body data change. The observer and click handlers
     * below are set up for every user.
     */
    private fun setGoalUser() {
        val user = pref.user
        if (user != null && user.isCurrentMealCoachUser) {
            viewModel.setSector(CalendarViewModel.Sector.PLAN)

            mealViewModel.mealOrWaterUpdated.observe(viewLifecycleOwner) {
                binding.mealCoachView.updateScore()
            }
            bodyAndExerciseViewModel.exerciseOrBodyUpdated.observe(viewLifecycleOwner) {
                binding.mealCoachView.updateScore()
            }
        }


        viewModel.mealCoachViewData.observe(viewLifecycleOwner) { mealCoachViewData ->
            val status = mealCoachViewData.status
            val mealCoachUser = mealCoachViewData.mealCoachUser
            val reportInduceStatus = mealCoachViewData.reportInduceStatus
            // A null status hides the coach view, and so does reaching the final induce stage.
            binding.mealCoachView.isVisible =
                status != null &&
                        reportInduceStatus != MainMealCoachView.MealCoachInduceStatus.final

            // Report banner and spacing are reset to hidden on each emission and reopened below
            // only when both status and user exist.
            binding.mealCoachReportView.root.isGone = true
            binding.mealCoachReportBottomSpacingView.isGone = true

            if (status != null && mealCoachUser != null) {
                binding.mealCoachView.update(
                    mealCoachUser.goalId,
                    mealCoachUser.startDate!!,
                    viewModel.focusedDate.value?.toDate() ?: Date(),
                    status
                )

                // The banner shows for any non-null induce stage; the bottom spacing shows only
                // for the final stage.
                binding.mealCoachReportView.root.isGone = reportInduceStatus == null
                binding.mealCoachReportBottomSpacingView.isGone =
                    reportInduceStatus != MainMealCoachView.MealCoachInduceStatus.final
                // Report titles refer to the day before the focused date, or to yesterday when
                // nothing is focused.
                val focusDate = (viewModel.focusedDate.value ?: LocalDate.now()).minusDays(1)
                when (reportInduceStatus) {
                    MainMealCoachView.MealCoachInduceStatus.daily -> {
                        binding.mealCoachReportView.title.text =
                            "${DateUtils.getDateString(focusDate.toDate(), "M월 d일")} 데일리 리포트 도착!"
                    }
                    MainMealCoachView.MealCoachInduceStatus.weekly -> {
                        // The week number uses Monday-start weeks whose first week needs at least
                        // four days in the month, taken three days before focusDate; e.g. a
                        // focused Monday gives a Sunday focusDate and the week of the Thursday
                        // before it.
                        val weekOfMonth =
                            focusDate.minusDays(3).get(
                                WeekFields.of(DayOfWeek.MONDAY, 4).weekOfMonth()
                            )
                        binding.mealCoachReportView.title.text =
                            "${
                                focusDate.minusDays(3).month.value
                            }월 ${weekOfMonth}주차 위클리 리포트 도착!"
                    }
                    MainMealCoachView.MealCoachInduceStatus.final -> {
                        binding.mealCoachReportView.title.text = "최종 리포트 도착!"
                    }
                    else -> {}
                }
            }
        }


        binding.mealCoachView.binding.showDiagnosisBtn.setOnClickListener {
            // The coach handlers do nothing until the coach view has received a goal id through
            // update.
            val goalId = binding.mealCoachView.goalId ?: return@setOnClickListener
            startActivity(
                MealCoachPreSurveyReportActivity.getIntent(
                    requireContext(),
                    goalId
                )
            )
            // The goal id is recorded in the pre-survey induce ids held in preferences.
            pref.addMealCoachPreSurveyReportInduceIds(goalId.toString())
        }

        binding.mealCoachView.binding.showGuideBtn.setOnClickListener {
            val goalId = binding.mealCoachView.goalId ?: return@setOnClickListener
            requireContext().startActivity(
                MealCoachGoalActivity.getIntent(
                    requireContext(),
                    goalId,
                )
            )
            logAnalyticsService.log(
                ActionLog(
                    ActionLog.ActionType.OpenMealCoachGoal,
                    mapOf(
                        LogParameter.ORIGIN to "main",
                        LogParameter.TYPE to "meal"
                    )
                )
            )
        }

        binding.mealCoachView.binding.dailyScoreGuideButton.setOnClickListener {
            val goalId = binding.mealCoachView.goalId ?: return@setOnClickListener
            val day = binding.mealCoachView.day ?: return@setOnClickListener
            // In the showTodayScore state the guide opens, with its first-time flag true only if
            // this goal id is not yet in the score-guide induce ids; the id is then stored, so
            // later opens pass false. In any other state the daily report for day opens.
            if (binding.mealCoachView.status
                == MainMealCoachView.MealCoachViewStatus.showTodayScore
            ) {
                startActivity(
                    MealCoachDailyScoreGuideActivity.getIntent(
                        requireContext(),
                        goalId,
                        binding.mealCoachView.focusDate,
                        !pref.mealCoachScoreGuideInduceIds().contains(goalId.toString()),
                        day
                    )
                )
                pref.addMealCoachScoreGuideInduceIds(goalId.toString())
            } else {
                startActivity(
                    MealCoachDailyReportActivity.getIntent(
                        requireContext(),
                        day,
                        goalId
                    )
                )
            }
        }
        // Both views log the goal id and then open the report list for that goal.
        listOf(
            binding.mealCoachView.binding.showBeforeScore,
            binding.mealCoachView.binding.getFinalReportView
        ).forEach {
            it.setOnClickListener {
                val goalId = binding.mealCoachView.goalId ?: return@setOnClickListener
                logAnalyticsService.log(
                    ActionLog(
                        ActionLog.ActionType.OPEN_MEAL_COACH_REPORT_LIST,
                        mapOf(
                            LogParameter.GOAL_ID to goalId,
                        )
                    )
                )
                startActivity(
                    MealCoachReportListActivity.getIntent(
                        requireContext(),
                        "main",
                        goalId
                    )
                )
            }
        }
        // Uses the coach view's focus date. For today with a known user it shows the same popup as
        // the startup check; otherwise it opens the past report for the current induce stage,
        // possibly with a null user.
        binding.mealCoachReportView.root.setOnClickListener {
            val mealCoachUser = viewModel.mealCoachViewData.value?.mealCoachUser
            val status = viewModel.mealCoachViewData.value?.reportInduceStatus ?: return@setOnClickListener
            val focusDate = binding.mealCoachView.focusDate.toLocalDate()
            if (focusDate == LocalDate.now() && mealCoachUser != null) {
                showMealCoachReportTodayPopup(mealCoachUser)
            } else {
                when (status) {
                    MainMealCoachView.MealCoachInduceStatus.daily -> {
                        showMealCoachPastReport(
                            focusDate,
                            MealCoachReportType.daily,
                            mealCoachUser
                        )
                    }
                    MainMealCoachView.MealCoachInduceStatus.weekly -> {
                        showMealCoachPastReport(
                            focusDate,
                            MealCoachReportType.weekly,
                            mealCoachUser
                        )
                    }
                    MainMealCoachView.MealCoachInduceStatus.final -> {
                        showMealCoachPastReport(
                            focusDate,
                            MealCoachReportType.final,
                            mealCoachUser
                        )
                    }
                    else -> {}
                }
            }
        }


        // Goal id -1 is sent when no meal-coach user is loaded.
        binding.mealCoachView.binding.refundLayout.root.setOnClickListener {
            requireContext().startActivity(
                MealCoachRefundActivity.getIntent(
                    requireContext(),
                    "main",
                    viewModel.mealCoachViewData.value?.mealCoachUser?.goalId ?: -1
                )
            )
        }
    }

    private fun setUpBanner() {
        // Does nothing until a banner has loaded; otherwise it opens the banner's page URL and
        // logs its title and URL.
        binding.bannerLayout.bannerImage.setOnClickListener {
            val banner = viewModel.banner.value ?: return@setOnClickListener
            DeepLinkActivity.open(requireContext(), banner.pageUrl)

            logAnalyticsService.log(
                ActionLog(
                    ActionLog.ActionType.BANNER_CLICKED,
                    mapOf(
                        LogParameter.ORIGIN to "main",
                        LogParameter.TITLE to banner.title,
                        LogParameter.LINK_URL to banner.pageUrl,
                        )
                )
            )
        }

        // A null banner leaves any earlier image in place; visibility is handled in
        // setTopViewVisibility.
        viewModel.banner.observe(viewLifecycleOwner) { banner ->
            if (banner != null) {
                Glide
                    .with(requireContext())
                    .load(banner.imageUrl)
                    .into(binding.bannerLayout.bannerImage)
            }
        }
    }

    /**
     * Decides whether the banner shows above the content and adjusts the discount view to match.
     */
    private fun setTopViewVisibility() {
        fun updateTopView(
            sector: CalendarViewModel.Sector?,
            mealHasRecord: Boolean?,
            exerciseHasRecord: Boolean?
        ) {
            // Only the MEAL and EXERCISE sectors look at records; other sectors and null flags
            // count as having records. E.g. MEAL with mealHasRecord false and a loaded banner
            // shows the banner and gives the discount view a title and a divider, while PLAN
            // always hides the banner.
            val hasRecord = (if (sector == CalendarViewModel.Sector.MEAL) {
                mealHasRecord
            } else if (sector == CalendarViewModel.Sector.EXERCISE) {
                exerciseHasRecord
            } else {
                true
            }) ?: true
            binding.bannerLayout.root.isVisible =
                !hasRecord && viewModel.banner.value != null

            binding.mealCoachDiscountView.hasTitle(binding.bannerLayout.root.isVisible)
            binding.mealCoachDiscountView.setDivider(!hasRecord)
        }
        // combineLatest merges the three sources into a Triple; the banner is not one of them.
        val topViewState = combineLatest(
            viewModel.sector,
            mealViewModel.hasRecord,
            bodyAndExerciseViewModel.hasRecord
        )
        topViewState.observe(viewLifecycleOwner) { triple ->
            updateTopView(triple.first, triple.second, triple.third)
        }
        // Banner changes rerun the update with the last Triple, if combineLatest has produced one
        // yet.
        viewModel.banner.observe(viewLifecycleOwner) {
            topViewState.value?.let { triple ->
                updateTopView(triple.first, triple.second, triple.third)
            }
        }
    }

    private fun setMealCoachDiscount() {
        // distinctUntilChanged skips repeat emissions of an equal discount, so the view and the
        // animation are not redone for them.
        viewModel.mealCouchDiscount.distinctUntilChanged()
            .observe(viewLifecycleOwner) {
                updateMealCoachDiscountView(it)
            }
        // A change to the induced ids can hide the discount view, so it is redrawn with the
        // current discount.
        viewModel.mealCouchDiscountInducedIds.observe(viewLifecycleOwner) {
            updateMealCoachDiscountView(viewModel.mealCouchDiscount.value)
        }

        listOf(
            binding.layoutHeader.mealCoachPurchaseNormalBtn,
            binding.layoutHeader.mealCoachPurchaseDiscountBtn,
        ).forEach {
            // The purchase type follows the discount value at tap time: Discount when one is
            // loaded, Normal otherwise.
            it.setOnClickListener {
                requireContext().startActivity(
                    MealCoachPurchaseActivity.getIntent(
                        requireContext(),
                        viewModel.mealCouchDiscount.value?.let { discount ->
                            MealCoachPurchaseActivity.PurchaseType.Discount(discount)
                        }
                            ?: MealCoachPurchaseActivity.PurchaseType.Normal
                    )
                )
            }
        }
    }

    /**
     * The discount panel needs all four conditions, and hasPremium must be exactly false, so an
     * unloaded null hides it. The dismissal key is the discount key followed by expiredDate.time,
     * so the same key with a new expiry shows again.
     */
    private fun updateMealCoachDiscountView(mealCouchDiscount: MealCoachDiscount?) {
        if (mealCouchDiscount != null
            && viewModel.hasPremium.value == false
            && !pref.mealCoachDiscountInduceIds().contains(
                "${mealCouchDiscount.key}${mealCouchDiscount.expiredDate.time}",
            ) && Config.isKorea()
        ) {
            binding.mealCoachDiscountView.updateView(mealCouchDiscount)
            binding.mealCoachDiscountView.isVisible = true
        } else {
            binding.mealCoachDiscountView.isVisible = false
        }
        // The header purchase buttons split on whether a discount exists. Both hide for a current
        // meal-coach user or when Config.isKorea() is false, and a null user counts as not a coach
        // user.
        binding.layoutHeader.mealCoachPurchaseNormalBtn.isVisible =
            mealCouchDiscount == null && pref.user?.isCurrentMealCoachUser != true && Config.isKorea()
        binding.layoutHeader.mealCoachPurchaseDiscountBtn.isVisible =
            mealCouchDiscount != null && pref.user?.isCurrentMealCoachUser != true && Config.isKorea()
        // The animation starts for any non-null discount, even when the button has just been
        // hidden.
        if (mealCouchDiscount != null) {
            binding.layoutHeader.mealCoachPurchaseDiscountBtn.playAnimation()
        }
    }

    override fun onResume() {
        super.onResume()
        // Asks for the discount again on every resume, so the views above can change after
        // returning from other screens.
        viewModel.getMealCoachDiscount()
    }

    /**
     * Guards run in order, and any one ends the check: a current meal-coach user in preferences, a
     * stored meal-coach user for today, today being focused, a MetadataService hour of at least 4,
     * and a stored sleep-induce value below the current date's time(). A missing stored value
     * counts as 0, so it never blocks.
     */
    private fun checkTodayMealCoachReportPopup() {
        val mealCoachUserSleepInduceDate = pref.mealCoachUserSleepInduceDate() ?: 0L

        val user = pref.user ?: return
        if (!user.isCurrentMealCoachUser) return
        val mealCoachUser = pref.getCurrentMealCoachUser(LocalDate.now()) ?: return
        if (viewModel.focusedDate.value != LocalDate.now()) return
        if (MetadataService.current().date
                .getTimeToHour() < 4
        ) return
        if (mealCoachUserSleepInduceDate >= MetadataService.current().date
                .toLocalDate()
                .time()
        ) return

        showMealCoachReportTodayPopup(
            mealCoachUser
        )
    }

    private fun showMealCoachReportTodayPopup(mealCoachUser: MealCoachUser) {
        val date = LocalDate.now()
        // Monday is checked first, so a coaching period ending on a Monday gets the weekly type.
        val reportType = if (date.dayOfWeek == DayOfWeek.MONDAY) {
            MealCoachReportType.weekly
        } else if (mealCoachUser.endDate?.toLocalDate() == date) {
            MealCoachReportType.final
        } else {
            MealCoachReportType.daily
        }
        // The third argument is true only on the user's start date; the sheet is shown through the
        // parent fragment manager.
        MealCoachSleepInduceBottomSheet.getNewInstance(
            date,
            reportType,
            mealCoachUser.startDate?.toLocalDate() == date,
            "main"
        ).show(parentFragmentManager, MealCoachSleepInduceBottomSheet.TAG)
    }

    private fun showMealCoachPastReport(
        date: LocalDate,
        reportType: MealCoachReportType,
        mealCoachUser: MealCoachUser?
    ) {
        // Logs the report type name and the clicked date before opening the loading screen.
        logAnalyticsService.log(
            ActionLog(
                ActionLog.ActionType.CLICK_NEW_REPORT_ON_MAIN,
                mapOf(
                    LogParameter.TYPE to reportType.name,
                    LogParameter.DATE to date.asStringDate()
                )
            )
        )
        // The loading screen receives the day before date, together with goal id -1 and a null
        // start date when no user is known.
        val date2 = date.minusDays(1)
        startActivity(
            MealCoachReportLoadingActivity.getIntent(
                requireContext(),
                reportType,
                MealCoachSleepInduceBottomSheet.SleepTimeStatus.hasAllOrPast,
                date2,
                "main",
                mealCoachUser?.goalId ?: -1,
                mealCoachUser?.startDate?.toLocalDate()
            )
        )
    }

    private fun setGoal() {
        viewModel.goal.observe(viewLifecycleOwner) { goal ->
            binding.goalView.isVisible = goal != null
            // The emoji is read from preferences on each goal emission, not from the goal.
            binding.goalEmoji.text = pref.goalEmoji()

            val duration = goal?.goalEndTime?.let { goalEndTime ->
                val term = (goalEndTime - LocalDate.now().time()) / 86400000
                val prefix = if (term < 0) "D+" else "D-"
                "${prefix}${abs(term)} "
            } ?: ""

            // With no goal the text is empty, and the goal view is hidden as well.
            binding.goalText.text = duration + (goal?.goalString ?: "")
        }
    }

    override fun onDestroyView() {
        // Dropping the binding lets the view hierarchy be released; reading binding after this
        // throws.
        _binding = null
        super.onDestroyView()
    }
}
