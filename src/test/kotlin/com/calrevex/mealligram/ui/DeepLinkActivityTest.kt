package com.calrevex.mealligram.ui

import android.content.Intent
import android.net.Uri
import com.calrevex.mealligram.AppTestRunner
import com.calrevex.mealligram.ui.add.meal.AddMealActivity
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class DeepLinkActivityTest {

    // Opens the link as an outside app would and returns the screens it starts, bottom first.
    private fun route(url: String): List<Intent> {
        val link = Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(url))).setup().get()
        assertTrue(link.isFinishing)
        return generateSequence { shadowOf(link).nextStartedActivity }.toList().reversed()
    }

    private fun List<Intent>.screens() = map { it.component?.className ?: it.action }

    private fun assertMainTab(tab: String, url: String) {
        val intents = route(url)
        assertEquals(url, listOf(MainActivity::class.java.name), intents.screens())
        assertEquals(url, tab, intents[0].getStringExtra("SELECTED_TAB"))
    }

    @Test
    fun appLinksOpenTheirScreenWithMainBelowIt() {
        val meal = route("mealligram://meal")
        assertEquals(listOf(MainActivity::class.java.name, AddMealActivity::class.java.name), meal.screens())
        assertEquals(LocalDate.now().toString(), meal[1].getStringExtra("date"))

        val stats = route("mealligram://stats?type=exercise&time_seg=1")
        assertEquals(listOf(MainActivity::class.java.name), stats.screens())
        assertEquals("exercise", stats[0].getStringExtra("STATS_SELECTED_TYPE"))
        assertEquals(1, stats[0].getIntExtra("STATS_SELECTED_TIME", -1))

        // AppsFlyer links carry the host in deep_link_value.
        assertMainTab("MY_PAGE", "mealligram://open?af_deeplink=true&deep_link_value=my_page")
        // Unknown hosts, and links missing what their screen needs, fall back to the calendar.
        assertMainTab("CALENDAR", "mealligram://nowhere")
        assertMainTab("CALENDAR", "mealligram://meal_coach_goal")
    }

    // An in-app link that carries no url opens the calendar.
    @Test
    fun inLinkWithoutItsUrlFallsBackToTheCalendar() {
        assertMainTab("CALENDAR", "mealligram://inlink")
    }

    @Test
    fun webLinksOpenTheBrowserAboveMain() {
        val web = route("https://www.sampleapp.example/event?id=3")
        assertEquals(listOf(MainActivity::class.java.name, Intent.ACTION_VIEW), web.screens())
        assertEquals("https://www.sampleapp.example/event?id=3", web[1].dataString)
        // The browser takes it: only the app's own scheme comes back to the router.
        val pm = RuntimeEnvironment.getApplication().packageManager
        assertTrue(pm.queryIntentActivities(web[1], 0).none { it.activityInfo.name == DeepLinkActivity::class.java.name })
        assertEquals(DeepLinkActivity::class.java.name, pm.resolveActivity(Intent(Intent.ACTION_VIEW, Uri.parse("mealligram://meal")), 0)?.activityInfo?.name)
    }
}
