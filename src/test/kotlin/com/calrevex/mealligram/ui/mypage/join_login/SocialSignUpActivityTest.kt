/*
 * Drives the social sign-up screen under Robolectric against a stub backend. It covers the Kakao,
 * Google and Apple sign-up paths, the hand-off to the login screen and the email join links. Each
 * test builds the activity and taps views with click, which also drains the main looper.
 * Asynchronous sign-ups are awaited with waitUntil until the activity finishes. Results are read
 * from the SessionService in the Koin context and from StubServer's request log. Account ids come
 * from fresh so joins in different tests are unlikely to reuse one, and restoreLocale undoes the
 * Korean locale some tests set.
 */
package com.calrevex.mealligram.ui.mypage.join_login

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import backend.StubServer
import com.calrevex.mealligram.AppTestRunner
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.User
import com.calrevex.mealligram.data.service.SessionService
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.auth.FirebaseAuth
import com.kakao.sdk.user.UserApiClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
class SocialSignUpActivityTest {

    /**
     * A getter, so each access reads the current application rather than one captured when the
     * test class is built.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Looked up from the global Koin context on every access rather than stored in a field.
     */
    private val session get() = KoinContextHandler.get().get<SessionService>()
    /**
     * Captured when the test instance is created, before any test changes the default, so
     * restoreLocale can put the original back.
     */
    private val locale = Locale.getDefault()

    /**
     * JUnit runs this after every test, including failing ones, so a Korean default never leaks
     * into the next test.
     */
    @After
    fun restoreLocale() = Locale.setDefault(locale)

    /**
     * Polls the condition every 20 ms and idles the main looper between checks so posted callbacks
     * can run, while the sleep gives work on other threads time to progress. It fails with "timed
     * out" once 10 seconds have passed without the condition holding.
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
     * Takes the last nine decimal digits of the nanosecond clock, e.g. 12345678901234 gives
     * 678901234. It is used as an id or name suffix that differs between calls.
     */
    private fun fresh() = System.nanoTime() % 1_000_000_000

    /**
     * Counts logged POST requests under /api/v1/auth/<path>/. Tests compare the count before and
     * after a step, so they never assume the log starts empty.
     */
    private fun calls(path: String) = StubServer.requests().count { it.startsWith("POST /api/v1/auth/$path/") }

    /**
     * Idles the main looper after the click, so toasts and visibility changes posted by the
     * handler have happened before the next assertion.
     */
    private fun Activity.click(id: Int) {
        findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun kakaoSignUpJoinsANewAccountOrReportsACancel() {
        // The Kakao wrapper visibility below is asserted under this locale.
        Locale.setDefault(Locale.KOREA)
        val activity = Robolectric.buildActivity(SocialSignUpActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.kakao_login_wrapper).visibility)
        // With no account id on the client, the tap ends as a cancel: a cancel toast, the loader
        // hidden and the activity left open.
        UserApiClient.instance.accountId = null
        activity.click(R.id.kakao_login)
        assertEquals(app.getString(R.string.loginCancelled), ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.loading_indicator).visibility)
        assertFalse(activity.isFinishing)

        // The join count is taken before the successful tap, so exactly one more kakao-social-join
        // request is expected afterwards.
        val joins = calls("kakao-social-join")
        UserApiClient.instance.accountId = fresh()
        activity.click(R.id.kakao_login)
        waitUntil { activity.isFinishing }
        assertTrue(session.isLoggedIn())
        assertEquals(User.SocialType.kakao, session.loginData()!!.user.socialType)
        assertEquals(joins + 1, calls("kakao-social-join"))
    }

    @Test
    fun googleSignUpSendsTheAccountsIdTokenFromTheSignInResult() {
        val activity = Robolectric.buildActivity(SocialSignUpActivity::class.java).setup().get()
        activity.click(R.id.google_login)
        // The Google tap starts a sign-in activity for a result, and that intent is reused to
        // deliver the results back.
        val signIn = shadowOf(activity).nextStartedActivityForResult.intent
        // A cancelled result with no data gives the same cancel toast as the Kakao path.
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.loginCancelled), ShadowToast.getTextOfLatestToast())

        activity.click(R.id.google_login)
        val again = shadowOf(activity).nextStartedActivityForResult.intent
        // The same unique string serves as both id token and email, so the stored user's email
        // shows that the account from the result was used.
        val token = "google-${fresh()}@example.com"
        // Builds the account from JSON whose expiration is an hour ahead, in epoch seconds.
        val account = GoogleSignInAccount.zab("""{"id":"g1","tokenId":"$token","email":"$token",
            "expirationTime":"${System.currentTimeMillis() / 1000 + 3600}","obfuscatedIdentifier":"g1","grantedScopes":[]}""")
        // The account travels under the googleSignInAccount extra of the result intent.
        shadowOf(activity).receiveResult(again, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        waitUntil { activity.isFinishing }
        assertEquals(token, session.loginData()!!.user.email)
        assertEquals(User.SocialType.google, session.loginData()!!.user.socialType)
    }

    @Test
    fun appleSignUpIsAmongTheOtherChoices() {
        val activity = Robolectric.buildActivity(SocialSignUpActivity::class.java).setup().get()
        // The Apple button stays hidden until the other-choice toggle is tapped.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.apple_login_wrapper).visibility)
        activity.click(R.id.start_with_other_choice)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.apple_login_wrapper).visibility)

        // Setting an account on the FirebaseAuth instance lets the Apple tap complete sign-in.
        FirebaseAuth.getInstance().account = "apple${fresh()}"
        activity.click(R.id.apple_login)
        waitUntil { activity.isFinishing }
        assertEquals(User.SocialType.apple, session.loginData()!!.user.socialType)

        // The email join link is tapped on the same, already finishing activity and starts
        // JoinLoginActivity.
        activity.click(R.id.email_join)
        assertEquals(JoinLoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun existingAccountLogsInFromTheLoginScreenWhichClosesSignUpToo() {
        Locale.setDefault(Locale.KOREA)
        // One Kakao account id is used for both passes, so the second login meets an account that
        // already exists.
        val account = fresh()
        UserApiClient.instance.accountId = account
        // The first pass joins the account and is then logged out, leaving it registered with no
        // session.
        val first = Robolectric.buildActivity(SocialSignUpActivity::class.java).setup().get()
        first.click(R.id.kakao_login)
        waitUntil { first.isFinishing }
        session.logout()
        assertFalse(session.isLoggedIn())

        val signUp = Robolectric.buildActivity(SocialSignUpActivity::class.java).setup().get()
        signUp.click(R.id.has_user_account)
        // has_user_account opens SocialLoginActivity for a result, which the sign-up screen
        // consumes further down.
        val loginIntent = shadowOf(signUp).nextStartedActivityForResult.intent
        assertEquals(SocialLoginActivity::class.java.name, loginIntent.component?.className)

        // Built from the captured intent, so the login screen starts with whatever the sign-up
        // screen sent it.
        val login = Robolectric.buildActivity(SocialLoginActivity::class.java, loginIntent).setup().get()
        val joins = calls("kakao-social-join")
        login.click(R.id.kakao_login)
        waitUntil { login.isFinishing }
        assertTrue(session.isLoggedIn())
        // An unchanged join count shows the login path did not join the account again.
        assertEquals(joins, calls("kakao-social-join"))
        assertEquals(SocialSignUpActivity.RESULT_LOGIN, shadowOf(login).resultCode)

        // Feeding RESULT_LOGIN back to the sign-up screen makes it finish as well.
        shadowOf(signUp).receiveResult(loginIntent, SocialSignUpActivity.RESULT_LOGIN, null)
        assertTrue(signUp.isFinishing)

        // Email join from the login screen opens JoinLoginActivity with isLogin set to true.
        login.click(R.id.email_join)
        val email = shadowOf(login).nextStartedActivity
        assertEquals(JoinLoginActivity::class.java.name, email.component?.className)
        assertTrue(email.getBooleanExtra("isLogin", false))
    }
}
