/*
 * Holds one editable food in a LiveData and exposes each of its fields, macronutrient shares and
 * an ownership flag as mapped LiveData that recompute whenever it is reassigned. setFood must run
 * first, because the intake and unit setters return early while no food is held. Those setters
 * change the held object in place and then reassign it.
 */
package com.calrevex.mealligram.ui.add.meal.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.calrevex.mealligram.data.model.UserFoodEditable
import com.calrevex.mealligram.data.service.BillingService
import com.calrevex.mealligram.data.service.FoodService
import com.calrevex.mealligram.ui.common.BaseViewModel
import org.koin.core.KoinComponent
import org.koin.core.inject

class AddUserFoodViewModel : BaseViewModel(), KoinComponent {
    private val foodService: FoodService by inject()
    private val billingService: BillingService by inject()

    private val _food = MutableLiveData<UserFoodEditable>()
    /**
     * Each map re-runs on every emission of _food, so all these streams update together.
     */
    val foodName: LiveData<String?> = Transformations.map(_food) { it.name }
    val foodUnit: LiveData<String?> = Transformations.map(_food) { it.unit }
    val intake: LiveData<Float?> = Transformations.map(_food) { it.intake }
    val calorie: LiveData<Float?> = Transformations.map(_food) { it.calorie }
    val carbohydrate: LiveData<Float?> = Transformations.map(_food) { it.carbohydrate }
    val protein: LiveData<Float?> = Transformations.map(_food) { it.protein }
    val fat: LiveData<Float?> = Transformations.map(_food) { it.fat }
    val sugar: LiveData<Float?> = Transformations.map(_food) { it.sugar }
    val sodium: LiveData<Float?> = Transformations.map(_food) { it.sodium }
    val fiber: LiveData<Float?> = Transformations.map(_food) { it.fiber }

    // Shares of carbohydrate, protein and fat in their per-unit sum; all zero when the sum is zero
    val cpf: LiveData<Triple<Float, Float, Float>> = Transformations.map(_food) { it ->
        val carbohydrate = it.unitCarbohydrate ?: 0f
        val protein = it.unitProtein ?: 0f
        val fat = it.unitFat ?: 0f
        val sum = carbohydrate + protein + fat
        // This check keeps the division from running on a zero sum, which would give NaN shares.
        if (sum == 0f) {
            Triple(0f, 0f, 0f)
        } else {
            // Example: carbohydrate 2, protein 1, fat 1 gives a sum of 4 and shares 0.5, 0.25,
            // 0.25.
            Triple(carbohydrate / sum, protein / sum, fat / sum)
        }
    }

    // Foods without a key were created by the user
    val madeByMe: LiveData<Boolean> = Transformations.map(_food) { food -> food.key.isNullOrEmpty() }

    val hasPremium: LiveData<Boolean> = billingService.hasPremium

    fun setFood(food: UserFoodEditable) {
        _food.value = food
    }

    fun setIntake(intake: String) {
        // Empty or non-numeric text becomes null, which clears the intake rather than being
        // ignored.
        val newValue = intake.toFloatOrNull()
        val value = _food.value ?: return
        // An unchanged value returns here, so no mapped stream re-emits.
        if (value.intake == newValue) return
        value.intake = newValue
        // Reassigning the same instance is what notifies observers, because changing a field alone
        // notifies nothing.
        _food.value = value
    }

    fun setUnit(unit: String) {
        val value = _food.value ?: return
        if (value.unit == unit) return
        value.unit = unit
        _food.value = value
    }

    fun deleteCustomFood() {
        // Deletion goes by name, not key, and does nothing when there is no food or no name.
        _food.value?.name?.let { foodService.delete(it) }
    }
}
