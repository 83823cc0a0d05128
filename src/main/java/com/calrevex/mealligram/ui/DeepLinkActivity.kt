/*
 * Routes an incoming link to the screen it names, then closes itself. The link's URI is turned
 * into a target Intent through DeepLinkInfo, falling back to the main screen intent. When this
 * activity is the task root, a back stack is built so that Back lands on the main screen.
 * Otherwise the target simply starts on top of the existing task.
 */
package com.calrevex.mealligram.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.TaskStackBuilder
import androidx.core.net.toUri

import com.calrevex.mealligram.ui.common.enums.DeepLinkInfo

class DeepLinkActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        handleDeepLink()
    }

    private fun handleDeepLink() {
        val data = intent.data

        // The order matters: web schemes are checked first, then the marketing-style query form,
        // and anything else is treated as an in-app URI.
        val nextIntent = when {
            data?.scheme == "http" || data?.scheme == "https" -> {
                // 웹 링크로 유입
                DeepLinkInfo.getLinkIntent(data)
            }
            data?.getQueryParameter("af_deeplink") == "true"
                    && data.getQueryParameter("deep_link_value") != null -> {
                // 앱스플라이어 딥링크로 유입
                val uri = "mealligram://${data.getQueryParameter("deep_link_value")}".toUri()

                DeepLinkInfo(uri).getIntent(this, uri) ?: DeepLinkInfo.getMainIntent(this)
            }
            else -> {
                // 앱 내부 딥링크로 유입, 예) mealligram://links/article
                data?.let {
                    DeepLinkInfo(data).getIntent(this, data) ?: DeepLinkInfo.getMainIntent(this)
                } ?: DeepLinkInfo.getMainIntent(this)
            }
        }

        // As task root there is nothing behind this activity, so the main screen is placed beneath
        // the target to give Back a destination.
        if (isTaskRoot) {
            val stackBuilder = TaskStackBuilder.create(this)

            // Skipped when the target already is MainActivity, which avoids stacking two main
            // screens.
            if (nextIntent.needAddMainForParent) {
                stackBuilder.addNextIntentWithParentStack(DeepLinkInfo.getMainIntent(this))
            }

            stackBuilder.addNextIntent(nextIntent)
            stackBuilder.startActivities()
        } else {
            startActivity(nextIntent)
        }

        // Finishes in every branch, so this activity never stays in the back stack.
        finish()
    }

    private val Intent.needAddMainForParent
        get() = component?.className != MainActivity::class.java.name

    companion object {
        /**
         * Starts this activity with the given string as its data, reusing the same routing as
         * external links.
         */
        fun open(context: Context, url: String) {
            context.startActivity(Intent(context, DeepLinkActivity::class.java).apply {
                data = url.toUri()
            })
        }
    }
}
