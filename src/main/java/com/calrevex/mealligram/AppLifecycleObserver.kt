/*
 * Runs app-wide work on the lifecycle events of the owner it is registered with. On start it
 * triggers a sync and records whether notifications are enabled. On stop it sends device data
 * through the session service. On destroy it marks the user as having experienced the app. Each
 * handler looks up its dependencies from Koin when it runs, and the class keeps no fields.
 */
package com.calrevex.mealligram

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.calrevex.mealligram.data.service.SessionService
import com.calrevex.mealligram.data.service.SyncManager
import com.calrevex.mealligram.util.MealligramPreferences
import org.koin.core.KoinComponent
import org.koin.core.inject

class AppLifecycleObserver : LifecycleObserver, KoinComponent {

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onForeground() {
        val syncManager: SyncManager by inject()
        syncManager.sync()
        fetchAppNotiStatus()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onBackground() {
        val sessionService: SessionService by inject()
        sessionService.updateDeviceData()
    }

    private fun fetchAppNotiStatus() {

        val preferences: MealligramPreferences by inject()

        val notificationManager = NotificationManagerCompat.from(
            MealligramApplication.context
        )
        val isNotiOn = notificationManager.areNotificationsEnabled()
        // The permission is stored as the string "agree" or "disagree", so anything reading this
        // preference must compare against those two values.
        preferences.setAppNotiStatus(if (isNotiOn) "agree" else "disagree")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        val preferences: MealligramPreferences by inject()
        preferences.setHasExperienced(true)
    }
}
