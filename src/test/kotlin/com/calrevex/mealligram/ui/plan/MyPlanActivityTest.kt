package com.calrevex.mealligram.ui.plan

import android.os.Looper
import backend.StubServer
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.service.SessionService
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyPlanActivityTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            System.setProperty(StubServer.SETTING, StubServer.start(0))
        }
    }

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun userWithoutPlansSeesTheEmptyScreen() {
        val session = KoinContextHandler.get().get<SessionService>()
        session.join("planner@example.com", "password1", "planner", null).blockingGet()

        val activity = Robolectric.buildActivity(MyPlanActivity::class.java).setup().get()
        // Loading first, then empty once the server answers with no plans and no programs
        waitUntil {
            activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is MyPlanEmptyFragment
        }
    }
}
