/*
 * Deprecated request body for posting a typed message to a group.
 */
package com.calrevex.mealligram.data.model

@Deprecated(message = "ChatPostBody")
data class GroupChatPostBody(
    val groupId: String,
    val type: GroupChat.Type,
    val body: String
)
