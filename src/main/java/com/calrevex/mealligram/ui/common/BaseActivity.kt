/*
 * Base activity that runs three abstract setup hooks right after the platform onCreate: data
 * binding, then view binding, then event binding. Each subclass supplies all three.
 */
package com.calrevex.mealligram.ui.common

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

@Deprecated("super.onCreate를 나중에 불러야 하는 문제가 있음. 없애 나가기.")
abstract class BaseActivity : AppCompatActivity() {

    companion object {
        /**
         * These request codes are shared by subclasses and must stay distinct (1000 to 1004).
         */
        const val googleFitRequestCode = 1000
        const val activityRecognitionRequestCode = 1001

        const val induceCreateGroupCode = 1002
        const val induceJoinCode = 1003

        const val onboardingIntroActivitySkipCode = 1004
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDataBinding()
        initViewBinding()
        initEventBinding()
    }

    /**
     * No-op by default, and onCreate here does not call it.
     */
    protected open fun handleIntent(bundle: Bundle?) {
    }

    abstract fun initDataBinding()

    abstract fun initViewBinding()

    abstract fun initEventBinding()
}
