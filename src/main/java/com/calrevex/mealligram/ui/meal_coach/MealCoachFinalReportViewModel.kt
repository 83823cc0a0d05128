/*
 * Loads the meal-coach final report for one goal and exposes its parts as LiveData for a screen to
 * observe. Calling init stores the goal id and starts fetchFinalReport, which requests the report
 * from the repository and passes the result to setReport, or passes the failure to error.
 * isLoading turns true before the request and false after either outcome. setReport splits the
 * report into separate streams, keeps the two links for their getters, and records in preferences
 * that the report was seen.
 */
package com.calrevex.mealligram.ui.meal_coach

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calrevex.mealligram.data.model.Survival
import com.calrevex.mealligram.data.model.meal_coach.MealCoachFinalReport
import com.calrevex.mealligram.data.model.meal_coach.MealCoachLevel
import com.calrevex.mealligram.data.repository.MealCoachRepository
import com.calrevex.mealligram.ui.common.BaseViewModel
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.MealligramPreferences
import com.calrevex.mealligram.util.ResourceProvider2
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Dependencies are resolved through Koin's inject(), lazily on first access.
 */
class MealCoachFinalReportViewModel : BaseViewModel(), KoinComponent {

    private val repository: MealCoachRepository by inject()
    private val resourceProvider: ResourceProvider2 by inject()
    private val logAnalyticsService: LogAnalyticsService by inject()
    private val pref: MealligramPreferences by inject()

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> get() = _isLoading

    private val _error = MutableLiveData<Throwable>()
    val error: LiveData<Throwable> get() = _error

    private val _score = MutableLiveData<Double>()
    val score: LiveData<Double> get() = _score

    private val _currentLevel = MutableLiveData<MealCoachLevel>()
    val currentLevel: LiveData<MealCoachLevel> get() = _currentLevel

    private val _startLevel = MutableLiveData<MealCoachLevel>()
    val startLevel: LiveData<MealCoachLevel> get() = _startLevel

    /**
     * The first value is the start weight and the second is the end weight; either may be null.
     */
    private val _weightChanges = MutableLiveData<Pair<Double?, Double?>>()
    val weightChanges: LiveData<Pair<Double?, Double?>> get() = _weightChanges

    private val _weeklyLevelList = MutableLiveData<List<MealCoachLevel>>()
    val weeklyLevelList: LiveData<List<MealCoachLevel>> get() = _weeklyLevelList

    private val _dailyScoreList = MutableLiveData<List<Double?>>()
    val dailyScoreList: LiveData<List<Double?>> get() = _dailyScoreList

    private val _promiseList = MutableLiveData<List<MealCoachFinalReport.PromiseContent>>()
    val promiseList: LiveData<List<MealCoachFinalReport.PromiseContent>> get() = _promiseList

    private val _achievementList = MutableLiveData<List<MealCoachFinalReport.AchievementsContent>>()
    val achievementList: LiveData<List<MealCoachFinalReport.AchievementsContent>> get() = _achievementList

    private val _bannerList = MutableLiveData<List<Survival.Banner>>()
    val bannerList: LiveData<List<Survival.Banner>> get() = _bannerList

    /**
     * Set only by init; until then fetchFinalReport returns without doing anything.
     */
    private var goalId: Int? = null
    /**
     * This and rateLink are filled by setReport, so their getters return null until a report has
     * been delivered.
     */
    private var reparticipationLink: String? = null

    fun getReparticipationLink(): String? {
        return reparticipationLink
    }

    private var rateLink: String? = null

    fun getRateLink(): String? {
        return rateLink
    }

    fun init(goalId: Int) {
        this.goalId = goalId
        fetchFinalReport()
    }

    fun fetchFinalReport() {
        // Returning here, before the loading flag is set, means no spinner appears when init was
        // never called.
        val id = goalId ?: return
        _isLoading.value = true

        // The request runs on the io scheduler and results are delivered on the main thread, which
        // the LiveData value setters below require.
        disposeOnCleared(
            repository.getFinalReport(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { report ->
                        // Uses the goal id current at delivery time
                        setReport(report, goalId!!)
                        _isLoading.value = false
                    },
                    { throwable ->
                        _error.value = throwable
                        // Loading is cleared on both the success and error paths.
                        _isLoading.value = false
                    }
                )
        )
    }

    /**
     * Public, so a caller holding a report can apply it directly; goalId is used only to build the
     * seen key.
     */
    fun setReport(report: MealCoachFinalReport, goalId: Int) {
        _score.value = report.finalScore
        _currentLevel.value = report.currentLevel
        _startLevel.value = report.startLevel

        val startWeight = report.startWeight
        val endWeight = report.endWeight
        _weightChanges.value = Pair(startWeight, endWeight)

        _weeklyLevelList.value = report.weeklyLevels
        _dailyScoreList.value = report.dailyScores
        _promiseList.value = report.promises
        _achievementList.value = report.achievements
        _bannerList.value = report.banners

        this.reparticipationLink = report.reParticipationLink
        this.rateLink = report.rateLink

        // The key joins "F_", the goal id and the current user's key, e.g. goal 12 and user key
        // "abc" give "F_12_abc"; with no user, interpolation gives "F_12_null".
        pref.addSeenMealCoachReportId("F_${goalId}_${pref.getUser()?.key}")
    }
}
