package com.calrevex.mealligram.data.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.calrevex.mealligram.util.DateSerializer
import java.io.Serializable
import java.util.ArrayList
import java.util.Date

// 그룹 정보
data class GroupInfo( // 그룹 정보
    val id: Long,
    val roomCode: String,
    val emoji: String,
    val title: String,
    val password: String?,
    val color: String,
    @JsonAdapter(DateSerializer::class)
    val joinDate: Date?,
    @JsonAdapter(DateSerializer::class)
    val startDate: Date,
    @JsonAdapter(DateSerializer::class)
    val endDate: Date?,
    val isSecret: Boolean,
    val isFinish: Boolean,
    val members: ArrayList<GroupUser>,
    val notice: String?,
    val rules: ArrayList<String>?,
    val bodyConditions: ArrayList<String>,
    val goals: ArrayList<String>,
    @SerializedName("sharedData")
    val sharedTypes: ArrayList<String>,
    val isLeader: Boolean,
    @SerializedName("isBookmark")
    val isBookmarked: Boolean,
    val isSearch: Boolean,
    val isGroupNotificationOn: Boolean,
    val isLogNotificationOn: Boolean,
    val isChatNotificationOn: Boolean,
    val maxMember:Int,
    val groupIntensity:String,
    @JsonAdapter(DateSerializer::class)
    val expectedEndDate:Date?,
    val recentUpload: GroupInfoRecentUpload?,
    val groupChannelUrl:String?,
    val hideLeaderRecord:Boolean,
    val showRecordOnlyForLeader:Boolean,
    val groupType: GroupType,
    val goalId:Int?
) : Serializable
