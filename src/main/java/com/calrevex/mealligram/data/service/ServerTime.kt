/*
 * Holds one time value both as a Long and as a Date.
 */
package com.calrevex.mealligram.data.service

import java.util.Date

data class ServerTime(val time: Long, val date: Date)
