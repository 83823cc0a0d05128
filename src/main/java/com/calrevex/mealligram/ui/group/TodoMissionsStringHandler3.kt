/*
 * A String callback whose body does nothing with its argument.
 */
package com.calrevex.mealligram.ui.group

import kotlin.jvm.internal.Lambda

internal object TodoMissionsStringHandler3 : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(text: String) {
    }
}
