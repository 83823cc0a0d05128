/*
 * Holds the list of alcohol entries and a flag for whether alcohol has been set in the intuitive
 * meal calculator. Both are exposed as read-only LiveData over private mutable holders. The nested
 * enums define the drink types, with their labels, icons and volumes in mL, and the two serving
 * units. The item view matches stored strings against the constant names with valueOf, so renaming
 * a constant changes which stored entries are recognized.
 */
package com.calrevex.mealligram.ui.add.meal.meal_calculator.intuitive

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Alcohol
import com.calrevex.mealligram.data.model.MealCalculatedInfo
import com.calrevex.mealligram.ui.common.BaseViewModel

class MealCalculatorIntuitiveAlcoholViewModel : BaseViewModel() {

    private val _alcoholList = MutableLiveData<ArrayList<Alcohol>>()
    val alcoholList: LiveData<ArrayList<Alcohol>> get() = _alcoholList

    private val _isIntuitiveAlcoholSet = MutableLiveData<Boolean>(false)
    val isIntuitiveAlcoholSet: LiveData<Boolean> get() = _isIntuitiveAlcoholSet

    fun setPrevMealCalculatedInfo(calculatedInfo: MealCalculatedInfo) {
        // Builds a new ArrayList, so adding or removing entries leaves the source list unchanged;
        // the Alcohol objects themselves are shared.
        _alcoholList.value = ArrayList(calculatedInfo.alcoholList.toList())
    }

    fun setAlcoholList(list: ArrayList<Alcohol>) {
        // Stores the caller's list as is, so later changes to that list show through alcoholList.
        _alcoholList.value = list
    }

    fun isIntuitiveAlcoholSet(value: Boolean) {
        _isIntuitiveAlcoholSet.value = value
    }

    enum class AlcoholType(val text: String) {
        sojuDistilled("소주 / 증류주"),
        beer("맥주"),
        makgeolli("막걸리"),
        wineSpirit("와인 / 과실주"),
        other("기타");

        /**
         * Volume of one bottle in mL; other has no bottle size and returns null.
         */
        fun bottleAmount(): Int? {
            return when (this) {
                sojuDistilled -> 360
                beer -> 500
                makgeolli -> 750
                wineSpirit -> 750
                other -> null
            }
        }

        /**
         * Same mapping as icon32, using the 24-pixel drawables.
         */
        fun icon24() = when (this) {
            sojuDistilled -> R.drawable.icon_soju_color_24
            beer -> R.drawable.icon_beer_color_24
            makgeolli -> R.drawable.icon_ricewine_color_24
            wineSpirit -> R.drawable.icon_wine_color_24
            other -> R.drawable.icon_cocktail_color_24
        }

        fun icon32() = when (this) {
            sojuDistilled -> R.drawable.icon_soju_color_32
            beer -> R.drawable.icon_beer_color_32
            makgeolli -> R.drawable.icon_ricewine_color_32
            wineSpirit -> R.drawable.icon_wine_color_32
            other -> R.drawable.icon_cocktail_color_32
        }

        /**
         * Volume of one cup in mL; unlike bottleAmount, every type has a value.
         */
        fun cupAmount(): Int {
            return when (this) {
                sojuDistilled -> 50
                beer -> 225
                makgeolli -> 250
                wineSpirit -> 150
                other -> 240
            }
        }

    }

    enum class AlcoholUnit(val text: String) {
        bottle("병"),
        cup("잔")
    }

}
