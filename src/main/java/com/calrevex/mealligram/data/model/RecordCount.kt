/*
 * Parcelable set of per-kind counts for meal, exercise, water and body records.
 */
package com.calrevex.mealligram.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecordCount(
    val meal: Int,
    val exercise: Int,
    val water: Int,
    val body: Int,
): Parcelable
