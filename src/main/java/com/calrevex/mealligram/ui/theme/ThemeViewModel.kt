/*
 * Loads the calendar theme and color from MealligramPreferences at construction and exposes them
 * as LiveData. A separate selectedColor tracks the row being picked in the color list. setTheme
 * updates both values and persists them. hasPremium and showPurchasePro let the UI gate choices on
 * billing state and request the purchase screen.
 */
package com.calrevex.mealligram.ui.theme

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calrevex.mealligram.data.model.CalendarColor
import com.calrevex.mealligram.data.model.CalendarTheme
import com.calrevex.mealligram.data.service.BillingService
import com.calrevex.mealligram.ui.common.BaseViewModel
import com.calrevex.mealligram.util.MealligramPreferences
import com.calrevex.mealligram.util.SingleLiveEvent
import org.koin.core.KoinComponent
import org.koin.core.inject

class ThemeViewModel : BaseViewModel(), KoinComponent {

    /**
     * Declared before _theme and _color because their initializers read pref, and property
     * initializers run in declaration order.
     */
    private val pref: MealligramPreferences by inject()
    private val billingService: BillingService by inject()

    /**
     * Starts at DEFAULT whatever color is saved; only setViewColor changes it, and nothing here
     * saves it.
     */
    private val _selectedColor = MutableLiveData(CalendarColor.DEFAULT)
    val selectedColor: MutableLiveData<CalendarColor> get() = _selectedColor

    // Unknown or missing stored names fall back to the default
    private val _theme = MutableLiveData(
        try {
            CalendarTheme.valueOf(pref.calendarTheme() ?: "")
        } catch (e: IllegalArgumentException) {
            null
        } ?: CalendarTheme.DEFAULT
    )
    val theme: LiveData<CalendarTheme> get() = _theme

    private val _color = MutableLiveData(
        try {
            // valueOf throws IllegalArgumentException for a name that matches no constant; the
            // catch turns that into null, so the elvis picks DEFAULT.
            CalendarColor.valueOf(pref.calendarColor() ?: "")
        } catch (e: IllegalArgumentException) {
            null
        } ?: CalendarColor.DEFAULT
    )
    val color: LiveData<CalendarColor> get() = _color

    private val _showPurchasePro = SingleLiveEvent<String>()
    val showPurchasePro: LiveData<String> get() = _showPurchasePro

    fun setViewColor(color: CalendarColor) {
        _selectedColor.value = color
    }

    fun setTheme(color: CalendarColor, theme: CalendarTheme) {
        this._color.value = color
        this._theme.value = theme

        // The LiveData values above are set unconditionally, so observers fire even when nothing
        // changed; preferences are written only when the stored name differs.
        if (pref.calendarColor() != color.name) {
            pref.setCalendarColor(color.name)
        }

        if (pref.calendarTheme() != theme.name) {
            pref.setCalendarTheme(theme.name)
        }
    }

    /**
     * This is the same LiveData instance that BillingService holds, so its value is whatever that
     * service posts.
     */
    val hasPremium: LiveData<Boolean> = billingService.hasPremium

    fun showPurchasePro(origin: String) {
        _showPurchasePro.value = origin
    }
}
