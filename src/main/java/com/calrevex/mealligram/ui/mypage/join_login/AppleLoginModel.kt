/*
 * Holds the constant parameters of Apple's web authorize request, which AppleSignInDialog joins
 * into its sign-in URL and uses to recognise redirect pages.
 */
package com.calrevex.mealligram.ui.mypage.join_login

class AppleLoginModel {

    companion object {
        // apple web 로그인에 사용되는 변수들
        const val APPLE_AUTHURL: String = "https://appleid.apple.com/auth/authorize"
        /**
         * Space already percent-encoded because the dialog concatenates this into the query string
         * without encoding.
         */
        const val APPLE_SCOPE: String = "name%20email"
        const val APPLE_CLIENT_ID: String = "com.calrevex.mealligramAos"
        const val APPLE_REDIRECT_URI: String = "https://mealligram.com/login/callback"
    }

}
