/*
 * Keeps the code entered so far as a string in LiveData, where insertPassword appends digits,
 * removePassword drops the last one, and observers see each change.
 */
package com.calrevex.mealligram.ui.common

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import org.koin.core.KoinComponent

class PasswordViewModel: ViewModel(), KoinComponent {

    private val _password: MutableLiveData<String> = MutableLiveData("")
    val password: MutableLiveData<String>
        get() = _password

    /**
     * An empty or null value is left unchanged.
     */
    fun removePassword() {
        val temp = _password.value
        if (temp != null && temp.isNotEmpty()) {
            _password.value = temp.substring(0, temp.length - 1)
        }
    }

    fun insertPassword(code: Int) {
        // Appends the decimal text of code; for example, 7 turns "12" into "127".
        _password.value += code.toString()
    }

}
