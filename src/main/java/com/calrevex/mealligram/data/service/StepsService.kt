/*
 * Stores daily step rows in the default Realm and syncs them with the server through MainApi,
 * tracking two preference timestamps: the newest local updatedAt written and the newest updatedAt
 * received from the server. Writes through the public set go to Realm, then upload every row
 * changed since the last sync time; a successful upload triggers a download from that same sync
 * time. checkSync compares both timestamps with the server's update time to choose an upload, an
 * incremental download or a full download. Downloaded rows go through the same private set and are
 * then announced on onDownloadCompleted.
 */
package com.calrevex.mealligram.data.service

import android.os.Handler
import android.os.Looper

import com.google.gson.annotations.SerializedName
import com.calrevex.mealligram.data.model.Steps
import com.calrevex.mealligram.data.network.api.MainApi
import com.calrevex.mealligram.extension.asStringDate
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.LogParameter
import com.calrevex.mealligram.util.LogProvider
import com.calrevex.mealligram.util.MealligramPreferences
import com.calrevex.mealligram.util.ResponseUtils
import com.orhanobut.logger.Logger

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort

import java.util.Date

import org.koin.core.KoinComponent
import org.koin.core.inject

class StepsService(
    private val mainApi: MainApi
) : KoinComponent {

    /**
     * Realm instances are confined to the thread that opened them; the upload query and the
     * download callbacks both use this one on the main thread.
     */
    val realm: Realm by lazy {
        Realm.getDefaultInstance()
    }

    private val pref: MealligramPreferences by inject()
    private val sessionService: SessionService by inject()
    private val logAnalyticsService: LogAnalyticsService by inject()

    /**
     * Emits once per download that returned data, after its rows are written.
     */
    val onDownloadCompleted = PublishSubject.create<Unit>()

    fun set(steps: Steps) {
        set(arrayListOf(steps))
        uploadUnsyncSteps()
        val log = ActionLog(
            ActionLog.ActionType.UPDATE_STEPS,
            mapOf(
                LogParameter.ID to steps.id,
                LogParameter.DATE to steps.lastUpdate.toString(),
                LogParameter.COUNT to steps.count
            )
        )
        // Analytics goes to every LogProvider type except AMPLITUDE.
        val types = LogProvider.Type.values().filter { it != LogProvider.Type.AMPLITUDE }
        logAnalyticsService.log(log, types)
    }

    /**
     * An empty list returns early so the last-update preference is left unchanged; otherwise the
     * batch's newest updatedAt is stored, e.g. rows at 1000 and 2500 ms store 2500.
     */
    private fun set(stepsList: ArrayList<Steps>) {
        if (stepsList.isEmpty())
            return
        realm.executeTransaction {
            it.insertOrUpdate(stepsList)
            val l = stepsList.map { steps ->
                steps.updatedAt.time
            }.maxOrNull()
            pref.setStepsLastUpdateTime(l)
        }
    }

    fun fetch(id: String): RealmResults<Steps> {
        return realm.where(Steps::class.java)
            .equalTo("id", id)
            .and()
            .equalTo("isActive", true)
            .findAll()
    }

    /**
     * Matches on id, comparing it with the date formatted by asStringDate rather than with the
     * date field.
     */
    fun fetch(date: Date): RealmResults<Steps> {
        return realm.where(Steps::class.java)
            .equalTo("id", date.asStringDate())
            .and()
            .equalTo("isActive", true)
            .findAll()
    }

    /**
     * Both bounds are inclusive, and results are in ascending date order.
     */
    fun fetch(startDate: Date, endDate: Date): RealmResults<Steps> {
        return realm.where(Steps::class.java)
            .greaterThanOrEqualTo("date", startDate)
            .and()
            .lessThanOrEqualTo("date", endDate)
            .and()
            .equalTo("isActive", true)
            .sort("date")
            .findAll()
    }

    fun fetchAll(): RealmResults<Steps> {
        return realm.where(Steps::class.java)
            .equalTo("isActive", true)
            .sort("date", Sort.DESCENDING)
            .findAll()
    }

    /**
     * Example: lastSync 100 and lastUpdate 200 upload; lastSync 200, lastUpdate 200 and server 300
     * download since 200. Without a local update time but with a server time, everything is
     * downloaded; with an update time but no sync time, everything is uploaded. Any other
     * combination, such as a null server time, does nothing.
     */
    fun checkSync(serverUpdateSince: Long?) {
        val stepsLastUpdateTime: Long? = pref.getStepsLastUpdateTime()
        val stepsLastSyncTime: Long? = pref.getStepsLastSyncTime()
        if (stepsLastUpdateTime != null && stepsLastSyncTime != null && serverUpdateSince != null) {
            if (stepsLastSyncTime < stepsLastUpdateTime) {// 로컬이 확실히 최신
                uploadUnsyncSteps()
            } else if (stepsLastSyncTime < serverUpdateSince) {
                Logger.d("//// 서버에 새로운 걸음수 데이터가 있습니다. 다운로드를 시작합니다.")
                downloadSteps(stepsLastSyncTime)
            }
        } else if (serverUpdateSince != null && stepsLastUpdateTime == null) {
            Logger.d("//// 서버의 걸음수 모든 데이터를 다운로드 합니다.")
            downloadSteps(null)
        } else if (stepsLastUpdateTime != null && stepsLastSyncTime == null) {
            Logger.d("//// 서버에 걸음수 신체 데이터를 업로드 합니다.")
            uploadUnsyncSteps()
        }
    }

    private fun uploadUnsyncSteps() {
        if (sessionService.loginData() == null)
            return

        // The query is always posted to the main looper, even when called from the main thread, so
        // it runs after the current work.
        Handler(Looper.getMainLooper()).post {
            val stepsLastSyncTime = pref.getStepsLastSyncTime()
            // Rows updated strictly after the last sync time are sent; with no sync time, every
            // row, inactive ones included, is sent.
            val results = if (stepsLastSyncTime != null) {
                val date = Date(stepsLastSyncTime)
                realm.where(Steps::class.java)
                    .greaterThan("updatedAt", date)
                    .findAll()
            } else {
                realm.where(Steps::class.java)
                    .findAll()
            }
            Logger.d("//// 로컬에 업로드 되지 않은 새로운 걸음수 데이터가 있습니다. 업로드를 시작합니다. 개수 : " + results.size)
            // copyFromRealm detaches the rows so they can be serialized on the io thread.
            uploadSteps(realm.copyFromRealm(results).toList())
        }
    }

    private fun uploadSteps(stepsList: List<Steps>) {
        mainApi.uploadSteps(UploadStepsData(stepsList))
            .map { responseDto ->
                ResponseUtils.parseData<DownloadStepsData>(responseDto)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    if (result.data != null) {
                        Logger.d("//// 서버에 걸음수 ${result.data.total} 건을 업로드 하였습니다.")
                        // Errors are only logged and nothing retries, so the next checkSync must
                        // pick up unsent rows.
                        downloadSteps(pref.getStepsLastSyncTime())
                    }
                },
                { throwable ->
                    Logger.d("//// " + throwable.message)
                }
            )
    }

    private fun downloadSteps(updateSince: Long?) {
        // Milliseconds become seconds as a Double, e.g. 1500 ms gives 1.5; null requests all rows.
        mainApi.getSteps(updateSince?.toDouble()?.let { it / 1000 })
            .map { responseDto ->
                ResponseUtils.parseData<DownloadStepsData>(responseDto)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    if (result.data != null) {
                        Logger.d("//// 서버에서 걸음 ${result.data.total} 건을 다운로드 하였습니다.")
                        val l = result.data.steps.map { stepsData ->
                            stepsData.updatedAt.time
                        }
                            .maxOrNull()
                        // The private set then stores the same maximum as the last update time, so
                        // afterwards lastSync equals lastUpdate and checkSync will not re-upload
                        // these rows. An empty download changes neither value.
                        l?.let {
                            pref.setStepsLastSyncTime(it)
                        }
                        set(result.data.steps)
                        onDownloadCompleted.onNext(Unit)
                    }
                },
                { throwable ->
                    print(throwable)
                }
            )

    }

    data class UploadStepsData(
        val data: List<Steps>
    )

    data class DownloadStepsData(
        @SerializedName("total")
        val total: Int,
        @SerializedName("data")
        val steps: ArrayList<Steps>
    )
}
