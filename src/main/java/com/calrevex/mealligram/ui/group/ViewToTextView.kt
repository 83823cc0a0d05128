/*
 * Casts a View to TextView, throwing ClassCastException for any other view type.
 */
package com.calrevex.mealligram.ui.group

import android.view.View
import android.widget.TextView

private object ViewToTextView: (View) -> TextView {
    override fun invoke(view: View): TextView = view as TextView
}
