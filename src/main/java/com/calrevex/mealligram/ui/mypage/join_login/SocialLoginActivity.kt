/*
 * Shows a social login screen with Google, Kakao, Apple and email buttons. Each social button
 * calls its matching handle...Press method, shows a loading indicator and logs an analytics click
 * event. The overrides of the base class callbacks finish the flow: on success, the user and token
 * go to the session service, a result code is set and the screen closes; on failure, a message is
 * shown and the error is reported. Both callbacks hide the indicator. The email button instead
 * opens a separate screen in login mode.
 */
package com.calrevex.mealligram.ui.mypage.join_login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.calrevex.mealligram.Config
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.APIError
import com.calrevex.mealligram.data.model.User
import com.calrevex.mealligram.data.service.SessionService
import com.calrevex.mealligram.databinding.ActivitySocialLoginBinding
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.ErrorReporter
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.LogParameter
import org.koin.android.ext.android.inject

class SocialLoginActivity : BaseSocialLoginActivity() {
    /**
     * Set in onCreate before setUpButtons runs, so the click listeners and callbacks can use it;
     * any earlier access throws.
     */
    private lateinit var binding: ActivitySocialLoginBinding

    private val sessionService: SessionService by inject()
    private val logAnalyticsService: LogAnalyticsService by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySocialLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpButtons()
    }

    override fun onLoginSucceed(user: User, token: SessionService.Token) {
        Toast.makeText(this, R.string.successLogin, Toast.LENGTH_LONG).show()
        sessionService.processLogin(user, token)
        // Uses SocialSignUpActivity's constant, so a caller that started this screen for a result
        // can tell that a login happened.
        setResult(SocialSignUpActivity.RESULT_LOGIN)
        finish()
        // finish() only schedules the screen to close, so the binding can still be used here to
        // hide the indicator.
        onLoginLoginProcessEnd()
    }

    override fun onLoginFailed(error: Throwable, message: String?) {
        if (message != null) {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        } else {
            // With no message, the error's own message is used as a key for
            // APIError.getErrorString. A null error message falls back to "UNKNOWN_ERROR".
            Toast.makeText(this, APIError.getErrorString(error.message
                ?: "UNKNOWN_ERROR"), Toast.LENGTH_LONG).show()
        }
        // Reports the error whichever message was shown.
        ErrorReporter.report(error)
        onLoginLoginProcessEnd()
    }

    private fun onLoginLoginProcessStart() {
        binding.loadingIndicator.visibility = View.VISIBLE
        binding.loadingIndicator.animate()
    }

    private fun onLoginLoginProcessEnd() {
        binding.loadingIndicator.visibility = View.GONE
    }

    private fun setUpButtons() {
        // Outside Korea the Kakao wrapper is GONE, so it takes no layout space.
        binding.kakaoLoginWrapper.visibility =
            if (Config.isKorea()) View.VISIBLE else View.GONE
        // The provider name fills the placeholder in the loginWith format string.
        binding.googleLogin.text =
            String.format(getString(R.string.loginWith), "Google")
        binding.googleLogin.setOnClickListener {
            handleGoogleLoginButtonPress()
            onLoginLoginProcessStart()
            logAnalyticsService.log(ActionLog(
                ActionLog.ActionType.CLICK_SOCIAL_LOGIN,
                mapOf(LogParameter.TYPE to "google")))
        }
        binding.kakaoLogin.text =
            String.format(getString(R.string.loginWith), "카카오")
        binding.kakaoLogin.setOnClickListener {
            handleKakaoLoginButtonPress()
            onLoginLoginProcessStart()
            logAnalyticsService.log(ActionLog(
                ActionLog.ActionType.CLICK_SOCIAL_LOGIN,
                mapOf(LogParameter.TYPE to "kakao")))
        }
        binding.appleLogin.text =
            String.format(getString(R.string.loginWith), "Apple")
        binding.appleLogin.setOnClickListener {
            handleAppleLoginButtonPress()
            onLoginLoginProcessStart()
            logAnalyticsService.log(ActionLog(
                ActionLog.ActionType.CLICK_SOCIAL_LOGIN,
                mapOf(LogParameter.TYPE to "apple")))
        }
        binding.emailJoin.text =
            String.format(getString(R.string.loginWith), getString(R.string.email))
        binding.emailJoin.setOnClickListener {
            // No loading indicator here, because this only opens another screen and no callback
            // would hide it.
            showEmailLoginTap()
            logAnalyticsService.log(ActionLog(
                ActionLog.ActionType.CLICK_SOCIAL_LOGIN,
                mapOf(LogParameter.TYPE to "email")))
        }
        binding.back.setOnClickListener {
            finish()
        }


    }
    private fun showEmailLoginTap() {
        val intent = JoinLoginActivity.getIntent(this)
        // The key "isLogin" must match the extra that JoinLoginActivity reads.
        intent.putExtra("isLogin", true)
        startActivity(intent)
    }

    companion object {
        const val TAG = "AlreadyAccountSocialLoginActivity"
        fun getIntent(context: Context): Intent {
            return Intent(context, SocialLoginActivity::class.java)
        }
    }

}
