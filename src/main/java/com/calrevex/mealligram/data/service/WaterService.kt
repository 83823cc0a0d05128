/*
 * Keeps water intake records in a local Realm database and syncs them with a server through
 * MainApi. Local writes stamp a last-update time in preferences, and downloads stamp a last-sync
 * time. checkSync compares those two times with the server's time to choose an upload, an
 * incremental download or a full download. A successful upload triggers a download from the last
 * sync time, and each download with data stores its records and emits on onDownloadCompleted.
 * Deletes only mark records inactive, and every fetch query filters on isActive.
 */
package com.calrevex.mealligram.data.service

import android.os.Handler
import android.os.Looper

import com.google.gson.annotations.SerializedName
import com.calrevex.mealligram.data.model.Water
import com.calrevex.mealligram.data.network.api.MainApi
import com.calrevex.mealligram.extension.asEndTime
import com.calrevex.mealligram.extension.asStringDate
import com.calrevex.mealligram.util.MealligramPreferences
import com.calrevex.mealligram.util.ResponseUtils
import com.orhanobut.logger.Logger

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort

import java.util.ArrayList
import java.util.Date

import org.koin.core.KoinComponent
import org.koin.core.inject

class WaterService(private val mainApi: MainApi) : KoinComponent {
    /**
     * Opened on first use and kept for the service's lifetime; a Realm instance may only be used
     * on the thread that opens it.
     */
    val realm: Realm by lazy { Realm.getDefaultInstance() }
    private val pref: MealligramPreferences by inject()
    private val sessionService: SessionService by inject()

    /**
     * Emits Unit after each download whose response has data, once its records are written.
     */
    val onDownloadCompleted: PublishSubject<Unit> = PublishSubject.create()


    // 수분섭취량 객체를 저장합니다.
    fun set(water: Water) {
        set(arrayListOf(water))
        // Pushes every record changed since the last sync, including this one.
        uploadUnsyncWaters()
    }

    // 수분섭취량 객체를 저장합니다.
    private fun set(waters: ArrayList<Water>) {
        // An empty list writes nothing and leaves waterLastUpdateTime unchanged.
        if (waters.isEmpty()) return
        realm.executeTransaction { realm ->
            realm.insertOrUpdate(waters)
            // Last-update time becomes the newest updatedAt among the saved records, in
            // milliseconds, written in the same transaction as the records.
            waters.map { it.updatedAt.time }.maxOrNull()?.let { pref.waterLastUpdateTime = it }
        }
    }

    // 특정 날짜의 수문섭취량 객체를 가져옵니다.
    fun fetch(date: Date): RealmResults<Water> {
        // The date's string form is used as the id, the same key that delete(date) uses.
        return realm.where(Water::class.java)
            .equalTo("id", date.asStringDate())
            .and()
            .equalTo("isActive", true)
            .findAll()
    }

    // 일정기간동안의 수분섭취량 객체를 가져옵니다.
    fun fetch(startDate: Date, endDate: Date): RealmResults<Water> {
        // Both bounds are inclusive; results are ascending by date.
        return realm.where(Water::class.java)
            .greaterThanOrEqualTo("date", startDate)
            .and()
            .lessThanOrEqualTo("date", endDate)
            .and()
            .equalTo("isActive", true)
            .sort("date")
            .findAll()
    }

    // id에 해당하는 수분섭취량 객체를 가져옵니다.
    fun fetch(id: String): Water? {
        return realm.where(Water::class.java)
            .equalTo("id", id)
            .and()
            .equalTo("isActive", true)
            .findFirst()
    }

    // 모든 수분섭취량 객체를 내림차순으로 가져옵니다.
    fun fetchAll(): RealmResults<Water> {
        return realm.where(Water::class.java)
            .equalTo("isActive", true)
            .sort("date", Sort.DESCENDING)
            .findAll()
    }

    // 수분섭취량 설정정보 객체 중 날짜가 date보다 작은 객체의 수분섭취량 목표 값중 가장 최신 값의 수분섭취량 목표를 가져옵니다.
    fun fetchRecentGoal(date: Date): Int? {
        // Strictly before the date's end time, so records on the date itself count; returns null
        // when no active record matches.
        return realm.where(Water::class.java)
            .lessThan("date", date.asEndTime())
            .and()
            .equalTo("isActive", true)
            .sort("date", Sort.DESCENDING)
            .findFirst()
            ?.goal
    }

    // 특정 날짜의 수문섭취량 객체를 삭제합니다.
    fun delete(date: Date) {
        delete(date.asStringDate())
    }

    // 특정 id를 가진 수분섭취량 객체를 삭제합니다.
    fun delete(id: String) {
        // Soft delete: the record stays, inactive and re-stamped, so the upload sees it as
        // changed.
        realm.where(Water::class.java).equalTo("id", id).findFirst()?.let { water ->
            val current = MetadataService.current()
            realm.executeTransaction {
                water.isActive = false
                water.updatedAt = current.date
                pref.waterLastUpdateTime = current.time
            }
            uploadUnsyncWaters()
        }
    }

    // 서버와 동기화를 체크하고 서버에 변경된 물 섭취량 정보를 업데이트 하거나 로컬에 변경된 물 섭취량 정보를 업로드 합니다.
    fun checkSync(serverUpdateSince: Long?) {
        // Example: update 5000, sync 3000, server 9000 uploads first. Update 5000, sync 5000,
        // server 9000 downloads since 5000. No update time with a server time downloads
        // everything. Both local times null with no server time does nothing.
        val localUpdateSince: Long? = pref.waterLastUpdateTime
        val localSyncSince: Long? = pref.waterLastSyncTime

        if (localUpdateSince != null && localSyncSince != null && serverUpdateSince != null) {
            if (localSyncSince < localUpdateSince) { // 로컬에 새로운 데이터가 있으면 업로드를 합니다.
                uploadUnsyncWaters()
            } else if (localSyncSince < serverUpdateSince) { // 서버에 새로운 데이터가 있으면 다운로드를 합니다.
                Logger.d("//// 서버에 새로운 물 데이터가 있습니다. 다운로드를 시작합니다.")
                downloadWaters(localSyncSince)
            }
        } else if (serverUpdateSince != null && localUpdateSince == null) {
            Logger.d("//// 서버의 물 모든 데이터를 다운로드 합니다.")
            downloadWaters(null)
        } else if (localUpdateSince != null && localSyncSince == null) {
            Logger.d("//// 서버에 물 데이터를 업로드 합니다.")
            uploadUnsyncWaters()
        }
    }

    // 로컬에 변경된 물 섭취량 정보가 있다면 서버에 업로드합니다.
    private fun uploadUnsyncWaters() {
        // Without login data nothing uploads, but updatedAt stays after the sync time, so a later
        // checkSync can still push the change.
        if (sessionService.loginData() == null) return

        Handler(Looper.getMainLooper()).post {
            val date: Date? = pref.waterLastSyncTime?.let { Date(it) }
            val waters: RealmResults<Water> =
                date?.let {
                    // Includes inactive records, so soft deletes reach the server; with no sync
                    // time every record is sent.
                    realm.where(Water::class.java).greaterThan("updatedAt", it).sort("date").findAll()
                } ?: run {
                    realm.where(Water::class.java).findAll()
                }
            Logger.d("//// 로컬에 업로드 되지 않은 새로운 물 데이터가 있습니다. 업로드를 시작합니다. 개수 : ${waters.size}")
            // copyFromRealm detaches the objects so they can be serialized on the io thread.
            uploadWaters(realm.copyFromRealm(waters).toList())
        }
    }

    // 변경된 물 섭취량 정보를 서버에 업로드합니다.
    private fun uploadWaters(waters: List<Water>) {
        // On success with data, downloading from the sync time brings back server changes and
        // advances that time; errors are only logged.
        mainApi.uploadWaters(UploadWatersData(waters))
            .map { ResponseUtils.parseData<DownloadWatersData>(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    it.data?.let {
                        Logger.d("//// 서버에 물 ${it.total} 건을 업로드 하였습니다.")
                        downloadWaters(pref.waterLastSyncTime)
                    }
                },
                {
                    Logger.d("//// ${it.message}")
                }
            )
    }

    // 변경된 물 섭취량 정보를 서버에서 다운로드 합니다.
    private fun downloadWaters(updateSince: Long?) {
        // Milliseconds become seconds as a double, e.g. 1500 becomes 1.5; null asks for all
        // records.
        mainApi.getWaters(updateSince?.div(1000.0))
            .map { ResponseUtils.parseData<DownloadWatersData>(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    it.data?.let {
                        Logger.d("//// 서버에서 물 ${it.total} 건을 다운로드 하였습니다.")
                        // The sync time is set first, then set() moves the update time to the same
                        // maximum, so the next checkSync sees no local changes. An empty list
                        // changes neither time.
                        it.waters.map { it.updatedAt.time }.maxOrNull()?.let { pref.waterLastSyncTime = it }
                        set(it.waters)
                        onDownloadCompleted.onNext(Unit)
                    }
                },
                {
                    print(it)
                }
            )
    }


    /**
     * Request body that wraps the records under data.
     */
    data class UploadWatersData(
        val data: List<Water>
    )

    /**
     * Response body for both upload and download: a count plus the records.
     */
    data class DownloadWatersData(
        @SerializedName("total")
        val total: Int,

        @SerializedName("data")
        val waters: ArrayList<Water>
    )
}
