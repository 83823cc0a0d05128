/*
 * Holds the bookmarked-exercise list for the add-exercise screen and turns user actions into
 * LiveData events. The list comes from exerciseService, sorted by priority from highest to lowest
 * and set on the main thread. It loads once at construction and again after each move-to-top or
 * delete. Click and create actions only set event values for an observer to handle. Subscriptions
 * stay in compositeDisposable until onCleared.
 */
package com.calrevex.mealligram.ui.add.exercise

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calrevex.mealligram.data.model.BookmarkExercise
import com.calrevex.mealligram.data.service.BillingService
import com.calrevex.mealligram.data.service.ExerciseService
import com.calrevex.mealligram.util.MealligramPreferences
import com.calrevex.mealligram.util.ResourceProvider
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.realm.RealmResults
import io.realm.Sort
import org.koin.core.KoinComponent
import org.koin.core.inject

class AddBookmarkExerciseViewModel : ViewModel(), KoinComponent {

    private val resourceProvider by inject<ResourceProvider>()
    private val exerciseService by inject<ExerciseService>()
    private val billingService by inject<BillingService>()
    private val pref by inject<MealligramPreferences>()

    /**
     * Collects each load subscription so onCleared can dispose any that is still pending.
     */
    private val compositeDisposable = CompositeDisposable()

    // Data
    private val _bookmarkExerciseList = MutableLiveData<RealmResults<BookmarkExercise>>()
    val bookmarkExerciseList: LiveData<RealmResults<BookmarkExercise>> = _bookmarkExerciseList
    /**
     * Event fields keep their last value, so an observer that attaches later still receives the
     * most recent event.
     */
    private val _eventCreateBookmark = MutableLiveData<Unit>()
    val eventCreateBookmark: LiveData<Unit> = _eventCreateBookmark
    private val _eventClickedBookmark = MutableLiveData<BookmarkExercise>()
    val eventClickedBookmark: LiveData<BookmarkExercise> = _eventClickedBookmark
    private val _eventClickedMoreActionBookmark = MutableLiveData<BookmarkExercise>()
    val eventClickedMoreActionBookmark: LiveData<BookmarkExercise> =
        _eventClickedMoreActionBookmark

    init {
        // fetchBookmark runs here, synchronously on the calling thread, and fromArray simply emits
        // that one result.
        val result = Observable.fromArray(exerciseService.fetchBookmark())

        val bookmarkSubscriber = result
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { mealRealmResults ->
                _bookmarkExerciseList.value =
                    mealRealmResults.sort("priority", Sort.DESCENDING)
            }
        compositeDisposable.add(bookmarkSubscriber)
    }

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

    /**
     * Repeats the constructor's load, and each call adds another subscription to
     * compositeDisposable.
     */
    fun reloadData() {
        val result = Observable.fromArray(exerciseService.fetchBookmark())

        val bookmarkSubscriber = result
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { mealRealmResults ->
                _bookmarkExerciseList.value =
                    mealRealmResults.sort("priority", Sort.DESCENDING)
            }
        compositeDisposable.add(bookmarkSubscriber)
    }

    fun createBookmarkExercise() {
        _eventCreateBookmark.value = Unit
    }

    fun clickedBookmarkExercise(bookmarkExercise: BookmarkExercise) {
        _eventClickedBookmark.value = bookmarkExercise
    }

    fun clickedMoreActionBookmarkExercise(bookmarkExercise: BookmarkExercise) {
        _eventClickedMoreActionBookmark.value = bookmarkExercise
    }

    fun moveToTopBookmarkExercise(bookmarkExercise: BookmarkExercise) {
        // Highest priority in the loaded list, for example 7 for priorities 3, 7 and 5; it is null
        // when the list is not loaded yet or is empty.
        val maxPriority = bookmarkExerciseList.value?.map {
            it.priority
        }?.max()
        exerciseService.increasePriorityOfBookmark(bookmarkExercise, maxPriority)
        // Reloads so the list is fetched and sorted again after the priority change.
        reloadData()
    }

    fun deleteBookmarkMeal(bookmarkExercise: BookmarkExercise) {
        exerciseService.deleteBookmark(bookmarkExercise.id)
        reloadData()
    }

}
