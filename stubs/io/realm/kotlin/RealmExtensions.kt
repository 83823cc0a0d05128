/* In-memory stand-in for Realm Java's Kotlin extensions, because Realm's native core can't load on the JVM. */
package io.realm.kotlin

import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmQuery

inline fun <reified T : RealmModel> Realm.where(): RealmQuery<T> = this.where(T::class.java)
