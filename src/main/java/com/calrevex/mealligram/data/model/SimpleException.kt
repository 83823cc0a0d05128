/*
 * An IOException subtype that carries only a message, with no cause.
 */
package com.calrevex.mealligram.data.model

import java.io.IOException

class SimpleException(message: String) : IOException(message)
