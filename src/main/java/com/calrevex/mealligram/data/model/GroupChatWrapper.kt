/*
 * Deprecated envelope wrapping a single group chat message under data.
 */
package com.calrevex.mealligram.data.model

@Deprecated(message = "ChatWrapper")
data class GroupChatWrapper(
    val data: GroupChat
)
