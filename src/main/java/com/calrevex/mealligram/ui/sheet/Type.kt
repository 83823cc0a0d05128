/*
 * Two value kinds, KG and PERCENT, with no further data.
 */
package com.calrevex.mealligram.ui.sheet

enum class Type {
    KG,
    PERCENT
}
