/*
 * Builds the share-screen state for one chosen day. setDate puts a LocalDate into _selectedDate,
 * and each category's LiveData maps it through toDate and its service's fetch, so nothing is
 * fetched until a date is set. The record-exists flags are derived from those results.
 * nextButtonEnabled joins the flags with the user's toggled ItemsToShare and recomputes whenever
 * any of them changes. hasPremium passes the billing state through as it is.
 */
package com.calrevex.mealligram.ui.share

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.calrevex.mealligram.data.model.Body
import com.calrevex.mealligram.data.model.Exercise
import com.calrevex.mealligram.data.model.Meal
import com.calrevex.mealligram.data.model.Steps
import com.calrevex.mealligram.data.model.Water
import com.calrevex.mealligram.data.service.BillingService
import com.calrevex.mealligram.data.service.BodyService
import com.calrevex.mealligram.data.service.ExerciseService
import com.calrevex.mealligram.data.service.MealService
import com.calrevex.mealligram.data.service.StepsService
import com.calrevex.mealligram.data.service.WaterService
import com.calrevex.mealligram.extension.toDate
import com.calrevex.mealligram.ui.common.BaseViewModel
import io.realm.RealmResults
import java.time.LocalDate
import org.koin.core.KoinComponent
import org.koin.core.inject

class ShareViewModel : BaseViewModel(), KoinComponent {
    private val mealService: MealService by inject()
    private val waterService: WaterService by inject()
    private val bodyService: BodyService by inject()
    private val stepService: StepsService by inject()
    private val exerciseService: ExerciseService by inject()
    private val billingService: BillingService by inject()

    /**
     * Every category starts selected. Water has no flag of its own and is counted under meal.
     */
    data class ItemsToShare(
        val meal: Boolean = true,
        val exercise: Boolean = true,
        val steps: Boolean = true,
        val body: Boolean = true
    )

    private val _selectedDate = MutableLiveData<LocalDate>()
    val selectedDate: LiveData<LocalDate> = _selectedDate

    var meals: LiveData<RealmResults<Meal>> = _selectedDate.map { localDate ->
        val date = localDate.toDate()
        mealService.fetch(date)
    }

    var water: LiveData<Water?> = _selectedDate.map { localDate ->
        val date = localDate.toDate()
        // Only the first record for the date is used, and null means none exists. The body and
        // steps mappings follow the same rule.
        waterService.fetch(date).firstOrNull()
    }

    var body: LiveData<Body?> = _selectedDate.map { localDate ->
        val date = localDate.toDate()
        bodyService.fetch(date).firstOrNull()
    }

    var steps: LiveData<Steps?> = _selectedDate.map { localDate ->
        val date = localDate.toDate()
        stepService.fetch(date).firstOrNull()
    }

    var exercises: LiveData<RealmResults<Exercise>> = _selectedDate.map { localDate ->
        val date = localDate.toDate()
        exerciseService.fetch(date)
    }

    /**
     * Water or any meal counts as a meal record. Each handler reads the other source's current
     * value, so a source that has not emitted yet counts as absent.
     */
    val mealRecordExists: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(water) { w -> this.value = w != null || meals.value?.isNotEmpty() == true }
        addSource(meals) { m -> this.value = m?.isNotEmpty() == true || water.value != null }
    }

    /**
     * A Body row whose weight, skeletalMuscleMass and fatMass are all null counts as no record.
     */
    val bodyRecordExists: LiveData<Boolean> = body.map { b ->
        b?.weight != null || b?.skeletalMuscleMass != null || b?.fatMass != null
    }

    val stepRecordExists: LiveData<Boolean> = steps.map { s ->
        s != null
    }

    val exerciseRecordExists: LiveData<Boolean> = exercises.map { e ->
        e.isNotEmpty()
    }

    private val _chosenItemsToShare = MutableLiveData(
        ItemsToShare()
    )
    val chosenItemsToShare: LiveData<ItemsToShare> = _chosenItemsToShare

    /**
     * Each source re-evaluates with the latest values of the others. Any value not yet emitted
     * arrives as null, which nextButtonEnabledResult treats as false.
     */
    val nextButtonEnabled: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(_chosenItemsToShare) { i -> value = nextButtonEnabledResult(i, mealRecordExists.value, bodyRecordExists.value, stepRecordExists.value, exerciseRecordExists.value) }
        addSource(mealRecordExists) { m -> value = nextButtonEnabledResult(_chosenItemsToShare.value, m, bodyRecordExists.value, stepRecordExists.value, exerciseRecordExists.value) }
        addSource(bodyRecordExists) { b -> value = nextButtonEnabledResult(_chosenItemsToShare.value, mealRecordExists.value, b, stepRecordExists.value, exerciseRecordExists.value) }
        addSource(stepRecordExists) { s -> value = nextButtonEnabledResult(_chosenItemsToShare.value, mealRecordExists.value, bodyRecordExists.value, s, exerciseRecordExists.value) }
        addSource(exerciseRecordExists) { e -> value = nextButtonEnabledResult(_chosenItemsToShare.value, mealRecordExists.value, bodyRecordExists.value, stepRecordExists.value, e) }
    }

    // Enabled when at least one chosen item also has a record for the selected date
    private fun nextButtonEnabledResult(i: ItemsToShare?, m: Boolean?, b: Boolean?, s: Boolean?, e: Boolean?): Boolean {
        // With the default all-true selection and only a steps record, this returns true. After
        // toggleStepsToShare it returns false until another chosen item has a record.
        return (i?.meal == true && m == true)
                || (i?.body == true && b == true)
                || (i?.steps == true && s == true)
                    || (i?.exercise == true && e == true)
    }

    fun setDate(date: LocalDate) {
        _selectedDate.value = date
    }

    fun toggleMealToShare() {
        // Each toggle replaces the value with a copy that has one flag flipped. This emits to
        // _chosenItemsToShare observers and so re-runs nextButtonEnabled.
        _chosenItemsToShare.value = _chosenItemsToShare.value?.let {
            it.copy(meal = !it.meal)
        }
    }

    fun toggleExerciseToShare() {
        _chosenItemsToShare.value = _chosenItemsToShare.value?.let {
            it.copy(exercise = !it.exercise)
        }
    }

    fun toggleStepsToShare() {
        _chosenItemsToShare.value = _chosenItemsToShare.value?.let {
            it.copy(steps = !it.steps)
        }
    }

    fun toggleBodyToShare() {
        _chosenItemsToShare.value = _chosenItemsToShare.value?.let {
            it.copy(body = !it.body)
        }
    }

    /**
     * The value is exposed directly from billingService without any mapping.
     */
    val hasPremium: LiveData<Boolean> = billingService.hasPremium
}
