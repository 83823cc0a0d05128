/*
 * Checks SingleLiveEvent against a LifecycleOwner held in RESUMED. Every set or posted value
 * should reach the observer once. A later observer should get nothing already delivered, and
 * call() should fire an observer each time with no value.
 */
package com.calrevex.mealligram.util

import com.calrevex.mealligram.AppTestRunner
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class SingleLiveEventTest {
    private val owner = object : LifecycleOwner {
        // RESUMED makes the owner active from the start, so observers receive values without any
        // lifecycle steps.
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override fun getLifecycle(): Lifecycle = registry
    }

    @Test
    fun eachEventFiresOnceAndIsNotReplayed() {
        val event = SingleLiveEvent<String>()
        val received = mutableListOf<String?>()
        event.observe(owner) { received.add(it) }
        event.value = "a"
        event.postValue("b")
        // postValue delivers through the main looper, so Robolectric's looper is idled before the
        // check; "a", set directly, arrives first.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("a", "b"), received)

        // A new observer, as after a rotation, gets nothing already handled.
        val late = mutableListOf<String?>()
        event.observe(owner) { late.add(it) }
        // Idling again gives any replay of "a" or "b" the chance to arrive, so the empty list
        // shows none came.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<String?>(), late)
    }

    @Test
    fun callFiresAnEmptyEvent() {
        val event = SingleLiveEvent<Void>()
        var count = 0
        event.observe(owner) { count++ }
        event.call()
        event.call()
        assertEquals(2, count)
    }
}
