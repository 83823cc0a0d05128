/*
 * Keeps exercises and exercise bookmarks in Realm and keeps exercises in sync with the server
 * through MainApi. Local writes raise pref.exerciseLastUpdateTime, and each successful download
 * raises pref.exerciseLastSyncTime. checkSync compares these two times with the server's update
 * time and picks upload, download or photo sync. An upload posts every exercise changed after the
 * last sync and then downloads from that sync time. Each download with data saves the rows, syncs
 * photos and emits on onDownloadCompleted.
 */
package com.calrevex.mealligram.data.service

import android.os.Handler
import android.os.Looper
import com.google.gson.annotations.SerializedName
import com.calrevex.mealligram.data.model.BookmarkExercise
import com.calrevex.mealligram.data.model.Exercise
import com.calrevex.mealligram.data.network.api.MainApi
import com.calrevex.mealligram.extension.asEndTime
import com.calrevex.mealligram.extension.asFirstTime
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

class ExerciseService(private val mainApi: MainApi) : KoinComponent {
    /**
     * Lazy, so the Realm opens on the thread that first reads it; the Rx callbacks and the posted
     * upload query in this class all run on the main thread.
     */
    val realm: Realm by lazy { Realm.getDefaultInstance() }
    private val pref: MealligramPreferences by inject()
    private val sessionService: SessionService by inject()
    private val photoService: PhotoService by inject()
    private val logAnalyticsService: LogAnalyticsService by inject()

    /**
     * Emits once after each download that returned data; as a PublishSubject it gives subscribers
     * only emissions made after they subscribe.
     */
    val onDownloadCompleted: PublishSubject<Unit> = PublishSubject.create()

    /**
     * The local write runs before the upload so the upload's posted query finds the new row; the
     * analytics event follows either way.
     */
    fun set(exercise: Exercise, isUpdate: Boolean, fromBookmark: Boolean) {
        set(arrayListOf(exercise))
        uploadUnsyncExercises()

        // log analytics
        val type = if (!isUpdate) ActionLog.ActionType.ADD_EXERCISE else ActionLog.ActionType.UPDATE_EXERCISE
        val param = mapOf(
            LogParameter.ID to exercise.id,
            LogParameter.TITLE to exercise.title,
            LogParameter.START_TIME to exercise.startTime.toString(),
            LogParameter.DURATION to exercise.duration,
            LogParameter.PHOTO_COUNT to exercise.photos.size,
            LogParameter.TYPE to exercise.types.joinToString(","),
            LogParameter.PARTS to exercise.parts.joinToString(","),
            LogParameter.INTENSITY to (exercise.intensity ?: ""),
            LogParameter.FROM_BOOKMARK to fromBookmark
        )
        logAnalyticsService.log(ActionLog(type, param))
    }

    fun setBookmark(exercise: BookmarkExercise, origin: String) {
        // log analytics
        logAnalyticsService.log(ActionLog(
            ActionLog.ActionType.CREATE_EXERCISE_BOOKMARK,
            mapOf(LogParameter.ORIGIN to origin)
        ))

        realm.executeTransaction { realm ->
            realm.insertOrUpdate(exercise)
        }
    }

    fun increasePriorityOfBookmark(exercise: BookmarkExercise, comparedTo: Int?) {
        realm.executeTransaction { realm ->
            realm.insertOrUpdate(exercise.increasePriority(1, comparedTo))
        }
    }

    /**
     * An empty list returns before the transaction, so exerciseLastUpdateTime is left as it was.
     * Otherwise it becomes the newest updatedAt in the list: rows updated at 1000 and 3000 ms
     * store 3000.
     */
    private fun set(exercises: ArrayList<Exercise>) {
        if(exercises.isEmpty())return

        realm.executeTransaction { realm ->
            realm.insertOrUpdate(exercises)
            exercises.map { it.updatedAt.time }.maxOrNull()?.let {
                pref.exerciseLastUpdateTime = it
            }
        }
    }

    private fun setBookmark(exercises: ArrayList<BookmarkExercise>) {
        if(exercises.isEmpty())return

        realm.executeTransaction { realm ->
            realm.insertOrUpdate(exercises)
        }
    }

    /**
     * Only the year, month and day of startTime change; the time of day is kept. Bumping updatedAt
     * makes the row newer than the last sync, so the following upload sends it.
     */
    fun updateDate(exercise: Exercise, date: Date) {
        realm.executeTransaction {
            // The Date is changed in place and then assigned back, so the change is written
            // through the managed Realm field.
            exercise.startTime = exercise.startTime.apply {
                // Setting the day to 1 first stops the month change from overflowing: moving the
                // 31st into a 30-day month would otherwise roll over into the next month.
                this.date = 1
                year = date.year
                month = date.month
                this.date = date.date
            }
            exercise.updatedAt = Date()
            pref.exerciseLastUpdateTime = exercise.updatedAt.time
        }

        uploadUnsyncExercises()
    }

    fun fetch(id: String): RealmResults<Exercise> {
        return realm.where(Exercise::class.java)
            .equalTo("id", id)
            .and().equalTo("isActive", true)
            .findAll()
    }

    /**
     * Lower bound from asFirstTime is inclusive and upper bound from asEndTime is exclusive;
     * fetch(startDate, endDate) and fetchExact use the same half-open range.
     */
    fun fetch(date: Date): RealmResults<Exercise> {
        return realm.where(Exercise::class.java)
            .greaterThanOrEqualTo("startTime", asFirstTime(date))
            .and().lessThan("startTime", asEndTime(date))
            .and().equalTo("isActive", true)
            .sort("startTime")
            .findAll()
    }

    fun fetch(startDate: Date, endDate: Date): RealmResults<Exercise> {
        return realm.where(Exercise::class.java)
            .greaterThanOrEqualTo("startTime", asFirstTime(startDate))
            .and().lessThan("startTime", asEndTime(endDate))
            .and().equalTo("isActive", true)
            .sort("startTime")
            .findAll()
    }

    /**
     * Uses the given dates as they are, without passing them through asFirstTime or asEndTime.
     */
    fun fetchExact(startDate: Date, endDate: Date): RealmResults<Exercise> {
        return realm.where(Exercise::class.java)
            .greaterThanOrEqualTo("startTime", startDate)
            .and().lessThan("startTime", endDate)
            .and().equalTo("isActive", true)
            .sort("startTime")
            .findAll()
    }

    fun fetchAll(): RealmResults<Exercise> {
        return realm.where(Exercise::class.java).equalTo("isActive", true).sort("startTime", Sort.DESCENDING).findAll()
    }

    /**
     * Each lookup also records use: it sets recentlyUsedAt to now and adds one to usedCount.
     * deleteBookmark goes through here, so deleting a bookmark counts as one more use. A missing
     * or inactive id returns null and changes nothing.
     */
    fun fetchBookmark(id: String): BookmarkExercise? {
        val bookmark = realm.where(BookmarkExercise::class.java)
            .equalTo("id", id)
            .and().equalTo("isActive", true)
            .findFirst()

        realm.executeTransaction {
            bookmark?.let { food ->
                food.recentlyUsedAt = Date()
                food.usedCount += 1
            }
        }

        return bookmark
    }

    fun fetchBookmark(): RealmResults<BookmarkExercise> {
        return realm.where(BookmarkExercise::class.java).equalTo("isActive", true).findAll()
    }

    /**
     * Soft delete: the row stays, with isActive false and a new updatedAt, so the upload query
     * (which does not filter on isActive) sends the deletion to the server. The lookup ignores
     * isActive.
     */
    fun delete(id: String) {
        val exercise = realm.where(Exercise::class.java).equalTo("id", id).findFirst()
        exercise?.let {
            val time = MetadataService.current()
            realm.executeTransaction {
                exercise.isActive = false
                exercise.updatedAt = time.date
                pref.exerciseLastUpdateTime = time.time
            }

            uploadUnsyncExercises()
        }
    }

    /**
     * Unlike delete, this does not touch exerciseLastUpdateTime and starts no upload.
     */
    fun deleteBookmark(id: String) {
        fetchBookmark(id)?.let { exercise ->
            val time = MetadataService.current()
            realm.executeTransaction {
                exercise.isActive = false
                exercise.updatedAt = time.date
            }
        }
    }

    /**
     * Example: sync 100, update 150 gives an upload. Sync 200, update 150, server 300 gives a
     * download since 200. Sync 200, update 150, server 200 gives a photo sync only. Any other mix
     * of nulls does nothing.
     */
    fun checkSync(serverUpdateSince: Long?) {
        val localUpdateTime = pref.exerciseLastUpdateTime
        val localSyncTime = pref.exerciseLastSyncTime

        if (localUpdateTime != null && localSyncTime != null && serverUpdateSince != null) {
            when {
                localSyncTime < localUpdateTime -> { // 로컬에 업데이트 한 내역이 있어서 업로드 해야 함
                    uploadUnsyncExercises()
                }
                localSyncTime < serverUpdateSince -> { // 서버에 새로 운동 데이터가 존재 함
                    Logger.d("//// 서버에 새로운 운동 데이터가 있습니다. 다운로드를 시작합니다.")
                    downloadExercises(localSyncTime)
                }
                else -> { // 로컬과 서버가 모두 최신 상태임
                    photoService.syncPhoto()
                }
            }
        } else if (serverUpdateSince != null && localUpdateTime == null) { // 서버에 데이터가 있고 로컬에 데이터가 없음
            Logger.d("//// 서버의 운동 모든 데이터를 다운로드 합니다.")
            downloadExercises(null)
        } else if (localUpdateTime != null && localSyncTime == null) { // 로컬에 운동 데이터가 있고 서버와 싱크를 하지 않았음
            Logger.d("//// 서버에 모든 운동 데이터를 업로드 합니다.")
            uploadUnsyncExercises()
        }
    }

    /**
     * Without login data it returns before posting anything. The query is posted to the main
     * looper and so runs on the main thread.
     */
    private fun uploadUnsyncExercises() {
        if (sessionService.loginData() == null) return

        Handler(Looper.getMainLooper()).post {
            // Takes rows with updatedAt after the last sync, inactive ones included. With no sync
            // time yet, every row is taken.
            pref.exerciseLastSyncTime?.let { lastSyncTime ->
                val unsyncItems = realm.where(Exercise::class.java)
                    .greaterThan("updatedAt", Date(lastSyncTime))
                    .findAll()

                Logger.d("//// 로컬에 업로드 되지 않은 새로운 운동 데이터가 있습니다. 업로드를 시작합니다. 개수 : ${unsyncItems.size}")

                // Detached copies are sent, so the request does not work on live Realm objects off
                // the main thread.
                val items = realm.copyFromRealm(unsyncItems)
                uploadExercises(items.toList())
            } ?: run {
                val unsyncItems = realm.where(Exercise::class.java).findAll()
                Logger.d("//// 로컬에 업로드 되지 않은 새로운 운동 데이터가 있습니다. 업로드를 시작합니다. 개수 : ${unsyncItems.size}")

                val items = realm.copyFromRealm(unsyncItems)
                uploadExercises(items.toList())
            }
        }
    }

    private fun uploadExercises(exercises: List<Exercise>) {
        mainApi.uploadExercises(UploadExercisesData(exercises))
            .map(ResponseUtils::parseData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                result.data?.let {
                    Logger.d("//// 서버에 운동 ${it.total} 건을 업로드 하였습니다.")

                    // The sync time is read when the response arrives, so the download starts from
                    // the last successful download, not from the upload.
                    val downloadSince = pref.exerciseLastSyncTime
                    downloadExercises(downloadSince)
                }
            }, { error ->
                Logger.d("//// ${error.message}")
            })
    }

    private fun downloadExercises(updateSince: Long?) {
        // Milliseconds become seconds as a Double: 1500 becomes 1.5. A null time is passed on as
        // null.
        mainApi.getExercises(updateSince?.div(1000.0))
            .map(ResponseUtils::parseData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                result.data?.let {
                    Logger.d("//// 서버에서 운동 ${it.total} 건을 다운로드 하였습니다.")

                    // The sync time is set before set() sets exerciseLastUpdateTime to the same
                    // newest updatedAt. The two times then match, so the next checkSync does not
                    // upload these rows again. An empty list changes neither time.
                    it.exercises.map { exercise ->
                        exercise.updatedAt.time
                    }.maxOrNull()?.let {
                        pref.exerciseLastSyncTime = it
                    }

                    set(it.exercises)
                    photoService.syncPhoto()
                    onDownloadCompleted.onNext(Unit)
                }
            }, { error ->
                System.out.print(error)
            })
    }

    // DTO
    data class DownloadExercisesData(
        @SerializedName("total") val total: Int,
        @SerializedName("data") val exercises: ArrayList<Exercise>
    )

    data class UploadExercisesData(val data: List<Exercise>)
}
