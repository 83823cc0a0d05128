/*
 * Holds resource ids for an error or empty-state item, where null means that part is not shown.
 * The secondary constructor maps a Throwable by comparing its message to "NETWORK_ERROR". A match
 * yields the network icon, network texts and a refresh button. Any other message, including null,
 * yields the server error icon and texts with no button.
 */
package com.calrevex.mealligram.ui.common

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.calrevex.mealligram.R

class ErrorEmptyData(
    @DrawableRes
    val iconRes: Int?,
    @StringRes
    val titleRes: Int,
    @StringRes
    val messageRes: Int?,
    @StringRes
    val buttonTitleRes: Int?,
) {
    constructor(throwable: Throwable) : this(
        iconRes = if (throwable.message == "NETWORK_ERROR") {
            R.drawable.icon_network_error_100
        } else {
            R.drawable.icon_server_error_100
        },
        titleRes = if (throwable.message == "NETWORK_ERROR") {
            R.string.networkErrorTitle
        } else {
            R.string.serverErrorTitle
        },
        messageRes = if (throwable.message == "NETWORK_ERROR") {
            R.string.networkErrorMessage
        } else {
            R.string.serverErrorMessage
        },
        buttonTitleRes = if (throwable.message == "NETWORK_ERROR") {
            R.string.refresh
        } else {
            null
        }
    )
}
