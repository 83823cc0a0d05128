/*
 * Turns a provider ID token from Kakao, Google or Apple into session LoginData through the
 * unauthenticated API, for both signing in and signing up. Every method runs the same pipeline: it
 * calls the matching NoAuthApi endpoint, passes the response through ResponseUtils.parseData, then
 * either fails with SimpleException when no data came back or records an analytics event and emits
 * the data. The methods share no state beyond the two injected services, so they can be called in
 * any order.
 */
package com.calrevex.mealligram.data.repository

import com.calrevex.mealligram.data.model.SimpleException
import com.calrevex.mealligram.data.network.api.NoAuthApi
import com.calrevex.mealligram.data.service.SessionService.LoginData
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.LogParameter
import com.calrevex.mealligram.util.ResponseUtils
import io.reactivex.rxjava3.core.Single

/**
 * Both dependencies are held for the lifetime of the repository; noAuthApi performs the requests,
 * and logAnalyticsService is only used after a successful response.
 */
class SocialLoginRepository(
    private val noAuthApi: NoAuthApi,
    private val logAnalyticsService: LogAnalyticsService
) {
    fun kakaoLogin(idToken: String): Single<LoginData> {
        return noAuthApi.kakaoLogin(idToken).map { ResponseUtils.parseData(it) }.map {
            if (it.data == null) {
                // An exception thrown inside map reaches subscribers as the Single's error signal;
                // when the response carries neither data nor an apiError error code, the message
                // falls back to UNKNOWN_ERROR.
                throw SimpleException(it.apiError?.error ?: "UNKNOWN_ERROR")
            } else {
                // Logging sits in the success branch, so failed attempts record no LOGIN event.
                logAnalyticsService.log(
                    ActionLog(
                        ActionLog.ActionType.LOGIN,
                        mapOf(LogParameter.TYPE to "kakao")
                    )
                )
                it.data
            }
        }
    }

    /**
     * Same pipeline as kakaoLogin against the sign-up endpoint, recorded as a JOIN action instead
     * of LOGIN.
     */
    fun kakaoJoin(idToken: String): Single<LoginData> {
        return noAuthApi.kakaoJoin(idToken).map { ResponseUtils.parseData(it) }.map {
            if (it.data == null) {
                throw SimpleException(it.apiError?.error ?: "UNKNOWN_ERROR")
            } else {
                logAnalyticsService.log(
                    ActionLog(
                        ActionLog.ActionType.JOIN,
                        mapOf(LogParameter.TYPE to "kakao")
                    )
                )
                it.data
            }
        }
    }

    /**
     * Google variant; only the endpoint and the TYPE parameter value differ from the Kakao pair.
     */
    fun googleLogin(idToken: String): Single<LoginData> {
        return noAuthApi.googleLogin(idToken).map { ResponseUtils.parseData(it) }.map {
            if (it.data == null) {
                throw SimpleException(it.apiError?.error ?: "UNKNOWN_ERROR")
            } else {
                logAnalyticsService.log(
                    ActionLog(
                        ActionLog.ActionType.LOGIN,
                        mapOf(LogParameter.TYPE to "google")
                    )
                )
                it.data
            }
        }
    }

    fun googleJoin(idToken: String): Single<LoginData> {
        return noAuthApi.googleJoin(idToken).map { ResponseUtils.parseData(it) }.map {
            if (it.data == null) {
                throw SimpleException(it.apiError?.error ?: "UNKNOWN_ERROR")
            } else {
                logAnalyticsService.log(
                    ActionLog(
                        ActionLog.ActionType.JOIN,
                        mapOf(LogParameter.TYPE to "google")
                    )
                )
                it.data
            }
        }
    }

    /**
     * Apple variant, with the same failure handling and the same analytics event on success.
     */
    fun appleLogin(idToken: String): Single<LoginData> {
        return noAuthApi.appleLogin(idToken).map { ResponseUtils.parseData(it) }.map {
            if (it.data == null) {
                throw SimpleException(it.apiError?.error ?: "UNKNOWN_ERROR")
            } else {
                logAnalyticsService.log(
                    ActionLog(
                        ActionLog.ActionType.LOGIN,
                        mapOf(LogParameter.TYPE to "apple")
                    )
                )
                it.data
            }
        }
    }

    fun appleJoin(idToken: String): Single<LoginData> {
        return noAuthApi.appleJoin(idToken).map { ResponseUtils.parseData(it) }.map {
            if (it.data == null) {
                throw SimpleException(it.apiError?.error ?: "UNKNOWN_ERROR")
            } else {
                logAnalyticsService.log(
                    ActionLog(
                        ActionLog.ActionType.JOIN,
                        mapOf(LogParameter.TYPE to "apple")
                    )
                )
                it.data
            }
        }
    }

}
