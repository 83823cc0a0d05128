/*
 * Binds RealmListParceler to UserFood by supplying its class.
 */
package com.calrevex.mealligram.util

import com.calrevex.mealligram.data.model.UserFood

@Suppress("unused")
object UserFoodRealmListParceler : RealmListParceler<UserFood> {
    override val clazz: Class<UserFood> = UserFood::class.java
}
