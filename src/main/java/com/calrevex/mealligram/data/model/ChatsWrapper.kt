package com.calrevex.mealligram.data.model

/**
 * 채팅 리스트
 */
data class ChatsWrapper(val total: Int,
                        val next: Int?,
                        val previous: Int?,
                        val data: List<Chat>)
