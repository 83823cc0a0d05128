/*
 * Reacts to a picked date: a null date is ignored, otherwise the view model takes the date and a
 * short toast confirms the change.
 */
package com.calrevex.mealligram.ui.add.meal

import android.widget.Toast
import com.calrevex.mealligram.R
import java.util.Date

class DateChangeListener(private val activity: MealDetailActivity) : (Date?) -> Unit {

    override fun invoke(date: Date?) {
        if (date != null) {
            activity.viewModel.setDate(date)
            Toast.makeText(activity, R.string.changeDateToast, Toast.LENGTH_SHORT).show()
        }
    }

}
