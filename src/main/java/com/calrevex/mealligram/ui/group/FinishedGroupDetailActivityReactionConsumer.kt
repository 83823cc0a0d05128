/*
 * Reacts to a successful reaction send by raising a usage count kept in the activity's
 * preferences, then choosing a toast text by reaction type and filling in the target user's
 * nickname.
 */
package com.calrevex.mealligram.ui.group

import android.widget.Toast
import com.calrevex.mealligram.R
import io.reactivex.rxjava3.functions.Consumer

// Counts the sent reaction and shows a toast matching its type
class FinishedGroupDetailActivityReactionConsumer<T>(private val activity: FinishedGroupDetailActivity, private val selectedType: GroupSendReactionType) : Consumer<Boolean> {
    override fun accept(t: Boolean) {
        // A missing stored count is treated as 0, so the first send stores 1 and the fifth stores
        // 5.
        activity.pref.setGroupAlarmUsage((activity.pref.groupAlarmUsage() ?: 0) + 1)
        // The four support types share one toast, COMEBACK and WELCOME each have their own, and
        // any other type shows nothing while still being counted.
        when (selectedType) {
            GroupSendReactionType.WORKOUT, GroupSendReactionType.HEALTHY,
            GroupSendReactionType.GREAT, GroupSendReactionType.CHEER -> {
                // The nickname is read from groupUserData at the moment the toast is built, and
                // String.format uses the default locale.
                Toast.makeText(activity, String.format(activity.getString(R.string.pokeSupportToast), activity.groupUserData?.userNickname), Toast.LENGTH_SHORT).show()
            }

            GroupSendReactionType.COMEBACK -> {
                Toast.makeText(activity, String.format(activity.getString(R.string.pokeComebackToast), activity.groupUserData?.userNickname), Toast.LENGTH_SHORT).show()
            }

            GroupSendReactionType.WELCOME -> {
                Toast.makeText(activity, String.format(activity.getString(R.string.pokeWelcomeToast), activity.groupUserData?.userNickname), Toast.LENGTH_SHORT).show()
            }

            else -> {}
        }
    }
}
