/*
 * Keeps body records in the default Realm and syncs them with the server through MainApi. Local
 * writes go through the private set, which stamps bodyLastUpdateTime with the newest updatedAt.
 * Downloads stamp bodyLastSyncTime the same way. checkSync compares these two preference times
 * with the server's update time to choose between uploading, downloading or only syncing photos.
 * An upload the server accepts is followed by a download since the last sync time. Each download
 * that returns data ends by syncing photos and emitting on onDownloadCompleted. Deletion is soft:
 * records get isActive false, and every fetch method filters on isActive true.
 */
package com.calrevex.mealligram.data.service

import android.os.Handler
import android.os.Looper
import com.google.gson.annotations.SerializedName
import com.calrevex.mealligram.data.model.Body
import com.calrevex.mealligram.data.network.api.MainApi
import com.calrevex.mealligram.extension.asStringDate
import com.calrevex.mealligram.extension.getString
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.LogParameter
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

class BodyService(
    private val mainApi: MainApi
): KoinComponent {
    private val pref: MealligramPreferences by inject()
    private val sessionService: SessionService by inject()
    private val photoService: PhotoService by inject()
    private val logAnalyticsService: LogAnalyticsService by inject()

    /**
     * Opened on first use. Realm instances are confined to the thread that opened them, so the
     * results returned here should be read on that same thread.
     */
    val realm by lazy { Realm.getDefaultInstance() }

    /**
     * Emits once a download that returned data has been stored and photo sync has started. It is
     * never completed or errored.
     */
    val onDownloadCompleted = PublishSubject.create<Unit>()

    /**
     * isUpdate only picks the ADD or UPDATE action type. In the analytics map, missing numbers are
     * logged as -1 and missing times or condition as an empty string. The upload is posted to the
     * main looper, so it runs after this call returns.
     */
    fun set(body: Body, isUpdate: Boolean) {
        set(arrayListOf(body))
        uploadUnsyncBodies()

        val type = if (!isUpdate) ActionLog.ActionType.ADD_BODY else ActionLog.ActionType.UPDATE_BODY
        val map = mapOf(
            LogParameter.ID to body.id,
            LogParameter.DATE to body.date.toString(),
            LogParameter.WEIGHT to (body.weight ?: -1.0),
            LogParameter.SKELETAL_MUSCLE_MASS to (body.skeletalMuscleMass ?: -1.0),
            LogParameter.FAT_MASS_PERCENT to (body.fatMass ?: -1.0),
            LogParameter.PHOTO_COUNT to body.bodyPhotos.size,
            LogParameter.HAS_MEMO to (!body.memo.isNullOrEmpty()),
            LogParameter.TOILET_COUNT to (body.toiletCount ?: -1),
            LogParameter.SLEEP_TIME to (body.sleepTime?.getString("yyyy-MM-dd HH:mm:ssZZZZZ") ?: ""),
            LogParameter.AWAKE_TIME to (body.awakeTime?.getString("yyyy-MM-dd HH:mm:ssZZZZZ") ?: ""),
            LogParameter.IS_MENSTRUATION to body.isMenstruation,
            LogParameter.CONDITION to (body.condition ?: "")
        )
        logAnalyticsService.log(ActionLog(type, map))
    }

    /**
     * Also used for downloaded bodies, so a download leaves bodyLastUpdateTime equal to the new
     * bodyLastSyncTime and checkSync will not re-upload them. An empty list returns before opening
     * a transaction.
     */
    private fun set(bodies: ArrayList<Body>) {
        if (bodies.isEmpty()) return
        realm.executeTransaction {
            it.insertOrUpdate(bodies)

            // The batch's newest updatedAt overwrites the preference even if an older value
            // arrives. Example: updatedAt 1000 and 3000 ms gives 3000.
            val t = bodies.map { body ->
                body.updatedAt.time
            }.maxOrNull()
            if (t != null) {
                pref.bodyLastUpdateTime = t
            }
        }
    }

    fun fetch(date: Date): RealmResults<Body> {
        // Matches id against the date's string form, so only a body whose id equals that string is
        // found.
        return realm.where(Body::class.java).equalTo("id", date.asStringDate()).and().equalTo("isActive", true).findAll()
    }

    /**
     * Both bounds are inclusive and results are sorted by ascending date.
     */
    fun fetch(startDate: Date, endDate: Date): RealmResults<Body> {
        return realm.where(Body::class.java)
            .greaterThanOrEqualTo("date", startDate).and()
            .lessThanOrEqualTo("date", endDate).and()
            .equalTo("isActive", true)
            .sort("date").findAll()
    }

    fun fetch(id: String): Body? {
        return realm.where(Body::class.java).equalTo("id", id).and().equalTo("isActive", true).findFirst()
    }

    fun fetchAll(): RealmResults<Body> {
        return realm.where(Body::class.java)
            .equalTo("isActive", true)
            .sort("date", Sort.DESCENDING)
            .findAll()
    }

    /**
     * Returns the weight of the latest record dated on or before date that has a weight. Example:
     * weight set on day 1 but not on day 3, queried for day 3, gives day 1's weight. The two
     * methods below follow the same pattern.
     */
    fun fetchRecentWeight(date: Date): Double? {
        return realm.where(Body::class.java)
            .equalTo("isActive", true)
            .isNotNull("weight")
            .lessThanOrEqualTo("date", date)
            .sort("date", Sort.DESCENDING)
            .findFirst()?.weight
    }

    fun fetchRecentSkeletalMuscleMass(date: Date): Double? {
        return realm.where(Body::class.java)
            .equalTo("isActive", true)
            .isNotNull("skeletalMuscleMass")
            .lessThanOrEqualTo("date", date)
            .sort("date", Sort.DESCENDING)
            .findFirst()?.skeletalMuscleMass
    }

    fun fetchRecentFatMass(date: Date): Double? {
        return realm.where(Body::class.java)
            .equalTo("isActive", true)
            .isNotNull("fatMass")
            .lessThanOrEqualTo("date", date)
            .sort("date", Sort.DESCENDING)
            .findFirst()?.fatMass
    }

    /**
     * A record qualifies if it has any one of weight, fat mass, skeletal muscle mass or a photo.
     */
    fun fetchLastWeightDataBody(date: Date): Body? {
        return realm.where(Body::class.java)
            .equalTo("isActive", true)
            .beginGroup()
            .isNotNull("weight")
            .or().isNotNull("fatMass")
            .or().isNotNull("skeletalMuscleMass")
            .or().isNotEmpty("bodyPhotos")
            .endGroup()
            .lessThanOrEqualTo("date", date)
            .sort("date", Sort.DESCENDING)
            .findFirst()
    }

    fun fetchLastSleepDataBody(date: Date): Body? {
        return realm.where(Body::class.java)
            .equalTo("isActive", true)
            .isNotNull("sleepTime")
            .lessThanOrEqualTo("date", date)
            .sort("date", Sort.DESCENDING)
            .findFirst()
    }

    fun fetchLastAwakeDataBody(date: Date): Body? {
        return realm.where(Body::class.java)
            .equalTo("isActive", true)
            .isNotNull("awakeTime")
            .lessThanOrEqualTo("date", date)
            .sort("date", Sort.DESCENDING)
            .findFirst()
    }

    fun delete(id: String) {
        // The lookup ignores isActive, so deleting an already deleted record stamps it again. An
        // unknown id does nothing.
        val body = realm.where(Body::class.java).equalTo("id", id).findFirst()
        if (body != null) {
            // updatedAt and bodyLastUpdateTime take the same current time. That places the record
            // after bodyLastSyncTime, so the upload below includes the deletion.
            val time = MetadataService.current()
            realm.executeTransaction {
                body.isActive = false
                body.updatedAt = time.date
                pref.bodyLastUpdateTime = time.time
            }

            uploadUnsyncBodies()
        }
    }

    /**
     * Check sync data of server and local
     */
    fun checkSync(serverUpdateSince: Long?) {
        val lastUpdateTime = pref.bodyLastUpdateTime
        val lastSyncTime = pref.bodyLastSyncTime

        // Example: sync 100, update 200, server 300 takes the upload branch, because local changes
        // go up first and the download follows a successful upload.
        if (lastUpdateTime != null && lastSyncTime != null && serverUpdateSince != null) {
            if (lastSyncTime < lastUpdateTime) {
                uploadUnsyncBodies()
            }
            else if (lastSyncTime < serverUpdateSince) {
                Logger.d("//// 서버에 새로운 신체 데이터가 있습니다. 다운로드를 시작합니다.")
                downloadBodies(lastSyncTime)
            }
            else {
                photoService.syncPhoto()
            }
        }
        else if (serverUpdateSince != null && lastUpdateTime == null) {
            Logger.d("//// 서버의 신체 모든 데이터를 다운로드 합니다.")
            downloadBodies(null)
        }
        else if (lastUpdateTime != null && lastSyncTime == null) {
            Logger.d("//// 서버에 모든 신체 데이터를 업로드 합니다.")
            uploadUnsyncBodies()
        }
    }

    private fun uploadUnsyncBodies() {
        // Without login data nothing is uploaded, and the sync time stays behind, so a later
        // checkSync retries.
        if (sessionService.loginData() == null) {
            return
        }

        Handler(Looper.getMainLooper()).post {
            val lastSyncTime = pref.bodyLastSyncTime
            // greaterThan is strict, so a record stamped exactly at the sync time is not sent.
            // With no sync time, every record is sent, inactive ones included.
            val bodies = if (lastSyncTime != null) {
                realm.where(Body::class.java)
                    .greaterThan("updatedAt", Date(lastSyncTime))
                    .sort("date")
                    .findAll()
            }
            else {
                realm.where(Body::class.java)
                    .findAll()
            }

            Logger.d("//// 로컬에 업로드 되지 않은 새로운 신체 데이터가 있습니다. 업로드를 시작합니다. 개수 : ${bodies.size}")
            // copyFromRealm detaches the objects so they can be serialized on the IO thread.
            uploadBodies(realm.copyFromRealm(bodies).toList())
        }
    }

    data class UploadBodiesData(val data: List<Body>)
    private fun uploadBodies(bodies: List<Body>) {
        val data = UploadBodiesData(bodies)
        /**
         * The reply is parsed with the download shape, and only its total is read.
         */
        mainApi.uploadBodies(data).map {
            ResponseUtils.parseData<DownloadBodiesData>(it)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.data != null) {
                    Logger.d("//// 서버에 신체 ${it.data!!.total} 건을 업로드 하였습니다.")
                    // A download since the last sync follows, bringing back server changes and
                    // advancing bodyLastSyncTime. On error the sync time stays put, so
                    // lastSyncTime < lastUpdateTime still holds and checkSync uploads again.
                    downloadBodies(pref.bodyLastSyncTime)
                }
            }, {
                Logger.d("//// ${it.message}")
            })
    }

    data class DownloadBodiesData(
        @SerializedName("total")
        val total: Int,
        @SerializedName("data")
        val bodies: ArrayList<Body>
    )
    private fun downloadBodies(updateSince: Long?) {
        /**
         * Milliseconds become seconds as a Double, for example 1500 becomes 1.5. A null
         * updateSince asks for all bodies.
         */
        mainApi.getBodies(updateSince?.let { it / 1000.0 }).map {
            ResponseUtils.parseData<DownloadBodiesData>(it)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.data != null) {
                    Logger.d("//// 서버에서 신체 ${it.data!!.total} 건을 다운로드 하였습니다.")

                    // The sync time advances to the newest downloaded updatedAt before storing. An
                    // empty list leaves it unchanged.
                    val t = it.data!!.bodies.map { body ->
                        body.updatedAt.time
                    }.maxOrNull()
                    if (t != null) {
                        pref.bodyLastSyncTime = t
                    }

                    set(it.data!!.bodies)
                    // Photo sync and the completion event happen only when data was parsed.
                    photoService.syncPhoto()

                    onDownloadCompleted.onNext(Unit)
                }
            }, {
                // Failures are only printed. No preference changes, so the next checkSync decides
                // again.
                print(it)
            })
    }
}
