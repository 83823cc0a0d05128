/*
 * Checks that disposables registered through both forms of disposeOnCleared, the argument form and
 * the receiver form, are still live once the view model is built. It then checks that both are
 * disposed after the owning ViewModelStore is cleared, which clears every view model the store
 * holds.
 */
package com.calrevex.mealligram.ui.common

import com.calrevex.mealligram.AppTestRunner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import io.reactivex.rxjava3.disposables.Disposable
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class BaseViewModelTest {
    class TestViewModel : BaseViewModel() {
        val first: Disposable = Disposable.empty().also { disposeOnCleared(it) }
        val second: Disposable = Disposable.empty().apply { disposeOnCleared() }
    }

    @Test
    fun subscriptionsAreDisposedWhenCleared() {
        val store = ViewModelStore()
        // The factory ignores modelClass and always returns a new TestViewModel. The unchecked
        // cast holds only because TestViewModel is the class requested.
        val viewModel = ViewModelProvider(store, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = TestViewModel() as T
        })[TestViewModel::class.java]
        assertFalse(viewModel.first.isDisposed || viewModel.second.isDisposed)
        store.clear()
        assertTrue(viewModel.first.isDisposed && viewModel.second.isDisposed)
    }
}
