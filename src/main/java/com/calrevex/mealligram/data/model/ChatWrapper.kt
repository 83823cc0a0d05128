package com.calrevex.mealligram.data.model

/**
 * 채팅
 */
data class ChatWrapper(val data: Chat)
