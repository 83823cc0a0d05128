/*
 * Photo record stored by Realm, indexed on url, and also parcelable between Android components.
 */
package com.calrevex.mealligram.data.model

import android.os.Parcelable
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * Realm needs this class open and every constructor parameter defaulted so it can build instances
 * without arguments.
 */
@Parcelize
open class Photo(
    @PrimaryKey var id: String = "",
    @Index var url: String? = null
) : RealmObject(), Parcelable {
}
