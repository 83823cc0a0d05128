/*
 * Holds an editable user profile (sex, birth year, height, goals, start weight and goal weight) as
 * LiveData, seeded once from the session's stored property when the view model is built. Setters
 * change single fields, and a MediatorLiveData works out again whether saving is allowed whenever
 * any field or the in-flight flag changes. set() builds a UserProperty from the current fields and
 * clear() sends null; both go through updateUserProperty, which flags the request as running and
 * then reports completion or an error message. Age is stored internally as a birth year, converted
 * against the current calendar year.
 */
package com.calrevex.mealligram.ui.mypage.user_property

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.calrevex.mealligram.data.model.APIError
import com.calrevex.mealligram.data.model.Sex
import com.calrevex.mealligram.data.model.UserProperty
import com.calrevex.mealligram.data.service.SessionService
import com.calrevex.mealligram.ui.common.BaseViewModel
import com.calrevex.mealligram.ui.group.GroupGoal
import com.calrevex.mealligram.util.ResourceProvider2

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.ArrayList
import java.util.Calendar

import org.koin.core.KoinComponent
import org.koin.core.inject

class UserPropertyViewModel: BaseViewModel(), KoinComponent {

    private val sessionService: SessionService by inject()
    private val resourceProvider: ResourceProvider2 by inject()
    private val _sex = MutableLiveData<Sex>()
    private val _yearOfBirth = MutableLiveData<Int>()
    private val _age = MutableLiveData<Int>()
    private val _height = MutableLiveData<Double>()
    private val _goals = MutableLiveData<ArrayList<GroupGoal>>()
    private val _startWeight = MutableLiveData<Double>()
    private val _goalWeight = MutableLiveData<Double>()
    private val _isCompleted = MutableLiveData<Boolean>(false)
    private val _isTrying = MutableLiveData(false)
    private val _hasProperty = MutableLiveData(false)
    private val _showToastMessage = MutableLiveData<String>()
    val sex: LiveData<Sex> get() = _sex
    val yearOfBirth: LiveData<Int> get() = _yearOfBirth
    val age: LiveData<Int> get() = _age
    val height: LiveData<Double> get() = _height
    val goals: LiveData<ArrayList<GroupGoal>> get() = _goals
    val startWeight: LiveData<Double> get() = _startWeight
    val goalWeight: LiveData<Double> get() = _goalWeight
    val isCompleted: LiveData<Boolean> get() = _isCompleted
    val isTrying: MutableLiveData<Boolean> get() = _isTrying
    val hasProperty: LiveData<Boolean> get() = _hasProperty
    val showToastMessage: MutableLiveData<String> get() = _showToastMessage

    /**
     * MediatorLiveData only listens to its sources while it has an active observer, so set() can
     * go ahead only when something observes canSet; until then its value stays null.
     */
    val canSet: LiveData<Boolean> = MediatorLiveData<Boolean>().apply{
        fun update() {
            value = canSetSaveEnabled(_goals.value, _yearOfBirth.value,_sex.value, _height.value, _startWeight.value, _goalWeight.value, _isTrying.value)
        }

        addSource(_goals) { update() }
        addSource(_yearOfBirth) { update() }
        addSource(_sex) { update() }
        addSource(_height) { update() }
        addSource(_startWeight) { update() }
        addSource(_goalWeight) { update() }
        addSource(_isTrying) { update() }

    }

    /**
     * Returns true only when goals has at least one entry, every other field is non-null and no
     * request is running; a null isTrying also blocks saving.
     */
    private fun canSetSaveEnabled(goals: ArrayList<GroupGoal>?, yearOfBirth: Int?, sex: Sex?, height: Double?, startWeight: Double?, goalWeight: Double?, isTrying: Boolean?) : Boolean {
        return goals != null && goals.isNotEmpty() && yearOfBirth != null && sex != null && height != null && startWeight != null && goalWeight != null && isTrying == false
    }

    /**
     * A null property leaves every field unset and hasProperty false. A missing or unrecognised
     * sex string gives a null sex, and goal names that GroupGoal.getValue maps to null are
     * dropped.
     */
    private fun setProperty(property: UserProperty?) {
        property?: return
        _sex.value = try { enumValueOf<Sex>(property.sex ?: "") } catch(_: IllegalArgumentException) { null }
        _yearOfBirth.value = property.yearOfBirth
        _age.value = yearOfBirthToAge(property.yearOfBirth)
        _height.value = property.height
        _goals.value = ArrayList((property.goals?.mapNotNull { GroupGoal.getValue(it) }) ?: listOf())
        _startWeight.value = property.startWeight
        _goalWeight.value = property.goalWeight
        _hasProperty.value = true
    }

    fun setSex(sex: Sex) {
        _sex.value = sex
    }

    fun setAge(age: Int?) {
        _yearOfBirth.value = ageToYearOfBirth(age)
    }

    fun setHeight(height: Double?) {
        _height.value = height
    }

    /**
     * The list is changed in place and then assigned back, because LiveData only notifies
     * observers, and so canSet, on an assignment.
     */
    fun toggleGoals(goal: GroupGoal?) {
        goal?: return
        val preGoals = _goals.value ?: arrayListOf()
        if(preGoals.contains(goal)) {
            preGoals.remove(goal)
        }else {
            preGoals.add(goal)
        }
        _goals.value = preGoals
    }

    fun setStartWeight(startWeight: Double?) {
        _startWeight.value = startWeight
    }

    fun setGoalWeight(goalWeight: Double?) {
        _goalWeight.value = goalWeight
    }

    /**
     * This runs after all the property initializers above; placed earlier, the LiveData fields
     * would still be null when setProperty writes to them.
     */
    init {
        setProperty(sessionService.getUserProperty())
    }

    fun set() {
        // The field checks below repeat what canSet already guarantees, so that the values become
        // non-null locals.
        if(canSet.value != true) return
        val sex = _sex.value ?: return
        val yearOfBirth = _yearOfBirth.value ?: return
        val height = _height.value ?: return
        val goals = _goals.value ?: return
        val startWeight = _startWeight.value ?: return
        val goalWeight = _goalWeight.value ?: return
        val property = UserProperty(
            sex = sex.name,
            yearOfBirth = yearOfBirth,
            height = height,
            goals = ArrayList(goals.map{ it.name }),
            startWeight = startWeight,
            goalWeight = goalWeight
        )
        updateUserProperty(property)
    }

    /**
     * Sends null through the same request path and skips the canSet check.
     */
    fun clear() {
        updateUserProperty(null)
    }

    /**
     * Setting isTrying to true makes canSet false, which blocks a second save until this request
     * succeeds or fails. The work is subscribed on a new thread and results come back on the main
     * thread.
     */
    private fun updateUserProperty(property: UserProperty?) {
        _isTrying.value = true
        sessionService.updateUserProperty(property)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
            .subscribe(
                {
                    _isCompleted.postValue(true)
                    _isTrying.postValue(false)
                },
                {
                    // The error message is used as a key for APIError, and "UNKNOWN_ERROR" is used
                    // when the message is null; the resolved string is shown as a toast.
                    _showToastMessage.postValue(resourceProvider.getString(APIError.getErrorString(it.message ?: "UNKNOWN_ERROR")))
                    _isTrying.postValue(false)
                }
            )
            .disposeOnCleared()
    }

    // age는 한국식 나이이고, 내부적으로는 출생 연도로 저장된다.
    private fun ageToYearOfBirth(age: Int?): Int? {
        // For example, age 25 gives the current year minus 24.
        age ?: return null
        // 한국식 나이: 태어난 해를 1살로 센다.
        return Calendar.getInstance().get(Calendar.YEAR) - age + 1
    }

    private fun yearOfBirthToAge(yearOfBirth: Int?): Int? {
        yearOfBirth ?: return null
        // 한국식 나이: 태어난 해를 1살로 센다.
        return Calendar.getInstance().get(Calendar.YEAR) - yearOfBirth + 1
    }
}
