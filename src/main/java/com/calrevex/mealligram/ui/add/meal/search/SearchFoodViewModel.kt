/*
 * Drives a food-search screen by turning a keyword into a list of UserFood entries, either from
 * the remote repository or, on network failure, from locally stored custom foods. At construction
 * it loads recent meals and custom foods so the home state has content before any search. search()
 * starts a fresh result set and records a paging cursor, and searchMore() follows that cursor to
 * append further pages. The chosen list is edited by food id through addFood, updateFood and
 * cancelFood, and save() emits it once as a single event for the screen to consume.
 */
package com.calrevex.mealligram.ui.add.meal.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.calrevex.mealligram.data.model.CustomFood
import com.calrevex.mealligram.data.model.UserFood
import com.calrevex.mealligram.data.model.UserFoodEditable
import com.calrevex.mealligram.data.model.ServingSizeEntry
import com.calrevex.mealligram.data.repository.SearchFoodRepository
import com.calrevex.mealligram.data.service.BillingService
import com.calrevex.mealligram.data.service.FoodService
import com.calrevex.mealligram.data.service.MealService
import com.calrevex.mealligram.ui.common.BaseViewModel
import com.calrevex.mealligram.util.ErrorReporter
import com.calrevex.mealligram.util.SingleLiveEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.realm.RealmList
import java.util.Date
import org.koin.core.KoinComponent
import org.koin.core.inject

class SearchFoodViewModel : BaseViewModel(), KoinComponent {

    /**
     * HOME is set when the keyword becomes empty. LOADING is set on subscription. NETWORK_ERROR is
     * set only when the local fallback also finds nothing, and SERVER_ERROR is set for any other
     * failure.
     */
    enum class Status {
        HOME, LOADING, RESULT, RESULT_EMPTY, NETWORK_ERROR, SERVER_ERROR
    }

    private val repository: SearchFoodRepository by inject()
    private val mealService: MealService by inject()
    private val foodService: FoodService by inject()
    private val billingService: BillingService by inject()

    private val _status = MutableLiveData(Status.HOME)
    val status: LiveData<Status>
        get() = _status

    private val _chosen = MutableLiveData<List<UserFood>>()
    val chosen: LiveData<List<UserFood>>
        get() = _chosen

    private val _result = MutableLiveData<List<UserFood>>()
    /**
     * Every assignment to _result, including appended pages, re-maps the whole list into fresh
     * editable copies.
     */
    val result: LiveData<List<UserFoodEditable>> = _result.map {
        it.map { food -> food.toEditable() }
    }

    private val _recentlyAdded = MutableLiveData<List<UserFood>>()
    val recentlyAdded: LiveData<List<UserFoodEditable>> = _recentlyAdded.map {
        it.map { food -> food.toEditable() }
    }

    private val _recentlyAddedDates = MutableLiveData<List<Date>>()
    val recentlyAddedDates: LiveData<List<Date>>
        get() = _recentlyAddedDates

    private val _addedByMe = MutableLiveData<List<CustomFood>>()
    val addedByMe: LiveData<List<UserFoodEditable>> = _addedByMe.map {
        // Custom foods go through UserFood first, so all three lists reach the view as the same
        // editable type.
        it.map { food -> food.toUserFood() }.map { food -> food.toEditable() }
    }

    private val _keyword = MutableLiveData<String>()
    val keyword: LiveData<String>
        get() = _keyword

    /**
     * This has no value until setKeyword is first called.
     */
    val keywordIsEmpty: LiveData<Boolean> = _keyword.map { it.isEmpty() }

    private val _makeCustomFood = SingleLiveEvent<Unit>()
    val makeCustomFood: LiveData<Unit>
        get() = _makeCustomFood

    private val _saveEvent = SingleLiveEvent<List<UserFood>>()
    val saveEvent: LiveData<List<UserFood>>
        get() = _saveEvent

    val hasPremium: LiveData<Boolean> = billingService.hasPremium

    /**
     * This holds the paging cursor from the last response, and null means there is no further page
     * to load. Both search() and the local fallback clear it.
     */
    private var nextUrl: String? = null
    private var searchDisposable: Disposable? = null
    private var moreDisposable: Disposable? = null

    init {
        getRecentFoods()
        getCustomFoods()
    }

    private fun getRecentFoods() {
        mealService.fetchAll().run {
            // A meal whose food list is null adds nothing. The dates follow meals, not foods: two
            // meals holding 3 and 2 foods give 5 foods but 2 dates.
            _recentlyAdded.value = this.flatMap { it.userFoodList ?: listOf() }
            _recentlyAddedDates.value = this.map { it.date }
        }
    }

    fun getCustomFoods() {
        _addedByMe.value = foodService.fetchAll()
    }

    fun search() {
        // Nothing happens if the keyword was never set. An empty string still runs a search.
        _keyword.value?.let { k ->
            searchDisposable?.dispose()
            moreDisposable?.dispose()
            nextUrl = null
            val d = repository.search(k)
                .doOnSubscribe {
                    _status.postValue(Status.LOADING)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ r ->
                    _status.value = if (r.data.isEmpty()) Status.RESULT_EMPTY else Status.RESULT
                    nextUrl = r.next
                    // A serving size worth exactly 1 is preferred as the default quantity and unit
                    _result.value = r.data.map {
                        // For servingSizes {"g"=100, "piece"=1}, quantity becomes 1 and both unit
                        // fields become "piece". With no size equal to 1, the item's own quantity
                        // and quantityUnit are used.
                        UserFood (
                            key = it.key,
                            name = it.name,
                            nickname = it.nickname,
                            unitCalorie = it.calorie,
                            unitCarbs = it.carbohydrate,
                            unitProtein = it.protein,
                            unitFat = it.fat,
                            unitSugar = it.sugar,
                            unitSodium = it.sodium,
                            quantity = it.servingSizes.filterValues { it == 1F }.values.firstOrNull() ?: it.quantity,
                            quantityUnit = it.servingSizes.filterValues { it == 1F }.keys.firstOrNull() ?: it.quantityUnit,
                            unit = it.servingSizes.filterValues { it == 1F }.keys.firstOrNull() ?: it.quantityUnit,
                            servingSizes = RealmList(
                                *it.servingSizes.map { ServingSizeEntry(it.key, it.value)}.toTypedArray()
                            )
                        )
                    }
                }, { e ->
                    if (e.message == "NETWORK_ERROR") {
                        searchInLocalDB()
                    } else {
                        _status.value = Status.SERVER_ERROR
                    }
                    ErrorReporter.record(e)
                })

            searchDisposable = d
            disposeOnCleared(d)
        }
    }

    fun searchMore() {
        nextUrl?.let {
            // This blocks overlapping page requests. A finished subscription reports itself
            // disposed, so the next call may proceed once the previous page has arrived or failed.
            if (moreDisposable?.isDisposed == false) return
            // The cursor's scheme is forced to https before the request.
            val d = repository.searchMore(it.replace("http://", "https://"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ r ->
                    nextUrl = r.next
                    // If _result holds no value, plus yields null and the fetched page is dropped.
                    _result.value = _result.value?.plus(
                        r.data.map {
                            UserFood (
                                key = it.key,
                                name = it.name,
                                nickname = it.nickname,
                                unitCalorie = it.calorie,
                                unitCarbs = it.carbohydrate,
                                unitProtein = it.protein,
                                unitFat = it.fat,
                                unitSugar = it.sugar,
                                unitSodium = it.sodium,
                                quantity = it.servingSizes.filterValues { it == 1F }.values.firstOrNull() ?: it.quantity,
                                quantityUnit = it.servingSizes.filterValues { it == 1F }.keys.firstOrNull() ?: it.quantityUnit,
                                unit = it.servingSizes.filterValues { it == 1F }.keys.firstOrNull() ?: it.quantityUnit,
                                servingSizes = RealmList(
                                    *it.servingSizes.map { ServingSizeEntry(it.key, it.value)}.toTypedArray()
                                )
                            )
                        }
                    )
                }, { e ->
                    if (e.message == "NETWORK_ERROR") {
                        // A network failure while paging replaces all accumulated remote results
                        // with local matches.
                        searchInLocalDB()
                    } else {
                        _status.value = Status.SERVER_ERROR
                    }
                    ErrorReporter.record(e)
                })
            moreDisposable = d
            disposeOnCleared(d)
        }
    }

    fun searchInLocalDB() {
        _keyword.value.orEmpty().let { k ->
            val foods = foodService.fetchAll().filter { it.name.contains(k) }
            _status.value = if (foods.isEmpty()) Status.NETWORK_ERROR else Status.RESULT
            nextUrl = null
            _result.value = foods.map {
                // Local entries carry no key or nickname. The serving sizes are passed through
                // unchanged instead of being rebuilt from a map.
                UserFood(
                    name = it.name,
                    unitCalorie = it.calorie,
                    unitCarbs = it.carbohydrate,
                    unitProtein = it.protein,
                    unitFat = it.fat,
                    unitSugar = it.sugar,
                    unitSodium = it.sodium,
                    quantity = it.quantity,
                    quantityUnit = it.quantityUnit,
                    unit = it.quantityUnit,
                    servingSizes = it.servingSizes
                )
            }
        }
    }

    fun setKeyword(keyword: String) {
        _keyword.value = keyword
        // A non-empty keyword leaves the status as it was until search() runs.
        if (keyword.isEmpty()) {
            _status.value = Status.HOME
        }
    }

    fun makeCustomFood() {
        _makeCustomFood.call()
    }

    /**
     * No id check is made here, so adding the same food twice keeps two entries.
     */
    fun addFood(food: UserFood) {
        _chosen.value.run {
            if (this == null) {
                _chosen.value = listOf(food)
            } else {
                _chosen.value = this + food
            }
        }
    }

    fun updateFood(food: UserFood) {
        _chosen.value.run {
            if (this == null) {
                _chosen.value = listOf(food)
            } else {
                // An entry with a matching id is replaced in place, keeping its position. An
                // unknown id is appended like addFood.
                _chosen.value = if (this.any { it.id == food.id }) {
                    this.map { if (it.id == food.id) food else it }
                } else {
                    this + food
                }
            }
        }
    }

    fun cancelFood(food: UserFood) {
        // Every entry sharing the id is removed. Nothing changes if no food was ever chosen.
        _chosen.value?.let { c ->
            _chosen.value = c.filter { it.id != food.id }
        }
    }

    /**
     * This asks for the current keyword to be registered as a food. Success is ignored, and
     * failures are only recorded.
     */
    fun requestRegistration() {
        _keyword.value?.let {
            val d = repository.requestFoodRegistration(it)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                }, {
                    ErrorReporter.record(it)
                })
            disposeOnCleared(d)
        }
    }

    fun save() {
        // Nothing is emitted if no food was ever chosen. A list emptied by cancelFood is still
        // emitted as an empty list.
        _chosen.value?.let {
            _saveEvent.value = it
        }
    }

    companion object {
        val TAG = "SearchFoodViewModel"
    }
}
