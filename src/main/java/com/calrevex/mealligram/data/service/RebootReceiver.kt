/*
 * Rebuilds reminder state when the broadcast arrives. The intent is never read, so every delivered
 * broadcast runs the same steps. Each active reminder is shown at once as a notification and then
 * rescheduled through LocalPushManager. Afterwards StepCounterService is started only when the
 * stored health sync type is MEALLIGRAM.
 */
package com.calrevex.mealligram.data.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Reminder
import com.calrevex.mealligram.data.service.health.HealthSyncType
import com.calrevex.mealligram.util.MealligramPreferences
import org.koin.core.KoinComponent
import org.koin.core.inject

class RebootReceiver : BroadcastReceiver(), KoinComponent {

    private val reminderService by inject<ReminderService>()
    private val localPushManager by inject<LocalPushManager>()
    private val pref by inject<MealligramPreferences>()

    companion object {
        const val CHANNEL_ID = "REBOOT_CHANNEL_ID"
    }

    override fun onReceive(context: Context, intent: Intent?) {
        // fetchAll returns only reminders with isActive set.
        for (reminder in reminderService.fetchAll()) {
            val builder = NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.icon_notification_logo)
                .setContentTitle(reminder.title)
                .setContentText(reminder.content)
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Creating the channel inside the loop repeats harmlessly for an existing id.
                notificationManager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "Local Notification", NotificationManager.IMPORTANCE_HIGH))
            }
            // The tag comes from the current clock reading and is paired with id 0 to key the
            // notification.
            notificationManager.notify(System.currentTimeMillis().toString(), 0, builder.build())
            // Scheduling follows the immediate notification, so each reminder is both shown now
            // and set up again.
            localPushManager.scheduleNotification(reminder)
        }
        if (pref.syncedHealthType == HealthSyncType.MEALLIGRAM) {
            context.startService(Intent(context, StepCounterService::class.java))
        }
    }
}
