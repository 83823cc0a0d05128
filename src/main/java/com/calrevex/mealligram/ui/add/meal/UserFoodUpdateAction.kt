/*
 * Passes an edited UserFood straight to the activity's view model through updateUserFood.
 */
package com.calrevex.mealligram.ui.add.meal

import com.calrevex.mealligram.data.model.UserFood

internal class UserFoodUpdateAction(
    private val activity: AddMealDetailActivity
) : (
    UserFood
) -> Unit {
    override fun invoke(
        food: UserFood
    ) {
        activity.viewModel.updateUserFood(food)
    }
}
