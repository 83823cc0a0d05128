/*
 * Holds the calendar screen's state as LiveData: calendar type, week start day, selected tab,
 * focused month and date, banner, theme and color, goal, meal-coach card data and discount. The
 * init block subscribes to preference, banner and billing streams, which run on the io scheduler
 * and deliver on the main thread. Each subscription is handed to disposeOnCleared. Mediators
 * rebuild derived values, such as the premium-gated theme or the meal-coach card, whenever any of
 * their sources changes. Public methods only write the private MutableLiveData, and the mediators
 * carry each change on to observers.
 */
package com.calrevex.mealligram.ui.calendar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.calrevex.mealligram.Config
import com.calrevex.mealligram.data.model.Banner
import com.calrevex.mealligram.data.model.CalendarColor
import com.calrevex.mealligram.data.model.CalendarTheme
import com.calrevex.mealligram.data.model.Goal
import com.calrevex.mealligram.data.model.meal_coach.MealCoachDiscount
import com.calrevex.mealligram.data.model.meal_coach.MealCoachUser
import com.calrevex.mealligram.data.repository.MealCoachRepository
import com.calrevex.mealligram.data.service.BannerPopupService
import com.calrevex.mealligram.data.service.BillingService
import com.calrevex.mealligram.extension.asStringDate
import com.calrevex.mealligram.extension.time
import com.calrevex.mealligram.extension.toLocalDate
import com.calrevex.mealligram.ui.calendar.view.MainMealCoachView.MainMealCoachViewData
import com.calrevex.mealligram.ui.calendar.view.MainMealCoachView.MealCoachInduceStatus
import com.calrevex.mealligram.ui.calendar.view.MainMealCoachView.MealCoachViewStatus
import com.calrevex.mealligram.ui.common.BaseViewModel
import com.calrevex.mealligram.util.ErrorReporter
import com.calrevex.mealligram.util.MealligramPreferences

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.ChronoUnit

import kotlin.random.Random

import org.koin.core.KoinComponent
import org.koin.core.inject

import timber.log.Timber

class CalendarViewModel : BaseViewModel(), KoinComponent {
    /**
     * Koin resolves these lazily on first use, which here is during construction, because
     * initializers below read pref.
     */
    private val bannerPopupService by inject<BannerPopupService>()
    private val billingService by inject<BillingService>()
    private val pref by inject<MealligramPreferences>()
    private val mealCoachRepository by inject<MealCoachRepository>()

    // 월/주 달력 변경
    private val _calendarType: MutableLiveData<CalendarType> = MutableLiveData()
    val calendarType: LiveData<CalendarType>
        get() = _calendarType

    // 주간달력 시작 요일
    private val _calendarStartMonday = MutableLiveData(pref.isWeekStartMonday())
    val calendarStartMonday: LiveData<Boolean>
        get() = _calendarStartMonday

    // 식사 / 운동 / 계획 탭 선택
    private val _sector: MutableLiveData<Sector> = MutableLiveData(Sector.MEAL)
    val sector: LiveData<Sector>
        get() = _sector

    // 다른 달 선택 (월 달력)
    private val _focusedMonth = MutableLiveData(YearMonth.now())
    val focusedMonth: LiveData<YearMonth>
        get() = _focusedMonth

    // 배너 노출
    private val _banners = MutableLiveData<List<Banner>>()
    private val _bannerIndex = MutableLiveData<Int>()
    /**
     * A null result is never pushed, so the last shown banner stays visible when the list empties
     * or banners are removed.
     */
    val banner: LiveData<Banner> = MediatorLiveData<Banner>().apply {
        // 배너 목록이 비었거나 배너 제거 설정이면 null, 인덱스가 없으면 무작위
        fun getResult(list: List<Banner>?, index: Int?): Banner? {
            if (list.isNullOrEmpty()) return null
            if (pref.removeBannerPro) return null
            return if (index == null) list.randomOrNull() else list[index]
        }
        addSource(_banners) { list ->
            val banner = getResult(list, _bannerIndex.value)
            if (banner != null) {
               value = banner
            }
        }
        addSource(_bannerIndex) { index ->
            val banner = getResult(_banners.value, index)
            if (banner != null) {
               value = banner
            }
        }
    }
    /**
     * The theme and color mediators gate pro features on this; a value that is still null is
     * treated as not "false", so nothing is downgraded yet.
     */
    val hasPremium: LiveData<Boolean> = billingService.hasPremium

    /**
     * Picks an index in 0 until size, so a list of 3 gives 0, 1 or 2, and setting it makes the
     * banner mediator recompute; empty or unset lists leave the banner as is.
     */
    private fun showRandomBanner() {
        _banners.value?.let {
            if (it.isNotEmpty()) {
                val index = Random.nextInt(0, it.size)
                _bannerIndex.value = index
            }
        }
    }

    // 주간달력 시작 변경
    private fun getCalendarStart() {
        // Each emitted week-start flag replaces the initial value read from preferences in the
        // field initializer.
        pref.onWeekStartDayChanged
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _calendarStartMonday.value = it
            }, {
                Timber.e(it)
            }).also {
                disposeOnCleared(it)
            }
    }

    // 월/주 달력 변경
    fun toggleCalendarType(type: CalendarType? = null) {
        // With MONTH and WEEK declared in that order, null gives MONTH, MONTH gives WEEK and WEEK
        // wraps back to MONTH; a non-null argument skips the cycle.
        if (type == null) {
            // 기존값이 null or CalendarType의 마지막 값이면 첫번째 값으로, 아니면 +1
            _calendarType.value = when (_calendarType.value) {
                null -> CalendarType.values().first()
                CalendarType.values().last() -> CalendarType.values().first()
                else -> CalendarType.values()[_calendarType.value!!.ordinal + 1]
            }
        } else {
            // 바로 변경
            _calendarType.value = type
        }
    }

    // 탭 변경
    fun setSector(type: Sector) {
        _sector.value = type

        // Every tab change rolls a new random banner.
        showRandomBanner()
    }

    // 다른 달 선택 (월 달력)
    fun focusMonth(yearMonth: YearMonth) {
        _focusedMonth.value = yearMonth
    }

    // 테마
    private val _theme = MutableLiveData<CalendarTheme>()
    private val _calendarColor = MutableLiveData<CalendarColor>()
    /**
     * Keeps the stored theme but shows DEFAULT while the user lacks premium and the theme is a pro
     * feature; the stored value comes back once premium turns true.
     */
    val theme: LiveData<CalendarTheme> = MediatorLiveData<CalendarTheme>().apply {
        addSource(_theme) {
            // Only an explicit false downgrades, so before billing reports, a pro theme is shown
            // as stored.
            value = if (hasPremium.value == false && it.isProFeature()) {
                CalendarTheme.DEFAULT
            } else {
                it
            }
        }
        // Re-runs the gate when premium status changes; a theme not yet loaded resolves to
        // DEFAULT.
        addSource(hasPremium) {
            val theme = _theme.value
            if (!it && theme != null && theme.isProFeature()) {
                value = CalendarTheme.DEFAULT
            } else if (theme == null) {
                value = CalendarTheme.DEFAULT
            } else {
                value = theme
            }
        }
    }
    val calendarColor: LiveData<CalendarColor> =
        MediatorLiveData<CalendarColor>().apply {
            addSource(_calendarColor) {
                // From this source, any color, pro or not, becomes DEFAULT when premium is
                // explicitly false, whereas the premium source below only replaces pro colors.
                value = if (hasPremium.value == false) {
                    CalendarColor.DEFAULT
                } else {
                    it
                }
            }
            addSource(hasPremium) {
                val color = _calendarColor.value
                if (!it && color != null && color.isProFeature()) {
                    value = CalendarColor.DEFAULT
                } else if (color == null) {
                    value = CalendarColor.DEFAULT
                } else {
                    value = color
                }
            }
        }

    // 선택된 날짜
    private val _focusedDate = MutableLiveData(LocalDate.now())
    val focusedDate: LiveData<LocalDate>
        get() = _focusedDate

    private fun subscribeBanner() {
        bannerPopupService.bannerBehaviorSubject
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _banners.value = it.banners
            }, {
                Timber.e(it)
            })
            .also {
                disposeOnCleared(it)
            }
    }

    // 다음 날 (주간달력은 날짜 변화)
    fun goToNextDate() {
        // Falls back to today if no date is focused, then moves one day forward through focusDate
        // so the equality check applies.
        val targetDate = _focusedDate.value ?: LocalDate.now()

        val nextDate = targetDate.plusDays(1)
        focusDate(nextDate)
    }

    // 이전 날 (주간달력은 날짜 변화)
    fun goToPreviousDate() {
        val targetDate = _focusedDate.value ?: LocalDate.now()

        val previousDate = targetDate.minusDays(1)
        focusDate(previousDate)
    }

    // 날짜 선택
    fun focusDate(date: LocalDate) {
        // Skipping an equal date avoids a needless emission that would make the meal-coach
        // mediator recompute.
        if (_focusedDate.value != date) {
            _focusedDate.value = date
        }
    }

    // 식이관리 프로그램

    private val _mealCoachUserList = MutableLiveData<List<MealCoachUser>>(pref.mealCoachUserList)
    private val _mealCoachReportSeenIds = MutableLiveData<List<String>>(pref.mealCoachReportSeenIds())
    /**
     * Each source passes its own new value and reads the other two, with empty lists and today as
     * defaults, so the card is rebuilt whichever input changes.
     */
    val mealCoachViewData: LiveData<MainMealCoachViewData> = MediatorLiveData<MainMealCoachViewData>().apply {
        addSource(_focusedDate) { value = mealCoachStatus(it, _mealCoachUserList.value ?: listOf(), _mealCoachReportSeenIds.value ?: listOf()) }
        addSource(_mealCoachUserList) { value = mealCoachStatus(_focusedDate.value ?: LocalDate.now(), it, _mealCoachReportSeenIds.value ?: listOf()) }
        addSource(_mealCoachReportSeenIds) { value = mealCoachStatus(_focusedDate.value ?: LocalDate.now(), _mealCoachUserList.value ?: listOf(), it) }
    }

    /**
     * Returns a card status, the program to show, and an optional prompt to open an unseen report;
     * all-null means no card.
     */
    private fun mealCoachStatus(date: LocalDate, mealCoachUsers: List<MealCoachUser>, seenIds: List<String>): MainMealCoachViewData {
        val nullStatus = MainMealCoachViewData(null, null, null)

        // 1. 현재 사용중인 프로그램 or 가장 최근 프로그램.
        val current = mealCoachUsers.find { (it.startDate?.time ?: Long.MAX_VALUE) <= date.time && date.time <= (it.endDate?.time ?: Long.MIN_VALUE) }
        // Future dates always take this branch even inside a running program, so they show a
        // countdown rather than scores.
        if (current == null || date > LocalDate.now()) {
            // 2. 현재 사용중인 프로그램도 없음.
            if (date >= LocalDate.now()) {
                // 선택한 날짜 이후 시작하는 프로그램이 없으면 뷰를 만들지 않음.
                val afterProgram = mealCoachUsers.sortedBy { it.startDate }.firstOrNull { (it.startDate?.toLocalDate() ?: LocalDate.MIN) >= date } ?: return nullStatus
                // For a future date inside a running program, the countdown is shown only if the
                // next program shares that program's goalId.
                if (current != null && current.goalId != afterProgram.goalId) return nullStatus
                return MainMealCoachViewData(MealCoachViewStatus.countDown, afterProgram, null)
            } else {
                // PreDate도 아닌 넘어가버린 캘린더
                return nullStatus
            }
        } else {
            // Rechecked as local dates because the time comparison above also counts time of day.
            val start = current.startDate?.toLocalDate() ?: return nullStatus
            val end = current.endDate?.toLocalDate() ?: return nullStatus

            if (date !in start..end) return nullStatus // 현재 사용중인 프로그램이어도, 끝났거나 아직 시작 안한 프로그램이면 뷰를 만들지 않음.

            // Reports for a day cover the previous day, so the daily key and the week number use
            // ended. For example, if ended is 14 days after start, the week is 14 / 7 + 1 = 3.
            val ended = date.minusDays(1)
            val weekOfProgram = (ChronoUnit.DAYS.between(start, ended).toInt() / 7) + 1
            // Only today or past dates reach here, since future dates were handled above.
            val baseState = if (date == LocalDate.now()) MealCoachViewStatus.showTodayScore else MealCoachViewStatus.showPastScore
            // Branch order matters: a start day that is also a Monday gets no prompt, and the end
            // day wins over any weekly or daily prompt.
            return when {
                date == start -> {
                    // 출발
                    MainMealCoachViewData(baseState, current, null)
                }
                // The end day always shows the final status; the prompt appears only until the
                // final report id for this goal and user is marked seen.
                date == end -> {
                    // 도착
                    if (seenIds.contains("F_${current.goalId}_${pref.user?.key}")) {
                        // 도착행사를 이미 보았음
                        MainMealCoachViewData(MealCoachViewStatus.showFinal, current, null)
                    } else {
                        // 도착행사를 아직 보지 못함
                        MainMealCoachViewData(MealCoachViewStatus.showFinal, current, MealCoachInduceStatus.final)
                    }
                }
                // For a program starting on a Monday, the next Monday has ended 6 days after
                // start, so 6 / 7 + 1 = 1 and it asks about week 1's report.
                date.dayOfWeek == DayOfWeek.MONDAY -> {
                    // 월요일 and 프로그램 중간.
                    if (seenIds.contains("W_${weekOfProgram}_${current.goalId}_${pref.user?.key}")) {
                        // 이미 열었던 주간 중간 보고서
                        MainMealCoachViewData(baseState, current, null)
                    } else {
                        // 열지 않았으니 열라고 유도
                        MainMealCoachViewData(baseState, current, MealCoachInduceStatus.weekly)
                    }
                }
                else -> {
                    // 일반 데일리.
                    if (seenIds.contains("D_${ended.asStringDate()}_${current.goalId}_${pref.user?.key}")) {
                        // The daily report for the previous day was seen, so only the base status
                        // is shown.
                        MainMealCoachViewData(baseState, current, null)
                    } else {
                        MainMealCoachViewData(baseState, current, MealCoachInduceStatus.daily)
                    }
                }
            }
        }
    }


    // 메인 화면 프로모션
    private val _mealCouchDiscount = MutableLiveData<MealCoachDiscount>()
    /**
     * Null means no promotion to show: outside Korea, for current coach users, or when the server
     * list is empty.
     */
    val mealCouchDiscount: LiveData<MealCoachDiscount>
        get() = _mealCouchDiscount

    private val _mealCouchDiscountInducedIds = MutableLiveData<List<String>>()
    val mealCouchDiscountInducedIds: LiveData<List<String>>
        get() = _mealCouchDiscountInducedIds

    /**
     * The user-list signal's value is ignored and the list is re-read from preferences, while seen
     * ids are taken from the emission itself.
     */
    private fun observeMealCoach() {
        _mealCoachUserList.value = pref.mealCoachUserList
        pref.onMealCoachUserListUpdated
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _mealCoachUserList.value = pref.mealCoachUserList
            }, {
                Timber.e(it)
            }).also {
                disposeOnCleared(it)
            }
        pref.onMealCoachReportSeenIdsUpdated
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _mealCoachReportSeenIds.value = it.toMutableList()
            }, {
                Timber.e(it)
            }).also {
                disposeOnCleared(it)
            }
    }

    /**
     * Each call adds new subscriptions, which are disposed only when the view model is cleared.
     */
    fun getMealCoachDiscount() {
        if (Config.isKorea()) {
            if (pref.user?.isCurrentMealCoachUser() == true) {
                _mealCouchDiscount.value = null
                return
            }
            mealCoachRepository.getMealCoachDiscount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Membership is checked again on arrival because it may have changed while the
                    // request ran.
                    _mealCouchDiscount.value = if (it.isNotEmpty() && pref.user?.isCurrentMealCoachUser() != true) {
                        it.first()
                    } else null
                }, {
                    ErrorReporter.report(it)
                }).also {
                    disposeOnCleared(it)
                }
            pref.mealCoachDiscountInduceIdsChanged
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // postValue queues the update to the main thread, although this callback
                    // already runs there.
                    _mealCouchDiscountInducedIds.postValue(it)
                }, {
                    ErrorReporter.report(it)
                }).also {
                    disposeOnCleared(it)
                }
        } else {
            _mealCouchDiscount.value = null
        }
    }

    // 식 / 운동 추가알람
    private fun observeAddItem() {
        // Adding a meal or water entry switches to the meal tab, and body or exercise entries
        // switch to exercise; the guards avoid rolling a new banner when the tab is already
        // correct.
        Observable.merge(
            mutableListOf(
                pref.addMealCountChanged,
                pref.addWaterCountChanged,
            )
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if(_sector.value != Sector.MEAL){
                    setSector(Sector.MEAL)
                }
            }, {
                Timber.e(it)
            })
            .also {
                disposeOnCleared(it)
            }
        Observable.merge(
            mutableListOf(
                pref.addBodyCountChanged,
                pref.addExerciseCountChanged,
            )
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if(_sector.value != Sector.EXERCISE){
                    setSector(Sector.EXERCISE)
                }
            }, {
                Timber.e(it)
            })
            .also {
                disposeOnCleared(it)
            }
    }
    // 목표
    private val _goal = MutableLiveData<Goal>(null)
    val goal: LiveData<Goal>
        get() = _goal

    private fun subscribeGoal() {
        // A goal exists only when both text and emoji are stored, so the elvis defaults never
        // apply; otherwise the initial value stays null.
        if (pref.goal() != null && pref.goalEmoji() != null) {
            _goal.value = Goal(
                pref.goal() ?: "",
                pref.goalEmoji() ?: "",
                pref.goalEndTime()
            )
        }
        pref.onGoalChanged
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (pref.goal() != null && pref.goalEmoji() != null) {
                    _goal.value = Goal(
                        pref.goal() ?: "",
                        pref.goalEmoji() ?: "",
                        pref.goalEndTime()
                    )
                } else {
                    // Clears the goal once either part is removed from preferences.
                    _goal.value = null
                }
            }, {
                Timber.e(it)
            })
            .also {
                disposeOnCleared(it)
            }
    }

    // 테마
    private fun subscribeTheme() {
        // A missing or unrecognized stored name makes valueOf throw, and the catch turns that into
        // DEFAULT.
        _theme.value =
            try {
                CalendarTheme.valueOf(pref.calendarTheme() ?: "")
            } catch (e: IllegalArgumentException) {
                null
            }
                ?: CalendarTheme.DEFAULT

        _calendarColor.value =
            try {
                CalendarColor.valueOf(pref.calendarColor() ?: "")
            } catch (e: IllegalArgumentException) {
                null
            }
                ?: CalendarColor.DEFAULT

        // Later changes arrive as enum values and go through the premium gates in the theme and
        // color mediators.
        pref.onCalendarThemeChanged
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _theme.value = it
            }, {
                Timber.e(it)
            })
            .also {
                disposeOnCleared(it)
            }
        pref.onCalendarColorChanged
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _calendarColor.value = it
            }, {
                Timber.e(it)
            })
            .also {
                disposeOnCleared(it)
            }
    }

    /**
     * Kotlin runs initializers in textual order, so this block, placed last, sees every LiveData
     * above already created.
     */
    init {
        subscribeBanner()
        getCalendarStart()
        subscribeTheme()
        subscribeGoal()

        // 식이관리 프로그램
        observeMealCoach()
        observeAddItem()
    }

    /**
     * The tab defaults to MEAL, and the add-item streams switch only between MEAL and EXERCISE.
     */
    enum class Sector {
        MEAL,
        EXERCISE,
        PLAN
    }

    /**
     * toggleCalendarType cycles in declaration order, so adding or reordering constants changes
     * the cycle.
     */
    enum class CalendarType {
        MONTH,
        WEEK;
    }
}
