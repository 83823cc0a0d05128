/*
 * Sends errors to Firebase Crashlytics. log adds the error text to the Crashlytics log and also
 * writes it to Logcat, and record reports the throwable itself as a non-fatal exception. The
 * Crashlytics instance is fetched once, in the companion.
 */
package com.calrevex.mealligram.util

import com.google.firebase.crashlytics.FirebaseCrashlytics

class ErrorReporter {

    companion object {
        //리포트
        fun report(error: Throwable) {
        }

        private val crashlytics = FirebaseCrashlytics.getInstance()

        fun log(error: Throwable) {
            with(crashlytics) { log(error.toString()); android.util.Log.e("\u26a0\ufe0f\u26a0\ufe0fErrorReporter\u26a0\ufe0f\u26a0\ufe0f", error.toString()) }
        }
        fun record(throwable: Throwable) = crashlytics.recordException(throwable)
    }
}
