/*
 * A UserMission callback whose body leaves the mission untouched and returns nothing.
 */
package com.calrevex.mealligram.ui.group

import com.calrevex.mealligram.data.model.plan.UserMission
import kotlin.jvm.internal.Lambda

internal object TodoMissionsUserMissionHandler : Lambda<Unit>(1), Function1<UserMission, Unit> {
    override fun invoke(mission: UserMission) {
    }
}
