/*
 * Robolectric tests walk the onboarding flow. It runs from the first launch of MainActivity
 * through the intro, the album permission and its refusal, the empty album, the time picker and
 * the first meal form. It then passes the finished, body profile and outro screens and returns to
 * MainActivity. Each step builds the next screen from the intent the previous one started, read
 * through shadowOf(...).nextStartedActivity, so the tests check both what a screen shows and what
 * it hands on. Preferences and meals come from the Koin context, and one test shifts the default
 * time zone and restores it afterwards.
 */
package com.calrevex.mealligram.ui.onboarding

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.calrevex.mealligram.AppTestRunner
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Meal
import com.calrevex.mealligram.data.model.MealType
import com.calrevex.mealligram.data.service.MealService
import com.calrevex.mealligram.extension.toDate
import com.calrevex.mealligram.render
import com.calrevex.mealligram.ui.MainActivity
import com.calrevex.mealligram.ui.mypage.user_property.UserPropertyActivity
import com.calrevex.mealligram.ui.purchase.PremiumPurchaseActivity
import com.calrevex.mealligram.util.MealligramPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneOffset
import java.util.Date
import java.util.TimeZone

@RunWith(AppTestRunner::class)
class OnboardingTest {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Pops the oldest activity start not yet read; the declared non-null Intent makes a missing
     * start fail here.
     */
    private fun startedFrom(activity: Activity): Intent = shadowOf(activity).nextStartedActivity

    /**
     * Drains every queued start and lists their class names, leaving the queue empty.
     */
    private fun startedNames(activity: Activity) =
        generateSequence { shadowOf(activity).nextStartedActivity }.map { it.component?.className }.toList()

    /**
     * Lays the list out 1080 wide at its full height so the item at the position is bound. Then it
     * clicks that item's text_content view, or its text_score view when the row has none, and runs
     * the looper.
     */
    private fun RecyclerView.click(position: Int) {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        layout(0, 0, 1080, measuredHeight)
        val item = findViewHolderForAdapterPosition(position)!!.itemView
        (item.findViewById<View>(R.id.text_content) ?: item.findViewById(R.id.text_score)).performClick()
        idle()
    }

    @Test
    fun firstStartOpensOnboardingAndNotOnceItHasBeenSeen() {
        // The test app has not seen onboarding yet, so the first launch starts the intro among its
        // activity starts.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val intro = startedNames(main)
        assertTrue(OnboardingIntroActivity::class.java.name in intro)

        // Creating the intro marks onboarding as seen, so a second MainActivity starts no intro.
        Robolectric.buildActivity(OnboardingIntroActivity::class.java).setup()
        assertTrue(KoinContextHandler.get().get<MealligramPreferences>().hasSeenOnboarding())
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertFalse(OnboardingIntroActivity::class.java.name in startedNames(again))
    }

    @Test
    fun skippingTheIntroLeadsToThePurchasePrompt() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // first throws if MainActivity never started the intro.
        val intro = generateSequence { shadowOf(main).nextStartedActivity }
            .first { it.component?.className == OnboardingIntroActivity::class.java.name }
        val introActivity = Robolectric.buildActivity(OnboardingIntroActivity::class.java, intro).setup().get()
        introActivity.findViewById<View>(R.id.close).performClick()
        // The close button finishes the intro with result code 1004.
        assertEquals(1004, shadowOf(introActivity).resultCode)
        assertTrue(introActivity.isFinishing)

        // Hands that result back to MainActivity with the intro's own intent; the looper is
        // advanced 200 ms before the purchase start is read.
        shadowOf(main).receiveResult(intro, 1004, null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val purchase = startedFrom(main)
        assertEquals(PremiumPurchaseActivity::class.java.name, purchase.component?.className)
    }

    @Test
    fun albumPermissionIsAskedAndARefusalOpensTheNoPermissionScreen() {
        val intro = Robolectric.buildActivity(OnboardingIntroActivity::class.java).setup().get()
        intro.findViewById<View>(R.id.upload_with_yesterday_photo).performClick()
        val ask = startedFrom(intro)
        assertEquals(OnboardingAlbumPermissionActivity::class.java.name, ask.component?.className)
        // The yesterday button asks for day 1; -1 would mean the extra is missing.
        assertEquals(1, ask.getIntExtra(OnboardingAlbumPermissionActivity.DEFAULT_DAY, -1))

        val permission = Robolectric.buildActivity(OnboardingAlbumPermissionActivity::class.java, ask).setup().get()
        permission.findViewById<View>(R.id.button).performClick()
        // lastRequestedPermission records the request so the test can answer it with the same
        // code.
        val request = shadowOf(permission).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_MEDIA_IMAGES), request.requestedPermissions.toList())
        // The test delivers a denial itself by calling the callback with the request's own code
        // and permission names.
        permission.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        assertEquals(OnboardingAlbumNoPermissionActivity::class.java.name, startedFrom(permission).component?.className)

        // Once granted, the intro goes straight to the album
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // With the permission granted at app level, the today button skips the permission screen.
        intro.findViewById<View>(R.id.upload_with_today_photo).performClick()
        assertEquals(OnboardingAlbumActivity::class.java.name, startedFrom(intro).component?.className)
    }

    @Test
    fun albumAccessRefusedForGoodIsOfferedThroughTheAppSettings() {
        // Once access is refused for good, Android gives no rationale and asks no more
        val screen = Robolectric.buildActivity(OnboardingAlbumNoPermissionActivity::class.java,
            OnboardingAlbumNoPermissionActivity.getIntent(app, 1)).setup().get()
        val button = screen.findViewById<TextView>(R.id.button)
        assertEquals(app.getString(R.string.notAuthorizedAction), button.text.toString())
        button.performClick()
        val settings = startedFrom(screen)
        // The settings intent targets this app's details page through a package: URI.
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:${app.packageName}", settings.dataString)
    }

    @Test
    fun emptyAlbumOffersATimeWhichStartsTheMealForm() {
        // The album finds no photos here, so the empty state shows, and its text names yesterday
        // because day 1 was passed.
        val album = Robolectric.buildActivity(OnboardingAlbumActivity::class.java, OnboardingAlbumActivity.getIntent(app, 1)).setup().get()
        assertEquals(View.VISIBLE, album.findViewById<View>(R.id.no_photo).visibility)
        assertEquals(app.getString(R.string.onboardingNoPhotoDesc, app.getString(R.string.yesterday)),
            album.findViewById<TextView>(R.id.desc).text.toString())
        album.findViewById<View>(R.id.upload_without_photo).performClick()
        // The no-photo button starts the time screen, which is built here from that started
        // intent.
        val setTime = Robolectric.buildActivity(OnboardingSetTimeActivity::class.java, startedFrom(album)).setup().get()

        // Picks yesterday, then ampm value 1, hour 7 and minute 30, which the form must receive as
        // 19:30 on yesterday's date.
        setTime.findViewById<View>(R.id.yesterday).performClick()
        setTime.findViewById<NumberPicker>(R.id.ampm).value = 1
        setTime.findViewById<NumberPicker>(R.id.hour).value = 7
        setTime.findViewById<NumberPicker>(R.id.minute).value = 30
        // Setting value in code does not call a picker's change listener, so each picker's private
        // notifyChange is invoked by reflection with 0 as the old value.
        listOf(R.id.ampm, R.id.hour, R.id.minute).forEach { id ->
            val picker = setTime.findViewById<NumberPicker>(id)
            // A user's scroll reports the picked value
            NumberPicker::class.java.getDeclaredMethod("notifyChange", Int::class.java, Int::class.java)
                .apply { isAccessible = true }.invoke(picker, 0, picker.value)
        }
        setTime.findViewById<View>(R.id.btn_save).performClick()
        val form = startedFrom(setTime)
        assertEquals(OnboardingAddMealActivity::class.java.name, form.component?.className)
        // The time arrives as a serialized LocalDateTime.
        val time = form.getSerializableExtra(OnboardingAddMealActivity.TIME) as LocalDateTime
        assertEquals(LocalDate.now().minusDays(1), time.toLocalDate())
        assertEquals(19, time.hour)
        assertEquals(30, time.minute)
    }

    @Test
    fun timeScreenOpensAndSavesAt23OClock() {
        val zone = TimeZone.getDefault()
        // A zone whose clock reads 23:xx now, whatever the machine's hour
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours((23 - LocalTime.now(ZoneOffset.UTC).hour + 36) % 24 - 12)))
        try {
            // Built without an intent, the screen starts at the current local hour.
            val setTime = Robolectric.buildActivity(OnboardingSetTimeActivity::class.java).setup().get()
            // The hour picker counts in twelve hours, so 23 shows as 11.
            assertEquals(11, setTime.findViewById<NumberPicker>(R.id.hour).value)
            setTime.findViewById<View>(R.id.btn_save).performClick()
            val time = startedFrom(setTime).getSerializableExtra(OnboardingAddMealActivity.TIME) as LocalDateTime
            assertEquals(23, time.hour)
        } finally {
            // Restores the machine's zone so later tests read the real local time.
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun firstMealNeedsEveryChoiceAndIsSavedWithThem() {
        // No meal is passed, only a time at 12:00 today, so the saved meal falls inside today.
        val form = Robolectric.buildActivity(OnboardingAddMealActivity::class.java,
            OnboardingAddMealActivity.getIntent(app, null, LocalDateTime.now().withHour(12))).setup().get()
        val save = form.findViewById<View>(R.id.btn_save)
        form.findViewById<TextView>(R.id.food_name).text = "Bibimbap"
        // Position 3 in the score row saves as score 4.
        form.findViewById<RecyclerView>(R.id.recycler_meal_score).click(3)
        form.findViewById<RecyclerView>(R.id.recycler_meal_amount).click(Meal.MealAmount.Full.ordinal)
        // Name, score and amount alone leave save disabled until a meal type is chosen.
        assertFalse(save.isEnabled)
        // A snack also needs its kind
        form.findViewById<RecyclerView>(R.id.recycler_meal_type).click(MealType.majorCases.indexOf(MealType.Snack))
        assertFalse(save.isEnabled)
        form.findViewById<RecyclerView>(R.id.recycler_meal_type).click(MealType.majorCases.indexOf(MealType.Lunch))
        assertTrue(save.isEnabled)
        save.performClick()

        // Reads every meal from the start of today onwards; single fails unless exactly one was
        // saved.
        val meal = KoinContextHandler.get().get<MealService>().fetch(LocalDate.now().toDate(), Date(Long.MAX_VALUE / 2)).single()
        assertEquals("Bibimbap", meal.emptyPhotoTitle)
        assertEquals(4, meal.score)
        assertEquals(MealType.Lunch.rawValue(), meal.type)
        assertEquals("full", meal.amount)
        val finished = startedFrom(form)
        assertEquals(OnboardingFinishedActivity::class.java.name, finished.component?.className)
        // The finished screen receives the saved meal as a Parcelable with the same id.
        assertEquals(meal.id, finished.getParcelableExtra<Meal>(OnboardingFinishedActivity.MEAL)?.id)
    }

    // The finished screen shows the meal with all its tags (kcal, protein, fat).
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    fun finishingShowsTheMealThenBodyProfileThenTheOutroBackToMain() {
        // Native graphics and a fixed 360 by 760 dp xxhdpi screen give the tag list real widths,
        // so the fit check below measures the actual text.
        val mealDate = LocalDate.now().minusDays(1).atTime(19, 0).toDate()
        // Three nutrient values are set, calories, protein and fat, and the summary must show them
        // as three tags.
        val meal = Meal(id = "onboarding-meal", score = 4, type = MealType.Lunch.rawValue(), date = mealDate,
            calorie = 612.0, protein = 38.5, fat = 29.0).apply { emptyPhotoTitle = "Bibimbap" }
        val finished = Robolectric.buildActivity(OnboardingFinishedActivity::class.java,
            OnboardingFinishedActivity.getIntent(app, meal, 12)).setup().get()
        assertEquals("Bibimbap", finished.findViewById<View>(R.id.summary).findViewById<TextView>(R.id.text_title).text.toString())
        render(finished.window.decorView, "onboarding_finished")
        val tags = finished.findViewById<View>(R.id.summary).findViewById<RecyclerView>(R.id.recycler_tags)
        assertEquals(3, tags.childCount)
        // Each tag must have a width and end inside the list, so none is cut off or pushed past
        // the edge.
        tags.children.forEach { assertTrue(it.width > 0 && it.right <= tags.width) }
        finished.findViewById<View>(R.id.btn_save).performClick()
        val property = startedFrom(finished)
        assertEquals(UserPropertyActivity::class.java.name, property.component?.className)
        // The body profile screen is told that it was opened from onboarding.
        assertEquals(UserPropertyActivity.Origin.Onboarding.name, property.getStringExtra(UserPropertyActivity.ORIGIN))

        val propertyScreen = Robolectric.buildActivity(UserPropertyActivity::class.java, property).setup().get()
        val skip = propertyScreen.findViewById<View>(R.id.btn_right_text)
        // Opened from onboarding, the profile screen offers a skip button.
        assertEquals(View.VISIBLE, skip.visibility)
        skip.performClick()
        val outro = startedFrom(propertyScreen)
        // The outro carries the meal's time in epoch milliseconds.
        assertEquals(mealDate.time, outro.getLongExtra(OnboardingOutroActivity.MEAL_DATE, -1))

        val outroScreen = Robolectric.buildActivity(OnboardingOutroActivity::class.java, outro).setup().get()
        outroScreen.findViewById<View>(R.id.close).performClick()
        val main = startedFrom(outroScreen)
        assertEquals(MainActivity::class.java.name, main.component?.className)
        assertEquals(mealDate, main.getSerializableExtra(MainActivity.CALENDAR_SELECTED_DATE))
        // With CLEAR_TASK set, main opens on a cleared task without the onboarding screens behind
        // it.
        assertNotEquals(0, main.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }
}
