/*
 * Shows Apple's web sign-in inside a WebView dialog and watches every finished page for a return
 * to the configured redirect host. onCreate builds the authorize URL from AppleLoginModel
 * constants and loads it. AppleWebViewClient reads the "stats" and "email" query parameters of
 * redirect pages, hands the email to the optional AppleInteraction and dismisses, or shows a
 * failure toast. Back presses step through WebView history before closing the dialog.
 */
package com.calrevex.mealligram.ui.mypage.join_login

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import com.calrevex.mealligram.R

import java.util.UUID

/**
 * With a null interaction a successful login still dismisses the dialog, but no one receives the
 * email.
 */
class AppleSignInDialog(
    context: Context, val interaction: AppleInteraction? = null) : Dialog(context) {
    @SuppressLint("SetJavaScriptEnabled")
    private lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = WebView(context)

        webView?.let { appleWebView ->
            appleWebView.isVerticalScrollBarEnabled = false
            appleWebView.isHorizontalScrollBarEnabled = true

            appleWebView.settings.javaScriptEnabled = true

            appleWebView.setWebViewClient(AppleWebViewClient())

            // Each onCreate sends a fresh random UUID as state, and all values are joined without
            // URL encoding.
            appleWebView.loadUrl(
                AppleLoginModel.APPLE_AUTHURL + "?response_type=code&v=1.1.6&response_mode=form_post" +
                        "&client_id=" + AppleLoginModel.APPLE_CLIENT_ID + "&scope=" + AppleLoginModel.APPLE_SCOPE + "&state=" + UUID.randomUUID() +
                        "&redirect_uri=" + AppleLoginModel.APPLE_REDIRECT_URI
            )
            setContentView(appleWebView)
        }
    }

    inner class AppleWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            view?.loadUrl(request?.url.toString())

            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)

            val uri = Uri.parse(url)
            // Only pages on the redirect origin are read for "stats"; any other page gives null
            // and is only resized.
            val stats = if (isRedirectOrigin(uri)) uri.getQueryParameter("stats") else null

            if( stats != null ) {
                // Values other than "success" and "fail" are ignored and leave the dialog open.
                when( stats ) {
                    "success" -> {
                        Log.d("appleSignInDialog", "uri22 : " + uri.getQueryParameter("client_id"))

                        val email = uri.getQueryParameter("email")
                        // If a success page has no email parameter, the dialog stays open and no
                        // callback fires.
                        email?.let {
                            interaction?.onAppleEmailSuccess(email)

                            dismiss()
                        }
                    }
                    "fail" -> {
                        Toast.makeText(context, R.string.loginFailed , Toast.LENGTH_SHORT).show()
                        dismiss()
                    }
                }
            }

            // 화면 높이의 90%로 WebView 높이 조정
            val displayFrame = Rect()
            window?.decorView?.getWindowVisibleDisplayFrame(displayFrame)

            val layoutParams = view?.layoutParams
            layoutParams?.apply {
                // For example, a 2000 px visible frame makes the WebView 1800 px tall.
                height = (displayFrame.height() * 0.9f).toInt()
            }
            view?.setLayoutParams(layoutParams)
        }

        private fun isRedirectOrigin(uri: Uri): Boolean {
            val redirectUri = Uri.parse(AppleLoginModel.APPLE_REDIRECT_URI)
            return uri.scheme.equals(redirectUri.scheme, ignoreCase = true) &&
                    uri.host != null &&
                    uri.host.equals(redirectUri.host, ignoreCase = true) &&
                    uri.port == redirectUri.port
        }
    }

    override fun onBackPressed() {
        // Earlier sign-in pages are revisited first; only at the start of history does back close
        // the dialog.
        if( webView.canGoBack() ) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

}
