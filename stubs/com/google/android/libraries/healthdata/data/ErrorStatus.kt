// Stand-in for the health platform SDK's errors (com.google.android.libraries.healthdata is
// published nowhere).
package com.google.android.libraries.healthdata.data

class ErrorStatus(val errorCode: Int, val errorMessage: String?) {
    companion object {
        // The platform can't be reached; callers read code 1 as "not installed"
        const val UNAVAILABLE = 1
    }
}

class HealthDataException(val errorStatus: ErrorStatus) : Exception(errorStatus.errorMessage) {
    val errorCode: Int get() = errorStatus.errorCode
}
