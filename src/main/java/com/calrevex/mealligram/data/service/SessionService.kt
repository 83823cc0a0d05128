/*
 * Handles the user's account session, including sign-up, login, logout, account deletion, password
 * and profile changes, and token upkeep, all through Rx Singles over the server APIs. Session
 * state is kept only in MealligramPreferences, and loginData() rebuilds it from four stored
 * values. Most authenticated calls check it first; when it is absent they log out and fail with
 * NOT_LOGGED_IN. A successful login or sign-up goes through processLogin, which stores the user
 * and tokens, emits true on onLoginStatusChanged and starts a sync. Logout, account deletion and
 * token expiry all end in processLogout, which wipes the session, clears or resets local sync
 * data, refreshes the FCM token, signs out of the social provider and emits false.
 */
package com.calrevex.mealligram.data.service

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.annotations.SerializedName
import com.kakao.sdk.common.model.KakaoSdkError
import com.kakao.sdk.user.UserApiClient
import com.calrevex.mealligram.Config
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.NutritionGoal
import com.calrevex.mealligram.data.model.SimpleException
import com.calrevex.mealligram.data.model.User
import com.calrevex.mealligram.data.model.UserProperty
import com.calrevex.mealligram.data.network.api.MainApi
import com.calrevex.mealligram.data.network.api.NoAuthApi
import com.calrevex.mealligram.data.network.api.NoConnectionCheckAuthIfNeedApi
import com.calrevex.mealligram.data.network.api.PhotoUploadApi
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.ErrorReporter
import com.calrevex.mealligram.util.FormDataUtil
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.LogParameter
import com.calrevex.mealligram.util.MealligramPreferences
import com.calrevex.mealligram.util.ResponseUtils
import com.calrevex.mealligram.util.listToJsonArray
import com.orhanobut.logger.Logger
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import java.io.File
import java.net.URI
import java.util.Locale
import org.koin.core.KoinComponent
import org.koin.core.inject
import timber.log.Timber

/**
 * Takes its API clients through the constructor and pulls preferences, sync, database and
 * analytics services from Koin.
 */
class SessionService( // 로그인/회원가입 등 계정 관련 작업을 처리한다
    private val context: Context,
    private val mainApi: MainApi,
    private val noAuthApi: NoAuthApi,
    private val noConnectionCheckAuthIfNeedApi: NoConnectionCheckAuthIfNeedApi,
    private val photoUploadApi: PhotoUploadApi
) :
    KoinComponent {
    /**
     * Resolved lazily by Koin on first use; holds the user and tokens that loginData() reads.
     */
    private val pref: MealligramPreferences by inject()
    private val syncManager: SyncManager by inject()
    private val dbService: DBService by inject()
    private val logAnalyticsService: LogAnalyticsService by inject()

    /**
     * Emits true after processLogin and false at the end of processLogout; as a PublishSubject it
     * replays nothing, so a subscriber only sees changes made after it subscribes.
     */
    val onLoginStatusChanged: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * Keeps the fire-and-forget subscriptions started by checkTokens and updateDeviceData, whose
     * results are only written to preferences or logged.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Session snapshot assembled by loginData(); a null there means there is no session.
     */
    data class LoginData(
        @SerializedName("token")
        val token: Token,
        @SerializedName("user")
        val user: User
    )

    /**
     * expiresAt is compared in checkTokens with the current time divided by 1000, so it is treated
     * as seconds.
     */
    data class Token(
        @SerializedName("access_token")
        val access: String,
        @SerializedName("refresh_token")
        val refresh: String,
        @SerializedName("expires_at")
        val expiresAt: Long
    )

    /**
     * Carries only a new access token and expiry, with no refresh token.
     */
    data class RefreshTokenResult(
        @SerializedName("access")
        val access: String,
        @SerializedName("expires_at")
        val expiresAt: Long
    )

    fun join(
        email: String,
        password: String,
        nickname: String,
        property: UserProperty?
    ): Single<Boolean> {
        // With a null property the body carries only the three credentials; with a property, all
        // six profile keys are sent, each as its value or as JSON null.
        val body = JsonObject().apply {
            addProperty("email", email)
            addProperty("password", password)
            addProperty("nickname", nickname)

            if (property != null) {
                add("sex", property.sex?.let { JsonPrimitive(it) } ?: JsonNull.INSTANCE)
                add("yearOfBirth", property.yearOfBirth?.let { JsonPrimitive(it) } ?: JsonNull.INSTANCE)
                add("height", property.height?.let { JsonPrimitive(it) } ?: JsonNull.INSTANCE)
                // An empty goals list is sent as null, the same as a missing one.
                add("goals", property.goals?.takeIf { it.isNotEmpty() }?.let { listToJsonArray(it) } ?: JsonNull.INSTANCE)
                add("startWeight", property.startWeight?.let { JsonPrimitive(it) } ?: JsonNull.INSTANCE)
                add("goalWeight", property.goalWeight?.let { JsonPrimitive(it) } ?: JsonNull.INSTANCE)
            }
        }

        // Shared response pattern: parseData unwraps the response, an apiError fails the Single
        // with its error code, and missing data fails it with UNKNOWN_ERROR.
        return noAuthApi.join(body).map { ResponseUtils.parseData(it) }.map {
            if (it.apiError != null) {
                throw SimpleException(it.apiError.error)
            } else if (it.data == null) {
                throw SimpleException("UNKNOWN_ERROR")
            }

            // 회원가입에 성공했다면 로그인 들어가기.
            processLogin(it.data.user, it.data.token)
            // Runs only after processLogin has stored the session, so a failed sign-up records no
            // JOIN event.
            logAnalyticsService.log(
                ActionLog(
                    ActionLog.ActionType.JOIN,
                    mapOf(LogParameter.TYPE to "email")
                )
            )
            true
        }
    }


    fun login(
        email: String,
        password: String,
    ): Single<Boolean> {
        // Same flow as join but without a body; the session is stored and synced through
        // processLogin before the Single emits true.
        return noAuthApi.login(email, password).map { ResponseUtils.parseData(it) }.map {
            if (it.apiError != null) {
                throw SimpleException(it.apiError.error)
            } else if (it.data == null) {
                throw SimpleException("UNKNOWN_ERROR")
            }

            processLogin(it.data.user, it.data.token)
            logAnalyticsService.log(
                ActionLog(
                    ActionLog.ActionType.LOGIN,
                    mapOf(LogParameter.TYPE to "email")
                )
            )
            true
        }
    }

    /**
     * Clears the session locally without calling the app's own server; the stored tokens are
     * simply dropped.
     */
    fun logout() {
        if (loginData() == null) {
            processLogout()
        }
        processLogout()
        logAnalyticsService.log(
            ActionLog(
                ActionLog.ActionType.LOGOUT,
                emptyMap()
            )
        )
    }

    fun deleteAccount(): Single<Boolean> {
        // 내부에 로그인정보가 없으면 보낼 필요가 없다.
        if (loginData() == null) {
            // Partial stored state is wiped before failing, because loginData() is null when even
            // one of the four stored values is missing.
            processLogout()
            return Single.error(SimpleException("NOT_LOGGED_IN"))
        }

        return mainApi.deleteAccount().map { ResponseUtils.parseData(it) }.map {
            if (it.apiError != null) {
                throw SimpleException(it.apiError.error)
            } else if (it.data == null) {
                throw SimpleException("UNKNOWN_ERROR")
            }

            // Logout happens only after the server confirms deletion; a failed request leaves the
            // session intact.
            processLogout(false)

            logAnalyticsService.log(
                ActionLog(
                    ActionLog.ActionType.DELETE_ACCOUNT,
                    emptyMap()
                )
            )
            true
        }
    }

    fun resetPassword(email: String): Single<Boolean> {
        return noAuthApi.resetPassword(email).map { ResponseUtils.parseData(it) }.map {
            if (it.apiError != null) {
                throw SimpleException(it.apiError.error)
            } else if (it.data == null || !it.data.result) {
                throw SimpleException("UNKNOWN_ERROR")
            }
            logAnalyticsService.log(
                ActionLog(
                    ActionLog.ActionType.RESET_PASSWORD,
                    emptyMap()
                )
            )
            true
        }
    }

    fun changePassword(currentPassword: String, newPassword: String): Single<Boolean> {
        // 내부에 로그인정보가 없으면 보낼 필요가 없다.
        if (loginData() == null) {
            processLogout()
            return Single.error(SimpleException("NOT_LOGGED_IN"))
        }

        // Requires a session; otherwise it works like resetPassword, failing on an apiError,
        // missing data or a false result.
        return mainApi.changePassword(currentPassword, newPassword).map { ResponseUtils.parseData(it) }.map {
            if (it.apiError != null) {
                throw SimpleException(it.apiError.error)
            } else if (it.data == null || !it.data.result) {
                throw SimpleException("UNKNOWN_ERROR")
            }
            logAnalyticsService.log(
                ActionLog(
                    ActionLog.ActionType.CHANGE_PASSWORD,
                    emptyMap()
                )
            )
            true
        }
    }

    /**
     * A null uri clears the profile image. An upload that fails or gives no url fails the Single
     * and leaves the profile image as it was.
     */
    fun updateProfileImage(uri: URI?): Single<Boolean> { // 프로필 이미지 업데이트
        // File(URI) accepts only absolute file-scheme URIs and throws synchronously here, before
        // any Single exists.
        return if (uri != null) {
            val photo = File(uri)
            val body = FormDataUtil.getImageBody("file", photo)
            (if (Config.isQA()) photoUploadApi.qaUploadPhoto(body) else photoUploadApi.uploadPhoto(body))
                .map { ResponseUtils.parseData(it) }.subscribeOn(Schedulers.io()).flatMap {
                    // updateProfileUrl is built only after a successful upload, so the
                    // UPDATE_PROFILE_IMAGE event is logged then. The error used is the apiError
                    // code if present, otherwise UNKNOWN_ERROR.
                    updateProfileUrl(it.data?.url ?: throw SimpleException(it.apiError?.error ?: "UNKNOWN_ERROR"))
                }
        } else {
            // Clearing skips the upload, so the event is logged at call time.
            updateProfileUrl(null)
        }
    }

    fun updateNickname(nickname: String): Single<Boolean> {
        // The event is logged when the Single is created, before the request runs, so it is
        // recorded even if the update fails or is never subscribed.
        logAnalyticsService.log(
            ActionLog(
                ActionLog.ActionType.CHANGE_NICKNAME,
                emptyMap()
            )
        )
        return updateUser(JsonObject().apply {
            addProperty("nickname", nickname)
        })
    }

    fun updateStatusMessage(statusMessage: String?): Single<Boolean> {
        // Logged at call time, as in updateNickname.
        logAnalyticsService.log(
            ActionLog(
                ActionLog.ActionType.UPDATE_STATUS_MESSAGE,
                emptyMap()
            )
        )
        return updateUser(JsonObject().apply {
            // Both null and an empty string clear the message by sending JSON null.
            add("statusMessage", if (statusMessage.isNullOrEmpty()) JsonNull.INSTANCE else JsonPrimitive(statusMessage))
        })
    }

    fun updateUserSecret(isSecret: Boolean): Single<Boolean> {
        logAnalyticsService.log(
            ActionLog(
                ActionLog.ActionType.UPDATE_USER_SECRET,
                emptyMap()
            )
        )
        return updateUser(JsonObject().apply {
            addProperty("isSecret", isSecret)
        })
    }

    /**
     * A null or empty url is sent as JSON null.
     */
    private fun updateProfileUrl(url: String?): Single<Boolean> {
        logAnalyticsService.log(
            ActionLog(
                ActionLog.ActionType.UPDATE_PROFILE_IMAGE,
                emptyMap()
            )
        )
        return updateUser(JsonObject().apply {
            add("profileImageUrl", if (url.isNullOrEmpty()) JsonNull.INSTANCE else JsonPrimitive(url))
        })
    }

    fun updateUserProperty(property: UserProperty?): Single<Boolean> {
        // Without a session the property is kept in preferences and reported as saved;
        // getUserProperty reads it back from there.
        if (loginData() == null) {
            // 로그인 중이 아니면 로컬에 저장해야 함
            pref.userProperty = property
            return Single.just(true)
        }

        // Unlike join, a null property still sends all six keys, each as JSON null.
        val params = JsonObject().apply {
            add("sex", property?.sex?.let { JsonPrimitive(it) } ?: JsonNull.INSTANCE)
            add("yearOfBirth", property?.yearOfBirth?.let { JsonPrimitive(it) } ?: JsonNull.INSTANCE)
            add("height", property?.height?.let { JsonPrimitive(it) } ?: JsonNull.INSTANCE)
            add("goals", property?.goals?.takeIf { it.isNotEmpty() }?.let { listToJsonArray(it) } ?: JsonNull.INSTANCE)
            add("startWeight", property?.startWeight?.let { JsonPrimitive(it) } ?: JsonNull.INSTANCE)
            add("goalWeight", property?.goalWeight?.let { JsonPrimitive(it) } ?: JsonNull.INSTANCE)
        }

        return updateUser(params)
    }

    fun getUserProperty(): UserProperty? {
        // When logged out this reads the locally saved property; when logged in it reads the
        // stored user, which updateUser and getMe replace.
        return if (loginData() == null) {
            // 로그인 중이 아니면 로컬에서 가져와야 함
            pref.userProperty
        } else {
            loginData()?.user?.property
        }
    }

    /**
     * Shared by the profile updates. On success the returned user replaces the stored one, which
     * keeps loginData() and getUserProperty current.
     */
    private fun updateUser(params: JsonObject): Single<Boolean> {
        if (loginData() == null) {
            processLogout()
            return Single.error(SimpleException("NOT_LOGGED_IN"))
        }

        return mainApi.updateUser(params).map { ResponseUtils.parseData(it) }.map {
            if (it.apiError != null) {
                throw SimpleException(it.apiError.error)
            } else if (it.data == null) {
                throw SimpleException("UNKNOWN_ERROR")
            }

            pref.user = it.data
            true
        }
    }

    fun checkDuplicateEmail(email: String): Single<Boolean> {
        // Returns true or fails; callers only see a false server result as an UNKNOWN_ERROR.
        return noAuthApi.checkDuplicateEmail(email).map { ResponseUtils.parseData(it) }.map {
            if (it.apiError != null) {
                throw SimpleException(it.apiError.error)
            } else if (it.data == null || !it.data.result) {
                throw SimpleException("UNKNOWN_ERROR")
            }
            true
        }
    }

    fun checkDuplicateNickname(nickname: String): Single<Boolean> {
        // Same true-or-error contract as checkDuplicateEmail.
        return noAuthApi.checkDuplicateNickname(nickname).map { ResponseUtils.parseData(it) }.map {
            if (it.apiError != null) {
                throw SimpleException(it.apiError.error)
            } else if (it.data == null || !it.data.result) {
                throw SimpleException("UNKNOWN_ERROR")
            }
            true
        }
    }

    /**
     * Called without auth; the string data is returned unchanged.
     */
    fun getTerms(type: String): Single<String> {
        return noAuthApi.getTerms(type).map { ResponseUtils.parseData(it) }.map {
            if (it.apiError != null) {
                throw SimpleException(it.apiError.error)
            } else if (it.data == null) {
                throw SimpleException("UNKNOWN_ERROR")
            }
            it.data
        }
    }

    private fun checkTokens() { // 토큰만료기간 확인
        val loginData = loginData() ?: return //토큰이 없으면 return
        // Seconds left before the access token expires. For example, expiresAt 5,000,000 with a
        // current time of 4,000,000 gives 1,000,000, which is under 2,592,000 (30 days) and
        // triggers a refresh.
        val secondToExpire = loginData.token.expiresAt - MetadataService.current().time / 1000

        // Already expired: the session is dropped and the session-expired toast is shown, with no
        // attempt to use the refresh token.
        if (secondToExpire < 0) {
            // AccessToken도 만료된 상태
            processLogout(isSessionExpired = true)
            return
        } else if (secondToExpire < 86400 * 30) {
            // 30 일 이하로 남았을 때, access token을 다시 받는다.
            compositeDisposable.add(noAuthApi.authTokenRefresh(loginData.token.refresh)
                .map { ResponseUtils.parseData(it) }
                .subscribe({
                    // Only the access token and expiry are replaced, and the stored refresh token
                    // stays. A failed refresh is only logged, and the session is kept.
                    if (it.data != null) {
                        pref.accessToken = it.data.access
                        pref.tokenExpiresAt = it.data.expiresAt
                    }
                }, {
                    Logger.d(it)
                })
            )
        }
    }

    fun updateDeviceData() {
        val userId = pref.userID ?: return // userId가 없으면 device를 안보냄.(로그인 안되었을때)

        val language: String = Locale.getDefault().language
        // For Chinese the locale script is appended, so "zh" with script "Hans" gives "zh-Hans";
        // other languages send only the language code.
        val languageTag = if (language == "zh") {
            language + "-" + Locale.getDefault().script
        } else language

        val param = JsonObject().apply {
            addProperty("id", userId)
            addProperty("fcmToken", pref.fcmToken())
            addProperty("language", languageTag)
            addProperty("region", Locale.getDefault().country)
            // installDate is divided by 1000 like lastActiveDate; a missing one is sent as JSON
            // null.
            addProperty("installDate", pref.installDate?.let { it / 1000 })
            addProperty("lastActiveDate", MetadataService.current().time / 1000)
            addProperty("appVersion", "And 4.0.6")
            addProperty("osVersion", "And ${Build.VERSION.RELEASE}")
            addProperty("deviceModel", Build.MODEL)
            addProperty("appNotiStatus", pref.appNotiStatus())
        }

        compositeDisposable.add(
            noConnectionCheckAuthIfNeedApi.setDevice(param).map { ResponseUtils.parseData(it) }.subscribe({
                // The outcome is only logged; nothing is retried or stored.
                if (it.data != null && it.data.result) { // Send Success
                    Logger.d("Success Send Data on Server")
                }
            }, {
                Logger.d(it)
            })
        )
    }

    fun getMe(): Single<User> {
        // Same guard as the other authenticated calls.
        if (loginData() == null) {
            processLogout()
            return Single.error(SimpleException("NOT_LOGGED_IN"))
        }

        return mainApi.getMe().map { ResponseUtils.parseData(it) }.map {
            if (it.apiError != null) {
                throw SimpleException(it.apiError.error)
            } else if (it.data == null) {
                throw SimpleException("UNKNOWN_ERROR")
            }

            // The fresh user replaces the stored one, which updates what loginData() returns.
            pref.user = it.data

            it.data
        }
    }

    fun fetchUser(id: Int): Single<User> {
        if (loginData() == null) {
            processLogout()
            return Single.error(SimpleException("NOT_LOGGED_IN"))
        }

        // Another user's data is returned without touching the stored session.
        return mainApi.fetchUser(id).map { ResponseUtils.parseData(it) }.map {
            if (it.apiError != null) {
                throw SimpleException(it.apiError.error)
            } else if (it.data == null) {
                throw SimpleException("UNKNOWN_ERROR")
            }

            it.data
        }
    }

    fun fetchNutritionGoal(): Single<List<NutritionGoal>> {
        if (loginData() == null) {
            processLogout()
            return Single.error(SimpleException("NOT_LOGGED_IN"))
        }

        return mainApi.nutritionGoal().map { ResponseUtils.parseData(it) }.map {
            if (it.apiError != null) {
                throw SimpleException(it.apiError.error)
            } else if (it.data == null) {
                throw SimpleException("UNKNOWN_ERROR")
            }

            // The goal list sits one level inside the response data; it is cached in preferences
            // before being emitted.
            pref.setNutritionGoalList(it.data.data)

            it.data.data
        }
    }

    fun processLogin(user: User, token: Token) {
        // Preferences are written before true is emitted, so subscribers already see a non-null
        // loginData(); the sync starts last.
        pref.user = user
        pref.accessToken = token.access
        pref.refreshToken = token.refresh
        pref.tokenExpiresAt = token.expiresAt
        onLoginStatusChanged.onNext(true)
        syncManager.sync()
    }

    private fun processLogout(needDBClear: Boolean = true, isSessionExpired: Boolean = false) {
        // Read before the user is cleared, because the social sign-out below depends on it.
        val socialType = pref.user?.socialType
        pref.user = null
        pref.mealCoachUserList = emptyList()
        pref.accessToken = null
        pref.refreshToken = null
        pref.tokenExpiresAt = null
        pref.hasNewPlan = false
        // When needDBClear is true, synced data is cleared from the database; when false, the
        // database is kept and the four last-sync times are reset.
        if (needDBClear) {
            dbService.clearSyncedDB() // 로그아웃시 DB에 있던 내용 삭제
        } else {
            pref.mealLastSyncTime = null
            pref.exerciseLastSyncTime = null
            pref.bodyLastSyncTime = null
            pref.waterLastSyncTime = null
        }

        if (isSessionExpired) {
            // Posted to the main looper so the toast can be shown even when this runs off the main
            // thread.
            Handler(Looper.getMainLooper()).post {
                Toast.makeText(context, R.string.sessionExpiredLogout, Toast.LENGTH_SHORT).show()
            }
        }

        // The FCM token is deleted and a new one requested; the stored token becomes the new
        // value, or null if the request fails.
        FirebaseMessaging.getInstance().deleteToken()
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                pref.setFcmToken(null)
            } else {
                pref.setFcmToken(task.result)
            }
        }

        when (socialType) {
            // Google sign-out builds a client with these options; a failure is reported, not
            // thrown.
            User.SocialType.google -> {
                val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(context.getString(R.string.google_web_client_id))
                    .requestEmail().build()
                GoogleSignIn.getClient(context, gso).signOut()
                    .addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            Timber.d("로그아웃 완료")
                        } else {
                            ErrorReporter.report(
                                task.exception?.cause
                                    ?: SimpleException("Google Logout Error On Login")
                            )
                        }
                    }
            }

            User.SocialType.kakao -> {
                // Kakao logout runs asynchronously; an error is only reported.
                UserApiClient.instance.logout { error ->
                    if (error != null) {
                        ErrorReporter.report(error)
                    } else {
                        Timber.d("로그아웃 완료")
                    }
                }
            }

            User.SocialType.apple -> {
                // An Apple session deletes the current Firebase user; nothing happens when none is
                // signed in.
                FirebaseAuth.getInstance().currentUser?.delete()?.addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        Timber.d("로그아웃 완료")
                    } else {
                        ErrorReporter.report(
                            task.exception?.cause
                                ?: SimpleException("Google Logout Error On Login")
                        )
                    }
                }
            }

            else -> {

            }
        }

        // Emitted last, after all clearing has started; the asynchronous sign-outs above may still
        // be running.
        onLoginStatusChanged.onNext(false)
    }

    fun isLoggedIn(): Boolean {
        return loginData() != null
    }

    fun loginData(): LoginData? { // userData + Auth
        // Null if any of the four stored values is missing, so a partial session counts as logged
        // out.
        return if (pref.accessToken == null
            || pref.refreshToken == null
            || pref.tokenExpiresAt == null
            || pref.user == null
        ) {
            null
        } else {
            LoginData(
                Token(
                    pref.accessToken!!, pref.refreshToken!!, pref.tokenExpiresAt!!
                ), pref.user!!
            )
        }
    }

    fun checkSocialIsTokenValid() { // 로그인 체크
        // Does nothing when there is no stored user or social type.
        val userType = pref.user?.socialType ?: return
        when (userType) {
            User.SocialType.google -> {
                checkTokens()
            }

            User.SocialType.kakao -> {
                checkTokens()

                // Kakao also checks its own SDK token. Only an invalid-token error logs out,
                // without the session-expired toast; other errors are ignored.
                UserApiClient.instance.accessTokenInfo { accessTokenInfo, error ->
                    if (error != null) {
                        if (error is KakaoSdkError && error.isInvalidTokenError()) {
                            // AccessToken도 만료된 상태
                            processLogout()
                        }
                    }
                }
            }

            User.SocialType.apple -> {
                checkTokens()
            }

            User.SocialType.email -> {
                checkTokens()
            }
        }
    }
}
