package com.calrevex.mealligram.data.service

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

        val inADay = System.currentTimeMillis() / 1000 + 86_400
        pref.setProExpireTime(inADay * 1000)
        main.pause().resume()
        assertTrue(billing.hasPremium.value!!)

        // A later expiry extends it; an earlier one is ignored.
        billing.updateProExpireTime(inADay + 3600)
        billing.updateProExpireTime(inADay - 3600)
        assertEquals((inADay + 3600) * 1000, pref.proExpireTime())

        // A past expiry gives nothing; installs from before premium existed (up to 37) keep it.
        pref.setProExpireTime(System.currentTimeMillis() - 1000)
        assertFalse(billing.isPro())
        pref.setInstallVersion(37)
        assertTrue(billing.isPro())
    }
}
