/*
 * Runs the sign-up screen that starts registration through a social provider or email, or sends
 * the user on to the login screen for an existing account. Each provider button hands off to an
 * inherited handler and shows the loading indicator. The flow then ends in onLoginSucceed or
 * onLoginFailed, both of which hide the indicator again. The terms sentence at the bottom is made
 * of two tappable spans whose target depends on isKorea().
 */
package com.calrevex.mealligram.ui.mypage.join_login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.calrevex.mealligram.Config.Companion.isKorea
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.APIError
import com.calrevex.mealligram.data.model.User
import com.calrevex.mealligram.data.service.SessionService
import com.calrevex.mealligram.databinding.ActivitySocialSignUpBinding
import com.calrevex.mealligram.ui.DeepLinkActivity
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.ActionLog.ActionType
import com.calrevex.mealligram.util.ErrorReporter
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.LogParameter
import org.koin.android.ext.android.inject

class SocialSignUpActivity : BaseSocialLoginActivity() {
    private lateinit var binding: ActivitySocialSignUpBinding
    private val sessionService: SessionService by inject()
    private val logAnalyticsService: LogAnalyticsService by inject()

    companion object {
        const val TAG = "SocialLoginActivity"
        // Result code that the login screen may return. It differs from the platform's RESULT_OK
        // (-1) and RESULT_CANCELED (0), so only this value closes the sign-up screen.
        const val RESULT_LOGIN: Int = -1000

        fun getIntent(context: Context): Intent {
            return Intent(
                context,
                SocialSignUpActivity::class.java
            )
        }
    }

    /**
     * Registered as a property initializer, so it exists before the activity is started, as the
     * result API requires. Any result code other than RESULT_LOGIN leaves this screen open.
     */
    private val requestAlreadyAccountSocialActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_LOGIN) {
                finish()
            }
        }

    /**
     * Called after a provider login finishes. It shows a toast, passes the user and token to
     * sessionService, hides the indicator and closes the screen.
     */
    override fun onLoginSucceed(user: User, token: SessionService.Token) {
        Toast.makeText(this, R.string.successLogin, Toast.LENGTH_LONG).show()
        sessionService.processLogin(user, token)

        onLoginLoginProcessEnd()
        finish()
    }

    /**
     * Unlike the success path, this keeps the screen open so the user can try another button.
     */
    override fun onLoginFailed(error: Throwable, message: String?) {
        if (null != message) {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        } else {
            // With no message, the throwable's message is mapped through APIError. A null message
            // falls back to the literal key "UNKNOWN_ERROR".
            Toast.makeText(this, APIError.getErrorString(error.message ?: "UNKNOWN_ERROR"), Toast.LENGTH_LONG).show()
        }
        onLoginLoginProcessEnd()
        ErrorReporter.report(error)
    }

    /**
     * Only the provider buttons call this; the email button opens a screen and shows no indicator.
     */
    private fun onLoginLoginProcessStart() {
        binding.loadingIndicator.visibility = VISIBLE
        binding.loadingIndicator.animate()
    }
    private fun onLoginLoginProcessEnd() {
        binding.loadingIndicator.visibility = GONE
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySocialSignUpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setUpButtons()
        setTerms()
    }

    private fun setUpButtons() {
        // kakaoLoginWrapper and bottomLine appear only when isKorea() is true.
        binding.kakaoLoginWrapper.visibility = if (isKorea()) VISIBLE else GONE
        binding.bottomLine.visibility = if (isKorea()) VISIBLE else GONE

        // The startWith resource must hold one format placeholder, which takes the provider label.
        binding.googleLogin.text = String.format(getString(R.string.startWith), "Google")
        binding.googleLogin.setOnClickListener {
            handleGoogleLoginButtonPress()
            // The indicator is made visible after the inherited handler has been called on the
            // same click.
            onLoginLoginProcessStart()
            logAnalyticsService.log(
                ActionLog(
                    ActionType.CLICK_SOCIAL_JOIN,
                    mapOf(
                        LogParameter.TYPE to "google"
                    )
                )
            )
        }
        binding.kakaoLogin.text = String.format(getString(R.string.startWith), "카카오")
        binding.kakaoLogin.setOnClickListener {
            handleKakaoLoginButtonPress()
            onLoginLoginProcessStart()
            logAnalyticsService.log(
                ActionLog(
                    ActionType.CLICK_SOCIAL_JOIN,
                    mapOf(
                        LogParameter.TYPE to "kakao"
                    )
                )
            )
        }
        binding.appleLogin.text =
            String.format(getString(R.string.startWith), "Apple")
        binding.appleLogin.setOnClickListener {
            handleAppleLoginButtonPress()
            onLoginLoginProcessStart()
            logAnalyticsService.log(
                ActionLog(
                    ActionType.CLICK_SOCIAL_JOIN,
                    mapOf(
                        LogParameter.TYPE to "apple"
                    )
                )
            )

        }
        // The email label is also localized, unlike the provider labels, which are fixed strings.
        binding.emailJoin.text =
            String.format(getString(R.string.startWith), getString(R.string.email))
        binding.emailJoin.setOnClickListener {
            tapEmailLoginActivity()
            logAnalyticsService.log(
                ActionLog(
                    ActionType.CLICK_SOCIAL_JOIN,
                    mapOf(
                        LogParameter.TYPE to "email"
                    )
                )
            )
        }

        binding.textAlreadyAccount.text = getString(R.string.alreadyAccount)
        // The login screen is started through the result launcher so that its RESULT_LOGIN can
        // close this screen too.
        binding.hasUserAccount.setOnClickListener {
            tapAlreadyAccount()
        }

        binding.textOtherChoice.text = getString(R.string.otherMethodToStart)
        binding.startWithOtherChoice.setOnClickListener {
            tapStartWithOtherChoice()
        }

        // Back closes this screen without setting a result.
        binding.back.setOnClickListener { finish() }
    }

    /**
     * A one-way reveal: it shows the Apple and email wrappers and hides its own trigger, and
     * nothing here shows the trigger again.
     */
    private fun tapStartWithOtherChoice() {
        binding.appleLoginWrapper.visibility = VISIBLE
        binding.emailJoinWrapper.visibility = VISIBLE
        binding.startWithOtherChoice.visibility = GONE
    }

    private fun tapAlreadyAccount() {
        val intent = SocialLoginActivity.getIntent(this)
        requestAlreadyAccountSocialActivity.launch(intent)
        // Called right after launch so that the navigation animation applies to this transition.
        overridePendingTransition(R.anim.nav_default_enter_anim, R.anim.nav_default_pop_exit_anim)
    }

    /**
     * Started without a launcher, so whatever that screen returns is ignored here.
     */
    private fun tapEmailLoginActivity() {
        startActivity(JoinLoginActivity.getIntent(this))
    }

    /**
     * Builds the agreement sentence and turns the two document names inside it into links.
     */
    private fun setTerms() {
        binding.terms.text = String.format(
            getString(R.string.byLogginConsideredAgreement),
            getString(R.string.privacyPolicyAndUsage),
            getString(R.string.serviceTerm)
        )
        // The offsets are searched in this plain formatted text; spannedText holds the same
        // characters, so they line up.
        val span: CharSequence = binding.terms.text
        var spannedText = SpannableString(binding.terms.text)

        // In Korea the terms open as a web page, elsewhere in the in-app terms screen
        val termTermSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                if (isKorea()) {
                    DeepLinkActivity.open(this@SocialSignUpActivity, "https://www.foodjournal.example/terms-of-service")
                } else {
                    val intent = Intent(this@SocialSignUpActivity, TermsActivity::class.java)
                    // TermsActivity receives the enum's string form under the "type" key.
                    intent.putExtra("type", TermsType.SERVICE.toString())
                    startActivity(intent)
                    overridePendingTransition(R.anim.slide_to_bottom, R.anim.none)
                }
            }
        }
        // Mirrors termTermSpan but opens the privacy document and passes TermsType.PRIVACY.
        val privacyTermSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                if (isKorea()) {
                    DeepLinkActivity.open(this@SocialSignUpActivity, "https://www.foodjournal.example/privacy-policy/summary")
                } else {
                    val intent = Intent(this@SocialSignUpActivity, TermsActivity::class.java)
                    intent.putExtra("type", TermsType.PRIVACY.toString())
                    startActivity(intent)
                    overridePendingTransition(R.anim.slide_to_bottom, R.anim.none)
                }
            }
        }


        // Precondition: the formatted sentence must contain each name verbatim. Otherwise indexOf
        // returns -1 and setSpan throws. For example, a name of 8 characters found at index 20
        // gives the range 20 to 28.
        val serviceStartIndex = span.indexOf(getString(R.string.serviceTerm))
        val serviceEndIndex = serviceStartIndex + getString(R.string.serviceTerm).length
        val privacyStartIndex = span.indexOf(getString(R.string.privacyPolicyAndUsage))
        val privacyEndIndex = privacyStartIndex + getString(R.string.privacyPolicyAndUsage).length

        // EXCLUSIVE_EXCLUSIVE keeps each link to exactly the name's characters, with no growth at
        // its edges.
        spannedText.setSpan(
            termTermSpan,
            serviceStartIndex,
            serviceEndIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannedText.setSpan(
            privacyTermSpan,
            privacyStartIndex,
            privacyEndIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The spanned copy replaces the plain text; without this assignment the spans would not be
        // displayed.
        binding.terms.text = spannedText
        // Without LinkMovementMethod the TextView does not pass taps to ClickableSpan.onClick.
        binding.terms.movementMethod = LinkMovementMethod.getInstance()
    }
}
