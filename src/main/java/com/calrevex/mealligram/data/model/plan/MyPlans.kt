/*
 * Holds a user's programs and plans as two separate lists.
 */
package com.calrevex.mealligram.data.model.plan

data class MyPlans(
    val programs: List<MyProgram>,
    val plans: List<UserPlan>
)
