// Stand-in for Google Fit's DataSource (com.google.android.gms:play-services-fitness isn't served).
package com.google.android.gms.fitness.data

class DataSource private constructor(
    val dataType: DataType,
    val type: Int,
    val appPackageName: String?,
    val streamName: String,
) {
    class Builder {
        private var dataType: DataType? = null
        /**
         * Defaults to raw, so this build succeeds without setType; Google Fit's builder rejects a
         * source whose type was never set.
         */
        private var type = TYPE_RAW
        private var appPackageName: String? = null
        private var streamName = ""

        fun setDataType(dataType: DataType) = apply { this.dataType = dataType }
        fun setType(type: Int) = apply { this.type = type }
        fun setAppPackageName(packageName: String) = apply { this.appPackageName = packageName }
        fun setStreamName(streamName: String) = apply { this.streamName = streamName }

        fun build() = DataSource(checkNotNull(dataType) { "Must set data type" }, type, appPackageName, streamName)
    }

    companion object {
        const val TYPE_RAW = 0
        const val TYPE_DERIVED = 1
    }
}
