// Stand-in for Google Fit's read results (com.google.android.gms:play-services-fitness isn't
// served): buckets of data sets of data points, and their values.
package com.google.android.gms.fitness.data

import java.util.concurrent.TimeUnit

class Value(private val value: Number) {
    fun asInt(): Int = value.toInt()
    fun asFloat(): Float = value.toFloat()
}

class DataPoint(private val endTimeNanos: Long, private val values: Map<Field, Value>) {
    fun getValue(field: Field): Value = requireNotNull(values[field]) { "No value for ${field.name}" }
    fun getEndTime(unit: TimeUnit): Long = unit.convert(endTimeNanos, TimeUnit.NANOSECONDS)
}

class DataSet(val dataSource: DataSource, val dataPoints: List<DataPoint>)

class Bucket(val startTimeMillis: Long, val endTimeMillis: Long, val dataSets: List<DataSet>)
