/*
 * Tests account settings in SetAccountActivity for a user joined against the stub server. It
 * covers logout, account deletion, and the nickname and password screens the activity opens. Each
 * test joins a new account through login(), which fills in the email and nickname fields that
 * later assertions read. Rows are found by their title after the recycler is laid out. AlertDialog
 * prompts are answered by confirm(), which clicks a button on the most recent dialog and drains
 * the main looper.
 */
package com.calrevex.mealligram.ui.mypage.join_login

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import backend.StubServer
import com.calrevex.mealligram.AppTestRunner
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Meal
import com.calrevex.mealligram.data.model.Photo
import com.calrevex.mealligram.data.service.SessionService
import com.calrevex.mealligram.ui.common.BottomLineEditText
import io.realm.Realm
import io.realm.RealmList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import java.util.Date

@RunWith(AppTestRunner::class)
class SetAccountActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val session get() = KoinContextHandler.get().get<SessionService>()
    /**
     * Set by login(); a second login() overwrites both with the newer account.
     */
    private lateinit var email: String
    private lateinit var nickname: String

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun login() {
        // The nanoTime suffix keeps each joined account's nickname and email new.
        nickname = "a" + System.nanoTime() % 100_000_000
        email = "$nickname@example.com"
        session.join(email, "abcd1234", nickname, null).blockingGet()
    }

    private fun open(): SetAccountActivity = Robolectric.buildActivity(SetAccountActivity::class.java).setup().get()

    /**
     * Matches rows by their text_name label; rows without that view give null and are skipped.
     */
    private fun SetAccountActivity.row(title: Int): View {
        val list = findViewById<RecyclerView>(R.id.recycler_user_data)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        list.layout(0, 0, 1080, list.measuredHeight)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.text_name)?.text == getString(title) }
    }

    /**
     * Clicks the positive button by default. It returns the dialog so the caller can still read
     * its message after the click.
     */
    private fun confirm(button: Int = DialogInterface.BUTTON_POSITIVE): AlertDialog {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    @Test
    fun logoutWarnsAboutPhotosNotUploadedThenEndsTheSession() {
        login()
        // Writes a one-byte file under filesDir/images so there is a local photo on disk.
        val photo = File(app.filesDir, "images/p1.jpg").apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(1)) }
        Realm.getDefaultInstance().executeTransaction {
            // Gives a locally stored meal a photo named after that file, the case the logout
            // warning is checked for.
            it.insertOrUpdate(Meal(id = "m1", score = 3, type = "lunch", date = Date()).apply { photos = RealmList(Photo(photo.nameWithoutExtension, null)) })
        }
        val activity = open()
        assertEquals(email, activity.row(R.string.email).findViewById<TextView>(R.id.right_text).text.toString())

        activity.row(R.string.logout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The first dialog after the logout tap is the photo warning; its message is read from the
        // returned dialog.
        val warning = confirm()
        assertEquals(app.getString(R.string.logoutImageUploadMessage), warning.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The second confirmation goes ahead with the logout.
        confirm()
        waitUntil { activity.isFinishing }
        assertFalse(session.isLoggedIn())
        // The activity is expected to finish with result code -1000.
        assertEquals(-1000, shadowOf(activity).resultCode)
    }

    @Test
    fun deletingTheAccountAsksTwiceThenDeletesItOnTheServer() {
        login()
        val activity = open()
        activity.row(R.string.deleteAccount).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Deletion asks twice, so two confirmations are needed before the request is sent.
        confirm()
        confirm()
        waitUntil { activity.isFinishing }
        assertFalse(session.isLoggedIn())
        assertTrue(StubServer.requests().any { it.startsWith("DELETE /api/v1/users/me/") })
        // map turns a successful login into false and onErrorReturnItem turns a failure into true,
        // so true means the old credentials are refused.
        assertTrue(session.login(email, "abcd1234").map { false }.onErrorReturnItem(true).blockingGet())
    }

    @Test
    fun nicknameChangeRefusesATakenNameAndSavesAFreeOne() {
        login()
        // Keeps the first account's nickname, then joins a second account that becomes the current
        // session.
        val taken = nickname
        login()
        open().row(R.string.changeNickname).performClick()
        // The nickname screen is started through the application context, so its intent is read
        // from the app shadow.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ChangeNicknameActivity::class.java.name, intent.component?.className)

        val activity = Robolectric.buildActivity(ChangeNicknameActivity::class.java, intent).setup().get()
        val field = activity.findViewById<BottomLineEditText>(R.id.nickname).editText
        val error = activity.findViewById<TextView>(R.id.nickname_error_text)
        val button = activity.findViewById<TextView>(R.id.btn_change_nickname)
        field.setText(taken)
        // The taken-name error appears only after an asynchronous check, and the button stays
        // disabled.
        waitUntil { error.visibility == View.VISIBLE }
        assertFalse(button.isEnabled)

        val fresh = "n" + System.nanoTime() % 100_000_000
        field.setText(fresh)
        waitUntil { button.isEnabled }
        button.performClick()
        waitUntil { activity.isFinishing }
        assertEquals(fresh, session.loginData()!!.user.nickname)
        assertTrue(StubServer.requests().any { it.startsWith("PATCH /api/v1/users/me/") && it.contains(fresh) })
    }

    @Test
    fun passwordChangeNeedsTheCurrentPassword() {
        login()
        open().row(R.string.changePassword).performClick()
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(ChangePasswordActivity::class.java, intent).setup().get()
        val current = activity.findViewById<BottomLineEditText>(R.id.current_password).editText
        val button = activity.findViewById<TextView>(R.id.btn_change_password)
        current.setText("wrong1234")
        activity.findViewById<BottomLineEditText>(R.id.new_password).editText.setText("efgh5678")
        waitUntil { button.isEnabled }
        button.performClick()
        // A wrong current password gives a toast and keeps the screen open.
        waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.userInvalidPassword) }
        assertFalse(activity.isFinishing)

        current.setText("abcd1234")
        waitUntil { button.isEnabled }
        button.performClick()
        waitUntil { activity.isFinishing }
        session.logout()
        // Logging out and back in with the new password shows the change reached the server.
        assertTrue(session.login(email, "efgh5678").blockingGet())
    }
}
