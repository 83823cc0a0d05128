// Stand-in for the Kakao SDK's UserApiClient (com.kakao.sdk:v2-user isn't served and Kakao's
// servers can't be reached): it signs in a local Kakao account that it holds and keeps the token in
// preferences, as the SDK does, so the app's social login goes on to its own backend.
package com.kakao.sdk.user

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.KakaoSdk
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import com.kakao.sdk.user.model.AccessTokenInfo

class UserApiClient {
    // The local Kakao account signed in; null stands for a user who closes the login page
    var accountId: Long? = 1L

    private val prefs get() = KakaoSdk.applicationContext.getSharedPreferences("kakao_sdk_token", Context.MODE_PRIVATE)

    fun isKakaoTalkLoginAvailable(context: Context): Boolean =
        context.packageManager.getLaunchIntentForPackage(TALK_PACKAGE) != null

    fun loginWithKakaoTalk(context: Context, callback: (OAuthToken?, Throwable?) -> Unit) = login(callback)

    fun loginWithKakaoAccount(context: Context, callback: (OAuthToken?, Throwable?) -> Unit) = login(callback)

    // As the SDK does, the answer comes once its login page has closed, after the call returns
    private fun login(callback: (OAuthToken?, Throwable?) -> Unit) {
        Handler(Looper.getMainLooper()).post {
            val id = accountId ?: return@post callback(null, ClientError(ClientErrorCause.Cancelled, "user cancelled"))
            val token = OAuthToken("$TOKEN_PREFIX$id")
            prefs.edit().putString(KEY_TOKEN, token.accessToken).apply()
            callback(token, null)
        }
    }

    fun logout(callback: (Throwable?) -> Unit) {
        if (prefs.getString(KEY_TOKEN, null) == null) {
            callback(ClientError(ClientErrorCause.TokenNotFound, "no token"))
        } else {
            prefs.edit().remove(KEY_TOKEN).apply()
            callback(null)
        }
    }

    fun accessTokenInfo(callback: (AccessTokenInfo?, Throwable?) -> Unit) {
        val token = prefs.getString(KEY_TOKEN, null)
            ?: return callback(null, ClientError(ClientErrorCause.TokenNotFound, "no token"))
        callback(AccessTokenInfo(token.removePrefix(TOKEN_PREFIX).toLongOrNull()), null)
    }

    companion object {
        private const val TALK_PACKAGE = "com.kakao.talk"
        private const val KEY_TOKEN = "access_token"
        // The token names the account, so the backend stand-in knows the same user again
        private const val TOKEN_PREFIX = "kakao-local-"

        val instance by lazy { UserApiClient() }
    }
}
