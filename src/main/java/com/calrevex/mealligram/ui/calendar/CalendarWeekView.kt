/*
 * Draws one week row of the calendar with the app's own look: a filled circle behind the selected
 * day, the day number or a body weight as text, and rows of small coloured squares for meal and
 * exercise entries. The library calls the three draw hooks once per day cell, passing the cell's
 * left edge as x, while y gives the row top. Each day's schemes carry the data by type (0 meals, 1
 * exercises, 2 body entries), and the first scheme also supplies the palette index and the theme
 * name.
 */
package com.calrevex.mealligram.ui.calendar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.haibin.calendarview.Calendar
import com.haibin.calendarview.WeekView
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.CalendarColor
import com.calrevex.mealligram.data.model.CalendarTheme
import com.calrevex.mealligram.extension.dpToPx
import com.calrevex.mealligram.ui.stats.StatsExerciseCircleValueFormatter
import com.calrevex.mealligram.ui.stats.StatsMealsCircleValueFormatter

import org.koin.core.KoinComponent

class CalendarWeekView(context: Context) : WeekView(context), KoinComponent {

    /**
     * Vertical distance from the row top to the text baseline; the selection circle is placed
     * relative to it.
     */
    private val textBaseLine = dpToPx(context, 22)
    private val radio = dpToPx(context, 16)
    private val linePaint = Paint()
    /**
     * Palette picked from the first scheme in onDrawScheme and overwritten on every call.
     */
    private var calendarColor: CalendarColor = CalendarColor.DEFAULT
    private val mealStatsFormatter = StatsMealsCircleValueFormatter()
    private val exerciseStatsFormatter = StatsExerciseCircleValueFormatter()

    init {
        mSelectedPaint.isAntiAlias = true
        mSelectedPaint.style = Paint.Style.FILL
        mSelectedPaint.textAlign = Paint.Align.CENTER
        linePaint.isAntiAlias = true
        linePaint.style = Paint.Style.FILL
        // Gives all four day text paints the app font; map is used only for its side effect.
        arrayListOf(
            mCurMonthTextPaint,
            mOtherMonthTextPaint,
            mSelectTextPaint,
            mCurDayTextPaint
        ).map { it.typeface = ResourcesCompat.getFont(context, R.font.mealligram_font) }
    }

    override fun onDrawSelected(canvas: Canvas, calendar: Calendar, x: Int, hasScheme: Boolean): Boolean {
        // Centred horizontally in the cell; vertically half a radius above the text baseline, then
        // moved down 3dp.
        canvas.drawCircle(
            /* cx = */ (x + mItemWidth / 2).toFloat(),
            /* cy = */ y + textBaseLine - radio / 2 + dpToPx(context, 3),
            /* radius = */ radio.toFloat(),
            /* paint = */ mSelectedPaint
        )
        return true
    }

    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int) {
        val squareSize = dpToPx(context, 2)
        val offset = dpToPx(context, 4)
        val colors = CalendarColor.values()
        var calendarMeals: List<CalendarMonthView.CalendarMeal> = listOf()
        var calendarExercises: List<CalendarMonthView.CalendarExercise> = listOf()
        // With no schemes the first palette entry is used.
        calendarColor = colors[calendar.schemes.firstOrNull()?.shcemeColor ?: 0]
        // The casts assume each scheme's payload matches its type.
        calendar.schemes?.filter { it.type == 0 }?.map {
            calendarMeals = calendarMeals.plus(it.obj as CalendarMonthView.CalendarMeal)
        }
        calendar.schemes?.filter { it.type == 1 }?.map {
            calendarExercises =
                calendarExercises.plus(it.obj as CalendarMonthView.CalendarExercise)
        }

        // Row width used for centring: three meals with 2dp squares and 4dp gaps give 3*2 + 2*4 =
        // 14dp, so drawing starts 7dp left of the cell centre.
        val totalWidth = calendarMeals.size * squareSize + (calendarMeals.size - 1) * offset
        var startX = (x + mItemWidth / 2 - totalWidth / 2).toFloat()
        var startY = y + dpToPx(context, 40)
        calendarMeals.forEach { item ->
            val res =
                mealStatsFormatter.getCircleColor(item.score?.toDouble(), calendarColor)
                    ?: R.color.gray_100
            linePaint.color = ContextCompat.getColor(context, res)
            canvas.drawRect(
                /* left = */ startX,
                /* top = */ startY,
                /* right = */ startX + squareSize.toFloat(),
                /* bottom = */ startY + squareSize.toFloat(),
                /* paint = */ linePaint
            )
            startX += (squareSize + offset).toFloat()
        }
        val totalWidthEx = calendarExercises.size * squareSize + (calendarExercises.size - 1) * offset
        startX = (x + mItemWidth / 2 - totalWidthEx / 2).toFloat()
        // Exercise squares form a second row 6dp below the meal row, centred the same way.
        startY = y + dpToPx(context, 46)
        calendarExercises.forEach { item ->
            val res =
                exerciseStatsFormatter.getCircleColor(item.duration.toDouble(), calendarColor)
                    ?: R.color.gray_100
            linePaint.color = ContextCompat.getColor(context, res)
            canvas.drawRect(
                /* left = */ startX,
                /* top = */ startY,
                /* right = */ startX + squareSize.toFloat(),
                /* bottom = */ startY + squareSize.toFloat(),
                /* paint = */ linePaint
            )
            startX += (squareSize + offset).toFloat()
        }
    }

    override fun onDrawText(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        hasScheme: Boolean,
        isSelected: Boolean
    ) {
        val bodyList =
            calendar.schemes?.filter { it.type == 2 }?.map { it.obj as CalendarMonthView.CalendarBody }
                ?: listOf()
        val theme = calendar.schemes?.let { CalendarTheme.valueOf(it.firstOrNull()?.other ?: "") }
        // BODY themes show the first body weight with one decimal (72.46 becomes 72.5, separator
        // per default locale); with no weight the day number is shown.
        val text = if (theme == CalendarTheme.BODY || theme == CalendarTheme.MEAL_EXERCISE_BODY) {
            bodyList.firstOrNull()?.weight?.let { String.format("%.1f", it) }
                ?: calendar.day.toString()
        } else {
            calendar.day.toString()
        }
        // Selected days use the selection paint; current-month days in range use the current-month
        // paint, all others the other-month paint.
        canvas.drawText(
            /* text = */ text,
            /* x = */ (x + mItemWidth / 2).toFloat(),
            /* y = */ y + dpToPx(context, 22),
            if (isSelected) mSelectTextPaint else
                if (calendar.isCurrentMonth) if (isInRange(calendar)) mCurMonthTextPaint else mOtherMonthTextPaint else mOtherMonthTextPaint
        )
    }
}
