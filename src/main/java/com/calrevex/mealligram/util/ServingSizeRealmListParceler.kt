/*
 * Supplies the ServingSizeEntry class that RealmListParceler asks for, for lists of those entries.
 */
package com.calrevex.mealligram.util

import com.calrevex.mealligram.data.model.ServingSizeEntry

object ServingSizeRealmListParceler : RealmListParceler<ServingSizeEntry> {
    override val clazz: Class<ServingSizeEntry> = ServingSizeEntry::class.java
}
