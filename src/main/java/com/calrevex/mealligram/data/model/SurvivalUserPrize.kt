/*
 * Parcelize generates the Parcelable code, so instances can travel in Android Bundles.
 */
package com.calrevex.mealligram.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SurvivalUserPrize(
    val code: String?,
    val prize: Survival.Prize?,
    val isDrawn: Boolean
) : Parcelable
