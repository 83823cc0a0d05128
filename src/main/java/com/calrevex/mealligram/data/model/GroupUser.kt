/*
 * Group member profile that Gson builds from JSON, reading the name key into nickname and parsing
 * both timestamps through DateSerializer. It implements MasterUserable through isAdmin and keeps
 * two shared placeholder members in its companion.
 */
package com.calrevex.mealligram.data.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.calrevex.mealligram.util.DateSerializer
import java.io.Serializable
import java.util.Date

class GroupUser(
    val id: Int,
    @SerializedName("name") val nickname: String,
    val isMe: Boolean,
    val isLeader: Boolean,
    val isCoach: Boolean,
    val profileImageUrl: String?,
    val level: Int?,
    @JsonAdapter(DateSerializer::class) val createdAt: Date,
    @JsonAdapter(DateSerializer::class) val updatedAt: Date,
    val statusMessage: String?
): Serializable, MasterUserable {

    // The setter only stores the flag; admin status is decided by fixed user ids
    override var isAdmin: Boolean = false
        get() = id == -1 || id == 271078 || id == 301956

    /**
     * The placeholders use the negative ids -1 and -2, so masterGroupUser reports isAdmin true.
     * Their dates are taken when the class is first loaded. Both are var, so any caller can
     * replace them for every other reader.
     */
    companion object{
        var masterGroupUser = GroupUser(
            -1,
            "공지사항",
            false,
            false,
            false,
            "https://assets.example/static/images/app_logo.png",
            -1,
            Date(),
            Date(),
            null
        )

        var unknownUser = GroupUser(
            -2,
            "알 수 없음",
            false,
            false,
            false,
            null,
            0,
            Date(),
            Date(),
            null
        )
    }
}
