/*
 * Declares the Retrofit endpoints for the signed-in user's data. This covers the profile, sync of
 * bodies, meals, waters, steps and exercises, plans, missions, programs, groups, chats, food
 * search, coupons, survivals and meal coach reports. Each method returns an RxJava Single of a
 * Retrofit Response, so nothing is sent until the Single is subscribed. An HTTP error status
 * arrives as a Response to inspect rather than as an error, while transport failures end the
 * Single with an error. Sync pairs each GET that takes update_since with a PATCH to the matching
 * bulk path, and both directions decode into the same Download type. Several methods share one
 * path and differ only in body shape or query key.
 */
package com.calrevex.mealligram.data.network.api

import com.google.gson.JsonObject
import com.calrevex.mealligram.data.model.ChatPostBody
import com.calrevex.mealligram.data.model.ChatWrapper
import com.calrevex.mealligram.data.model.ChatsWrapper
import com.calrevex.mealligram.data.model.FoodSearchResult
import com.calrevex.mealligram.data.model.GroupChatPostBody
import com.calrevex.mealligram.data.model.GroupChatWrapper
import com.calrevex.mealligram.data.model.GroupChatsWrapper
import com.calrevex.mealligram.data.model.GroupInfo
import com.calrevex.mealligram.data.model.NutritionGoalDTO
import com.calrevex.mealligram.data.model.RegisterCouponRequestBody
import com.calrevex.mealligram.data.model.RegisterCouponResponseBody
import com.calrevex.mealligram.data.model.SurvivalDashboardWrapper
import com.calrevex.mealligram.data.model.SurvivalJoinRequestBody
import com.calrevex.mealligram.data.model.SurvivalRequestBody
import com.calrevex.mealligram.data.model.SurvivalUserPrizeWrapper
import com.calrevex.mealligram.data.model.SurvivalsWrapper
import com.calrevex.mealligram.data.model.User
import com.calrevex.mealligram.data.model.meal_calculator.MealCalculatorIntuitiveBody
import com.calrevex.mealligram.data.model.meal_calculator.MealCalculatorQuantitativeBody
import com.calrevex.mealligram.data.model.meal_calculator.MealCalculatorReportDTO
import com.calrevex.mealligram.data.model.meal_coach.GoalUserDTO
import com.calrevex.mealligram.data.model.meal_coach.MealCoachDailyGuideDTO
import com.calrevex.mealligram.data.model.meal_coach.MealCoachDailyGuideRawDataDTO
import com.calrevex.mealligram.data.model.meal_coach.MealCoachDailyReportDTO
import com.calrevex.mealligram.data.model.meal_coach.MealCoachDailyScoreDTO
import com.calrevex.mealligram.data.model.meal_coach.MealCoachDiscountDTO
import com.calrevex.mealligram.data.model.meal_coach.MealCoachFinalReportDTO
import com.calrevex.mealligram.data.model.meal_coach.MealCoachPreSurveyReportDTO
import com.calrevex.mealligram.data.model.meal_coach.MealCoachRefundAmountDTO
import com.calrevex.mealligram.data.model.meal_coach.MealCoachRefundInfoDTO
import com.calrevex.mealligram.data.model.meal_coach.MealCoachReportHistoryDTO
import com.calrevex.mealligram.data.model.meal_coach.MealCoachReportListDTO
import com.calrevex.mealligram.data.model.meal_coach.MealCoachWeeklyReportDTO
import com.calrevex.mealligram.data.model.plan.DoMissionBody
import com.calrevex.mealligram.data.model.plan.MakeCustomPlanBody
import com.calrevex.mealligram.data.model.plan.MakeMissionBody
import com.calrevex.mealligram.data.model.plan.MyMissions
import com.calrevex.mealligram.data.model.plan.MyPlans
import com.calrevex.mealligram.data.model.plan.Plan
import com.calrevex.mealligram.data.model.plan.PlansWrapper
import com.calrevex.mealligram.data.model.plan.ProgramPostBody
import com.calrevex.mealligram.data.model.plan.ProgramWrapper
import com.calrevex.mealligram.data.model.plan.ProgramsWrapper
import com.calrevex.mealligram.data.model.plan.SubscribePlanBody
import com.calrevex.mealligram.data.model.plan.UserMissionWrapper
import com.calrevex.mealligram.data.service.BodyService
import com.calrevex.mealligram.data.service.ExerciseService
import com.calrevex.mealligram.data.service.GroupService
import com.calrevex.mealligram.data.service.MealService
import com.calrevex.mealligram.data.service.SessionService
import com.calrevex.mealligram.data.service.StepsService
import com.calrevex.mealligram.data.service.SyncManager
import com.calrevex.mealligram.data.service.WaterService
import com.calrevex.mealligram.util.SimpleBoolean

import io.reactivex.rxjava3.core.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface MainApi {

    // region user
    @GET("users/me/")
    fun getMe(): Single<Response<User>>

    /**
     * Takes no arguments and decodes the reply as SyncManager.ServerLastUpdateTime, a type nested
     * in the sync manager rather than in the model package.
     */
    @GET("users/me/check_update/")
    fun checkUpdate(): Single<Response<SyncManager.ServerLastUpdateTime>>

    /**
     * A null updateSince leaves update_since out of the URL, because Retrofit drops null query
     * values. getBodies(null) requests bare bodies/, while getBodies(x) requests
     * bodies/?update_since=x. The four getters below follow the same rule.
     */
    @GET("bodies/")
    fun getBodies(@Query("update_since") updateSince: Double?): Single<Response<BodyService.DownloadBodiesData>>

    @GET("meals/")
    fun getMeals(@Query("update_since") updateSince: Double?): Single<Response<MealService.DownloadMealsData>>

    @GET("waters/")
    fun getWaters(@Query("update_since") updateSince: Double?): Single<Response<WaterService.DownloadWatersData>>

    @GET("steps/")
    fun getSteps(@Query("update_since") updateSince: Double?): Single<Response<StepsService.DownloadStepsData>>

    @GET("exercises/")
    fun getExercises(@Query("update_since") updateSince: Double?): Single<Response<ExerciseService.DownloadExercisesData>>

    /**
     * Sends the whole upload batch as one serialized body to the bulk path. The reply is decoded
     * with the same DownloadBodiesData type that getBodies uses, so one model covers both
     * directions; the other four uploads repeat this pairing.
     */
    @PATCH("bodies/bulk/")
    fun uploadBodies(@Body data: BodyService.UploadBodiesData):
        Single<Response<BodyService.DownloadBodiesData>>

    @PATCH("meals/bulk/")
    fun uploadMeals(@Body data: MealService.UploadMealsData):
        Single<Response<MealService.DownloadMealsData>>

    @PATCH("waters/bulk/")
    fun uploadWaters(@Body data: WaterService.UploadWatersData):
        Single<Response<WaterService.DownloadWatersData>>

    @PATCH("steps/bulk/")
    fun uploadSteps(@Body data: StepsService.UploadStepsData):
        Single<Response<StepsService.DownloadStepsData>>

    @PATCH("exercises/bulk/")
    fun uploadExercises(@Body data: ExerciseService.UploadExercisesData):
        Single<Response<ExerciseService.DownloadExercisesData>>

    /**
     * The body is a caller-built JsonObject, so whatever keys the caller adds go to users/me/. The
     * two form-encoded methods below PATCH the same path with exactly one field each.
     */
    @PATCH("users/me/")
    fun updateUser(@Body data: JsonObject): Single<Response<User>>

    @FormUrlEncoded
    @PATCH("users/me/")
    fun setPlanNotification(@Field("isPlanNotification") isPlanNotificationOn: Boolean): Single<Response<User>>

    @FormUrlEncoded
    @PATCH("users/me/")
    fun changeNickname(@Field("nickname") nickname: String): Single<Response<User>>

    /**
     * Both the current and new password go as form fields in the POST body rather than in the URL.
     * The reply carries only a SimpleBoolean.
     */
    @FormUrlEncoded
    @POST("users/me/change_password/")
    fun changePassword(@Field("password") password: String,
                       @Field("newPassword") newPassword: String
    ): Single<Response<SimpleBoolean>>

    @DELETE("users/me/")
    fun deleteAccount(): Single<Response<SimpleBoolean>>

    @GET("users/goal_nutrition/")
    fun nutritionGoal(): Single<Response<NutritionGoalDTO>>

    /**
     * Shares meals/detail_info/ with calculateMealWithIntuitive below. The serialized body type is
     * the only thing that distinguishes the two requests, and both decode into
     * MealCalculatorReportDTO.
     */
    @POST("meals/detail_info/")
    fun calculateMealWithQuantitative(@Body body: MealCalculatorQuantitativeBody): Single<Response<MealCalculatorReportDTO>>

    @POST("meals/detail_info/")
    fun calculateMealWithIntuitive(@Body body: MealCalculatorIntuitiveBody): Single<Response<MealCalculatorReportDTO>>

    @GET("plans/my_plan/")
    fun getMyPlans(): Single<Response<MyPlans>>

    /**
     * Either filter may be null, in which case that query key is dropped. Passing both as null
     * requests bare plans/.
     */
    @GET("plans/")
    fun getPlans(@Query("category") category: Plan.Category?, @Query("planType")  type: Plan.Type?): Single<Response<PlansWrapper>>

    @POST("plans/custom/")
    fun makeCustomPlan(@Body plan: MakeCustomPlanBody): Single<Response<SimpleBoolean>>

    @POST("plans/")
    fun subscribePlan(@Body plan: SubscribePlanBody): Single<Response<SimpleBoolean>>

    /**
     * userPlanId fills the path segment and is URL-encoded by Retrofit, so a slash inside the id
     * is escaped and cannot add a path level.
     */
    @DELETE("plans/user_plan/{userPlanId}/")
    fun deleteMyPlan(@Path("userPlanId") userPlanId: String): Single<Response<SimpleBoolean>>

    /**
     * date is sent as the raw Long with no unit conversion here, so callers decide its unit.
     */
    @GET("missions/")
    fun getMissions(@Query("date") date: Long): Single<Response<MyMissions>>

    /**
     * Combines a path id with a body: missionId goes into the URL and DoMissionBody carries the
     * change. makeMission below decodes the same UserMissionWrapper.
     */
    @PATCH("missions/user_mission/{missionId}/")
    fun doMission(@Path("missionId") missionId: String, @Body doMissionBody: DoMissionBody): Single<Response<UserMissionWrapper>>

    @POST("missions/")
    fun makeMission(@Body mission: MakeMissionBody): Single<Response<UserMissionWrapper>>

    @DELETE("missions/user_mission/{userMissionId}/")
    fun deleteMission(@Path("userMissionId") userMissionId: String): Single<Response<SimpleBoolean>>

    @GET("programs/")
    fun getPrograms(): Single<Response<ProgramsWrapper>>

    @GET("programs/{programId}/")
    fun getProgram(@Path("programId") programId: String): Single<Response<ProgramWrapper>>

    @POST("programs/")
    fun subscribeProgram(@Body program: ProgramPostBody): Single<Response<SimpleBoolean>>

    /**
     * The id here fills a slot under programs/user_program/, unlike getProgram, which uses
     * programs/{programId}/ directly.
     */
    @DELETE("programs/user_program/{programId}/")
    fun unsubscribeProgram(@Path("programId") programId: String): Single<Response<SimpleBoolean>>
    // endregion

    // region group
    @GET("group/infos/")
    fun fetchInfos(): Single<Response<GroupService.DownloadGroupInfos>>

    @GET("group/info/")
    fun fetchInfo(@Query("groupId") groupId: Long): Single<Response<GroupInfo>>

    /**
     * userId is the only nullable argument. Null drops it from the query, so the request then
     * carries just groupId, date and page.
     */
    @GET("group/user_data/")
    fun fetchUserData(@Query("groupId") groupId: Long, @Query("date") date: Long, @Query("page") page: Int, @Query("userId") userId: Int?): Single<Response<GroupService.DownloadGroupUserData>>

    @GET("group/rank/")
    fun fetchGroupRanking(@Query("groupId") groupId: Long, @Query("date") date: Long): Single<Response<GroupService.DownloadGroupRankingData>>

    @GET("group/goal_user_rank/")
    fun fetchGroupMealCoachRanking(@Query("groupId") groupId: Long, @Query("week") week: Int): Single<Response<GroupService.DownloadGroupMealCoachRankingData>>

    /**
     * This and the three switch endpoints below each POST a caller-built JsonObject and decode
     * DownloadSwitchData. The keys inside are set entirely by the caller.
     */
    @POST("group/change_bookmark/")
    fun changeGroupBookmark(@Body data: JsonObject): Single<Response<GroupService.DownloadSwitchData>>

    @POST("group/switch_group_notification/")
    fun changeGroupNotification(@Body data: JsonObject): Single<Response<GroupService.DownloadSwitchData>>

    @POST("group/switch_chat_notification/")
    fun changeGroupChatNotification(@Body data: JsonObject): Single<Response<GroupService.DownloadSwitchData>>

    @POST("group/switch_log_notification/")
    fun changeGroupLogNotification(@Body data: JsonObject): Single<Response<GroupService.DownloadSwitchData>>

    @FormUrlEncoded
    @POST("group/find/")
    fun find(@Field("code") code: String,
             @Field("password") password: String?): Single<Response<GroupService.DownloadGroupFindData>>

    @FormUrlEncoded
    @POST("group/join/")
    fun join(@Field("code") code: String,
             @Field("password") password: String?): Single<Response<SimpleBoolean>>

    @POST("group/create/")
    fun create(@Body data: JsonObject): Single<Response<SimpleBoolean>>

    /**
     * editGroup and changeGroupPasscode send an identical PATCH to group/edit/ with a JsonObject.
     * What changes depends only on the keys the caller puts in the object.
     */
    @PATCH("group/edit/")
    fun editGroup(
        @Body data: JsonObject
    ): Single<Response<SimpleBoolean>>

    @PATCH("group/edit/")
    fun changeGroupPasscode(@Body data: JsonObject): Single<Response<SimpleBoolean>>

    /**
     * The Kotlin parameter id is sent under the form field name groupId, as in exitGroup below.
     */
    @FormUrlEncoded
    @PATCH("group/finish/")
    fun finishGroup(@Field("groupId") id: Long): Single<Response<SimpleBoolean>>

    @FormUrlEncoded
    @POST("group/exit/")
    fun exitGroup(@Field("groupId") id: Long): Single<Response<SimpleBoolean>>

    @POST("group/kick/")
    @FormUrlEncoded
    fun kickMember(@Field("groupId") groupId: Long, @Field("userId") userId: Int, @Field("isBlock") isBlock: Int): Single<Response<SimpleBoolean>>

    @FormUrlEncoded
    @POST("group/change_leader/")
    fun changeLeader(@Field("groupId") groupId: Long, @Field("userId") userId: Int): Single<Response<SimpleBoolean>>

    /**
     * Writing, deleting and editing comments all send a JsonObject and decode DownloadCommentData.
     * Delete uses POST while edit uses PATCH.
     */
    @POST("group/comment/write/")
    fun writeComment(@Body data: JsonObject): Single<Response<GroupService.DownloadCommentData>>

    @POST("group/comment/delete/")
    fun deleteComment(@Body data: JsonObject): Single<Response<GroupService.DownloadCommentData>>

    @PATCH("group/comment/edit/")
    fun editComment(@Body data: JsonObject): Single<Response<GroupService.DownloadCommentData>>

    @FormUrlEncoded
    @POST("group/alarm/")
    fun alarmUser(@Field("groupUserId") groupUserId: Int, @Field("alarmType") alarmType: String): Single<Response<SimpleBoolean>>
    // endregion

    // region chat
    @Deprecated("getChats")
    @GET("chats/{groupId}/messages/")
    fun getGroupChats(@Path("groupId") chatRoomId: String, @Query("page") page: Int?): Single<Response<GroupChatsWrapper>>

    /**
     * Group chats post to chats/messages/, while channel chats read and send on
     * channels/messages/. Each pair has its own body and wrapper types.
     */
    @POST("chats/messages/")
    fun sendGroupChat(@Body chat: GroupChatPostBody): Single<Response<GroupChatWrapper>>

    /**
     * channelId travels as a query parameter, unlike the deprecated group read above, which put
     * its id in the path. A null page drops the page key.
     */
    @GET("channels/messages/")
    fun getChats(@Query("channelId") channelId: String, @Query("page") page: Int?): Single<Response<ChatsWrapper>>

    @POST("channels/messages/")
    fun sendChat(@Body chat: ChatPostBody): Single<Response<ChatWrapper>>

    // endregion

    @FormUrlEncoded
    @POST("auth/logout/")
    fun logout(@Field("refresh") refresh: String): Single<Response<SessionService.LoginData>>

    @GET("users/{id}/")
    fun fetchUser(@Path("id") id: Int): Single<Response<User>>

    // region food search
    @GET("food_information/")
    fun searchFood(@Query("name") name: String): Single<Response<FoodSearchResult>>

    @GET
    fun searchFoodMore(@Url url: String): Single<Response<FoodSearchResult>>

    @FormUrlEncoded
    @POST("food_suggestions/")
    fun suggestFood(
        @Field("name") name: String,
    ): Single<Response<SimpleBoolean>>

    // endregion

    @PATCH("coupon/")
    fun registerCoupon(@Body data: RegisterCouponRequestBody): Single<Response<RegisterCouponResponseBody>>

    // Survival
    @POST("survival/join/")
    fun joinSurvival(@Body body: SurvivalJoinRequestBody): Single<Response<SimpleBoolean>>

    /**
     * This result type is shared with drawPrize below, so both decode a SurvivalUserPrizeWrapper.
     */
    @GET("survival/user_prize/")
    fun getMySurvivalPrizeStatus(
        @Query("survivalId") survivalId: Long
    ): Single<Response<SurvivalUserPrizeWrapper>>

    /**
     * When callers omit isOngoing, Kotlin fills in true, so getSurvivals() requests
     * users/survivals/?ongoing=true. getFinishedSurvivals below shares the path but sends the key
     * isFinished instead.
     */
    @GET("users/survivals/")
    fun getSurvivals(
        @Query("ongoing") isOngoing: Boolean = true
    ): Single<Response<SurvivalsWrapper>>

    @GET("users/survivals/")
    fun getFinishedSurvivals(
        @Query("isFinished") isFinished: Boolean = true
    ): Single<Response<SurvivalsWrapper>>

    @GET("survival/dashboard/")
    fun getSurvivalDashboard(@Query("survivalId") survivalId: Long): Single<Response<SurvivalDashboardWrapper>>

    /**
     * drawPrize and exitSurvival take the same SurvivalRequestBody, but only drawPrize decodes a
     * prize wrapper.
     */
    @POST("survival/draw/")
    fun drawPrize(@Body body: SurvivalRequestBody): Single<Response<SurvivalUserPrizeWrapper>>

    @POST("survival/exit/")
    fun exitSurvival(@Body body: SurvivalRequestBody): Single<Response<SimpleBoolean>>

    // Meal Coach
    @GET("goal_users/?display=list")
    fun mealCoachUserList(): Single<Response<GoalUserDTO>>

    /**
     * goalId is a String here and in the weekly, daily, final and report-list calls, but an Int in
     * the score, guide and refund calls. All of them fill the same goalId query key.
     */
    @GET("goal_users/pre_survey_report/")
    fun mealCoachPreSurveyReport(@Query("goalId") goalId: String): Single<Response<MealCoachPreSurveyReportDTO>>

    @GET("goal_users/weekly_report/")
    fun mealCoachWeeklyReport(@Query("goalId") goalId: String, @Query("week") week: Int): Single<Response<MealCoachWeeklyReportDTO>>

    @GET("goal_users/daily_report/")
    fun mealCoachDailyReport(@Query("goalId") goalId: String, @Query("day") day: Int): Single<Response<MealCoachDailyReportDTO>>

    @GET("goal_users/daily_score/")
    fun mealCoachDailyScore(@Query("date") date: Long, @Query("goalId") id: Int): Single<Response<MealCoachDailyScoreDTO>>

    @GET("goal_users/daily_score_guide/")
    fun mealCoachDailyScoreGuide(@Query("date") date: Long, @Query("goalId") id: Int): Single<Response<MealCoachDailyGuideDTO>>

    /**
     * Adds a free-form type string to the date and goalId pair used by mealCoachDailyScoreGuide
     * above.
     */
    @GET("goal_users/daily_score_guide/raw_data/")
    fun mealCoachDailyScoreGuideRawData(@Query("date") date: Long, @Query("goalId") id: Int, @Query("type") type: String): Single<Response<MealCoachDailyGuideRawDataDTO>>

    @GET("goal_users/final_report/")
    fun mealCoachFinalReport(@Query("goalId") goalId: String): Single<Response<MealCoachFinalReportDTO>>

    @GET("users/goal_discount/")
    fun mealCoachDiscount(): Single<Response<MealCoachDiscountDTO>>

    @GET("goal_users/refund_info/")
    fun refundInfo(@Query("goalId") id: Int): Single<Response<MealCoachRefundInfoDTO>>

    @GET("goal_users/refund_amount/")
    fun refundAmount(@Query("goalId") id: Int): Single<Response<MealCoachRefundAmountDTO>>

    @GET("goal_users/histories/")
    fun mealCoachHistory(): Single<Response<MealCoachReportHistoryDTO>>

    @GET("goal_users/reports/")
    fun mealCoachReportList(@Query("goalId") goalId: String): Single<Response<MealCoachReportListDTO>>
}
