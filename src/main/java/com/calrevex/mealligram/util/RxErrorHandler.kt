package com.calrevex.mealligram.util

import io.reactivex.rxjava3.exceptions.UndeliverableException
import io.reactivex.rxjava3.functions.Consumer
import java.io.IOException

/**
 * Takes errors no subscriber could receive, instead of letting them crash the app. Network
 * failures and interruptions of already disposed work are expected and dropped.
 */
class RxErrorHandler : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        val error = (throwable as? UndeliverableException)?.cause ?: throwable
        if (error is IOException || error is InterruptedException) return
        ErrorReporter.report(error)
    }
}
