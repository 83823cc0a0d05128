// Stand-in for the health platform SDK's data types (com.google.android.libraries.healthdata is
// published nowhere).
package com.google.android.libraries.healthdata.data

open class DataType(val name: String)

object IntervalDataTypes {
    @JvmField val STEPS = DataType("steps")
}
