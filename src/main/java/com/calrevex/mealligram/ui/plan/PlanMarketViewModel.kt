/*
 * Holds the state for a plan market screen: it loads programs and plans from the repository off
 * the main thread and publishes them through LiveData. Plans are split by type into routines and
 * courses, and each list is combined with a selected category to produce the filtered list the
 * screen observes. Category sets come from the unfiltered lists, so the available choices stay the
 * same while a filter is active. Loading starts in init, and each subscription is handed to
 * disposeOnCleared.
 */
package com.calrevex.mealligram.ui.plan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.calrevex.mealligram.data.model.plan.Plan
import com.calrevex.mealligram.data.model.plan.Program
import com.calrevex.mealligram.data.repository.PlanRepository
import com.calrevex.mealligram.ui.common.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.koin.core.KoinComponent
import org.koin.core.inject
import timber.log.Timber

class PlanMarketViewModel : BaseViewModel(), KoinComponent {
    private val repository: PlanRepository by inject()

    enum class Status {
        LOADING, OK
    }

    /**
     * Starts at LOADING and becomes OK only after a successful load; on an error the failure is
     * only logged, so the status stays LOADING.
     */
    private val _programStatus = MutableLiveData(Status.LOADING)
    val programStatus: LiveData<Status> = _programStatus

    private val _planStatus = MutableLiveData(Status.LOADING)
    val planStatus: LiveData<Status> = _planStatus

    private val _currentTab = MutableLiveData(PlanMarketTab.ROUTINE)
    val currentTab: LiveData<PlanMarketTab> = _currentTab

    private val _programs = MutableLiveData<List<Program>>(emptyList())
    val programs: LiveData<List<Program>> = _programs

    // Routine Data
    private val _selectedRoutineCategory = MutableLiveData<Plan.Category?>()
    val selectedRoutineCategory: LiveData<Plan.Category?> = _selectedRoutineCategory

    private val _routines = MutableLiveData<List<Plan>>()
    /**
     * Recomputes when either the raw routines or the selected category changes. It has no value
     * until one of those sources first gets a value, which normally happens when getPlans
     * succeeds.
     */
    val routines: LiveData<List<Plan>> = MediatorLiveData<List<Plan>>().apply {
        addSource(_routines) { value = filterRoutines(it, _selectedRoutineCategory.value) }
        addSource(_selectedRoutineCategory) { value = filterRoutines(_routines.value, it) }
    }

    /**
     * Built from the unfiltered routines, so plans in categories A, A and B give {A, B} even while
     * A is selected. A reload through getRoutines with a category narrows this set to that
     * category.
     */
    val routineCategories: LiveData<Set<Plan.Category>> = _routines.map { plans ->
        plans.map { it.category }.toSet()
    }

    // Course Data
    private val _selectedCourseCategory = MutableLiveData<Plan.Category?>()
    val selectedCourseCategory: LiveData<Plan.Category?> = _selectedCourseCategory

    private val _courses = MutableLiveData<List<Plan>>()
    val courses: LiveData<List<Plan>> = MediatorLiveData<List<Plan>>().apply {
        addSource(_courses) { value = filterCourses(it, _selectedCourseCategory.value) }
        addSource(_selectedCourseCategory) { value = filterCourses(_courses.value, it) }
    }

    val courseCategories: LiveData<Set<Plan.Category>> = _courses.map { plans ->
        plans.map { it.category }.toSet()
    }

    /**
     * A null list becomes an empty list, and a null category means no filter, so every plan is
     * returned.
     */
    private fun filterRoutines(list: List<Plan>?, category: Plan.Category?): List<Plan> {
        val plans = list ?: emptyList()
        return if (category == null) plans else plans.filter { it.category == category }
    }

    private fun filterCourses(list: List<Plan>?, category: Plan.Category?): List<Plan> {
        val plans = list ?: emptyList()
        return if (category == null) plans else plans.filter { it.category == category }
    }

    /**
     * Both loads start in parallel as soon as the view model is created, and each updates its own
     * status.
     */
    init {
        getPrograms()
        getPlans()
    }

    fun getPrograms() {
        val disposable = repository.getPrograms()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    _programs.value = it
                    _programStatus.value = Status.OK
                },
                { Timber.e(it) }
            )
        disposable.disposeOnCleared()
    }

    fun getPlans() {
        val disposable = repository.getPlans()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // One response fills both lists by planType; plans of any other type appear in
                    // neither list.
                    _routines.value = it.filter { plan -> plan.planType == Plan.Type.routine }
                    _courses.value = it.filter { plan -> plan.planType == Plan.Type.course }
                    _planStatus.value = Status.OK
                },
                { Timber.e(it) }
            )
        disposable.disposeOnCleared()
    }

    /**
     * Replaces the raw routines with the server's result, which also changes routineCategories and
     * passes through the current local category filter.
     */
    fun getRoutines(category: Plan.Category? = null) {
        val disposable = repository.getPlans(category, Plan.Type.routine)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    _routines.value = it
                },
                { Timber.e(it) }
            )
        disposable.disposeOnCleared()
    }

    fun getCourses(category: Plan.Category? = null) {
        val disposable = repository.getPlans(category, Plan.Type.course)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    _courses.value = it
                },
                { Timber.e(it) }
            )
        disposable.disposeOnCleared()
    }

    fun setCurrentTab(tab: PlanMarketTab) {
        _currentTab.value = tab
    }

    /**
     * Selecting the current category clears it. With A selected, toggling A gives null and
     * toggling B gives B.
     */
    fun toggleRoutineCategory(category: Plan.Category) {
        _selectedRoutineCategory.value = if (_selectedRoutineCategory.value == category) null else category
    }

    fun toggleCourseCategory(category: Plan.Category) {
        _selectedCourseCategory.value = if (_selectedCourseCategory.value == category) null else category
    }

    enum class PlanMarketTab {
        ROUTINE, COURSE
    }
}
