/*
 * Registers coupon codes on CouponRegistryActivity for a newly joined member and checks the pro
 * status that follows. An unknown code must keep the screen open with an error message and leave
 * the member unpaid. A code added to StubServer must close the screen, send a PATCH naming the
 * code, and set pro to expire about 30 days ahead. sendCode types the code and taps register, then
 * waits until the screen either answers or finishes.
 */
package com.calrevex.mealligram.ui.purchase

import android.os.Looper
import android.widget.Button
import android.widget.TextView
import backend.StubServer
import com.calrevex.mealligram.AppTestRunner
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.service.BillingService
import com.calrevex.mealligram.data.service.SessionService
import com.calrevex.mealligram.ui.common.BottomLineEditText
import com.calrevex.mealligram.util.MealligramPreferences
import java.util.UUID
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

@RunWith(AppTestRunner::class)
class CouponRegistryActivityTest : KoinComponent {
    /**
     * The application context, used for string resources and to build MealligramPreferences.
     */
    private val app = RuntimeEnvironment.getApplication()

    private fun sendCode(activity: CouponRegistryActivity, code: String) {
        activity.findViewById<BottomLineEditText>(R.id.coupon_code).editText.setText(code)
        val register = activity.findViewById<Button>(R.id.register)
        register.performClick()
        val until = System.currentTimeMillis() + 10_000
        // Stops when register is enabled again or the activity is finishing, whichever comes
        // first; after 10 seconds the loop ends silently, and the caller's assertions report the
        // failure.
        while (!register.isEnabled && !activity.isFinishing && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun aKnownCodeExtendsProAndAnUnknownOneShowsWhy() {
        val id = UUID.randomUUID().toString().take(8)
        // Joins with a random suffix so each run uses a new member, who starts without pro.
        get<SessionService>().join("coupon-$id@test.example", "secret12", "cp$id", null).blockingGet()
        val billing = get<BillingService>()
        assertFalse(billing.isPro())

        val wrong = Robolectric.buildActivity(CouponRegistryActivity::class.java).setup().get()
        // Nothing to send until a code is typed
        assertFalse(wrong.findViewById<Button>(R.id.register).isEnabled)
        sendCode(wrong, "NOSUCHCODE")
        assertFalse(wrong.isFinishing)
        assertEquals(app.getString(R.string.couponIsNotExistError), wrong.findViewById<TextView>(R.id.error_message).text.toString())
        assertFalse(billing.isPro())

        val right = Robolectric.buildActivity(CouponRegistryActivity::class.java).setup().get()
        // The coupon is added only after the failed attempt, so the unknown code is rejected while
        // StubServer holds no such coupon.
        StubServer.addCoupon("WELCOME30", 30, true)
        sendCode(right, "WELCOME30")
        assertTrue(right.isFinishing)
        // The registration reaches the server as a PATCH under /api/v1/coupon/ that names the
        // code.
        assertTrue(StubServer.requests().any { it.startsWith("PATCH /api/v1/coupon/") && it.contains("WELCOME30") })
        // Converts the time left before expiry into days: 2,592,000,000 ms divided by 86,400,000
        // gives 30.0; the 0.1 tolerance, about 2.4 hours, covers the time spent since registering.
        val days = (MealligramPreferences(app).proExpireTime()!! - System.currentTimeMillis()) / 86_400_000.0
        assertEquals(30.0, days, 0.1)
        assertTrue(billing.isPro())
        // hasPremium must hold true as well; !! fails the test if it has no value yet.
        assertTrue(billing.hasPremium.value!!)
    }
}
