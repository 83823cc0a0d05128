/*
 * Keeps a service running that listens to the device step counter sensor, hands each reading to
 * StepsRawDataService and rebuilds a notification showing today's step total. onCreate wires up
 * the sensor listener and a day-change receiver; sensor events, start commands and day changes all
 * end in setNotification, which reads today's records back from StepsRawDataService. The companion
 * startService asks for ACTIVITY_RECOGNITION first and starts or stops the service depending on
 * the answer. onDestroy undoes the registrations that onCreate managed to make.
 */
package com.calrevex.mealligram.data.service

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.IBinder
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.TedPermission
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.service.health.HealthSyncType
import com.calrevex.mealligram.extension.asEndTime
import com.calrevex.mealligram.extension.asFirstTime
import com.calrevex.mealligram.ui.MainActivity
import com.calrevex.mealligram.util.DayChangedBroadcastReceiver
import com.calrevex.mealligram.util.MealligramPreferences

import org.koin.core.KoinComponent
import org.koin.core.inject

import timber.log.Timber

import java.text.NumberFormat
import java.util.Date

class StepCounterService : Service(), SensorEventListener, KoinComponent {
    lateinit var sensorManager: SensorManager
    lateinit var sensor: Sensor
    private val stepsRawDataService: StepsRawDataService by inject()
    private val pref by inject<MealligramPreferences>()
    /**
     * Built lazily so the same instance is both registered and unregistered; on a day change it
     * rebuilds the notification so the shown count moves to the new day's records.
     */
    private val dayChangedReceiver by lazy {
        object : DayChangedBroadcastReceiver() {
            override fun onChanged() {
                setNotification()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // If there is no SensorManager or no step counter sensor, onCreate returns here with no
        // listener, no receiver and no notification, and the sensor property stays uninitialized.
        sensorManager = applicationContext.getSystemService(Context.SENSOR_SERVICE) as? SensorManager ?: return
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER) ?: return
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)
        // From Android 13 registerReceiver takes an explicit export flag, so the call is split by
        // SDK level.
        if (SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(dayChangedReceiver, DayChangedBroadcastReceiver.getIntentFilter(), Context.RECEIVER_EXPORTED)
        } else {
            registerReceiver(dayChangedReceiver, DayChangedBroadcastReceiver.getIntentFilter())
        }
        setNotification()
    }

    override fun onBind(intent: Intent?): IBinder? = null
    override fun onSensorChanged(event: SensorEvent?) {
        if (event == null || event.sensor?.type != Sensor.TYPE_STEP_COUNTER) return

        // For TYPE_STEP_COUNTER, values[0] is the running step total since boot, not a per-event
        // delta; the time stamp is the current wall-clock time, not event.timestamp.
        stepsRawDataService.set(event.values[0].toLong(), Date())
        setNotification()
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        setNotification()
        // START_STICKY asks the system to recreate the service after it is killed for memory.
        return START_STICKY
    }

    override fun onDestroy() {
        // onCreate may have returned before the sensor manager was set
        if (::sensorManager.isInitialized) {
            sensorManager.unregisterListener(this)
        }
        // When onCreate returned early, the receiver was never registered and unregisterReceiver
        // throws IllegalArgumentException, which is caught and only logged.
        try {
            unregisterReceiver(dayChangedReceiver)
        } catch (e: IllegalArgumentException) {
            Timber.e("DayChangedReceiver not registered.")
        }
        super.onDestroy()
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        // The service is started again after the app's task is swiped away, but only when the
        // stored sync type is MEALLIGRAM.
        if (pref.syncedHealthType == HealthSyncType.MEALLIGRAM) {
            startService(Intent(this, StepCounterService::class.java))
        }
    }

    /**
     * Rebuilds the whole notification on every call, so it runs after each sensor event, each
     * start command, each day change and once in onCreate.
     */
    fun setNotification() {
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
            ?: return

        if (SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(STEP_COUNTER_CHANNEL_ID, STEP_COUNTER_CHANNEL_NAME, NotificationManager.IMPORTANCE_NONE).apply {
                setShowBadge(false)
            }
            notificationManager.createNotificationChannel(channel)
        }
        val remoteViews = RemoteViews(packageName, R.layout.layout_step_counter_notification)
        val dailyStepsList = stepsRawDataService.fetch(Date().asFirstTime(), Date().asEndTime())
        // Shows dailySteps of the last record the query returns for today, or 0 when today has no
        // record yet.
        val dailySteps = dailyStepsList?.lastOrNull()?.dailySteps?.toString() ?: "0"
        remoteViews.setTextViewText(R.id.steps, dailySteps)

        // Tapping opens the calendar screen of MainActivity; FLAG_ONE_SHOT lets the intent fire
        // only once, and FLAG_IMMUTABLE is added from API 23.
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            MainActivity.getCalendarIntent(applicationContext),
            if (SDK_INT >= Build.VERSION_CODES.M) {
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_ONE_SHOT
            }
        )

        // The collapsed title is the same count formatted for the default locale, e.g. 12345
        // becomes "12,345" in a US locale, followed by the step unit string.
        val notificationBuilder = NotificationCompat.Builder(this, STEP_COUNTER_CHANNEL_ID)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setSmallIcon(R.drawable.icon_mealligram_app_40)
            .setContentTitle(NumberFormat.getInstance().format(dailyStepsList?.lastOrNull()?.dailySteps ?: 0L) + getString(R.string.stepUnit))
            .setCustomBigContentView(remoteViews)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setContentIntent(pendingIntent)

        // From API 34 the service does not call startForeground; it posts an ordinary notification
        // under STEP_COUNTER_PERMANENT_ID, so each call replaces the one shown.
        if (SDK_INT >= 34) {
            notificationManager.createNotificationChannel(
                NotificationChannel("REBOOT_CHANNEL_ID", "Local Notification", NotificationManager.IMPORTANCE_HIGH)
            )
            notificationManager.notify(
                STEP_COUNTER_PERMANENT_ID,
                notificationBuilder.build()
            )
        } else {
            // Below API 34 the same notification ID is used with startForeground, so repeated
            // calls update the one foreground notification.
            startForeground(STEP_COUNTER_PERMANENT_ID, notificationBuilder.build())
        }
    }

    companion object {

        const val STEP_COUNTER_CHANNEL_ID = "STEP_COUNTER_CHANNEL_ID"
        const val STEP_COUNTER_CHANNEL_NAME = "STEP_COUNTER_CHANNEL"
        const val STEP_COUNTER_PERMANENT_ID = 1000

        /**
         * Requests ACTIVITY_RECOGNITION through TedPermission; granting starts the service and
         * calls onStartService, denying stops it and calls onStopService.
         */
        fun startService(context: Context, onStartService: () -> Unit = {}, onStopService: () -> Unit = {}) {
            TedPermission.with(context)
                .setPermissionListener(object :PermissionListener{
                    override fun onPermissionGranted() {
                        context.startService(Intent(context, StepCounterService::class.java))
                        onStartService()

                    }

                    override fun onPermissionDenied(deniedPermissions: MutableList<String>?) {
                        context.stopService(Intent(context, StepCounterService::class.java))
                        onStopService()
                    }
                })
                .setPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
                .check()
        }

    }


}
