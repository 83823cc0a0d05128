/*
 * Drives whole screens on a 360 by 760 dp xxhdpi configuration with native graphics, so laid-out
 * views have real sizes, and checks that controls react and that result views are drawn uncut.
 * Data is seeded either straight into Realm or through services from Koin (join, createGroup,
 * writeComment), which the tests block on. Activities are started with open(), and asynchronous
 * work is awaited with until(), which advances the main looper's clock. Each screen is passed to
 * render under a name before its assertions, and shownWhole is the shared visibility check.
 */
package com.calrevex.mealligram.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import backend.StubServer
import com.calrevex.mealligram.AppTestRunner
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Exercise
import com.calrevex.mealligram.data.model.Meal
import com.calrevex.mealligram.data.model.TempMealForIntuitive
import com.calrevex.mealligram.data.model.bookmark.BookmarkMeal
import com.calrevex.mealligram.data.model.meal_coach.MealCoachReportType
import com.calrevex.mealligram.data.repository.MealCoachRepository
import com.calrevex.mealligram.data.service.GroupService
import com.calrevex.mealligram.data.service.MealService
import com.calrevex.mealligram.data.service.SessionService
import com.calrevex.mealligram.render
import com.calrevex.mealligram.ui.add.meal.MealDetailActivity
import com.calrevex.mealligram.ui.add.meal.meal_calculator.intuitive.MealCalculatorIntuitiveActivity
import com.calrevex.mealligram.ui.add.meal.meal_calculator.intuitive.MealCalculatorIntuitiveMealViewModel
import com.calrevex.mealligram.ui.calendar.CalendarViewModel
import com.calrevex.mealligram.ui.collection.CollectionActivity
import com.calrevex.mealligram.ui.group.GroupBodyCondition
import com.calrevex.mealligram.ui.group.GroupReactionSheet
import com.calrevex.mealligram.ui.group.GroupReactionViewModel
import com.calrevex.mealligram.ui.group.GroupSearchActivity
import com.calrevex.mealligram.ui.group.GroupShareType
import com.calrevex.mealligram.ui.group.ShowGroupReactionSheetData
import com.calrevex.mealligram.ui.meal_coach.MealCoachReportLoadingActivity
import com.calrevex.mealligram.ui.meal_coach.MealCoachSleepInduceBottomSheet
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import io.realm.Realm
import io.realm.RealmList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.KoinComponent
import org.koin.core.get
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.LocalDate
import java.util.Date

/** Controls that must react and results that must show whole, on a 360dp phone. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
class ControlsAndListsShowTest : KoinComponent {

    /**
     * A getter, so every use reads the current application instance.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs every task already queued on the main looper without moving the clock forward.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls check, and each round moves the main looper's clock forward by 100 ms and sleeps 20 ms
     * of real time so background threads can progress. It fails with "timed out" once 15 s of wall
     * time have passed.
     */
    private fun until(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!check()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /**
     * Builds the activity named by the intent's component, runs it through setup and drains the
     * main looper. The intent must name an explicit component, and the unchecked cast means the
     * caller's type argument must match it.
     */
    private fun <A : Activity> open(intent: Intent): A {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<A>
        return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
    }

    /** Whether the whole of [view] is drawn on the laid-out screen (none of it cut or 0 px high). */
    private fun shownWhole(view: View): Boolean {
        val seen = Rect()
        // A visible rect as tall as the view means no part of it is clipped vertically; clipping
        // at the sides is not checked here.
        return view.isShown && view.height > 0 && view.getGlobalVisibleRect(seen) && seen.height() == view.height
    }

    // A drink's type is chosen by a tap (the last one tapped), so its cup size reads and the alcohol step can be finished.
    @Test
    fun alcoholTypeChipsChooseTheDrink() {
        val meal = TempMealForIntuitive(type = Meal.MealType.Alcohol.typeName, amount = "moderate")
        val activity = open<MealCalculatorIntuitiveActivity>(MealCalculatorIntuitiveActivity.getIntent(app, meal))
        // no cup size ("한 잔(nullmL)") before a type is chosen
        assertFalse(activity.findViewById<View>(R.id.layout_unit).isShown)
        val chips = activity.findViewById<ChipGroup>(R.id.chip_group)
        val soju = chips.getChildAt(0) as Chip
        val beer = chips.getChildAt(1) as Chip
        // Soju is tapped and then beer; only beer is expected to stay checked, so the chips allow
        // one choice.
        soju.performClick()
        beer.performClick()
        idle()
        render(activity.window.decorView, "alcohol_step")
        assertTrue(beer.isChecked)
        assertFalse(soju.isChecked)
        // Once a type is chosen, the unit text must no longer contain "null".
        assertFalse(activity.findViewById<TextView>(R.id.text_unit).text.contains("null"))
        assertTrue(activity.findViewById<View>(R.id.btn_next_alcohol).isEnabled)
    }

    // The fist step's Next waits for a count; an extra offers the app's own steps, and the one tapped shows on the
    // saved meal's detail.
    @Test
    fun fistStepWaitsForACountAndAnExtraShowsItsStepOnTheMealDetail() {
        // Address and nickname use System.nanoTime, so each run joins a fresh account; blockingGet
        // waits for the join to finish.
        get<SessionService>().join("x${System.nanoTime()}@test.example", "secret12", "x${System.nanoTime()}", null).blockingGet()
        val lunch = TempMealForIntuitive(type = "lunch", amount = "moderate", emptyPhotoTitle = "Bibimbap")
        val activity = open<MealCalculatorIntuitiveActivity>(MealCalculatorIntuitiveActivity.getIntent(app, lunch))
        val next = activity.findViewById<View>(R.id.btn_next_meal)
        assertFalse(next.isEnabled)
        // Setting a carbs count on the view model from the activity's ViewModelProvider is what
        // the disabled Next button waits for.
        ViewModelProvider(activity)[MealCalculatorIntuitiveMealViewModel::class.java].setCarbs(2.0)
        idle()
        next.performClick()
        idle()
        val nuts = activity.findViewById<View>(R.id.item_nuts)
        // Ticking the nuts check box is expected to reveal its four progress labels.
        nuts.findViewById<View>(R.id.check_box).performClick()
        idle()
        render(activity.window.decorView, "extras_step")
        assertEquals(listOf("1엄지", "2엄지", "3엄지", "4엄지"), listOf(R.id.text_progress_1, R.id.text_progress_2, R.id.text_progress_3, R.id.text_progress_4)
            .map { nuts.findViewById<TextView>(it).text.toString() })
        activity.findViewById<View>(R.id.btn_next_etc).performClick()
        // The calculator's next started activity is opened as the loading screen; until waits for
        // it to start the next screen, which is opened in turn.
        val loading = open<Activity>(shadowOf(activity).nextStartedActivity)
        until { shadowOf(loading).peekNextStartedActivity() != null }
        open<Activity>(shadowOf(loading).nextStartedActivity)

        // single() requires exactly one saved meal, the one just recorded.
        val id = get<MealService>().fetchAll().single().id
        val detail = open<MealDetailActivity>(Intent(app, MealDetailActivity::class.java).putExtra("id", id))
        val rows = detail.findViewById<RecyclerView>(R.id.calculate_data_recycler)
        until { rows.isShown }
        render(detail.window.decorView, "meal_detail_extras")
        // The row is found by title among the laid-out children; first throws if none matches.
        val row = rows.children.first { it.findViewById<TextView>(R.id.title)?.text?.toString() == "견과류" }
        assertEquals("1엄지", row.findViewById<TextView>(R.id.count).text.toString())
    }

    // A group sharing all seven record types shows each tag whole on its search row.
    @Test
    fun groupSearchRowShowsAllSevenTagsWhole() {
        // The last nine digits of nanoTime give a name unique per run.
        val name = "g" + System.nanoTime().toString().takeLast(9)
        get<SessionService>().join("$name@test.example", "secret12", name, null).blockingGet()
        // All share types are passed, which the test expects to show as seven tags.
        get<GroupService>().createGroup("t$name", "e", "mint", "n", null, GroupShareType.allCases.map { it.rawValue() }, true, "noIntensity",
            listOf(GroupBodyCondition.normal), emptyList(), null, null, false, false).blockingGet()
        val search = open<GroupSearchActivity>(GroupSearchActivity.getIntent(app, GroupSearchActivity.Type.MINI))
        val list = search.findViewById<RecyclerView>(R.id.recycler_search_data)
        until { list.children.any { it.findViewById<TextView>(R.id.title)?.text?.toString() == "t$name" } }
        // Groups other tests made on the stand-in backend may list first: the row is scrolled to
        list.children.first { it.findViewById<TextView>(R.id.title)?.text?.toString() == "t$name" }.let { it.requestRectangleOnScreen(Rect(0, 0, it.width, it.height), true) }
        render(search.window.decorView, "group_search_seven")
        // The row is looked up again after scrolling, because the RecyclerView can reuse its child
        // views for other items.
        val tags = list.children.first { it.findViewById<TextView>(R.id.title)?.text?.toString() == "t$name" }
            .findViewById<ViewGroup>(R.id.shared_data_tag_layout).children.map { it as TextView }.toList()
        assertEquals(7, tags.size)
        // Every tag must be whole and on a single line, so none wraps.
        assertTrue(tags.all { shownWhole(it) && it.lineCount == 1 })
    }

    // The daily, weekly and final reports the loading screen hands on show their report, not the loading cover.
    @Test
    @Config(qualifiers = "ko-rKR-w360dp-h760dp-xxhdpi")
    fun reportsOpenedThroughTheLoadingScreenShow() {
        val coach = "coach@mealligram.test"
        // The coach address is registered with StubServer before the account is used.
        StubServer.addMealCoachUser(coach)
        val session = get<SessionService>()
        // join works on the first run; if it fails, as for an account already made, login is tried
        // instead, and getOrThrow fails the test if both fail.
        runCatching { session.join(coach, "password1", "밀코치회원", null).blockingGet() }
            .recoverCatching { session.login(coach, "password1").blockingGet() }.getOrThrow()
        // single() requires the coach user list to hold exactly one entry.
        val goalId = get<MealCoachRepository>().getMealCoachUserList().blockingGet().single().goalId
        for (type in listOf(MealCoachReportType.daily, MealCoachReportType.weekly, MealCoachReportType.final)) {
            // Each report type gets its own loading screen, and until waits until that screen
            // starts the report.
            val loading = open<MealCoachReportLoadingActivity>(MealCoachReportLoadingActivity.getIntent(app, type,
                MealCoachSleepInduceBottomSheet.SleepTimeStatus.hasAllOrPast, null, "main", goalId, null))
            until { shadowOf(loading).peekNextStartedActivity() != null }
            val report = open<Activity>(shadowOf(loading).nextStartedActivity)
            render(report.window.decorView, "report_$type")
            // A GONE loading view means the report is not covered by the loading view.
            assertEquals(View.GONE, report.findViewById<View>(R.id.loading_view).visibility)
            assertTrue(shownWhole(report.findViewById(R.id.top_view)))
        }
    }

    // A member's comments stand in the comment sheet as rows that can be read.
    @Test
    fun commentSheetListsTheComments() {
        val name = "r" + System.nanoTime().toString().takeLast(9)
        get<SessionService>().join("$name@test.example", "secret12", name, null).blockingGet()
        val groups = get<GroupService>()
        groups.createGroup("t$name", "e", "mint", "walk daily", listOf("no snacks"), listOf("meal"), false, "noIntensity",
            listOf(GroupBodyCondition.normal), emptyList(), null, null, false, false).blockingGet()
        val group = groups.fetchGroupInfos(true).blockingGet().first { it.title == "t$name" }
        // The joined user's own row is picked by nickname from today's group data.
        val me = groups.fetchGroupUserData(group.id, LocalDate.now()).blockingGet().userData.first { it.user.nickname == name }
        groups.writeComment(me.groupUserId, "Comment one", Date()).blockingGet()
        groups.writeComment(me.groupUserId, "Comment two", Date()).blockingGet()
        // The data is fetched again after writing, so it holds both comments.
        val data = groups.fetchGroupUserData(group.id, LocalDate.now()).blockingGet().userData.first { it.user.nickname == name }

        // A plain AppCompatActivity hosts the sheet through its fragment manager; idle then lets
        // the show transaction run.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val sheet = GroupReactionSheet.newInstance(ShowGroupReactionSheetData(data, GroupReactionViewModel.GroupReactionStatus.Comment, LocalDate.now(), false, false))
        sheet.show(host.supportFragmentManager, "reaction")
        idle()
        // The sheet draws in its dialog's own window, so that window's decor view is rendered.
        render(sheet.dialog!!.window!!.decorView, "comment_sheet")
        val rows = sheet.requireView().findViewById<RecyclerView>(R.id.comment_recycler)
        // Two comments are expected to give exactly two rows.
        assertEquals(2, rows.childCount)
        (0 until rows.childCount).forEach { assertTrue(shownWhole(rows.getChildAt(it))) }
    }

    // On an empty day a recent bookmark without a photo shows its emoji and title in a whole square tile.
    @Test
    fun recentBookmarkTilesShowWhole() {
        Realm.getDefaultInstance().executeTransaction {
            // recentlyUsedAt is now, and no photo is set, so the tile falls back to emoji and
            // title.
            it.insertOrUpdate(BookmarkMeal(id = "bm", score = 4, type = "lunch", emptyPhotoEmoji = "🌯", emptyPhotoTitle = "Chicken wrap", recentlyUsedAt = Date()))
        }
        val main = open<MainActivity>(MainActivity.getCalendarIntent(app, CalendarViewModel.Sector.MEAL))
        render(main.window.decorView, "bookmark_tiles")
        val tile = main.findViewById<View>(R.id.first_bookmark_component)
        val square = tile.findViewById<View>(R.id.layout_content)
        // Equal width and height make the tile square.
        assertEquals(square.width, square.height)
        assertTrue(shownWhole(square))
        assertTrue(shownWhole(tile.findViewById(R.id.text_title)))
    }

    // On the calendar day too, a meal without a photo shows its emoji above its title in its tile.
    @Test
    fun calendarDayTileOfAMealWithoutPhotoShowsItsTitle() {
        Realm.getDefaultInstance().executeTransaction {
            it.insertOrUpdate(Meal(id = "m1", score = 3, type = "lunch", emptyPhotoEmoji = "🌯", emptyPhotoTitle = "Chicken wrap", date = Date()))
        }
        val main = open<MainActivity>(MainActivity.getCalendarIntent(app, CalendarViewModel.Sector.MEAL))
        render(main.window.decorView, "calendar_text_meal")
        // The first child of the meals list is the only meal seeded.
        val tile = main.findViewById<RecyclerView>(R.id.meals).getChildAt(0)
        assertTrue(shownWhole(tile.findViewById(R.id.text_emoji)))
        assertTrue(shownWhole(tile.findViewById(R.id.text_title)))
        // both words of the title, on two lines as the collection gives them
        val title = tile.findViewById<TextView>(R.id.text_title)
        // An ellipsis count of 0 on the last line means the title is not cut off with an ellipsis.
        assertEquals(0, title.layout.getEllipsisCount(title.lineCount - 1))
    }

    // A day's text meal row shows its kcal, protein and fat tags, and its exercise row its types, body parts and
    // intensity, each as wide as its text within the row.
    @Test
    fun calendarDayRowsShowEveryTag() {
        Realm.getDefaultInstance().executeTransaction {
            // The meal sets three values (kcal, protein and fat) and the exercise sets three
            // groups (types, parts and intensity); both rows are expected to show three tags.
            it.insertOrUpdate(Meal(id = "m1", score = 3, type = "lunch", emptyPhotoTitle = "Chicken wrap", date = Date(), calorie = 612.0, protein = 38.5, fat = 29.0))
            it.insertOrUpdate(Exercise(id = "e1", title = "Gym", startTime = Date(), duration = 45,
                types = RealmList("cardio"), parts = RealmList("arm", "lowerBody"), intensity = "hard"))
        }
        // Each sector opens its own MainActivity and checks the first row of its list.
        for ((sector, rows) in mapOf(CalendarViewModel.Sector.MEAL to R.id.meals, CalendarViewModel.Sector.EXERCISE to R.id.exercises)) {
            val main = open<MainActivity>(MainActivity.getCalendarIntent(app, sector))
            render(main.window.decorView, "calendar_tags_$sector")
            val tags = main.findViewById<RecyclerView>(rows).getChildAt(0).findViewById<RecyclerView>(R.id.recycler_tags)
            assertEquals(3, tags.childCount)
            // Each tag has a width and its right edge lies within the tag list, so none is pushed
            // past the row.
            tags.children.forEach { assertTrue(it.width > 0 && it.right <= tags.width) }
        }
    }

    // A meal recorded without a photo is a tile with its emoji and its title.
    @Test
    fun collectionTileOfAMealWithoutPhotoShowsItsTitle() {
        Realm.getDefaultInstance().executeTransaction {
            it.insertOrUpdate(Meal(id = "m1", score = 3, type = "lunch", emptyPhotoEmoji = "🌯", emptyPhotoTitle = "Chicken wrap", date = Date()))
        }
        // The collection is opened with a plain explicit intent and no extras.
        val activity = open<CollectionActivity>(Intent(app, CollectionActivity::class.java))
        render(activity.window.decorView, "collection_text_meal")
        val tile = activity.findViewById<RecyclerView>(R.id.recycler_meals_collection).getChildAt(0)
        assertTrue(shownWhole(tile.findViewById(R.id.text_emoji)))
        assertTrue(shownWhole(tile.findViewById(R.id.text_title)))
    }
}
