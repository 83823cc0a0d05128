/*
 * Handles a successful reaction send. It first raises the stored group alarm usage count by one,
 * then shows a short toast naming the recipient, with a message chosen by the reaction type.
 */
package com.calrevex.mealligram.ui.group

import android.widget.Toast

import com.calrevex.mealligram.R

import io.reactivex.rxjava3.functions.Consumer

class SendReactionSuccessConsumer(
    private val activity: GroupUserDetailActivity,
    private val selectedType: GroupSendReactionType
) : Consumer<Boolean> {
    override fun accept(t: Boolean) {
        // A missing stored count is treated as 0, so the first success stores 1, and a stored 4
        // becomes 5. The Boolean result is never read.
        activity.pref.setGroupAlarmUsage((activity.pref.groupAlarmUsage() ?: 0) + 1)
        // GREAT, HEALTHY, WORKOUT and CHEER share one message, WELCOME and COMEBACK each have
        // their own, and any other type shows no toast.
        when (selectedType) {
            GroupSendReactionType.GREAT, GroupSendReactionType.HEALTHY, GroupSendReactionType.WORKOUT, GroupSendReactionType.CHEER -> {
                // The activity's nickname is the format argument for the string resource.
                Toast.makeText(activity, String.format(activity.getString(R.string.pokeSupportToast), activity.nickName), Toast.LENGTH_SHORT).show()
            }
            GroupSendReactionType.WELCOME -> {
                Toast.makeText(activity, String.format(activity.getString(R.string.pokeWelcomeToast), activity.nickName), Toast.LENGTH_SHORT).show()
            }
            GroupSendReactionType.COMEBACK -> {
                Toast.makeText(activity, String.format(activity.getString(R.string.pokeComebackToast), activity.nickName), Toast.LENGTH_SHORT).show()
            }
            else -> Unit
        }
    }
}
