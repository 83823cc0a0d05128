// Stand-in for the Kakao SDK's AccessTokenInfo (com.kakao.sdk:v2-user isn't served).
package com.kakao.sdk.user.model

data class AccessTokenInfo(val id: Long?)
