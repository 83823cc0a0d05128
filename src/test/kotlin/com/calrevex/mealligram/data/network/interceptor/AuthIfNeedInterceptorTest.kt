/*
 * Checks that AuthIfNeedInterceptor adds a bearer Authorization header only while the preferences
 * hold an access token. Each call builds an OkHttp client whose second interceptor records the
 * request it receives and answers 200 itself, so nothing leaves the process. The test changes the
 * stored token between two calls and reads the recorded header each time.
 */
package com.calrevex.mealligram.data.network.interceptor

import com.calrevex.mealligram.AppTestRunner
import com.calrevex.mealligram.util.MealligramPreferences
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class AuthIfNeedInterceptorTest {

    private val pref = MealligramPreferences(RuntimeEnvironment.getApplication())

    // Sends one request through the interceptor; the last interceptor answers instead of a server
    private fun sentRequest(): Request {
        var sent: Request? = null
        val client = OkHttpClient.Builder()
            .addInterceptor(AuthIfNeedInterceptor(pref))
            .addInterceptor { chain ->
                sent = chain.request()
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                    .code(200).message("OK").body("{}".toResponseBody()).build()
            }
            .build()
        // The URL is never contacted; closing the response releases its body.
        client.newCall(Request.Builder().url("https://backend.app.example/api/v1/users/device/").build()).execute().close()
        // The recording interceptor runs synchronously inside execute, so sent is already set
        // here; the !! fails if the chain never reached it.
        return sent!!
    }

    @Test
    fun addsTheTokenOnlyWhenThereIsOne() {
        pref.accessToken = null
        assertNull(sentRequest().header("Authorization"))

        pref.accessToken = "token-1"
        assertEquals("Bearer token-1", sentRequest().header("Authorization"))
    }
}
