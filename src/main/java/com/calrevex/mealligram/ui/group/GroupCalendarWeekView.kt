/*
 * Draws one week row of the calendar library's WeekView with the app's own look. In init, the app
 * font is applied to four of the inherited text paints and the selected paint is set to fill. For
 * a selected day, onDrawSelected paints a filled circle behind the number. onDrawText then writes
 * the day number centred in its cell, choosing the paint by selection and scheme state. Scheme
 * markers draw nothing. Both the circle and the text are placed from the cell's top `y`.
 */
package com.calrevex.mealligram.ui.group

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.content.res.ResourcesCompat
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.WeekView
import com.calrevex.mealligram.R
import com.calrevex.mealligram.extension.dpToPx
import org.koin.core.KoinComponent

class GroupCalendarWeekView(context: Context) :
    WeekView(context), KoinComponent {

    /**
     * Uses the same 22dp offset as `top` in onDrawText, so the circle lines up with the drawn day
     * number.
     */
    private val textBaseLine = context.dpToPx(22)
    /**
     * Radius of the selection circle, 16dp.
     */
    private val radio = context.dpToPx(16)

    private val mealligramTypeface = ResourcesCompat.getFont(context, R.font.mealligram_font)

    private val linePaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    init {
        mSelectedPaint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            textAlign = Paint.Align.CENTER
        }

        arrayListOf(
            mCurMonthTextPaint,
            mOtherMonthTextPaint,
            mSelectTextPaint,
            mCurDayTextPaint
        ).forEach { paint ->
            paint.typeface = mealligramTypeface
        }

    }

    override fun onDrawSelected(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        hasScheme: Boolean
    ): Boolean {
        // The centre sits at y + 22dp - 8dp + 3dp = y + 17dp, so a 16dp radius spans from 1dp to
        // 33dp below the row top, around the 22dp baseline.
        canvas.drawCircle(
            (x + mItemWidth / 2).toFloat(),
            (y + textBaseLine - radio / 2 + context.dpToPx(3)).toFloat(),
            radio.toFloat(),
            mSelectedPaint
        )
        return true
    }

    override fun onDrawScheme(
        canvas: Canvas,
        calendar: Calendar,
        x: Int
    ) {
    }

    override fun onDrawText(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        hasScheme: Boolean,
        isSelected: Boolean
    ) {
        val cx = x + mItemWidth / 2
        val top = context.dpToPx(22)
        // Selection takes precedence over scheme, and scheme over plain. Any other day, including
        // one from another month, uses mCurMonthTextPaint.
        if (isSelected) {
            canvas.drawText(
                calendar.day.toString(),
                cx.toFloat(),
                y + top.toFloat(),
                mSelectTextPaint
            )
        } else if (hasScheme) {
            canvas.drawText(
                calendar.day.toString(),
                cx.toFloat(),
                y + top.toFloat(),
                mSchemeTextPaint
            )

        } else {
            canvas.drawText(
                calendar.day.toString(),
                cx.toFloat(),
                y + top.toFloat(),
                mCurMonthTextPaint
            )
        }
    }
}
