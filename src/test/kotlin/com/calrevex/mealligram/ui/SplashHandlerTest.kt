package com.calrevex.mealligram.ui

import android.os.Looper
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashHandlerTest {
    private val timer = TestScheduler()

    @Before
    fun useTestTimer() {
        RxJavaPlugins.setComputationSchedulerHandler { timer }
    }

    @After
    fun resetTimer() {
        RxJavaPlugins.setComputationSchedulerHandler(null)
    }

    @Test
    fun splashOpensMainAfterThreeSeconds() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        timer.advanceTimeBy(2, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(splash).nextStartedActivity)

        timer.advanceTimeBy(1, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun timerFromAnotherThreadWaitsForTheMainThreadAndSkipsALeftSplash() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val handler = SplashHandler(splash)

        Thread { handler.onNext(0L) }.apply { start(); join() }
        assertNull(shadowOf(splash).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)

        // Once the user has left, a late tick opens nothing.
        Thread { handler.onNext(0L) }.apply { start(); join() }
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(splash).nextStartedActivity)
    }
}
