/*
 * Draws each day cell of a month calendar grid on top of the haibin MonthView base class,
 * decorating days with meal, exercise, body and water records carried as schemes. For every cell
 * with schemes, onDrawScheme turns the schemes into the nested data classes by their type code. It
 * takes the color palette and the display theme from the first scheme and passes the lists to one
 * theme-specific draw method, then overlays the menstruation dot. onDrawSelected paints the
 * selection disc and onDrawText paints the day number, reading the calendarColor field that the
 * most recent onDrawScheme call set. The stats formatters turn meal and exercise values into color
 * resource ids for the chosen palette.
 */
package com.calrevex.mealligram.ui.calendar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.graphics.drawable.toBitmap
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.MonthView
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.CalendarColor
import com.calrevex.mealligram.data.model.CalendarTheme
import com.calrevex.mealligram.extension.dpToPx
import com.calrevex.mealligram.extension.getTimeToHour
import com.calrevex.mealligram.extension.getTimeToMinute
import com.calrevex.mealligram.ui.stats.StatsExerciseCircleValueFormatter
import com.calrevex.mealligram.ui.stats.StatsMealsCircleValueFormatter
import com.calrevex.mealligram.ui.stats.StatsStepsCircleValueFormatter
import com.calrevex.mealligram.util.ErrorReporter
import java.io.Serializable
import java.util.Date

/**
 * Lint flags custom views that lack the (Context, AttributeSet) constructor; this class offers
 * only the single Context constructor, and the annotation silences that warning.
 */
@SuppressLint("ViewConstructor")
class CalendarMonthView(context: Context) : MonthView(context) {

    /**
     * Offset of the day number's baseline from the cell top (22dp); onDrawSelected positions its
     * disc from this value, and onDrawText uses the same 22dp for the number's baseline.
     */
    private val textBaseLine = context.dpToPx(22)
    /**
     * Radius of the selection disc in pixels (16dp); onDrawSelected also subtracts half of it when
     * placing the disc's center.
     */
    private val radio = context.dpToPx(16)
    /**
     * Shared paint for the thin meal and exercise lines; its color is overwritten before every
     * rectangle, so between draws it holds only the last record's color.
     */
    private val linePaint = Paint()
    /**
     * Top inset (4dp) for the gray band behind the day number in several themes, and for the
     * exercise circle and check icon of the meal-exercise theme.
     */
    private val topPadding = context.dpToPx(4)
    /**
     * The meal and exercise formatters map a score or a duration total to a nullable color
     * resource id for the active CalendarColor; every caller supplies its own fallback color when
     * null comes back.
     */
    private val mealStatsFormatter = StatsMealsCircleValueFormatter()
    private val exerciseStatsFormatter = StatsExerciseCircleValueFormatter()
    private val stepsStatsFormatter = StatsStepsCircleValueFormatter()
    /**
     * ResourcesCompat.getFont can return null, and a Paint given a null typeface uses the default
     * font, so text still draws.
     */
    private val mealligramTypeface: Typeface? = ResourcesCompat.getFont(context, R.font.mealligram_font)
    /**
     * Palette of the cell being drawn; onDrawScheme assigns it per cell and the theme methods and
     * onDrawText read it, so it is shared mutable state tied to the order of draw calls.
     */
    private var calendarColor: CalendarColor = CalendarColor.DEFAULT

    init {
        // The selection disc is a filled, antialiased shape; its color is not set here.
        mSelectedPaint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            textAlign = Paint.Align.CENTER
        }

        // All four day-number paints use the app font, so selected, today, current-month and
        // other-month numbers match.
        arrayListOf(
            mCurMonthTextPaint, mOtherMonthTextPaint, mSelectTextPaint, mCurDayTextPaint
        ).forEach { paint ->
            paint.typeface = mealligramTypeface
        }

        // Lines are filled and antialiased; only the color changes per record.
        linePaint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL
        }
    }

    /**
     * Payloads that onDrawScheme casts from Scheme.obj by type code: 0 meal, 1 exercise, 2 body, 3
     * water, 4 steps. A null meal score means the meal has no score. Null body fields are skipped
     * when drawing. Water intake is shown divided by 1000 with an L suffix.
     */
    data class CalendarMeal(val date: Date, val score: Int?): Serializable
    data class CalendarExercise(val date: Date, val duration: Int): Serializable
    data class CalendarBody(val weight: Double?, val muscleMass: Double?, val fat: Double?, val isMenstruation: Boolean): Serializable
    data class CalendarWater(val intake: Int, val goal: Int): Serializable
    data class CalendarSteps(val count: Int): Serializable

    /**
     * Fills a disc behind the day number, centered horizontally in the cell and vertically at y +
     * 22dp − 8dp + 3dp = y + 17dp, just above the number's 22dp baseline. The true result goes
     * back to the base MonthView, which uses it to decide what else to draw for a selected day.
     */
    override fun onDrawSelected(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean
    ): Boolean {
        val cx = (x + mItemWidth / 2).toFloat()
        val cy = y + textBaseLine - radio / 2 + context.dpToPx(3)

        canvas.drawCircle(
            cx,
            cy.toFloat(),
            radio.toFloat(),
            mSelectedPaint,
        )

        return true
    }

    /**
     * Runs per cell that has schemes: turns the payloads into typed lists, picks palette and theme
     * from the first scheme, draws that theme, then draws the menstruation dot.
     */
    override fun onDrawScheme(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int
    ) {
        // isInRange comes from the base view and tells whether the day lies inside the calendar's
        // allowed date range; each theme method draws other-month and out-of-range days in muted
        // colors.
        val isValidRange = isInRange(calendar)

        // The obj of each scheme must be the class that matches its type code, or the cast throws
        // ClassCastException. Null schemes give an empty list for every type.
        val meals = calendar.schemes?.filter { it.type == 0 }?.map { it.obj as CalendarMeal } ?: emptyList()
        val exercises = calendar.schemes?.filter { it.type == 1 }?.map { it.obj as CalendarExercise } ?: emptyList()
        val bodies = calendar.schemes?.filter { it.type == 2 }?.map { it.obj as CalendarBody } ?: emptyList()
        val waters = calendar.schemes?.filter { it.type == 3 }?.map { it.obj as CalendarWater } ?: emptyList()
        val steps = calendar.schemes?.filter { it.type == 4 }?.map { it.obj as CalendarSteps } ?: emptyList()

        // shcemeColor is used as an index into CalendarColor.values(), so it must be a valid
        // ordinal; an empty scheme list falls back to index 0. Only the first scheme's color and
        // theme name count for the whole cell.
        calendarColor = CalendarColor.values()[calendar.schemes.firstOrNull()?.shcemeColor ?: 0]

        // The theme name travels in the first scheme's other field. A name that matches no
        // CalendarTheme entry makes valueOf throw. The exception is recorded and the cell gets no
        // theme drawing, but the menstruation dot below still draws.
        try {
            when (CalendarTheme.valueOf(calendar.schemes.firstOrNull()?.other ?: "")) {
                // DEFAULT and MEAL_EXERCISE receive both meal and exercise lists;
                // MEAL_EXERCISE_BODY also gets the body list, and the other themes get only the
                // list they draw.
                CalendarTheme.DEFAULT -> drawDefaultTheme(
                    canvas,
                    calendar,
                    x,
                    y,
                    isValidRange,
                    meals,
                    exercises,
                )
                CalendarTheme.MEAL_SCORE -> drawMealScoreTheme(
                    canvas,
                    calendar,
                    x,
                    y,
                    isValidRange,
                    meals,
                )
                CalendarTheme.EXERCISE_TIME -> drawExerciseTimeTheme(
                    canvas,
                    calendar,
                    x,
                    y,
                    isValidRange,
                    exercises,
                )
                CalendarTheme.MEAL_EXERCISE -> drawMealExerciseTheme(
                    canvas,
                    calendar,
                    x,
                    y,
                    isValidRange,
                    meals,
                    exercises,
                )
                CalendarTheme.MEAL_EXERCISE_BODY -> drawMealExerciseBodyTheme(
                    canvas,
                    calendar,
                    x,
                    y,
                    isValidRange,
                    meals,
                    exercises,
                    bodies
                )
                CalendarTheme.BODY -> drawBodyTheme(
                    canvas,
                    calendar,
                    x,
                    y,
                    isValidRange,
                    bodies,
                )
                CalendarTheme.WATER -> drawWaterTheme(
                    canvas,
                    calendar,
                    x,
                    y,
                    isValidRange,
                    waters,
                )
                else -> {

                }
            }
        } catch (e: Exception) {
            // Any exception from theme drawing is reported here instead of propagating out of the
            // view's draw pass.
            ErrorReporter.record(e)
        }

        // Drawn after the theme so the dot sits on top of the theme's drawing, whichever theme ran
        // and even if it threw.
        drawMenstruation(
            canvas,
            calendar,
            x,
            y,
            isValidRange,
            bodies,
        )
    }

    private fun drawDefaultTheme(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        isInRange: Boolean,
        mealList: List<CalendarMeal>,
        exerciseList: List<CalendarExercise>
    ) {
        val horizontalMargin = context.dpToPx(8)
        val chartSpacing = context.dpToPx(2)
        val chartContainerTop = context.dpToPx(40)
        // The timeline runs from 40dp below the cell top to 4dp above its bottom; its height is
        // the span that getDefaultThemeTopMargin scales by time of day.
        val chartContainerHeight = mItemHeight - context.dpToPx(40 + 4)

        val mealChartWidth = (mItemWidth - horizontalMargin - chartSpacing) * 0.85
        val mealChartHeight = context.dpToPx(2)
        val mealChartLeft = (x + horizontalMargin / 2).toFloat()
        val mealChartTop = (y + chartContainerTop).toFloat()

        for (meal in mealList) {
            // A meal without a score passes null to the formatter; a null color falls back to
            // gray_100.
            linePaint.color = ContextCompat.getColor(context, mealStatsFormatter.getCircleColor(meal.score?.toDouble(), calendarColor) ?: R.color.gray_100)

            // Times closer to midnight at the start of the day land near the top of the timeline,
            // and later times lower down.
            val startY = mealChartTop + getDefaultThemeTopMargin(meal.date, chartContainerHeight).toFloat()
            val endY = startY + mealChartHeight

            // Other-month or out-of-range days use the other-month text paint, so their lines look
            // muted.
            canvas.drawRect(
                mealChartLeft,
                startY,
                mealChartLeft + mealChartWidth.toFloat(),
                endY,
                if (calendar.isCurrentMonth && isInRange) linePaint else mOtherMonthTextPaint
            )
        }

        val exerciseChartWidth = (mItemWidth - horizontalMargin - chartSpacing) * 0.15
        val exerciseChartLeft = (x + mealChartWidth + chartSpacing + (horizontalMargin / 2)).toFloat()
        val exerciseChartHeight = context.dpToPx(3)

        for (exercise in exerciseList) {
            // When the formatter gives no color, the exercise line falls back to transparent and
            // is invisible.
            linePaint.color = ContextCompat.getColor(context, exerciseStatsFormatter.getCircleColor(exercise.duration.toDouble(), calendarColor) ?: R.color.transparent)

            // Exercise lines are placed on the same timeline as meal lines, so a meal and an
            // exercise at the same time share a row.
            val startY = mealChartTop + getDefaultThemeTopMargin(exercise.date, chartContainerHeight).toFloat()
            val endY = startY + exerciseChartHeight

            canvas.drawRect(
                exerciseChartLeft,
                startY,
                exerciseChartLeft + exerciseChartWidth.toFloat(),
                endY,
                if (calendar.isCurrentMonth && isInRange) linePaint else mOtherMonthTextPaint
            )
        }

        // The gray band behind the day number marks a day with both meals and exercises, only on
        // current-month, in-range days; it spans the full cell width from 4dp to 28dp below the
        // cell top.
        if (mealList.isNotEmpty() && exerciseList.isNotEmpty() && (calendar.isCurrentMonth && isInRange)) {
            val paint = Paint()
            paint.color = ContextCompat.getColor(context, R.color.gray_100)

            val containerLeft = x.toFloat()
            val containerTop = (y + topPadding).toFloat()
            val containerRight = x + mItemWidth.toFloat()
            val containerBottom = (y + context.dpToPx(24) + topPadding).toFloat()

            canvas.drawRect(
                containerLeft,
                containerTop,
                containerRight,
                containerBottom,
                paint
            )
        }
    }

    /**
     * Shows the day's average meal score inside a 20dp-radius circle centered 60dp below the cell
     * top, colored by that average. Example: scores 80, null and 60 average to 70.0 because nulls
     * are dropped first. If every score is null, the average of the empty list is NaN and the
     * circle gets no text.
     */
    private fun drawMealScoreTheme(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        isInRange: Boolean,
        mealList: List<CalendarMeal>
    ) {
        // 해당 날짜의 식사 점수를 원형 안에 표시
        // 1. 해당 날짜의 식사 점수 데이터가 없으면 return
        if (mealList.isEmpty()) return

        // 2. 그날짜에 있는 식사 기록의 score 평균을 구해서 해당 날짜에 보여줄 식사 점수로
        val score = mealList.mapNotNull { it.score }.average()

        // 3. 식사 점수에 따른 색상으로 원을 그림
        val paint = Paint()
        val color = StatsMealsCircleValueFormatter().getCircleColor(score, calendarColor)
        // A null color resource becomes transparent, leaving only the score text visible.
        paint.color = ContextCompat.getColor(context, color ?: R.color.transparent)
        val noRecordPaint = Paint()
        noRecordPaint.color = ContextCompat.getColor(context, R.color.gray_100)

        val centerX = x + mItemWidth / 2
        val circleY = y + context.dpToPx(60)
        val circleRadius = context.dpToPx(20)

        // Muted days get the gray_100 circle instead of the score color.
        val paintForCircle = if (calendar.isCurrentMonth && isInRange) paint else noRecordPaint

        canvas.drawCircle(
            centerX.toFloat(),
            circleY.toFloat(),
            circleRadius.toFloat(),
            paintForCircle
        )

        // 4. 원 안에 식사 점수를 표시
        val textYOffset = context.dpToPx(12) / 2

        // One decimal place, so 70 becomes "70.0"; String.format uses the default locale, so the
        // decimal separator follows the device setting.
        val scoreText = if (score.isNaN()) "" else "%.1f".format(score)

        val scoreTextPaint = Paint()
        scoreTextPaint.textAlign = Paint.Align.CENTER
        // getDimension returns the size already converted to pixels.
        scoreTextPaint.textSize = context.resources.getDimension(R.dimen.caption_font_size)
        scoreTextPaint.typeface = mealligramTypeface

        val scoreTextColor = if (!calendar.isCurrentMonth || !isInRange) {
            R.color.gray_200
        } else {
            if (calendarColor == CalendarColor.DEFAULT) {
                R.color.static_gray_800
            } else {
                R.color.gray_900
            }
        }
        scoreTextPaint.color = ContextCompat.getColor(context, scoreTextColor)

        canvas.drawText(
            scoreText,
            centerX.toFloat(),
            (circleY + textYOffset).toFloat(),
            scoreTextPaint
        )

        val containerLeft = x.toFloat()
        val containerTop = (y + topPadding).toFloat()
        val containerRight = x + mItemWidth.toFloat()
        val containerBottom = (y + context.dpToPx(24) + topPadding).toFloat()

        // mealList is non-empty past the early return, so the band depends only on the day being
        // current-month and in range.
        if (mealList.isNotEmpty() && calendar.isCurrentMonth && isInRange) {
            val containerPaint = Paint()
            containerPaint.color = ContextCompat.getColor(context, R.color.gray_100)
            canvas.drawRect(
                containerLeft,
                containerTop,
                containerRight,
                containerBottom,
                containerPaint
            )
        }
    }

    /**
     * Shows the summed exercise duration as whole-number text inside a circle colored by that sum.
     * Example: durations 30 and 45 give 75; the formatter receives 75.0 and the text reads "75".
     */
    private fun drawExerciseTimeTheme(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        isInRange: Boolean,
        exerciseList: List<CalendarExercise>
    ) {
        // 해당 날짜의 운동 시간을 원형 안에 표시
        // 1. 해당 날짜의 운동 기록이 없으면 return
        if (exerciseList.isEmpty()) return

        // 2. 운동 시간에 따른 색상으로 원을 그림
        val paint = Paint()
        // The formatter is consulted only for current-month, in-range days; others get gray_100
        // whatever the duration.
        val color = run {
            if (calendar.isCurrentMonth && isInRange) {
                val totalDuration = exerciseList.sumOf { it.duration }
                val exerciseColor = exerciseStatsFormatter.getCircleColor(
                    totalDuration.toDouble(),
                    calendarColor
                )
                ContextCompat.getColor(context, exerciseColor ?: R.color.transparent)
            } else {
                ContextCompat.getColor(context, R.color.gray_100)
            }
        }
        paint.color = color

        val centerX = x + mItemWidth / 2
        val circleY = y + context.dpToPx(60)
        val circleRadius = context.dpToPx(20)

        canvas.drawCircle(
            centerX.toFloat(),
            circleY.toFloat(),
            circleRadius.toFloat(),
            paint
        )

        // 3. 원 안에 운동 시간을 표시
        val textYOffset = context.dpToPx(12) / 2

        val exerciseText = exerciseList.sumOf { it.duration }.toString()
        val exerciseTextPaint = Paint()
        exerciseTextPaint.textAlign = Paint.Align.CENTER
        exerciseTextPaint.textSize = context.resources.getDimension(R.dimen.caption_font_size)
        exerciseTextPaint.typeface = mealligramTypeface

        // Unlike the meal score text, this text color does not depend on calendarColor.
        val scoreTextColor = if (!calendar.isCurrentMonth || !isInRange) {
            R.color.gray_200
        } else {
            R.color.gray_900
        }
        exerciseTextPaint.color = ContextCompat.getColor(context, scoreTextColor)

        canvas.drawText(
            exerciseText,
            centerX.toFloat(),
            (circleY + textYOffset).toFloat(),
            exerciseTextPaint
        )

        // exerciseList is non-empty past the early return, so the band follows the month and range
        // test alone.
        if (exerciseList.isNotEmpty() && calendar.isCurrentMonth && isInRange) {
            val paint = Paint()
            paint.color = ContextCompat.getColor(context, R.color.gray_100)
            canvas.drawRect(
                x.toFloat(),
                (y + topPadding).toFloat(),
                (x + mItemWidth).toFloat(),
                (y + context.dpToPx(24) + topPadding).toFloat(),
                paint
            )
        }
    }

    /**
     * Draws meal lines across the cell on the time-of-day timeline, with no exercise column.
     * Exercise is shown instead as a colored circle with a check icon in the day-number area.
     * onDrawText leaves out the unselected day number when this theme has exercises, so the icon
     * stands in its place.
     */
    private fun drawMealExerciseTheme(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        isInRange: Boolean,
        mealList: List<CalendarMeal>,
        exerciseList: List<CalendarExercise>
    ) {
        val horizontalMargin = context.dpToPx(8)
        val chartContainerTop = context.dpToPx(40)
        val chartContainerHeight = mItemHeight - context.dpToPx(40 + 4)

        // Meal lines span the cell minus 8dp, inset 4dp from each side.
        val mealChartWidth = mItemWidth - horizontalMargin
        val mealChartHeight = context.dpToPx(2)
        val mealChartLeft = x + horizontalMargin / 2
        val mealChartTop = y + chartContainerTop

        for (meal in mealList) {
            linePaint.color = ContextCompat.getColor(context, mealStatsFormatter.getCircleColor(meal.score?.toDouble(), calendarColor) ?: R.color.gray_100)

            val startY = mealChartTop + getDefaultThemeTopMargin(meal.date, chartContainerHeight).toFloat()
            val endY = startY + mealChartHeight

            canvas.drawRect(
                mealChartLeft.toFloat(),
                startY,
                (mealChartLeft + mealChartWidth).toFloat(),
                endY,
                if (calendar.isCurrentMonth && isInRange) linePaint else mOtherMonthTextPaint
            )
        }

        val containerLeft = x.toFloat()
        val containerTop = (y + topPadding).toFloat()
        val containerRight = x + mItemWidth.toFloat()
        val containerBottom = (y + context.dpToPx(24) + topPadding).toFloat()

        // The gray band needs both meals and exercises on a current-month, in-range day.
        if (mealList.isNotEmpty() && exerciseList.isNotEmpty() && (calendar.isCurrentMonth && isInRange)) {
            val paint = Paint()
            paint.color = ContextCompat.getColor(context, R.color.gray_100)

            canvas.drawRect(
                containerLeft,
                containerTop,
                containerRight,
                containerBottom,
                paint
            )
        }

        // The circle is centered 16dp below the cell top with a 12dp radius, so it covers the same
        // 4dp–28dp strip as the band and is painted over it.
        if (exerciseList.isNotEmpty() && calendar.isCurrentMonth && isInRange) {
            val currentDayList = exerciseList

            val totalDuration = currentDayList.sumOf { it.duration }
            val totalActivityMinutes = totalDuration

            val cx = x + mItemWidth / 2
            val cy = topPadding + y + context.dpToPx(12)
            val radius = context.dpToPx(12)

            val circlePaint = Paint().apply {
                val color = exerciseStatsFormatter.getCircleColor(totalActivityMinutes.toDouble(), calendarColor) ?: R.color.transparent
                this.color = ContextCompat.getColor(context, color)
            }
            canvas.drawCircle(cx.toFloat(), cy.toFloat(), radius.toFloat(), circlePaint)

            val iconDrawable = ContextCompat.getDrawable(context, R.drawable.icon_check_16)!!
            // mutate gives this drawable its own state, so the gray_800 tint does not change other
            // users of the same icon resource.
            val wrappedDrawable = DrawableCompat.wrap(iconDrawable).mutate()
            DrawableCompat.setTint(wrappedDrawable, ResourcesCompat.getColor(context.resources, R.color.gray_800, null))
            val src = iconDrawable.toBitmap()
            val iconPaint = Paint().apply { color = ContextCompat.getColor(context, R.color.gray_900) }

            val iconSize = context.dpToPx(16)
            // The 16dp icon is centered horizontally and its top sits 8dp below the cell top,
            // which centers it in the circle at 16dp.
            val left = x + (mItemWidth / 2) - (iconSize / 2)
            val top = topPadding + y + context.dpToPx(4)
            canvas.drawBitmap(src, left.toFloat(), top.toFloat(), iconPaint)
        }
    }

    /**
     * Stacks three summaries under the day number. The first is weight text from the first body
     * record. Below it come an 8dp meal bar colored by average score and an 8dp exercise bar
     * colored by summed duration, both with 2dp rounded corners. Measured from the cell top:
     * weight baseline at 56dp, meal bar 64–72dp, exercise bar 74–82dp.
     */
    private fun drawMealExerciseBodyTheme(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        isInRange: Boolean,
        mealList: List<CalendarMeal>,
        exerciseList: List<CalendarExercise>,
        bodyList: List<CalendarBody>
    ) {
        val cx = x + mItemWidth / 2
        val dateTextTopMargin = context.dpToPx(40)
        val bodyTopMargin = context.dpToPx(16)

        if (bodyList.isNotEmpty()) {
            // Only the first body record counts; a null weight draws no text, but the bar
            // positions do not move.
            val today = bodyList.firstOrNull()

            today?.weight?.let { weight ->
                val weightText = "%.1fkg".format(weight)
                val weightPaint = Paint().apply {
                    textAlign = Paint.Align.CENTER
                    textSize = context.resources.getDimension(R.dimen.button13_font_size)
                    typeface = mealligramTypeface
                    color = if (calendar.isCurrentMonth && isInRange) {
                        ContextCompat.getColor(context, R.color.gray_800)
                    } else {
                        ContextCompat.getColor(context, R.color.gray_100)
                    }
                }
                canvas.drawText(
                    weightText,
                    cx.toFloat(),
                    (y + dateTextTopMargin + bodyTopMargin).toFloat(),
                    weightPaint
                )
            }
        }

        val horizontalMargin = context.dpToPx(1)
        // Bars span the cell minus 1dp on each side.
        val barWidth = mItemWidth - 2 * horizontalMargin
        val barHeight = context.dpToPx(8)
        val roundX = context.dpToPx(2).toFloat()
        val roundY = context.dpToPx(2).toFloat()

        val mealBarLeft = x + horizontalMargin
        val mealBarTop = (y + dateTextTopMargin + bodyTopMargin) + context.dpToPx(8)
        val mealBarRight = mealBarLeft + barWidth.toFloat()
        val mealBarBottom = (mealBarTop + barHeight).toFloat()

        if (mealList.isNotEmpty()) {
            val mealPaint = Paint().apply {
                // Null scores are dropped before averaging; if all are null the NaN average goes
                // to the formatter, and a null color falls back to gray_100.
                val score = mealList.mapNotNull { it.score }.average()
                val color = mealStatsFormatter.getCircleColor(score, calendarColor) ?: R.color.gray_100
                this.color = ContextCompat.getColor(context, color)
            }
            canvas.drawRoundRect(
                mealBarLeft.toFloat(),
                mealBarTop.toFloat(),
                mealBarRight,
                mealBarBottom,
                roundX,
                roundY,
                if (calendar.isCurrentMonth && isInRange) mealPaint else mOtherMonthTextPaint
            )
        }

        val exerciseBarTop = mealBarBottom + context.dpToPx(2).toFloat()
        val exerciseBarLeft = x + horizontalMargin
        val exerciseBarRight = exerciseBarLeft + barWidth.toFloat()
        val exerciseBarBottom = exerciseBarTop + barHeight

        if (exerciseList.isNotEmpty()) {
            val totalDuration = exerciseList.sumOf { it.duration }
            val exercisePaint = Paint().apply {
                val color = exerciseStatsFormatter.getCircleColor(totalDuration.toDouble(), calendarColor) ?: R.color.gray_100
                this.color = ContextCompat.getColor(context, color)
            }
            canvas.drawRoundRect(
                exerciseBarLeft.toFloat(),
                exerciseBarTop,
                exerciseBarRight,
                exerciseBarBottom,
                roundX,
                roundY,
                if (calendar.isCurrentMonth && isInRange) exercisePaint else mOtherMonthTextPaint
            )
        }

        // The band here needs meals, exercises and a body record all present on a current-month,
        // in-range day.
        if (mealList.isNotEmpty() && exerciseList.isNotEmpty() && bodyList.isNotEmpty() && calendar.isCurrentMonth && isInRange) {
            val paint = Paint()
            paint.color = ContextCompat.getColor(context, R.color.gray_100)

            val containerLeft = x.toFloat()
            val containerTop = (y + topPadding).toFloat()
            val containerRight = x + mItemWidth.toFloat()
            val containerBottom = (y + context.dpToPx(24) + topPadding).toFloat()

            canvas.drawRect(
                containerLeft,
                containerTop,
                containerRight,
                containerBottom,
                paint
            )
        }
    }

    /**
     * Shows the first body record as weight text, a 2dp divider line, and smaller muscle-mass and
     * body-fat lines, and returns without drawing when there is no body record. Baselines from the
     * cell top: weight 54dp, divider 60–62dp, muscle 62 + 4 + 13 = 79dp, fat 79 + 2 + 13 = 94dp.
     */
    private fun drawBodyTheme(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        isInRange: Boolean,
        bodyList: List<CalendarBody>
    ) {
        val today = bodyList.firstOrNull() ?: return

        val cx = x + mItemWidth / 2
        val dateTextTopMargin = context.dpToPx(38)
        val bodyTopMargin = context.dpToPx(16)

        today.weight?.let { weight ->
            val weightText = "%.1fkg".format(weight)
            val weightPaint = Paint().apply {
                textAlign = Paint.Align.CENTER
                textSize = context.resources.getDimension(R.dimen.button13_font_size)
                typeface = mealligramTypeface
                color = if (calendar.isCurrentMonth && isInRange) {
                    ContextCompat.getColor(context, R.color.gray_800)
                } else {
                    ContextCompat.getColor(context, R.color.gray_100)
                }
            }
            canvas.drawText(
                weightText,
                cx.toFloat(),
                (y + dateTextTopMargin + bodyTopMargin).toFloat(),
                weightPaint
            )
        }

        val horizontalMargin = context.dpToPx(1)
        val barWidth = mItemWidth - 2 * horizontalMargin
        val barHeight = context.dpToPx(2).toFloat()
        val barYGap = context.dpToPx(6).toFloat()

        val leftX = (x + horizontalMargin).toFloat()
        val topY = (y + dateTextTopMargin + bodyTopMargin) + barYGap
        val rightX = leftX + barWidth.toFloat()
        val bottomY = topY + barHeight

        // The divider draws even when weight, muscle and fat are all null.
        canvas.drawRect(leftX, topY, rightX, bottomY, if (calendar.isCurrentMonth && isInRange) mCurMonthTextPaint else mOtherMonthTextPaint)

        // This 13dp value only spaces the lines; the text itself uses the smallest_font_size
        // dimension.
        val textSize = context.dpToPx(13).toFloat()
        val triceps = context.dpToPx(4).toFloat() // bodyGap

        var currentY = bottomY + triceps + textSize

        // Muted days paint muscle and fat in transparent, hiding them, while the weight stays
        // visible in gray_100.
        today.muscleMass?.let { muscle ->
            val muscleText = "%.1fkg".format(muscle)
            val musclePaint = Paint().apply {
                textAlign = Paint.Align.CENTER
                this.textSize = context.resources.getDimension(R.dimen.smallest_font_size)
                typeface = mealligramTypeface
                color = if (calendar.isCurrentMonth && isInRange) {
                    ContextCompat.getColor(context, R.color.gray_600)
                } else {
                    ContextCompat.getColor(context, R.color.transparent)
                }
            }
            canvas.drawText(muscleText, cx.toFloat(), currentY, musclePaint)
        }

        // The fat line is placed from currentY whether or not muscle mass was drawn, so its slot
        // never moves up; "%%" prints a literal percent sign, so 21.0 becomes "21.0%".
        today.fat?.let { fat ->
            val fatText = "%.1f%%".format(fat)
            val fatPaint = Paint().apply {
                textAlign = Paint.Align.CENTER
                this.textSize = context.resources.getDimension(R.dimen.smallest_font_size)
                typeface = mealligramTypeface
                color = if (calendar.isCurrentMonth && isInRange) {
                    ContextCompat.getColor(context, R.color.gray_600)
                } else {
                    ContextCompat.getColor(context, R.color.transparent)
                }
            }
            val textSpacing = context.dpToPx(2).toFloat() // textGap
            canvas.drawText(fatText, cx.toFloat(), currentY + textSpacing + textSize, fatPaint)
        }
    }

    /**
     * Shows the first water record's intake in liters inside a circle whose color tells whether
     * intake exceeded the goal, and marks exceeded days with a band behind the day number.
     * Example: intake 2500 with goal 2000 draws "2.5L" on stats_water_succeed and adds the band.
     * Intake equal to the goal counts as not exceeded.
     */
    private fun drawWaterTheme(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        isInRange: Boolean,
        waterList: List<CalendarWater>
    ) {
        // 해당 날짜의 물 섭취량을 원형 안에 표시
        // 1. 해당 날짜의 물 섭취량 데이터가 없으면 return
        val water = waterList.firstOrNull() ?: return

        // 2. 물 섭취량과 목표량에 따라 원 색상 설정
        val paint = Paint()
        val color = run {
            if (calendar.isCurrentMonth && isInRange) {
                when {
                    // Zero intake is checked first, so it shows gray_300 even when the goal is 0.
                    water.intake == 0 -> R.color.gray_300
                    water.intake > water.goal -> R.color.stats_water_succeed
                    else -> R.color.stats_water_failed
                }
            } else {
                R.color.gray_100
            }
        }
        paint.color = ContextCompat.getColor(context, color)

        val centerX = x + mItemWidth / 2
        val circleY = y + context.dpToPx(60)
        val circleRadius = context.dpToPx(20)

        canvas.drawCircle(
            centerX.toFloat(),
            circleY.toFloat(),
            circleRadius.toFloat(),
            paint
        )

        // 3. 원 안에 물 섭취량을 L 단위로 표시
        val waterText = "%.1fL".format(water.intake.toDouble() / 1000)
        val waterTextPaint = Paint().apply {
            textAlign = Paint.Align.CENTER
            textSize = context.resources.getDimension(R.dimen.caption_font_size)
            typeface = mealligramTypeface
            val textColor = if (calendar.isCurrentMonth && isInRange) {
                R.color.static_gray_800
            } else {
                R.color.gray_200
            }
            this.color = ContextCompat.getColor(context, textColor)
        }

        val textYOffset = context.dpToPx(12) / 2
        canvas.drawText(
            waterText,
            centerX.toFloat(),
            (circleY + textYOffset).toFloat(),
            waterTextPaint
        )

        // The band uses its own theme_water_continue color rather than the gray used by the other
        // themes.
        if (water.intake > water.goal && calendar.isCurrentMonth && isInRange) {
            val continueRecordPaint = Paint()
            continueRecordPaint.color = ContextCompat.getColor(context, R.color.theme_water_continue)

            val containerLeft = x.toFloat()
            val containerTop = (y + topPadding).toFloat()
            val containerRight = x + mItemWidth.toFloat()
            val containerBottom = (y + context.dpToPx(24) + topPadding).toFloat()

            canvas.drawRect(
                containerLeft,
                containerTop,
                containerRight,
                containerBottom,
                continueRecordPaint
            )
        }
    }

    /**
     * Turns the hour and minute read from the date into minutes, then scales height by that
     * count's share of 1440 and truncates. Example: 18:30 is 1110 minutes, so a 100px timeline
     * gives 100 × 1110 / 1440 = 77.08, returned as 77. The calendar day of the date plays no part.
     */
    private fun getDefaultThemeTopMargin(date: Date, height: Int): Int {
        val hour = getTimeToHour(date)
        val minute = getTimeToMinute(date)
        val totalMinute = hour*60 + minute
        return (height * (totalMinute / 1440f)).toInt()
    }

    /**
     * Draws a 2dp-radius red dot 12dp right of the cell center and 28dp below the cell top. It
     * does so only when the first body record flags menstruation on a current-month, in-range day.
     */
    private fun drawMenstruation(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        isInRange: Boolean,
        bodyList: List<CalendarBody>
    ) {
        val today = bodyList.firstOrNull()

        if (today?.isMenstruation == true && isInRange && calendar.isCurrentMonth) {
            val cx = x + mItemWidth / 2
            val dotMargin = context.dpToPx(12)
            val bodyTopMargin = context.dpToPx(28)
            val cy = y + bodyTopMargin
            val radius = context.dpToPx(2)

            val circlePaint = Paint().apply {
                color = ContextCompat.getColor(context, R.color.menstruation_red)
            }

            canvas.drawCircle(
                (cx + dotMargin).toFloat(),
                cy.toFloat(),
                radius.toFloat(),
                circlePaint
            )
        }
    }

    /**
     * Draws the day number at a 22dp baseline. It reads the theme and exercises again from the
     * schemes itself, since it gets no lists from onDrawScheme. On MEAL_EXERCISE days with
     * exercises, a selected day gets a 16dp circle colored by total duration behind its number. An
     * unselected day draws no number, leaving the check icon alone.
     */
    override fun onDrawText(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean,
        isSelected: Boolean
    ) {
        val cx = x + mItemWidth / 2
        val top = y + context.dpToPx(22)
        val isInRange = isInRange(calendar)

        // Null schemes give a null theme; otherwise the first scheme's other field must name a
        // CalendarTheme entry or valueOf throws.
        val theme = if (calendar.schemes != null) CalendarTheme.valueOf(calendar.schemes.firstOrNull()?.other ?: "") else null
        val exerciseList = calendar.schemes?.filter { it.type == 1 }?.map { it.obj as CalendarExercise } ?: emptyList()
        val showExerciseCircle = theme == CalendarTheme.MEAL_EXERCISE && exerciseList.isNotEmpty()

        if (isSelected) {
            if (showExerciseCircle) {
                val circleRadius = context.dpToPx(16)
                val circlePaint = Paint()
                val totalActivity = exerciseList.sumOf { it.duration }
                // The color uses calendarColor as the most recent onDrawScheme call left it.
                val activityColor = exerciseStatsFormatter.getCircleColor(totalActivity.toDouble(), calendarColor) ?: R.color.transparent
                circlePaint.color = ContextCompat.getColor(context, activityColor)
                // Centered 16dp below the cell top with a 16dp radius, the circle fills the strip
                // from the cell top down to 32dp.
                canvas.drawCircle(
                    cx.toFloat(),
                    y + circleRadius.toFloat(),
                    circleRadius.toFloat(),
                    circlePaint,
                )
            }

            canvas.drawText(
                calendar.day.toString(),
                cx.toFloat(),
                top.toFloat(),
                mSelectTextPaint,
            )
        } else {
            if (showExerciseCircle) return

            // Other-month and out-of-range days use the other-month paint, matching the muted
            // theme drawing.
            canvas.drawText(
                calendar.day.toString(),
                cx.toFloat(),
                top.toFloat(),
                if (calendar.isCurrentMonth && isInRange) mCurMonthTextPaint else mOtherMonthTextPaint,
            )
        }
    }
}
