/*
 * Lists the two menu choices that GroupBridgeSheet passes to its OnMenuClickListener.
 */
package com.calrevex.mealligram.ui.sheet

enum class GroupBridgeItemType {
    ITEM_CREATE,
    ITEM_ENTER_CODE
}
