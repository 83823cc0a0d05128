/*
 * Shows a group's member ranking under a one-week calendar strip, with one filter button for each
 * data type the group shares. onCreate builds GroupRankingViewModel from the intent's "groupInfo"
 * and optional "date" extras before calling super. Each init hook returns early when no view model
 * was built. View model LiveData drive the calendar position, the filter highlight and the jump to
 * GroupUserDetailActivity, while taps on filters, days and the today button go back to the view
 * model. The calendar blocks days the view model rejects and marks every day of the group's
 * period.
 */
package com.calrevex.mealligram.ui.group

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.GroupInfo
import com.calrevex.mealligram.databinding.ActivityGroupRankingBinding
import com.calrevex.mealligram.extension.asStringDate
import com.calrevex.mealligram.extension.dateStringToLocalDate
import com.calrevex.mealligram.extension.dpToPx
import com.calrevex.mealligram.extension.toLocalDate
import com.calrevex.mealligram.ui.common.BaseActivity
import com.calrevex.mealligram.util.CalendarUtils
import com.calrevex.mealligram.util.DateUtils
import com.calrevex.mealligram.util.MealligramPreferences
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.LinkedHashMap
import org.koin.android.ext.android.inject

class GroupRankingActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        (intent.getSerializableExtra("groupInfo") as? GroupInfo)?.let {
            // A missing "date" extra falls back to today. If "groupInfo" is absent or not a
            // GroupInfo, vm stays uninitialized.
            vm = GroupRankingViewModel(it, intent.getStringExtra("date")?.dateStringToLocalDate() ?: LocalDate.now())
        }

        // super.onCreate runs in both branches. When no view model exists, finish() follows it so
        // the screen closes at once.
        if (this::vm.isInitialized) {
            super.onCreate(savedInstanceState)
        } else {
            super.onCreate(savedInstanceState)
            finish()
        }
    }

    /**
     * Koin supplies this. setCalendar reads it to choose the first day of the week.
     */
    private val pref: MealligramPreferences by inject()
    private lateinit var vm: GroupRankingViewModel
    private lateinit var binding: ActivityGroupRankingBinding

    override fun initDataBinding() {
        // Every init hook repeats this guard because vm may be uninitialized after onCreate.
        if (!this::vm.isInitialized) return
        binding = DataBindingUtil.setContentView(this, R.layout.activity_group_ranking)
        binding.lifecycleOwner = this
        binding.vm = vm
    }

    override fun initViewBinding() {
        if (!this::vm.isInitialized) return

        binding.layoutHeader.textHeaderTitle.text = getString(R.string.memberRanking)

        // A button shows only when its type is in sharedTypes. For example, a group sharing Meal
        // and Water hides the Exercise and Steps buttons.
        binding.mealFilterButton.root.visibility = if (vm.sharedTypes.contains(GroupShareType.Meal)) View.VISIBLE else View.GONE
        binding.exerciseFilterButton.root.visibility = if (vm.sharedTypes.contains(GroupShareType.Exercise)) View.VISIBLE else View.GONE
        binding.waterFilterButton.root.visibility = if (vm.sharedTypes.contains(GroupShareType.Water)) View.VISIBLE else View.GONE
        binding.stepsFilterButton.root.visibility = if (vm.sharedTypes.contains(GroupShareType.Steps)) View.VISIBLE else View.GONE

        // The calendar follows every date change, including the first date taken from the intent.
        vm.selectedDate.observe(this) {
            binding.calendarView.scrollToCalendar(it.year, it.monthValue, it.dayOfMonth)
        }

        // Only the button matching the current type is highlighted, and the other three are
        // cleared.
        vm.selectedType.observe(this) {
            binding.mealFilterButton.root.isSelected = (it == GroupShareType.Meal)
            binding.exerciseFilterButton.root.isSelected = (it == GroupShareType.Exercise)
            binding.waterFilterButton.root.isSelected = (it == GroupShareType.Water)
            binding.stepsFilterButton.root.isSelected = (it == GroupShareType.Steps)
        }

        // Each emission opens the member detail screen for one user and date. The new screen
        // slides in with slide_to_bottom while this one stays still.
        vm.showDetailActivity.observe(this) { data ->
            Intent(this, GroupUserDetailActivity::class.java).run {
                putExtra("groupInfo", data.groupInfo)
                putExtra("userId", data.userId)
                putExtra("userNickname", data.nickname)
                putExtra("groupUserId", data.groupUserId)
                // 날짜 넘기기용
                putExtra("selectedDate", data.selectedDate)
                // 데이터 타입 넘기기용
                putExtra("isExercise", data.isExercise)
                startActivity(this)
                overridePendingTransition(R.anim.slide_to_bottom, R.anim.none)
            }
        }
        setCalendar()
    }

    override fun initEventBinding() {
        if (!this::vm.isInitialized) return

        binding.layoutHeader.btnClose.setOnClickListener {
            finish()
        }

        binding.mealFilterButton.root.setOnClickListener {
            vm.setType(GroupShareType.Meal)
        }

        binding.exerciseFilterButton.root.setOnClickListener {
            vm.setType(GroupShareType.Exercise)
        }

        binding.waterFilterButton.root.setOnClickListener {
            vm.setType(GroupShareType.Water)
        }

        binding.stepsFilterButton.root.setOnClickListener {
            vm.setType(GroupShareType.Steps)
        }
    }

    private fun setCalendar() {
        // 달력 시작 요일
        if (pref.isWeekStartMonday) {
            binding.calendarView.setWeekStarWithMon()
        } else {
            binding.calendarView.setWeekStarWithSun()
        }
        // 요일별 텍스트 입력
        val daysOfWeek = DateUtils.daysOfWeekFromLocale(pref.isWeekStartMonday)
        // Every child of the day-of-week row is cast to TextView and filled by position, so
        // daysOfWeek needs at least as many entries as the row has children.
        val daysOfWeekTextViews = binding.calendarHeader.layoutDayOfWeek.children.map { it as TextView }
        daysOfWeekTextViews.forEachIndexed { index, textView ->
            textView.text = daysOfWeek[index]
        }

        // 달력 타이틀을 만들기 위한 formatter
        val yearMonth = YearMonth.now()
        // The pattern comes from a string resource. The title starts at the current month and
        // changes only through the month and week callbacks below.
        val formatter = DateTimeFormatter.ofPattern(getString(R.string.yyyyMonth))
        binding.calendarHeader.textYearMonth.text = formatter.format(yearMonth)
        binding.calendarHeader.btnToday.text = getString(R.string.today)
        // This both updates the view model and scrolls the calendar directly to today.
        binding.calendarHeader.btnToday.setOnClickListener {
            val today = LocalDate.now()
            vm.changeDate(today)
            binding.calendarView.scrollToCalendar(
                LocalDate.now().year,
                LocalDate.now().monthValue,
                LocalDate.now().dayOfMonth)
        }
        // Week-only mode plus shrink() leaves a single row of days, and each row is 44dp tall.
        binding.calendarLayout.setModeOnlyWeekView()
        binding.calendarLayout.shrink()
        binding.calendarView.setCalendarItemHeight(dpToPx(44))
        // Presets the widget's selected day to today.
        binding.calendarView.selectedCalendar.run {
            year = LocalDate.now().year
            month = LocalDate.now().month.value
            day = LocalDate.now().dayOfMonth
        }
        // callbacks
        binding.calendarView.setOnMonthChangeListener { year, month ->
            val chkYearMonth = YearMonth.of(year, month)
            binding.calendarHeader.textYearMonth.text = formatter.format(chkYearMonth)
        }
        binding.calendarView.setOnWeekChangeListener {
            // The title follows the week's first day. With a Sunday start, the week of 29 March to
            // 4 April still shows March.
            val chkYearMonth = YearMonth.of(it[0].year, it[0].month)
            binding.calendarHeader.textYearMonth.text = formatter.format(chkYearMonth)
        }

        binding.calendarView.setOnCalendarInterceptListener(object : CalendarView.OnCalendarInterceptListener {
            override fun onCalendarIntercept(calendar: Calendar?): Boolean {
                if (calendar == null) {
                    return false
                }
                // The parts are padded into a yyyy-MM-dd string, so year 2024, month 3, day 7
                // becomes "2024-03-07". Returning true blocks the day, which means only dates
                // canSelectDate accepts can be picked.
                val date = String.format("%04d-%02d-%02d", calendar.year, calendar.month, calendar.day).toLocalDate()
                return !vm.canSelectDate(date)
            }

            override fun onCalendarInterceptClick(calendar: Calendar?, isClick: Boolean) {
                // 안 씀
            }
        })

        binding.calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar?) {
                // 안 씀
            }

            // Null calendars and selections not caused by a click, such as those from scrolling,
            // leave the view model unchanged.
            override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) = calendar.let {
                if (it == null) {
                    return@let
                }

                val date = String.format("%04d-%02d-%02d", it.year, it.month, it.day).toLocalDate()

                if (isClick.not()) {
                    return@let
                }
                vm.changeDate(date)
            }
        })

        updateCalendarSchemeData(vm.groupInfo)
    }

    /**
     * The closing animation applies to every exit path, including the close button and the early
     * finish in onCreate.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.none, R.anim.slide_from_bottom)
    }

    /**
     * One scheme is built for each date DateUtils.localDateStream yields from the group's start to
     * its end date, or to today when there is no end. Each scheme is keyed by asStringDate.
     */
    private fun updateCalendarSchemeData(groupInfo: GroupInfo) {
        val scheme = LinkedHashMap<String, Calendar>()
        val startDate = groupInfo.startDate.toLocalDate()
        val endDate = groupInfo.endDate?.toLocalDate() ?: LocalDate.now()
        DateUtils.localDateStream(startDate, endDate).forEach { date ->
            val dateString = date.asStringDate()
            CalendarUtils.getCalendarScheme(date).let {
                scheme[dateString] = it
            }
        }

        // Clearing first keeps marks from an earlier call from staying on the calendar.
        binding.calendarView.clearSchemeDate()
        binding.calendarView.addSchemeDate(scheme)
    }
}
