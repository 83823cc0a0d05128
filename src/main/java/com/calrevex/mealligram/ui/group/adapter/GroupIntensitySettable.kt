/*
 * Contract from which the intensity adapter reads the current choice and to which it reports taps.
 */
package com.calrevex.mealligram.ui.group.adapter

import androidx.lifecycle.LiveData
import com.calrevex.mealligram.ui.group.GroupIntensity

interface GroupIntensitySettable {
    val intensity: LiveData<GroupIntensity?>

    fun toggleIntensity(intensity: GroupIntensity)
}
