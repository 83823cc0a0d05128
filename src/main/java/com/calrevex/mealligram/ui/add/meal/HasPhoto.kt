/*
 * Reports true whenever the URI list has at least one entry, even if that entry is null.
 */
package com.calrevex.mealligram.ui.add.meal

import android.net.Uri

internal object HasPhoto : (List<Uri?>) -> Boolean {
    override fun invoke(it: List<Uri?>): Boolean {
        return !it.isEmpty()
    }
}
