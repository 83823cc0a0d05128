/*
 * Loads one meal-coach daily report for a goal and day and spreads it over LiveData fields for the
 * screen. init stores the ids and calls fetchDailyReport, which queries the repository on the io
 * scheduler and hands the result to setReport or the error field on the main thread. The loading
 * flag is raised before the request and lowered on either outcome. setReport also loads that
 * date's meals, derives the highest and lowest category percentages, splits feedback into good and
 * warning lists, and records the report as seen in preferences.
 */
package com.calrevex.mealligram.ui.meal_coach

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calrevex.mealligram.data.model.Meal
import com.calrevex.mealligram.data.model.meal_coach.AbsoluteScore
import com.calrevex.mealligram.data.model.meal_coach.MealCoachDailyReport
import com.calrevex.mealligram.data.model.meal_coach.MealCoachFeedbackType
import com.calrevex.mealligram.data.model.meal_coach.MealCoachLevel
import com.calrevex.mealligram.data.repository.MealCoachRepository
import com.calrevex.mealligram.data.service.MealService
import com.calrevex.mealligram.extension.asStringDate
import com.calrevex.mealligram.extension.toLocalDate
import com.calrevex.mealligram.ui.common.BaseViewModel
import com.calrevex.mealligram.util.MealligramPreferences
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.time.LocalDate
import org.koin.core.KoinComponent
import org.koin.core.inject

class MealCoachDailyReportViewModel : BaseViewModel(), KoinComponent {

    private val repository: MealCoachRepository by inject()
    private val pref: MealligramPreferences by inject()
    private val mealService: MealService by inject()

    private val _isLoading = MutableLiveData<Boolean>()
    private val _error = MutableLiveData<Throwable>()
    private val _date = MutableLiveData<LocalDate>()
    private val _score = MutableLiveData<Double>()
    private val _scoreChanged = MutableLiveData<Double>()
    private val _currentLevel = MutableLiveData<MealCoachLevel?>()
    private val _expectLevel = MutableLiveData<MealCoachLevel?>()
    private val _mealScore = MutableLiveData<AbsoluteScore>()
    private val _waterScore = MutableLiveData<AbsoluteScore>()
    private val _exerciseScore = MutableLiveData<AbsoluteScore>()
    private val _sleepScore = MutableLiveData<AbsoluteScore>()
    private val _goodFeedbackList = MutableLiveData<List<String>>()
    private val _badFeedbackList = MutableLiveData<List<String>>()
    private val _detailData = MutableLiveData<List<MealCoachDailyReport.Detail>>()
    /**
     * Set only by init, so both stay null until init runs and fetchDailyReport does nothing before
     * then.
     */
    private var day: Int? = null
    private var goalId: Int? = null
    /**
     * Highest and lowest of the four category percentages from the latest report, with missing
     * categories counted as 0.0; null until a report arrives.
     */
    var maxScore: Double? = null
        private set
    var minScore: Double? = null
        private set
    /**
     * Meals returned by mealService for the report's date; empty until the first report is set.
     */
    var meals = listOf<Meal>()
        private set

    val isLoading: LiveData<Boolean>
        get() = _isLoading

    val error: LiveData<Throwable>
        get() = _error

    val date: LiveData<LocalDate>
        get() = _date

    val score: LiveData<Double>
        get() = _score

    val scoreChanged: LiveData<Double>
        get() = _scoreChanged

    val currentLevel: LiveData<MealCoachLevel?>
        get() = _currentLevel

    val expectLevel: LiveData<MealCoachLevel?>
        get() = _expectLevel

    val mealScore: LiveData<AbsoluteScore>
        get() = _mealScore

    val waterScore: LiveData<AbsoluteScore>
        get() = _waterScore

    val exerciseScore: LiveData<AbsoluteScore>
        get() = _exerciseScore

    val sleepScore: LiveData<AbsoluteScore>
        get() = _sleepScore

    val goodFeedbackList: LiveData<List<String>>
        get() = _goodFeedbackList

    val badFeedbackList: LiveData<List<String>>
        get() = _badFeedbackList

    val detailData: LiveData<List<MealCoachDailyReport.Detail>>
        get() = _detailData

    /**
     * Calling this again replaces both ids and starts another fetch, and nothing here cancels a
     * request already running.
     */
    fun init(goalId: Int, day: Int) {
        this.goalId = goalId
        this.day = day
        fetchDailyReport()
    }

    fun fetchDailyReport() {
        // Copied to locals so the null check smart-casts them for the repository call.
        val goalId = this.goalId
        val day = this.day
        if (goalId != null && day != null) {
            _isLoading.value = true
            repository.getDailyReport(goalId, day)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Reads this.goalId when the result arrives rather than the local captured
                    // above, so if init ran again in between, the newer goal id is passed along.
                    setReport(it, this.goalId!!)
                    _isLoading.value = false
                }, {
                    _error.value = it
                    _isLoading.value = false
                })
                .disposeOnCleared()
        }
    }

    fun setReport(report: MealCoachDailyReport, goalId: Int) {
        _date.value = report.date.toLocalDate()
        // Runs synchronously on the main thread, because setReport is called from the
        // observeOn(mainThread) callback.
        meals = mealService.fetch(report.date)
        _score.value = report.score
        _scoreChanged.value = report.scoreDiff
        _currentLevel.value = report.prediction?.previousLevel
        _expectLevel.value = report.prediction?.followingLevel

        // A missing category counts as 0.0. Example: meal 80, water missing, exercise 40 and sleep
        // 60 give maxScore 80 and minScore 0.0.
        val mealScore = report.summary.summaryScore.absoluteMeal?.toPercent() ?: 0.0
        val waterScore = report.summary.summaryScore.absoluteWater?.toPercent() ?: 0.0
        val exerciseScore = report.summary.summaryScore.absoluteExercise?.toPercent() ?: 0.0
        val sleepScore = report.summary.summaryScore.absoluteSleep?.toPercent() ?: 0.0

        maxScore = maxOf(mealScore, waterScore, exerciseScore, sleepScore)

        // The list always has four entries, so minOrNull never returns null here.
        minScore = arrayListOf(
            report.summary.summaryScore.absoluteMeal?.toPercent() ?: 0.0,
            report.summary.summaryScore.absoluteWater?.toPercent() ?: 0.0,
            report.summary.summaryScore.absoluteExercise?.toPercent() ?: 0.0,
            report.summary.summaryScore.absoluteSleep?.toPercent() ?: 0.0
        ).minOrNull()

        // These receive the raw objects, not the 0.0 defaults, so a missing category is posted as
        // null.
        _mealScore.value = report.summary.summaryScore.absoluteMeal
        _waterScore.value = report.summary.summaryScore.absoluteWater
        _exerciseScore.value = report.summary.summaryScore.absoluteExercise
        _sleepScore.value = report.summary.summaryScore.absoluteSleep
        // Only good and warning types are kept, in their original order, and messages of any other
        // type appear in neither list.
        _goodFeedbackList.value = report.summary.feedbackMessages
            .filter {
                it.feedbackType == MealCoachFeedbackType.good
            }
            .map {
                it.content
            }
        _badFeedbackList.value = report.summary.feedbackMessages.filter {
            it.feedbackType == MealCoachFeedbackType.warning
        }.map {
            it.content
        }
        // Details are passed on unchanged, in the order the report gives.
        _detailData.value = report.details
        // Marks this daily report as seen: D_<date>_<goalId>_<userKey>
        pref.addSeenMealCoachReportId("D" + "_" + report.date.asStringDate() + "_" + goalId + "_" + pref.user?.key)
    }
}
