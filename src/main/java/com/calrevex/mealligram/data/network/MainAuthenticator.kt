/*
 * An OkHttp authenticator that renews an expired access token. On a 401 it posts the stored
 * refresh token to the refresh endpoint, saves the new access token and expiry in preferences, and
 * retries the request with the new bearer header. If there is no refresh token, or the refresh
 * call itself returns 401, the session is logged out and the 401 is passed on.
 */
package com.calrevex.mealligram.data.network

import com.calrevex.mealligram.data.service.SessionService
import com.calrevex.mealligram.util.MealligramPreferences
import okhttp3.Authenticator
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.Route
import org.json.JSONObject
import org.koin.core.KoinComponent

class MainAuthenticator : Authenticator, KoinComponent {

    /**
     * Both dependencies are fetched from Koin on first use; NONE means the lazy init is not
     * synchronized.
     */
    private val sessionService: SessionService by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get()
    }

    private val pref: MealligramPreferences by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get()
    }

    override fun authenticate(route: Route?, response: Response): Request? {
        // Only a 401 triggers a refresh; returning null makes OkHttp stop retrying and hand back
        // the original response.
        return if (response.code == 401) {
            val newToken = getNewToken()
            if (newToken != null) {
                response.request.newBuilder()
                    .removeHeader("Authorization") // Remove the old (invalid/expired) token header
                    .addHeader("Authorization", "Bearer $newToken") // Add the new access token
                    .build()
            } else {
                // If unable to get a new token, return null
                null
            }
        } else {
            // If the response code is not 401, return null to indicate no authentication attempt
            null
        }
    }

    private fun getNewToken(): String? {
        // With no stored refresh token a renewal is impossible, so the user is signed out straight
        // away.
        val refresh = sessionService.loginData()?.token?.refresh ?: run {
            signOut()
            return null
        }
        return try {
            val formBody: RequestBody = FormBody.Builder()
                .add("refresh", refresh)
                .build()
            val request = Request.Builder()
                .url(MainRetrofitFactory.url + "auth/token/refresh/")
                .post(formBody)
                .build()
            // A plain client has no interceptors or authenticator, so a 401 from the refresh
            // endpoint cannot re-enter this class.
            val client = OkHttpClient()
            val it = client.newCall(request).execute()
            if (it.code == 401) throw RefreshTokenExpiredException()
            val json = JSONObject(it.body?.string())
            val accessToken = json.get("access") as String
            // expires_at is read as an Int and widened to Long. Parse or network errors are not
            // caught here; only RefreshTokenExpiredException is.
            val accessTokenExpires = (json.get("expires_at") as Int).toLong()
            pref.accessToken = accessToken
            pref.tokenExpiresAt = accessTokenExpires
            accessToken
        } catch (e: RefreshTokenExpiredException) {
            signOut()
            null
        }
    }

    private fun signOut() {
        sessionService.logout()
    }

    class RefreshTokenExpiredException : Exception()
}
