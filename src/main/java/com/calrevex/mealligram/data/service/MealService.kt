/*
 * Keeps meals and bookmarked meals in the default Realm and syncs meals with the server through
 * MainApi. Local meal writes record pref.mealLastUpdateTime and then call uploadUnsyncMeals.
 * checkSync compares that time with pref.mealLastSyncTime and the server's update time to choose
 * an upload, a download or a photo sync. A successful upload is followed by a download. A download
 * stores the meals, moves the sync time forward, syncs photos and emits onDownloadCompleted.
 */
package com.calrevex.mealligram.data.service

import android.os.Handler
import android.os.Looper

import com.google.gson.annotations.SerializedName
import com.calrevex.mealligram.data.model.Meal
import com.calrevex.mealligram.data.model.bookmark.BookmarkMeal
import com.calrevex.mealligram.data.network.api.MainApi
import com.calrevex.mealligram.extension.asEndTime
import com.calrevex.mealligram.extension.asFirstTime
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

import kotlin.Unit

import org.koin.core.KoinComponent
import org.koin.core.inject

class MealService(private val mainApi: MainApi) : KoinComponent {

  private val pref: MealligramPreferences by inject()
  /**
   * Created on first use; all queries and transactions in this class go through this one instance.
   */
  val realm: Realm by lazy {
    Realm.getDefaultInstance()
  }

  private val sessionService: SessionService by inject()
  private val photoService: PhotoService by inject()

  /**
   * Emits once after each downloaded batch has been stored, so observers can reload their data.
   */
  val onDownloadCompleted = PublishSubject.create<Unit>()

  fun set(meal: Meal) {
    set(arrayListOf(meal))
    uploadUnsyncMeals()
  }

  fun setBookmark(meal: BookmarkMeal) {
    setBookmark(arrayListOf(meal))
  }

  private fun set(meals: ArrayList<Meal>) {
    if (meals.isEmpty()) return
    realm.executeTransaction {
      it.insertOrUpdate(meals)
      // The update time becomes the newest updatedAt among the saved meals; for meals updated at
      // 1000 and 3000 ms it becomes 3000. An empty list returns early and leaves it unchanged.
      meals.map { meal -> meal.updatedAt.time }.maxOrNull()?.let { lastUpdateTime ->
        pref.mealLastUpdateTime = lastUpdateTime
      }
    }
  }

  private fun setBookmark(meals: ArrayList<BookmarkMeal>) {
    if (meals.isEmpty()) return
    realm.executeTransaction {
      it.insertOrUpdate(meals)
    }
  }

  fun updateDate(mealId: String, date: Date) {
    val meal = realm.where(Meal::class.java).equalTo("id", mealId).findFirst() ?: return

    realm.executeTransaction {
      val newDate = meal.date

      // The day is set to 1 before the year and month change so the date cannot roll over; moving
      // the 31st into a 30-day month would otherwise spill into the next month. The time of day of
      // the existing meal date is kept.
      newDate.date = 1
      newDate.year = date.year
      newDate.month = date.month
      newDate.date = date.date

      meal.date = newDate
      meal.updatedAt = Date()
      pref.mealLastUpdateTime = meal.updatedAt.time
    }

    uploadUnsyncMeals()
  }

  fun fetch(id: String): RealmResults<Meal> {
    return realm.where(Meal::class.java).equalTo("id", id).and().equalTo("isActive", true).findAll()
  }

  /**
   * Matches active meals with a date from date.asFirstTime() up to but not including
   * date.asEndTime(), oldest first.
   */
  fun fetch(date: Date): RealmResults<Meal> {
    return realm.where(Meal::class.java)
      .greaterThanOrEqualTo("date", date.asFirstTime())
      .and()
      .lessThan("date", date.asEndTime())
      .and()
      .equalTo("isActive", true)
      .sort("date")
      .findAll()
  }

  fun fetchBookmark(id: String): RealmResults<BookmarkMeal> {
    // Not read-only: every matching bookmark gets recentlyUsedAt set to now and usedCount
    // increased by one.
    return realm.where(BookmarkMeal::class.java).equalTo("id", id).and().equalTo("isActive", true).findAll().also {
      realm.executeTransaction { _ ->
        it.forEach {
          it.recentlyUsedAt = Date()
          it.usedCount += 1
        }
      }
    }
  }

  fun fetch(startDate: Date, endDate: Date): RealmResults<Meal> {
    return realm.where(Meal::class.java)
      .greaterThanOrEqualTo("date", startDate.asFirstTime())
      .and()
      .lessThan("date", endDate.asEndTime())
      .and()
      .equalTo("isActive", true)
      .sort("date")
      .findAll()
  }

  fun fetchAll(): RealmResults<Meal> {
    return realm.where(Meal::class.java).equalTo("isActive", true).sort("date", Sort.DESCENDING).findAll()
  }


  fun fetchBookmark(): RealmResults<BookmarkMeal> {
    return realm.where(BookmarkMeal::class.java).equalTo("isActive", true).findAll()
  }

  /**
   * Soft delete: the row is only deactivated and stamped, so the isActive queries hide it while
   * the upload still sends it as a changed meal.
   */
  fun delete(id: String) {
    realm.where(Meal::class.java).equalTo("id", id).findFirst()?.let {
      val current = MetadataService.current()
      realm.executeTransaction { _ ->
        it.isActive = false
        it.updatedAt = current.date
        pref.mealLastUpdateTime = current.time
      }

      uploadUnsyncMeals()
    }
  }

  /**
   * Bookmarks are deactivated the same way, but no update time is recorded and nothing is
   * uploaded.
   */
  fun deleteBookmark(id: String) {
    realm.where(BookmarkMeal::class.java).equalTo("id", id).findFirst()?.let {
      val current = MetadataService.current()
      realm.executeTransaction { _ ->
        it.isActive = false
        it.updatedAt = current.date
      }
    }
  }

  /**
   * With update 5000 and sync 4000 it uploads. With update 4000, sync 4000 and server 6000 it
   * downloads from 4000. If none of these is newer, it only syncs photos. With no update time but
   * a server time it downloads everything. Any other mix of nulls does nothing.
   */
  fun checkSync(serverUpdateSince: Long?) {

    val localLastUpdateTime = pref.mealLastUpdateTime
    val localLastSyncTime = pref.mealLastSyncTime

    Logger.d("localLastUpdateTime ${localLastUpdateTime}")
    Logger.d("localLastSyncTime ${localLastSyncTime}")
    Logger.d("serverUpdateSince ${serverUpdateSince}")

    if (localLastUpdateTime != null && localLastSyncTime != null && serverUpdateSince != null) {

      if (localLastSyncTime < localLastUpdateTime) {
        uploadUnsyncMeals()
      } else if (localLastSyncTime < serverUpdateSince) {
        Logger.d("//// 서버에 새로운 식단 데이터가 있습니다. 다운로드를 시작합니다.")
        downloadMeals(localLastSyncTime)
      } else {
        photoService.syncPhoto()
      }
    } else if (serverUpdateSince != null && localLastUpdateTime == null) {
      Logger.d("//// 서버의 식단 모든 데이터를 다운로드 합니다.")
      downloadMeals(null)
    } else if (localLastUpdateTime != null && localLastSyncTime == null) {
      Logger.d("//// 서버에 모든 식단 데이터를 업로드 합니다.")
      uploadUnsyncMeals()
    }
  }

  private fun uploadUnsyncMeals() {
// 로그인 중일 경우만 업로드 가능
    sessionService.loginData() ?: return
    // Returns at once when no login data exists. Otherwise the query runs later on the main
    // thread.
    Handler(Looper.getMainLooper()).post {
      val localLastSyncTime = pref.mealLastSyncTime
      // Without a sync time every meal, inactive ones included, is sent; otherwise only meals
      // updated after the last sync. copyFromRealm detaches them from Realm before they are handed
      // to the network call.
      val result = if (localLastSyncTime != null)
        realm.where(Meal::class.java).greaterThan("updatedAt", Date(localLastSyncTime)).sort("date").findAll()
      else realm.where(Meal::class.java).findAll()
      Logger.d("//// 로컬에 업로드 되지 않은 새로운 식단 데이터가 있습니다. 업로드를 시작합니다. 개수 : ${result.size}")
      uploadMeals(realm.copyFromRealm(result).toList())
    }
  }

  private fun uploadMeals(meals: List<Meal>) {
    mainApi.uploadMeals(UploadMealsData(meals))
      .map { ResponseUtils.parseData(it) }
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        {
          if (it.data != null) {
            Logger.d("//// 서버에 식단 ${it.data.total} 건을 업로드 하였습니다.")
            // The upload never sets mealLastSyncTime itself; this download from the last sync time
            // is what moves it forward.
            downloadMeals(pref.mealLastSyncTime)
          }
        },
        {
          Logger.d("//// ${it.message}")
        })
  }

  private fun downloadMeals(updateSince: Long?) {
    // The server takes seconds: 1500 ms becomes 1.5. Null asks for all meals.
    mainApi.getMeals(
      updateSince?.let { time ->
        (time / 1000.0).toDouble()
      })
      .map { ResponseUtils.parseData(it) }
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        {
          if (it.data != null) {

            Logger.d("//// 서버에서 식단 ${it.data.total} 건을 다운로드 하였습니다.")

            // Sync time is set before set() records the same maximum as the update time, so
            // checkSync does not treat downloaded meals as unsynced; an empty batch changes
            // neither.
            it.data.meals.map { meal -> meal.updatedAt.time }.maxOrNull()?.let { lastUpdateTime ->
              pref.mealLastSyncTime = lastUpdateTime
            }
            set(it.data.meals)

            photoService.syncPhoto()

            onDownloadCompleted.onNext(Unit)
          }
        },
        {
          // Failures are only printed; onDownloadCompleted does not emit.
          print(it)
        })
  }

  /**
   * Request body that wraps the meal list under a data field.
   */
  data class UploadMealsData(
    val data: List<Meal>
  )

  /**
   * Maps the response's total count and its data array of meals.
   */
  data class DownloadMealsData(
    @SerializedName("total")
    val total: Int,
    @SerializedName("data")
    val meals: ArrayList<Meal>
  )
}
