/*
 * Exercises the profile screen for a freshly joined account. It checks the shown user fields, the
 * record-count privacy toggle, the album photo crop, upload and reset, the status message editor
 * and the level bar geometry. open joins a new user through SessionService and blocks until the
 * join completes. It then starts MyProfileActivity with the stored user in the intent. Assertions
 * read the session's loginData to confirm changes reached the stored user and StubServer's request
 * log to confirm what was sent. Asynchronous results are awaited with waitUntil, which idles the
 * main looper between polls.
 */
package com.calrevex.mealligram.ui.mypage.my_profile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import backend.StubServer
import com.calrevex.mealligram.AppTestRunner
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.service.SessionService
import com.theartofdev.edmodo.cropper.CropImageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(AppTestRunner::class)
class MyProfileActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val session get() = KoinContextHandler.get().get<SessionService>()

    /**
     * Polls every 20 ms and idles the main looper between checks. It throws "timed out" after 10
     * seconds.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Nickname is f plus up to eight digits of the nanosecond clock, e.g. f12345678, and is also
     * used for the email. blockingGet waits for the join, so the session holds the user before the
     * activity is built.
     */
    private fun open(): MyProfileActivity {
        val nickname = "f" + System.nanoTime() % 100_000_000
        session.join("$nickname@example.com", "abcd1234", nickname, null).blockingGet()
        return Robolectric.buildActivity(MyProfileActivity::class.java,
            Intent(app, MyProfileActivity::class.java).putExtra(MyProfileActivity.USER, session.loginData()!!.user)).setup().get()
    }

    @Test
    fun profileShowsTheUserAndHidesTheRecordCounts() {
        val activity = open()
        val user = session.loginData()!!.user
        assertEquals(user.nickname, activity.findViewById<TextView>(R.id.nickname).text.toString())
        assertEquals(user.email, activity.findViewById<TextView>(R.id.email).text.toString())
        // The backend ranks every user by score; without a rank the view falls back to 99999
        assertFalse(activity.findViewById<TextView>(R.id.rank).text.startsWith("99999"))

        // The privacy switch the user sees hands its tap to the button laid over it
        val root = activity.window.decorView
        // An explicit 1080 by 1920 measure and layout gives the views real bounds, which the
        // position comparison below needs.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val switch = activity.findViewById<View>(R.id.show_log_switch)
        val button = activity.findViewById<View>(R.id.btn_change_show_log)
        // Equal left, top, right and bottom show the button covers the switch exactly.
        assertEquals(listOf(switch.left, switch.top, switch.right, switch.bottom), listOf(button.left, button.top, button.right, button.bottom))
        button.performClick()
        // The toast marks the end of the update, so the session and the PATCH body are checked
        // only after it appears.
        waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.hideRecordCount) }
        assertEquals(true, session.loginData()!!.user.isSecret)
        // Log entries carry the method, the path and the JSON body, which must include isSecret
        // set to true.
        assertTrue(StubServer.requests().any { it.startsWith("PATCH /api/v1/users/me/") && it.contains("\"isSecret\":true") })
    }

    @Test
    fun albumPhotoIsCroppedUploadedAndSetAsTheProfileImage() {
        // The image-read permission is granted before the album choice is tapped.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val activity = open()
        activity.findViewById<View>(R.id.profile_icon_wrapper_view).performClick()
        // The profile icon opens a dialog, and its album button starts a GET_CONTENT picker for a
        // result.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_album).performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, picker.action)

        val image = File(app.cacheDir, "face.jpg")
        // A real 8 by 8 JPEG in the cache dir gives the cropper a file it can decode.
        image.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, it) }
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        // The picked URI leads to a crop activity started for a result. It is built for real, and
        // its result code and intent are passed back unchanged.
        val cropIntent = shadowOf(activity).nextStartedActivityForResult.intent
        val crop = Robolectric.buildActivity(CropImageActivity::class.java, cropIntent).setup().get()
        shadowOf(activity).receiveResult(cropIntent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)

        // The completion toast is awaited before profileImageUrl is expected to hold a value.
        waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.profileImageChangeComplete) }
        assertNotNull(session.loginData()!!.user.profileImageUrl)

        // Reset goes back to no image
        activity.findViewById<View>(R.id.profile_icon_wrapper_view).performClick()
        // Reset in the same dialog clears profileImageUrl, which is awaited because it goes
        // through the session.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_reset).performClick()
        waitUntil { session.loginData()!!.user.profileImageUrl == null }
    }

    @Test
    fun statusMessageIsEditedFromTheProfileAndSaved() {
        val activity = open()
        activity.findViewById<View>(R.id.status_message).performClick()
        // The status message opens its editor with a plain start, not for a result.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(SetStatusMessageActivity::class.java.name, intent.component?.className)

        val edit = Robolectric.buildActivity(SetStatusMessageActivity::class.java, intent).setup().get()
        val save = edit.findViewById<View>(R.id.btn_set)
        // Save starts disabled while the message is empty.
        assertFalse(save.isEnabled)
        // The field takes no more than its counter shows
        edit.findViewById<TextView>(R.id.status_message).text = "x".repeat(30)
        // Thirty characters are cut to the 25 the field allows, so the label reads 25/25.
        assertEquals("25/25", edit.findViewById<TextView>(R.id.status_message_label).text.toString())
        edit.findViewById<TextView>(R.id.status_message).text = "Eating clean"
        // Eating clean has 12 characters, giving 12/25.
        assertEquals("12/25", edit.findViewById<TextView>(R.id.status_message_label).text.toString())
        save.performClick()
        // The editor finishes once the save completes, and the session then holds the new message.
        waitUntil { edit.isFinishing }
        assertEquals("Eating clean", session.loginData()!!.user.statusMessage)
        // The open profile follows the stored user
        waitUntil { activity.findViewById<TextView>(R.id.status_message).text.toString() == "Eating clean" }
    }

    @Test
    fun levelBarFillsFromTheLeftWithTodaysScoreAfterTheRest() {
        val activity = open()
        // 30 of level zero's 40 points, 10 of them today: the earlier 20 fill half the track, today's the next quarter
        activity.findViewById<ProfileLevelView>(R.id.level).setUser(session.loginData()!!.user.copy(score = 30, todayScore = 10, level = 0))
        // The bar is sized after a layout pass and laid out again in the next
        repeat(2) { shadowOf(Looper.getMainLooper()).idle() }
        // Three cards: the whole track, the segment for earlier points and the segment for today's
        // points.
        val track = activity.findViewById<CardView>(R.id.score_bg_view)
        val earlier = activity.findViewById<CardView>(R.id.current_score_view)
        val today = activity.findViewById<CardView>(R.id.today_score_view)
        assertEquals(track.left, earlier.left)
        // Twenty of forty points give half the track, using integer division of the track width.
        assertEquals(track.width / 2, earlier.width)
        // Today's segment starts exactly where the earlier one ends.
        assertEquals(earlier.right, today.left)
        // Today's share shows on the track, not as a white gap in it
        assertNotEquals(Color.WHITE, today.cardBackgroundColor.defaultColor)
        // Today's colour also differs from the track's, so its segment stands out.
        assertNotEquals(track.cardBackgroundColor.defaultColor, today.cardBackgroundColor.defaultColor)
    }
}
