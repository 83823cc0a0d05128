/*
 * Base for view models that gathers RxJava subscriptions in one CompositeDisposable and disposes
 * all of them when the view model is cleared.
 */
package com.calrevex.mealligram.ui.common

import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

abstract class BaseViewModel : ViewModel() {
    private val disposables = CompositeDisposable()

    // The subscription is disposed together with the view model.
    fun disposeOnCleared(disposable: Disposable) {
        disposables.add(disposable)
    }

    /**
     * JvmName is required because the extension and the member taking a Disposable would otherwise
     * have the same JVM signature.
     */
    @JvmName("disposeOnClearedExtension")
    fun Disposable.disposeOnCleared() = disposeOnCleared(this)

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
