package com.calrevex.mealligram.util

import android.content.Context

object ResourceUtils {
    // The string resource with this name, e.g. a meal type key; an unknown name throws.
    fun stringByName(context: Context, name: String): String =
        context.getString(context.resources.getIdentifier(name, "string", context.packageName))
}
