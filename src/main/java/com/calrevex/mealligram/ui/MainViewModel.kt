/*
 * Holds the state and navigation requests shared across the main screen: the selected tab, today's
 * date and the date picked on the group tab. Each private event has a read-only LiveData view that
 * the screen observes, and a show* method that UI code calls to fire it, usually passing an id,
 * date or model for the target screen. The constructor subscribes to a date-change stream, which
 * refreshes today, and to the banner popup stream, whose first list is handed to the screen after
 * a delay. Services come lazily from Koin, and the saved tab survives process recreation through
 * SavedStateHandle.
 */
package com.calrevex.mealligram.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import com.calrevex.mealligram.data.model.BookmarkExercise
import com.calrevex.mealligram.data.model.GroupInfo
import com.calrevex.mealligram.data.model.Popup
import com.calrevex.mealligram.data.model.User
import com.calrevex.mealligram.data.model.bookmark.BookmarkMeal
import com.calrevex.mealligram.data.service.BannerPopupService
import com.calrevex.mealligram.data.service.MetadataService
import com.calrevex.mealligram.ui.common.BaseViewModel
import com.calrevex.mealligram.ui.common.enums.MainTab
import com.calrevex.mealligram.ui.group.GroupSettingType
import com.calrevex.mealligram.ui.group.ShowGroupReactionSheetData
import com.calrevex.mealligram.ui.group.ShowGroupUserDetailData
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.MealligramPreferences
import com.calrevex.mealligram.util.SingleLiveEvent

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import java.time.LocalDate
import java.util.concurrent.TimeUnit

import org.koin.core.KoinComponent

/**
 * SavedStateHandle is the only constructor dependency and holds just the tab; every service is
 * looked up through KoinComponent on first use.
 */
class MainViewModel(private val savedStateHandle: SavedStateHandle) :
    BaseViewModel(),
    KoinComponent {

    // LiveDatas =========================================================================
    private val _today by lazy { MutableLiveData(LocalDate.now()) }
    /**
     * Starts at the date the ViewModel was created and changes only through setGroupDate; the
     * date-change subscription in init refreshes _today but never this value.
     */
    private val _groupSelectedDate by lazy { MutableLiveData(LocalDate.now()) }
    /**
     * A getter rather than a stored field, so each read asks SavedStateHandle for the LiveData
     * under "currentTab"; the handle keeps one LiveData per key, so repeated reads and setTab
     * share the same stream, and CALENDAR applies only while nothing is stored.
     */
    val currentTab: LiveData<MainTab> get() = savedStateHandle.getLiveData("currentTab", MainTab.CALENDAR)
    /**
     * The backing _today is created lazily with LocalDate.now(), so its first value is the date at
     * first access, and the init subscription keeps it current afterwards.
     */
    val today: LiveData<LocalDate> get() = _today
    val groupSelectedDate: LiveData<LocalDate> get() = _groupSelectedDate

    // SingleLiveEvents ==================================================================
    private val _showEditMealDetailActivity = SingleLiveEvent<String>()
    /**
     * Events that carry a String are assumed to pass a record id to the screen being opened; each
     * is written only through its matching show* method below.
     */
    private val _showEditBodyActivity = SingleLiveEvent<String>()
    private val _showEditExerciseActivity = SingleLiveEvent<String>()
    private val _showCreateBookmarkFromExercise = SingleLiveEvent<String>()
    private val _showBodyDetailActivity = SingleLiveEvent<String>()
    private val _showExerciseDetailActivity = SingleLiveEvent<String>()
    private val _showJoinLoginActivity = SingleLiveEvent<Void>()
    private val _showSetAccountActivity = SingleLiveEvent<Void>()
    private val _showGroupInduce = SingleLiveEvent<Boolean>()
    private val _showGroupSetting = SingleLiveEvent<Triple<GroupInfo, GroupSettingType, Boolean>>()
    private val _showGroupNotice = SingleLiveEvent<GroupInfo>()
    private val _showGroupStats = SingleLiveEvent<Pair<GroupInfo, LocalDate>>()
    private val _showGroupMemberList = SingleLiveEvent<Pair<GroupInfo, GroupSettingType>>()
    private val _showGroupFinishedDetail = SingleLiveEvent<GroupInfo>()
    private val _showGroupUserDetail = SingleLiveEvent<ShowGroupUserDetailData>()
    private val _showShareCodeSheet = SingleLiveEvent<Triple<String, String, String>>()
    private val _showCollection = SingleLiveEvent<Void>()
    private val _showTheme = SingleLiveEvent<Void>()
    private val _showShare = SingleLiveEvent<Void>()
    private val _showGroupReactionSheet = SingleLiveEvent<ShowGroupReactionSheetData>()
    private val _handleDeeplink = SingleLiveEvent<String>()
    private val _showAddMealActivity = SingleLiveEvent<LocalDate>()
    private val _showAddExerciseActivity = SingleLiveEvent<LocalDate>()
    private val _showWeeklyReportActivity = SingleLiveEvent<LocalDate>()
    private val _showCreateGroupActivity = SingleLiveEvent<Void>()
    private val _showFullGroupFaqSheet = SingleLiveEvent<Void>()
    private val _showFindGroupActivity = SingleLiveEvent<Void>()
    private val _showGroupPreviewActivity = SingleLiveEvent<GroupInfo>()
    private val _showGoalActivity = SingleLiveEvent<Void>()
    private val _showReminderActivity = SingleLiveEvent<Void>()
    private val _showMyProfileActivity = SingleLiveEvent<User>()
    private val _showRemoveFinishedGroupAlert = SingleLiveEvent<Long>()
    private val _showHealthSync = SingleLiveEvent<Void>()
    private val _showPopupIfNeeded = SingleLiveEvent<List<Popup>>()
    private val _showRemoveBanner = SingleLiveEvent<Void>()
    private val _showBannerList = SingleLiveEvent<Void>()
    private val _showReport2022 = SingleLiveEvent<Void>()
    private val _showWeekFirstDaySheet = SingleLiveEvent<Void>()
    private val _showMealActivityFromBookmark = SingleLiveEvent<BookmarkMeal>()
    private val _showExerciseActivityFromBookmark = SingleLiveEvent<BookmarkExercise>()
    /**
     * Public read-only views of the private events, so observers can watch them but cannot emit.
     */
    val showEditMealDetailActivity: LiveData<String> = _showEditMealDetailActivity
    val showEditBodyActivity: LiveData<String> = _showEditBodyActivity
    val showEditExerciseActivity: LiveData<String> = _showEditExerciseActivity
    val showCreateBookmarkFromExercise: LiveData<String> = _showCreateBookmarkFromExercise
    val showBodyDetailActivity: LiveData<String> = _showBodyDetailActivity
    val showExerciseDetailActivity: LiveData<String> = _showExerciseDetailActivity
    val showJoinLoginActivity: LiveData<Void> = _showJoinLoginActivity
    val showSetAccountActivity: LiveData<Void> = _showSetAccountActivity
    val showGroupInduce: LiveData<Boolean> = _showGroupInduce
    val showGroupSetting: LiveData<Triple<GroupInfo, GroupSettingType, Boolean>> = _showGroupSetting
    val showGroupNotice: LiveData<GroupInfo> = _showGroupNotice
    val showGroupStats: LiveData<Pair<GroupInfo, LocalDate>> = _showGroupStats
    val showGroupMemberList: LiveData<Pair<GroupInfo, GroupSettingType>> = _showGroupMemberList
    val showGroupFinishedDetail: LiveData<GroupInfo> = _showGroupFinishedDetail
    val showGroupUserDetail: LiveData<ShowGroupUserDetailData> = _showGroupUserDetail
    val showShareCodeSheet: LiveData<Triple<String, String, String>> = _showShareCodeSheet
    val handleDeeplink: LiveData<String> = _handleDeeplink
    val showCollection: LiveData<Void> = _showCollection
    val showShare: LiveData<Void> = _showShare
    val showTheme: LiveData<Void> = _showTheme
    val showGroupReactionSheet: LiveData<ShowGroupReactionSheetData> = _showGroupReactionSheet
    val showAddMealActivity: LiveData<LocalDate> = _showAddMealActivity
    val showAddExerciseActivity: LiveData<LocalDate> = _showAddExerciseActivity
    val showWeeklyReportActivity: LiveData<LocalDate> = _showWeeklyReportActivity
    val showCreateGroupActivity: LiveData<Void> = _showCreateGroupActivity
    val showFullGroupFaqSheet: LiveData<Void> = _showFullGroupFaqSheet
    val showFindGroupActivity: LiveData<Void> = _showFindGroupActivity
    val showGroupPreviewActivity: LiveData<GroupInfo> = _showGroupPreviewActivity
    val showGoalActivity: LiveData<Void> = _showGoalActivity
    val showReminderActivity: LiveData<Void> = _showReminderActivity
    val showMyProfileActivity: LiveData<User> = _showMyProfileActivity
    val showRemoveFinishedGroupAlert: LiveData<Long> = _showRemoveFinishedGroupAlert
    val showHealthSync: LiveData<Void> = _showHealthSync
    val showPopupIfNeeded: LiveData<List<Popup>> = _showPopupIfNeeded
    val showRemoveBanner: LiveData<Void> = _showRemoveBanner
    val showBannerList: LiveData<Void> = _showBannerList
    val showReport2022: LiveData<Void> = _showReport2022
    val showWeekFirstDaySheet: LiveData<Void> = _showWeekFirstDaySheet
    val showMealActivityFromBookmark: LiveData<BookmarkMeal> = _showMealActivityFromBookmark
    val showExerciseActivityFromBookmark: LiveData<BookmarkExercise> = _showExerciseActivityFromBookmark

    // Private =====================================================================
    private val logAnalyticsService: LogAnalyticsService by lazy(LazyThreadSafetyMode.NONE) {
        // LazyThreadSafetyMode.NONE resolves the service from Koin on first access with no
        // locking. These delegates are declared above init, so they already exist when init runs;
        // moving init above them would touch uninitialized delegates.
        getKoin().get<LogAnalyticsService>()
    }
    private val metadataService: MetadataService by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<MetadataService>()
    }
    private val pref: MealligramPreferences by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<MealligramPreferences>()
    }
    private val bannerPopupService: BannerPopupService by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<BannerPopupService>()
    }

    // Initializer ===============================================================
    init {
        // Each day change from MetadataService re-reads the clock into _today. postValue is used
        // because the emission may not arrive on the main thread.
        disposeOnCleared(
            metadataService.onDateChanged
                .subscribe { _today.postValue(LocalDate.now()) },
        )

        // take(1) reacts only to the first popup list the subject emits; delay holds it for 2500
        // ms off the main thread, and observeOn moves delivery back to the main thread before the
        // check below.
        disposeOnCleared(
            bannerPopupService.popupBehaviorSubject
                .take(1)
                .delay(2500L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The preference is read when the delayed item arrives, not when the
                    // subscription starts, so a change to removeBannerPro during the 2.5 second
                    // wait still suppresses the popups.
                    if (pref.removeBannerPro.not()) {
                        // If the flag is set, the list is dropped and, because of take(1), no
                        // later emission can show popups for this ViewModel.
                        _showPopupIfNeeded.postValue(it)
                    }
                },
        )
    }

    // Fun =======================================================================

    fun setTab(tab: MainTab) {
        // Writing through the handle updates the currentTab LiveData and stores the enum in saved
        // state, which is how the tab is restored after the process is recreated.
        savedStateHandle["currentTab"] = tab
    }

    fun setGroupDate(date: LocalDate) {
        // setValue must run on the main thread and notifies observers synchronously, unlike the
        // postValue calls used elsewhere in this class.
        _groupSelectedDate.value = date
    }

    fun showEditBodyActivity(id: String) {
        _showEditBodyActivity.value = id
    }

    fun showEditExerciseActivity(id: String) {
        _showEditExerciseActivity.value = id
    }

    fun showCreateBookmarkFromExercise(id: String) {
        _showCreateBookmarkFromExercise.value = id
    }

    fun showBodyDetailActivity(id: String) {
        _showBodyDetailActivity.value = id
    }

    fun showExerciseDetailActivity(id: String) {
        _showExerciseDetailActivity.value = id
    }

    fun showJoinLoginActivity() {
        // Events with no payload are typed Void and fired with call(), so observers react to the
        // emission itself, not to a value.
        _showJoinLoginActivity.call()
    }

    fun showSetAccountActivity() {
        _showSetAccountActivity.call()
    }

    fun showGroupInduce(isManual: Boolean) {
        // The analytics click is logged on every call, with no extra parameters and whether or not
        // isManual is true, and is recorded before the event is emitted.
        logAnalyticsService.log(ActionLog(ActionLog.ActionType.CLICK_GROUP_GUIDE, emptyMap()))
        _showGroupInduce.value = isManual
    }

    fun showGroupSetting(groupInfo: GroupInfo, type: GroupSettingType, hasAnotherBookmark: Boolean) {
        // Observers read the Triple by position as (group, setting type, hasAnotherBookmark), so
        // the order here and in the observer must match.
        _showGroupSetting.value = Triple(groupInfo, type, hasAnotherBookmark)
    }

    fun showGroupNotice(groupInfo: GroupInfo) {
        _showGroupNotice.value = groupInfo
    }

    fun showGroupStats(groupInfo: GroupInfo, date: LocalDate) {
        // Carries the group together with the date to show stats for; the date comes from the
        // caller, not from groupSelectedDate.
        _showGroupStats.value = Pair(groupInfo, date)
    }

    fun showGroupMemberList(groupInfo: GroupInfo, type: GroupSettingType) {
        _showGroupMemberList.value = Pair(groupInfo, type)
    }

    fun showGroupFinishedDetail(groupInfo: GroupInfo) {
        _showGroupFinishedDetail.value = groupInfo
    }

    fun showCollection() {
        _showCollection.call()
    }

    fun showShare() {
        _showShare.call()
    }

    fun showTheme() {
        _showTheme.call()
    }

    fun showAddMealActivity(date: LocalDate? = null) {
        // The date defaults to null, so observers must handle a null payload when no date is
        // given. postValue lets this be called from any thread, and delivery happens later on the
        // main thread.
        _showAddMealActivity.postValue(date)
    }

    fun showAddExerciseActivity(date: LocalDate? = null) {
        _showAddExerciseActivity.postValue(date)
    }

    fun showWeeklyReportActivity(date: LocalDate) {
        _showWeeklyReportActivity.value = date
    }

    fun showRemoveFinishedGroupAlert(id: Long) {
        // Posts only the id of the finished group, so the observer must look up anything else it
        // needs; like the add-meal event, it can be called off the main thread.
        _showRemoveFinishedGroupAlert.postValue(id)
    }

    fun showGoalActivity() {
        _showGoalActivity.call()
    }

    fun showReminderActivity() {
        _showReminderActivity.call()
    }

    fun showMyProfileActivity(user: User) {
        _showMyProfileActivity.value = user
    }

    fun showShareCodeSheet(code: String, groupName: String, userName: String) {
        // All three parts are Strings in the order (code, groupName, userName), so swapping
        // arguments still compiles; observers must read them in this same order.
        _showShareCodeSheet.value = Triple(code, groupName, userName)
    }

    fun showCreateGroup() {
        _showCreateGroupActivity.call()
    }

    fun showFullGroupFaqSheet() {
        _showFullGroupFaqSheet.call()
    }

    fun showFindGroup() {
        _showFindGroupActivity.call()
    }

    fun showGroupPreview(info: GroupInfo) {
        _showGroupPreviewActivity.value = info
    }

    fun showHealthSync() {
        _showHealthSync.call()
    }

    fun showRemoveBanner() {
        _showRemoveBanner.call()
    }

    fun showBannerList() {
        _showBannerList.call()
    }

    fun showReport2022() {
        _showReport2022.call()
    }

    fun showWeekFirstDaySheet() {
        _showWeekFirstDaySheet.call()
    }

    fun showMealActivityFromBookmark(meal: BookmarkMeal) {
        // The bookmarked meal model itself is passed, not an id, so the screen that opens receives
        // the bookmark's data directly.
        _showMealActivityFromBookmark.value = meal
    }

    fun showExerciseActivityFromBookmark(exercise: BookmarkExercise) {
        // Mirrors the meal version for exercise bookmarks and, like it, uses setValue, so it must
        // be called on the main thread.
        _showExerciseActivityFromBookmark.value = exercise
    }
}
