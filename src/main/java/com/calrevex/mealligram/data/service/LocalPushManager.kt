/*
 * Schedules weekly local reminder alarms with AlarmManager, one for each enabled weekday slot of a
 * Reminder, and each alarm sends a broadcast to LocalPushReceiver. scheduleNotification first
 * clears every slot through unscheduleNotification and then registers the enabled ones. Both build
 * their PendingIntent through getPendingIntent, so a cancel matches what was set. getTime picks
 * the next future time on the slot's weekday at the reminder's hour and minute.
 */
package com.calrevex.mealligram.data.service

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import com.calrevex.mealligram.MealligramApplication
import com.calrevex.mealligram.data.model.Reminder
import com.calrevex.mealligram.util.DateUtils

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.concurrent.TimeUnit

class LocalPushManager {
    private val context: Context = MealligramApplication.context
    fun scheduleNotification(reminder: Reminder) {
        // Cancelling first removes alarms for days that were switched off, and for a reminder that
        // is now disabled.
        unscheduleNotification(reminder)
        for((index, repeatStatus) in reminder.repeatDays.withIndex()){
            if(repeatStatus && reminder.isEnable){
                val pendingIntent = getPendingIntent(reminder,index)
                val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                // repeats weekly on the given weekday
                alarmManager.setInexactRepeating(
                    AlarmManager.RTC_WAKEUP,
                    getTime(reminder.hour,reminder.minute,index.toLong()),
                    TimeUnit.DAYS.toMillis(7L),
                    pendingIntent
                )
            }
        }
    }

    private fun getPendingIntent(reminder: Reminder, index: Int) : PendingIntent{
        val intent = Intent(context, LocalPushReceiver::class.java)
        intent.action = "com.calrevex.mealligram.localpush"
        intent.putExtra("title", reminder.title)
        intent.putExtra("message", reminder.content)
        intent.putExtra("type", reminder.type)
        // Identifier is the title, the weekday slot and the reminder's hour and minute; the
        // receiver dedupes on it together with the day it fires.
        intent.putExtra("identifier", reminder.title + index + DateTimeFormatter.ofPattern("HHmm").withZone(ZoneId.systemDefault()).format(
            LocalDateTime.now().withHour(reminder.hour).withMinute(reminder.minute)))
        // The request code id*10+index keeps slots apart: id 3, slot 2 gives 32, and codes stay
        // distinct only while repeatDays has at most ten entries. An example identifier: title
        // "Lunch", slot 1 and 12:30 give "Lunch11230".
        val pendingIntent: PendingIntent = PendingIntent.getBroadcast(
            context,
            reminder.id * 10 + index,
            intent,  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
        )
        return pendingIntent
    }

    fun unscheduleNotification(reminder: Reminder) {
        for(index in reminder.repeatDays.indices){
            val pendingIntent = getPendingIntent(reminder, index)
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarmManager.cancel(pendingIntent)
        }
    }

    private fun getTime(
        hour: Int,
        minute: Int,
        dayOfWeekIndex : Long) : Long {

        val date = LocalDate.now()
        // The slot index counts days from the date DateUtils.getMonday returns, so index 0 is that
        // date and index 2 is two days later.
        val monday = DateUtils.getMonday(date).plusDays(dayOfWeekIndex)


        val calendar = Calendar.getInstance()
        // monthValue starts at 1 while Calendar months start at 0.
        calendar.set(monday.year, monday.monthValue - 1, monday.dayOfMonth, hour, minute)
        // A time at or before now moves a week ahead. For example, today's 08:00 slot checked at
        // 09:00 first fires next week, and the 7-day interval keeps that weekday.
        if (calendar.timeInMillis <= System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_MONTH, 7)
        }
        return calendar.timeInMillis
    }
}
