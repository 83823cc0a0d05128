// Stand-in for the Kakao SDK's KakaoSdk (com.kakao.sdk:v2-common isn't served): keeps the app key
// and the application context that the other Kakao stand-ins read.
package com.kakao.sdk.common

import android.content.Context

object KakaoSdk {
    lateinit var appKey: String
        private set
    lateinit var applicationContext: Context
        private set

    fun init(context: Context, appKey: String) {
        this.applicationContext = context.applicationContext
        this.appKey = appKey
    }
}
