/*
 * Ignores the Boolean it receives and only writes a fixed Timber info line about
 * mealViewModel.hasRecord.
 */
package com.calrevex.mealligram.ui.calendar

import timber.log.Timber

val HasRecordLogger = { _: Boolean? ->
    Timber.i("mealViewModel.hasRecord 옵저브 유지하기 위해.")
}
