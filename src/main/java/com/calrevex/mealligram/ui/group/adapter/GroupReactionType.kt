/*
 * Sealed set of cases for group reactions: a list of emojis, one comment paired with an isFinished
 * flag, or an empty state that carries ErrorEmptyData.
 */
package com.calrevex.mealligram.ui.group.adapter

import com.calrevex.mealligram.data.model.GroupComment
import com.calrevex.mealligram.data.model.GroupEmoji
import com.calrevex.mealligram.ui.common.ErrorEmptyData

import java.util.ArrayList

sealed class GroupReactionType {
    data class Emoji(
        val emojis: ArrayList<GroupEmoji>
    ) : GroupReactionType()

    data class Comment(
        val comment: GroupComment,
        val isFinished: Boolean
    ) : GroupReactionType()

    data class Empty(
        val data: ErrorEmptyData
    ) : GroupReactionType()
}
