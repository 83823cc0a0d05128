package com.calrevex.mealligram.util

// The server's {"result": true} answer.
data class SimpleBoolean(val result: Boolean)
