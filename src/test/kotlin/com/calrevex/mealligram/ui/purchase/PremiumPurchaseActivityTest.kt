/*
 * Walks a non-paying member through PremiumPurchaseActivity opened from the "stats" origin. The
 * screen starts on the one-year option; choosing six months changes the purchase button and the
 * headline. The purchase tap starts nothing, keeps the screen open and leaves the member unpaid.
 * The service-terms link opens TermsActivity, and a launch without an origin finishes at once.
 */
package com.calrevex.mealligram.ui.purchase

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.calrevex.mealligram.AppTestRunner
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.service.BillingService
import com.calrevex.mealligram.ui.mypage.join_login.TermsActivity
import com.calrevex.mealligram.ui.mypage.join_login.TermsType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.KoinComponent
import org.koin.core.get
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class PremiumPurchaseActivityTest : KoinComponent {
    private val app = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun unpaidUserPicksAPlanButWithoutTheStoreNothingIsBoughtAndTheScreenStays() {
        // The origin "stats" is passed here; the bare launch at the end of the test has none.
        val activity = Robolectric.buildActivity(PremiumPurchaseActivity::class.java,
            PremiumPurchaseActivity.getIntent(app, "stats")).setup().get()
        idle()
        val button = activity.findViewById<TextView>(R.id.purchase_button)
        // With nothing picked, the purchase button carries the one-year title.
        assertEquals(activity.getString(R.string.proOneYearButtonTitle), button.text.toString())

        activity.findViewById<View>(R.id.six_month_option).performClick()
        idle()
        assertEquals(activity.getString(R.string.proSixMonthButtonTitle), button.text.toString())
        assertEquals(activity.getString(R.string.proSixMonthInduceTitle), activity.findViewById<TextView>(R.id.induce_title).text.toString())

        // Play answers with no products here: no billing flow, still unpaid, the screen stays.
        button.performClick()
        idle()
        // No activity was started by the purchase tap.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)
        assertFalse(get<BillingService>().isPro())

        activity.findViewById<View>(R.id.service_term).performClick()
        val terms = shadowOf(activity).nextStartedActivity
        assertEquals(TermsActivity::class.java.name, terms.component?.className)
        // The terms screen receives the enum's toString in its "type" extra.
        assertEquals(TermsType.SERVICE.toString(), terms.getStringExtra("type"))

        // Opened without an origin, it closes at once.
        val bare = Robolectric.buildActivity(PremiumPurchaseActivity::class.java).setup().get()
        assertTrue(bare.isFinishing)
    }
}
