/*
 * Shows a short toast when an Rx stream fails, turning the throwable's message into a string
 * resource through APIError.
 */
package com.calrevex.mealligram.ui.group

import android.widget.Toast
import com.calrevex.mealligram.data.model.APIError
import io.reactivex.rxjava3.functions.Consumer

class FinishedGroupDetailActivityErrorConsumer<T>(private val activity: FinishedGroupDetailActivity) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        // A null message falls back to the key UNKNOWN_ERROR before the resource lookup.
        Toast.makeText(activity, activity.getString(APIError.getErrorString(it.message ?: "UNKNOWN_ERROR")), Toast.LENGTH_SHORT).show()
    }
}
