/*
 * Handles Firebase Cloud Messaging callbacks: a refreshed registration token is saved to
 * preferences, and any message carrying a data map becomes a system notification. sendNotification
 * takes the title and body from the data map, falling back to the notification payload, and wraps
 * an optional url in a one-shot intent that opens DeepLinkActivity.
 */
package com.calrevex.mealligram.data.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.calrevex.mealligram.R
import com.calrevex.mealligram.ui.DeepLinkActivity
import com.calrevex.mealligram.util.MealligramPreferences
import org.koin.core.KoinComponent
import org.koin.core.inject

class PushMessagingService : FirebaseMessagingService(), KoinComponent {

    private val pref by inject<MealligramPreferences>()

    override fun onNewToken(token: String) {
        // Writes only when the token differs from the stored one.
        if (pref.fcmToken() != token) {
            pref.setFcmToken(token)
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Messages with an empty data map post nothing here.
        if (remoteMessage.data.isNotEmpty()) {
            sendNotification(remoteMessage)
        }
    }

    private fun sendNotification(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data;
        // Data keys win over the notification payload; with neither present, the title stays null.
        val title = data["title"] ?: remoteMessage.notification?.title
        val text = data["body"] ?: remoteMessage.notification?.body

        val deepLink = data["url"]
        val intent = Intent(this, DeepLinkActivity::class.java)
        intent.data = if (deepLink != null) Uri.parse(if (deepLink.startsWith("/")) { "mealligram:/$deepLink" } else { deepLink }) else null
        // FLAG_IMMUTABLE is added only on API 23 and up, where the constant exists; FLAG_ONE_SHOT
        // lets the intent be used once.
        val pending = PendingIntent.getActivity(this, 0, intent, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_ONE_SHOT)

        val channelId = getString(R.string.default_notification_channel_id)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.icon_notification_logo)
            .setContentTitle(title)
            .setContentText(text)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pending)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Channels are required from API 26; re-creating an existing id keeps the user's settings
        // for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channelId, "mealligram", NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(channel)
        }

        // A fixed id means each new push replaces the previous notification rather than stacking.
        val notifyID = 0
        notificationManager.notify(notifyID, notificationBuilder.build())
    }
}
