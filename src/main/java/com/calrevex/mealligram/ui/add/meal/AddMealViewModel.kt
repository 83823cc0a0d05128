/*
 * Backs the add-meal screen for one chosen day by loading that day's saved meals, its device
 * photos and all bookmarked meals, and by turning user actions into observable events for the
 * view. setDate stores the day and title, then calls getDataList. getDataList pairs the meal query
 * with the photo lookup, drops photos already used as a meal's main photo, orders the rest by the
 * sort preference and publishes both lists, while bookmarks load separately by priority. Delete,
 * move-to-top and reload all rerun getDataList for the stored day, or for today when none is set.
 */
package com.calrevex.mealligram.ui.add.meal

import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calrevex.mealligram.data.model.LocalPhoto
import com.calrevex.mealligram.data.model.Meal
import com.calrevex.mealligram.data.model.bookmark.BookmarkMeal
import com.calrevex.mealligram.data.repository.MealCoachRepository
import com.calrevex.mealligram.data.service.MealService
import com.calrevex.mealligram.extension.dayMonthYear
import com.calrevex.mealligram.extension.toDate
import com.calrevex.mealligram.ui.common.BaseViewModel
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.LiveEvent
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.LogParameter
import com.calrevex.mealligram.util.MealligramPreferences
import com.calrevex.mealligram.util.ResourceProvider
import com.calrevex.mealligram.util.SingleLiveEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.realm.RealmResults
import io.realm.Sort
import org.koin.core.KoinComponent
import org.koin.core.inject
import timber.log.Timber
import java.io.File
import java.time.LocalDate
import java.util.Date

class AddMealViewModel : BaseViewModel(), KoinComponent {
    val resourceProvider: ResourceProvider by inject()
    private val mealService: MealService by inject()
    private val logAnalyticsService: LogAnalyticsService by inject()
    private val pref: MealligramPreferences by inject()
    private val mealCoachRepository: MealCoachRepository by inject()

    private val compositeDisposable = CompositeDisposable()

    private val _date = MutableLiveData<LocalDate>()
    private val _title = MutableLiveData<String>()
    private val _photoList = MutableLiveData<List<LocalPhoto>>()
    private val _mealList = MutableLiveData<RealmResults<Meal>>()
    private val _bookmarkMealList = MutableLiveData<RealmResults<BookmarkMeal>>()
    /**
     * Starts with an event holding an empty Uri and the current time rather than no value, so an
     * observer gets a value as soon as it starts observing.
     */
    private val _eventAddMeal = MutableLiveData(LiveEvent(LocalPhoto(Uri.EMPTY, Date())))
    private val _eventEditMeal = MutableLiveData(LiveEvent(""))
    private val _eventPhotoCount = SingleLiveEvent<Int>()
    private val _requestReview = SingleLiveEvent<Unit>()
    private val _eventCreateBookmark = MutableLiveData<Unit>()
    private val _eventEditBookmark = MutableLiveData(LiveEvent(""))
    private val _eventAddMealFromBookmark = MutableLiveData(LiveEvent(""))
    private val _segment = MutableLiveData(Segment.TODAYSPHOTO)
    private val _eventPremium = SingleLiveEvent<Unit>()
    private val _shouldShowNewBadge =
        MutableLiveData<Boolean>()

    val date: LiveData<LocalDate> = _date
    val title: LiveData<String> = _title
    val photoList: LiveData<List<LocalPhoto>> = _photoList
    val mealList: LiveData<RealmResults<Meal>> = _mealList
    val bookmarkMealList: LiveData<RealmResults<BookmarkMeal>> = _bookmarkMealList
    val eventAddMeal: LiveData<LiveEvent<LocalPhoto>> = _eventAddMeal
    val eventEditMeal: LiveData<LiveEvent<String>> = _eventEditMeal
    val requestReview: LiveData<Unit> = _requestReview
    val eventCreateBookmark: LiveData<Unit> = _eventCreateBookmark
    val eventEditBookmark: LiveData<LiveEvent<String>> = _eventEditBookmark
    val eventAddMealFromBookmark: LiveData<LiveEvent<String>> = _eventAddMealFromBookmark
    val segment: LiveData<Segment> = _segment
    val eventPremium: LiveData<Unit> = _eventPremium
    val shouldShowNewBadge:
            LiveData<Boolean> = _shouldShowNewBadge

    init {
        // Ask for a review on the 5th added meal and every 30 meals after that
        pref.addMealCountChanged.subscribe({
            // The remainder is 5 for counts such as 5, 35 and 65; a count of 30 gives 0 and does
            // not ask. The post to the main looper makes the call run on the main thread half a
            // second later.
            if (it % 30 == 5)
                Handler(Looper.getMainLooper()).postDelayed({
                    _requestReview.call()
                }, 500)
        }, {
            Timber.d(it.message ?: "")
        }).disposeOnCleared()

        pref.isBookmarkMealFirstSeenChanged.subscribe {
            // The badge shows while the bookmark feature is unseen; sawBookmark stores true, and
            // this stream then clears the badge.
            _shouldShowNewBadge.value = it.not()
        }.disposeOnCleared()
    }

    fun addMeal(photo: LocalPhoto) {
        _eventAddMeal.value = LiveEvent(photo)
    }

    fun editMeal(id: String) {
        _eventEditMeal.value = LiveEvent(id)
    }

    fun addMealFromBookmark(id: String) {
        _eventAddMealFromBookmark.value = LiveEvent(id)
    }

    fun editBookmarkMeal(id: String) {
        _eventEditBookmark.value = LiveEvent(id)
    }

    fun createBookmarkMeal() {
        _eventCreateBookmark.value = Unit
    }

    fun showPremiumPurchase() {
        _eventPremium.value = Unit
    }

    fun setDate(date: LocalDate) {
        _date.value = date
        // The date was set on the line above, so the format argument comes from the new date.
        _title.value = String.format("%s", _date.value?.dayMonthYear(resourceProvider.context))
        getDataList(date)
    }

    fun reload() {
        getDataList(_date.value ?: LocalDate.now())
    }

    fun deleteMeal(index: Int) {
        // Photo files go first, then the meal record, and the id is copied beforehand so the
        // analytics entry keeps it. When no meal is found at the index, nothing is deleted, but
        // the lists still reload.
        mealList.value?.get(index)?.let {
            it.photos.forEach { photo -> deleteMealFile(photo.id) }
            val mealId = it.id
            mealService.delete(it.id)
            logAnalyticsService.log(
                ActionLog(
                    action = ActionLog.ActionType.DELETE_MEAL,
                    parameters = mapOf(LogParameter.ID to mealId)
                )
            )
        }
        reload()
    }

    fun deleteBookmarkMeal(id: String) {
        // Returns without deleting or reloading when the id is not among the currently loaded
        // bookmarks.
        val meal = bookmarkMealList.value?.filter { it.id == id }?.firstOrNull() ?: return
        mealService.deleteBookmark(id)
        reload()
    }

    fun moveToTopBookmarkMeal(id: String) {
        // Highest priority among loaded bookmarks. It is null when the list is empty or not loaded
        // yet, and is passed on to increasePriority as is.
        val max = bookmarkMealList.value?.map { it.priority }?.maxOrNull()
        val meal = bookmarkMealList.value?.filter { it.id == id }?.firstOrNull()
        if (meal != null) mealService.setBookmark(meal.increasePriority(1, max))
        reload()
    }

    fun setPhotoSort(photoSort: PhotoSort) {
        when (photoSort) {
            // Only stores the preference; the photo order changes on the next getDataList run.
            PhotoSort.NEWEST -> pref.setIsEditMealSortNewest(isNewest = true)
            PhotoSort.OLDEST -> pref.setIsEditMealSortNewest(isNewest = false)
        }
    }

    fun setSegment(type: Segment) {
        _segment.value = type
    }

    private fun deleteMealFile(photoId: String) {
        // For a photo id of abc the file is filesDir/images/abc.jpg; a missing file is skipped.
        val mealFile =
            File(resourceProvider.context.filesDir.path + "/images/" + photoId + ".jpg")
        if (mealFile.exists()) {
            mealFile.delete()
        }
    }

    private fun getDataList(date: LocalDate) {
        val annotatedDate = date.toDate()
        // fromArray with one argument emits that single result, so zip emits exactly one pair of
        // meal and photo results.
        val mealListZip = Observable.fromArray(mealService.fetch(annotatedDate))
        val photoListZip = Observable.fromArray(resourceProvider.getImages(date))
        Observable.zip(mealListZip, photoListZip, { mealItems, photoItems ->
            hashMapOf(
                "mealItems" to mealItems,
                "photoItems" to photoItems
            )
        })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                _mealList.value = result["mealItems"] as? RealmResults<Meal>
                val fetchedPhotoList = result["photoItems"] as? List<LocalPhoto>
                // Meals with no main photo asset id add nothing to the exclusion list.
                val excludePhotoIds =
                    _mealList.value?.mapNotNull { it.mainPhotoAssetID } ?: emptyList()
                // Drop photos already used as the main photo of a meal
                val filteredPhotoList = fetchedPhotoList?.filter { photo ->
                    val assetId = photo.uri.toString()
                    // The match is by substring: a photo is dropped when its URI text contains any
                    // meal's asset id anywhere, so an id of 42 excludes a URI ending in media/42.
                    !excludePhotoIds.any { assetId.contains(it) }
                }
                // For the oldest sort, photos keep the order getImages returned. For the newest
                // sort, they are sorted by date ascending and then reversed, so the latest comes
                // first.
                if (!pref.isEditMealSortNewest) {
                    _photoList.value = filteredPhotoList ?: emptyList()
                } else {
                    if (!filteredPhotoList.isNullOrEmpty()) {
                        _photoList.value =
                            filteredPhotoList.sortedBy { photo -> photo.date }.reversed()
                    } else {
                        _photoList.value = filteredPhotoList ?: emptyList()
                    }
                }
                // The count is meals plus photos left after filtering; two meals and three
                // remaining photos give 5.
                _eventPhotoCount.value = (_mealList.value?.size ?: 0) + (_photoList.value?.size ?: 0)
            }.apply { compositeDisposable.add(this) }

        Observable.fromArray(mealService.fetchBookmark())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { bookmarkMealList ->
                _bookmarkMealList.value = bookmarkMealList.sort("priority", Sort.DESCENDING)
            }.apply { compositeDisposable.add(this) }
    }

    fun sawBookmark() {
        pref.setIsBookmarkMealFirstSeen(true)
    }

    fun isMealCoachAvailable(date: LocalDate): Boolean {
        val annotatedDate = date.toDate()
        return mealCoachRepository.isDateMealCoachOngoingAndCurrentMealCoach(
            date = annotatedDate ?: Date(),
        )
    }

    override fun onCleared() {
        // Disposes the subscriptions from each getDataList run; the preference subscriptions made
        // in init go through disposeOnCleared instead.
        compositeDisposable.clear()
        super.onCleared()
    }

    enum class Segment {
        TODAYSPHOTO,
        BOOKMARK,
    }

    enum class PhotoSort {
        NEWEST,
        OLDEST,
    }
}
