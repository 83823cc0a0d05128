/*
 * Exposes a Realm query result as LiveData: while it has active observers, a change listener
 * pushes each updated result set as the new value, and it is detached when observers go inactive.
 */
package com.calrevex.mealligram.util

import androidx.lifecycle.LiveData
import io.realm.RealmChangeListener
import io.realm.RealmModel
import io.realm.RealmResults

class LiveRealmData<T: RealmModel>(private val realmResults: RealmResults<T>): LiveData<RealmResults<T>>() {
    private val listener = RealmChangeListener<RealmResults<T>> { results -> value = results }

    override fun onActive() {
        realmResults.addChangeListener(listener)
    }

    override fun onInactive() {
        realmResults.removeChangeListener(listener)
    }
}
