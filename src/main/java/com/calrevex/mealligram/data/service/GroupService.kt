/*
 * Wraps the group endpoints in RxJava Singles: creating, editing, joining, leaving and searching
 * groups, plus their comments, rankings and notification switches. Most methods first check for a
 * session and then build a Gson JsonObject or pass query values. Each one parses the raw response
 * with ResponseUtils.parse and turns an API error or a missing body into a SimpleException. Only
 * on success does a method refresh GroupInfoRepository, push Unit into one or more of the four
 * PublishSubjects so listening screens can reload, and record an ActionLog. Every Date or
 * LocalDate sent is converted to whole seconds by dividing milliseconds by 1000.
 */
package com.calrevex.mealligram.data.service

import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.annotations.SerializedName
import com.calrevex.mealligram.data.model.Banner
import com.calrevex.mealligram.data.model.GroupComment
import com.calrevex.mealligram.data.model.GroupInfo
import com.calrevex.mealligram.data.model.GroupMealCoachRanking
import com.calrevex.mealligram.data.model.GroupRankingUserData
import com.calrevex.mealligram.data.model.GroupUserData
import com.calrevex.mealligram.data.model.SimpleException
import com.calrevex.mealligram.data.network.api.MainApi
import com.calrevex.mealligram.data.network.api.NoAuthApi
import com.calrevex.mealligram.data.repository.GroupInfoRepository
import com.calrevex.mealligram.extension.toDate
import com.calrevex.mealligram.ui.group.GroupBodyCondition
import com.calrevex.mealligram.ui.group.GroupGoal
import com.calrevex.mealligram.ui.group.GroupIntensity
import com.calrevex.mealligram.ui.group.GroupSendReactionType
import com.calrevex.mealligram.ui.group.GroupShareType
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.LogParameter
import com.calrevex.mealligram.util.MealligramPreferences
import com.calrevex.mealligram.util.ResponseUtils
import com.calrevex.mealligram.util.SimpleBoolean
import com.calrevex.mealligram.util.listToJsonArray

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.PublishSubject

import java.time.LocalDate
import java.util.Date
import java.util.Locale

import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * The constructor takes the repository and both API interfaces; session, preferences and analytics
 * come from Koin. Every request except searchGroup goes through mainApi.
 */
class GroupService(
	private val groupInfoRepository: GroupInfoRepository,
	private val mainApi: MainApi,
	private val noAuthApi: NoAuthApi
): KoinComponent {
	
	companion object {
		/**
		 * Ceiling that canSendAlarm compares the stored alarm usage count against.
		 */
		const val groupAlarmUsageLimit: Int = 30
	}

	/**
	 * Koin's inject() is lazy, so this is resolved on first access, which is the login check at
	 * the top of a method.
	 */
	private val sessionService: SessionService by inject()
	/**
	 * Read only by canSendAlarm, for the stored alarm usage count.
	 */
	private val pref: MealligramPreferences by inject()
	/**
	 * Internal rather than private, so it is visible elsewhere in the module; every log call here
	 * goes through it.
	 */
	internal val logAnalyticsService: LogAnalyticsService by inject()
	
	data class DownloadGroupInfos(
		@SerializedName("data")
		val infos: ArrayList<GroupInfo>,
		@SerializedName("result")
		val result: Boolean)
	
	/**
	 * Response shape for findGroup, where the single group sits under "data".
	 */
	data class DownloadGroupFindData(
		@SerializedName("data")
		val info: GroupInfo,
	)
	
	/**
	 * One page of member data for fetchGroupUserData, with the server's "count" and "page" values
	 * alongside the list.
	 */
	data class DownloadGroupUserData(
		@SerializedName("data")
		val userData: ArrayList<GroupUserData>,
		@SerializedName("count")
		val count: Int,
		@SerializedName("page")
		val page: Int
	)
	
	/**
	 * Shared by the write, edit and delete comment calls; each returns the "comment" list from
	 * this body to its caller.
	 */
	data class DownloadCommentData(
		@SerializedName("comment")
		val comments: ArrayList<GroupComment>,
		@SerializedName("result")
		val result: Boolean
	)

	/**
	 * Response for the bookmark and notification switches. The callers return isOn from here, so
	 * the UI shows the state the server reports rather than the one requested.
	 */
	data class DownloadSwitchData(
		@SerializedName("result")
		val result: Boolean,
		@SerializedName("isOn")
		val isOn: Boolean)

	/**
	 * The JSON key "result" here carries the group list, not a flag; "bannerResult" carries the
	 * banners.
	 */
	data class GroupSearchResultData(
		@SerializedName("bannerResult")
		val banners: ArrayList<Banner>,
		@SerializedName("result")
		val infos: ArrayList<GroupInfo>
	)

	data class DownloadGroupRankingData(
		@SerializedName("data")
		val data: ArrayList<GroupRankingUserData>
	)

	/**
	 * Unlike the other wrappers, "data" holds a single ranking object rather than a list.
	 */
	data class DownloadGroupMealCoachRankingData(
		@SerializedName("data")
		val data: GroupMealCoachRanking
	)
	
	/**
	 * PublishSubjects replay nothing, so only subscribers present when onNext fires hear these.
	 * editGroup and changePassword fire this one.
	 */
	val onNeedRefreshGroupSettingData: PublishSubject<Unit> = PublishSubject.create()
	/**
	 * Fired by most successful mutations, including create, edit, join, exit, finish, kick, leader
	 * change, bookmark and every notification switch.
	 */
	val onNeedRefreshGroupInfoList: PublishSubject<Unit> = PublishSubject.create()
	/**
	 * Fired only after a comment is written, edited or deleted.
	 */
	val onNeedRefreshGroupUserData: PublishSubject<Unit> = PublishSubject.create()
	/**
	 * Fired only by changeGroupBookmark.
	 */
	val onNeedRefreshGroupIndex: PublishSubject<Unit> = PublishSubject.create()
	
	/**
	 * Builds the whole group definition in one JSON body. The enum lists are sent as their
	 * toString values, and the country comes from the device's default Locale.
	 */
	fun createGroup(groupTitle: String,
	                emoji: String,
	                groupColor: String,
	                notice: String,
	                rules: List<String>?,
	                sharedTypes: List<String>,
	                isSearch: Boolean,
	                intensity: String?,
	                bodyConditions: List<GroupBodyCondition>,
	                goals: List<GroupGoal>,
	                expectedEndDate: Date?,
	                maxMember: Int?,
	                hideLeaderRecord: Boolean,
	                showRecordOnlyForLeader: Boolean
	): Single<Boolean> {
		// The session check runs when the method is called, not on subscription, and yields an
		// already-failed Single when no session exists.
		sessionService.loginData() ?: return Single.error(SimpleException("NOT_LOGGED_IN"))
		
		val data = JsonObject().apply {
			addProperty("name", groupTitle)
			addProperty("color", groupColor)
			addProperty("emoji", emoji)
			addProperty("notice", notice)
			// A null or empty rules list is sent as an explicit JSON null rather than an empty
			// array.
			add("rules", if (rules.isNullOrEmpty()) JsonNull.INSTANCE else listToJsonArray(rules))
			add("sharedTypes", listToJsonArray(sharedTypes))
			add("bodyConditions", listToJsonArray(bodyConditions.map { it.toString() }))
			add("goals", listToJsonArray(goals.map { it.toString() }))
			addProperty("isSearch", isSearch)
			addProperty("hideLeaderRecord", hideLeaderRecord)
			addProperty("showRecordOnlyForLeader", showRecordOnlyForLeader)
			addProperty("country", Locale.getDefault().country)
			
			// The three optional fields below are left out of the body entirely when null, unlike
			// editGroup, which sends them as JSON null.
			if (intensity != null) {
				addProperty("groupIntensity", intensity)
			}
			
			if (expectedEndDate != null) {
				// Milliseconds are truncated to seconds, for example 90_500 ms becomes 90.
				addProperty("expectedEndDate", expectedEndDate.time / 1000)
			}
			
			if (maxMember != null) {
				addProperty("maxMember", maxMember)
			}
		}
		
		// A throw inside map becomes the Single's onError, so callers receive the SimpleException
		// through their error handler.
		return mainApi.create(data)
			.map { ResponseUtils.parse<SimpleBoolean>(it) }
			.map {
				// An API error takes priority; only a body with no error and no data falls through
				// to UNKNOWN_ERROR.
				return@map if (it.apiError != null) {
					throw SimpleException(it.apiError.error)
				} else if (it.data == null) {
					throw SimpleException("UNKNOWN_ERROR")
				} else {
					// The refresh, the event and the log all run inside map, so they happen only
					// on success and on whatever thread delivers the response.
					groupInfoRepository.refresh()
					onNeedRefreshGroupInfoList.onNext(Unit)
					// The maxMember value of 10 is only the value logged when none was chosen; the
					// request itself omits the field.
					logAnalyticsService.log(ActionLog(ActionLog.ActionType.CREATE_GROUP, mapOf(
						LogParameter.TITLE to groupTitle,
						LogParameter.COLOR to groupColor,
						LogParameter.EMOJI to emoji,
						LogParameter.SHARED_TYPES to sharedTypes.joinToString(separator = ","),
						LogParameter.BODY_CONDITIONS to bodyConditions.joinToString(separator = ",", transform = { it.toString() }),
						LogParameter.GOALS to goals.joinToString(separator = ",", transform = { it.toString() }),
						LogParameter.MAX_MEMBER to (maxMember ?: 10),
						LogParameter.INTENSITY to (intensity ?: ""),
						LogParameter.IS_SEARCH to (isSearch)
					)))
					// Returns the server's result flag, which can be false without any error being
					// raised.
					it.data.result
				}
			}
	}
	
	/**
	 * Sends groupId plus only the fields of the one section that editData holds, so the other
	 * settings are not part of the body.
	 */
	fun editGroup(
		groupId: Long,
		editData: GroupEditData
	): Single<Boolean> {
		sessionService.loginData() ?: return Single.error(SimpleException("NOT_LOGGED_IN"))
		
		val data = JsonObject().apply {
			addProperty("groupId", groupId)
			if (editData is GroupEditData.Introduce) {
				addProperty("name", editData.groupTitle)
				addProperty("color", editData.groupColor)
				addProperty("emoji", editData.emoji)
				addProperty("notice", editData.notice)
			} else if (editData is GroupEditData.Rules) {
				// As in createGroup, a null or empty rules list becomes JSON null.
				add("rules", if (editData.rules.isNullOrEmpty()) JsonNull.INSTANCE else listToJsonArray(editData.rules))
				add("groupIntensity", JsonPrimitive(editData.intensity))
				
				// The key is always present for a Rules edit; a null date is sent as JSON null
				// rather than omitted.
				add("expectedEndDate", if (editData.expectedEndDate == null) { JsonNull.INSTANCE } else { JsonPrimitive(editData.expectedEndDate.time / 1000) })
			} else if (editData is GroupEditData.Condition) {
				// A null maxMember is likewise sent as JSON null.
				add("maxMember", if (editData.maxMember == null) { JsonNull.INSTANCE } else { JsonPrimitive(editData.maxMember) } )
				add("bodyConditions", listToJsonArray(editData.bodyConditions.map { it.toString() }))
				add("goals", listToJsonArray(editData.goals.map { it.toString() }))
			} else if (editData is GroupEditData.Searchable) {
				addProperty("isSearch", editData.isSearchable)
			}
		}
		
		return mainApi.editGroup(data)
			.map { ResponseUtils.parse<SimpleBoolean>(it) }
			.map {
				return@map if (it.apiError != null) {
					throw SimpleException(it.apiError.error)
				} else if (it.data == null) {
					throw SimpleException("UNKNOWN_ERROR")
				} else {
					// Also fires the settings subject, besides the group list one, since settings
					// screens show these fields.
					groupInfoRepository.refresh()
					onNeedRefreshGroupInfoList.onNext(Unit)
					onNeedRefreshGroupSettingData.onNext(Unit)
					logAnalyticsService.log(ActionLog(ActionLog.ActionType.EDIT_GROUP))
					it.data.result
				}
			}
	}
	
	/**
	 * Sets or replaces the group passcode and, on success, hands back the password that was sent.
	 */
	fun changePassword(groupId: Long, password: String?): Single<String> {
		sessionService.loginData() ?: return Single.error(SimpleException("NOT_LOGGED_IN"))
		
		val data = JsonObject().apply {
			addProperty("groupId", groupId)
			// Gson's addProperty stores a null String as JSON null, so a null password is still
			// sent under this key.
			addProperty("password", password)
		}
		return mainApi.changeGroupPasscode(data)
			.map { ResponseUtils.parse<SimpleBoolean>(it) }
			.map {
				return@map if (it.apiError != null) {
					throw SimpleException(it.apiError.error)
				} else if (it.data == null || !it.data.result) {
					throw SimpleException("UNKNOWN_ERROR")
				} else {
					groupInfoRepository.refresh()
					onNeedRefreshGroupInfoList.onNext(Unit)
					onNeedRefreshGroupSettingData.onNext(Unit)
					// A null password comes back as an empty string, so the caller always gets a
					// non-null value.
					password ?: ""
				}
			}
	}
	
	/**
	 * Looks a group up by its room code and optional password, then logs the code. It changes no
	 * local state.
	 */
	fun findGroup(roomCode: String, password: String?): Single<GroupInfo> {
		sessionService.loginData() ?: return Single.error(SimpleException("NOT_LOGGED_IN"))
		
		return mainApi.find(roomCode, password)
			.map { ResponseUtils.parse<DownloadGroupFindData>(it) }
			.map {
				return@map if (it.apiError != null) {
					throw SimpleException(it.apiError.error)
				} else if (it.data == null) {
					throw SimpleException("UNKNOWN_ERROR")
				} else {
					logAnalyticsService.log(ActionLog(ActionLog.ActionType.FIND_GROUP, mapOf(LogParameter.GROUP_CODE to roomCode)))
					it.data.info
				}
			}
	}
	
	/**
	 * On success the group list is refreshed; origin is used only in the analytics log.
	 */
	fun joinGroup(roomCode: String, password: String?, origin: String): Single<Boolean> {
		sessionService.loginData() ?: return Single.error(SimpleException("NOT_LOGGED_IN"))
		
		return mainApi.join(roomCode, password)
			.map { ResponseUtils.parse<SimpleBoolean>(it) }
			.map {
				return@map if (it.apiError != null) {
					throw SimpleException(it.apiError.error)
				} else if (it.data == null) {
					throw SimpleException("UNKNOWN_ERROR")
				} else {
					groupInfoRepository.refresh()
					onNeedRefreshGroupInfoList.onNext(Unit)
					logAnalyticsService.log(ActionLog(ActionLog.ActionType.JOIN_GROUP, mapOf(LogParameter.GROUP_CODE to roomCode, LogParameter.ORIGIN to origin)))
					it.data.result
				}
			}
	}
	
	/**
	 * Delegates to the repository without a login check here; force is passed straight through.
	 */
	fun fetchGroupInfos(force: Boolean = false): Single<ArrayList<GroupInfo>> {
		return groupInfoRepository.fetch(force)
	}
	
	/**
	 * Fetches one group directly from the API, bypassing the repository's cached list.
	 */
	fun fetchGroupInfo(id: Long): Single<GroupInfo> {
		sessionService.loginData() ?: return Single.error(SimpleException("NOT_LOGGED_IN"))
		
		return mainApi.fetchInfo(id)
			.map { ResponseUtils.parse<GroupInfo>(it) }
			.map {
				return@map if (it.apiError != null) {
					throw SimpleException(it.apiError.error)
				} else if (it.data == null) {
					throw SimpleException("UNKNOWN_ERROR")
				} else {
					it.data
				}
			}
	}
	
	/**
	 * Page defaults to 0, and a null userId is passed through to the API as is.
	 */
	fun fetchGroupUserData(groupId: Long,
	                               date: LocalDate,
	                               page: Int = 0,
	                               userId: Int? = null
	): Single<DownloadGroupUserData> {
		sessionService.loginData() ?: return Single.error(SimpleException("NOT_LOGGED_IN"))
		
		// The LocalDate goes through the toDate extension, then becomes seconds.
		return mainApi.fetchUserData(groupId, date.toDate().time / 1000, page, userId)
			.map { ResponseUtils.parse<DownloadGroupUserData>(it) }
			.map {
				return@map if (it.apiError != null) {
					throw SimpleException(it.apiError.error)
				} else if (it.data == null) {
					throw SimpleException("UNKNOWN_ERROR")
				} else {
					it.data
				}
			}
	}
	
	/**
	 * Toggles a bookmark and returns the state the server reports. It is the only method that also
	 * fires onNeedRefreshGroupIndex.
	 */
	fun changeGroupBookmark(id: Long, isOn: Boolean): Single<Boolean> {
		sessionService.loginData() ?: return Single.error(SimpleException("NOT_LOGGED_IN"))
		
		val data = JsonObject().apply {
			addProperty("groupId", id)
			addProperty("isOn", isOn)
		}
		
		return mainApi.changeGroupBookmark(data)
			.map { ResponseUtils.parse<DownloadSwitchData>(it) }
			.map {
				return@map if (it.apiError != null) {
					throw SimpleException(it.apiError.error)
				} else if (it.data == null) {
					throw SimpleException("UNKNOWN_ERROR")
				} else {
					groupInfoRepository.refresh()
					onNeedRefreshGroupInfoList.onNext(Unit)
					onNeedRefreshGroupIndex.onNext(Unit)
					logAnalyticsService.log(ActionLog(ActionLog.ActionType.CHANGE_GROUP_BOOKMARK, mapOf(LogParameter.GROUP_ID to id, LogParameter.IS_ON to isOn)))
					return@map it.data.isOn
				}
			}
	}
	
	/**
	 * Leaves the group, then refreshes the repository and logs the group id.
	 */
	fun exitGroup(id: Long): Single<Boolean> {
		sessionService.loginData() ?: return Single.error(SimpleException("NOT_LOGGED_IN"))
		
		return mainApi.exitGroup(id)
			.map { ResponseUtils.parse<SimpleBoolean>(it) }
			.map {
				return@map if (it.apiError != null) {
					throw SimpleException(it.apiError.error)
				} else if (it.data == null) {
					throw SimpleException("UNKNOWN_ERROR")
				} else {
					groupInfoRepository.refresh()
					onNeedRefreshGroupInfoList.onNext(Unit)
					logAnalyticsService.log(ActionLog(ActionLog.ActionType.EXIT_GROUP, mapOf(LogParameter.GROUP_ID to id)))
					return@map it.data.result
				}
			}
	}
	
	/**
	 * Same flow as exitGroup, but against the finish endpoint and with its own log type.
	 */
	fun finishGroup(id: Long): Single<Boolean> {
		sessionService.loginData() ?: return Single.error(SimpleException("NOT_LOGGED_IN"))
		
		return mainApi.finishGroup(id)
			.map { ResponseUtils.parse<SimpleBoolean>(it) }
			.map {
				return@map if (it.apiError != null) {
					throw SimpleException(it.apiError.error)
				} else if (it.data == null) {
					throw SimpleException("UNKNOWN_ERROR")
				} else {
					groupInfoRepository.refresh()
					onNeedRefreshGroupInfoList.onNext(Unit)
					logAnalyticsService.log(ActionLog(ActionLog.ActionType.FINISH_GROUP, mapOf(LogParameter.GROUP_ID to id)))
					return@map it.data.result
				}
			}
	}
	
	/**
	 * Removes a member, optionally blocking them as well. The pair returns memberId next to the
	 * result so the caller knows which row to update.
	 */
	fun kickMember(groupId: Long, memberId: Int, isBlock: Boolean): Single<Pair<Boolean, Int>> {
		sessionService.loginData() ?: return Single.error(SimpleException("NOT_LOGGED_IN"))
		
		// The API takes the block flag as an integer, 1 for true and 0 for false.
		return mainApi.kickMember(groupId, memberId, if (isBlock) 1 else 0)
			.map { ResponseUtils.parse<SimpleBoolean>(it) }
			.map {
				return@map if (it.apiError != null) {
					throw SimpleException(it.apiError.error)
				} else if (it.data == null) {
					throw SimpleException("UNKNOWN_ERROR")
				} else {
					groupInfoRepository.refresh()
					onNeedRefreshGroupInfoList.onNext(Unit)
					logAnalyticsService.log(ActionLog(ActionLog.ActionType.KICK_GROUP_MEMBER, mapOf(LogParameter.GROUP_ID to groupId,
						LogParameter.MEMBER_ID to memberId,
						LogParameter.IS_BLOCK to isBlock)))
					Pair(it.data.result, memberId)
				}
			}
	}
	
	fun changeLeader(groupId: Long, memberId: Int): Single<Boolean> {
		sessionService.loginData() ?: return Single.error(SimpleException("NOT_LOGGED_IN"))
		
		return mainApi.changeLeader(groupId, memberId)
			.map { ResponseUtils.parse<SimpleBoolean>(it) }
			.map {
				return@map if (it.apiError != null) {
					throw SimpleException(it.apiError.error)
				} else if (it.data == null) {
					throw SimpleException("UNKNOWN_ERROR")
				} else {
					groupInfoRepository.refresh()
					onNeedRefreshGroupInfoList.onNext(Unit)
					logAnalyticsService.log(ActionLog(ActionLog.ActionType.CHANGE_GROUP_LEADER, mapOf(LogParameter.GROUP_ID to groupId, LogParameter.MEMBER_ID to memberId)))
					return@map it.data.result
				}
			}
	}
	
	/**
	 * Posts a comment, or a reply when parentCommentId is set, and returns the comment list the
	 * server sends back.
	 */
	fun writeComment(groupUserId: Int, content: String, date: Date, parentCommentId: String? = null): Single<ArrayList<GroupComment>> {
		sessionService.loginData() ?: return Single.error(SimpleException("NOT_LOGGED_IN"))
		
		val data = JsonObject().apply {
			addProperty("groupUserId", groupUserId)
			addProperty("content", content)
			addProperty("date", (date.time) / 1000)
			// Leaving the key out makes it a top-level comment; the same null check picks the log
			// type below.
			if (parentCommentId != null) {
				addProperty("parentCommentId", parentCommentId)
			}
		}
		
		return mainApi.writeComment(data)
			.map { ResponseUtils.parse<DownloadCommentData>(it) }
			.map {
				return@map if (it.apiError != null) {
					throw SimpleException(it.apiError.error)
				} else if (it.data == null) {
					throw SimpleException("UNKNOWN_ERROR")
				} else {
					onNeedRefreshGroupUserData.onNext(Unit)
					logAnalyticsService.log(ActionLog(if (parentCommentId == null) ActionLog.ActionType.WRITE_COMMENT else ActionLog.ActionType.WRITE_REPLY_COMMENT, mapOf(LogParameter.GROUP_USER_ID to groupUserId, LogParameter.DATE to (date.time / 1000))))
					it.data.comments
				}
			}
	}
	
	/**
	 * The comment id is sent under the key commentKey. Unlike writeComment, nothing is logged.
	 */
	fun deleteComment(groupUserId: Int, commentId: String, date: Date): Single<ArrayList<GroupComment>> {
		sessionService.loginData() ?: return Single.error(SimpleException("NOT_LOGGED_IN"))
		
		val data = JsonObject().apply {
			addProperty("groupUserId", groupUserId)
			addProperty("commentKey", commentId)
			addProperty("date", (date.time) / 1000)
		}
		
		return mainApi.deleteComment(data)
			.map { ResponseUtils.parse<DownloadCommentData>(it) }
			.map {
				return@map if (it.apiError != null) {
					throw SimpleException(it.apiError.error)
				} else if (it.data == null) {
					throw SimpleException("UNKNOWN_ERROR")
				} else {
					onNeedRefreshGroupUserData.onNext(Unit)
					it.data.comments }
			}
	}
	
	/**
	 * Same body as deleteComment plus the new content; also not logged.
	 */
	fun editComment(groupUserId: Int, commentId: String, content: String, date: Date): Single<ArrayList<GroupComment>> {
		sessionService.loginData() ?: return Single.error(SimpleException("NOT_LOGGED_IN"))
		
		val data = JsonObject().apply {
			addProperty("groupUserId", groupUserId)
			addProperty("commentKey", commentId)
			addProperty("content", content)
			addProperty("date", (date.time) / 1000)
		}
		return mainApi.editComment(data)
			.map { ResponseUtils.parse<DownloadCommentData>(it) }
			.map {
				return@map if (it.apiError != null) {
					throw SimpleException(it.apiError.error)
				} else if (it.data == null) {
					throw SimpleException("UNKNOWN_ERROR")
				} else {
					onNeedRefreshGroupUserData.onNext(Unit)
					it.data.comments
				}
			}
	}
	
	/**
	 * Only publishes the list event, without refreshing the repository.
	 */
	fun changeGroupNotification(id: Long, isOn: Boolean): Single<Boolean> {
		sessionService.loginData() ?: return Single.error(SimpleException("NOT_LOGGED_IN"))
		
		val data = JsonObject().apply {
			addProperty("groupId", id)
			addProperty("isOn", isOn)
			// Always sends withChat false, so this switch does not change chat notifications,
			// which have their own method.
			addProperty("withChat", false)
		}
		
		return mainApi.changeGroupNotification(data)
			.map { ResponseUtils.parse<DownloadSwitchData>(it) }
			.map {
				return@map if (it.apiError != null) {
					throw SimpleException(it.apiError.error)
				} else if (it.data == null) {
					throw SimpleException("UNKNOWN_ERROR")
				} else {
					onNeedRefreshGroupInfoList.onNext(Unit)
					return@map it.data.isOn
				}
			}
	}
	
	/**
	 * Same flow as changeGroupNotification, without the withChat field.
	 */
	fun changeGroupLogNotification(id: Long, isOn: Boolean): Single<Boolean> {
		sessionService.loginData() ?: return Single.error(SimpleException("NOT_LOGGED_IN"))
		
		val data = JsonObject().apply {
			addProperty("groupId", id)
			addProperty("isOn", isOn)
		}
		
		return mainApi.changeGroupLogNotification(data)
			.map { ResponseUtils.parse<DownloadSwitchData>(it) }
			.map {
				return@map if (it.apiError != null) {
					throw SimpleException(it.apiError.error)
				} else if (it.data == null) {
					throw SimpleException("UNKNOWN_ERROR")
				} else {
					onNeedRefreshGroupInfoList.onNext(Unit)
					return@map it.data.isOn
				}
			}
	}
	
	/**
	 * Same flow again, against the chat notification endpoint.
	 */
	fun changeGroupChatNotification(id: Long, isOn: Boolean): Single<Boolean> {
		sessionService.loginData() ?: return Single.error(SimpleException("NOT_LOGGED_IN"))

		val data = JsonObject().apply {
			addProperty("groupId", id)
			addProperty("isOn", isOn)
		}

		return mainApi.changeGroupChatNotification(data)
			.map { ResponseUtils.parse<DownloadSwitchData>(it) }
			.map {
				return@map if (it.apiError != null) {
					throw SimpleException(it.apiError.error)
				} else if (it.data == null) {
					throw SimpleException("UNKNOWN_ERROR")
				} else {
					onNeedRefreshGroupInfoList.onNext(Unit)
					return@map it.data.isOn
				}
			}
	}
	
	fun searchGroup(bodyConditionFilter: List<GroupBodyCondition>,
	                goalConditionFilter: List<GroupGoal>,
	                intensityFilter: List<GroupIntensity>,
	                sharedTypeFilter: List<GroupShareType>,
	                page: Int? = null,
	                count: Int? = null,
	                withBanner: Boolean = true,
	                isOfficial: Boolean = false): Single<DownloadGroupSearchData> {
		
		// Search goes through noAuthApi and, unlike the other calls, performs no login check. Each
		// filter list is joined with commas of its raw values; for example, [Steps, Water] becomes "steps,water".
		return noAuthApi.searchGroup(
			withBanner,
			bodyConditionFilter.joinToString(separator = ",", transform = { it.toString() }),
			goalConditionFilter.joinToString(separator = ",", transform = { it.toString() }),
			intensityFilter.joinToString(separator = ",", transform = { it.rawValue() }),
			sharedTypeFilter.joinToString(separator = ",", transform = { it.rawValue() }),
			page,
			count,
			Locale.getDefault().country,
			isOfficial)
			.map { ResponseUtils.parse<DownloadGroupSearchData>(it) }
			.map {
				// Errors are handled as in the authenticated calls, even though no session was
				// required.
				return@map if (it.apiError != null) {
					throw SimpleException(it.apiError.error)
				} else if (it.data == null) {
					throw SimpleException("UNKNOWN_ERROR")
				} else {
					// Only the intensity and shared-type filters are logged, with the same raw
					// values as the query above.
					logAnalyticsService.log(ActionLog(ActionLog.ActionType.SEARCH_GROUP, mapOf(
						LogParameter.INTENSITY to intensityFilter.joinToString(separator = ",") { it.rawValue() },
						LogParameter.SHARED_TYPES to sharedTypeFilter.joinToString(separator = ",") { it.rawValue() }
					)))
					// The result as sent, with its next and previous page links.
					it.data
				}
			}
	}
	
	/**
	 * The analytics entry is recorded before the request, so it is logged even if the request
	 * fails. The stored usage count that canSendAlarm reads is not changed here.
	 */
	fun alarmUser(groupUserId: Int, alarmType: GroupSendReactionType): Single<Boolean> {
		sessionService.loginData() ?: return Single.error(SimpleException("NOT_LOGGED_IN"))
		
		logAnalyticsService.log(ActionLog(ActionLog.ActionType.ALARM_GROUP_USER, mapOf(LogParameter.TYPE to alarmType.rawValue())))
		
		// The reaction type goes to the API as its raw value, the same value that was logged.
		return mainApi.alarmUser(groupUserId, alarmType.rawValue())
			.map { ResponseUtils.parse<SimpleBoolean>(it) }
			.map {
				return@map if (it.apiError != null) {
					throw SimpleException(it.apiError.error)
				} else if (it.data == null) {
					throw SimpleException("UNKNOWN_ERROR")
				} else {
					it.data.result
				}
			}
	}
	
	/**
	 * The date is converted to seconds through toDate, as in fetchGroupUserData.
	 */
	fun fetchGroupRanking(groupId: Long, date: LocalDate): Single<ArrayList<GroupRankingUserData>> {
		sessionService.loginData() ?: return Single.error(SimpleException("NOT_LOGGED_IN"))
		
		return mainApi.fetchGroupRanking(groupId, date.toDate().time / 1000)
			.map { ResponseUtils.parse<DownloadGroupRankingData>(it) }
			.map {
				return@map if (it.apiError != null) {
					throw SimpleException(it.apiError.error)
				} else if (it.data == null) {
					throw SimpleException("UNKNOWN_ERROR")
				} else {
					it.data.data
				}
			}
	}
	
	/**
	 * Week is passed to the API unchanged; the ranking object is unwrapped from its "data"
	 * wrapper.
	 */
	fun fetchGroupMealCoachRanking(groupId: Long, week: Int): Single<GroupMealCoachRanking> {
		sessionService.loginData() ?: return Single.error(SimpleException("NOT_LOGGED_IN"))
		
		return mainApi.fetchGroupMealCoachRanking(groupId, week)
			.map { ResponseUtils.parse<DownloadGroupMealCoachRankingData>(it) }
			.map {
				return@map if (it.apiError != null) {
					throw SimpleException(it.apiError.error)
				} else if (it.data == null) {
					throw SimpleException("UNKNOWN_ERROR")
				} else {
					it.data.data
				}
			}
	}
	
	/**
	 * A missing stored count counts as 0. With the limit of 30, a usage of 29 allows sending and
	 * 30 does not.
	 */
	fun canSendAlarm(): Boolean {
		val usage = pref.groupAlarmUsage() ?: 0
		return usage < groupAlarmUsageLimit
	}
	
	/**
	 * Each subclass holds one editable section of a group; editGroup checks which one it is and
	 * sends only those fields.
	 */
	sealed class GroupEditData {
		data class Introduce(val groupTitle: String, val emoji: String, val groupColor: String, val notice: String): GroupEditData()
		/**
		 * Intensity is non-null here, so an edit always sends a groupIntensity string.
		 */
		data class Rules(val rules: List<String>?, val intensity: String, val expectedEndDate: Date?): GroupEditData()
		/**
		 * Goals and body conditions are sent as their toString values, as in createGroup.
		 */
		data class Condition(val maxMember: Int?, val goals: List<GroupGoal>, val bodyConditions: List<GroupBodyCondition>): GroupEditData()
		data class Searchable(val isSearchable: Boolean): GroupEditData()
	}
}
