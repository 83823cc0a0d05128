/*
 * Loads one weekly coach report for a goal and week from the repository and spreads its fields
 * across LiveData for the screen to observe. init stores goalId and week and calls fetchReport.
 * fetchReport runs the repository call on the io scheduler, delivers on the main thread and
 * toggles isLoading around it. A result goes to setReport and a failure goes to error. setReport
 * copies the score, levels, per-category scores, weekly trend lists, weight pair, feedback,
 * suggestions and alcohol values, derives maxScore and minScore, and records the report as seen in
 * preferences.
 */
package com.calrevex.mealligram.ui.meal_coach

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calrevex.mealligram.data.model.meal_coach.AbsoluteScore
import com.calrevex.mealligram.data.model.meal_coach.MealCoachFeedbackMessage
import com.calrevex.mealligram.data.model.meal_coach.MealCoachLevel
import com.calrevex.mealligram.data.model.meal_coach.MealCoachWeeklyReport
import com.calrevex.mealligram.data.repository.MealCoachRepository
import com.calrevex.mealligram.ui.common.BaseViewModel
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.MealligramPreferences
import com.calrevex.mealligram.util.ResourceProvider2
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.koin.core.KoinComponent
import org.koin.core.inject

class MealCoachWeeklyReportViewModel : BaseViewModel(), KoinComponent {

    private val repository: MealCoachRepository by inject()
    private val resourceProvider: ResourceProvider2 by inject()
    private val logAnalyticsService: LogAnalyticsService by inject()
    private val pref: MealligramPreferences by inject()

    private val _isLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean>
        get() = _isLoading

    private val _error: MutableLiveData<Throwable> = MutableLiveData<Throwable>()
    val error: LiveData<Throwable>
        get() = _error

    private val _score: MutableLiveData<Double> = MutableLiveData<Double>()
    val score: LiveData<Double>
        get() = _score

    /**
     * Plain properties rather than LiveData. setReport assigns maxScore and minScore before it
     * posts the four category scores, so observers of those scores read the new bounds. Observers
     * of score, level and lastLevel fire earlier and may still see the previous values.
     */
    var maxScore: Double? = null
        private set

    var minScore: Double? = null
        private set

    private val _level: MutableLiveData<MealCoachLevel> = MutableLiveData<MealCoachLevel>()
    val level: LiveData<MealCoachLevel>
        get() = _level

    private val _lastLevel: MutableLiveData<MealCoachLevel> = MutableLiveData<MealCoachLevel>()
    val lastLevel: LiveData<MealCoachLevel>
        get() = _lastLevel

    private val _mealScore: MutableLiveData<AbsoluteScore> = MutableLiveData<AbsoluteScore>()
    val mealScore: LiveData<AbsoluteScore>
        get() = _mealScore

    private val _waterScore: MutableLiveData<AbsoluteScore> = MutableLiveData<AbsoluteScore>()
    val waterScore: LiveData<AbsoluteScore>
        get() = _waterScore

    private val _exerciseScore: MutableLiveData<AbsoluteScore> = MutableLiveData<AbsoluteScore>()
    val exerciseScore: LiveData<AbsoluteScore>
        get() = _exerciseScore

    private val _sleepScore: MutableLiveData<AbsoluteScore> = MutableLiveData<AbsoluteScore>()
    val sleepScore: LiveData<AbsoluteScore>
        get() = _sleepScore

    private val _totalScoreWeekList: MutableLiveData<List<Double>> = MutableLiveData<List<Double>>()
    val totalScoreWeekList: LiveData<List<Double>>
        get() = _totalScoreWeekList

    private val _alcoholScore: MutableLiveData<Int> = MutableLiveData<Int>()
    val alcoholScore: LiveData<Int>
        get() = _alcoholScore

    private val _alcoholCount: MutableLiveData<Int> = MutableLiveData<Int>()
    val alcoholCount: LiveData<Int>
        get() = _alcoholCount

    private val _mealScoreWeekList: MutableLiveData<List<AbsoluteScore>> = MutableLiveData<List<AbsoluteScore>>()
    val mealScoreWeekList: LiveData<List<AbsoluteScore>>
        get() = _mealScoreWeekList

    private val _waterScoreWeekList: MutableLiveData<List<AbsoluteScore>> = MutableLiveData<List<AbsoluteScore>>()
    val waterScoreWeekList: LiveData<List<AbsoluteScore>>
        get() = _waterScoreWeekList

    private val _exerciseScoreWeekList: MutableLiveData<List<AbsoluteScore>> = MutableLiveData<List<AbsoluteScore>>()
    val exerciseScoreWeekList: LiveData<List<AbsoluteScore>>
        get() = _exerciseScoreWeekList

    private val _sleepScoreWeekList: MutableLiveData<List<AbsoluteScore>> = MutableLiveData<List<AbsoluteScore>>()
    val sleepScoreWeekList: LiveData<List<AbsoluteScore>>
        get() = _sleepScoreWeekList

    private val _weightChanges: MutableLiveData<Pair<Double, Double>> = MutableLiveData<Pair<Double, Double>>()
    val weightChanges: LiveData<Pair<Double, Double>>
        get() = _weightChanges

    private val _trendList: MutableLiveData<List<MealCoachFeedbackMessage>> = MutableLiveData<List<MealCoachFeedbackMessage>>()
    val trendList: LiveData<List<MealCoachFeedbackMessage>>
        get() = _trendList

    private val _suggestion: MutableLiveData<MealCoachWeeklyReport.Suggestions> = MutableLiveData<MealCoachWeeklyReport.Suggestions>()
    val suggestion: LiveData<MealCoachWeeklyReport.Suggestions>
        get() = _suggestion

    /**
     * Both stay null until init runs. fetchReport checks them, so calling it earlier does nothing.
     */
    private var goalId: Int? = null
    private var week: Int? = null

    /**
     * Must run before fetchReport has any effect. It also performs the first load, so the screen
     * needs no separate fetch call.
     */
    fun init(goalId: Int, week: Int) {
        this.goalId = goalId
        this.week = week

        fetchReport()
    }

    /**
     * May be called again after init, for example to retry after an error. Each call starts a new
     * request and registers a new subscription.
     */
    fun fetchReport() {
        if (goalId != null && week != null) {
            // Set synchronously before subscribing. Both the success branch and the error branch
            // reset it to false, so loading ends whichever way the request finishes.
            _isLoading.value = true
            // The non-null assertions rely on the null check just above.
            val d = repository.getWeeklyReport(goalId!!, week!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Passes the stored goalId because setReport needs it for the seen-report key.
                    setReport(it, goalId!!)
                    _isLoading.value = false
                }, {
                    _error.value = it
                    _isLoading.value = false
                })

            // The subscription is handed to BaseViewModel's disposeOnCleared.
            disposeOnCleared(d)
        }
    }

    /**
     * Public, so a report already in hand can be shown without a fetch. The goalId argument is
     * used only to build the seen key at the end.
     */
    fun setReport(report: MealCoachWeeklyReport, goalId: Int) {
        _score.value = report.score
        _level.value = report.currentLevel
        _lastLevel.value = report.lastLevel
        // Takes the highest of the four category percentages, and a missing category counts as
        // 0.0. Example: meal 80, water null, exercise 55 and sleep 70 give maxScore 80.0.
        maxScore =
            maxOf(
                report.summaryScore.absoluteMeal?.toPercent() ?: 0.0,
                report.summaryScore.absoluteWater?.toPercent() ?: 0.0,
                report.summaryScore.absoluteExercise?.toPercent() ?: 0.0,
                report.summaryScore.absoluteSleep?.toPercent() ?: 0.0
            )
        // The list always holds four elements, so minOrNull never yields null here even though the
        // property is nullable. Because a missing category becomes 0.0, the earlier example gives
        // minScore 0.0, not 55.0.
        minScore =
            arrayListOf(
                report.summaryScore.absoluteMeal?.toPercent() ?: 0.0,
                report.summaryScore.absoluteWater?.toPercent() ?: 0.0,
                report.summaryScore.absoluteExercise?.toPercent() ?: 0.0,
                report.summaryScore.absoluteSleep?.toPercent() ?: 0.0
            ).minOrNull()
        // These are the raw AbsoluteScore objects, which may be null, unlike the 0.0 defaults used
        // for the bounds above.
        _mealScore.value = report.summaryScore.absoluteMeal
        _waterScore.value = report.summaryScore.absoluteWater
        _exerciseScore.value = report.summaryScore.absoluteExercise
        _sleepScore.value = report.summaryScore.absoluteSleep

        _totalScoreWeekList.value = report.scoreTrends.total
        _mealScoreWeekList.value = report.scoreTrends.absoluteMeals
        _waterScoreWeekList.value = report.scoreTrends.absoluteWaters
        _exerciseScoreWeekList.value = report.scoreTrends.absoluteExercises
        _sleepScoreWeekList.value = report.scoreTrends.absoluteSleeps
        // The first value of the pair is the start weight and the second is the end weight.
        _weightChanges.value = Pair(report.startWeight, report.endWeight)
        _trendList.value = report.trends
        _suggestion.value = report.suggestions
        // Alcohol is reported as a plain integer score and count, outside the AbsoluteScore
        // categories.
        _alcoholScore.value = report.alcoholScore
        _alcoholCount.value = report.alcoholCount

        // Marks this weekly report as seen for the current user
        pref.addSeenMealCoachReportId("W_${report.week}_${goalId}_${pref.getUser()?.key}")
    }
}
