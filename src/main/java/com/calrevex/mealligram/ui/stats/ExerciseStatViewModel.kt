/*
 * Keeps the exercise statistics data current. On construction it queries all exercises and step
 * records through services resolved from Koin and publishes them keyed by calendar date. It also
 * registers Realm change listeners that query again and republish whenever the stored data
 * changes. A selected composition section is held alongside, and changing it logs an analytics
 * action. The listeners are removed in onCleared.
 */
package com.calrevex.mealligram.ui.stats

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Exercise
import com.calrevex.mealligram.data.model.Steps
import com.calrevex.mealligram.data.service.ExerciseService
import com.calrevex.mealligram.data.service.StepsService
import com.calrevex.mealligram.extension.toLocalDate
import com.calrevex.mealligram.ui.common.BaseViewModel
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.LogParameter

import io.realm.RealmChangeListener
import io.realm.RealmResults

import java.time.LocalDate

import org.koin.core.KoinComponent

class ExerciseStatViewModel : BaseViewModel(), KoinComponent {
    /**
     * Resolved from the Koin root scope on first use; NONE skips synchronization, so first access
     * should come from one thread. These delegates must stay declared above init, which reads
     * them.
     */
    private val exerciseService: ExerciseService by lazy<ExerciseService>(LazyThreadSafetyMode.NONE, object : () -> ExerciseService {
        override operator fun invoke(): ExerciseService {
            return getKoin()._scopeRegistry.rootScope.get<Any>(ExerciseService::class, null, null) as ExerciseService
        }
    })
    private val stepsService: StepsService by lazy<StepsService>(LazyThreadSafetyMode.NONE, object : () -> StepsService {
        override operator fun invoke(): StepsService {
            return getKoin()._scopeRegistry.rootScope.get<Any>(StepsService::class, null, null) as StepsService
        }
    })
    private val logAnalyticsService: LogAnalyticsService by lazy<LogAnalyticsService>(LazyThreadSafetyMode.NONE, object : () -> LogAnalyticsService {
        override operator fun invoke(): LogAnalyticsService {
            return getKoin()._scopeRegistry.rootScope.get<Any>(LogAnalyticsService::class, null, null) as LogAnalyticsService
        }
    })
    /**
     * Kept as fields so the change listeners attached in init stay attached to a live query
     * result.
     */
    private val exercises: RealmResults<Exercise>
    private val _exerciseData: MutableLiveData<Map<LocalDate, List<Exercise>>>
    private val _exerciseSection: MutableLiveData<ExerciseStatViewModel.ExerciseSection>
    private val steps: RealmResults<Steps>
    private val _stepData: MutableLiveData<Map<LocalDate, Steps>>
    val exerciseData: LiveData<Map<LocalDate, List<Exercise>>>
        get() {
            return this._exerciseData
        }

    val exerciseSection: LiveData<ExerciseStatViewModel.ExerciseSection>
        get() {
            return this._exerciseSection
        }

    val stepData: LiveData<Map<LocalDate, Steps>>
        get() {
            return this._stepData
        }

    init {
        exercises = this.exerciseService.fetchAll()
        // Groups by the local date of each start time: two exercises starting the same day yield
        // one entry whose list keeps query order.
        _exerciseData = MutableLiveData(this.exercises.groupBy { it.startTime.toLocalDate() })
        // Starts on the first declared section, TYPE.
        _exerciseSection = MutableLiveData(ExerciseStatViewModel.ExerciseSection.values().first())
        steps = this.stepsService.fetchAll()
        // associateBy keeps one record per date; if two Steps share a date, the later one in the
        // results wins.
        _stepData = MutableLiveData(this.steps.associateBy { it.date.toLocalDate() })
        // Reload the grouped data whenever the underlying Realm results change
        this.exercises.addChangeListener(RealmChangeListener<RealmResults<Exercise>> {
            this@ExerciseStatViewModel.fetchExercises()
        })
        this.steps.addChangeListener(RealmChangeListener<RealmResults<Steps>> {
            this@ExerciseStatViewModel.fetchSteps()
        })
    }

    override fun onCleared() {
        // Detaches the listeners so Realm stops calling back into a cleared view model.
        this.exercises.removeAllChangeListeners()
        this.steps.removeAllChangeListeners()
        super.onCleared()
    }

    fun fetchExercises() {
        // Runs a fresh fetchAll instead of reading the stored results; setValue must be called on
        // the main thread.
        this._exerciseData.setValue(this.exerciseService.fetchAll().groupBy { it.startTime.toLocalDate() })
    }

    fun fetchSteps() {
        this._stepData.setValue(this.stepsService.fetchAll().associateBy { it.date.toLocalDate() })
    }

    fun setExerciseSection(section: ExerciseStatViewModel.ExerciseSection) {
        this._exerciseSection.setValue(section)

        // Maps each section to the string sent as the TYPE parameter; the when is exhaustive, so a
        // new section needs a case here.
        val mapOf = mapOf<LogParameter, Any>(LogParameter.TYPE to when (section) {
            ExerciseStatViewModel.ExerciseSection.TYPE -> {
                "type"
            }
            ExerciseStatViewModel.ExerciseSection.PART -> {
                "parts"
            }
            ExerciseStatViewModel.ExerciseSection.INTENSITY -> {
                "intensity"
            }
        })
        logAnalyticsService.log(ActionLog(ActionLog.ActionType.CHANGE_STATS_EXERCISE_COMPOSITION_SEGMENT, mapOf))
    }

    enum class ExerciseSection {
        TYPE, PART, INTENSITY, ;

        /**
         * Resource id of each section's short label; a new constant needs a branch here too.
         */
        val stringRes: Int
            get() {
                return when (this) {
                    TYPE -> {
                        R.string.exerciseTypeShort
                    }
                    PART -> {
                        R.string.exercisePartShort
                    }
                    INTENSITY -> {
                        R.string.intensity
                    }
                }
            }
    }
}
