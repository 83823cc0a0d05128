package com.calrevex.mealligram.data.model

import com.google.gson.annotations.JsonAdapter
import com.calrevex.mealligram.util.DateSerializer
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import java.util.Date

/**
 * Realm needs the class open and every constructor parameter defaulted so it can build instances
 * with no arguments. The default id is empty, so each record needs its own id before saving,
 * because id is the primary key.
 */
open class Body(
    @PrimaryKey
    var id: String = "",
    /**
     * The date of body record
     */
    @Index
    @JsonAdapter(DateSerializer::class)
    var date: Date = Date(),
    /**
     * The list of body photos
     */
    var bodyPhotos: RealmList<Photo> = RealmList<Photo>(),
    /**
     * Body weight
     */
    var weight: Double? = null,
    /**
     * Body skeletal muscle mass
     */
    var skeletalMuscleMass: Double? = null,
    /**
     * Body fat mass
     */
    var fatMass: Double? = null,
    var isActive: Boolean = true,

    @JsonAdapter(DateSerializer::class)
    var createdAt: Date = Date(),
    @JsonAdapter(DateSerializer::class)
    var updatedAt: Date = Date(),

    /**
     * Body memo
     */
    @Index
    var memo: String? = null,

    /**
     * User's body condition
     */
    var condition: String? = null,

    /**
     * Toilet count
     */
    var toiletCount: Int? = null,
    /**
     * The time of last sleeping
     */
    @JsonAdapter(DateSerializer::class)
    var sleepTime: Date? = null,
    @JsonAdapter(DateSerializer::class)
    var awakeTime: Date? = null,

    /**
     * including the period of the day or not
     */
    var isMenstruation: Boolean = false
) : RealmObject()
