/*
 * Declares Retrofit endpoints for registration, email and social login or join, and token refresh.
 * It also covers nickname and email checks, password reset, terms, purchase verification, group
 * search, banners, popups and metadata, plus read-only lists of plans, programs, survivals and
 * food. As in MainApi, each call is a cold RxJava Single of a Retrofit Response, so HTTP error
 * statuses arrive as Responses to check. Food search, plans, programs, the survival dashboard and
 * the goal discount repeat MainApi's paths with the same result types.
 */
package com.calrevex.mealligram.data.network.api

import com.google.gson.JsonObject
import com.calrevex.mealligram.data.model.BannerData
import com.calrevex.mealligram.data.model.FoodSearchResult
import com.calrevex.mealligram.data.model.PopupData
import com.calrevex.mealligram.data.model.SurvivalDashboardWrapper
import com.calrevex.mealligram.data.model.SurvivalsWrapper
import com.calrevex.mealligram.data.model.meal_coach.MealCoachDiscountDTO
import com.calrevex.mealligram.data.model.plan.Plan
import com.calrevex.mealligram.data.model.plan.PlansWrapper
import com.calrevex.mealligram.data.model.plan.ProgramWrapper
import com.calrevex.mealligram.data.model.plan.ProgramsWrapper
import com.calrevex.mealligram.data.service.BillingService
import com.calrevex.mealligram.data.service.DownloadGroupSearchData
import com.calrevex.mealligram.data.service.MetadataService
import com.calrevex.mealligram.data.service.SessionService
import com.calrevex.mealligram.util.SimpleBoolean

import io.reactivex.rxjava3.core.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface NoAuthApi {
    /**
     * The whole registration payload is a caller-built JsonObject. The reply decodes as
     * SessionService.LoginData, the same type that login and all six social calls return.
     */
    @POST("auth/register/")
    fun join(@Body data: JsonObject): Single<Response<SessionService.LoginData>>

    @FormUrlEncoded
    @POST("auth/login/")
    fun login(@Field("email") email: String,
              @Field("password") password: String): Single<Response<SessionService.LoginData>>

    @FormUrlEncoded
    @POST("users/check_nickname/")
    fun checkDuplicateNickname(@Field("nickname") nickname: String): Single<Response<SimpleBoolean>>

    @FormUrlEncoded
    @POST("users/check_email/")
    fun checkDuplicateEmail(@Field("email") email: String): Single<Response<SimpleBoolean>>

    @FormUrlEncoded
    @POST("auth/find_password/")
    fun resetPassword(@Field("email") email: String): Single<Response<SimpleBoolean>>

    /**
     * type fills the path segment. The body is decoded as a plain String rather than a model, by
     * whichever registered converter accepts String.
     */
    @GET("common/terms/{type}/")
    fun getTerms(@Path("type") type: String): Single<Response<String>>

    @GET("food_information/")
    fun searchFood(@Query("name") name: String): Single<Response<FoodSearchResult>>

    @GET
    fun searchFoodMore(@Url url: String): Single<Response<FoodSearchResult>>

    @FormUrlEncoded
    @POST("food_suggestions/")
    fun suggestFood(
        @Field("name") name: String
    ): Single<Response<SimpleBoolean>>

    /**
     * Every filter except page and count is non-null and always sent, so callers must supply a
     * value for each. A null page or count drops just that key.
     */
    @GET("group/search/")
    fun searchGroup(@Query("withBanner") withBanner: Boolean,
                    @Query("bodyConditions") bodyCondition: String,
                    @Query("goals") goal: String,
                    @Query("groupIntensity") groupIntensity: String,
                    @Query("sharedTypes") sharedTypes: String,
                    @Query("page") page: Int?,
                    @Query("count") count: Int?,
                    @Query("country") country: String,
                    @Query("isOfficial") isOfficial: Boolean
    ): Single<Response<DownloadGroupSearchData>>

    @GET("plans/")
    fun getPlans(@Query("category") category: Plan.Category?, @Query("planType")  type: Plan.Type?): Single<Response<PlansWrapper>>

    /**
     * country goes into the path, while platform, appVersion and allowAd are query keys. getPopups
     * below takes country as a query key instead.
     */
    @GET("common/banners/{country}/")
    fun getBanners(@Path("country") country: String,
                   @Query("platform") platform: String,
                   @Query("appVersion") appVersion: String,
                   @Query("allowAd") allowAd: Boolean): Single<Response<BannerData>>
    @GET("common/meta/")
    fun getMeta(): Single<Response<MetadataService.Metadata>>

    @GET("common/popup/")
    fun getPopups(@Query("platform") platform: String,
            @Query("appVersion") appVersion: String,
            @Query("country") country: String,
                  @Query("allowAd") allowAd: Boolean): Single<Response<PopupData>>

    /**
     * The product id and purchase token go as form fields. checkSubscription below sends the token
     * alone as a query parameter on a GET.
     */
    @POST("purchase/verify_and_receipt/")
    @FormUrlEncoded
    fun acknowledgePurchases(@Field("productId") productId: String,
                             @Field("token") purchaseToken: String
    ): Single<Response<BillingService.AcknowledgePurchasesResult>>

    @GET("purchase/and_receipt/")
    fun checkSubscription(@Query("token") purchaseToken: String
    ): Single<Response<BillingService.SubscriptionResult>>

    /**
     * Each social provider has a separate login path and join path. All six send the same single
     * id_token form field and decode LoginData.
     */
    @FormUrlEncoded
    @POST("auth/google-social-login/")
    fun googleLogin(@Field("id_token") idToken: String): Single<Response<SessionService.LoginData>>

    @FormUrlEncoded
    @POST("auth/google-social-join/")
    fun googleJoin(@Field("id_token") idToken: String): Single<Response<SessionService.LoginData>>

    @FormUrlEncoded
    @POST("auth/apple-social-login/")
    fun appleLogin(@Field("id_token") idToken: String): Single<Response<SessionService.LoginData>>

    @FormUrlEncoded
    @POST("auth/apple-social-join/")
    fun appleJoin(@Field("id_token") idToken: String): Single<Response<SessionService.LoginData>>

    @FormUrlEncoded
    @POST("auth/kakao-social-login/")
    fun kakaoLogin(@Field("id_token") idToken: String): Single<Response<SessionService.LoginData>>

    @FormUrlEncoded
    @POST("auth/kakao-social-join/")
    fun kakaoJoin(@Field("id_token") idToken: String): Single<Response<SessionService.LoginData>>

    @GET("programs/")
    fun getPrograms(): Single<Response<ProgramsWrapper>>

    @GET("programs/{programId}/")
    fun getProgram(@Path("programId") programId: String): Single<Response<ProgramWrapper>>

    /**
     * Posts the refresh token as the form field refresh and decodes RefreshTokenResult.
     * MainApi.logout sends a field of the same name but decodes LoginData.
     */
    @FormUrlEncoded
    @POST("auth/token/refresh/")
    fun authTokenRefresh(
        @Field("refresh") refreshToken: String
    ): Single<Response<SessionService.RefreshTokenResult>>

    // Survival
    @GET("survival/infos/")
    fun getReadySurvivals(
        @Query("ready") ready: Boolean = true
    ): Single<Response<SurvivalsWrapper>>

    @GET("survival/dashboard/")
    fun getSurvivalDashboard(@Query("survivalId") survivalId: Long): Single<Response<SurvivalDashboardWrapper>>

    @GET("users/goal_discount/")
    fun mealCoachDiscount(): Single<Response<MealCoachDiscountDTO>>
}
