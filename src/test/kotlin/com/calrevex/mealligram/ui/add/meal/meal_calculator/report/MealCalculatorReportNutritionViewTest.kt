/*
 * Checks how the report's nutrition view lays out rows whose recommended range starts at zero. The
 * test hosts the view in a plain AppCompatActivity on a 360dp-wide xxhdpi screen, which is 1080 px
 * at 3x density. It builds a report whose last two detail values have a minimum of 0.0 and feeds
 * it through update(). It then asserts that each minimum label in the sugar and sodium rows is
 * fully visible. Native graphics mode is on so the label widths come from real text measurement
 * rather than placeholder sizes.
 */
package com.calrevex.mealligram.ui.add.meal.meal_calculator.report

import android.graphics.Rect
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.calrevex.mealligram.AppTestRunner
import com.calrevex.mealligram.data.model.meal_calculator.MealCalculatorReport
import com.calrevex.mealligram.data.model.meal_calculator.MealCalculatorReport.DetailInfo.Value
import com.calrevex.mealligram.data.model.meal_calculator.NutritionUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
class MealCalculatorReportNutritionViewTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // measures the labels' text for real
    fun sugarAndSodiumShowTheirWholeZeroMinimum() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = MealCalculatorReportNutritionView(activity)
        activity.setContentView(view)
        // The last three Value fields are all derived from max. For example, value(0.0, 15.0)
        // becomes Value("adequate", 0.0, 15.0, 7.5, 30.0).
        fun value(min: Double, max: Double) = Value("adequate", min, max, max / 2, max * 2)
        val detail = MealCalculatorReport.DetailInfo(value(400.0, 600.0), value(60.0, 90.0), value(20.0, 30.0),
            value(10.0, 20.0), value(5.0, 10.0), value(0.0, 15.0), value(0.0, 800.0))
        view.update(MealCalculatorReport("quantitative", "lunch", 3.5, null, null, null, null, null, null, null, detail, null),
            NutritionUnit.Quantitative)
        // Runs queued and delayed main-thread work for up to 100 ms, so any positioning the view
        // posts after update() has finished before the labels are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        // The minimum's mark is at the bar's start, and its label, centred on it, is not cut there
        for (row in listOf(view.binding.sugarView, view.binding.sodiumView)) {
            val shown = Rect()
            assertEquals("0.0", row.textGuideMin.text.toString())
            // getGlobalVisibleRect returns false when no part of the label is on screen, and
            // otherwise fills shown with the part that is visible.
            assertTrue(row.textGuideMin.getGlobalVisibleRect(shown))
            // The label counts as uncut only if its visible width equals its full width. A label
            // centred on a mark at the bar's very start would otherwise lose its left half.
            assertEquals(row.textGuideMin.width, shown.width())
        }
    }
}
