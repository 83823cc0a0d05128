// Stand-in for the Kakao SDK's errors (com.kakao.sdk:v2-common isn't served).
package com.kakao.sdk.common.model

open class KakaoSdkError(msg: String) : RuntimeException(msg) {
    // A missing token is the only invalid token the stand-in knows
    fun isInvalidTokenError(): Boolean = this is ClientError && reason == ClientErrorCause.TokenNotFound
}

class ClientError(val reason: ClientErrorCause, msg: String = reason.toString()) : KakaoSdkError(msg)
