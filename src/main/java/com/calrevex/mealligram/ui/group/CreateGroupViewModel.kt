/*
 * Holds the form state for creating a group or editing an existing one, and sends it through
 * GroupService. Form values sit in private MutableLiveData holders, most exposed as read-only
 * LiveData; the introduction and shared-type setters re-run checkCanSet to refresh canSet, while
 * isIntroduceDataSet and isSharedDataSet derive their own flags from the same holders.
 * setGroupInfo preloads an existing group before the edit calls. create and the three edit methods
 * read the current values, raise isTrying to block a second request, and on completion post a
 * toast string, emit dismiss on success, and lower isTrying.
 */
package com.calrevex.mealligram.ui.group

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.APIError
import com.calrevex.mealligram.data.model.GroupInfo
import com.calrevex.mealligram.data.model.User
import com.calrevex.mealligram.data.service.GroupService
import com.calrevex.mealligram.extension.getString
import com.calrevex.mealligram.extension.time
import com.calrevex.mealligram.extension.toDate
import com.calrevex.mealligram.extension.toLocalDate
import com.calrevex.mealligram.ui.common.BaseViewModel
import com.calrevex.mealligram.ui.group.adapter.GroupIntensitySettable
import com.calrevex.mealligram.util.MealligramPreferences
import com.calrevex.mealligram.util.ResourceProvider2
import com.calrevex.mealligram.util.SingleLiveEvent

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.Date

import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Dependencies are resolved through Koin, and GroupIntensitySettable is satisfied by the intensity
 * property and toggleIntensity below.
 */
class CreateGroupViewModel : BaseViewModel(), KoinComponent, GroupIntensitySettable {

    /**
     * Resolved lazily on first access through Koin's inject delegate.
     */
    val resourceProvider: ResourceProvider2 by inject()
    private val groupService: GroupService by inject()
    private val pref: MealligramPreferences by inject()

    /**
     * A plain field rather than LiveData; it is written by setGroupInfo or setIsSearchable and
     * read only by create.
     */
    private var isSearchable: Boolean = false

    private val _emoji = MutableLiveData<String>()
    private val _groupTitle = MutableLiveData<String>()
    private val _groupColor = MutableLiveData<GroupColor?>()
    private val _notice = MutableLiveData<String>()
    /**
     * Starts as an empty list, so rules is non-null unless setRule or setGroupInfo replaces it.
     */
    private val _rules: MutableLiveData<ArrayList<String>?> = MutableLiveData(arrayListOf())
    /**
     * All four share types start selected, so a new group passes the shared-type part of
     * checkCanSet until the user deselects every one.
     */
    private val _sharedTypes = MutableLiveData<ArrayList<GroupShareType>>(arrayListOf(GroupShareType.Meal, GroupShareType.Exercise, GroupShareType.Steps, GroupShareType.Water))
    private val _isTrying = MutableLiveData(false)
    private val _dismiss = SingleLiveEvent<Unit>()
    private val _showToastMessage = MutableLiveData<String?>()

    /**
     * Defaults to 10; setMaxMember may store null, which makes create and editCondition return
     * without sending.
     */
    private val _maxMemberCount: MutableLiveData<Int> = MutableLiveData(10)
    private val _expectedEndDate = MutableLiveData<Date?>()
    private val _periodString = MutableLiveData<String?>()
    private val _endDateString = MutableLiveData<String?>()
    private val _bodyConditions = MutableLiveData<Set<GroupBodyCondition>?>(emptySet())
    private val _goals = MutableLiveData<Set<GroupGoal>?>(emptySet())
    /**
     * NoIntensity is the unselected state that toggleIntensity falls back to.
     */
    private val _intensity: MutableLiveData<GroupIntensity?> = MutableLiveData(GroupIntensity.NoIntensity)
    /**
     * Written only by checkCanSet, so it stays false until one of the introduction or shared-type
     * setters runs.
     */
    private val _canSet = MutableLiveData(false)

    /**
     * Plain flags set by their setters and sent only by create.
     */
    private var hideLeaderRecord = false
    private var showRecordOnlyForLeader = false

    val emoji: LiveData<String> get() = _emoji
    val groupTitle: LiveData<String> get() = _groupTitle
    val groupColor: LiveData<GroupColor?> get() = _groupColor
    val notice: LiveData<String> get() = _notice
    val rules: LiveData<ArrayList<String>?> get() = _rules
    val sharedTypes: LiveData<ArrayList<GroupShareType>> get() = _sharedTypes
    /**
     * Exposed as MutableLiveData itself, so code outside this class can also write it.
     */
    val isTrying: MutableLiveData<Boolean> = _isTrying
    val dismiss: LiveData<Unit> get() = _dismiss
    val maxMemberCount: LiveData<Int> get() = _maxMemberCount
    val expectedEndDate: LiveData<Date?> get() = _expectedEndDate
    val periodString: LiveData<String?> get() = _periodString
    val endDateString: LiveData<String?> get() = _endDateString
    val bodyConditions: LiveData<Set<GroupBodyCondition>?> get() = _bodyConditions
    val goals: LiveData<Set<GroupGoal>?> get() = _goals
    val canSet: LiveData<Boolean> get() = _canSet

    /**
     * Each source recomputes the flag from its own new value plus the current values of the other
     * three. For example, with emoji, title and color set, typing a non-empty notice makes it
     * true; clearing any one makes it false.
     */
    val isIntroduceDataSet = MediatorLiveData<Boolean>().apply {
        addSource(_emoji) { emoji ->
            value = !emoji.isNullOrEmpty() && !_groupTitle.value.isNullOrEmpty() && _groupColor.value != null && !_notice.value.isNullOrEmpty()
        }
        addSource(_groupTitle) { title ->
            value = !_emoji.value.isNullOrEmpty() && !title.isNullOrEmpty() && _groupColor.value != null && !_notice.value.isNullOrEmpty()
        }
        addSource(_groupColor) { color ->
            value = !_emoji.value.isNullOrEmpty() && !_groupTitle.value.isNullOrEmpty() && color != null && !_notice.value.isNullOrEmpty()
        }
        addSource(_notice) { notice ->
            value = !_emoji.value.isNullOrEmpty() && !_groupTitle.value.isNullOrEmpty() && _groupColor.value != null && !notice.isNullOrEmpty()
        }
    }

    /**
     * True while at least one share type is selected.
     */
    val isSharedDataSet = Transformations.map(_sharedTypes) {
        it.isNotEmpty()
    }

    /**
     * Read once when the view model is built; with no stored user the comparison gives false.
     */
    val isCoach = pref.user?.userType == User.UserType.coach

    val showToastMessage: LiveData<String?> get() = _showToastMessage

    /**
     * Loads an existing group into every holder, typically before calling one of the edit methods.
     * It does not call checkCanSet, so canSet keeps its previous value.
     */
    fun setGroupInfo(groupInfo: GroupInfo) {
        _emoji.value = groupInfo.emoji
        _groupTitle.value = groupInfo.title
        _groupColor.value = GroupColor.getValue(groupInfo.color)
        _notice.value = groupInfo.notice
        _rules.value = groupInfo.rules ?: arrayListOf()
        // mapNotNull drops any raw value that GroupShareType.getValue does not map; goals and body
        // conditions below are filtered the same way.
        _sharedTypes.value = ArrayList(groupInfo.sharedTypes.mapNotNull { GroupShareType.getValue(it) })
        _maxMemberCount.value = groupInfo.maxMember
        _expectedEndDate.value = groupInfo.expectedEndDate
        // With no end date the previous end-date and period strings are left as they were.
        if (groupInfo.expectedEndDate != null) {
            _endDateString.value =
                groupInfo.expectedEndDate.getString(resourceProvider.getString(R.string.dayMonthYear))
            // Counts whole days from today to the end date: an end date ten days ahead gives "10"
            // followed by the days suffix, and a past date gives a negative count.
            _periodString.value =
                ChronoUnit.DAYS.between(LocalDate.now(), groupInfo.expectedEndDate.toLocalDate()).toString() + resourceProvider.getString(R.string.days)
        }
        _intensity.value = GroupIntensity.getValue(groupInfo.groupIntensity)
        _bodyConditions.value = groupInfo.bodyConditions.mapNotNull { GroupBodyCondition.getValue(it) }.toSet()
        _goals.value = groupInfo.goals.mapNotNull { GroupGoal.getValue(it) }.toSet()
        isSearchable = groupInfo.isSearch
    }

    /**
     * Adds the type if absent, otherwise removes it.
     */
    fun toggleSharedData(data: GroupShareType) {
        val list = _sharedTypes.value ?: return

        if (list.contains(data)) {
            // The list is edited in place, so checkCanSet below already sees the new size even
            // though the posted copy arrives later.
            list.remove(data)
            // Posting a fresh ArrayList gives observers a different instance from the one held
            // before.
            _sharedTypes.postValue(ArrayList(list - data))
        } else {
            list.add(data)
            _sharedTypes.postValue(ArrayList(list))
        }
        checkCanSet()
    }

    fun setGroupColor(color: GroupColor) {
        _groupColor.value = color
        checkCanSet()
    }

    fun setTitle(text: String) {
        _groupTitle.value = text
        checkCanSet()
    }

    fun setNotice(text: String) {
        _notice.value = text
        checkCanSet()
    }

    fun setEmoji(emoji: String) {
        this._emoji.value = emoji
        checkCanSet()
    }

    fun setHideLeaderRecord(value: Boolean) {
        hideLeaderRecord = value
    }

    fun setShowRecordOnlyForLeader(value: Boolean) {
        showRecordOnlyForLeader = value
    }

    /**
     * An empty string counts as unset in every isNullOrEmpty check, so this clears canSet and
     * isIntroduceDataSet.
     */
    fun removeEmoji() {
        this._emoji.value = ""
        checkCanSet()
    }

    /**
     * Unlike the introduction setters, this and setMaxMember do not re-run checkCanSet.
     */
    fun setRule(rules: ArrayList<String>) {
        this._rules.value = rules
    }

    fun setMaxMember(value: Int?) {
        this._maxMemberCount.value = value
    }

    /**
     * Sets the end date a number of days from today. Only the upper bound is clamped: 400 gives an
     * end date 365 days ahead and the string "365" plus the days suffix. Null clears all three
     * values to null.
     */
    fun setPeriod(value: Int?) {
        if (value == null) {
            _expectedEndDate.value = null
            _endDateString.value = null
            _periodString.value = null
        } else {
            LocalDate.now().plusDays(minOf(365, value).toLong()).let {
                val date = it.toDate()
                _expectedEndDate.value = date
                _endDateString.value =
                    date?.getString(resourceProvider.getString(R.string.dayMonthYear))
                _periodString.value =
                    minOf(365, value).toString() + resourceProvider.getString(R.string.days)
            }
        }
    }

    /**
     * Takes an explicit end date; null clears the two strings to empty strings rather than to
     * null.
     */
    fun setDate(value: Date?) {
        _expectedEndDate.value = value
        _endDateString.value = value?.getString(resourceProvider.getString(R.string.dayMonthYear)) ?: ""
        // The millisecond gap between the date and the time extension on today's LocalDate is
        // divided by 86,400,000 and truncated by Long division, so a gap of 3.5 days shows "3".
        _periodString.value = if (value == null) ""
        else ((value.time - LocalDate.now().time) / (1000 * 60 * 60 * 24)).toString() + resourceProvider.getString(R.string.days)
    }

    fun setIsSearchable(isSearchable: Boolean) {
        this.isSearchable = isSearchable
    }

    override val intensity: LiveData<GroupIntensity?>
        get() = _intensity

    /**
     * Choosing the intensity that is already selected turns it back to NoIntensity; any other
     * choice replaces it.
     */
    override fun toggleIntensity(intensity: GroupIntensity) {
        if (this._intensity.value == intensity) this._intensity.value = GroupIntensity.NoIntensity
        else this._intensity.value = intensity
    }

    /**
     * Sends a new group only when canSet is true and every required value is present; any missing
     * one returns silently without feedback. The expected end date may be null and rules are
     * passed as they stand.
     */
    fun create() {
        if (_canSet.value != true) return
        val groupName = _groupTitle.value ?: return
        val groupEmoji = _emoji.value ?: return
        val groupColor = _groupColor.value?.rawValue() ?: return
        val groupNotice = _notice.value ?: return
        val bodyConditions = _bodyConditions.value ?: return
        val goals = _goals.value ?: return
        val groupIntensity = _intensity.value ?: return
        val expectedEndTime = _expectedEndDate.value
        val maxMember = _maxMemberCount.value ?: return
        val sharedTypes = _sharedTypes.value?.map { it.rawValue() } ?: return
        // Checked after the values are read, so a request already in flight stops a second one.
        if (_isTrying.value == true) return
        // Set with value, not postValue, so the flag is raised at once on the calling thread
        // before the request starts.
        _isTrying.value = true


        // The request is subscribed on a new thread and its result delivered on the main thread;
        // the subscription is handed to disposeOnCleared.
        disposeOnCleared(groupService.createGroup(
            groupTitle = groupName,
            emoji = groupEmoji,
            groupColor = groupColor,
            notice = groupNotice,
            rules = _rules.value,
            sharedTypes = sharedTypes,
            isSearch = isSearchable,
            intensity = groupIntensity.rawValue(),
            bodyConditions = bodyConditions.toList(),
            goals = goals.toList(),
            expectedEndDate = expectedEndTime,
            maxMember = maxMember,
            hideLeaderRecord = hideLeaderRecord,
            showRecordOnlyForLeader = showRecordOnlyForLeader
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
            .subscribe({
                // On success the confirmation text is posted, the screen is told to dismiss, and
                // the request flag is lowered.
                _showToastMessage.postValue(resourceProvider.getString(R.string.successCreateGroup))
                _dismiss.postValue(Unit)
                _isTrying.postValue(false)
            }, {
                // Errors map the throwable's message through APIError.getErrorString, falling back
                // to "UNKNOWN_ERROR" when the message is null, then resolve that to a string
                // resource.
                _showToastMessage.postValue(
                    resourceProvider.getString(
                        APIError.getErrorString(
                            it.message ?: "UNKNOWN_ERROR"
                        )
                    )
                )
                // isTrying is lowered here, but canSet keeps its last value until checkCanSet runs
                // again.
                _isTrying.postValue(false)
            }))
    }

    /**
     * Sends only the four introduction fields and, unlike create, does not consult canSet.
     */
    fun editIntroduce(groupId: Long) {
        if (_isTrying.value == true) return
        val groupName = _groupTitle.value ?: return
        val groupEmoji = _emoji.value ?: return
        val groupColor = _groupColor.value?.rawValue() ?: return
        val groupNotice = _notice.value ?: return

        _isTrying.value = true

        disposeOnCleared(groupService.editGroup(
            groupId,
            GroupService.GroupEditData.Introduce(
                groupTitle = groupName,
                emoji = groupEmoji,
                groupColor = groupColor,
                notice = groupNotice
            )
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
            .subscribe({
                _showToastMessage.postValue(resourceProvider.getString(R.string.successEditGroup))
                _dismiss.postValue(Unit)
                _isTrying.postValue(false)
            }, {
                _showToastMessage.postValue(
                    resourceProvider.getString(
                        APIError.getErrorString(
                            it.message ?: "UNKNOWN_ERROR"
                        )
                    )
                )
                _isTrying.postValue(false)
            }))
    }

    /**
     * Sends the rules, intensity and end date; rules and the end date may be null, and only a
     * missing intensity stops the call.
     */
    fun editRules(groupId: Long) {
        if (_isTrying.value == true) return
        val groupIntensity = _intensity.value ?: return
        _isTrying.value = true

        disposeOnCleared(
            groupService.editGroup(
                groupId,
                GroupService.GroupEditData.Rules(
                    rules = rules.value,
                    intensity = groupIntensity.rawValue(),
                    expectedEndDate = _expectedEndDate.value
                )
            ).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe({
                    _showToastMessage.postValue(resourceProvider.getString(R.string.successEditGroup))
                    _dismiss.postValue(Unit)
                    _isTrying.postValue(false)
                }, {
                    _showToastMessage.postValue(
                        resourceProvider.getString(
                            APIError.getErrorString(
                                it.message ?: "UNKNOWN_ERROR"
                            )
                        )
                    )
                    _isTrying.postValue(false)
                })
        )
    }

    /**
     * Null goal or body-condition sets are sent as empty lists; only a missing member count stops
     * the call.
     */
    fun editCondition(groupId: Long) {
        if (_isTrying.value == true) return
        val maxMember = _maxMemberCount.value ?: return
        // Raised before the lists are built; if the member count is missing, the method has
        // already returned.
        _isTrying.value = true
        val goals = _goals.value?.toList() ?: listOf()
        val bodyConditions = _bodyConditions.value?.toList() ?: listOf()

        disposeOnCleared(
            groupService.editGroup(
                groupId,
                GroupService.GroupEditData.Condition(maxMember, goals, bodyConditions)
            ).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe({
                    _showToastMessage.postValue(resourceProvider.getString(R.string.successEditGroup))
                    _dismiss.postValue(Unit)
                    _isTrying.postValue(false)
                }, {
                    _showToastMessage.postValue(
                        resourceProvider.getString(
                            APIError.getErrorString(
                                it.message ?: "UNKNOWN_ERROR"
                            )
                        )
                    )
                    _isTrying.postValue(false)
                })
        )
    }


    /**
     * True only when title, emoji and notice are non-empty, a color is chosen, at least one share
     * type is selected, and isTrying is exactly false (null also blocks). For example, filling
     * everything but deselecting all share types gives false.
     */
    private fun checkCanSet() {
        _canSet.value =
            _groupTitle.value.isNullOrEmpty().not() && _emoji.value.isNullOrEmpty()
                .not() && _groupColor.value != null && _notice.value.isNullOrEmpty().not() && (_sharedTypes.value?.size ?: 0) > 0 && _isTrying.value == false
    }

    /**
     * Replaces the whole set; like setGoals, it does not re-run checkCanSet.
     */
    fun setBodyConditions(bodyConditions: Set<GroupBodyCondition>) {
        this._bodyConditions.value = bodyConditions

    }

    fun setGoals(goals: Set<GroupGoal>) {
        this._goals.value = goals
    }
}
