// Stand-in for the health platform SDK's entry points (com.google.android.libraries.healthdata is
// published nowhere, and no health platform runs here): every call fails as the SDK fails when
// the platform is unavailable, with a HealthDataException of code 1.
package com.google.android.libraries.healthdata

import android.content.Context
import com.google.android.libraries.healthdata.data.ErrorStatus
import com.google.android.libraries.healthdata.data.HealthDataException
import com.google.android.libraries.healthdata.data.ReadAggregatedDataRequest
import com.google.android.libraries.healthdata.data.ReadAggregatedDataResponse
import com.google.android.libraries.healthdata.permission.Permission
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

object HealthDataService {
    fun getClient(context: Context) = HealthDataClient()

    // No health platform provider exists here
    fun isHealthDataApiSupported(): Boolean = false
}

class HealthDataClient internal constructor() {
    fun getGrantedPermissions(permissions: Set<Permission>): ListenableFuture<Set<Permission>> = unavailable()

    fun requestPermissions(permissions: Set<Permission>): ListenableFuture<Set<Permission>> = unavailable()

    fun readAggregatedData(request: ReadAggregatedDataRequest): ListenableFuture<ReadAggregatedDataResponse> = unavailable()

    private fun <T> unavailable(): ListenableFuture<T> =
        Futures.immediateFailedFuture(HealthDataException(ErrorStatus(ErrorStatus.UNAVAILABLE, "Health platform is not available")))
}
