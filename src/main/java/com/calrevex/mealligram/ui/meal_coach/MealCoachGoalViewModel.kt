/*
 * Holds the state for a meal-coach goal screen. It loads today's nutrition goal, either from
 * preferences or through the session service, and loads the pre-survey report for one goal id. It
 * also keeps track of the selected category. Call init first, because it stores the goal id that
 * fetchSurveyReport needs. The goal and report each have their own loading and error LiveData,
 * which are merged into isLoading and error. Each request runs on the io scheduler, delivers its
 * result on the main thread, and is handed to disposeOnCleared.
 */
package com.calrevex.mealligram.ui.meal_coach

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.NutritionGoal
import com.calrevex.mealligram.data.model.SimpleException
import com.calrevex.mealligram.data.model.meal_coach.MealCoachCategory
import com.calrevex.mealligram.data.model.meal_coach.MealCoachPreSurveyReport
import com.calrevex.mealligram.data.repository.MealCoachRepository
import com.calrevex.mealligram.data.service.SessionService
import com.calrevex.mealligram.extension.toDate
import com.calrevex.mealligram.extension.toLocalDate
import com.calrevex.mealligram.ui.common.BaseViewModel
import com.calrevex.mealligram.util.MealligramPreferences
import com.calrevex.mealligram.util.ResourceProvider2
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.time.LocalDate
import java.util.Date
import kotlin.LazyThreadSafetyMode
import org.koin.core.KoinComponent
import org.koin.core.get
import org.koin.core.inject

class MealCoachGoalViewModel : BaseViewModel(),KoinComponent {

    /**
     * Stays null until init runs, and while it is null fetchSurveyReport does nothing.
     */
    private var goalId: Int? = null

    /**
     * These are resolved from Koin on first use with no locking, so they should first be read from
     * a single thread.
     */
    private val sessionService by lazy(LazyThreadSafetyMode.NONE) { get<SessionService>() }

    private val mealCoachRepository by lazy(LazyThreadSafetyMode.NONE) { get<MealCoachRepository>() }
    private val resourceProvider2 by lazy(LazyThreadSafetyMode.NONE) { get<ResourceProvider2>() }
    private val pref by lazy(LazyThreadSafetyMode.NONE) { get<MealligramPreferences>() }

    // ─── Loading & Error ─────────────────────────────────────────────────────
    private val _isNutritionGoalLoading = MutableLiveData<Boolean>()
    private val _nutritionGoalError     = MutableLiveData<Throwable>()
    private val _isReportLoading        = MutableLiveData<Boolean>()
    private val _reportError            = MutableLiveData<Throwable>()

    /**
     * Starts as false and is true while either request is loading. For example, if the goal
     * finishes (false) while the report is still loading (true), this stays true.
     */
    val isLoading: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        value = false
        addSource(_isNutritionGoalLoading) { value = it || _isReportLoading.value == true }
        addSource(_isReportLoading)        { value = it || _isNutritionGoalLoading.value == true }
    }
    val isNutritionGoalLoading: LiveData<Boolean> = _isNutritionGoalLoading
    val nutritionGoalError: LiveData<Throwable> = _nutritionGoalError
    val isReportLoading: LiveData<Boolean> = _isReportLoading
    val reportError: LiveData<Throwable> = _reportError
    /**
     * Has no initial value and holds whichever error was set most recently. If one source becomes
     * null, it falls back to the other source's current error.
     */
    val error: LiveData<Throwable> = MediatorLiveData<Throwable>().apply {
        addSource(_nutritionGoalError) { value = it ?: _reportError.value }
        addSource(_reportError)        { value = it ?: _nutritionGoalError.value }
    }

    // ─── Data ────────────────────────────────────────────────────────────────
    private val _nutritionGoal    = MutableLiveData<NutritionGoal>()
    private val _preSurveyReport  = MutableLiveData<MealCoachPreSurveyReport>()
    val nutritionGoal: LiveData<NutritionGoal> = _nutritionGoal
    val preSurveyReport: LiveData<MealCoachPreSurveyReport> = _preSurveyReport

    // ─── UI state ────────────────────────────────────────────────────────────
    private val _selectedCategory = MutableLiveData(MealCoachCategory.meal)
    val selectedCategory: LiveData<MealCoachCategory> = _selectedCategory

    /**
     * A goal cached in preferences for today skips the network. The goal id is then stored before
     * the report fetch, which reads it.
     */
    fun init(goalId: Int) {
        val todayLocalDate = LocalDate.now()
        val date = todayLocalDate.toDate()
        val nutritionGoal = pref.getNutritionGoal(date)
        if (nutritionGoal != null){
            _nutritionGoal.value = nutritionGoal
        }

        else fetchNutritionGoal()
        this.goalId = goalId
        fetchSurveyReport()
    }


    fun fetchNutritionGoal() {
        _isNutritionGoalLoading.value = true
        disposeOnCleared(
            sessionService.fetchNutritionGoal()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The value emitted by the service is not used, and the goal is read back from
                    // preferences instead.
                    var nutritionGoal = pref.getNutritionGoal(Date())
                    if(nutritionGoal == null){
                        // If no goal is stored for today, it tries the date one week ahead, so 1
                        // March falls back to 8 March.
                        val weekLater = Date().toLocalDate().plusDays(7).toDate()
                        nutritionGoal = pref.getNutritionGoal(weekLater)
                    }
                    if(nutritionGoal != null) {
                        _nutritionGoal.postValue(nutritionGoal)
                    }
                    else{
                        // Having no goal for either date is reported as a generic unknown error,
                        // not as an empty state.
                        _nutritionGoalError.value = SimpleException(resourceProvider2.getString(R.string.unknownError))
                    }
                    // Both branches clear the loading flag, so isLoading can return to false.
                    _isNutritionGoalLoading.value = false
                }, {
                    _nutritionGoalError.value = it
                    _isNutritionGoalLoading.value = false
                })
        )
    }

    fun fetchSurveyReport() {
        // If init has not run, there is no id, and the method returns without setting any loading
        // flag.
        val goalId = this.goalId ?: return
        _isReportLoading.value = true
        disposeOnCleared(
            mealCoachRepository.getPreSurveyReport(goalId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _preSurveyReport.value = it
                    _isReportLoading.value = false
                }, {
                    _reportError.value = it
                    _isReportLoading.value = false
                })
        )
    }

    /**
     * Defaults to meal until a different category is chosen here.
     */
    fun selectCategory(category: MealCoachCategory) {
        _selectedCategory.value = category
    }

}
