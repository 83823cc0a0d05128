/*
 * Four kinds of record: meal, exercise, body and water.
 */
package com.calrevex.mealligram.ui.common.enums

enum class DataType {
    MEAL,
    EXERCISE,
    BODY,
    WATER
}
