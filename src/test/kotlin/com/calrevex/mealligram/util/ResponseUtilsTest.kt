/*
 * Checks how ResponseUtils turns a Retrofit Response into a result holding either data or
 * apiError. A success gives its body and no error. An error whose JSON body has the server's shape
 * gives that error and its detail list. An error body that is not JSON gives
 * APIError.unknownErrorCode with the HTTP status.
 */
package com.calrevex.mealligram.util

import com.calrevex.mealligram.AppTestRunner
import com.calrevex.mealligram.data.model.APIError
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import retrofit2.Response

@RunWith(AppTestRunner::class)
class ResponseUtilsTest {
    /**
     * Labels every body as application/json, so the unreadable case fails on its content, not its
     * media type.
     */
    private fun errorResponse(code: Int, body: String) =
        Response.error<SimpleBoolean>(code, body.toResponseBody("application/json".toMediaType()))

    @Test
    fun successGivesTheBody() {
        val result = ResponseUtils.parseData(Response.success(SimpleBoolean(true)))
        assertEquals(SimpleBoolean(true), result.data)
        assertNull(result.apiError)
    }

    @Test
    fun errorGivesTheServerError() {
        val body = """{"statusCode":400,"error":"GROUP_IS_FULL","detail":[{"code":"c","message":"full","property":null}]}"""
        // This case goes through parse, the other two through parseData; each is expected to fill
        // apiError on failure.
        val result = ResponseUtils.parse(errorResponse(400, body))
        assertNull(result.data)
        assertEquals("GROUP_IS_FULL", result.apiError?.error)
        assertEquals("full", result.apiError?.detail?.getOrNull(0)?.message)
    }

    @Test
    fun unreadableErrorBodyIsAnUnknownError() {
        val result = ResponseUtils.parseData(errorResponse(502, "<html>Bad gateway</html>"))
        assertEquals(APIError.unknownErrorCode, result.apiError?.error)
        // The body carries no status, so 502 can only come from the HTTP response itself.
        assertEquals(502, result.apiError?.statusCode)
    }
}
