/*
 * Holds one chat message with its optional sender, channel and times; Gson reads and writes both
 * dates through DateSerializer.
 */
package com.calrevex.mealligram.data.model

import com.google.gson.annotations.JsonAdapter
import com.calrevex.mealligram.util.DateSerializer
import java.util.Date

data class Chat(val messageId: String,
                val messageType: GroupChat.Type,
                val user: ChatUser?,
                val body: String,
                val channel: Channel,
                @JsonAdapter(DateSerializer::class) val createdAt: Date,
                @JsonAdapter(DateSerializer::class) val updatedAt: Date) {
    /**
     * Identity rests on messageId alone, so a copy with an edited body or a newer updatedAt still
     * equals the original.
     */
    override fun equals(other: Any?): Boolean {

        if (other is Chat) {
            return this.messageId.equals(other.messageId)
        }
        return false
    }

    override fun hashCode(): Int {
        // Derived only from messageId, so it agrees with equals.
        return "Chat_$messageId".hashCode()
    }

    override fun toString(): String {
        return "Chat(messageId=$messageId, messageType=$messageType, user=$user, body=$body, channel=$channel, createdAt=$createdAt, updatedAt=$updatedAt)"
    }
}
