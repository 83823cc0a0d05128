/*
 * Holds a deprecated group chat message that Gson builds from JSON, with both timestamps parsed by
 * DateSerializer. toChat converts it into the newer Chat model.
 */
package com.calrevex.mealligram.data.model

import com.google.gson.annotations.JsonAdapter
import com.calrevex.mealligram.util.DateSerializer
import java.util.Date

@Deprecated(message = "Chat")
data class GroupChat(
    val messageId: String,
    val messageType: Type,
    val groupId: String,
    val user: GroupUser?,
    val body: String,
    @JsonAdapter(DateSerializer::class) val createdAt: Date,
    @JsonAdapter(DateSerializer::class) val updatedAt: Date
) {
    enum class Type {
        text, image, system, notice
    }

    fun toChat(): Chat {
        // When there is no sender, a notice message gets GroupUser.masterGroupUser and every other
        // type gets GroupUser.unknownUser. For example, a null-user text message maps to the
        // unknown user.
        val user = user ?: if (messageType == Type.notice)
            GroupUser.masterGroupUser
        else
            GroupUser.unknownUser

        return Chat(
            messageId,
            messageType,
            ChatUser(
                (user.id).toString(),
                user.nickname,
                user.profileImageUrl,
                user.isCoach,
                user.level,
                user.isLeader,
                user.isMe
            ),
            body,
            Channel(
                Channel.Type.survival,
                groupId,
                true
            ),
            createdAt,
            updatedAt
        )
    }
}
