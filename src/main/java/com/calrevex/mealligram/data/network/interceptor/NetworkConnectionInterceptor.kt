/*
 * Blocks outgoing OkHttp requests when the device has no usable network, throwing SimpleException
 * with the message "NETWORK_ERROR" before the chain continues. When a network is usable, the
 * request passes on unchanged. Connectivity is read fresh from ConnectivityManager on every
 * intercepted call and is never cached.
 */
package com.calrevex.mealligram.data.network.interceptor

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import com.calrevex.mealligram.data.model.SimpleException
import okhttp3.Interceptor
import okhttp3.Response

class NetworkConnectionInterceptor(val context: Context) : Interceptor {
    /**
     * On API 23 and above, this is true only when an active network exists and its capabilities
     * list cellular, ethernet, Bluetooth or Wi-Fi transport; null capabilities fall through the ==
     * true to false. Older releases use the connected flag of the active NetworkInfo.
     */
    private val isConnected: Boolean
        get() {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val network = connectivityManager.activeNetwork
                network != null && connectivityManager.getNetworkCapabilities(network)?.run {
                    when {
                        hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                        hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                        hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> true
                        hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                        else -> false
                    }
                } == true
            } else connectivityManager.activeNetworkInfo?.isConnected == true
        }

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!isConnected) throw SimpleException(
            "NETWORK_ERROR"
        )
        val builder = chain.request().newBuilder()
        return chain.proceed(builder.build())
    }
}
