/*
 * Lists six item kinds: body, exercise, water, meal, plan and close.
 */
package com.calrevex.mealligram.ui.common

enum class AddItemType {
    ITEM_BODY,
    ITEM_EXERCISE,
    ITEM_WATER,
    ITEM_MEAL,
    ITEM_PLAN,
    ITEM_CLOSE,
}
