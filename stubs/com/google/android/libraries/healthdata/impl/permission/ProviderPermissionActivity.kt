// Stand-in for the health platform SDK's permission activity (com.google.android.libraries.healthdata
// is published nowhere): opens the platform's permission screen and hands its result back to the
// ResultReceiver it was given.
package com.google.android.libraries.healthdata.impl.permission

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.ResultReceiver

class ProviderPermissionActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            startActivityForResult(intent.getParcelableExtra(EXTRA_PROVIDER_INTENT, Intent::class.java), 0)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        intent.getParcelableExtra(EXTRA_RECEIVER, ResultReceiver::class.java)?.send(resultCode, data?.extras)
        finish()
    }

    companion object {
        const val EXTRA_RECEIVER = "result_receiver"
        private const val EXTRA_PROVIDER_INTENT = "provider_intent"

        @JvmStatic
        fun create(context: Context, providerIntent: Intent): Intent =
            Intent(context, ProviderPermissionActivity::class.java).putExtra(EXTRA_PROVIDER_INTENT, providerIntent)
    }
}
