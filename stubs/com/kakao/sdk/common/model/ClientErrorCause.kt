// Stand-in for the Kakao SDK's ClientErrorCause (com.kakao.sdk:v2-common isn't served).
package com.kakao.sdk.common.model

enum class ClientErrorCause {
    // The user closed the login page
    Cancelled,
    BadParameter,
    // No token is kept: nobody is logged in
    TokenNotFound,
}
