/*
 * Usage-tracking fields that bookmark models such as BookmarkExercise implement.
 */
package com.calrevex.mealligram.data.model

import java.util.Date

interface Bookmarkable {
    var recentlyUsedAt: Date
    var usedCount: Int
    var priority: Int
}
