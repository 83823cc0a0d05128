/*
 * Runs group searches filtered by four sets of conditions and publishes the result rows, banner
 * rows and two short group lists as LiveData. searchData resets paging and replaces the row list,
 * while searchMoreIfNeeded appends the next page, using the page number parsed from the previous
 * response's next URL, so it only does work after a successful searchData. Each filter setter
 * stores its set and restarts the search, and filterResetButtonEnabled recomputes from all four
 * sets. Responses are observed on the main thread, so the subscribers write LiveData values
 * directly, and a single create row is kept across all appended pages.
 */
package com.calrevex.mealligram.ui.group

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.calrevex.mealligram.Config
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Banner
import com.calrevex.mealligram.data.model.GroupInfo
import com.calrevex.mealligram.data.service.GroupService
import com.calrevex.mealligram.ui.common.BaseViewModel
import com.calrevex.mealligram.ui.common.ErrorEmptyData
import com.calrevex.mealligram.ui.group.adapter.GroupSearchDataType
import com.calrevex.mealligram.util.MealligramPreferences
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.koin.core.KoinComponent
import org.koin.core.inject

class GroupSearchViewModel : BaseViewModel(), KoinComponent {
    /**
     * Loading is the only element of the banner list until a search or fetchFewNewGroups response
     * replaces it.
     */
    sealed class BannerData {
        object Loading : BannerData()
        data class Data(val data: Banner) : BannerData()
    }

    /**
     * Input to updateData, where each case becomes a different set of rows.
     */
    sealed class GroupSearchStatus {
        object Loading : GroupSearchStatus()
        data class Error(val error: Throwable) : GroupSearchStatus()
        data class HasData(val data: GroupService.GroupSearchResultData) : GroupSearchStatus()
    }

    /**
     * Paging state is filled from the response's next URL and cleared by every new search.
     * canSearchMore is also set false while a page load is in flight, so repeated calls to
     * searchMoreIfNeeded return early.
     */
    private var canSearchMore = false
    private var searchMorePage: String? = null

    private val _bannerData = MutableLiveData<List<BannerData>>(mutableListOf(BannerData.Loading))

    /**
     * Every value written here comes from mutableListOf, which updateDataMore relies on when it
     * casts the current value and appends to it.
     */
    private val _searchData = MutableLiveData<List<GroupSearchDataType>>(mutableListOf())

    val bannerData: LiveData<List<BannerData>> = _bannerData
    val searchData: LiveData<List<GroupSearchDataType>> = _searchData

    private val _bodyConditionFilter = MutableLiveData<Set<GroupBodyCondition>>(setOf())
    val bodyConditionFilter: LiveData<Set<GroupBodyCondition>> = _bodyConditionFilter
    private val _goalFilter = MutableLiveData<Set<GroupGoal>>(setOf())
    val goalFilter: LiveData<Set<GroupGoal>> = _goalFilter
    private val _intensityFilter = MutableLiveData<Set<GroupIntensity>>(setOf())
    val intensityFilter: LiveData<Set<GroupIntensity>> = _intensityFilter
    private val _sharedTypesFilter = MutableLiveData<Set<GroupShareType>>(setOf())
    val sharedTypesFilter: LiveData<Set<GroupShareType>> = _sharedTypesFilter

    private val _isSearchingMore = MutableLiveData(false)
    val isSearchingMore: LiveData<Boolean> = _isSearchingMore

    private val _openGroups = MutableLiveData<List<GroupInfo>>()
    val openGroups: LiveData<List<GroupInfo>> = _openGroups

    private val _newGroups = MutableLiveData<List<GroupInfo>>()
    val newGroups: LiveData<List<GroupInfo>> = _newGroups

    /**
     * There are separate containers so a new search can drop a pending page load. clear() disposes
     * the subscriptions but leaves the container usable for the next add.
     */
    private val searchDataDisposable = CompositeDisposable()
    private val searchMoreDataDisposable = CompositeDisposable()

    private val groupService: GroupService by inject()
    private val pref: MealligramPreferences by inject()

    /**
     * True when any of the four filter sets is non-empty. Each source passes its new value and
     * reads the other three current values. For example, goals {X} with the rest empty gives true,
     * and after resetFilter empties the last set it gives false.
     */
    private val filterResetButtonEnabled = MediatorLiveData<Boolean>().apply {
        fun isAnyFilterSet(
            value1: Set<GroupBodyCondition>?,
            value2: Set<GroupGoal>?,
            value3: Set<GroupIntensity>?,
            value4: Set<GroupShareType>?
        ): Boolean {
            return value1.isNullOrEmpty().not() ||
                    value2.isNullOrEmpty().not() ||
                    value3.isNullOrEmpty().not() ||
                    value4.isNullOrEmpty().not()
        }

        addSource(_bodyConditionFilter) { b -> value = isAnyFilterSet(b, _goalFilter.value, _intensityFilter.value, _sharedTypesFilter.value) }
        addSource(_goalFilter) { g -> value = isAnyFilterSet(_bodyConditionFilter.value, g, _intensityFilter.value, _sharedTypesFilter.value) }
        addSource(_intensityFilter) { i -> value = isAnyFilterSet(_bodyConditionFilter.value, _goalFilter.value, i, _sharedTypesFilter.value) }
        addSource(_sharedTypesFilter) { s -> value = isAnyFilterSet(_bodyConditionFilter.value, _goalFilter.value, _intensityFilter.value, s) }
    }
    fun getFilterResetButtonEnabled() = filterResetButtonEnabled

    /**
     * isOpen asks for official groups; the create row is only offered when isOpen is false.
     * Publishing Loading first also empties the list of any create row, so
     * searchItemAndCreateItemList places one afresh for this search.
     */
    fun searchData(isOpen: Boolean = false) {
        updateData(GroupSearchStatus.Loading, isOpen.not())

        canSearchMore = false
        searchMorePage = null
        // Disposing both chains keeps a response from an older search or page from overwriting or
        // appending to the new list.
        searchDataDisposable.clear()
        searchMoreDataDisposable.clear()
        _isSearchingMore.value = false
        searchDataDisposable.add(
            groupService.searchGroup(
                bodyConditionFilter = _bodyConditionFilter.value?.toList() ?: listOf(),
                goalConditionFilter = _goalFilter.value?.toList() ?: listOf(),
                intensityFilter = _intensityFilter.value?.toList() ?: listOf(),
                sharedTypeFilter = sharedTypesFilter.value?.toList() ?: listOf(),
                isOfficial = isOpen
            ).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(
                    {
                        // A next URL ending in page=3 gives "3". A null next sets canSearchMore
                        // false, which stops searchMoreIfNeeded whatever the page holds.
                        searchMorePage = Uri.parse(it.next ?: "").getQueryParameter("page")
                        canSearchMore = it.next != null
                        // searchMorePage is updated before this call, so the create row logic
                        // already knows whether this is the last page.
                        updateData(GroupSearchStatus.HasData(it.result), isOpen.not())
                    },
                    { error ->
                        updateData(GroupSearchStatus.Error(error), isOpen.not())
                    }
                )
        )
    }

    /**
     * Builds a fresh row list that replaces the whole list. Loading gives one LoadingItem, Error
     * gives one Error row, and HasData also refreshes the banners before adding an Empty row or
     * the group rows.
     */
    private fun updateData(data: GroupSearchStatus, containCreate: Boolean) {
        val result = mutableListOf<GroupSearchDataType>()

        if (data == GroupSearchStatus.Loading) {
            result.add(GroupSearchDataType.LoadingItem)
        } else if (data is GroupSearchStatus.Error) {
            result.add(GroupSearchDataType.Error(ErrorEmptyData((data.error))))
        } else if (data is GroupSearchStatus.HasData) {
            val infos = data.data.infos
            val banners = data.data.banners

            // Banners show only when the response has some, Config.isKorea() is true and
            // pref.removeBannerPro is false. Otherwise the empty list clears the Loading
            // placeholder.
            if(banners.isNotEmpty() && Config.isKorea() && pref.removeBannerPro.not()){
                _bannerData.value = banners.map { BannerData.Data(it) }.toMutableList()
            } else{
                _bannerData.value = mutableListOf()
            }

            // A result with no groups becomes a single Empty row, which carries no create row.
            if(infos.isEmpty())
                result.add(
                    GroupSearchDataType.Empty(
                        ErrorEmptyData(
                            iconRes = R.drawable.icon_group_empty_100,
                            titleRes = R.string.groupSearchEmptyTitle,
                            messageRes = R.string.groupSearchEmptyMessage,
                            buttonTitleRes = R.string.groupSearchEmptyButtonTitle
                        )
                    )
                )
            else
                result.addAll(searchItemAndCreateItemList(infos, containCreate))
        }

        _searchData.value = result
    }

    /**
     * Returns unless a numeric page is pending and more pages exist. For example, page "2" loads
     * with page = 2, while a non-numeric page returns at once.
     */
    fun searchMoreIfNeeded(isOpen: Boolean = false) {
        val page = searchMorePage
        if (page.isNullOrEmpty() || page.toIntOrNull() == null || canSearchMore.not()) return

        // Cleared before the request so scroll callbacks during loading start no duplicate
        // request. The response sets it again from next.
        canSearchMore = false
        _isSearchingMore.value = true

        searchMoreDataDisposable.clear()
        searchMoreDataDisposable.add(
            groupService.searchGroup(
                bodyConditionFilter = _bodyConditionFilter.value?.toList() ?: listOf(),
                goalConditionFilter = _goalFilter.value?.toList() ?: listOf(),
                intensityFilter = _intensityFilter.value?.toList() ?: listOf(),
                sharedTypeFilter = _sharedTypesFilter.value?.toList() ?: listOf(),
                page = page.toInt(),
                isOfficial = isOpen
            ).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(
                    { result ->
                        searchMorePage = Uri.parse(result.next ?: "").getQueryParameter("page")
                        canSearchMore = result.next != null

                        updateDataMore(result.result.infos, isOpen.not())
                        // postValue queues the change to the main thread, so the flag turns false
                        // after the appended rows are published.
                        _isSearchingMore.postValue(false)
                    },
                    {
                        // After a failed page load, paging stops until the next searchData.
                        searchMorePage = null
                        canSearchMore = false
                        _isSearchingMore.postValue(false)
                    }
                )
        )
    }

    /**
     * Loads six official groups with no filters, apart from the filter state and paging. Errors
     * are ignored, which leaves openGroups unchanged.
     */
    fun fetchFewOpenGroups() {
        disposeOnCleared(
            groupService.searchGroup(
                bodyConditionFilter = listOf(),
                goalConditionFilter = listOf(),
                intensityFilter = listOf(),
                sharedTypeFilter = listOf(),
                page = null,
                count = 6,
                isOfficial = true
            ).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(
                    {
                        _openGroups.value = it.result.infos
                    },
                    { }
                )
        )
    }
    /**
     * Loads nine groups with no filters and no isOfficial argument. It also replaces the banner
     * rows under the same rule as updateData.
     */
    fun fetchFewNewGroups() {
        disposeOnCleared(
            groupService.searchGroup(
                bodyConditionFilter = listOf(),
                goalConditionFilter = listOf(),
                intensityFilter = listOf(),
                sharedTypeFilter = listOf(),
                page = null,
                count = 9
            ).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(
                    {
                        _newGroups.value = it.result.infos
                        val banners = it.result.banners

                        if(banners.isNotEmpty() && Config.isKorea() && pref.removeBannerPro.not()){
                            _bannerData.value = banners.map { BannerData.Data(it) }.toMutableList()
                        } else{
                            _bannerData.value = mutableListOf()
                        }
                    },
                    { }
                )
        )
    }

    /**
     * This setter and the three below store the set and then call searchData with its default, so
     * a filter change always searches non-official groups with the create row enabled.
     */
    fun setSharedTypeFilter(type: Set<GroupShareType>) {
        _sharedTypesFilter.value = type
        searchData()
    }

    fun setBodyConditionFilter(bodyConditions: Set<GroupBodyCondition>) {
        _bodyConditionFilter.value = bodyConditions
        searchData()
    }

    fun setGoalFilter(goals: Set<GroupGoal>) {
        _goalFilter.value = goals
        searchData()
    }

    fun setIntensityFilter(intensities: Set<GroupIntensity>) {
        _intensityFilter.value = intensities
        searchData()
    }

    /**
     * Empties all four sets and then searches once. Each assignment also fires the reset-button
     * mediator, which ends at false.
     */
    fun resetFilter() {
        _bodyConditionFilter.value = setOf()
        _goalFilter.value = setOf()
        _intensityFilter.value = setOf()
        _sharedTypesFilter.value = setOf()

        searchData()
    }

    /**
     * Appends to the list already shown and sets it again so observers see the change. Because the
     * new rows go after the existing ones, the create row check sees earlier pages.
     */
    private fun updateDataMore(infos: ArrayList<GroupInfo>, containCreate: Boolean) {
        val oldData = (searchData.value as MutableList<GroupSearchDataType>?) ?: mutableListOf()
        oldData.addAll(searchItemAndCreateItemList(infos, containCreate))
        _searchData.value = oldData
    }

    // The create item goes before the first full group, or at the end when no group is full and there are no more pages
    private fun searchItemAndCreateItemList(infos: List<GroupInfo>, containCreate: Boolean): List<GroupSearchDataType> {
        val items = mutableListOf<GroupSearchDataType>()

        // Seeded from the current list, so there is at most one create row across pages. For
        // example, page one has no full group and more pages, so no create row; page two holds
        // [open, full], so the create row goes before the full group.
        var containCreateItem = isCurrentDataContainCreateItem()
        infos.forEach {
            // A group counts as full when its member count equals maxMember.
            if (it.members.size == it.maxMember && containCreateItem.not() && containCreate) {
                items.add(GroupSearchDataType.Create)
                containCreateItem = true
            }

            items.add(GroupSearchDataType.Item(it))
        }

        // Both callers update searchMorePage from this response first, so null here means this is
        // the last page.
        if (containCreateItem.not() && searchMorePage == null && containCreate)
            items.add(GroupSearchDataType.Create)

        return items
    }

    /**
     * A null list value counts as having no create row.
     */
    private fun isCurrentDataContainCreateItem() = _searchData.value?.any { it is GroupSearchDataType.Create } ?: false
}
