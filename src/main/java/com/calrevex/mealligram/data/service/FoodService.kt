/*
 * Stores, looks up and deletes user-defined CustomFood entries in Realm, matching them by name
 * through one lazily opened shared instance.
 */
package com.calrevex.mealligram.data.service

import com.calrevex.mealligram.data.model.CustomFood
import io.realm.Realm
import io.realm.RealmResults
import org.koin.core.KoinComponent

class FoodService : KoinComponent {
    private val realm: Realm by lazy {
        Realm.getDefaultInstance()
    }

    fun set(food: CustomFood) {
        realm.executeTransaction {
            it.insertOrUpdate(food)
        }
    }

    /**
     * Returns the first entry with exactly this name, or null when there is none.
     */
    fun fetch(name: String) = realm.where(CustomFood::class.java)
        .equalTo("name", name)
        .findFirst()

    fun fetchAll(): RealmResults<CustomFood> = realm.where(CustomFood::class.java)
        .findAll()

    fun delete(name: String) {
        realm.executeTransaction {
            val item = realm.where(CustomFood::class.java)
                .equalTo("name", name)
                .findFirst()

            // A name with no match leaves the store unchanged.
            item?.deleteFromRealm()
        }
    }
}
