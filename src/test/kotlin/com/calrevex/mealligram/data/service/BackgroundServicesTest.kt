/*
 * Exercises the app's background services inside the application that AppTestRunner starts.
 * Services come from its Koin context, and notifications, alarms, started services and sensors are
 * read through Robolectric shadows. Alarms, pushes, broadcasts and sensor readings are fired by
 * hand, and the main looper is idled afterwards so queued work runs. Several steps sleep 2 ms
 * first so that each posted notification gets a distinct time, which newest() relies on to pick
 * the latest.
 */
package com.calrevex.mealligram.data.service

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import com.calrevex.mealligram.AppTestRunner
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Reminder
import com.calrevex.mealligram.data.service.health.HealthSyncType
import com.calrevex.mealligram.extension.asEndTime
import com.calrevex.mealligram.extension.asFirstTime
import com.calrevex.mealligram.ui.DeepLinkActivity
import com.calrevex.mealligram.ui.MainActivity
import com.calrevex.mealligram.util.MealligramPreferences
import com.google.firebase.messaging.RemoteMessage
import io.realm.RealmList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import java.text.NumberFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/** Section M: app start, push, reminders, reboot and the pedometer. */
@RunWith(AppTestRunner::class)
class BackgroundServicesTest {

    /**
     * Resolves a dependency from the Koin context started by the application; the runner stops
     * that context after each test.
     */
    private inline fun <reified T : Any> get(): T = KoinContextHandler.get().get()
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Getter properties are read again on every access, so notifications and alarms posted since
     * the last read are included.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms

    /**
     * Alternates running queued main-looper work with 10 ms real sleeps until the condition holds.
     * Work on other threads needs that real time to finish. Fails with "timed out" after 10 s.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    // Each reminder notification is tagged with the time it is posted; the newest is the one on top
    private fun newest() = notifications.maxBy { it.`when` }

    /**
     * The reminder is set for 8:30 with one repeat flag per weekday. The flags start at Monday:
     * reminder 1's flags at positions 0 and 2 are asserted to give Monday and Wednesday.
     */
    private fun reminder(id: Int, type: String, vararg days: Boolean) =
        Reminder(id, 8, 30, type, "title $id", "content $id", repeatDays = RealmList(*days.toTypedArray()))

    @Test
    fun appStartFetchesMetadataBannersAndPopups() {
        val banners = get<BannerPopupService>()
        // The application start runs these fetches by itself; the test only waits until both
        // subjects hold a value.
        waitUntil { banners.bannerBehaviorSubject.value != null && banners.popupBehaviorSubject.value != null }
        assertTrue(banners.popupBehaviorSubject.value!!.isNotEmpty())
        val pref = get<MealligramPreferences>()
        // An install id is expected to exist once the app has started.
        assertNotNull(pref.userID)
        waitUntil { pref.lastSessionDate() != null }

        // The day's group reaction count starts again only when the day has changed
        pref.setGroupAlarmUsage(3)
        val today = pref.lastSessionDate()!!
        // The 2 ms pause makes the next session date strictly greater than today's, which the wait
        // below needs in order to end.
        Thread.sleep(2)
        // Same day: the count set to 3 must survive this fetch.
        get<MetadataService>().fetch()
        waitUntil { pref.lastSessionDate()!! > today }
        assertEquals(3, pref.groupAlarmUsage())
        // Two days back forces the day-changed case, so the same fetch resets the count from 3 to
        // 0.
        val twoDaysAgo = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(2)
        pref.setLastSessionDate(twoDaysAgo)
        get<MetadataService>().fetch()
        waitUntil { pref.lastSessionDate()!! > twoDaysAgo }
        assertEquals(0, pref.groupAlarmUsage())
    }

    @Test
    fun pushTokenIsKeptAndADataMessageOpensItsLink() {
        // FCM reaches the service through the manifest
        val fcm = app.packageManager.queryIntentServices(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0)
        // The service must be registered in the manifest for the FCM messaging action, or FCM
        // could not deliver to it.
        assertTrue(fcm.any { it.serviceInfo.name == PushMessagingService::class.java.name })
        val service = Robolectric.buildService(PushMessagingService::class.java).create().get()
        // onNewToken is expected to store the token in the preferences.
        service.onNewToken("token-1")
        assertEquals("token-1", get<MealligramPreferences>().fcmToken())

        // A message with no data shows nothing; a data message opens its link (a path gets the app's scheme)
        service.onMessageReceived(RemoteMessage.Builder("to").build())
        assertTrue(notifications.isEmpty())
        service.onMessageReceived(RemoteMessage.Builder("to").addData("title", "Hi").addData("body", "News").addData("url", "/group").build())
        val shown = notifications.single()
        assertEquals("Hi", shown.extras.getString("android.title"))
        // savedIntent is the intent wrapped by the notification's PendingIntent, read through its
        // Robolectric shadow.
        val opens = shadowOf(shown.contentIntent).savedIntent
        assertEquals(DeepLinkActivity::class.java.name, opens.component!!.className)
        assertEquals("mealligram://group", opens.dataString)
    }

    @Test
    fun reminderAlarmsRepeatWeeklyAndPostTheirDeepLink() {
        val reminders = get<ReminderService>()
        reminders.set(reminder(1, "MEAL", true, false, true, false, false, false, false))
        // One repeating alarm per selected weekday: two flags give two alarms, each with a 7-day
        // interval.
        assertEquals(2, alarms.size)
        assertTrue(alarms.all { it.intervalMs == TimeUnit.DAYS.toMillis(7) })
        val days = alarms.map { Calendar.getInstance().apply { timeInMillis = it.triggerAtMs } }
        assertEquals(setOf(Calendar.MONDAY, Calendar.WEDNESDAY), days.map { it.get(Calendar.DAY_OF_WEEK) }.toSet())
        // Both trigger times carry the 8:30 set by reminder().
        assertTrue(days.all { it.get(Calendar.HOUR_OF_DAY) == 8 && it.get(Calendar.MINUTE) == 30 })

        // The alarm's broadcast posts one notification that opens the meal deep link, once per identifier
        repeat(2) { alarms.first().operation!!.send() }
        shadowOf(Looper.getMainLooper()).idle()
        // single() shows that firing the same alarm twice left one notification, not two.
        val shown = notifications.single()
        assertEquals("title 1", shown.extras.getString("android.title"))
        assertEquals("mealligram://meal", shadowOf(shown.contentIntent).savedIntent.dataString)

        // Disabling or deleting a reminder cancels its alarms
        reminders.set(reminder(1, "MEAL", true, false, true, false, false, false, false).apply { isEnable = false })
        // Disabling removes both weekday alarms, but the reminder stays stored, as the last
        // assertion of this test shows.
        assertEquals(0, alarms.size)
        // An "etc" reminder opens the app with no deep link
        reminders.set(reminder(2, "ETC", false, false, false, false, false, false, true))
        assertEquals(1, alarms.size)
        // The pause gives this notification a later time than reminder 1's, so newest() returns
        // it.
        Thread.sleep(2)
        alarms.single().operation!!.send()
        shadowOf(Looper.getMainLooper()).idle()
        // The "etc" intent is expected to carry an empty data string rather than a link.
        assertEquals("", shadowOf(newest().contentIntent).savedIntent.dataString)
        reminders.delete(2)
        assertEquals(0, alarms.size)
        // Only reminder 1 remains in storage: disabling kept it, and deleting removed reminder 2.
        assertEquals(listOf(1), reminders.fetchAll().map { it.id })
    }

    @Test
    fun eachWeekdayOfAReminderPostsItsOwnNotification() {
        // Flags at Monday and Thursday give two alarms for the same reminder.
        get<ReminderService>().set(reminder(3, "BODY", true, false, false, true, false, false, false))
        for (alarm in alarms) {
            // Each post is spaced by 2 ms; two titles below show that the second weekday's
            // notification did not replace the first.
            Thread.sleep(2)
            alarm.operation!!.send()
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf("title 3", "title 3"), notifications.map { it.extras.getString("android.title") })
    }

    @Test
    fun rebootPostsEachReminderReschedulesItAndRestartsThePedometer() {
        get<ReminderService>().set(reminder(5, "WATER", false, true, false, false, false, false, false))
        get<MealligramPreferences>().syncedHealthType = HealthSyncType.MEALLIGRAM
        // Clearing started services lets nextStartedService below show only what the boot
        // broadcast started.
        shadowOf(app).clearStartedServices()

        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        shadowOf(Looper.getMainLooper()).idle()
        // On boot, one notification is posted for the single stored reminder.
        assertEquals("title 5", notifications.single().extras.getString("android.title"))
        // The reminder's one weekday is scheduled again as one alarm.
        assertEquals(1, alarms.size)
        // The pedometer restarts because the step source was set to MEALLIGRAM above.
        assertEquals(StepCounterService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }

    @Test
    fun pedometerStoresEveryEleventhReadingAndShowsTodaysSteps() {
        val sensors = app.getSystemService(SensorManager::class.java)
        // A step counter sensor is registered with the shadow SensorManager so the service can
        // find one.
        val sensor = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER)
        shadowOf(sensors).addSensor(sensor)
        val service = Robolectric.buildService(StepCounterService::class.java).create().get()
        val steps = get<StepsRawDataService>()
        // Sends the same counter value eleven times, 2 ms apart, which is enough for one reading
        // to be stored.
        fun read(counter: Float) = repeat(11) {
            Thread.sleep(2)
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(floatArrayOf(counter)).build())
        }
        // It starts only with activity recognition allowed
        var started: Boolean? = null
        StepCounterService.startService(app, { started = true }, { started = false })
        // Without ACTIVITY_RECOGNITION the failure callback runs and started becomes false.
        assertEquals(false, started)
        shadowOf(app).grantPermissions(android.Manifest.permission.ACTIVITY_RECOGNITION)
        StepCounterService.startService(app, { started = true }, { started = false })
        assertEquals(StepCounterService::class.java.name, shadowOf(app).nextStartedService.component!!.className)

        // Pairs of raw counter and daily steps stored between the start and end of today.
        fun today() = steps.fetch(Date().asFirstTime(), Date().asEndTime()).map { it.counter to it.dailySteps }

        read(5000f)
        // The first stored reading sets the base: counter 5000 gives 0 daily steps.
        assertEquals(listOf(5000L to 0L), today())
        read(5290f)
        // 5290 − 5000 = 290 steps today.
        assertEquals(5290L to 290L, today().last())
        // After a reboot the counter starts again; today's total does not drop
        read(40f)
        // Counter 40 is below the last 5290, so it is treated as a restart and the daily total
        // stays at 290.
        assertEquals(40L to 290L, today().last())

        // Swiping the task away restarts it only while the app's own counter is the step source
        shadowOf(app).clearStartedServices()
        // The step source is not MEALLIGRAM yet in this test, so removing the task starts nothing.
        service.onTaskRemoved(null)
        assertEquals(null, shadowOf(app).nextStartedService)
        get<MealligramPreferences>().syncedHealthType = HealthSyncType.MEALLIGRAM
        service.onTaskRemoved(null)
        assertEquals(StepCounterService::class.java.name, shadowOf(app).nextStartedService.component!!.className)

        Thread.sleep(2)
        // onStartCommand posts the step notification. Its title is 290 formatted with the default
        // locale's NumberFormat plus the step unit string.
        service.onStartCommand(null, 0, 0)
        assertEquals(NumberFormat.getInstance().format(290L) + app.getString(R.string.stepUnit), newest().extras.getString("android.title"))
        assertEquals(MainActivity::class.java.name, shadowOf(newest().contentIntent).savedIntent.component!!.className)
        // Every reading updated the one step notification
        assertEquals(1, notifications.size)
    }
}
