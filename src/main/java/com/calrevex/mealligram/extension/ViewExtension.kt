package com.calrevex.mealligram.extension

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import kotlin.math.roundToInt

fun Context.dpToPx(dp: Number): Int = (dp.toFloat() * resources.displayMetrics.density).roundToInt()

@JvmName("dpToPxOf")
fun dpToPx(context: Context, dp: Number): Int = context.dpToPx(dp)

// Without a context the system density is used.
fun Int.pxToDp(context: Context?): Float = this / (context?.resources ?: Resources.getSystem()).displayMetrics.density

@JvmName("pxToDpOf")
fun pxToDp(px: Int, context: Context?): Float = px.pxToDp(context)

@ColorInt
fun Context.getColorCompat(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

@ColorInt
@JvmName("colorCompatOf")
fun getColorCompat(context: Context, @ColorRes id: Int): Int = context.getColorCompat(id)

fun TextView.setTextColorRes(@ColorRes id: Int) = setTextColor(context.getColorCompat(id))

// Colours the first (or, with fromEnd, the last) occurrence of target in the current text.
fun TextView.setColoredSpan(target: String, @ColorInt color: Int, fromEnd: Boolean = false) {
    val current = text?.toString() ?: return
    val start = if (fromEnd) current.lastIndexOf(target) else current.indexOf(target)
    if (start < 0) return
    text = SpannableString(text).apply {
        setSpan(ForegroundColorSpan(color), start, start + target.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

// Fills a shape background with the colour, keeping its corners; a plain background is replaced.
fun View.setDrawableBgColor(context: Context, @ColorRes colorRes: Int) {
    val color = context.getColorCompat(colorRes)
    (background?.mutate() as? GradientDrawable)?.setColor(color) ?: setBackgroundColor(color)
}

fun View.makeVisible() {
    visibility = View.VISIBLE
}

fun View.makeGone() {
    visibility = View.GONE
}

fun View.makeInVisible() {
    visibility = View.INVISIBLE
}

@JvmName("makeVisibleOf")
fun makeVisible(view: View) = view.makeVisible()

// False once the activity behind the context is finishing or destroyed.
fun Context.isAvailable(): Boolean {
    var context: Context? = this
    while (context is ContextWrapper && context !is Activity) context = context.baseContext
    return context !is Activity || !(context.isFinishing || context.isDestroyed)
}

// Glide must not start a load for a destroyed activity.
fun Context.isValidContextForGlide(): Boolean = isAvailable()
