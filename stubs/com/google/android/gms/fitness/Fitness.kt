// Stand-in for Google Fit's clients (com.google.android.gms:play-services-fitness isn't served and
// there is no Fit service to ask): subscriptions succeed, and reads answer with the request's
// buckets holding empty data sets, as Fit does for an account with no recorded data.
package com.google.android.gms.fitness

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.fitness.data.Bucket
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.request.DataReadRequest
import com.google.android.gms.fitness.result.DataReadResponse
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object Fitness {
    fun getHistoryClient(context: Context, account: GoogleSignInAccount) = HistoryClient()

    fun getRecordingClient(context: Context, account: GoogleSignInAccount) = RecordingClient()
}

class HistoryClient internal constructor() {
    fun readData(request: DataReadRequest): Task<DataReadResponse> {
        val sources = request.aggregatedDataSources + request.dataTypes.map {
            DataSource.Builder().setDataType(it).build()
        }
        val buckets = mutableListOf<Bucket>()
        if (request.bucketDurationMillis > 0) {
            var start = request.startTimeMillis
            while (start < request.endTimeMillis) {
                val end = minOf(start + request.bucketDurationMillis, request.endTimeMillis)
                buckets.add(Bucket(start, end, sources.map { DataSet(it, emptyList()) }))
                start = end
            }
        }
        return Tasks.forResult(DataReadResponse(buckets))
    }
}

class RecordingClient internal constructor() {
    fun subscribe(dataType: DataType): Task<Void?> = Tasks.forResult(null)
}
