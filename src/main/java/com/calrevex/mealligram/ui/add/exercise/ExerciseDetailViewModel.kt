/*
 * Holds one exercise entry in a LiveData and derives its display values (time and duration line,
 * date title, text, photos, tags) from it with map transformations, so every derived value follows
 * whatever exercise was last set. Loading goes through setExercise(id), which asks ExerciseService
 * and keeps the first result, while reload repeats that lookup with the current id. changeDate and
 * deleteExercise act on the currently held exercise through the service, and a deletion is also
 * logged to analytics.
 */
package com.calrevex.mealligram.ui.add.exercise

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Exercise
import com.calrevex.mealligram.data.model.ExerciseBodyPart
import com.calrevex.mealligram.data.model.ExerciseIntensity
import com.calrevex.mealligram.data.model.ExerciseType
import com.calrevex.mealligram.data.model.Photo
import com.calrevex.mealligram.data.service.ExerciseService
import com.calrevex.mealligram.extension.getTimeString
import com.calrevex.mealligram.extension.toLocalDate
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.LogParameter
import com.calrevex.mealligram.util.ResourceProvider2
import java.util.Date
import org.koin.core.KoinComponent
import org.koin.core.inject

class ExerciseDetailViewModel : ViewModel(), KoinComponent {
    val resourceProvider: ResourceProvider2 by inject()

    private val exerciseService: ExerciseService by inject()

    private val logAnalyticsService: LogAnalyticsService by inject()

    private val _exercise = MutableLiveData<Exercise>()

    val exercise: LiveData<Exercise>
        get() = _exercise

    /**
     * Start time, then the duration formatted by getHourMinuteText, separated by a middle dot.
     */
    val time = _exercise.map {
        "${it.startTime.getTimeString()} ・ ${it.duration.getHourMinuteText()}"
    }

    val navTitle = _exercise.map {
        "${resourceProvider.getDayMonthYear(it.startTime.toLocalDate())}"
    }

    val title = _exercise.map { it.title }

    val photoList: LiveData<List<Photo>> = _exercise.map { it.photos }

    val content = _exercise.map {
        it.content
    }

    /**
     * Builds up to three tags: joined type names, joined body part names, then intensity. Codes
     * that getValue does not recognise are dropped by mapNotNull.
     */
    val tags = _exercise.map {
        val tags = arrayListOf<String>()
        if (it.types.isNotEmpty()) {
            tags.add(it.types.mapNotNull {
                ExerciseType.getValue(it)
            }.map { resourceProvider.getString(it.localizedTextRes()) }.joinToString(", "))
        }

        if (it.parts.isNotEmpty()) {
            tags.add(it.parts.mapNotNull {
                ExerciseBodyPart.getValue(it)
            }.map { resourceProvider.getString(it.localizedTextRes()) }.joinToString(", "))
        }

        // A null intensity is looked up as an empty string, and a tag is added only when getValue
        // returns a value.
        ExerciseIntensity.getValue(it.intensity ?: "")?.let {
            tags.add(resourceProvider.getString(it.localizedTextRes()))
        }

        tags
    }

    fun reload() {
        val id = _exercise.value?.id ?: ""
        setExercise(id)
    }

    fun setExercise(id: String) {
        // Only the first fetched match is used. With no match the current value is left unchanged.
        val item = exerciseService.fetch(id).firstOrNull() ?: return
        setExercise(item)
    }

    fun setExercise(item: Exercise) {
        _exercise.value = item
    }

    fun changeDate(date: Date) {
        val exercise = _exercise.value ?: return
        exerciseService.updateDate(exercise, date)

        // Sets the same instance again so the mapped values are recomputed after the date update.
        setExercise(exercise)
    }

    fun deleteExercise() {
        // Does nothing when no exercise is loaded. The log entry is written after the delete call.
        exercise.value?.id?.let { id ->
            exerciseService.delete(id)
            logAnalyticsService.log(ActionLog(ActionLog.ActionType.DELETE_EXERCISE, mapOf(LogParameter.ID to id)))
        }
    }

    /**
     * Minutes to text, e.g. 125 gives hours 2, minute 5, so "2" + hour text, then "5" + minute
     * text; 120 drops the minute part and the trailing space is trimmed.
     */
    private fun Int?.getHourMinuteText(): String {
        if (this == null) return ""

        val hourText = resourceProvider.getString(R.string.hour)
        val minuteText = resourceProvider.getString(R.string.minute)

        val hours = this / 60
        val minute = this % 60
        var time = ""
        if (hours > 0) {
            time += "${hours}${hourText} "
        }

        // The zero check makes a duration of 0 show as zero minutes instead of an empty string.
        if (minute > 0 || this == 0) {
            time += "${minute}${minuteText}"
        }

        return time.trim()
    }
}
