package com.calrevex.mealligram.ui

import java.time.LocalDate
import timber.log.Timber

/**
 * Does nothing but log; it exists only so the handler is never null.
 */
internal object InitEventBinding45 : Function1<LocalDate?, Unit> {
  /**
   * The date is ignored, null included, and calling this has no effect beyond logging.
   */
  override fun invoke(date: LocalDate?) {
    Timber.i("Nothing to do. Just not to make its value null")
  }
}
