package com.calrevex.mealligram.ui

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.calrevex.mealligram.ui.common.enums.DeepLinkInfo
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Receives the splash timer and opens the main screen (MainActivity runs the onboarding check
 * itself). The timer emits on RxJava's computation thread, so the hand-over is posted to the
 * main thread.
 */
class SplashHandler(private val activity: Activity) : Observer<Long> {

    override fun onSubscribe(d: Disposable) {}

    override fun onNext(t: Long) {
        Handler(Looper.getMainLooper()).post {
            // The user may have left the splash while it waited.
            if (activity.isFinishing || activity.isDestroyed) return@post
            activity.startActivity(DeepLinkInfo.getMainIntent(activity))
            activity.finish()
        }
    }

    override fun onError(e: Throwable) {}

    override fun onComplete() {}
}
