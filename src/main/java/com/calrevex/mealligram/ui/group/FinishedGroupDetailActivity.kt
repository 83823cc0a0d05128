/*
 * Shows the detail screen of a finished group: a top card with title, period, colour and member
 * count, a week-only calendar marked over the group's dates, a list of member data for the
 * selected day, and an optional meal-coach weekly ranking. The activity reads a GroupInfo from its
 * launching intent and hands it to FinishedGroupDetailViewModel and
 * GroupMealCoachRankingViewModel. After that it mostly observes their LiveData and forwards clicks
 * back to them. The selected date is the shared state: calendar taps and the adapter's
 * previous/next callbacks change it through the view model, and its observer scrolls the calendar
 * and updates the adapter. Reactions picked in GroupSendReactionActivity return as an activity
 * result and are posted through GroupService.
 */
package com.calrevex.mealligram.ui.group

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.GroupInfo
import com.calrevex.mealligram.data.model.GroupType
import com.calrevex.mealligram.data.model.GroupUserData
import com.calrevex.mealligram.data.service.GroupService
import com.calrevex.mealligram.databinding.ActivityFinishedGroupDetailBinding
import com.calrevex.mealligram.extension.asStringDate
import com.calrevex.mealligram.extension.dpToPx
import com.calrevex.mealligram.extension.makeInVisible
import com.calrevex.mealligram.extension.toLocalDate
import com.calrevex.mealligram.ui.calendar.CalendarViewModel
import com.calrevex.mealligram.ui.group.adapter.GroupUserDataAdapter
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.CalendarUtils
import com.calrevex.mealligram.util.DateUtils
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.MealligramPreferences
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import org.koin.android.ext.android.inject

class FinishedGroupDetailActivity : AppCompatActivity() {
    private val viewModel: FinishedGroupDetailViewModel by viewModels()
    private val mealCoachRankingViewModel: GroupMealCoachRankingViewModel by viewModels()

    private lateinit var binding: ActivityFinishedGroupDetailBinding
    private lateinit var userAdapter: GroupUserDataAdapter
    private val logAnalyticsService: LogAnalyticsService by inject()
    internal val pref: MealligramPreferences by inject()
    private val groupService: GroupService by inject()
    /**
     * Holds the alarmUser subscriptions started from the reaction result so they can be cleared in
     * onDestroy.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Set in didSelectReactionTo just before the reaction screen opens, so the member being
     * reacted to stays on hand while that screen is open.
     */
    internal var groupUserData: GroupUserData? = null

    /**
     * Result launcher for GroupSendReactionActivity. On RESULT_OK it reads the reaction type and
     * target member id from the returned intent and posts the alarm; any other result code does
     * nothing.
     */
    private val sendReactionActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            val reactionType = result.data?.getSerializableExtra("reactionType") as? GroupSendReactionType
            // Gives null when the result carries no intent, and -1 when the intent lacks the
            // extra.
            val groupUserId = result.data?.getIntExtra("groupUserId", -1)

            // Both values must be present and the id non-negative, so a missing id, which reads as
            // -1, drops the request.
            if (reactionType != null && groupUserId != null && groupUserId >= 0) {
                compositeDisposable.add(
                    groupService.alarmUser(groupUserId, reactionType)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            {
                            },
                            {
                                // The success handler is empty; only a failure gives feedback, as
                                // a short toast.
                                Toast.makeText(this, R.string.networkErrorMessage, Toast.LENGTH_SHORT).show()
                            }
                        )
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityFinishedGroupDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing or wrongly typed extra yields null through the safe cast, and the screen is
        // closed.
        val groupInfo = intent.getSerializableExtra("groupInfo") as? GroupInfo
        if (groupInfo != null) {
            viewModel.init(groupInfo)
            mealCoachRankingViewModel.setGroupInfo(groupInfo)
        } else {
            finish()
        }

        // Data binding comes first because the view and event setup below read from the binding it
        // assigns.
        initDataBinding()
        initViewBinding()
        initEventBinding()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes pending alarm requests so their callbacks do not try to toast after the
        // activity is gone.
        compositeDisposable.clear()
    }

    private fun initDataBinding() {
        // Replaces the binding with a data-binding instance of the same layout and makes it the
        // content view, so every later view lookup and the vm variable refer to this instance.
        // lifecycleOwner lets layout expressions observe LiveData.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_finished_group_detail)
        binding.lifecycleOwner = this
        binding.vm = viewModel
    }

    private fun initViewBinding() {
        binding.layoutHeader.textHeaderTitle.text = getString(R.string.finishedGroup)

        binding.topCard.btnMore.visibility = View.GONE

        // groupColor supplies resource ids for both the card background and the period label
        // highlight.
        viewModel.groupColor.observe(this) { groupColor ->
            binding.topCard.background.setCardBackgroundColor(ContextCompat.getColor(this, groupColor.backgroundColorId()))
            binding.topCard.groupPeriod.setBackgroundResource(groupColor.highlightColorId())
        }

        viewModel.period.observe(this) {
            binding.topCard.groupPeriod.text = it
        }

        viewModel.groupInfo.observe(this) {
            binding.topCard.groupEmoji.text = it.emoji
            binding.topCard.groupTitle.text = it.title
            binding.topCard.notice.text = it.notice
        }

        // The status picks which panel shows. The list is visible only on OK. NETWORK_ERROR, ERROR
        // and BLOCKED share one error view, and LOADING shows one of two shimmer placeholders.
        viewModel.usersStatus.observe(this) { status ->
            binding.groupUsers.visibility = if (status == OngoingGroupViewModel.UsersStatus.OK) View.VISIBLE else View.GONE
            binding.groupUsersError.root.visibility = if (status == OngoingGroupViewModel.UsersStatus.NETWORK_ERROR ||
                status == OngoingGroupViewModel.UsersStatus.ERROR ||
                status == OngoingGroupViewModel.UsersStatus.BLOCKED) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // Super groups use their own loading skeleton, and the other skeleton is hidden so
            // only one appears. For example, SUPER plus LOADING shows superGroupUsersLoading and
            // hides groupUsersLoading.
            val groupInfo = viewModel.groupInfo.value
            if (groupInfo?.groupType == GroupType.SUPER) {
                binding.groupUsersLoading.root.visibility = View.GONE
                binding.superGroupUsersLoading.root.visibility =
                    if (status == OngoingGroupViewModel.UsersStatus.LOADING) {
                        View.VISIBLE
                    } else View.GONE
            } else {
                binding.superGroupUsersLoading.root.visibility = View.GONE
                binding.groupUsersLoading.root.visibility =
                    if (status == OngoingGroupViewModel.UsersStatus.LOADING) {
                        View.VISIBLE
                    } else View.GONE
            }

            // The branches then fill the shared error view's icon, title, message and button for
            // each status; LOADING also starts the shimmer animation.
            when (status) {
                OngoingGroupViewModel.UsersStatus.LOADING -> {
                    val groupInfo = viewModel.groupInfo.value
                    if (groupInfo?.groupType == GroupType.SUPER) {
                        binding.groupUsersLoading.root.visibility = View.GONE
                        binding.superGroupUsersLoading.root.visibility =
                            if (status == OngoingGroupViewModel.UsersStatus.LOADING) {
                                View.VISIBLE
                            } else View.GONE
                        binding.superGroupUsersLoading.shimmerViewContainer.startShimmer()
                    } else {
                        binding.superGroupUsersLoading.root.visibility = View.GONE
                        binding.groupUsersLoading.root.visibility =
                            if (status == OngoingGroupViewModel.UsersStatus.LOADING) {
                                View.VISIBLE
                            } else View.GONE
                        binding.groupUsersLoading.shimmerViewContainer.startShimmer()
                    }
                }
                // BLOCKED and ERROR hide the button. Only NETWORK_ERROR offers a refresh.
                OngoingGroupViewModel.UsersStatus.BLOCKED -> {
                    Glide.with(this)
                        .load(R.drawable.icon_group_date_error_100)
                        .into(binding.groupUsersError.icon)

                    binding.groupUsersError.title.setText(R.string.groupUserDateBlockErrorTitle)
                    binding.groupUsersError.message.setText(R.string.groupUserDateBlockErrorMessage)

                    binding.groupUsersError.button.visibility = View.GONE
                }
                OngoingGroupViewModel.UsersStatus.NETWORK_ERROR -> {
                    Glide.with(this)
                        .load(R.drawable.icon_network_error_100)
                        .into(binding.groupUsersError.icon)

                    binding.groupUsersError.title.setText(R.string.networkErrorTitle)
                    binding.groupUsersError.message.setText(R.string.networkErrorMessage)

                    binding.groupUsersError.button.visibility = View.VISIBLE
                    binding.groupUsersError.button.setText(R.string.refresh)
                    // The listener is replaced each time NETWORK_ERROR arrives, so one tap
                    // triggers a single re-fetch of the member data.
                    binding.groupUsersError.button.setOnClickListener {
                        viewModel.fetchGroupUserData()
                    }
                }
                OngoingGroupViewModel.UsersStatus.ERROR -> {
                    Glide.with(this)
                        .load(R.drawable.icon_server_error_100)
                        .into(binding.groupUsersError.icon)

                    binding.groupUsersError.title.setText(R.string.serverErrorTitle)
                    binding.groupUsersError.message.setText(R.string.serverErrorMessage)

                    binding.groupUsersError.button.visibility = View.GONE
                }
                else -> {}
            }
        }

        viewModel.memberCount.observe(this) {
            // The label is the localized word plus the count, so a count of 12 shows the members
            // string followed by " 12".
            val member = "${getString(R.string.members)} $it"
            binding.topCard.memberText.text = member
        }

        binding.topCard.notice.setOnClickListener {
            val intent = Intent(this, GroupNoticeActivity::class.java)
            intent.putExtra("groupInfo", viewModel.groupInfo.value)
            startActivity(intent)
            this.overridePendingTransition(
                R.anim.slide_to_bottom,
                R.anim.none,
            )
        }

        binding.topCard.rankLayout.setOnClickListener {
            val intent = Intent(this, GroupRankingActivity::class.java)
            intent.putExtra("groupInfo", viewModel.groupInfo.value)
            // The date travels as LocalDate's ISO text form rather than as a serializable object.
            intent.putExtra("date", viewModel.selectedDate.value.toString())
            startActivity(intent)
            this.overridePendingTransition(
                R.anim.slide_to_bottom,
                R.anim.none,
            )

            // Records the ranking click with an empty parameter map.
            logAnalyticsService.log(
                ActionLog(
                    ActionLog.ActionType.CLICK_GROUP_RANKING,
                    emptyMap()
                )
            )
        }

        binding.topCard.memberLayout.setOnClickListener {
            val intent = Intent(this, GroupMemberListActivity::class.java)
            intent.putExtra("groupInfo", viewModel.groupInfo.value)
            intent.putExtra("type", "Member")
            startActivity(intent)
            this.overridePendingTransition(
                R.anim.slide_to_bottom,
                R.anim.none,
            )
        }

        // LiveData delivers only once the activity is started, and by then userAdapter below has
        // been assigned. Each date change scrolls the week calendar to that day and tells the
        // adapter which day to show.
        viewModel.selectedDate.observe(this) { date ->
            binding.calendarView.scrollToCalendar(date.year, date.monthValue, date.dayOfMonth)
            userAdapter.selectedDate = date
        }

        setCalendar()

        setupMealCoachGroupRanking()


        // The callbacks route list actions. Detail opens GroupUserDetailActivity with the group,
        // the member's ids and nickname, and the selected date. Previous and next day move the
        // date in the view model, and a reaction choice goes through the result launcher.
        userAdapter = GroupUserDataAdapter(object : GroupUserDataAdapter.Callback {
            override fun showGroupUserDetail(user: GroupUserData, sector: CalendarViewModel.Sector) {
                val intent = Intent(this@FinishedGroupDetailActivity, GroupUserDetailActivity::class.java)
                intent.putExtra("groupInfo", viewModel.groupInfo.value)
                intent.putExtra("userId", user.user.id)
                intent.putExtra("userNickname", user.user.nickname)
                intent.putExtra("groupUserId", user.groupUserId)
                intent.putExtra("selectedDate", viewModel.selectedDate.value)
                startActivity(intent)
                this@FinishedGroupDetailActivity.overridePendingTransition(
                    R.anim.slide_to_bottom,
                    R.anim.none,
                )
            }

            override fun goPreviousDay() {
                viewModel.goPreviousDay()
            }

            override fun showGroupReactionSheet(user: GroupUserData) {
                // The comment sheet opens only when a date is selected, and it uses the Comment
                // status.
                viewModel.selectedDate.value?.let { selectedDate ->
                    val data = ShowGroupReactionSheetData(
                        user,
                        GroupReactionViewModel.GroupReactionStatus.Comment,
                        selectedDate,
                        true,
                        false,
                    )

                    GroupReactionSheet
                        .newInstance(data)
                        .show(this@FinishedGroupDetailActivity.supportFragmentManager, "number")
                }
            }

            override fun didSelectReactionTo(userData: GroupUserData) {
                groupUserData = userData
                showGrounSendReactionActivity(userData.groupUserId, userData.userNickname)
            }

            override fun goNextDay() {
                viewModel.goNextDay()
            }

            override fun showAddMeal() {
            }

            override fun showAddExercise() {
            }
        }, false)

        binding.groupUsers.adapter = userAdapter
        // Each emitted list replaces the adapter's users wholesale.
        viewModel.users.observe(this) {
            userAdapter.users = it
        }
    }

    private fun initEventBinding() {
        binding.layoutHeader.btnClose.setOnClickListener {
            finish()
        }
    }


    @SuppressLint("DefaultLocale")
    private fun setCalendar() {
        // The week-start preference drives both the calendar's first column and the header labels
        // below, so the day names line up with the calendar columns.
        val weekStartMonday = pref.isWeekStartMonday()
        if (weekStartMonday) {
            binding.calendarView.setWeekStarWithMon()
        } else {
            binding.calendarView.setWeekStarWithSun()
        }

        val daysOfWeekFull: List<String> = DateUtils.daysOfWeekFromLocale(pref.isWeekStartMonday())

        // Every child of the header row is cast to TextView, and the cast throws otherwise. Child
        // i gets the i-th day name, so the list needs at least as many entries as there are
        // children.
        binding.calendarHeader.layoutDayOfWeek.children.map {
            it as TextView
        }.forEachIndexed { index, textView ->
            textView.text = daysOfWeekFull[index]
        }

        // The Today button is hidden, though it still gets a listener that would jump to the
        // current date.
        binding.calendarHeader.btnToday.makeInVisible()

        // The header starts on the current month. The month and week listeners below then rewrite
        // it as the calendar moves.
        val currentMonth = YearMonth.now()
        val formatter = DateTimeFormatter.ofPattern(getString(R.string.yyyyMonth))
        binding.calendarHeader.textYearMonth.text = formatter.format(currentMonth)

        binding.calendarHeader.btnToday.text = getString(R.string.today)
        binding.calendarHeader.btnToday.setOnClickListener {
            viewModel.changeDate(LocalDate.now())
        }

        // Restricts the calendar to a single collapsed week row.
        binding.calendarLayout.setModeOnlyWeekView()
        binding.calendarLayout.shrink()

        binding.calendarView.setCalendarItemHeight(dpToPx(44))
        // Writes today's fields straight into the calendar's selected-day object rather than
        // selecting through a call.
        val c = binding.calendarView.selectedCalendar
        c.year = LocalDate.now().year
        c.month = LocalDate.now().monthValue
        c.day = LocalDate.now().dayOfMonth

        binding.calendarView.setOnMonthChangeListener { year, month ->
            val date = YearMonth.of(year, month)
            binding.calendarHeader.textYearMonth.text = formatter.format(date)
        }

        // Uses the first day of the visible week, so a week spanning two months shows the earlier
        // month.
        binding.calendarView.setOnWeekChangeListener {
            val date = YearMonth.of(it[0].year, it[0].month)
            binding.calendarHeader.textYearMonth.text = formatter.format(date)
        }

        binding.calendarView.setOnCalendarInterceptListener(object : CalendarView.OnCalendarInterceptListener {
            // Returning true blocks the day. The date text is zero-padded, so month 3 and day 5
            // become "03" and "05" before parsing, and a day the view model rejects is blocked.
            override fun onCalendarIntercept(calendar: Calendar?): Boolean {
                calendar ?: return false
                val date = String.format("%04d-%02d-%02d", calendar.year, calendar.month, calendar.day).toLocalDate()

                return !viewModel.canSelectDate(date)
            }

            override fun onCalendarInterceptClick(calendar: Calendar?, isClick: Boolean) {
            }
        })

        binding.calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar?) {
            }

            override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                calendar ?: return

                val date = String.format("%04d-%02d-%02d", calendar.year, calendar.month, calendar.day).toLocalDate()

                // The date is built before this check, but only a selection reported as a click
                // reaches changeDate. A non-click selection, such as one following the
                // selectedDate observer's scroll, cannot feed back into the view model.
                if (!isClick) return

                viewModel.changeDate(date)
            }

        })

        // Scheme marks are rebuilt whenever the group info changes.
        viewModel.groupInfo.observe(this) {
            it?.run {
                updateCalendarSchemeData(this)
            }
        }

    }

    private fun setupMealCoachGroupRanking() {
        // The ranking section is shown only when the current group has a goalId; otherwise it
        // stays hidden and no listeners are attached.
        val mealCoachType = mealCoachRankingViewModel.currentGroup?.goalId
        binding.mealCoachRanking.visibility = if (mealCoachType == null) View.GONE else View.VISIBLE
        if (mealCoachType == null) return

        binding.mealCoachRanking.setGroupInfo(
            mealCoachRankingViewModel.currentGroup ?: return
        )

        binding.mealCoachRanking.binding.weekMovePreviousBtn.setOnClickListener {
            // If the induce text is visible when moving back, a "<groupId>_<week-1>" key is saved
            // first. For example, group 7 on week 3 stores "7_2", and a null week defaults to 2,
            // giving suffix 1.
            if (binding.mealCoachRanking.binding.previousWeekRankingInduceText.visibility == View.VISIBLE) {
                val week = mealCoachRankingViewModel.currentWeek.value ?: 2
                pref.addMealCoachRankingInduceWeekIds("${mealCoachRankingViewModel.currentGroup?.id}_${week - 1}")
            }

            mealCoachRankingViewModel.movePreviousWeek()
        }

        binding.mealCoachRanking.binding.weekMoveNextBtn.setOnClickListener {
            mealCoachRankingViewModel.moveNextWeek()
        }

        binding.mealCoachRanking.binding.errorLayout.button.setOnClickListener {
            mealCoachRankingViewModel.refreshMealCoachRanking()
        }

        // Tapping the induce text saves the same key as the back button and then moves to the
        // previous week.
        binding.mealCoachRanking.binding.previousWeekRankingInduceText.setOnClickListener {
            val week = mealCoachRankingViewModel.currentWeek.value ?: 2
            pref.addMealCoachRankingInduceWeekIds("${mealCoachRankingViewModel.currentGroup?.id}_${week - 1}")
            mealCoachRankingViewModel.movePreviousWeek()
        }

        mealCoachRankingViewModel.mealCoachData.observe(this) {
            it ?: return@observe
            // Redraws the ranking with the current week, or week 1 if none is set yet.
            binding.mealCoachRanking.updateData(it, mealCoachRankingViewModel.currentWeek.value ?: 1)
        }

        mealCoachRankingViewModel.currentWeek.observe(this) { currentWeek ->
            currentWeek ?: return@observe

            // The last week falls back to 4 when the view model has none.
            binding.mealCoachRanking.updateWeek(
                currentWeek,
                mealCoachRankingViewModel.lastWeek ?: 4,
                mealCoachRankingViewModel.availableWeek
            )
        }

        mealCoachRankingViewModel.mealCoachStatus.observe(this) {
            it ?: return@observe

            binding.mealCoachRanking.updateStatus(it)
        }
    }

    /**
     * Every close path, including the header button and a missing group extra, ends with the
     * slide-down exit animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(
            R.anim.none,
            R.anim.slide_from_bottom,
        )
    }


    /**
     * Marks each day from the group's start through its end date, or through today when there is
     * no end date, with a calendar scheme. Old marks are cleared first so days from a previous
     * GroupInfo do not remain.
     */
    private fun updateCalendarSchemeData(groupInfo: GroupInfo) {
        val map: MutableMap<String, Calendar> = LinkedHashMap()

        val startLocalDate = groupInfo.startDate.toLocalDate()
        val endLocalDate = groupInfo.endDate?.toLocalDate()
            ?: LocalDate.now()

        DateUtils.localDateStream(startLocalDate, endLocalDate).forEach {
            map[it.asStringDate()] = CalendarUtils.getCalendarScheme(it)
        }

        binding.calendarView.clearSchemeDate()
        binding.calendarView.addSchemeDate(map)
    }

    /**
     * Builds the intent through GroupSendReactionActivity.getIntent and launches it with the
     * result launcher, so the chosen reaction returns to the callback at the top of the class.
     */
    private fun showGrounSendReactionActivity(groupUserId: Int, nickName: String) {
        val intent = GroupSendReactionActivity.getIntent(
            this@FinishedGroupDetailActivity,
            groupUserId,
            nickName,
        )
        sendReactionActivity.launch(intent)
    }
}
