/*
 * Deprecated page of group chat messages with a total count and neighbouring page numbers.
 */
package com.calrevex.mealligram.data.model

@Deprecated(message = "ChatsWrapper")
data class GroupChatsWrapper(
    val total: Int,
    val next: Int?,
    val previous: Int?,
    val data: List<GroupChat>
) {
    /**
     * Keeps the paging fields unchanged and converts each message through toChat.
     */
    fun toChatsWrapper(): ChatsWrapper = ChatsWrapper(
        total,
        next,
        previous,
        data.map { it.toChat() }
    )
}
