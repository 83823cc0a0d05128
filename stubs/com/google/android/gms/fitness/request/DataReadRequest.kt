// Stand-in for Google Fit's DataReadRequest (com.google.android.gms:play-services-fitness isn't
// served).
package com.google.android.gms.fitness.request

import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import java.util.concurrent.TimeUnit

class DataReadRequest private constructor(
    val dataTypes: List<DataType>,
    val aggregatedDataSources: List<DataSource>,
    val startTimeMillis: Long,
    val endTimeMillis: Long,
    // 0 when the result isn't bucketed
    val bucketDurationMillis: Long,
) {
    class Builder {
        private val dataTypes = mutableListOf<DataType>()
        private val sources = mutableListOf<DataSource>()
        private var start = 0L
        private var end = 0L
        private var bucket = 0L

        fun read(dataType: DataType) = apply { dataTypes.add(dataType) }
        fun aggregate(dataSource: DataSource) = apply { sources.add(dataSource) }
        fun bucketByTime(duration: Int, unit: TimeUnit) = apply { bucket = unit.toMillis(duration.toLong()) }
        fun setTimeRange(start: Long, end: Long, unit: TimeUnit) = apply {
            this.start = unit.toMillis(start)
            this.end = unit.toMillis(end)
        }

        /**
         * This builds without checks; Google Fit's builder rejects a request that has no valid
         * time range or nothing to read.
         */
        fun build() = DataReadRequest(dataTypes.toList(), sources.toList(), start, end, bucket)
    }
}
