/*
 * Declares one Retrofit PATCH that sends a caller-built JsonObject to users/device/ and reads back
 * a SimpleBoolean.
 */
package com.calrevex.mealligram.data.network.api

import com.google.gson.JsonObject
import com.calrevex.mealligram.util.SimpleBoolean

import io.reactivex.rxjava3.core.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PATCH

interface NoConnectionCheckAuthIfNeedApi {
    @PATCH("users/device/")
    fun setDevice(@Body data: JsonObject): Single<Response<SimpleBoolean>>
}
