package com.calrevex.mealligram.util

import com.calrevex.mealligram.data.model.APIError
import com.google.gson.Gson
import retrofit2.Response

object ResponseUtils {
    /**
     * A 2xx response gives its body as data; any other gives its error body as apiError. An error
     * body that is no APIError becomes one with the UNKNOWN_ERROR code.
     */
    data class ResponseResult<T>(val data: T?, val apiError: APIError?)

    private val gson = Gson()

    fun <T> parseData(response: Response<T>): ResponseResult<T> {
        if (response.isSuccessful) return ResponseResult(response.body(), null)
        val apiError = runCatching {
            gson.fromJson(response.errorBody()?.charStream(), APIError::class.java)
        }.getOrNull() ?: APIError(response.code(), arrayListOf(), APIError.unknownErrorCode)
        return ResponseResult(null, apiError)
    }

    fun <T> parse(response: Response<T>): ResponseResult<T> = parseData(response)
}
