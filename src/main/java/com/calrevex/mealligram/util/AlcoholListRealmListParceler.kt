/*
 * Singleton RealmListParceler for Alcohol elements, supplying only the element's Class object
 * through clazz.
 */
package com.calrevex.mealligram.util

import com.calrevex.mealligram.data.model.Alcohol

object AlcoholListRealmListParceler : RealmListParceler<Alcohol> {
    override val clazz: Class<Alcohol>
        get() = Alcohol::class.java
}
