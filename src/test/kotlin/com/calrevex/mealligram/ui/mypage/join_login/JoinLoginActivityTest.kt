/*
 * Exercises JoinLoginActivity's join and login tabs, and the reset-password and terms screens it
 * opens, against the stub server. It checks the requests sent, the session state and the intents
 * started. Input goes into the inner EditText of each BottomLineEditText. Validation and server
 * replies arrive asynchronously, so tests poll with waitUntil instead of idling once. Emails and
 * nicknames get a nanoTime suffix so accounts don't collide across tests or runs. registered()
 * creates an account and logs out, leaving an address that is taken for the join form and valid
 * for login.
 */
package com.calrevex.mealligram.ui.mypage.join_login

import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.ViewModelProvider
import backend.StubServer
import com.calrevex.mealligram.AppTestRunner
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.service.SessionService
import com.calrevex.mealligram.ui.DeepLinkActivity
import com.calrevex.mealligram.ui.common.BottomLineEditText
import com.calrevex.mealligram.ui.mypage.user_property.UserPropertyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.Locale

@RunWith(AppTestRunner::class)
class JoinLoginActivityTest {

    /**
     * Fetched from Koin on each access, so it is the same session the activity updates.
     */
    private val session get() = KoinContextHandler.get().get<SessionService>()
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Same polling as elsewhere, with a 20 ms sleep; throws "timed out" after 10 seconds.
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
     * Appends up to eight digits of nanoTime, so repeated calls give different values.
     */
    private fun fresh(prefix: String) = prefix + System.nanoTime() % 100_000_000

    private fun JoinLoginActivity.type(id: Int, text: String) =
        findViewById<BottomLineEditText>(id).editText.setText(text)

    /**
     * The "isLogin" extra picks the tab; the default false opens the join tab.
     */
    private fun open(isLogin: Boolean = false) =
        Robolectric.buildActivity(JoinLoginActivity::class.java,
            JoinLoginActivity.getIntent(app).putExtra("isLogin", isLogin)).setup().get()

    private fun registered(): String {
        val email = fresh("login") + "@example.com"
        session.join(email, "abcd1234", fresh("l"), null).blockingGet()
        // Logged out so later steps start without a session.
        session.logout()
        return email
    }

    @Test
    fun emailJoinRegistersLogsInAndOpensMyPageThenBodyProfile() {
        val activity = open()
        val email = fresh("join") + "@example.com"
        activity.type(R.id.email_join, email)
        activity.type(R.id.password_join, "abcd1234")
        activity.type(R.id.nickname, fresh("j"))
        // Ticks every term at once, which the join button needs along with valid fields.
        activity.findViewById<TextView>(R.id.all_terms).performClick()
        val join = activity.findViewById<TextView>(R.id.btn_join)
        // The button turns on only after asynchronous validation of the email, password and
        // nickname.
        waitUntil { join.isEnabled }

        join.performClick()
        waitUntil { session.isLoggedIn() }
        // Peeks instead of popping, so the line below can still collect every started intent.
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertTrue(StubServer.requests().any { it.startsWith("POST /api/v1/auth/register/") && it.contains(email) })
        assertEquals(email, session.loginData()!!.user.email)
        // generateSequence pops intents until the queue returns null, giving all intents started
        // after the join in order.
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.toList()
        // Exactly one deep-link intent is expected, and it points at my page.
        assertEquals("mealligram://my_page", started.single { it.component?.className == DeepLinkActivity::class.java.name }.dataString)
        assertTrue(started.any { it.component?.className == UserPropertyActivity::class.java.name })
    }

    @Test
    fun takenEmailBadPasswordAndMissingTermsKeepJoinDisabled() {
        // Registered first, so the join form sees this address as taken.
        val taken = registered()
        val activity = open()
        activity.type(R.id.email_join, taken)
        activity.type(R.id.password_join, "short")
        activity.type(R.id.nickname, fresh("t"))
        val emailError = activity.findViewById<TextView>(R.id.join_email_error_text)
        val passwordError = activity.findViewById<TextView>(R.id.join_password_error_text)
        // Both error texts are filled asynchronously, the email one after a server check.
        waitUntil { emailError.text.isNotEmpty() && passwordError.text.isNotEmpty() }

        assertEquals(app.getString(R.string.userEmailDuplicated), emailError.text.toString())
        assertEquals(app.getString(R.string.invalidPasswordFormat), passwordError.text.toString())
        // Every field valid still needs the terms
        activity.type(R.id.email_join, fresh("free") + "@example.com")
        activity.type(R.id.password_join, "abcd1234")
        // Fetched from the activity's own ViewModelProvider, so this is the instance the form
        // uses.
        val form = ViewModelProvider(activity)[JoinViewModel::class.java]
        // Waits for both fields to be VALID, so the disabled button below can only be due to the
        // unticked terms.
        waitUntil { form.getEmailValidStatus().value == JoinViewModel.ValidStatus.VALID && form.getPasswordValidStatus().value == JoinViewModel.ValidStatus.VALID }
        val join = activity.findViewById<TextView>(R.id.btn_join)
        assertFalse(join.isEnabled)
        activity.findViewById<TextView>(R.id.all_terms).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(join.isEnabled)
    }

    @Test
    fun loginTabLogsInOrToastsTheServersError() {
        val email = registered()
        val activity = open(isLogin = true)
        activity.type(R.id.email_login, email)
        activity.type(R.id.password_login, "wrong-password")
        val login = activity.findViewById<TextView>(R.id.btn_login)
        waitUntil { login.isEnabled }
        login.performClick()
        // A wrong password shows the login-failed toast, and the session stays logged out.
        waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.authLoginFailed) }
        assertFalse(session.isLoggedIn())
        assertNull(shadowOf(activity).nextStartedActivity)

        activity.type(R.id.password_login, "abcd1234")
        // Retyping re-runs validation, so the test waits for the button again before the second
        // try.
        waitUntil { login.isEnabled }
        login.performClick()
        waitUntil { session.isLoggedIn() }
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(email, session.loginData()!!.user.email)
        assertEquals("mealligram://my_page", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun forgotPasswordOpensResetWhichSendsTheEmailOrToastsAnUnknownOne() {
        val login = open(isLogin = true)
        login.findViewById<TextView>(R.id.find_password).performClick()
        val started = shadowOf(login).nextStartedActivity
        assertEquals(ResetPasswordActivity::class.java.name, started.component?.className)

        val reset = Robolectric.buildActivity(ResetPasswordActivity::class.java, started).setup().get()
        val field = reset.findViewById<BottomLineEditText>(R.id.reset_email).editText
        val send = reset.findViewById<TextView>(R.id.btn_send_email)
        // An address never registered makes the server refuse, shown as a toast while the screen
        // stays open.
        field.setText(fresh("nobody") + "@example.com")
        waitUntil { send.isEnabled }
        send.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.authLoginFailed) }
        assertFalse(reset.isFinishing)

        val email = registered()
        field.setText(email)
        waitUntil { send.isEnabled }
        send.performClick()
        waitUntil { reset.isFinishing }
        // The request must carry the local part of the registered address.
        assertTrue(StubServer.requests().any { it.startsWith("POST /api/v1/auth/find_password/") && it.contains(email.substringBefore('@')) })
    }

    @Test
    fun termsLinkOpensTheTermsScreenWithTheServersText() {
        val join = open()
        val terms = join.findViewById<TextView>(R.id.terms)
        // The terms text is Spanned, and its last ClickableSpan is invoked directly, as a tap on
        // that link would do.
        val spans = (terms.text as Spanned).getSpans(0, terms.text.length, ClickableSpan::class.java)
        spans.last().onClick(terms)
        val started: Intent = shadowOf(join).nextStartedActivity
        assertEquals(TermsActivity::class.java.name, started.component?.className)
        assertEquals("PRIVACY", started.getStringExtra("type"))

        val activity = Robolectric.buildActivity(TermsActivity::class.java, started).setup().get()
        val text = activity.findViewById<TextView>(R.id.terms)
        waitUntil { text.text.isNotEmpty() }
        // The default test locale leads to the English privacy-policy request.
        assertTrue(StubServer.requests().any { it.startsWith("GET /api/v1/common/terms/privacy_policy_en/") })
        assertEquals(app.getString(R.string.privacyTerm), activity.findViewById<TextView>(R.id.text_header_title).text.toString())
    }

    @Test
    fun koreanTermsNameTheAgeMarkAndTheLinksReadOnWhite() {
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.KOREA)
        // The locale is restored in finally right after building, so a failure in open() can't
        // leave it changed for other tests.
        val join = try { open() } finally { Locale.setDefault(locale) }
        val age = join.findViewById<TextView>(R.id.age_term)
        assertTrue(age.isShown)
        assertEquals(app.getString(R.string.ageTerm), age.text.toString())
        val link = join.findViewById<TextView>(R.id.terms).linkTextColors.defaultColor
        // 4.5:1 is the WCAG minimum contrast for normal text, checked against a white background.
        assertTrue(ColorUtils.calculateContrast(link, Color.WHITE) >= 4.5)
    }
}
