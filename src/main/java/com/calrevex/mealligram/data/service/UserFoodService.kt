/*
 * Stores, lists and deletes `UserFood` records in the default Realm, doing each write inside a
 * transaction. The Realm instance opens lazily on first use.
 */
package com.calrevex.mealligram.data.service

import com.calrevex.mealligram.data.model.UserFood
import io.realm.Realm
import io.realm.RealmResults
import org.koin.core.KoinComponent

class UserFoodService : KoinComponent {

    private val realm
            by lazy { Realm.getDefaultInstance() }

    fun set(userFood: UserFood) {
        realm.executeTransaction {
            it.insertOrUpdate(userFood)
        }
    }

    fun fetchAll(): RealmResults<UserFood> {
        return realm.where(UserFood::class.java).findAll()
    }

    fun delete(id: Int) {
        realm.executeTransaction {
            // If no record has this id, `findFirst` returns null and nothing is deleted.
            it.where(UserFood::class.java).equalTo("id", id).findFirst()?.deleteFromRealm()
        }
    }
}
