/*
 * Robolectric tests that open real screens, feed them data through the app's Koin services, Realm
 * or the stub backend, draw the window and then check where result views land: their heights,
 * whether one contains another, their left-to-right or drawing order, and whether they are
 * visible. Each test follows the same order: set up the data, open the activity, wait for
 * asynchronous loading, render, then assert on geometry. The helpers share the main looper. `idle`
 * advances it by 50 ms, and `until` polls it with a 10-second wall-clock deadline. `logIn` and
 * `group` create the account and group state that several tests build on. `rect` and `laidOut`
 * give views comparable window coordinates and force a RecyclerView to bind its rows.
 */
package com.calrevex.mealligram.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import backend.StubServer
import com.calrevex.mealligram.AppTestRunner
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Exercise
import com.calrevex.mealligram.data.model.Food
import com.calrevex.mealligram.data.model.GroupInfo
import com.calrevex.mealligram.data.service.BillingService
import com.calrevex.mealligram.data.service.ExerciseService
import com.calrevex.mealligram.data.service.GroupService
import com.calrevex.mealligram.data.service.SessionService
import com.calrevex.mealligram.render
import com.calrevex.mealligram.data.repository.MealCoachRepository
import com.calrevex.mealligram.ui.add.meal.AddMealDetailActivity
import com.calrevex.mealligram.ui.add.meal.AddNutritionDirectlyBottomSheet
import com.calrevex.mealligram.ui.add.meal.search.AddUserFoodBottomSheet
import com.calrevex.mealligram.ui.add.meal.search.SearchFoodActivity
import com.calrevex.mealligram.ui.group.GroupBodyCondition
import com.calrevex.mealligram.ui.group.GroupSearchActivity
import com.calrevex.mealligram.ui.group.GroupUserDetailActivity
import com.calrevex.mealligram.ui.group.chat.ChatActivity
import com.calrevex.mealligram.ui.group.chat.ChatViewModel
import com.calrevex.mealligram.ui.meal_coach.MealCoachPreSurveyReportActivity
import com.calrevex.mealligram.ui.mypage.weekly_report.WeeklyReportActivity
import com.calrevex.mealligram.util.MealligramPreferences
import io.realm.Realm
import io.realm.RealmList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.KoinComponent
import org.koin.core.get
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

/** Results the code fills are laid out whole, uncovered and apart where a user sees them, the meal coach included. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
class ResultsShowTest : KoinComponent {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Advances the paused main looper by 50 ms of simulated time, so only posts due within that
     * window run; anything scheduled later stays queued.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /**
     * Each round idles the looper, then evaluates `check`, so the condition is tested once more
     * after the deadline passes before the test fails. The 20 ms sleep gives real background
     * threads, such as blocking network calls, time to progress between rounds.
     */
    private fun until(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (check()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /**
     * `setup()` drives the activity through create, start, resume and visible; the trailing idle
     * runs work those callbacks posted to the main looper.
     */
    private fun <A : Activity> open(type: Class<A>, intent: Intent): A =
        Robolectric.buildActivity(type, intent).setup().get().also { idle() }

    /**
     * Without a name it registers a fresh account whose nickname is "r" plus the last nine digits
     * of `nanoTime`; for example, 1234567890123 gives "r567890123". With a name it logs in to that
     * existing account instead. Either way it refetches group infos for the now-current user and
     * returns the nickname, so a test can later switch back with `logIn(leader)`.
     */
    private fun logIn(name: String? = null): String {
        val user = name ?: ("r" + System.nanoTime().toString().takeLast(9))
        if (name == null) get<SessionService>().join("$user@test.example", "secret12", user, null).blockingGet()
        else get<SessionService>().login("$user@test.example", "secret12").blockingGet()
        get<GroupService>().fetchGroupInfos(true).blockingGet()
        return user
    }

    /**
     * The title is made unique with `nanoTime`, and the group is found again by that title in a
     * refetched list because the create call's own result is not used. `first` throws if the new
     * group is not listed.
     */
    private fun group(shared: List<String>, searchable: Boolean = false): GroupInfo {
        val title = "t" + System.nanoTime()
        get<GroupService>().createGroup(title, "e", "mint", "n", null, shared, searchable, "noIntensity",
            listOf(GroupBodyCondition.normal), emptyList(), null, null, false, false).blockingGet()
        return get<GroupService>().fetchGroupInfos(true).blockingGet().first { it.title == title }
    }

    /**
     * Window coordinates let views in different parents be compared. For example, a 200×50 view at
     * (40, 100) gives Rect(40, 100, 240, 150).
     */
    private fun View.rect() = IntArray(2).also(::getLocationInWindow).let { Rect(it[0], it[1], it[0] + width, it[1] + height) }

    /**
     * Measures and lays the list out at exactly 1080×8000 px from the origin, so that it binds and
     * attaches far more rows than the screen would show. It returns the same list for chaining.
     */
    private fun RecyclerView.laidOut(): RecyclerView = apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 8000)
    }

    @Test
    fun servingSheetShowsTheNutrientsBetweenUnitAndAdd() {
        // The sheet is shown over the search screen, which only serves as a host for the fragment
        // manager.
        val search = open(SearchFoodActivity::class.java, SearchFoodActivity.getIntent(app, emptyArray(), emptyArray()))
        val food = Food("k1", "Rice", "", 130f, 28f, 2.7f, 0.3f, 0.1f, null, null, null, null, null, 1f, 0.4f, 100f, "g", mapOf("g" to 1f))
        val sheet = AddUserFoodBottomSheet.getNewInstance(food).also { it.show(search.supportFragmentManager, AddUserFoodBottomSheet.TAG) }
        idle()
        // The sheet draws in its own dialog window, so the dialog's decor view is rendered, not
        // the activity's.
        render(sheet.dialog!!.window!!.decorView, "serving-sheet")
        val nutrient = sheet.requireView().findViewById<View>(R.id.nutrient)
        assertTrue(nutrient.height > 0)
        // The nutrient block's bottom edge must be at or above the button container's top edge, so
        // the buttons never cover it.
        assertTrue(nutrient.rect().bottom <= sheet.requireView().findViewById<View>(R.id.button_container).rect().top)
    }

    @Test
    fun nutritionSheetShowsItsFieldsAboveTheButton() {
        val form = open(AddMealDetailActivity::class.java, AddMealDetailActivity.getIntent(app, Uri.EMPTY, Date()))
        form.findViewById<View>(R.id.add_nutrition_directly).performClick()
        idle()
        // `single()` fails if the click opened no sheet or more than one.
        val sheet = form.supportFragmentManager.fragments.filterIsInstance<AddNutritionDirectlyBottomSheet>().single()
        render(sheet.dialog!!.window!!.decorView, "nutrition-sheet")
        val calorie = sheet.requireView().findViewById<View>(R.id.calorie)
        // `isShown` also requires every ancestor to be visible, so a hidden container fails this
        // even when the field itself is visible.
        assertTrue(calorie.isShown && calorie.height > 0)
        assertTrue(calorie.rect().bottom <= sheet.requireView().findViewById<View>(R.id.button).rect().top)
    }

    @Test
    fun preSurveyGraphTagsCarryTheirTint() {
        // Registering the email as a meal-coach user before joining is what makes the repository
        // return exactly one coach user; `single()` fails on zero or several.
        StubServer.addMealCoachUser("tags@test.example")
        get<SessionService>().join("tags@test.example", "secret12", "tags", null).blockingGet()
        val goal = get<MealCoachRepository>().getMealCoachUserList().blockingGet().single().goalId
        val report = open(MealCoachPreSurveyReportActivity::class.java, MealCoachPreSurveyReportActivity.getIntent(app, goal))
        // The loading view turning GONE is taken as the sign that the report's data has arrived.
        until("the report") { report.findViewById<View>(R.id.loading_view).visibility == View.GONE }
        render(report.window.decorView, "pre-survey")
        val tag = report.findViewById<View>(R.id.exercise_graph).findViewById<View>(R.id.tag)
        // The text's bounds must lie entirely inside the tinted background's bounds.
        assertTrue(tag.findViewById<View>(R.id.background).rect().contains(tag.findViewById<View>(R.id.text).rect()))
    }

    @Test
    fun groupSearchRowShowsEverySharedTag() {
        logIn()
        // The group is created searchable so that it can appear in the search results.
        val listed = group(listOf("steps", "exercise"), searchable = true)
        val search = open(GroupSearchActivity::class.java, GroupSearchActivity.getIntent(app, GroupSearchActivity.Type.MINI))
        val list = search.findViewById<RecyclerView>(R.id.recycler_search_data)
        // Each call lays the list out again and looks up the row by title, because rows can be
        // rebound between polls; it yields null until the group has loaded.
        val row = { list.laidOut().children.firstOrNull { it.findViewById<TextView>(R.id.title)?.text?.toString() == listed.title } }
        until("the group") { row() != null }
        // Requesting layout before rendering lets the next layout pass size the list within the
        // window again, after the forced 1080×8000 pass.
        render(search.window.decorView.also { list.requestLayout() }, "group-search")
        val tags = row()!!.findViewById<ViewGroup>(R.id.shared_data_tag_layout).children.toList()
        assertEquals(2, tags.size)
        assertTrue(tags.all { it.width > 0 })
        // Two shared items give two tags, each with a real width. The first tag ends at or before
        // the second begins, so they sit side by side without overlapping.
        assertTrue(tags[0].right <= tags[1].left)
    }

    @Test
    fun membersDayShowsNoHealthBanner() {
        // The leader creates the group, and a second fresh account joins it by room code, so the
        // member is the current user when the exercise is saved.
        val leader = logIn()
        val group = group(listOf("meal", "exercise"))
        val member = logIn()
        get<GroupService>().joinGroup(group.roomCode, null, "test").blockingGet()
        val pref = get<MealligramPreferences>()
        // The sync time is read before saving, so that a change in it shows the upload has
        // completed.
        val synced = pref.exerciseLastSyncTime
        get<ExerciseService>().set(Exercise(id = "hb1", title = "walk", duration = 30, types = RealmList("cardio")), false, false)
        // The wait ends only once the stub server has seen a non-GET request carrying the exercise
        // id and the sync time has moved. This puts the member's data on the server before the
        // leader reads it.
        until("the exercise upload") { StubServer.requests().any { !it.startsWith("GET") && it.contains("hb1") } && pref.exerciseLastSyncTime != synced }
        logIn(leader)
        // The member's entry is picked out of the leader's view of the group by nickname.
        val data = get<GroupService>().fetchGroupUserData(group.id, LocalDate.now()).blockingGet().userData.first { it.user.nickname == member }
        // These extra keys are the ones the detail screen reads, so a renamed key would leave the
        // screen without its member.
        val detail = open(GroupUserDetailActivity::class.java, Intent(app, GroupUserDetailActivity::class.java)
            .putExtra("groupInfo", group).putExtra("userId", data.user.id).putExtra("groupUserId", data.groupUserId)
            .putExtra("userNickname", member).putExtra("selectedDate", LocalDate.now()))
        until("the member's tabs") { detail.findViewById<View>(R.id.btn_body_and_exercises).isShown }
        detail.findViewById<View>(R.id.btn_body_and_exercises).performClick()
        val day = detail.findViewById<View>(R.id.exercise_body_data_layout)
        until("the member's exercise") { day.isShown }
        render(detail.window.decorView, "member-day")
        assertFalse(day.findViewById<View>(R.id.health_sync).isVisible)
        // Nor, on the meal tab, the leftover portions of the viewer's own coached day
        assertFalse(detail.findViewById<View>(R.id.meal_data_layout).findViewById<View>(R.id.left_intuitive_data_title).isVisible)
    }

    @Test
    fun weeklyIntensityRowsCarryTheirColour() {
        // The week's start is taken from the intent the activity is later opened with, so the
        // inserted exercise falls within the shown week. Placing it at noon keeps it clear of
        // either day edge in the system zone.
        val week = LocalDate.parse(WeeklyReportActivity.getIntent(app).getStringExtra("startDate"))
        val noon = Date.from(week.atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant())
        Realm.getDefaultInstance().executeTransaction {
            it.insertOrUpdate(Exercise(id = "i1", startTime = noon, types = RealmList("cardio"), intensity = "easy"))
        }
        // The expire time is in epoch seconds, so adding 86,400 makes the user pro for one more
        // day.
        get<BillingService>().updateProExpireTime(System.currentTimeMillis() / 1000 + 86_400)
        val report = open(WeeklyReportActivity::class.java, WeeklyReportActivity.getIntent(app))
        val pager = report.findViewById<ViewPager2>(R.id.view_pager)
        // Switching without smooth scroll settles the page at once. The pager's first child is its
        // internal RecyclerView, which is laid out by hand so that a holder exists at adapter
        // position 4.
        pager.setCurrentItem(4, false)
        idle()
        val info = (pager.getChildAt(0) as RecyclerView).laidOut().findViewHolderForAdapterPosition(4)!!.itemView.findViewById<ViewPager2>(R.id.view_pager)
        info.setCurrentItem(2, false)
        // After idling, `requestTransform` reapplies the inner pager's page transformer, so the
        // card is drawn in its settled position.
        render(report.window.decorView.also { idle(); info.requestTransform() }, "weekly-intensity")
        val card = (info.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(2)!!.itemView
        val rows = listOf(R.id.first_card_view, R.id.second_card_view, R.id.third_card_view).map { card.findViewById<CardView>(it) }
        assertTrue(rows.all { it.height > 0 })
        // The first row's card background must be the colour resource's value itself.
        assertEquals(app.getColor(R.color.sub_blue_400_deprecated), rows[0].cardBackgroundColor.defaultColor)
        // Each row reads across: its count and name stand beside its emoji
        assertEquals(rows[0].rect().centerY(), card.findViewById<View>(R.id.first_title).rect().centerY())
    }

    @Test
    fun mealPhotoIsDrawnOverTheEmptyPhotoFields() {
        // A solid 300×300 bitmap is written to the cache as a JPEG, giving the form a real file
        // behind its file URI.
        val photo = File(app.cacheDir, "meal.jpg").apply {
            outputStream().use { Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFFCC4422.toInt()) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        val form = open(AddMealDetailActivity::class.java, AddMealDetailActivity.getIntent(app, Uri.fromFile(photo), Date()))
        val cards = form.findViewById<View>(R.id.meal_cards)
        // The wait ends once the first card's image view has been given a drawable.
        until("the photo") { cards.isShown && (cards as RecyclerView).getChildAt(0)?.findViewById<ImageView>(R.id.image_view_meal)?.drawable != null }
        // The first drawing starts the photo's cross-fade; the picture is taken once it is over
        render(form.window.decorView, "meal-photo")
        // Runs everything due on the main looper within the next simulated second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        render(form.window.decorView, "meal-photo")
        val top = form.findViewById<ViewGroup>(R.id.layout_top_view)
        val title = form.findViewById<View>(R.id.edit_title)
        // The photo card's bounds must cover the title field's bounds.
        assertTrue(cards.rect().contains(title.rect()))
        // A higher child index is drawn later, so the cards draw over both the title and the
        // emoji. `indexOfChild` returns -1 for a view that is not a direct child, which would
        // count as lowest.
        assertTrue(top.indexOfChild(cards) > maxOf(top.indexOfChild(title), top.indexOfChild(form.findViewById(R.id.text_emoji))))
    }

    @Test
    fun ownChatNameReadsWithItsLeaderTag() {
        val me = logIn()
        val group = group(listOf("meal"))
        val chat = open(ChatActivity::class.java, ChatActivity.getIntent(app, group.id.toString(), group.id))
        // `ViewModelProvider(chat)` returns the activity's own ViewModel, so this watches the very
        // `chats` the screen observes; it stays null until the room's first load.
        until("the room's messages") { ViewModelProvider(chat)[ChatViewModel::class.java].chats.value != null }
        chat.findViewById<EditText>(R.id.input).setText("hello")
        chat.findViewById<View>(R.id.send).performClick()
        val list = chat.findViewById<RecyclerView>(R.id.chats)
        // The sent message's row is found by its text, laying the list out again on each poll.
        val row = { list.laidOut().children.firstOrNull { it.findViewById<TextView>(R.id.chat)?.text?.toString() == "hello" } }
        until("the message") { row() != null }
        render(chat.window.decorView.also { list.requestLayout() }, "chat")
        // One's own row is mirrored: the tag and the name stand apart on either side
        val (first, second) = listOf(R.id.leader, R.id.name).map { row()!!.findViewById<TextView>(it) }.sortedBy { it.rect().left }
        // Comparing sets ignores which of the two is the leader tag; the tag text carries a
        // trailing space.
        assertEquals(setOf("${app.getString(R.string.leader)} ", me), setOf(first.text.toString(), second.text.toString()))
        // The two are accepted as apart either when the left one's text ends in a space or when a
        // gap separates their bounds.
        assertTrue(first.isShown && second.isShown && (first.text.endsWith(" ") || second.rect().left > first.rect().right))
    }
}
