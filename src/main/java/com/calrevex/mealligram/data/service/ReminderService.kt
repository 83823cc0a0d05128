/*
 * Keeps reminders in the default Realm and keeps LocalPushManager's schedule in step with it. set
 * upserts and then schedules. delete soft-deletes by clearing isActive and then unschedules. Both
 * queries return only active rows.
 */
package com.calrevex.mealligram.data.service

import com.calrevex.mealligram.data.model.Reminder
import io.realm.Realm
import io.realm.RealmResults
import org.koin.core.KoinComponent
import org.koin.core.inject

class ReminderService : KoinComponent {
    /**
     * Opened lazily on first use; Realm instances are bound to the thread that opens them.
     */
    private val realm by lazy { Realm.getDefaultInstance() }
    private val localPushManager by inject<LocalPushManager>()

    fun set(reminder: Reminder) {
        realm.executeTransaction {
            it.insertOrUpdate(reminder)
        }
        localPushManager.scheduleNotification(reminder)
    }

    fun fetch(id: Int): RealmResults<Reminder> {
        return realm.where(Reminder::class.java).equalTo("id", id).and().equalTo("isActive", true).findAll()
    }

    fun fetchAll(): RealmResults<Reminder> {
        return realm.where(Reminder::class.java).equalTo("isActive", true).findAll()
    }

    fun delete(id: Int) {
        // Matches by id whatever isActive is; an unknown id does nothing.
        realm.where(Reminder::class.java).equalTo("id", id).findFirst()?.let {
            val time = MetadataService.current()
            realm.executeTransaction { _ ->
                it.isActive = false
                it.updatedAt = time.date
            }
            localPushManager.unscheduleNotification(it)
        }
    }
}
