/*
 * Runs the app's main screen: four tab fragments sit in their own containers, and the current tab
 * in MainViewModel decides which one is visible, while the bottom navigation's add item opens a
 * sheet rather than a tab. Launch and new-intent extras go through handleIntent, which presets
 * tabs, sections, dates and deep links on several activity-scoped view models. Most navigation
 * flows one way: view models emit events, initEventBinding observes them, and small start/show
 * helpers build intents and open activities or sheets. Preferences drive the first-run flows:
 * onboarding, the notification permission request, daily popup throttling, hidden finished groups
 * and week start day. Companion factories build intents that bring this activity to the front on a
 * chosen tab.
 */
package com.calrevex.mealligram.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.TedPermission
import com.calrevex.mealligram.Config
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.BookmarkExercise
import com.calrevex.mealligram.data.model.GroupInfo
import com.calrevex.mealligram.data.model.Popup
import com.calrevex.mealligram.data.model.User
import com.calrevex.mealligram.data.model.bookmark.BookmarkMeal
import com.calrevex.mealligram.data.service.BillingService
import com.calrevex.mealligram.data.service.BookmarkStatusManager
import com.calrevex.mealligram.data.service.SessionService
import com.calrevex.mealligram.databinding.ActivityMainBinding
import com.calrevex.mealligram.databinding.ViewBottomDayBinding
import com.calrevex.mealligram.extension.toDate
import com.calrevex.mealligram.extension.toLocalDate
import com.calrevex.mealligram.ui.add.body.AddBodyActivity
import com.calrevex.mealligram.ui.add.body.BodyDetailActivity
import com.calrevex.mealligram.ui.add.exercise.AddExerciseActivity
import com.calrevex.mealligram.ui.add.exercise.ExerciseDetailActivity
import com.calrevex.mealligram.ui.add.meal.AddMealActivity
import com.calrevex.mealligram.ui.add.meal.AddMealDetailActivity
import com.calrevex.mealligram.ui.add.water.AddWaterActivity
import com.calrevex.mealligram.ui.calendar.CalendarFragment
import com.calrevex.mealligram.ui.calendar.CalendarViewModel
import com.calrevex.mealligram.ui.collection.CollectionActivity
import com.calrevex.mealligram.ui.common.AddItemType
import com.calrevex.mealligram.ui.common.BaseActivity
import com.calrevex.mealligram.ui.common.CustomDialog
import com.calrevex.mealligram.ui.common.PopupBottomSheetDialogFragment
import com.calrevex.mealligram.ui.common.enums.DeepLinkInfo
import com.calrevex.mealligram.ui.common.enums.MainTab
import com.calrevex.mealligram.ui.group.CreateGroupActivity
import com.calrevex.mealligram.ui.group.FindGroupActivity
import com.calrevex.mealligram.ui.group.FinishedGroupDetailActivity
import com.calrevex.mealligram.ui.group.GroupCreateTypeBottomSheet
import com.calrevex.mealligram.ui.group.GroupFragment
import com.calrevex.mealligram.ui.group.GroupMemberListActivity
import com.calrevex.mealligram.ui.group.GroupNoticeActivity
import com.calrevex.mealligram.ui.group.GroupPreviewActivity
import com.calrevex.mealligram.ui.group.GroupRankingActivity
import com.calrevex.mealligram.ui.group.GroupReactionSheet
import com.calrevex.mealligram.ui.group.GroupReactionViewModel
import com.calrevex.mealligram.ui.group.GroupSettingActivity
import com.calrevex.mealligram.ui.group.GroupSettingType
import com.calrevex.mealligram.ui.group.GroupUserDetailActivity
import com.calrevex.mealligram.ui.group.GroupViewModel
import com.calrevex.mealligram.ui.group.GroupViewModel.GroupTab
import com.calrevex.mealligram.ui.group.InduceGroupActivity
import com.calrevex.mealligram.ui.group.OngoingGroupViewModel
import com.calrevex.mealligram.ui.group.ShowGroupReactionSheetData
import com.calrevex.mealligram.ui.group.ShowGroupUserDetailData
import com.calrevex.mealligram.ui.group.chat.ChatActivity
import com.calrevex.mealligram.ui.health_data.HealthSyncActivity
import com.calrevex.mealligram.ui.meal_coach.MealCoachPurchaseActivity
import com.calrevex.mealligram.ui.meal_coach.view.FaqBottomSheet
import com.calrevex.mealligram.ui.mypage.MyPageFragment
import com.calrevex.mealligram.ui.mypage.goal.GoalActivity
import com.calrevex.mealligram.ui.mypage.join_login.SetAccountActivity
import com.calrevex.mealligram.ui.mypage.join_login.SocialSignUpActivity
import com.calrevex.mealligram.ui.mypage.my_profile.MyProfileActivity
import com.calrevex.mealligram.ui.mypage.reminder.ReminderListActivity
import com.calrevex.mealligram.ui.mypage.report2022.Report2022Activity
import com.calrevex.mealligram.ui.mypage.settings.BannerListActivity
import com.calrevex.mealligram.ui.mypage.settings.RemoveBannerActivity
import com.calrevex.mealligram.ui.mypage.weekly_report.WeeklyReportActivity
import com.calrevex.mealligram.ui.onboarding.OnboardingIntroActivity
import com.calrevex.mealligram.ui.plan.PlanMarketActivity
import com.calrevex.mealligram.ui.purchase.PremiumPurchaseActivity
import com.calrevex.mealligram.ui.share.ShareActivity
import com.calrevex.mealligram.ui.sheet.AddMenuSheet
import com.calrevex.mealligram.ui.stats.StatsFragment
import com.calrevex.mealligram.ui.stats.StatsViewModel
import com.calrevex.mealligram.ui.theme.ThemeActivity
import com.calrevex.mealligram.util.ABTestManager
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.LogParameter
import com.calrevex.mealligram.util.MealligramPreferences
import com.calrevex.mealligram.util.hideKeyboardWhenFocusOut
import org.koin.android.ext.android.inject
import timber.log.Timber
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import java.util.Random
import java.util.Timer
import java.util.TimerTask

/**
 * Fills in the BaseActivity hooks handleIntent, initDataBinding, initViewBinding and
 * initEventBinding. Everything else is private wiring around them.
 */
class MainActivity : BaseActivity() {

    /**
     * These view models are scoped to this activity, so state set here (tab, section, date) stays
     * for the activity's lifetime and lives through configuration changes.
     */
    private val mainViewModel: MainViewModel by viewModels()
    private val calendarViewModel by viewModels<CalendarViewModel>()
    private val groupViewModel by viewModels<GroupViewModel>()
    private val ongoingGroupViewModel by viewModels<OngoingGroupViewModel>()
    private val statsViewModel by viewModels<StatsViewModel>()

    /**
     * These fragment instances are created with the activity, committed once in setFragment and
     * then reached directly, for example calendarFragment.focusDate from handleIntent and the
     * calendar reselect.
     */
    private var calendarFragment = CalendarFragment.newInstance()
    private var groupFragment = GroupFragment.newInstance()
    private var statsFragment = StatsFragment.newInstance()
    private val myPageFragment = MyPageFragment.newInstance()
    /**
     * True only between onResume and onPause; showPopupIfNeeded checks it so that popup events
     * arriving while the screen is in the background show nothing.
     */
    private var isInFront = false

    /**
     * Koin-injected services, resolved lazily on first access rather than at construction.
     */
    private val pref: MealligramPreferences by inject()
    private val sessionService: SessionService by inject()
    private val logAnalyticsService: LogAnalyticsService by inject()
    private val billingService: BillingService by inject()
    private val abTestManager: ABTestManager by inject()
    private val bookmarkStatusManager: BookmarkStatusManager by inject()


    /**
     * Handles the result of InduceGroupActivity, launched from showGroupInduce. One result code
     * opens the group-type sheet, the other switches to the My Page tab, and every other code,
     * including a plain back press, does nothing.
     */
    private val groupInduceActivityResult = registerForActivityResult(StartActivityForResult()) { result ->
        if (result.resultCode == induceCreateGroupCode) {
            startSetGroupActivity()
        } else if (result.resultCode == induceJoinCode) {
            mainViewModel.setTab(MainTab.MY_PAGE)
        }
    }

    /**
     * Only result code 1004 from the onboarding intro leads on to the purchase prompt with origin
     * "onboarding_skip"; any other result ends the onboarding flow here.
     */
    private val onboardingIntroActivityResult = registerForActivityResult(StartActivityForResult()) { result ->
        if (result.resultCode == 1004) {
            showOnboardingPurchaseInduce("onboarding_skip")
        }
    }

    /**
     * Whatever result the premium purchase screen returns, including cancel, the notification
     * permission request follows with origin "ongoing", so that prompt comes after the purchase
     * screen closes.
     */
    private val onboardingSkipPremiumActivityResult = registerForActivityResult(StartActivityForResult()) {
        requestNotificationAuthorization("ongoing")
    }

    /**
     * Lets the currentTab observer skip analytics for its first emission, which is the starting
     * tab, so only tab changes are logged.
     */
    private var isSelectTabLogFirst = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // binding is lateinit and setFragment reads it right after this call, so initDataBinding
        // must already have assigned it during super.onCreate.
        super.onCreate(savedInstanceState)
        setFragment()
        // Onboarding is checked before the notification request, so on a fresh install the
        // onboarding launcher is queued first.
        checkOnboarding()
        checkNotificationAuthorization()
        // Registers the billing service as a lifecycle observer so it receives this activity's
        // lifecycle callbacks.
        lifecycle.addObserver(billingService)
        // Launch extras are handled once here; extras delivered to a running instance come in
        // through onNewIntent.
        handleIntent(intent?.extras)
        Timber.plant(Timber.DebugTree())
    }

    override fun onResume() {
        super.onResume()
        // Pro status is re-checked on every resume, for example after returning from a purchase
        // screen.
        billingService.checkPro()
        isInFront = true
    }

    override fun onPause() {
        super.onPause()
        isInFront = false
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The new extras are passed straight to handleIntent because the activity's stored intent
        // still holds the launch extras.
        handleIntent(intent?.extras)
    }

    /**
     * Every key is handled on its own: missing keys are skipped, and a value that is not a valid
     * enum name falls back to a default. For example, SELECTED_TAB = "FOO" makes enumValueOf
     * throw, the catch returns null, and the tab becomes CALENDAR.
     */
    override fun handleIntent(bundle: Bundle?) {
        if (bundle == null) return
        bundle.getString(SELECTED_TAB)?.let {
            val tab = try { enumValueOf<MainTab>(it) } catch (e: IllegalArgumentException) { null }
            mainViewModel.setTab(tab ?: MainTab.CALENDAR)
        }

        bundle.getString(SELECTED_GROUP_TAB)?.let {
            val tab = try { enumValueOf<GroupTab>(it) } catch (e: IllegalArgumentException) { null }
            // An unknown group subtab name falls back to ONGOING.
            groupViewModel.setCurrentTab(tab ?: GroupTab.ONGOING)
        }

        bundle.getString(SELECTED_CALENDAR_TAB)?.let {
            val tab = try { enumValueOf<CalendarViewModel.Sector>(it) } catch (e: IllegalArgumentException) { null }
            calendarViewModel.setSector(tab ?: CalendarViewModel.Sector.MEAL)
        }

        bundle.getString(STATS_SELECTED_TYPE)?.let {
            // The value is upper-cased before lookup, so "meal" becomes "MEAL" and matches
            // Section.MEAL; any other casing of a valid name works as well.
            val tab = try { enumValueOf<StatsViewModel.Section>(it.uppercase()) } catch (e: IllegalArgumentException) { null }
            statsViewModel.setSection(tab ?: StatsViewModel.Section.MEAL)
        }

        // getInt returns 0 when the key is missing, so this block runs for every non-null bundle.
        // Index 0 is looked up, and SEVEN_DAYS is used when getDurationByIndex returns null.
        val statsTimeSeg = bundle.getInt(STATS_SELECTED_TIME)
        StatsViewModel.Duration.getDurationByIndex(statsTimeSeg).let {
            statsViewModel.setDuration(it ?: StatsViewModel.Duration.SEVEN_DAYS)
        }

        // Calendar selected date
        val selectedDate = bundle.getSerializable(CALENDAR_SELECTED_DATE) as? Date
        // A missing extra, or one that is not a Date, gives null and leaves the calendar focus
        // unchanged.
        selectedDate?.let {
            val localDate = it.toLocalDate()
            // The fragment is called directly instead of through a view model.
            calendarFragment.focusDate(localDate)
        }

        // Meal coach induce
        val showMealCoachInduce = bundle.getSerializable(SHOW_MEAL_COACH_INDUCE) as? Boolean
        // Only an explicit true opens the purchase prompt; null or false skip it.
        if (showMealCoachInduce == true) {
            showOnboardingPurchaseInduce("onboarding_complete")
        }

        // 그룹 딥링크
        if (bundle.getString(GROUP_DEEPLINK_URL) != null) {
            // Builds the group deep link from query parameters. All of them are optional, and each
            // absent one reaches deeplinkingGroup as null.
            val uri = Uri.parse(bundle.getString(GROUP_DEEPLINK_URL))
            val groupId = uri.getQueryParameter("id")?.toInt()
            val groupUserId = uri.getQueryParameter("comment_group_user_id")?.toInt()
            val selectedDate = uri.getQueryParameter("selected_date")?.let {
                // Convert epoch seconds to date
                Instant.ofEpochSecond(it.toLong()).atZone(ZoneId.systemDefault()).toLocalDate()
            }
            // toBooleanStrictOrNull accepts only the exact strings "true" and "false"; "1", "yes"
            // or "True" become null.
            val openNotice = uri.getQueryParameter("open_notice")?.toBooleanStrictOrNull()
            val openRanking = uri.getQueryParameter("open_ranking")?.toBooleanStrictOrNull()
            val openChat = uri.getQueryParameter("open_chat")?.toBooleanStrictOrNull()
            // Parsing stays here, and the group view model decides what to open from these
            // nullable values.
            ongoingGroupViewModel.deeplinkingGroup(groupId, selectedDate, groupUserId, openNotice, openRanking, openChat)
        }

        // 딥링크 모음
        bundle.getString("url")?.let {
            val intent = Intent(this, DeepLinkActivity::class.java)
            val uri = if (it.startsWith("/")) Uri.parse("mealligram:/$it") else Uri.parse(it)
            intent.data = uri
            // DeepLinkActivity does the routing; this activity only forwards the URI.
            startActivity(intent)
        }
    }

    override fun initDataBinding() {
        // Setting lifecycleOwner lets LiveData bound in the layout update on its own; without it
        // the XML bindings to vm would never refresh.
        binding = DataBindingUtil.setContentView<ActivityMainBinding>(this, R.layout.activity_main).apply {
            lifecycleOwner = this@MainActivity
            vm = mainViewModel
        }

        // Inflated without a parent; setNavigationTabToday later attaches it to the calendar item
        // of the bottom bar.
        dayViewBinding = ViewBottomDayBinding.inflate(layoutInflater)
    }

    override fun initViewBinding() {
        // The day view is attached before today is observed, so the first value lands on a view
        // that is already on screen.
        setNavigationTabToday()

        mainViewModel.today.observe(this) {
            // Shows only the day of the month on the calendar tab icon; a date whose day is 7
            // shows "7".
            dayViewBinding.textDay.text = it.dayOfMonth.toString()
        }
    }

    override fun initEventBinding() {

        // Selecting an item only sets the tab here; container visibility follows from the
        // currentTab observer.
        binding.bottomNavigation.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.action_add -> {
                    showAddMenu()
                }

                R.id.action_calendar -> {
                    mainViewModel.setTab(MainTab.CALENDAR)
                }

                R.id.action_group -> {
                    mainViewModel.setTab(MainTab.GROUP)
                    // ONGOING is set only when no group subtab exists yet, so a subtab chosen
                    // earlier through SELECTED_GROUP_TAB is kept.
                    if(groupViewModel.currentTab.value == null) {
                        groupViewModel.setCurrentTab(GroupTab.ONGOING)
                    }
                }

                R.id.action_my_page -> {
                    mainViewModel.setTab(MainTab.MY_PAGE)
                }

                R.id.action_stats -> {
                    mainViewModel.setTab(MainTab.STATS)
                }
            }
            // Returns false for the add item so it never shows as selected and the highlighted tab
            // stays where it was; every other item returns true.
            return@setOnItemSelectedListener R.id.action_add != item.itemId
        }

        // Tapping the calendar tab again while it is selected brings the calendar back to today.
        binding.bottomNavigation.setOnItemReselectedListener { item ->
            if (item.itemId == R.id.action_calendar) {
                val date = mainViewModel.today.value!!
                calendarFragment.focusDate(date)
            }
        }

        // Each observer below passes the view model's payload to one start/show helper, so adding
        // a destination means adding an event and an observer pair.
        mainViewModel.showEditMealDetailActivity.observe(this) {
            startAddMealDetailActivity(it)
        }

        mainViewModel.showBodyDetailActivity.observe(this) {
            startBodyDetailActivity(it)
        }

        mainViewModel.showExerciseDetailActivity.observe(this) {
            startExerciseDetailActivity(it)
        }

        mainViewModel.showEditBodyActivity.observe(this) {
            startAddBodyActivity(it)
        }

        mainViewModel.showEditExerciseActivity.observe(this) {
            startAddExerciseActivity(it)
        }

        mainViewModel.showCreateBookmarkFromExercise.observe(this) {
            // The click is logged before the gate, so blocked and allowed attempts both count.
            logAnalyticsService.log(ActionLog(ActionLog.ActionType.CLICK_CREATE_EXERCISE_BOOKMARK, mapOf(LogParameter.AT to "mainList")))
            // When bookmarkStatusManager blocks exercise bookmarks, the premium purchase screen
            // opens instead of the bookmark editor.
            if (bookmarkStatusManager.exerciseIsBlock()) {
                PremiumPurchaseActivity.startActivity(this, "exerciseMainList")
            } else {
                startCreateBookmarkFromExercise(it)
            }
        }

        mainViewModel.showJoinLoginActivity.observe(this) {
            startJoinLoginActivity()
        }

        mainViewModel.showSetAccountActivity.observe(this) {
            startSetAccountActivity()
        }

        mainViewModel.showHealthSync.observe(this) {
            showHealthSync()
        }

        mainViewModel.showGroupInduce.observe(this) {
            showGroupInduce(it)
        }

        mainViewModel.showGroupSetting.observe(this) {
            // The payload is a Triple of group info, setting type and the bookmark flag, in that
            // order.
            startGroupSettingActivity(it.first, it.second, it.third)
        }

        mainViewModel.showGroupNotice.observe(this) {
            startGroupNoticeActivity(it)
        }

        mainViewModel.showGroupStats.observe(this) {
            // The payload pairs group info with the date the ranking opens on.
            startGroupRankingActivity(it.first, it.second)
        }

        mainViewModel.showGroupMemberList.observe(this) {
            startGroupMemberListActivity(it.first, it.second)
        }

        mainViewModel.showGroupFinishedDetail.observe(this) {
            startFinishedGroupDetailActivity(it)
        }

        mainViewModel.showGroupUserDetail.observe(this) {
            startGroupUserDetailActivity(it)
        }

        mainViewModel.showShareCodeSheet.observe(this) {
            // The Triple holds code, group name and user name, in that order.
            startShareCodeSheet(it.first, it.second, it.third)
        }

        mainViewModel.showCollection.observe(this) {
            startCollectionActivity()
        }

        mainViewModel.showShare.observe(this) {
            startShareActivity()
        }

        mainViewModel.showTheme.observe(this) {
            ThemeActivity.startActivity(this)
        }

        mainViewModel.showGroupReactionSheet.observe(this) {
            startGroupReactionSheet(it)
        }

        mainViewModel.handleDeeplink.observe(this) {
            handleDeeplink(it)
        }

        mainViewModel.showAddMealActivity.observe(this) {
            startAddMealActivity(date = it)
        }

        mainViewModel.showAddExerciseActivity.observe(this) {
            startAddExerciseActivity(date = it)
        }

        mainViewModel.showWeeklyReportActivity.observe(this) {
            startWeeklyReportActivity(it)
        }

        mainViewModel.showCreateGroupActivity.observe(this) {
            // Creating or finding a group needs a session; logged-out users get the login dialog
            // instead.
            if (sessionService.isLoggedIn()) {
                startSetGroupActivity()
            } else {
                showGroupLoginDialog()
            }
        }

        mainViewModel.showFindGroupActivity.observe(this) {
            if (sessionService.isLoggedIn()) {
                startEnterGroupActivity()
            } else {
                showGroupLoginDialog()
            }
        }

        mainViewModel.showFullGroupFaqSheet.observe(this) {
            showFullGroupFaqSheet()
        }

        mainViewModel.showGroupPreviewActivity.observe(this) {
            startGroupPreviewActivity(it)
        }

        mainViewModel.showGoalActivity.observe(this) {
            startGoalActivity()
        }

        mainViewModel.showReminderActivity.observe(this) {
            startReminderActivity()
        }

        mainViewModel.showMyProfileActivity.observe(this) {
            startMyProfileActivity(it)
        }

        mainViewModel.showRemoveFinishedGroupAlert.observe(this) {
            showRemoveFinishedGroupAlert(it)
        }

        mainViewModel.showRemoveFinishedGroupAlert.observe(this) {
            showRemoveFinishedGroupAlert(it)
        }

        mainViewModel.showPopupIfNeeded.observe(this) { popups ->
            showPopupIfNeeded(popups)
        }

        mainViewModel.showRemoveBanner.observe(this) {
            showRemoveBanner()
        }

        mainViewModel.showBannerList.observe(this) {
            showBannerList()
        }

        mainViewModel.showReport2022.observe(this) {
            showReport2022()
        }

        mainViewModel.showWeekFirstDaySheet.observe(this) {
            showWeekFirstDaySheet()
        }

        mainViewModel.showMealActivityFromBookmark.observe(this) {
            // The bookmark meal is added on the calendar's focused date; when it is unset, the
            // helper falls back to the current time.
            val selectedDate = calendarViewModel.focusedDate.value
            showAddMealDetailActivityFromBookmark(it, selectedDate?.toDate())
        }

        mainViewModel.showExerciseActivityFromBookmark.observe(this) {
            showAddExerciseActivityFromBookmark(it)
        }

        mainViewModel.currentTab.observe(this) { tab ->
            binding.fragmentContainerCalendar.visibility = if (tab == MainTab.CALENDAR) View.VISIBLE else View.GONE
            binding.fragmentContainerGroup.visibility = if (tab == MainTab.GROUP) View.VISIBLE else View.GONE
            binding.fragmentContainerStats.visibility = if (tab == MainTab.STATS) View.VISIBLE else View.GONE
            binding.fragmentContainerMypage.visibility = if (tab == MainTab.MY_PAGE) View.VISIBLE else View.GONE
            // Checks the matching menu item so the bar follows tab changes that don't come from a
            // tap, such as setTab from handleIntent or onActivityResult.
            binding.bottomNavigation.menu.findItem(tab.id).isChecked = true

            if (!isSelectTabLogFirst) {
                // Logs the tab's name and position for every change after the first emission.
                logAnalyticsService.log(ActionLog(ActionLog.ActionType.SelectTab, mapOf(LogParameter.Tab to tab.name, LogParameter.Index to tab.position)))
            } else {
                isSelectTabLogFirst = false
            }
        }

        // Empty observer; only subscribes to the LiveData
        mainViewModel.groupSelectedDate.observe(this) {
        }

        // Only these four interaction subtypes are handled; any other request is ignored.
        ongoingGroupViewModel.interactionRequest.observe(this) {
            if (it is OngoingGroupViewModel.InteractionRequest.ShowGroupChat) {
                // The group id is passed twice, once as a String and once as a Long, to match
                // ChatActivity.getIntent.
                startActivity(ChatActivity.getIntent(this, it.groupInfo.id.toString(), it.groupInfo.id.toLong()))
            } else if (it is OngoingGroupViewModel.InteractionRequest.ShowGroupComment) {
                // Comment sheets use the ongoing group's selected date, or today when none is
                // selected.
                startGroupReactionSheet(ShowGroupReactionSheetData(it.userData, GroupReactionViewModel.GroupReactionStatus.Comment, ongoingGroupViewModel.selectedDate.value ?: LocalDate.now(), false, false))
            } else if (it is OngoingGroupViewModel.InteractionRequest.ShowGroupNotice) {
                startGroupNoticeActivity(it.groupInfo)
            } else if (it is OngoingGroupViewModel.InteractionRequest.ShowGroupStats) {
                startGroupRankingActivity(it.groupInfo, date = ongoingGroupViewModel.selectedDate.value ?: LocalDate.now())
            }
        }
    }

    private fun setNavigationTabToday() {
        // Expects the menu view as the bar's first child and the calendar as its first item. If
        // either cast fails, the method returns and the tab simply has no day label.
        val menuView = binding.bottomNavigation.getChildAt(0) as? BottomNavigationMenuView ?: return
        val calendarView = menuView.getChildAt(0) as? BottomNavigationItemView ?: return
        calendarView.addView(dayViewBinding.root)
    }

    private fun setFragment() {
        // Four separate replace transactions add all fragments up front; switching tabs only
        // toggles visibility, so no fragment is recreated on a tab change.
        supportFragmentManager.beginTransaction().replace(binding.fragmentContainerCalendar.id, calendarFragment).commit()
        supportFragmentManager.beginTransaction().replace(binding.fragmentContainerGroup.id, groupFragment).commit()
        supportFragmentManager.beginTransaction().replace(binding.fragmentContainerStats.id, statsFragment).commit()
        supportFragmentManager.beginTransaction().replace(binding.fragmentContainerMypage.id, myPageFragment).commit()

    }

    /**
     * Assigned in initDataBinding; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityMainBinding
    private lateinit var dayViewBinding: ViewBottomDayBinding

    private fun showAddMenu() {
        // Every tab except GROUP takes its date from the calendar; the group tab uses the group's
        // selected date.
        val isMainTab = mainViewModel.currentTab.value != MainTab.GROUP
        // With no date available, the sheet is not shown at all.
        val focusedDate = (if (isMainTab) calendarViewModel.focusedDate else mainViewModel.groupSelectedDate).value ?: return
        val dialog = AddMenuSheet.getNewInstance(focusedDate)
        dialog.setOnMenuClickListener(object : AddMenuSheet.OnMenuClickListener {
            override fun onMenuClick(type: AddItemType, date: LocalDate) {
                when (type) {
                    // The sheet always supplies a date, so the add helpers use it, and
                    // useGroupDate only matters when date is null.
                    AddItemType.ITEM_MEAL -> startAddMealActivity(!isMainTab, date)
                    AddItemType.ITEM_BODY -> startAddBodyActivity(useGroupDate = !isMainTab, date = date)
                    AddItemType.ITEM_EXERCISE -> startAddExerciseActivity(useGroupDate = !isMainTab, date = date)
                    AddItemType.ITEM_WATER -> startAddWaterActivity(useGroupDate = !isMainTab, date = date)
                    AddItemType.ITEM_PLAN -> startAddPlanActivity()
                    else -> {}
                }
                dialog.dismiss()
            }

        })
        binding.bottomNavigation.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
        dialog.show(supportFragmentManager, "dialog")
    }

    private fun showGroupInduce(isManual: Boolean) {
        val intent = Intent(this, InduceGroupActivity::class.java)
        intent.putExtra("isManual", isManual)
        // Launched through the registered launcher so the result reaches
        // groupInduceActivityResult.
        groupInduceActivityResult.launch(intent)
        // The animation override is applied right after launch so the new screen slides in from
        // the bottom.
        overridePendingTransition(R.anim.slide_to_bottom, R.anim.none)
    }

    private fun startAddWaterActivity(id: String? = null, useGroupDate: Boolean = false, date: LocalDate? = null) {
        // An explicit date wins and is written as ISO text, such as "yyyy-MM-dd"; otherwise the
        // text comes from whichever date LiveData useGroupDate picks.
        val dateString = date?.toString() ?: (if (useGroupDate) mainViewModel.groupSelectedDate else calendarViewModel.focusedDate).value.toString()
        val intent = Intent(this, AddWaterActivity::class.java)
        (id?.let { intent.putExtra("id", it) }) ?: intent.putExtra("date", dateString)
        // Using ADD_RECORD_REQUEST_CODE means a RESULT_OK return switches to the calendar tab in
        // onActivityResult.
        startActivityForResult(intent, ADD_RECORD_REQUEST_CODE)
        overridePendingTransition(R.anim.slide_to_bottom, R.anim.none)
    }

    private fun startAddBodyActivity(id: String? = null, useGroupDate: Boolean = false, date: LocalDate? = null) {
        val dateString = date?.toString() ?: (if (useGroupDate) mainViewModel.groupSelectedDate else calendarViewModel.focusedDate).value.toString()
        val intent = Intent(this, AddBodyActivity::class.java)
        (id?.let { intent.putExtra("id", it) }) ?: intent.putExtra("date", dateString)
        startActivityForResult(intent, ADD_RECORD_REQUEST_CODE)
        overridePendingTransition(R.anim.slide_to_bottom, R.anim.none)
    }

    private fun startAddExerciseActivity(id: String? = null, useGroupDate: Boolean = false, date: LocalDate? = null) {
        val dateString = date?.toString() ?: (if (useGroupDate) mainViewModel.groupSelectedDate else calendarViewModel.focusedDate).value.toString()
        val intent = Intent(this, AddExerciseActivity::class.java)
        (id?.let { intent.putExtra("id", it) }) ?: intent.putExtra("date", dateString)
        startActivityForResult(intent, ADD_RECORD_REQUEST_CODE)
        overridePendingTransition(R.anim.slide_to_bottom, R.anim.none)
    }

    private fun startCreateBookmarkFromExercise(id: String) {
        startActivity(AddExerciseActivity.createBookmarkFromExerciseIntent(this, id, "mainList"))
        overridePendingTransition(R.anim.slide_to_bottom, R.anim.none)
    }

    private fun startAddMealActivity(useGroupDate: Boolean = false, date: LocalDate? = null) {
        // Meal entries always get a date; this helper has no edit-by-id path.
        val dateString = date?.toString() ?: (if (useGroupDate) mainViewModel.groupSelectedDate else calendarViewModel.focusedDate).value.toString()
        val intent = Intent(this, AddMealActivity::class.java).apply {
            putExtra("date", dateString)
        }
        startActivityForResult(intent, ADD_RECORD_REQUEST_CODE)
        overridePendingTransition(R.anim.slide_to_bottom, R.anim.none)
    }

    private fun startAddPlanActivity() {
        logAnalyticsService.log(ActionLog(ActionLog.ActionType.CLICK_PLAN_ON_BRIDGE, emptyMap()))
        // A plain start with no result, so coming back from the plan market keeps the current tab.
        startActivity(Intent(this, PlanMarketActivity::class.java))
        overridePendingTransition(R.anim.slide_to_bottom, R.anim.none)
    }

    /**
     * Detail screens take only the record id and are started without a result.
     */
    private fun startAddMealDetailActivity(id: String) {
        val intent = Intent(this, AddMealDetailActivity::class.java).apply {
            putExtra("id", id)
        }
        startActivity(intent)
        overridePendingTransition(R.anim.slide_to_bottom, R.anim.none)
    }

    private fun startBodyDetailActivity(id: String) {
        val intent = Intent(this, BodyDetailActivity::class.java).apply {
            putExtra("id", id)
        }
        startActivity(intent)
        overridePendingTransition(R.anim.slide_to_bottom, R.anim.none)
    }

    private fun startExerciseDetailActivity(id: String) {
        val intent = Intent(this, ExerciseDetailActivity::class.java).apply {
            putExtra("id", id)
        }
        startActivity(intent)
        overridePendingTransition(R.anim.slide_to_bottom, R.anim.none)
    }

    private fun startJoinLoginActivity() {
        startActivity(SocialSignUpActivity.getIntent(this))
    }

    private fun startSetAccountActivity() {
        startActivity(Intent(this, SetAccountActivity::class.java))
        overridePendingTransition(R.anim.slide_to_bottom, R.anim.none)
    }

    private fun startEnterGroupActivity() {
        startActivity(Intent(this, FindGroupActivity::class.java))
        overridePendingTransition(R.anim.slide_to_bottom, R.anim.none)
    }

    private fun showFullGroupFaqSheet() {
        val title = getString(R.string.fullGroupTitle)
        val subtitle1 = getString(R.string.fullGroupSubtitle1)
        val subtitle2 = getString(R.string.fullGroupSubtitle2)
        FaqBottomSheet.getNewInstance(title, arrayListOf(subtitle1, subtitle2)).show(supportFragmentManager, "")
    }

    private fun startGroupPreviewActivity(groupInfo: GroupInfo) {
        val intent = Intent(this, GroupPreviewActivity::class.java)
        intent.putExtra("groupInfo", groupInfo)
        // The null is cast to String so the call picks the String overload of putExtra.
        intent.putExtra("passcode", null as String?)
        intent.putExtra("origin", "search_main")
        startActivity(intent)
        overridePendingTransition(R.anim.slide_to_bottom, R.anim.none)
    }

    private fun startSetGroupActivity() {
        val sheet = GroupCreateTypeBottomSheet()
        sheet.setOnChooseActionListener(object : GroupCreateTypeBottomSheet.OnChooseActionListener {
            override fun onChooseAction(isPrivate: Boolean) {
                // The sheet gives isPrivate, and its negation is passed to
                // CreateGroupActivity.getIntent.
                val intent = CreateGroupActivity.getIntent(this@MainActivity, !isPrivate)
                startActivity(intent)
                overridePendingTransition(R.anim.slide_to_bottom, R.anim.none)
                logAnalyticsService.log(
                    ActionLog(
                        ActionLog.ActionType.CLICK_CREATE_GROUP,
                        mapOf(
                            LogParameter.ORIGIN to "group_empty",
                            LogParameter.IsPrivate to isPrivate
                        )
                    )
                )
            }
        })
        // Group creation always starts with this type choice; the activity opens only after a
        // choice is made.
        sheet.show(supportFragmentManager, "showGroupCreateTypeBottomSheet")
    }

    private fun startCollectionActivity() {
        startActivity(Intent(this, CollectionActivity::class.java))
        overridePendingTransition(R.anim.slide_to_bottom, R.anim.none)
    }

    private fun startShareActivity() {
        val intent = Intent(this, ShareActivity::class.java)
        // The share screen receives the calendar's focused date as text.
        intent.putExtra("date", calendarViewModel.focusedDate.value.toString())
        startActivity(intent)
        // Both animations are none, so the share screen appears without a transition.
        overridePendingTransition(R.anim.none, R.anim.none)
    }

    private fun startGroupSettingActivity(groupInfo: GroupInfo, type: GroupSettingType, hasAnotherBookmark: Boolean) {
        val intent = Intent(this, GroupSettingActivity::class.java)
        intent.putExtra("groupInfo", groupInfo)
        // The setting type goes by enum name, so the receiver must parse the same constant names.
        intent.putExtra("type", type.name)
        intent.putExtra("hasAnotherBookmark", hasAnotherBookmark)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_to_bottom, R.anim.none)
    }

    private fun startGroupNoticeActivity(groupInfo: GroupInfo) {
        val intent = Intent(this, GroupNoticeActivity::class.java)
        intent.putExtra("groupInfo", groupInfo)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_to_bottom, R.anim.none)
    }

    private fun startGroupRankingActivity(groupInfo: GroupInfo, date: LocalDate) {
        val intent = Intent(this, GroupRankingActivity::class.java)
        intent.putExtra("groupInfo", groupInfo)
        // The ranking date travels as ISO text from LocalDate.toString.
        intent.putExtra("date", date.toString())
        startActivity(intent)
        overridePendingTransition(R.anim.slide_to_bottom, R.anim.none)
        logAnalyticsService.log(ActionLog(ActionLog.ActionType.CLICK_GROUP_RANKING, emptyMap()))
    }

    private fun startGroupMemberListActivity(groupInfo: GroupInfo, type: GroupSettingType) {
        val intent = Intent(this, GroupMemberListActivity::class.java)
        intent.putExtra("groupInfo", groupInfo)
        intent.putExtra("type", type.name)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_to_bottom, R.anim.none)
    }

    private fun startFinishedGroupDetailActivity(groupInfo: GroupInfo) {
        val intent = Intent(this, FinishedGroupDetailActivity::class.java)
        intent.putExtra("groupInfo", groupInfo)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_to_bottom, R.anim.none)
    }

    private fun startWeeklyReportActivity(startDate: LocalDate) {
        startActivity(WeeklyReportActivity.getIntent(this, startDate))
        overridePendingTransition(R.anim.slide_to_bottom, R.anim.none)
        logAnalyticsService.log(ActionLog(ActionLog.ActionType.CLICK_WEEKLY_REPORT, mapOf(LogParameter.DATE to startDate.toString())))
    }

    private fun handleDeeplink(pageUrl: String) {
        // Uses the same bare-path prefixing as the "url" extra in handleIntent.
        val url = if (pageUrl.startsWith("/")) "mealligram:/$pageUrl" else pageUrl
        val intent = Intent(this, DeepLinkActivity::class.java)
        intent.setData(Uri.parse(url))
        startActivity(intent)
    }

    private fun startGroupUserDetailActivity(data: ShowGroupUserDetailData) {
        val intent = Intent(this, GroupUserDetailActivity::class.java)
        intent.putExtra("groupInfo", data.groupInfo)
        // The user id, nickname and group user id are taken from the nested user data.
        intent.putExtra("userId", data.userData.user.id)
        intent.putExtra("userNickname", data.userData.user.nickname)
        intent.putExtra("groupUserId", data.userData.groupUserId)
        intent.putExtra("selectedDate", data.selectedDate)
        intent.putExtra("isExercise", data.isExercise)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_to_bottom, R.anim.none)
    }

    private fun startShareCodeSheet(code: String, groupName: String, userName: String) {
        // The Korean text names the inviting user and the group along with joining steps; the
        // other text carries only the code and a download line. Both put "GROUP-" before the code,
        // and trimIndent removes the shared leading indent.
        val text = if (Config.isKorean()) {
            """
                    ${userName}님이 $groupName 그룹으로 초대했어요😉
                    밀리그램에서 함께 건강한 하루를 시작해요!
                    
                    💌 초대 코드 : GROUP-$code
                    
                    👉 그룹 가입 방법
                    1. 밀리그램 다운로드
                    2. 회원가입 후 하단의 2번째 탭 클릭
                    3. "시작하기 > 초대 코드 입력" 클릭
                    4. 위의 초대 코드 입력하면 끝!
                    
                    👉 밀리그램 바로 다운로드하기
                    - https://app-invite.example/group
                """.trimIndent()
        } else {
            """
                    GROUP-$code
                    
                    [App Download]
                    https://app-invite.example/group
                """.trimIndent()
        }

        val shareIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, text)
            type = "text/plain"
        }

        // A chooser with no title lets the user pick any app that accepts text/plain.
        startActivity(Intent.createChooser(shareIntent, null))
        // The raw group code goes into the analytics event.
        logAnalyticsService.log(ActionLog(ActionLog.ActionType.SHARE_GROUP_CODE, mapOf(LogParameter.GROUP_CODE to code)))
    }

    private fun startGroupReactionSheet(showGroupReactionSheetData: ShowGroupReactionSheetData) {
        GroupReactionSheet.newInstance(showGroupReactionSheetData).show(supportFragmentManager, "number")
    }

    private fun startGoalActivity() {
        startActivity(Intent(this, GoalActivity::class.java))
        overridePendingTransition(R.anim.slide_to_bottom, R.anim.none)
        logAnalyticsService.log(ActionLog(ActionLog.ActionType.CLICK_GOAL_ON_MY_PAGE, emptyMap()))
    }

    private fun startReminderActivity() {
        startActivity(Intent(this, ReminderListActivity::class.java))
        overridePendingTransition(R.anim.slide_to_bottom, R.anim.none)
        logAnalyticsService.log(ActionLog(ActionLog.ActionType.ClickReminderOnMyPage, emptyMap()))
    }

    private fun startMyProfileActivity(user: User) {
        val intent = Intent(this, MyProfileActivity::class.java)
        intent.putExtra("USER", user)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_to_bottom, R.anim.none)
    }

    /**
     * Confirming adds the group id to a comma-joined preference string; Cancel changes nothing.
     */
    private fun showRemoveFinishedGroupAlert(id: Long) {
        MaterialAlertDialogBuilder(this@MainActivity, R.style.AlertDialogTheme)
            .setTitle(getString(R.string.removeFinishGroup))
            .setMessage(getString(R.string.removeFinishGroupPopupMessage))
            .setPositiveButton(R.string.ok) { dialogInterface, i ->
                val stringSet = pref.removedFinishedGroupIds()?.split(",")?.toMutableList() ?: mutableListOf()
                stringSet.add(id.toString())
                // For example, stored "3,5" plus id 7 is saved as "3,5,7".
                pref.setRemovedFinishedGroupIds(stringSet.joinToString(","))
            }
            .setNegativeButton(R.string.cancel) { _, _ ->

            }
            .create()
            .show()
    }

    private fun showPopupIfNeeded(popups: List<Popup>) {
        // Popups that arrive while the activity is not in front are dropped, not queued.
        if (!isInFront) return

        val nowTime = Date().time
        val lastSeenTime = pref.lastPopupSeenTime() ?: 0L
        val interval = nowTime - lastSeenTime
        // One day in milliseconds: 1000 × 60 × 60 × 24 = 86,400,000.
        val day = 1000 * 60 * 60 * 24

        // A missing last-seen time counts as 0, so the first check always passes; after that, a
        // popup can show at most once per day-long window. This method only reads
        // lastPopupSeenTime and seenPopupIds and writes neither.
        if (interval > day) {
            val popupIds = popups.map { it.key.toString() }.toSet()
            val seenPopupIds = pref.seenPopupIds()?.toSet() ?: setOf()
            // Popups are compared by key as a string; a popup with key 4 is unseen unless "4" is
            // in the stored set.
            val unseenPopupIds = popupIds - seenPopupIds
            val unseenPopups = popups.filter { unseenPopupIds.contains(it.key.toString()) }

            if (unseenPopups.isNotEmpty()) {
                // unseenPopups is not empty here, so maxOrNull returns a value and the -1 is never
                // used.
                val highestPriority = unseenPopups.map { it.priority }.maxOrNull() ?: -1
                val highestPriorityPopups = unseenPopups.filter { it.priority == highestPriority }

                // Popups sharing the highest priority are picked at random: with priorities 2, 5
                // and 5, one of the two 5s is shown; with a single top candidate, that one is
                // shown.
                if (highestPriorityPopups.size == 1) {
                    PopupBottomSheetDialogFragment.newInstance(highestPriorityPopups.first()).show(supportFragmentManager, "PopupBottomSheetDialogFragment")
                } else {
                    val randomIndex = Random().nextInt(highestPriorityPopups.size)
                    val randomPopup = highestPriorityPopups[randomIndex]
                    PopupBottomSheetDialogFragment.newInstance(randomPopup).show(supportFragmentManager, "PopupBottomSheetDialogFragment")
                }
            }
        }
    }

    private fun showGroupLoginDialog() {
        CustomDialog(this)
            .setTitle(R.string.groupNeedLoginTitle)
            .setLeftButton(R.string.notNow)
            .setRightButton(R.string.registerNow) { _ ->
                val loginIntent = Intent(this, DeepLinkActivity::class.java).apply {
                    // The register button sends the user to the JOIN deep link's base URI through
                    // DeepLinkActivity, the same route other deep links take.
                    data = DeepLinkInfo.JOIN.getBaseDeepLinkUri(this@MainActivity)
                }
                startActivity(loginIntent)
            }.setMessage(R.string.groupNeedLoginMessage)
            .show()
    }

    private fun showHealthSync() {
        startActivity(Intent(this, HealthSyncActivity::class.java))
    }

    private fun showRemoveBanner() {
        startActivity(Intent(this, RemoveBannerActivity::class.java))
    }

    private fun showBannerList() {
        startActivity(Intent(this, BannerListActivity::class.java))
    }

    private fun showReport2022() {
        startActivity(Intent(this, Report2022Activity::class.java))
    }

    private fun showWeekFirstDaySheet() {
        // A plain BottomSheetDialog built from a layout; every button lookup can return null, and
        // a missing button just gets no listener.
        val dialog = BottomSheetDialog(this)
        dialog.setContentView(R.layout.fragment_calendar_start_day_bottom_sheet)
        val mondayBtn = dialog.findViewById<AppCompatButton>(R.id.btn_monday)
        mondayBtn?.setOnClickListener {
            // Monday writes true and Sunday writes false; cancelling leaves the stored week start
            // unchanged.
            pref.setIsWeekStartMonday(true)
            dialog.dismiss()
        }
        val sundayBtn = dialog.findViewById<AppCompatButton>(R.id.btn_sunday)
        sundayBtn?.setOnClickListener {
            pref.setIsWeekStartMonday(false)
            dialog.dismiss()
        }
        val cancelBtn = dialog.findViewById<AppCompatButton>(R.id.btn_cancel)
        cancelBtn?.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun showAddMealDetailActivityFromBookmark(meal: BookmarkMeal, date: Date?) {
        // A null date means the bookmarked meal is added at the current time.
        startActivity(AddMealDetailActivity.createMealFromBookmarkIntent(this, meal.id, date ?: Date()))
    }

    private fun showAddExerciseActivityFromBookmark(exercise: BookmarkExercise) {
        // The exercise bookmark is loaded onto the calendar's focused date as text.
        val date = calendarViewModel.focusedDate.value.toString()
        startActivity(AddExerciseActivity.loadBookmarkToExercise(this, exercise.id, date))
    }

    private fun checkOnboarding() {
        val installVersion = pref.installVersion
        // installVersion is compared with 69; when it is set and lower, onboarding is skipped
        // entirely, and a null installVersion counts as not lower.
        val isInstallUpdater = installVersion != null && installVersion < 69
        val hasSeenOnboarding = pref.hasSeenOnboarding()
        if (!isInstallUpdater) {
            if (!hasSeenOnboarding) {
                val intent = Intent(this, OnboardingIntroActivity::class.java)
                // Launched through the onboarding launcher so a 1004 result can lead to the
                // purchase prompt.
                onboardingIntroActivityResult.launch(intent)
            }
        }
    }

    private fun showOnboardingPurchaseInduce(origin: String) {
        // Posted with a 100 ms delay on the root view, not started at once.
        binding.root.postDelayed({
            if (Config.isKorea()) {
                // In the Korea branch the meal coach screen starts without a result, so this path
                // never reaches the notification request chained to
                // onboardingSkipPremiumActivityResult.
                startActivity(MealCoachPurchaseActivity.getIntent(this, MealCoachPurchaseActivity.PurchaseType.Onboarding))
            } else {
                val intent = PremiumPurchaseActivity.getIntent(this, origin)
                // Otherwise, the premium screen's return triggers the notification permission
                // request.
                onboardingSkipPremiumActivityResult.launch(intent)
            }
        }, 100)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK return from an add screen started with ADD_RECORD_REQUEST_CODE switches
        // to the calendar; detail and other screens don't.
        if (resultCode == RESULT_OK && requestCode == ADD_RECORD_REQUEST_CODE) {
            mainViewModel.setTab(MainTab.CALENDAR)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // On every touch, the keyboard helper runs and the current view loses focus before the
        // event is dispatched as usual.
        hideKeyboardWhenFocusOut(this, ev)
        currentFocus?.clearFocus()
        return super.dispatchTouchEvent(ev)
    }


    /**
     * Back press needs two taps within 2000 ms: the first one sets this flag and shows a toast,
     * and the second one within the window lets the activity finish.
     */
    private var isBackPressed: Boolean = false

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        if (isBackPressed) super.onBackPressed()
        else {
            isBackPressed = true
            Toast.makeText(applicationContext, R.string.exit_back_twice, Toast.LENGTH_SHORT).show()
            expireBackPressed()
        }
    }

    private fun expireBackPressed() {
        // A new Timer clears the flag 2000 ms after each first press, so a second press after that
        // starts the cycle again.
        Timer().schedule(object : TimerTask() {
            override fun run() {
                isBackPressed = false
            }
        }, 2000)
    }

    private fun checkNotificationAuthorization() {
        // The request runs only while the preference reads false; it is flipped to true first, so
        // the "main" request happens once per stored preference state.
        val isFirstAskRequest = pref.isFirstAskNotiRequest()
        if (!isFirstAskRequest) {
            pref.setIsFirstAskNotiRequest(true)
            requestNotificationAuthorization("main")
        }
    }

    private fun requestNotificationAuthorization(origin: String) {
        // The runtime notification permission exists only from API 33 (TIRAMISU); on older
        // versions this method does nothing, and neither callback runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val permissionlistener = object : PermissionListener {
                override fun onPermissionGranted() {
                    // The agree/disagree event is logged only while no status is stored, so only
                    // the first answer is logged; the stored status is overwritten every time.
                    if (pref.appNotiStatus() == null) logAnalyticsService.log(ActionLog(ActionLog.ActionType.AGREE_ON_SYSTEM_NOTIFICATION_ALERT, mapOf(LogParameter.ORIGIN to origin)))
                    pref.setAppNotiStatus("agree")
                }

                override fun onPermissionDenied(deniedPermissions: MutableList<String>) {
                    if (pref.appNotiStatus() == null) logAnalyticsService.log(ActionLog(ActionLog.ActionType.DISAGREE_ON_SYSTEM_NOTIFICATION_ALERT, mapOf(LogParameter.ORIGIN to origin)))
                    pref.setAppNotiStatus("disagree")
                }
            }
            TedPermission.with(this)
                .setPermissionListener(permissionlistener)
                .setPermissions(Manifest.permission.POST_NOTIFICATIONS)
                .check()
        }
    }

    companion object {

        /**
         * Extra keys; the private ones are written only by the factory methods below and read in
         * handleIntent.
         */
        val TAG = "MainActivity"
        private const val SELECTED_TAB = "SELECTED_TAB"
        private const val SELECTED_GROUP_TAB = "SELECTED_GROUP_TAB"
        private const val SELECTED_CALENDAR_TAB = "SELECTED_CALENDAR_TAB"
        private const val STATS_SELECTED_TYPE = "STATS_SELECTED_TYPE"
        private const val STATS_SELECTED_TIME = "STATS_SELECTED_TIME"
        private const val GROUP_DEEPLINK_URL = "GROUP_DEEPLINK_URL"
        /**
         * The request code shared by all add screens; onActivityResult matches it.
         */
        private const val ADD_RECORD_REQUEST_CODE = 1000

        /**
         * Public keys so other screens can put a calendar date or the meal coach flag into intents
         * for this activity.
         */
        const val CALENDAR_SELECTED_DATE = "CALENDAR_SELECTED_DATE"
        const val SHOW_MEAL_COACH_INDUCE = "SHOW_MEAL_COACH_INDUCE"

        /**
         * Every factory sets SELECTED_TAB to its tab's enum name, adds optional extras only when
         * non-null, and adds the same clear-top, single-top and clear-task flags.
         */
        fun getCalendarIntent(context: Context, sector: CalendarViewModel.Sector? = null, deeplinkUrl:String? = null): Intent {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra(SELECTED_TAB, MainTab.CALENDAR.name)
            sector?.name?.let {
                intent.putExtra(SELECTED_CALENDAR_TAB, it)
            }
            deeplinkUrl?.let {
                // Stored under "url", so handleIntent forwards it to DeepLinkActivity after the
                // tab is set.
                intent.putExtra("url", it)
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            return intent
        }

        fun getGroupIntent(context: Context, tab: GroupTab? = null, url: String? = null): Intent {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra(SELECTED_TAB, MainTab.GROUP.name)
            tab?.name?.let {
                intent.putExtra(SELECTED_GROUP_TAB, it)
            }
            url?.let {
                // The group factory stores its link under GROUP_DEEPLINK_URL, which goes to the
                // ongoing group view model instead of DeepLinkActivity.
                intent.putExtra(GROUP_DEEPLINK_URL, it)
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            return intent
        }

        fun getStatsIntent(context: Context, statsType: String? = null, statsTimeSeg: Int? = null, deeplinkUrl:String? = null): Intent {
            return Intent(context, MainActivity::class.java).run {
                putExtra(SELECTED_TAB, MainTab.STATS.name)
                statsType?.let { putExtra(STATS_SELECTED_TYPE, it) }
                // Stored as an Int to match the getInt read in handleIntent; when omitted, that
                // read returns 0.
                statsTimeSeg?.let { putExtra(STATS_SELECTED_TIME, it) }
                deeplinkUrl?.let {
                    putExtra("url", it)
                }
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
        }

        fun getMyPageIntent(context: Context, deeplinkUrl: String? = null): Intent {
            // The My Page factory sets only the tab and an optional deep link.
            return Intent(context, MainActivity::class.java).run {
                putExtra(SELECTED_TAB, MainTab.MY_PAGE.name)
                deeplinkUrl?.let {
                    putExtra("url", it)
                }
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
        }
    }
}
