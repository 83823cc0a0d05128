/*
 * Tests BillingService's premium state, which is kept in the preferences and checked against
 * StubServer. The first test opens MainActivity, then changes the stored expiry or install version
 * and expects hasPremium or isPro to change with it; a pause and resume makes the activity
 * recheck. The second test feeds purchases into onPurchasesUpdated and waits until the server
 * check writes an expiry into the preferences.
 */
package com.calrevex.mealligram.data.service

import android.os.Looper
import backend.StubServer
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.calrevex.mealligram.AppTestRunner
import com.calrevex.mealligram.ui.MainActivity
import com.calrevex.mealligram.util.MealligramPreferences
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
import java.util.UUID

@RunWith(AppTestRunner::class)
class BillingServiceTest : KoinComponent {
    private val app = RuntimeEnvironment.getApplication()
    private val pref = MealligramPreferences(app)

    @Test
    fun proIsRecheckedOnEachReturnToMainAndAnExpiryOnlyMovesLater() {
        pref.seeOnboarding()
        pref.setIsFirstAskNotiRequest(true)
        val billing = get<BillingService>()
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.getCalendarIntent(app)).setup()
        assertFalse(billing.hasPremium.value!!)

        // Epoch seconds one day ahead; the preferences store milliseconds, hence the × 1000 below.
        val inADay = System.currentTimeMillis() / 1000 + 86_400
        pref.setProExpireTime(inADay * 1000)
        main.pause().resume()
        assertTrue(billing.hasPremium.value!!)

        // A later expiry extends it; an earlier one is ignored.
        billing.updateProExpireTime(inADay + 3600)
        billing.updateProExpireTime(inADay - 3600)
        // The stored value is (inADay + 3600) × 1000 ms: the later expiry was kept and the earlier
        // one was dropped.
        assertEquals((inADay + 3600) * 1000, pref.proExpireTime())

        // A past expiry gives nothing; installs from before premium existed (up to 37) keep it.
        pref.setProExpireTime(System.currentTimeMillis() - 1000)
        assertFalse(billing.isPro())
        pref.setInstallVersion(37)
        assertTrue(billing.isPro())
    }

    /**
     * Unlike the waitUntil helpers elsewhere, this one stops quietly after 10 s, and the
     * assertions that follow then fail.
     */
    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun aStorePurchaseIsAcknowledgedAndCheckedWithTheServer() {
        val billing = get<BillingService>()
        // A random token keeps requests made by other tests on the shared server from matching the
        // checks below.
        val token = "token-" + UUID.randomUUID()
        fun purchase(acknowledged: Boolean) = Purchase("""{"orderId":"GPA.1","packageName":"${app.packageName}",
            "productId":"com.calrevex.mealligram.pro.one_month","purchaseTime":${System.currentTimeMillis()},
            "purchaseState":0,"purchaseToken":"$token","acknowledged":$acknowledged}""", "signature")
        val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()

        billing.onPurchasesUpdated(ok, mutableListOf(purchase(acknowledged = false)))
        waitFor { pref.proExpireTime() != null }
        assertTrue(StubServer.requests().any { it.startsWith("POST /api/v1/purchase/verify_and_receipt/") && it.contains(token) })
        // Days left, from the stored expiry in ms; 30 ± 0.1 matches a one-month product.
        val days = (pref.proExpireTime()!! - System.currentTimeMillis()) / 86_400_000.0
        assertEquals(30.0, days, 0.1)
        assertTrue(billing.hasPremium.value!!)

        // An acknowledged one is only checked: its expiry comes from the subscription's line items.
        val expiry = pref.proExpireTime()
        pref.setProExpireTime(null)
        billing.onPurchasesUpdated(ok, mutableListOf(purchase(acknowledged = true)))
        waitFor { pref.proExpireTime() != null }
        // The expiry written again equals the one from the first purchase.
        assertEquals(expiry, pref.proExpireTime())
        // One verify request in total for this token: the acknowledged purchase sent none.
        assertEquals(1, StubServer.requests().count { it.contains("verify_and_receipt") && it.contains(token) })
    }
}
