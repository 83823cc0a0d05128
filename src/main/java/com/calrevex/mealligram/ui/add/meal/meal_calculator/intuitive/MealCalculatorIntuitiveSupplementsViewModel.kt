/*
 * Holds the supplements amount, which starts at 0.0, and exposes it read-only together with a
 * derived flag that is true only while the amount is above zero.
 */
package com.calrevex.mealligram.ui.add.meal.meal_calculator.intuitive

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.calrevex.mealligram.data.model.MealCalculatedInfo
import com.calrevex.mealligram.ui.common.BaseViewModel

class MealCalculatorIntuitiveSupplementsViewModel: BaseViewModel(){
    private val _supplements = MutableLiveData(0.0)
    val supplements: LiveData<Double> get() = _supplements

    val isIntuitiveSupplementsSet: LiveData<Boolean> = supplements.map { supplements ->
        supplements > 0.0
    }

    //이전 계산 정보 불러오기
    fun setPrevMealCalculatedInfo(calculatedInfo: MealCalculatedInfo){
        // A null previous amount leaves the current amount unchanged.
        calculatedInfo.supplements?.let { supplements ->
            _supplements.value = supplements
        }
    }


    //supplements 변경
    fun setSupplements(oneSupplements: Double){
        // Assigning value directly must happen on the main thread.
        this._supplements.value = oneSupplements
    }


}
