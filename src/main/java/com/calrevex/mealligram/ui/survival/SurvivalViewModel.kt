/*
 * Holds the screen state for a survival challenge: it loads survivals from SurvivalRepository,
 * reduces the first survival to a Status, and exposes that survival's fields as LiveData. Loading
 * starts in getSurvival, which the screen calls or which login changes and meal, exercise or water
 * downloads trigger; logged-out users and empty results fall back to getReadySurvivals. Both paths
 * end in setSurvivals, which publishes the list and picks the status. Join and exit requests do a
 * forced refetch on success and fire one-shot events, while dashboard and prize lookups use the
 * current survival's key. Results are delivered on the main thread, where the LiveData values are
 * written.
 */
package com.calrevex.mealligram.ui.survival

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.calrevex.mealligram.data.model.Survival
import com.calrevex.mealligram.data.model.SurvivalDashboardWrapper
import com.calrevex.mealligram.data.model.SurvivalUserPrize
import com.calrevex.mealligram.data.repository.SurvivalRepository
import com.calrevex.mealligram.data.service.ExerciseService
import com.calrevex.mealligram.data.service.MealService
import com.calrevex.mealligram.data.service.SessionService
import com.calrevex.mealligram.data.service.WaterService
import com.calrevex.mealligram.ui.common.BaseViewModel
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.LogParameter
import com.calrevex.mealligram.util.MealligramPreferences
import com.calrevex.mealligram.util.SingleLiveEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.koin.core.KoinComponent
import org.koin.core.inject
import timber.log.Timber
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.Collections

class SurvivalViewModel : BaseViewModel(), KoinComponent {
    /**
     * Each dependency is resolved lazily through Koin's inject() on first use; the init block
     * below touches the four services at construction.
     */
    private val survivalRepository: SurvivalRepository by inject()
    private val sessionService: SessionService by inject()
    private val mealService: MealService by inject()
    private val waterService: WaterService by inject()
    private val exerciseService: ExerciseService by inject()
    private val pref: MealligramPreferences by inject()

    private val logAnalyticsService: LogAnalyticsService by inject()

    companion object {
        val TAG = "SurvivalViewModel"
    }

    /**
     * setSurvivals maps each Survival.Status to one of WAITING through FINISHED, the fetch paths
     * set EMPTY and the two error states, and LOADING is only ever the initial value.
     */
    enum class Status {
        LOADING,
        WAITING, // 게임 진행 전
        READY, // 참가 신청 기간. 미참가자
        READY_JOINED, // 참가 신청 기간. 참가자
        EMPTY,
        ONGOING, // 게임 진행중
        RESULT_ANNOUNCING, // 어제 결과 업데이트 중
        CALCULATING, // 생존자 결정 중
        FINISHED, // 생존자 결정
        NETWORK_ERROR,
        SERVER_ERROR
    }

    private val _status: MutableLiveData<Status> = MutableLiveData(Status.LOADING)
    val status: LiveData<Status>
        get() = _status

    private val _survivals: MutableLiveData<List<Survival>> = MutableLiveData()
    /**
     * The first element of the list is the survival shown, and every field LiveData below is
     * mapped from it, so they all change together when _survivals is written; an empty list would
     * make first() throw, which is why empty fetch results never reach setSurvivals.
     */
    val survival: LiveData<Survival> = Transformations.map(_survivals) {
        it.first()
    }

    val survivals: LiveData<List<Survival>> get() = _survivals

    val userStatus: LiveData<Survival.UserStatus> = Transformations.map(survival) {
        it.userStatus
    }

    val imageUrl: LiveData<String> = Transformations.map(survival) {
        it.imageUrl
    }

    val dateData: LiveData<Survival.DateData> = Transformations.map(survival) {
        it.dateData
    }

    val title: LiveData<String> = Transformations.map(survival) {
        it.name
    }

    val joinedCnt: LiveData<Int> = Transformations.map(survival) {
        it.joinedCnt
    }

    val succeededCnt: LiveData<Int> = Transformations.map(survival) {
        it.succeededCnt
    }

    val failedCnt: LiveData<Int> = Transformations.map(survival) {
        it.failedCnt
    }

    val yesterdayFailedCnt: LiveData<Int> = Transformations.map(survival) {
        it.yesterdayFailedCnt
    }

    val failedAt: LiveData<Int> = Transformations.map(survival) {
        it.failedAt
    }

    val difficulty: LiveData<Survival.Intensity> = Transformations.map(survival) {
        it.survivalIntensity
    }

    val rules: LiveData<List<Survival.Rule>> = Transformations.map(survival) {
        it.rules
    }

    val sections: LiveData<List<Survival.Section>> = Transformations.map(survival) {
        it.sections
    }

    val notices: LiveData<List<String>> = Transformations.map(survival) {
        it.notices
    }

    val banners: LiveData<List<Survival.Banner>> = Transformations.map(survival) {
        it.banners
    }

    private val _showPrizeDialog = MutableLiveData<Boolean>(false)
    val showPrizeDialog: LiveData<Boolean> get() = _showPrizeDialog
    /**
     * Recomputed whenever either the survival or the dialog flag changes; it is true only for a
     * finished survival that the user succeeded in and that has prizes, while the prize dialog is
     * not showing.
     */
    val showPrizeCheckFragment: LiveData<Boolean> = MediatorLiveData<Boolean>().also {
        it.addSource(survival) { survival ->
            it.value = showPrizeCheckFragmentResult(survival, _showPrizeDialog.value)
        }
        it.addSource(_showPrizeDialog) { showPrizeDialog ->
            it.value = showPrizeCheckFragmentResult(survival.value, showPrizeDialog)
        }
    }

    private val _myPrize = MutableLiveData<SurvivalUserPrize>()
    val myPrize: LiveData<SurvivalUserPrize> get() = _myPrize

    private val _dashboard = MutableLiveData<SurvivalDashboardWrapper.SurvivalDashboard>()
    val dashboard: LiveData<SurvivalDashboardWrapper.SurvivalDashboard> get() = _dashboard

    // 내 순위를 상위 300개 안에 보이도록 옮긴다
    val swappedDashboard: LiveData<SurvivalDashboardWrapper.SurvivalDashboard> = Transformations.map(_dashboard) {
        // Without a user index the board is only cut to its first 300 entries and no index is
        // returned.
        if (it.index == null) return@map SurvivalDashboardWrapper.SurvivalDashboard(
            null,
            it.dashboard.subList(0, minOf(it.dashboard.size, 300))
        )

        // Example: with 500 entries and the user at index 420, index becomes 149, entries 420 and
        // 149 trade places and the first 300 are kept, so the user shows at 149. With 300 or fewer
        // entries, or an index of 150 or less, index is unchanged and the swap exchanges an entry
        // with itself.
        var index = it.index!!
        if (it.dashboard.size > 300 && index > 150) index = 149
        // toMutableList() makes a new list that can be written, so the swap leaves the list held in
        // _dashboard untouched (toList() of a one-member board is read-only and the swap threw).
        var list = it.dashboard.toMutableList()
        Collections.swap(list, it.index!!, index)

        // The returned index is the user's position in the trimmed list, which can differ from the
        // index the server sent.
        SurvivalDashboardWrapper.SurvivalDashboard(index, list.subList(0, minOf(list.size, 300)))
    }

    private val _onJoining = MutableLiveData<Boolean>(false)
    val onJoining: LiveData<Boolean> get() = _onJoining

    private val _joinedEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    val joinedEvent: SingleLiveEvent<Unit> get() = _joinedEvent

    private val _exitEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    val exitEvent: SingleLiveEvent<Unit> get() = _exitEvent

    private val _notLoggedInEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    val notLoggedInEvent: SingleLiveEvent<Unit> get() = _notLoggedInEvent

    private fun showPrizeCheckFragmentResult(survival: Survival?, showPrizeDialog: Boolean?): Boolean {
        return (
            (survival != null) &&
                (showPrizeDialog != null) &&
                (survival.survivalStatus == Survival.Status.finished) &&
                (survival.userStatus == Survival.UserStatus.succeed) &&
                (survival.prizes.isNotEmpty()) &&
                showPrizeDialog.not()
            )
    }

    init {
        // Every event forces a refetch; an error from any merged source ends the whole stream,
        // after which none of these events triggers a refetch.
        disposeOnCleared(
            Observable.merge(
                sessionService.onLoginStatusChanged,
                mealService.onDownloadCompleted,
                exerciseService.onDownloadCompleted,
                waterService.onDownloadCompleted
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    getSurvival(true)
                }, {
                    Timber.e(TAG, it.message ?: "")
                })
        )
    }

    fun getSurvival(force: Boolean = false) {
        if (sessionService.isLoggedIn()) {
            disposeOnCleared(
                survivalRepository.fetch(force)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ survivals ->

                        if (survivals.isEmpty()) {
                            // A logged-in user with no current survival is shown the survivals
                            // open for registration instead.
                            getReadySurvivals()
                            return@subscribe
                        }
                        val survival = survivals.first()
                        // The prize dialog opens at most once per survival key: it needs a prize
                        // that has not expired, a succeeded user and a key not yet stored, where a
                        // null stored set counts as not stored. The key is saved before the flag
                        // is set, so later fetches skip it.
                        if (survival.prizes.filter { it.isExpired.not() }.isNotEmpty() &&
                            (pref.prizeCheckedSurvivalIds?.contains(survival.key.toString()) != true) &&
                            (survival.userStatus == Survival.UserStatus.succeed)
                        ) {
                            pref.addPrizeCheckedSurvivalId(survival.key)
                            _showPrizeDialog.value = true
                        }

                        // The dialog flag is set before the survival is published, so when
                        // showPrizeCheckFragment recomputes from the new survival it already sees
                        // the dialog as open and stays false.
                        setSurvivals(survivals)
                    }, {
                        Log.e(TAG, it.message, it)
                        // Only an error whose message is exactly NETWORK_ERROR maps to the network
                        // state; any other failure, including one with a null message, becomes
                        // SERVER_ERROR.
                        _status.value = if (it.message == "NETWORK_ERROR") Status.NETWORK_ERROR else Status.SERVER_ERROR
                    })
            )
        } else {
            getReadySurvivals()
        }
    }

    /**
     * Callers must pass a non-empty list, since both the published survival and the status come
     * from survivals.first().
     */
    fun setSurvivals(survivals: List<Survival>) {
        _survivals.value = survivals

        val status: Status = when (survivals.first().survivalStatus) {
            Survival.Status.waiting -> Status.WAITING
            Survival.Status.ready -> {
                if (survivals.first().userStatus == Survival.UserStatus.joined) Status.READY_JOINED else Status.READY
            }
            Survival.Status.ongoing -> {
                // The last check time is read as epoch milliseconds while startDate is read as
                // epoch seconds; both become dates in the device's time zone and are compared with
                // today.
                val lastCheckSurvivalDate = pref.lastCheckSurvivalDate
                val alreadyChecked = lastCheckSurvivalDate?.let {
                    Instant
                        .ofEpochMilli(it)
                        .atZone(ZoneId.systemDefault())
                        .toLocalDate() == LocalDate.now()
                } ?: false
                val firstDayOfGame = Instant
                    .ofEpochSecond(survivals.first().startDate.toLong())
                    .atZone(ZoneId.systemDefault())
                    .toLocalDate() == LocalDate.now()
                // 오늘 이미 확인했거나, 게임 첫날이거나, 참가하지 않은 사용자는 결과 발표 없이 진행 상태로 둔다
                if (alreadyChecked || firstDayOfGame || survivals.first().userStatus == Survival.UserStatus.notJoined || survivals.first().userStatus == Survival.UserStatus.waiting) {
                    Status.ONGOING
                } else {
                    // Reached only by a user who is neither notJoined nor waiting, on a later day
                    // than the start, with no check recorded today; for example, start yesterday
                    // and last check yesterday.
                    Status.RESULT_ANNOUNCING
                }
            }
            Survival.Status.finished -> {
                // A finished game stays CALCULATING until the survival arrives with
                // finalResultFixed set.
                if (survivals.first().finalResultFixed) {
                    Status.FINISHED
                } else {
                    Status.CALCULATING
                }
            }
        }
        // Writing only on change keeps status observers from receiving the same value twice in a
        // row.
        if (status != _status.value) _status.value = status
    }

    fun getReadySurvivals() {
        disposeOnCleared(
            survivalRepository.getReadySurvivals()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isNotEmpty()) {
                        // READY is written first, and setSurvivals may then replace it from the
                        // first survival's status, for example with READY_JOINED or WAITING.
                        _status.value = Status.READY
                        setSurvivals(it)
                    } else {
                        // On an empty result _survivals keeps whatever it held before, so the
                        // field LiveData keep their last values.
                        _status.value = Status.EMPTY
                    }
                }, {
                    Log.e(TAG, it.message, it)
                    _status.value = if (it.message == "NETWORK_ERROR") Status.NETWORK_ERROR else Status.SERVER_ERROR
                })
        )
    }

    fun joinSurvival() {
        // Logged-out users get a one-shot event instead of a request; with no survival loaded the
        // call does nothing.
        if (!sessionService.isLoggedIn()) {
            _notLoggedInEvent.call()
            return
        }

        survival.value?.let {
            val id = it.key
            // onJoining is raised when the request is subscribed and lowered in both the success
            // and the error handler, so it returns to false either way.
            disposeOnCleared(
                survivalRepository.joinSurvival(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { _onJoining.value = true }
                    .subscribe({
                        _onJoining.value = false
                        _joinedEvent.call()
                        // The forced refetch reloads the survival and recomputes status through
                        // setSurvivals; the analytics entry records the id that was joined.
                        getSurvival(true)

                        logAnalyticsService.log(
                            ActionLog(
                                action = ActionLog.ActionType.JOIN_SURVIVAL,
                                parameters = mapOf(
                                    LogParameter.ID to id
                                )
                            )
                        )
                    }, {
                        _onJoining.value = false
                        Log.e(TAG, it.message, it)
                    })
            )
        }
    }

    /**
     * Unlike joinSurvival there is no login check and no in-progress flag; a failure is only
     * logged and no event fires.
     */
    fun exitSurvival() {
        survival.value?.let {
            val id = it.key
            disposeOnCleared(
                survivalRepository.exitSurvival(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        _exitEvent.call()
                        getSurvival(true)

                        logAnalyticsService.log(
                            ActionLog(
                                action = ActionLog.ActionType.EXIT_SURVIVAL,
                                parameters = mapOf(
                                    LogParameter.ID to id
                                )
                            )
                        )
                    }, {
                        Log.e(TAG, it.message, it)
                    })
            )
        }
    }

    fun getSurvivalDashboard(survivalId: Long? = null) {
        // An explicit id wins, then the loaded survival's key; with neither, nothing is requested.
        val id = survivalId ?: survival.value?.key ?: return

        disposeOnCleared(
            survivalRepository.getSurvivalDashboard(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // swappedDashboard recomputes from this value, trimming it and moving the
                    // user's entry.
                    _dashboard.value = it
                }, {
                    Log.e(TAG, it.message, it)
                })
        )
    }

    fun getMyPrizeStatus() {
        // Does nothing until a survival list has been set; the prize status is fetched for the
        // first survival, the same one that survival exposes.
        _survivals.value?.let {
            val survival = it.first()
            disposeOnCleared(
                survivalRepository.getMySurvivalUserPrizeStatus(survival.key)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        _myPrize.value = it
                    }, {
                        Log.e(TAG, it.message, it)
                    })
            )
        }
    }

    fun closePrizeDialog() {
        // Lowering the flag makes showPrizeCheckFragment recompute, and it turns true if the
        // survival is finished, succeeded and has prizes.
        _showPrizeDialog.value = false
    }
}
