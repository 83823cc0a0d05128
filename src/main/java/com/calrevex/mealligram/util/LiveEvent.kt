/*
 * Wraps a value so the first read through contentIfNotHandled returns it and later reads get null,
 * while peekContent always returns it.
 */
package com.calrevex.mealligram.util

open class LiveEvent<out T>(private val content : T) {

    var hasBeenHandled = false
        private set
    val contentIfNotHandled : T?
        get() {
            return if (hasBeenHandled) {
                null
            } else {
                hasBeenHandled = true
                content
            }
        }

    fun peekContent() = content
}
