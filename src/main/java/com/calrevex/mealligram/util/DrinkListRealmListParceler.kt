/*
 * Sets Drink as the element class for RealmListParceler through clazz.
 */
package com.calrevex.mealligram.util

import com.calrevex.mealligram.data.model.Drink

object DrinkListRealmListParceler : RealmListParceler<Drink> {
    override val clazz = Drink::class.java
}
