/*
 * Converts a Dp to a TextUnit using the current composition's Density, so both forms can only be
 * called from composable code.
 */
package com.calrevex.mealligram.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

// dp to sp
@Composable
fun textSp(f: Dp): TextUnit {
    val density = LocalDensity.current
    return with(density) {
        // toSp divides by the font scale. For example, 16.dp at a fontScale of 1.5 becomes about
        // 10.67.sp, so the text keeps its dp size whatever the user's font setting.
        f.toSp()
    }
}

val Dp.textSp: TextUnit
    @Composable
    get() {
        val density = LocalDensity.current
        return with(density) {
            this@textSp.toSp()
        }
    }
