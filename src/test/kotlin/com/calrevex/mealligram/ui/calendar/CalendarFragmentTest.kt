/*
 * Runs MainActivity opened on a chosen calendar sector and checks what the calendar's meal,
 * exercise, body and plan sections show and what they open. Tests write records straight into the
 * default Realm before or after opening the screen. They then find fragments by searching the
 * fragment tree, since many sit inside other fragments' child managers. Screens started by taps
 * are read from Robolectric's started-activity queue, which open() empties first so that each next
 * read belongs to the tap. Backend-bound tests sign up a random user and poll until the plan
 * ViewModel's LiveData reflects the server's answer.
 */
package com.calrevex.mealligram.ui.calendar

import com.calrevex.mealligram.AppTestRunner
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Exercise
import com.calrevex.mealligram.data.model.Meal
import com.calrevex.mealligram.data.model.Water
import com.calrevex.mealligram.extension.asStringDate
import com.calrevex.mealligram.ui.MainActivity
import com.calrevex.mealligram.ui.add.exercise.AddExerciseActivity
import com.calrevex.mealligram.ui.add.water.AddWaterBottomSheet
import com.calrevex.mealligram.ui.calendar.body_and_exercise.BodyAndExerciseOkFragment
import com.calrevex.mealligram.ui.calendar.meal.MealOkFragment
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import androidx.lifecycle.ViewModelProvider
import com.calrevex.mealligram.data.model.Body
import com.calrevex.mealligram.data.model.BookmarkExercise
import com.calrevex.mealligram.data.model.bookmark.BookmarkMeal
import com.calrevex.mealligram.ui.add.body.BodyDetailActivity
import com.calrevex.mealligram.ui.add.meal.AddMealActivity
import com.calrevex.mealligram.ui.add.meal.AddMealDetailActivity
import com.calrevex.mealligram.ui.add.water.AddWaterActivity
import android.widget.EditText
import com.calrevex.mealligram.ui.calendar.body_and_exercise.BodyAndExerciseFragment
import com.calrevex.mealligram.ui.calendar.meal.MealEmptyFragment
import com.haibin.calendarview.CalendarView
import java.time.DayOfWeek
import java.time.temporal.TemporalAdjusters
import backend.StubServer
import com.calrevex.mealligram.data.service.SessionService
import com.calrevex.mealligram.ui.calendar.plan.PlanOkFragment
import org.koin.core.KoinComponent
import org.koin.core.inject
import org.robolectric.annotation.Config
import java.util.UUID
import io.realm.Realm
import io.realm.RealmModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

@RunWith(AppTestRunner::class)
class CalendarFragmentTest : KoinComponent {

    /**
     * Set by open(). Every helper that reads the activity must run after it.
     */
    private lateinit var activity: MainActivity

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun open(sector: CalendarViewModel.Sector) {
        val context = RuntimeEnvironment.getApplication()
        activity = Robolectric.buildActivity(MainActivity::class.java, MainActivity.getCalendarIntent(context, sector))
            .setup().get()
        // Lets the activity's posted start work, such as fragment commits, run before the queue of
        // started activities is drained.
        idle()
        // Drops whatever the start itself opened.
        while (shadowOf(activity).nextStartedActivity != null) Unit
    }

    /**
     * Searches from the activity's own fragment manager, so a fragment nested at any depth can be
     * found.
     */
    private inline fun <reified F : Fragment> find(): F? = find(F::class.java, activity.supportFragmentManager)

    /**
     * A depth-first search that checks each fragment before descending into its child manager. It
     * returns the first match in fragment-manager order, or null when none matches.
     */
    private fun <F : Fragment> find(type: Class<F>, fm: FragmentManager): F? {
        fm.fragments.forEach { fragment ->
            if (type.isInstance(fragment)) return type.cast(fragment)
            find(type, fragment.childFragmentManager)?.let { return it }
        }
        return null
    }

    private fun store(vararg records: RealmModel) {
        // All records go in one transaction. insertOrUpdate replaces any stored object with the
        // same primary key, so storing again overwrites instead of adding a duplicate.
        Realm.getDefaultInstance().executeTransaction { realm -> records.forEach { realm.insertOrUpdate(it) } }
    }

    /**
     * Builds the given hour of today in the system time zone, so records land on the local day the
     * calendar shows.
     */
    private fun todayAt(hour: Int): Date =
        Date.from(LocalDate.now().atTime(hour, 0).atZone(ZoneId.systemDefault()).toInstant())

    private fun todaysWater(): Water? =
        Realm.getDefaultInstance().where(Water::class.java).findAll().firstOrNull { it.id == todayAt(12).asStringDate() }

    @Test
    fun exerciseRowShowsTheDaysExerciseAndItsMoreSheetOpensTheEditor() {
        store(Exercise(id = "e1", title = "run", startTime = todayAt(7), duration = 45))
        open(CalendarViewModel.Sector.EXERCISE)
        val list = find<BodyAndExerciseOkFragment>()!!.requireView().findViewById<RecyclerView>(R.id.exercises)
        // An UNSPECIFIED height lets the list measure all its rows, so the row at position 0 gets
        // a view holder after layout.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        list.layout(0, 0, 1080, list.measuredHeight)

        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("run", row.findViewById<TextView>(R.id.text_title).text.toString())

        row.findViewById<View>(R.id.btn_more).performClick()
        // The more button opens a dialog. getLatestDialog() returns the most recently shown one,
        // where the edit button starts the editor.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_edit).performClick()
        idle()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(AddExerciseActivity::class.java.name, started.component?.className)
        // The editor is opened on the stored exercise's id.
        assertEquals("e1", started.getStringExtra("id"))
    }

    @Test
    fun waterPlusAddsAndMinusTakesBackTheChosenAmount() {
        store(Meal(id = "m1", score = 3, type = "lunch", date = todayAt(12)))
        open(CalendarViewModel.Sector.MEAL)
        val meals = find<MealOkFragment>()!!

        // The sheet opens on its default of 100 mL.
        meals.requireView().findViewById<View>(R.id.btn_plus).performClick()
        idle()
        find<AddWaterBottomSheet>()!!.requireView().findViewById<View>(R.id.right_btn).performClick()
        idle()
        assertEquals(100, todaysWater()!!.intake)

        meals.requireView().findViewById<View>(R.id.btn_minus).performClick()
        idle()
        find<AddWaterBottomSheet>()!!.requireView().findViewById<View>(R.id.right_btn).performClick()
        idle()
        assertEquals(0, todaysWater()!!.intake)
    }

    @Test
    fun schemeMapMarksEachRecordedDayOnceWithEveryRecordOfIt() {
        open(CalendarViewModel.Sector.MEAL)
        val fragment = find<CalendarFragment>()!!
        // buildSchemeMap is called directly with a meal and an exercise on the same day and null
        // for its last four inputs. Records from the same day are expected to share one entry
        // under that day's key, holding schemes typed 0 and then 1, all marked "DEFAULT".
        val map = CalendarFragment.buildSchemeMap(
            fragment,
            listOf(Meal(id = "m1", score = 4, date = todayAt(8))),
            listOf(Exercise(id = "e1", startTime = todayAt(18), duration = 30)),
            null, null, null, null,
        )

        // todayAt(0) and the records' hours 8 and 18 all give the same day key, so the entry is
        // found under midnight's key.
        val day = map[todayAt(0).asStringDate()]
        assertNotNull(day)
        assertEquals(1, map.size)
        assertEquals(listOf(0, 1), day!!.schemes.map { it.type })
        assertTrue(day.schemes.all { it.other == "DEFAULT" })
    }

    private fun weekStart(): LocalDate {
        // The week starts on Monday only when the ViewModel says so. A null value is treated as a
        // Sunday start.
        val monday = ViewModelProvider(activity)[CalendarViewModel::class.java].calendarStartMonday.value == true
        return LocalDate.now().with(TemporalAdjusters.previousOrSame(if (monday) DayOfWeek.MONDAY else DayOfWeek.SUNDAY))
    }

    // Taps the day's cell in the shown week row.
    private fun tapDay(day: LocalDate) {
        val calendar = activity.findViewById<CalendarView>(R.id.calendar_view)
        // The calendar's second child is taken to be the week row being tapped.
        val week = calendar.getChildAt(1)
        // The row is measured at 700 px, laid out and drawn once on a bitmap before the touch.
        // This gives it the size and state a shown row has, so the seven day cells are 100 px wide
        // each.
        week.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        week.layout(0, 0, 700, week.measuredHeight)
        week.draw(Canvas(Bitmap.createBitmap(700, week.measuredHeight, Bitmap.Config.ARGB_8888)))
        // Aims at the middle of the day's cell. For example, a day two days after the week start
        // gives x = 2 * 100 + 50 = 250.
        val x = (java.time.temporal.ChronoUnit.DAYS.between(weekStart(), day) * 100 + 50).toFloat()
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            // DOWN and UP at the same time and point make a tap at half the row's height.
            week.dispatchTouchEvent(MotionEvent.obtain(time, time, it, x, week.measuredHeight / 2f, 0))
        }
        idle()
    }

    // A tap on a day shows its records; a second tap opens the month; the sector buttons switch lists.
    @Test
    fun tappedDayIsShownAndTappedAgainOpensTheMonth() {
        open(CalendarViewModel.Sector.MEAL)
        // Picks a day in the shown week other than today: the start plus 3, unless that is today,
        // and then the start plus 2. For example, a Sunday-start week on its Wednesday picks
        // Tuesday.
        val other = weekStart().plusDays(if (weekStart().plusDays(3) == LocalDate.now()) 2 else 3)
        // The meal is stored after the screen opens, so the tap has to be what loads it into the
        // day list.
        store(Meal(id = "m1", score = 4, type = "dinner", emptyPhotoTitle = "Curry", date = Date.from(other.atTime(19, 0).atZone(ZoneId.systemDefault()).toInstant())))
        val calendar = ViewModelProvider(activity)[CalendarViewModel::class.java]

        tapDay(other)
        assertEquals(other, calendar.focusedDate.value)
        assertEquals(1, find<MealOkFragment>()!!.requireView().findViewById<RecyclerView>(R.id.meals).adapter?.itemCount)

        // A second tap on the already focused day switches the calendar type to MONTH.
        tapDay(other)
        assertEquals(CalendarViewModel.CalendarType.MONTH, calendar.calendarType.value)
        // Below the month grid the sector buttons and the day list keep their whole height; the page scrolls to them
        val screen = activity.window.decorView
        // Remeasures the whole window at its current size, so heights reflect the month grid now
        // being shown.
        screen.measure(View.MeasureSpec.makeMeasureSpec(screen.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(screen.height, View.MeasureSpec.EXACTLY))
        screen.layout(0, 0, screen.width, screen.height)
        // Each pair maps a container to its content. The container must be at least as tall as the
        // content, so nothing below the grid is squeezed.
        mapOf(R.id.calendar_content to R.id.sector, R.id.scroll_view to R.id.fragment_container).forEach { (box, content) ->
            assertTrue(screen.findViewById<View>(box).height >= screen.findViewById<View>(content).height)
        }

        find<CalendarFragment>()!!.requireView().findViewById<View>(R.id.btn_body_and_exercises).performClick()
        idle()
        assertNotNull(find<BodyAndExerciseFragment>())
    }

    // The body card opens that day's body detail.
    @Test
    fun bodyCardOpensTheDaysBodyDetail() {
        // Body records use the day key as their id, and the detail screen is expected to receive
        // that same id.
        store(Body(id = todayAt(0).asStringDate(), date = todayAt(0), weight = 70.0))
        open(CalendarViewModel.Sector.EXERCISE)
        find<BodyAndExerciseOkFragment>()!!.requireView().findViewById<View>(R.id.body).performClick()
        idle()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(BodyDetailActivity::class.java.name, started.component?.className)
        assertEquals(todayAt(0).asStringDate(), started.getStringExtra("id"))
    }

    // On an empty day the most recent bookmarks come first and one tap starts a record from them.
    @Test
    fun emptyDayBookmarksStartRecordsForTheDay() {
        store(
            BookmarkMeal(id = "bm", score = 4, type = "lunch", recentlyUsedAt = Date(2_000)),
            BookmarkExercise(id = "be", title = "Walk", duration = 20, recentlyUsedAt = Date(1_000)),
        )
        open(CalendarViewModel.Sector.MEAL)
        val tiles = find<MealEmptyFragment>()!!.requireView()

        tiles.findViewById<View>(R.id.first_bookmark_component).findViewById<View>(R.id.layout_content).performClick()
        idle()
        val meal = shadowOf(activity).nextStartedActivity
        assertEquals(AddMealDetailActivity::class.java.name, meal.component?.className)
        assertEquals("bm", meal.getStringExtra("bookmarkMealId"))

        tiles.findViewById<View>(R.id.second_bookmark_component).findViewById<View>(R.id.layout_content).performClick()
        idle()
        val exercise = shadowOf(activity).nextStartedActivity
        assertEquals(AddExerciseActivity::class.java.name, exercise.component?.className)
        assertEquals("be", exercise.getStringExtra(AddExerciseActivity.bookmarkExericseId))
        // The exercise record is started for today, passed as LocalDate.toString().
        assertEquals(LocalDate.now().toString(), exercise.getStringExtra("startTime"))
    }

    /**
     * Same polling as in the water test: up to 100 idle-and-check tries, 50 ms apart, then
     * AssertionError.
     */
    private fun <T> await(find: () -> T?): T {
        repeat(100) {
            idle()
            find()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    // Korea's plan sector: a signed-in user's to-do is added, completed and deleted on the backend.
    @Test
    @Config(qualifiers = "ko-rKR")
    fun planTodoIsAddedCompletedAndDeleted() {
        val name = "p" + UUID.randomUUID().toString().take(8)
        val sessionService: SessionService by inject()
        sessionService.join("$name@test.com", "password1!", name, null).blockingGet()
        open(CalendarViewModel.Sector.PLAN)
        // Works through the fragment's plan ViewModel rather than taps, and waits for each backend
        // round trip to show up in myMissions.
        val plan = find<CalendarFragment>()!!.planViewModel

        plan.makeTodo("Drink water")
        val todo = await { plan.myMissions.value?.todo?.singleOrNull() }
        assertEquals("Drink water", todo.missionInfo.name)
        // The fragment showing to-dos appears only once the list is loaded, so it is awaited as
        // well.
        val todos = await { find<PlanOkFragment>() }.requireView().findViewById<RecyclerView>(R.id.todo_missions)
        todos.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        todos.layout(0, 0, 1080, todos.measuredHeight)
        // A to-do is never checked by itself: its row shows no auto-check mark
        assertEquals(View.GONE, todos.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.auto_check).visibility)

        // Marks the to-do done. The empty callback leaves the result to be checked by polling.
        plan.doMission(todo.userMissionId, true) {}
        await { plan.myMissions.value?.todo?.singleOrNull()?.takeIf { it.isFinished } }

        plan.deleteTodo(todo)
        // takeIf returns the list only when it is empty. A null list keeps the wait going until
        // the deletion shows.
        await { plan.myMissions.value?.todo?.takeIf { it.isEmpty() } }
        assertTrue(StubServer.requests().any { it.startsWith("DELETE /api/v1/missions/user_mission/${todo.userMissionId}/") })
    }

    // The meal sector shows the day's meal cards; its water title, "+" and stats open their screens.
    @Test
    fun mealSectorCardsOpenWaterMealAndStats() {
        // The Water uses noon's day key as its id and midnight as its date, and its intake of 600
        // is what the editor must prefill.
        store(Meal(id = "m1", score = 4, type = "lunch", emptyPhotoTitle = "Noodles", date = todayAt(12)),
            Water(id = todayAt(12).asStringDate(), goal = 2000, intake = 600, date = todayAt(0)))
        open(CalendarViewModel.Sector.MEAL)
        val meals = find<MealOkFragment>()!!.requireView()
        val list = meals.findViewById<RecyclerView>(R.id.meals)
        // The list is laid out at a fixed size, so its first row is bound and readable.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertEquals("Noodles", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.text_title).text.toString())

        meals.findViewById<View>(R.id.water).findViewById<View>(R.id.title).performClick()
        val water = shadowOf(activity).nextStartedActivity
        assertEquals(AddWaterActivity::class.java.name, water.component?.className)
        // Starts the queued water screen from its real intent, to check that it opens on the
        // stored intake.
        val editor = Robolectric.buildActivity(AddWaterActivity::class.java, water).setup().get()
        assertEquals("600", editor.findViewById<EditText>(R.id.edit_intake).text.toString())

        meals.findViewById<View>(R.id.meal_header).findViewById<View>(R.id.add_btn).performClick()
        val add = shadowOf(activity).nextStartedActivity
        assertEquals(AddMealActivity::class.java.name, add.component?.className)
        // The add screen is opened for today's date in LocalDate.toString() form.
        assertEquals(LocalDate.now().toString(), add.getStringExtra("date"))

        meals.findViewById<View>(R.id.meal_header).findViewById<View>(R.id.stats_btn).performClick()
        // The stats screen is told to open on its meal tab.
        assertEquals("meal", shadowOf(activity).nextStartedActivity.getStringExtra("STATS_SELECTED_TYPE"))
    }
}
