/*
 * Shows a short toast when sending a reaction fails. APIError maps the error message to a string
 * resource, and a null message is looked up as UNKNOWN_ERROR.
 */
package com.calrevex.mealligram.ui.group

import android.widget.Toast

import com.calrevex.mealligram.data.model.APIError

import io.reactivex.rxjava3.functions.Consumer

class SendReactionErrorConsumer(private val activity: GroupUserDetailActivity) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Toast.makeText(activity, activity.getString(APIError.getErrorString(t.message ?: "UNKNOWN_ERROR")), Toast.LENGTH_SHORT).show()
    }
}
