// Stand-in for the health platform SDK's aggregated read request and response
// (com.google.android.libraries.healthdata is published nowhere).
package com.google.android.libraries.healthdata.data

import java.time.Instant

class TimeSpec private constructor(val startTime: Instant?, val endTime: Instant?) {
    class Builder internal constructor() {
        private var startTime: Instant? = null
        private var endTime: Instant? = null

        fun setStartTime(startTime: Instant) = apply { this.startTime = startTime }
        fun setEndTime(endTime: Instant) = apply { this.endTime = endTime }
        fun build() = TimeSpec(startTime, endTime)
    }

    companion object {
        @JvmStatic fun builder() = Builder()
    }
}

class CumulativeAggregationSpec private constructor(val dataType: DataType) {
    class Builder internal constructor(private val dataType: DataType) {
        fun build() = CumulativeAggregationSpec(dataType)
    }

    companion object {
        @JvmStatic fun builder(dataType: DataType) = Builder(dataType)
    }
}

class ReadAggregatedDataRequest private constructor(
    val timeSpec: TimeSpec,
    val cumulativeAggregationSpecs: List<CumulativeAggregationSpec>,
) {
    class Builder internal constructor() {
        private var timeSpec: TimeSpec? = null
        private val specs = mutableListOf<CumulativeAggregationSpec>()

        fun setTimeSpec(timeSpec: TimeSpec) = apply { this.timeSpec = timeSpec }
        fun addCumulativeAggregationSpec(spec: CumulativeAggregationSpec) = apply { specs.add(spec) }
        fun build() = ReadAggregatedDataRequest(checkNotNull(timeSpec) { "Must set time spec" }, specs.toList())
    }

    companion object {
        @JvmStatic fun builder() = Builder()
    }
}

class Value(val longValue: Long)

// One total per cumulative spec of the request, in its order
class CumulativeData(val dataType: DataType, val total: Value?)

class ReadAggregatedDataResponse(val cumulativeDataList: List<CumulativeData>)
