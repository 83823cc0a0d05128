/*
 * Shows the splash layout and starts a three-second RxJava timer whose single tick is delivered to
 * SplashHandler, the subscriber. Finishing the activity replaces the default exit transition with
 * R.anim.none for both the entering and the leaving animation.
 */
package com.calrevex.mealligram.ui

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.appcompat.app.AppCompatActivity
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.ActivitySplashBinding
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

class SplashActivity : AppCompatActivity() {

    lateinit var binding: ActivitySplashBinding

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.none, R.anim.none)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this,R.layout.activity_splash)
        binding.lifecycleOwner = this


        Observable.timer(3, TimeUnit.SECONDS)
                .take(1)
                .subscribe(SplashHandler(this))
    }
}
