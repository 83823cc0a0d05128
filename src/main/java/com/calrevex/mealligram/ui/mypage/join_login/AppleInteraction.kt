package com.calrevex.mealligram.ui.mypage.join_login

interface AppleInteraction {
    // 애플 로그인 성공 시 이메일을 전달받는 메서드
    fun onAppleEmailSuccess(sub: String)
}
