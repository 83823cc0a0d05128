/*
 * Builds the ordered list of rows for the my-page screen and sends user actions to the UI as
 * one-shot requests. The init block merges login, remote-config, purchase and preference-change
 * streams, and each of their emissions triggers updateData. updateData rebuilds the whole list
 * from the current session, preference, reminder and database state and posts it. Other streams
 * mirror photo progress into isProgressing and, after login, refresh the meal-coach user list and
 * nutrition goal. Every subscription is registered with disposeOnCleared so it ends with the view
 * model.
 */
package com.calrevex.mealligram.ui.mypage

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calrevex.mealligram.Config
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.User
import com.calrevex.mealligram.data.repository.MealCoachRepository
import com.calrevex.mealligram.data.service.BillingService
import com.calrevex.mealligram.data.service.DBService
import com.calrevex.mealligram.data.service.MetadataService
import com.calrevex.mealligram.data.service.PhotoService
import com.calrevex.mealligram.data.service.ReminderService
import com.calrevex.mealligram.data.service.SessionService
import com.calrevex.mealligram.data.service.health.GoogleFitManager
import com.calrevex.mealligram.extension.asEndTime
import com.calrevex.mealligram.extension.asFirstTime
import com.calrevex.mealligram.extension.time
import com.calrevex.mealligram.extension.toDate
import com.calrevex.mealligram.ui.common.BaseViewModel
import com.calrevex.mealligram.ui.mypage.adapter.MyPageType
import com.calrevex.mealligram.util.DateUtils
import com.calrevex.mealligram.util.MealligramPreferences
import com.calrevex.mealligram.util.ResourceProvider
import com.calrevex.mealligram.util.SingleLiveEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime
import java.util.Date
import java.util.concurrent.TimeUnit
import org.koin.core.KoinComponent
import org.koin.core.inject

class MyPageViewModel : BaseViewModel(), KoinComponent {
    val resourceProvider: ResourceProvider by inject()
    private val sessionService: SessionService by inject()
    private val photoService: PhotoService by inject()
    private val pref: MealligramPreferences by inject()
    private val googleFitManager: GoogleFitManager by inject()
    private val metadataService: MetadataService by inject()
    private val reminderService: ReminderService by inject()
    private val dbService: DBService by inject()
    private val billingService: BillingService by inject()
    private val mealCoachRepository: MealCoachRepository by inject()
    /**
     * Starts as an empty list so observers get a non-null value before the first rebuild posts.
     */
    private val _myPageMenuList = MutableLiveData<List<MyPageType>>(ArrayList())
    val myPageMenuList: LiveData<List<MyPageType>> = _myPageMenuList

    private val _isProgressing = MutableLiveData(false)
    val isProgressing = _isProgressing

    private val _interactionRequest = SingleLiveEvent<InteractionRequest>()
    val interactionRequest: SingleLiveEvent<InteractionRequest> = _interactionRequest

    init {
        // The sources only act as triggers because updateData takes no input; onUserChanged is
        // mapped to Unit so its payload is dropped before merging.
        Observable.merge(
            mutableListOf(
                sessionService.onLoginStatusChanged,
                metadataService.onRemoteConfigFetched,
                billingService.purchaseUpdated,
                pref.onUserChanged.map {},
                pref.onWeeklyReportReadIdsAdded,
                pref.onGoalChanged,
                pref.onGoalDateChanged,
                pref.onHealthSyncTypeChanged,
                pref.onWeekStartDayChanged
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                updateData()
            }, {
                Log.d("", it.message ?: "")
            }).disposeOnCleared()

        // Two seconds after a meal or exercise count change, and only while logged in, the user is
        // refetched before rebuilding. No observeOn is applied, so updateData may run off the main
        // thread here, which posting with postValue tolerates.
        Observable.merge(pref.addMealCountChanged, pref.addExerciseCountChanged)
            .delay(2, TimeUnit.SECONDS)
            .filter { sessionService.isLoggedIn() }
            .flatMap { sessionService.getMe().toObservable() }
            .subscribe({
                updateData()
            }, {
                Log.d("", it.message ?: "")
            }).disposeOnCleared()

        photoService.progress
            .subscribe({
                // The indicator shows only for progress strictly between 0 and 1; for example 0.4
                // gives true, while 0 or 1 gives false. A stream error clears it.
                _isProgressing.postValue(0f < it && it < 1f)
            }, {
                _isProgressing.postValue(false)
            }).disposeOnCleared()

        // startWith makes this chain run once at construction without waiting for a login change;
        // the emitted value is ignored, and the filter drops the run when nobody is logged in.
        sessionService.onLoginStatusChanged
            .startWith(Observable.just(true))
            .filter { sessionService.isLoggedIn() }
            .flatMap { sessionService.getMe().toObservable() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // A registered coach refreshes the coach user list; otherwise the cached list is
                // cleared so stale coach users are not kept.
                if (it.hasRegisteredMealCoach) {
                    mealCoachRepository.getMealCoachUserList().subscribe().disposeOnCleared()
                } else {
                    pref.mealCoachUserList = emptyList()
                }
                sessionService.fetchNutritionGoal().subscribe().disposeOnCleared()
            }
            .disposeOnCleared()

        // The list is built right away from cached state, while the asynchronous calls above may
        // update preferences and trigger later rebuilds.
        getMe()
        getGoalUserIfNeeded()
        updateData()
    }

    /**
     * Row order is the order of the add calls, and every section after the header ends with a
     * Separator before the next Label.
     */
    private fun updateData() {

        val newList = mutableListOf<MyPageType>()

        val loginUser = sessionService.loginData()
        val user: User? = loginUser?.user

        // The property banner goes first, only while the banner flag is set and no user property
        // has been saved.
        if (pref.needInduceUserPropertyOnMyPage() && pref.getUserProperty() == null) {
            newList.add(MyPageType.InduceUserProperty)
        }

        if (user != null) {
            newList.add(MyPageType.LoggedInKorea(user, billingService.isPro()))
        } else {
            newList.add(MyPageType.NotLoggedInKorea)
        }

        // Days are counted from the goal end time; for example, three days ahead gives 3 days of
        // milliseconds / 86400000 = 3, shown as "D-3", and two days past gives -2, shown as "D+2".
        // With no end time the stored goal text is shown instead.
        val goalText = pref.goalEndTime()?.let {
            val diff = it - LocalDate.now().time()
            val d = diff / (1000 * 60 * 60 * 24)
            if (d < 0) {
                "D+${-d}"
            } else {
                "D-$d"
            }
        } ?: pref.goal()

        val reminderCount = reminderService.fetchAll().size
        // With zero reminders the text is null rather than "0" plus the unit.
        val reminderText = if (reminderCount != 0) {
            "$reminderCount" + resourceProvider.string(R.string.unitGae)
        } else {
            null
        }
        newList.add(
            MyPageType.Menu(
                reminderText,
                goalText,
                hasWeeklyReportAndStartDate().first,
                hasWeeklyReportAndStartDate().second
            )
        )

        newList.add(MyPageType.Separator12)
        newList.add(MyPageType.Label(resourceProvider.string(R.string.personalInfo)))
        // Logged-in users get account settings, and meal-coach history only in Korea; guests get
        // the user property row instead.
        if (user != null) {
            newList.add(MyPageType.SetAccount)
            if (Config.isKorea()) {
                newList.add(MyPageType.MealCoachHistory)
            }

            newList.add(MyPageType.Separator)

        } else {
            newList.add(MyPageType.UserProperty)
            newList.add(MyPageType.Separator)

        }

        newList.add(MyPageType.Label(resourceProvider.string(R.string.customSetting)))
        newList.add(MyPageType.AuthHealthData(pref.syncedHealthType))
        // Pro users see the banner-removal toggle only in Korea; other users get purchase and
        // coupon rows.
        if (billingService.isPro()) {
            if (Config.isKorea())
                newList.add(MyPageType.RemoveBanner(pref.getRemoveBannerPro()))
        } else {
            newList.add(MyPageType.PurchasePremium)
            newList.add(MyPageType.Coupon)
        }
        newList.add(MyPageType.WeekFirstDay(pref.isWeekStartMonday()))
        newList.add(MyPageType.Separator)

        newList.add(MyPageType.Label(resourceProvider.string(R.string.service)))
        if (Config.isKorea()) {
            newList.add(MyPageType.Notice)
            newList.add(MyPageType.Event)
            newList.add(MyPageType.Partnership)
        }
        newList.add(MyPageType.Feedback)
        if (Config.isKorea()) {
            newList.add(MyPageType.SendReview)
            newList.add(MyPageType.PrivacyPolicy)
        }
        newList.add(MyPageType.Version)

        // postValue is used because this method can be reached from background threads.
        _myPageMenuList.postValue(newList)
    }

    fun sendFeedback() {
        _interactionRequest.postValue(InteractionRequest.SendFeedback)
    }

    fun goPurchase() {
        _interactionRequest.postValue(InteractionRequest.GoPurchase)
    }

    /**
     * Coupons need a login; a guest gets a toast request instead of the coupon screen.
     */
    fun registerCoupon() {
        if (sessionService.isLoggedIn()) {
            _interactionRequest.postValue(InteractionRequest.RegisterCoupon)
        } else {
            _interactionRequest.postValue(InteractionRequest.ShowToast(R.string.couponNeedLogin))
        }
    }

    fun showNotice() {
        _interactionRequest.postValue(InteractionRequest.ShowNotice)
    }

    fun showPartnership() {
        _interactionRequest.postValue(InteractionRequest.ShowPartnership)
    }

    fun showPrivacyPolicy() {
        _interactionRequest.postValue(InteractionRequest.ShowPrivacyPolicy)
    }

    /**
     * The flag is saved before rebuilding so the new list no longer contains the banner row.
     */
    fun closeInduceUserPropertyBanner() {
        pref.setNeedInduceUserPropertyOnMyPage(false)
        updateData()
    }

    private fun hasWeeklyReportAndStartDate(): Pair<Boolean, LocalDate> {
        // From Sunday 20:00 onward, the Monday taken from today is used; before that, the Monday
        // taken from seven days earlier is used. The report week therefore changes on Sunday
        // evening.
        val startDate = if (LocalDate.now().dayOfWeek == DayOfWeek.SUNDAY && LocalTime.now().hour >= 20) {
            DateUtils.getMonday(LocalDate.now())
        } else {
            DateUtils.getMonday(LocalDate.now().minusDays(7))
        }
        // The window runs from Monday through the Sunday six days later.
        val endDate = startDate.plusDays(6)

        // If a date cannot be converted, the current time is used in its place. The first value of
        // the pair is true when at least one stored record falls in the window.
        val startTime = dbService.fetchDataCount(
            startDate.toDate().asFirstTime() ?: Date(),
            endDate.toDate().asEndTime() ?: Date()
        )

        return Pair(startTime > 0, startDate)
    }

    private fun getMe() {
        // A fetch error is silently ignored, which leaves the meal-coach state unchanged.
        sessionService.getMe()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.hasRegisteredMealCoach) {
                    getGoalUserIfNeeded()
                } else {
                    pref.mealCoachUserList = emptyList()
                }
            }, {

            }).disposeOnCleared()
    }

    private fun getGoalUserIfNeeded() {
        // Coach data is fetched only when the stored user is a current meal-coach user; otherwise
        // nothing happens.
        if (pref.getUser()?.isCurrentMealCoachUser() == true) {
            mealCoachRepository.getMealCoachUserList().subscribe().disposeOnCleared()
            sessionService.fetchNutritionGoal().subscribe().disposeOnCleared()
        }
    }

    /**
     * Requests the view model sends to the UI layer. Only ShowToast carries data, a string
     * resource id.
     */
    sealed class InteractionRequest {
        data class ShowToast(val resId: Int) : InteractionRequest()
        object SendFeedback : InteractionRequest()
        object GoPurchase : InteractionRequest()
        object RegisterCoupon : InteractionRequest()
        object OpenGoogleStore : InteractionRequest()
        object ShowNotice : InteractionRequest()
        object ShowPartnership : InteractionRequest()
        object ShowPrivacyPolicy : InteractionRequest()
    }
}
