/*
 * Checks view extensions under the xxhdpi qualifier, where the display density factor is 3, so dp
 * and px values differ by a factor of three. It also checks that an activity stops counting as an
 * available context once it is destroyed, while the application context stays available.
 */
package com.calrevex.mealligram.extension

import com.calrevex.mealligram.AppTestRunner
import android.app.Activity
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(qualifiers = "xxhdpi")
class ViewExtensionTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun dpAndPxFollowTheDensity() {
        // 16 dp times 3 is 48 px, 4f dp gives 12 px, and 48 px divided by 3 is 16f dp.
        assertEquals(48, context.dpToPx(16))
        assertEquals(12, dpToPx(context, 4f))
        assertEquals(16f, 48.pxToDp(context))
    }

    @Test
    fun coloredSpanCoversTheTarget() {
        val view = TextView(context).apply { text = "Room 3 3" }
        // "Room 3 3" has "3" at indices 5 and 7; a single span at 7 to 8 means the true flag picks
        // the last occurrence.
        view.setColoredSpan("3", 0xFF777777.toInt(), true)
        val text = view.text as Spanned
        val span = text.getSpans(0, text.length, ForegroundColorSpan::class.java).single()
        assertEquals(7, text.getSpanStart(span))
        assertEquals(8, text.getSpanEnd(span))
    }

    @Test
    fun destroyedActivityIsNoValidContext() {
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        assertTrue(controller.get().isValidContextForGlide())
        // The activity goes through pause, stop and destroy in lifecycle order before its
        // availability is read.
        controller.pause().stop().destroy()
        assertFalse(controller.get().isAvailable())
        assertTrue(context.isAvailable())
    }
}
