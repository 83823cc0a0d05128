/*
 * Copies text to the system clipboard under a label and, on older Android versions, confirms it
 * with a short toast; the top-level function only forwards to the Context extension.
 */
package com.calrevex.mealligram.util.extention

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.widget.Toast
import com.calrevex.mealligram.R

fun Context.copyStringToClipBoard(label: String, content: CharSequence?) {
    // Any exception from getting the service, the cast or setting the clip is caught here and
    // skips the toast.
    runCatching {
        val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboardManager.setPrimaryClip(ClipData.newPlainText(label, content))
    }.onSuccess {
        // Android 13 and later show their own copy confirmation, so the toast appears only up to
        // API 32.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2)
            Toast.makeText(this, R.string.copyComplete, Toast.LENGTH_SHORT).show()
    }
}

// The form the screens call, with the context passed first.
@JvmName("copyStringToClipBoardOf") fun copyStringToClipBoard(context: Context, label: String, content: CharSequence?) = context.copyStringToClipBoard(label, content)
