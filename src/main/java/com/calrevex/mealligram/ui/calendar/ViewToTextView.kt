/*
 * Casts a View to TextView and throws ClassCastException for any other view type.
 */
package com.calrevex.mealligram.ui.calendar

import android.view.View
import android.widget.TextView

private val ViewToTextView = { it: View -> it as TextView }
