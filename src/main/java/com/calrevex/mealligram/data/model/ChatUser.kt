/*
 * Describes a chat participant for display, with two shared preset users for notices and for
 * withdrawn members; withdrawn and admin status are both derived from the id string.
 */
package com.calrevex.mealligram.data.model

data class ChatUser(val id: String,
                    val name: String,
                    val profileImageUrl: String?,
                    val isCoach: Boolean,
                    val level: Int?,
                    val isLeader: Boolean,
                    val isMe: Boolean,
): MasterUserable
{
    // 탈퇴회원
    private var isUnknownUser: Boolean = false
    fun setUnknownUser(isUnknownUser: Boolean)
    {
        this.isUnknownUser = isUnknownUser
    }
    // True only for the id "-2", which unknownUser below carries, so any user with that id counts
    // as withdrawn.
    fun isUnknownUser(): Boolean
    {
        return this.id.equals("-2")
    }

    // admin
    override var isAdmin: Boolean = false
        get() = this.id.equals("-1") || this.id.equals("271078") || this.id.equals("301956")
    // Both presets are mutable vars shared by every caller; masterChatUser's id "-1" makes its
    // isAdmin true.
    companion object {
        var masterChatUser: ChatUser = ChatUser(
            id = "-1",
            name = "공지사항",
            profileImageUrl = "https://storage.example/static/images/logo.png",
            isCoach = false,
            level = 0,
            isLeader = false,
            isMe = false)
        var unknownUser : ChatUser = ChatUser(
            id = "-2",
            name = "알 수 없음",
            profileImageUrl = null,
            isCoach = false,
            level = 0,
            isLeader = false,
            isMe = false)
    }
}
