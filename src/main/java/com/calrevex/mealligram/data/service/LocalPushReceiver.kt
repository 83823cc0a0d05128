package com.calrevex.mealligram.data.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build

import androidx.core.app.NotificationCompat

import com.calrevex.mealligram.R
import com.calrevex.mealligram.ui.DeepLinkActivity
import com.calrevex.mealligram.ui.mypage.reminder.ReminderType

import java.time.LocalDate

class LocalPushReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // The day it fires is added, so each firing of a weekly alarm posts once. A missing
        // identifier becomes an empty string, so all such intents share one cache entry a day.
        val identifier = (intent.getStringExtra("identifier") ?: "") + LocalDate.now()
        var deeplink = ""
        // 중복일 경우 return 한다
        if(cache.contains(identifier)) {
            return
        }

        val builder = NotificationCompat.Builder(
            context,
            context.getString(R.string.local_notification_channel_id)
        ).setSmallIcon(R.drawable.icon_notification_logo) // 아이콘 설정
            .setContentTitle(intent.getStringExtra("title"))
            .setContentText(intent.getStringExtra("message"))

        // default open app
        val deepLinkIntent = Intent(context, DeepLinkActivity::class.java)
        val reminderTypeString = intent.getStringExtra("type") ?: ""
        // valueOf needs an exact constant name and throws IllegalArgumentException for anything
        // else, including a missing extra.
        val reminderType = ReminderType.valueOf(reminderTypeString)

        // A type without its own branch leaves deeplink empty, so the tap starts DeepLinkActivity
        // with an empty Uri.
        when(reminderType){
            ReminderType.MEAL -> {
                deeplink = "mealligram://meal"
            }
            ReminderType.EXERCISE -> {
                deeplink = "mealligram://exercise"
            }
            ReminderType.BODY -> {
                deeplink = "mealligram://body"
            }
            ReminderType.WATER -> {
                deeplink = "mealligram://water"
            }
            else -> {
            }
        }
        deepLinkIntent.setData(Uri.parse(deeplink))
        // The fixed request code still gives one PendingIntent per link, because intent data takes
        // part in PendingIntent matching. FLAG_UPDATE_CURRENT refreshes an existing one.
        val pendingIntent: PendingIntent =
            PendingIntent.getActivity(
                context, LOCAL_PUSH_REQUEST_CODE, deepLinkIntent, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                } else {
                    PendingIntent.FLAG_UPDATE_CURRENT
                }
            )
        builder.setContentIntent(pendingIntent)
        builder.setAutoCancel(true)

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val channelId = context.getString(R.string.local_notification_channel_id)
        // Notification channels exist only from Android O, and creating one again with the same id
        // does not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(channelId, "Local Notification", NotificationManager.IMPORTANCE_HIGH)
            )
        }


        val notification = builder.build()
        // Using the current time as the tag gives each notification its own key, so a new one
        // never replaces an earlier one.
        notificationManager.notify(System.currentTimeMillis().toString(), 0, notification)

        cache.add(identifier)

    }

    companion object{
        const val LOCAL_PUSH_REQUEST_CODE = 9999
        /**
         * The list lives in the companion, so it lasts for the process and is shared by every
         * receiver instance.
         */
        private val cache = mutableListOf<String>()
    }
}
