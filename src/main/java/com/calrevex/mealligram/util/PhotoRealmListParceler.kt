/*
 * Ties RealmListParceler to Photo by supplying its class.
 */
package com.calrevex.mealligram.util

import com.calrevex.mealligram.data.model.Photo

object PhotoRealmListParceler: RealmListParceler<Photo> {
    override val clazz: Class<Photo>
        get() = Photo::class.java
}
