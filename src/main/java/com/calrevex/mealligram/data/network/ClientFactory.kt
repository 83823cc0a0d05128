/*
 * A single-method interface, so a lambda can supply the OkHttp client.
 */
package com.calrevex.mealligram.data.network

import okhttp3.OkHttpClient

fun interface ClientFactory {
    fun create(): OkHttpClient
}
