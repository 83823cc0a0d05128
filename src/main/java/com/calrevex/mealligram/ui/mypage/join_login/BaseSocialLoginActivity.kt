/*
 * Runs Google, Kakao and Apple sign-in for an activity and exchanges the token each provider
 * returns with the app's server through the injected SocialLoginRepository. If the server says the
 * social account has not joined yet, the same token is used to join instead. Subclasses call the
 * protected button handlers and get results through onLoginSucceed or onLoginFailed. onCreate must
 * run before any button handler, because it initializes the lateinit googleClient and auth.
 * Pending server calls are held in one CompositeDisposable that is cleared in onDestroy.
 */
package com.calrevex.mealligram.ui.mypage.join_login

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthWebException
import com.google.firebase.auth.OAuthCredential
import com.google.firebase.auth.OAuthProvider
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import com.kakao.sdk.user.UserApiClient
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.APIError
import com.calrevex.mealligram.data.model.SimpleException
import com.calrevex.mealligram.data.model.User
import com.calrevex.mealligram.data.repository.SocialLoginRepository
import com.calrevex.mealligram.data.service.SessionService
import com.calrevex.mealligram.util.ErrorReporter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.koin.android.ext.android.inject
import timber.log.Timber

abstract class BaseSocialLoginActivity : AppCompatActivity() {

    // Koin Dependency Inject
    private val socialLoginRepository: SocialLoginRepository by inject()

    // Google Login
    private lateinit var googleClient: GoogleSignInClient
    /**
     * The launcher is registered at construction, because registerForActivityResult must be called
     * before the activity reaches STARTED.
     */
    private val googleSignInIntentResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        result -> handleGoogleIntentResult(result)
    }

    // Apple Login
    private val provider: OAuthProvider.Builder = OAuthProvider.newBuilder("apple.com")
    private lateinit var auth: FirebaseAuth

    // Other
    private val compositeDisposable = CompositeDisposable()


    // Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setAppleLogin must come before checkAppleLoginPending because it assigns auth; reading
        // auth earlier throws UninitializedPropertyAccessException.
        setUpGoogleClient()
        setAppleLogin()
        checkAppleLoginPending()
    }

    override fun onDestroy() {
        // Clearing disposes in-flight login and join requests, so their callbacks never reach a
        // destroyed activity.
        compositeDisposable.clear()
        super.onDestroy()
    }

    // Google Login
    private fun setUpGoogleClient() = with(GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(getString(R.string.google_web_client_id)).requestEmail().build()) {
        // requestIdToken with the web client id makes the signed-in account carry the ID token
        // that handleGoogleIntentResult sends to the server.
        googleClient = GoogleSignIn.getClient(this@BaseSocialLoginActivity, this)
        // Still signed in to Google while signed out of the app: sign out of Google as well
        if (GoogleSignIn.getLastSignedInAccount(this@BaseSocialLoginActivity) != null) {
            ErrorReporter.report(SimpleException("무언가 잘못 됨 구글 로그인은 되어 있는데, 앱 로그인은 풀린 상태 - SocialLogin"))
            logoutGoogle()
        }
    }

    // Apple Login
    private fun setAppleLogin() = with(provider) {
        setScopes(listOf("email", "name"))
        auth = FirebaseAuth.getInstance()
    }
    private fun checkAppleLoginPending() = with(auth) {
        // pendingAuthResult is non-null only while an earlier provider flow is still in progress,
        // for example when the activity was recreated during the Apple web flow. When it is null,
        // the safe calls skip everything.
        pendingAuthResult?.addOnSuccessListener { result ->
            handleAppleFirebaseAuth(result)
        }?.addOnCanceledListener {
            onLoginFailed(
                SimpleException("Apple Login Cancelled"),
                getString(R.string.loginCancelled)
            )
        }
    }

    // Button Listener
    protected fun handleGoogleLoginButtonPress() {
        // The result comes back asynchronously through the launcher to handleGoogleIntentResult.
        googleClient.signInIntent.let(googleSignInIntentResultLauncher::launch)
    }

    protected fun handleKakaoLoginButtonPress() = with(UserApiClient.instance) {
        // Login uses the KakaoTalk app when it is available and falls back to the Kakao account
        // web login otherwise. Both paths report to kakaoCallback.
        if (isKakaoTalkLoginAvailable(this@BaseSocialLoginActivity))
            loginWithKakaoTalk(this@BaseSocialLoginActivity, callback = ::kakaoCallback)
        else
            loginWithKakaoAccount(this@BaseSocialLoginActivity, callback = ::kakaoCallback)
    }

    protected fun handleAppleLoginButtonPress() {
        startAppleAuth()
    }

    /**
     * There are three outcomes: RESULT_OK goes on to token extraction, any other result code is
     * treated as a user cancel, and a null result is an unknown error. In the error text, a
     * localizedMessage of "timeout" yields unknownError + "(timeout)", and a null message yields
     * unknownError alone.
     */
    private fun handleGoogleIntentResult(result: ActivityResult?) = if (result != null && result.resultCode == Activity.RESULT_OK) {
        try {
            val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
            try {
                val idToken = task.getResult(ApiException::class.java).idToken
                if (idToken != null) {
                    tryGoogleLogin(idToken)
                } else {
                    onLoginFailed(
                        SimpleException("Google Unknown Error (No token)"),
                        getString(R.string.unknownError)
                    )
                }
            } catch (e: ApiException) {
                onLoginFailed(
                    e,
                    "${getString(R.string.unknownError)}${e.localizedMessage?.let { "(" + it + ")" } ?: ""}"
                )
            }
        } catch (e: ApiException) {
            onLoginFailed(
                e,
                "${getString(R.string.unknownError)}${e.localizedMessage?.let { "(" + it + ")" } ?: ""}"
            )
        }
    } else if (result != null) {
        onLoginFailed(
            SimpleException("Google Login Cancelled"),
            getString(R.string.loginCancelled)
        )
    } else {
        onLoginFailed(
            SimpleException("Google Unknown Error (No Result)"),
            getString(R.string.unknownError)
        )
    }

    /**
     * Sign-out is fire-and-forget: callers do not wait, and its outcome is only logged or
     * reported.
     */
    private fun logoutGoogle() = googleClient.signOut().addOnCompleteListener { result ->
        if (result.isSuccessful) {
            Timber.d("로그아웃 완료")
        } else {
            // The cause of the failure is reported. If there is no exception or no cause, a
            // SimpleException is reported instead.
            ErrorReporter.report(result.exception?.cause ?: SimpleException("Google Logout Error On Login"))
        }
    }

    // Callback
    fun kakaoCallback(token : OAuthToken?, error : Throwable?) = if (error != null) {
        // Only a ClientError whose reason is Cancelled counts as a user cancel. Every other error,
        // including one that is not a ClientError, goes to the generic failure with its message
        // appended.
        val clientError = error as? ClientError
        if (clientError?.reason == ClientErrorCause.Cancelled) {
            onLoginFailed(
                SimpleException("Kakao Login Cancelled"),
                getString(R.string.loginCancelled)
            )
        } else {
            onLoginFailed(
                error,
                "${getString(R.string.unknownError)}${error.localizedMessage?.let { "(" + it + ")" } ?: ""}"
            )
        }
    } else if (token != null) {
        // Kakao sends the OAuth access token to the server, while Google and Apple send an ID
        // token.
        tryKakaoLogin(token.accessToken)
    } else {
        onLoginFailed(
            SimpleException("Kakao Unknown Error"),
            getString(R.string.unknownError)
        )
    }

    // Apple Login
    private fun startAppleAuth() = auth.startActivityForSignInWithProvider(this, provider.build())
        .addOnCompleteListener { result ->

            if (result.isSuccessful) {
                // A successful task with a null AuthResult is still treated as an unknown error.
                if (result.result != null) {
                    handleAppleFirebaseAuth(result.result)
                } else {
                    onLoginFailed(
                        SimpleException(getString(R.string.unknownError)),
                        getString(R.string.unknownError)
                    )
                }
            } else {
                val exception = result.exception ?: SimpleException(getString(R.string.unknownError))
                // Firebase reports ERROR_WEB_CONTEXT_CANCELED when the user closes the web sign-in
                // flow, so this case shows the cancel message instead of an error.
                if ((result.exception as? FirebaseAuthWebException)?.errorCode == "ERROR_WEB_CONTEXT_CANCELED") {
                    onLoginFailed(
                        SimpleException("Apple Login Cancelled"),
                        getString(R.string.loginCancelled)
                    )
                } else {
                    onLoginFailed(
                        exception,
                        "${getString(R.string.unknownError)}${exception.localizedMessage?.let { "(" + it + ")" } ?: ""}"
                    )
                }
            }
        }

    /**
     * The ID token is taken from the OAuthCredential. If the credential is of another type or has
     * no ID token, the attempt fails.
     */
    private fun handleAppleFirebaseAuth(authResult: AuthResult) {
        (authResult.credential as? OAuthCredential)?.idToken?.let(::tryAppleLogin) ?: run {
            onLoginFailed(
                SimpleException("apple oauthCredential id token not found"),
                getString(R.string.unknownError)
            )
        }
    }

    // API call
    abstract fun onLoginSucceed(user: User, token: SessionService.Token)
    /**
     * Failures from server calls pass a null message, so implementations must handle a null
     * message.
     */
    abstract fun onLoginFailed(error: Throwable, message: String?)

    // Login first; if the account is not registered yet, join instead
    private fun tryGoogleLogin(token: String) {
        // The server is asked to log in first. On error, a message equal to INDEED_SOCIAL_JOIN
        // switches the stream to googleJoin with the same token. A null message is replaced by
        // "UNKNOWN_ERROR" before the comparison, and any other error is passed on.
        compositeDisposable.add(socialLoginRepository.googleLogin(token).toObservable().onErrorResumeNext {
            if ((it.message ?: "UNKNOWN_ERROR") == APIError.Companion.ErrorCode.INDEED_SOCIAL_JOIN.toString()) {
                socialLoginRepository.googleJoin(token).toObservable()
            } else {
                Observable.error(it)
            }
        }.observeOn(AndroidSchedulers.mainThread()).subscribe({
            it?.let { it1 -> onLoginSucceed(it1.user, it1.token) }
        }, {
            // Signing out of Google on failure avoids the Google-signed-in but app-signed-out
            // state that setUpGoogleClient reports as an error on the next onCreate.
            logoutGoogle()
            onLoginFailed(it, null)
        }))
    }

    private fun tryKakaoLogin(token: String) {
        // This follows the same login-then-join fallback as Google, using the Kakao access token.
        compositeDisposable.add(socialLoginRepository.kakaoLogin(token).toObservable().onErrorResumeNext {
            if ((it.message ?: "UNKNOWN_ERROR") == APIError.Companion.ErrorCode.INDEED_SOCIAL_JOIN.toString()) {
                socialLoginRepository.kakaoJoin(token).toObservable()
            } else {
                Observable.error(it)
            }
        }.observeOn(AndroidSchedulers.mainThread()).subscribe({
            it?.let { it1 -> onLoginSucceed(it1.user, it1.token) }
        }, {
            // Unlike the Google flow, a Kakao failure does not sign the user out of the provider.
            onLoginFailed(it, null)
        }))
    }

    private fun tryAppleLogin(token: String) {
        // This follows the same login-then-join fallback, using the Apple ID token taken from the
        // Firebase credential.
        compositeDisposable.add(socialLoginRepository.appleLogin(token).toObservable().onErrorResumeNext {
            if ((it.message ?: "UNKNOWN_ERROR") == APIError.Companion.ErrorCode.INDEED_SOCIAL_JOIN.toString()) {
                socialLoginRepository.appleJoin(token).toObservable()
            } else {
                Observable.error(it)
            }
        }.observeOn(AndroidSchedulers.mainThread()).subscribe({
            it?.let { it1 -> onLoginSucceed(it1.user, it1.token) }
        }, {
            onLoginFailed(it, null)
        }))
    }
}
