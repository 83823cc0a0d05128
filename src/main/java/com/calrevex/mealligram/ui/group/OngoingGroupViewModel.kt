/*
 * Holds the user's unfinished groups, which one is selected, the selected date and that group's
 * member records for the date, all exposed as LiveData for the group screen. fetchGroups fills the
 * group list; currentGroup follows the list and the selected index; focusGroup and focusDate check
 * the date and then call fetchGroupUserData, which loads the first page of members, while
 * fetchMoreGroupUserData appends later pages. The init blocks subscribe to service events that
 * trigger these reloads, then start the first group load. Deeplink targets are applied at once
 * when groups are present, or stored in the AfterLoaded fields until fetchGroups completes. Rx
 * work runs on the io scheduler and results are observed on the main thread, so LiveData values
 * are set there.
 */
package com.calrevex.mealligram.ui.group

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.calrevex.mealligram.data.model.GroupInfo
import com.calrevex.mealligram.data.model.GroupUserData
import com.calrevex.mealligram.data.service.BodyService
import com.calrevex.mealligram.data.service.ExerciseService
import com.calrevex.mealligram.data.service.GroupService
import com.calrevex.mealligram.data.service.MealService
import com.calrevex.mealligram.data.service.MetadataService
import com.calrevex.mealligram.data.service.SessionService
import com.calrevex.mealligram.data.service.WaterService
import com.calrevex.mealligram.extension.toDate
import com.calrevex.mealligram.extension.toLocalDate
import com.calrevex.mealligram.ui.common.BaseViewModel
import com.calrevex.mealligram.util.MealligramPreferences
import com.calrevex.mealligram.util.SingleLiveEvent
import com.orhanobut.logger.Logger
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.time.LocalDate
import org.koin.core.KoinComponent
import org.koin.core.inject
import timber.log.Timber

class OngoingGroupViewModel : BaseViewModel(), KoinComponent {
    /**
     * Status tracks the group list load; EMPTY also covers the logged-out case, where no request
     * is made.
     */
    enum class Status { OK, LOADING, NETWORK_ERROR, ERROR, EMPTY }
    /**
     * BLOCKED means the group has no join date or the selected date is before it; EMPTY_GROUP
     * means no current group or no date; EMPTY_USER means a successful first page had no members.
     */
    enum class UsersStatus { OK, LOADING, BLOCKED, NETWORK_ERROR, ERROR, EMPTY_GROUP, EMPTY_USER }
    /**
     * Set to FETCHED after a paging request succeeds or fails, and when group or date is missing;
     * the early return for "no more pages" leaves it unchanged.
     */
    enum class FetchMoreStatus { FETCHING, FETCHED }

    /**
     * One-shot navigation requests sent through _interactionRequest, each carrying the group or
     * member the screen should open.
     */
    sealed class InteractionRequest {
        data class ShowGroupNotice(val groupInfo: GroupInfo) : InteractionRequest()
        data class ShowGroupStats(val groupInfo: GroupInfo) : InteractionRequest()
        data class ShowGroupChat(val groupInfo: GroupInfo) : InteractionRequest()
        data class ShowGroupComment(val userData: GroupUserData) : InteractionRequest()
    }

    companion object {
        val TAG = "OngoingGroupViewModel"
    }

    /**
     * Holds the latest first-page member request so that each new fetchGroupUserData call disposes
     * the previous one before starting.
     */
    private var fetchUserDataDisposable : Disposable? = null
    /**
     * These fields hold deeplink targets stored by deeplinkingGroup while groups are not loaded;
     * fetchGroups reads them after loading and clearDeeplinkData resets them, except the comment
     * target, which fetchGroupUserData consumes.
     */
    private var selectDateAfterLoaded : LocalDate? = null
    private var selectGroupIdAfterLoaded : Int? = null
    private var showGroupNoticeAfterLoaded : Boolean? = null
    private var showGroupStatsAfterLoaded : Boolean? = null
    private var showGroupChatAfterLoaded : Boolean? = null
    private var showGroupCommentAfterLoaded : Int? = null

    private val _status = MutableLiveData(Status.LOADING)
    val status: LiveData<Status>
        get() = _status

    private val _usersStatus = MutableLiveData(UsersStatus.LOADING)
    val usersStatus: LiveData<UsersStatus>
        get() = _usersStatus

    internal val _groups = MutableLiveData<List<GroupInfo>>(emptyList())
    val groups: LiveData<List<GroupInfo>>
        get() = _groups

    internal val _users = MutableLiveData<List<GroupUserData>>(emptyList())
    val users: LiveData<List<GroupUserData>>
        get() = _users
    /**
     * Last page number stored, set by the first-page response and by each appended page;
     * fetchMoreGroupUserData compares responses against it.
     */
    private val _currentPage = MutableLiveData(0)
    private val currentPage: LiveData<Int>
        get() = _currentPage
    /**
     * Total member count from the latest first-page response, used to work out how many pages
     * exist.
     */
    private val _groupUserCount = MutableLiveData(0)
    private val groupUserCount: LiveData<Int>
        get() = _groupUserCount

    /**
     * Position in _groups; it may be out of range, in which case currentGroup becomes null.
     */
    internal val _currentIndex = MutableLiveData(0)
    val currentIndex: LiveData<Int>
        get() = _currentIndex

    /**
     * Recomputed whenever either the list or the index changes, each time reading the other
     * source's latest value.
     */
    val currentGroup = MediatorLiveData<GroupInfo?>()

    init {
        currentGroup.addSource(_groups) {
            currentGroup.value = changeGroup(it, _currentIndex.value)
        }
        currentGroup.addSource(_currentIndex) {
            currentGroup.value = changeGroup(_groups.value, it)
        }
    }

    /**
     * getOrNull turns an out-of-range index, such as 3 on a two-item list, into null instead of
     * throwing.
     */
    private fun changeGroup(list: List<GroupInfo>?, index: Int?): GroupInfo? =
        if(index != null && list != null) { list.getOrNull(index) } else null

    /**
     * Starts at the device's current date; focusGroup later replaces it with the date from
     * MetadataService.current().
     */
    private val _selectedDate = MutableLiveData(LocalDate.now())
    val selectedDate: LiveData<LocalDate>
        get() = _selectedDate

    private val _fetchingMoreStatus = MutableLiveData(FetchMoreStatus.FETCHED)
    val fetchingMoreStatus: LiveData<FetchMoreStatus>
        get() = _fetchingMoreStatus

    /**
     * True only when a group is selected and its showRecordOnlyForLeader flag is off.
     */
    val showChat = currentGroup.map {
        it != null && !it.showRecordOnlyForLeader
    }

    val showInvitation = MediatorLiveData<Boolean>()
    // Invite prompt is shown to the leader while the group has no other members
    private fun shouldShowInvitation(group: GroupInfo?, users: List<GroupUserData>?): Boolean {
        // A null group or null member list hides the prompt until both are known.
        if(group == null || users == null) return false
        return group.isLeader && (users.size <= 1)
    }

    val invitationData = currentGroup.map {
        // The nickname falls back to "user" when preferences hold no user; title and room code are
        // null when no group is selected.
        Triple(pref.user?.nickname ?: "user", it?.title, it?.roomCode)
    }

    /**
     * Recomputes showInvitation when either the current group or the member list changes, reading
     * the other one's latest value.
     */
    init {
        currentGroup.let { currentGroup ->
            showInvitation.addSource(currentGroup) {
                showInvitation.value = shouldShowInvitation(it, _users.value)
            }
        }
        _users.let { users ->
            showInvitation.addSource(users) {
                showInvitation.value = shouldShowInvitation(currentGroup.value, it)
            }
        }
    }

    /**
     * Every request in this class is sent with postValue, including those from the delayed Handler
     * callbacks.
     */
    private val _interactionRequest = SingleLiveEvent<InteractionRequest>()
    val interactionRequest: LiveData<InteractionRequest>
        get() = _interactionRequest

    /**
     * Koin resolves these lazily on first access; they are declared above the init block that
     * subscribes to service events because Kotlin runs property initializers and init blocks in
     * textual order.
     */
    private val groupService: GroupService by inject()
    private val sessionService: SessionService by inject()
    private val mealService: MealService by inject()
    private val exerciseService: ExerciseService by inject()
    private val waterService: WaterService by inject()
    private val bodyService: BodyService by inject()
    private val pref: MealligramPreferences by inject()

    fun fetchGroups(force: Boolean = false) {
        // When logged out, the list is cleared and fetchGroupUserData still runs, so with no
        // current group the member status becomes EMPTY_GROUP.
        if(sessionService.loginData() == null) {
            _groups.value = listOf()
            _status.value = Status.EMPTY
            fetchGroupUserData()
            return
        }
        groupService.fetchGroupInfos(force)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                _status.value = Status.LOADING
            }.subscribe({ list ->
                val filtered = list.filter { !it.isFinish }
                // Setting the list re-evaluates currentGroup with the existing index.
                _groups.value = filtered
                _status.value = if(filtered.isEmpty()) Status.EMPTY else Status.OK
                // Apply a pending deeplink once the groups are loaded
                filtered.find { it.id == selectGroupIdAfterLoaded?.toLong() }.let {
                    if(it != null) {
                        // focusGroup runs first because it resets the selected date; the deeplink
                        // date is applied only in the second delayed step so that reset does not
                        // overwrite it.
                        Handler(Looper.getMainLooper()).postDelayed({
                            focusGroup(filtered.indexOf(it))
                            Handler(Looper.getMainLooper()).postDelayed({
                                if(selectDateAfterLoaded != null) {
                                    focusDate(selectDateAfterLoaded ?: LocalDate.now())
                                }
                                // Only one dialog is requested: notice takes priority over stats,
                                // and stats over chat.
                                if(showGroupNoticeAfterLoaded == true) {
                                    _interactionRequest.postValue(InteractionRequest.ShowGroupNotice(it))
                                } else if (showGroupStatsAfterLoaded == true) {
                                    _interactionRequest.postValue(InteractionRequest.ShowGroupStats(it))
                                } else if(showGroupChatAfterLoaded == true) {
                                    _interactionRequest.postValue(InteractionRequest.ShowGroupChat(it))
                                }
                                // The comment target is not cleared here; the member load started
                                // by focusGroup or focusDate consumes it.
                                clearDeeplinkData()
                            }, 500)
                        }, 500)
                    } else {
                        fetchGroupUserData()
                    }
                }
            }, {
                Timber.e(it)
                // Errors are classified only by their message text.
                _status.value = if(it.message == "NETWORK_ERROR") Status.NETWORK_ERROR else Status.ERROR
                // Member status is still refreshed after a failure, using whatever group is
                // currently selected.
                fetchGroupUserData()
            }).disposeOnCleared()
    }

    /**
     * The date is always reset to the MetadataService date; if canSelectDate rejects it, the
     * previous date stays and members are not reloaded.
     */
    fun focusGroup(index: Int) {
        _currentIndex.value = index
        val now = MetadataService.current().date.toLocalDate()
        focusDate(now)
    }

    fun focusDate(date: LocalDate) {
        Logger.d("focusDate: date $date")
        // An unselectable date is ignored silently, so both the selected date and the member list
        // stay as they were.
        if(!canSelectDate(date)) return
        _selectedDate.value = date
        fetchGroupUserData()
    }

    fun goNextDay() {
        // Falls back to the device's date when none is selected; a day after the current time is
        // rejected by canSelectDate.
        val next = _selectedDate.value?.plusDays(1) ?: LocalDate.now()
        focusDate(next)
    }

    fun goPreviousDay() {
        val next = _selectedDate.value?.plusDays(-1) ?: LocalDate.now()
        focusDate(next)
    }

    init {
        groupService.onNeedRefreshGroupInfoList
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Refresh requests from the group service bypass cached data through force = true.
                fetchGroups(true)
            },{
                Logger.e(it.message ?: "EEEEE")
            }).disposeOnCleared()
        // Member data is reloaded on a service refresh signal and whenever the preference user
        // changes.
        Observable.merge(
            groupService.onNeedRefreshGroupUserData,
            pref.onUserChanged
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                fetchGroupUserData()
            }, {
                Logger.e(it.message ?: "EEEEE")
            }).disposeOnCleared()
        // Refresh member data when a record type shared by the current group finishes downloading
        Observable.merge(
            mealService.onDownloadCompleted.map { GroupShareType.Meal },
            exerciseService.onDownloadCompleted.map { GroupShareType.Exercise },
            waterService.onDownloadCompleted.map { GroupShareType.Water },
            bodyService.onDownloadCompleted.map { GroupShareType.Body },
        ).filter {
            // Download events are ignored while logged out.
            sessionService.loginData() != null
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // For example, if a water download completes but the current group's sharedTypes
                // lacks the water raw value, nothing is reloaded.
                if(currentGroup.value?.sharedTypes?.contains(it.rawValue()) == true) {
                    fetchGroupUserData()
                }
            },{
                Logger.e(it.message ?: "EEEEE")
            }).disposeOnCleared()
        groupService.onNeedRefreshGroupIndex
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Resets the selection to the first group, which also resets the date and reloads
                // members.
                focusGroup(0)
            },{
                Logger.e(it.message ?: "EEEEE")
            }).disposeOnCleared()
        sessionService.onLoginStatusChanged
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A forced group refetch runs on any login change; after logout (false), pending
                // deeplink targets are also dropped.
                fetchGroups(true)
                if(!it) {
                    clearDeeplinkData()
                }
            },{
                Logger.e(it.message ?: "EEEEE")
            }).disposeOnCleared()
        // The first load runs only after all subscriptions above are in place.
        fetchGroups()
    }

    fun fetchGroupUserData() {
        // Disposing here means a slower earlier response for another group or date never
        // overwrites the newer one.
        fetchUserDataDisposable?.dispose()
        val group = currentGroup.value
        if(group == null) {
            _usersStatus.value = UsersStatus.EMPTY_GROUP
            return
        }
        if(group.joinDate == null) {
            _usersStatus.value = UsersStatus.BLOCKED
            return
        }
        val date = _selectedDate.value
        if(date == null) {
            _usersStatus.value = UsersStatus.EMPTY_GROUP
            return
        }
        // For example, with a join date of day 10 and day 9 selected, the status becomes BLOCKED
        // and no request is made.
        if(group.joinDate.toLocalDate() > date) {
            _usersStatus.value = UsersStatus.BLOCKED
            return
        }
        // No page argument is passed, so the response replaces the list and resets the stored page
        // and count used for paging.
        fetchUserDataDisposable = groupService.fetchGroupUserData(group.id.toLong(), date)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { _usersStatus.value = UsersStatus.LOADING}
            .subscribe({
                _users.value = it.userData
                _currentPage.value = it.page
                _groupUserCount.value = it.count
                _usersStatus.value = if(it.userData.isEmpty()) UsersStatus.EMPTY_USER else UsersStatus.OK
                // The comment target is searched only among the members of this first page; it is
                // cleared after any successful load, whether or not it was found.
                if(showGroupCommentAfterLoaded != null) {
                    val data = it.userData.firstOrNull { it.groupUserId == showGroupCommentAfterLoaded }
                    if(data != null) {
                        _interactionRequest.postValue(InteractionRequest.ShowGroupComment(data))
                    }
                }
                showGroupCommentAfterLoaded = null
            },{
                Timber.e(it)
                _usersStatus.value = if(it.message == "NETWORK_ERROR") UsersStatus.NETWORK_ERROR else UsersStatus.ERROR
            })
    }

    fun fetchMoreGroupUserData() {
        val currCount = groupUserCount.value ?: 0
        // Member data is paged in blocks of 20
        val nextPage = currCount / 20
        if(nextPage <= (currentPage.value ?: 0)) {
            return
        }
        val group = currentGroup.value
        val date = _selectedDate.value
        if(group == null || date == null) {
            _usersStatus.value = UsersStatus.EMPTY_GROUP
            _fetchingMoreStatus.value = FetchMoreStatus.FETCHED
            return
        }
        _fetchingMoreStatus.value = FetchMoreStatus.FETCHING
        // Requests the page after the one last stored; group and date are captured now and
        // compared when the response arrives.
        groupService.fetchGroupUserData(
            group.id.toLong(),
            date,
            (currentPage.value ?: 0) + 1,
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ download ->
                val p = currentPage.value ?: 0
                // Append only when the response is for a later page than the one last stored. A
                // page that was already appended, or a response for a group or date other than
                // the current one, is dropped.
                if(p < download.page && group.id == currentGroup.value?.id && date == _selectedDate.value) {
                    _users.value = _users.value?.plus(download.userData)
                    _currentPage.value = download.page
                    _usersStatus.value =  UsersStatus.OK
                }
                _fetchingMoreStatus.value = FetchMoreStatus.FETCHED
            },{
                // On failure the already loaded members are kept; only the two statuses change.
                _fetchingMoreStatus.value = FetchMoreStatus.FETCHED
                _usersStatus.value =  if(it.message == "NETWORK_ERROR") UsersStatus.NETWORK_ERROR else UsersStatus.ERROR
            }).disposeOnCleared()
    }

    fun canSelectDate(date: LocalDate): Boolean {
        // With no current group, any date is allowed.
        val group = currentGroup.value ?: return true
        // Compares the date as epoch milliseconds from toDate() against the current time, the
        // group's start date and its end date.
        val dateTime = date.toDate().time
        val isAfterCurrent = dateTime > MetadataService.current().time
        val isBeforeStart = dateTime < group.startDate.toLocalDate().toDate().time
        // A null endDate adds no upper bound beyond the current time; a date equal to endDate is
        // rejected because the check uses >=.
        val isAfterPast = group.endDate != null && dateTime >= group.endDate.time
        return !(isAfterCurrent || isBeforeStart || isAfterPast)
    }

    fun deeplinkingGroup(id: Int?, date: LocalDate?, commentGroupUserId: Int?, openNotice: Boolean?, openRanking: Boolean?, openChat: Boolean?) {
        // A null id drops the whole request, including the comment target.
        if(id == null) {
            return
        }
        val groups =  groups.value ?: listOf()
        if(groups.isNotEmpty()) {
            // An id not in the loaded list selects nothing and opens no dialog; only the comment
            // target is stored.
            groups.find { it.id == id.toLong() }.let {
                if(it != null) {
                    focusGroup(groups.indexOf(it))
                    if(date != null) {
                        // If the deeplink date equals the date focusGroup just set, members are
                        // reloaded directly; otherwise focusDate checks and switches the date.
                        if(date == selectedDate.value) {
                            fetchGroupUserData()
                        } else {
                            focusDate(date)
                        }
                    }
                    if(openNotice == true) {
                        _interactionRequest.postValue(InteractionRequest.ShowGroupNotice(it))
                    } else if(openRanking == true) {
                        _interactionRequest.postValue(InteractionRequest.ShowGroupStats(it))
                    } else if(openChat == true) {
                        _interactionRequest.postValue(InteractionRequest.ShowGroupChat(it))
                    }
                }
            }
        } else {
            // Groups not loaded yet; applied after fetchGroups completes
            selectGroupIdAfterLoaded = id
            selectDateAfterLoaded = date
            showGroupNoticeAfterLoaded = openNotice
            showGroupStatsAfterLoaded = openRanking
            showGroupChatAfterLoaded = openChat
        }
        // Stored in both branches, so the next successful first-page load opens that member's
        // comment.
        showGroupCommentAfterLoaded = commentGroupUserId
    }

    private fun clearDeeplinkData() {
        // The comment target is left alone here because fetchGroupUserData clears it.
        selectGroupIdAfterLoaded = null
        selectDateAfterLoaded = null
        showGroupNoticeAfterLoaded = null
        showGroupStatsAfterLoaded = null
        showGroupChatAfterLoaded = null
    }
}
