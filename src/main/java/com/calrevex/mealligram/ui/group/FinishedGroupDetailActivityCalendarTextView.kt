/*
 * Casts any View to TextView, throwing ClassCastException when the view is some other type.
 */
package com.calrevex.mealligram.ui.group

import android.view.View
import android.widget.TextView

object FinishedGroupDetailActivityCalendarTextView : Function1<View, TextView> {
    override fun invoke(it: View): TextView {
        return it as TextView
    }
}
