package com.calrevex.mealligram.data.model

/**
 * 그룹 채팅 포스트 바디
 */
data class ChatPostBody ( val type: GroupChat.Type, val body: String, val channelId: String )
