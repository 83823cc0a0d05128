/*
 * Models settings rows as a sealed hierarchy so the adapter can pick a layout per subtype, while
 * Id selects a tapped row's action.
 */
package com.calrevex.mealligram.ui.mypage.join_login.adapter

sealed class SettingType {
    data class Label(val text: String) : SettingType()
    data class Item(
        val iconRes: Int?,
        val title: String,
        val rightText: String?,
        val hasRightArrow: Boolean,
        val id: Id
    ) : SettingType()
    data class SwitchItem(
        val iconRes: Int?,
        val title: String,
        val rightText: String?,
        val isOn: Boolean,
        val id: Id
    ) : SettingType()
    /**
     * In SetAccountAdapter, a tapped Item whose id is unmatched, such as the group ids or PRO,
     * does nothing.
     */
    enum class Id {
        EMAIL, NICKNAME, CHANGE_PASSWORD, LOGOUT, DELETE_ACCOUNT,
        //  group
        GROUP_MEMBER, GROUP_EDIT, GROUP_EDIT_MORE_INFO, GROUP_LOCK,
        GROUP_ARCHIVE, GROUP_EXIT, GROUP_NOTIFICATION,
        //custom property
        USER_PROPERTY,
        //Pro
        PRO
    }
}
