/*
 * Lists two group setting types, Member and Leader.
 */
package com.calrevex.mealligram.ui.group

enum class GroupSettingType {
    Member,
    Leader
}
