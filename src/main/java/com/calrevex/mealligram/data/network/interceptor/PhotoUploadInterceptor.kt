/*
 * Adds an x-api-key header to each request, taking the key from string resources; getKey picks
 * image_upload_qa_key when Config.isQA() is true, otherwise image_upload_op_key.
 */
package com.calrevex.mealligram.data.network.interceptor

import android.content.Context

import com.calrevex.mealligram.Config
import com.calrevex.mealligram.R

import okhttp3.Interceptor
import okhttp3.Response

class PhotoUploadInterceptor(val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        // The resource id and string are looked up again for every request, not cached.
        val key = context.getString(getKey())
        builder.header("x-api-key", key)
        return chain.proceed(builder.build())
    }

    companion object {
        private fun getKey(): Int {
            return if (Config.isQA()) {
                R.string.image_upload_qa_key
            } else {
                R.string.image_upload_op_key
            }
        }

    }
}
