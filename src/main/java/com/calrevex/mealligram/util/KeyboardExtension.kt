/*
 * Hides or shows the soft keyboard through InputMethodManager from an activity, fragment or text
 * field, and hides it when a touch lands outside the focused view. Each hide uses the window token
 * of the focused view or of the field itself and returns the manager's result.
 */
package com.calrevex.mealligram.util

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.Fragment

fun Activity.hideKeyboard(): Boolean {
    val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    // With nothing focused, a new View stands in so there is still a view to take a token from.
    return inputMethodManager.hideSoftInputFromWindow((currentFocus ?: View(this)).windowToken, 0)
}

fun Activity.hideKeyboardWhenFocusOut(ev: MotionEvent) {
    currentFocus?.let {
        val outRect = Rect()
        it.getGlobalVisibleRect(outRect)
        // Only the keyboard is hidden and focus stays put; a field spanning (0,100)-(500,200)
        // keeps the keyboard for a tap at (250,150) but hides it for one at (250,400).
        if (!outRect.contains(ev.x.toInt(), ev.y.toInt())) {
            val imm =
                getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }
}

// The form most screens call, with the activity passed first.
@JvmName("hideKeyboardWhenFocusOutOf") fun hideKeyboardWhenFocusOut(activity: Activity, ev: MotionEvent) = activity.hideKeyboardWhenFocusOut(ev)

fun Fragment.hideKeyboard(): Boolean {
    val inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    return inputMethodManager.hideSoftInputFromWindow((activity?.currentFocus ?: View(context)).windowToken, 0)
}

fun EditText.hideKeyboard(): Boolean {
    val inputMethodManager = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    return inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

fun EditText.showKeyboard(): Boolean {
    val inputMethodManager = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    return inputMethodManager.showSoftInput(this, 0)
}
