/*
 * Builds the display state for an empty entry in a group member's detail view. It picks an icon
 * and a title string resource from the sector, the shared data types and the date, and checks
 * whether the entry belongs to the stored user. It also keeps an alarm-enabled flag. The flag
 * starts from the group service and is turned off when the preference stream reports a usage value
 * of 30 or more.
 */
package com.calrevex.mealligram.ui.group

import androidx.lifecycle.MutableLiveData
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.service.GroupService
import com.calrevex.mealligram.ui.calendar.CalendarViewModel
import com.calrevex.mealligram.ui.common.BaseViewModel
import com.calrevex.mealligram.util.MealligramPreferences
import org.koin.core.KoinComponent
import org.koin.core.inject
import java.time.LocalDate

class GroupUserDetailEmptyItemViewModel(
    userNickname: String,
    val canAlarm: Boolean,
    viewType: CalendarViewModel.Sector,
    containTypes: List<String>,
    date: LocalDate
): BaseViewModel(), KoinComponent {
    private val _isAlarmEnable = MutableLiveData(true)
    private val groupService : GroupService by inject()
    private val pref : MealligramPreferences by inject()

    val iconRes : Int
    val titleRes: Int
    val isMe: Boolean
    init {
        // The subscription is disposed when the view model is cleared. postValue delivers on the
        // main thread later, so a qualifying emission overrides the value assigned from the
        // service below.
        disposeOnCleared(
            pref.groupAlarmUsageChanged
                .filter {
                    // Values below 30 pass nothing, so the flag keeps whatever it already holds.
                    it >= 30
                }
                .subscribe {
                    _isAlarmEnable.postValue(false)
                }
        )
        _isAlarmEnable.value = groupService.canSendAlarm()
        val user = pref.getUser()
        // With no stored user the left side is null, and userNickname is a non-null String, so
        // isMe is false.
        isMe = user?.nickname == userNickname
        // Each branch assigns both iconRes and titleRes exactly once, which Kotlin requires for
        // vals set in init.
        when(viewType){
            CalendarViewModel.Sector.MEAL -> {
                iconRes = R.drawable.icon_meal_empty_100
                // Only the device's current date counts as today. Any other date, past or future,
                // gets the "Before" string.
                titleRes = if(date == LocalDate.now()) R.string.groupEmptyMealToday else R.string.groupEmptyMealBefore
            }
            CalendarViewModel.Sector.EXERCISE -> {
                // The combined icon needs at least one of Body/Sleep and at least one of
                // Exercise/Steps. For example, a list holding Sleep's and Steps' raw values lands
                // here.
                if((containTypes.contains(GroupShareType.Body.rawValue()) || containTypes.contains(GroupShareType.Sleep.rawValue()))
                    && (containTypes.contains(GroupShareType.Exercise.rawValue()) || containTypes.contains(
                        GroupShareType.Steps.rawValue()))){
                    iconRes = R.drawable.icon_bodyandexercise_empty_100
                    titleRes = if(date == LocalDate.now()) R.string.groupEmptyExerciseAndBodyToday else R.string.groupEmptyExerciseAndBodyBefore
                }else if(containTypes.contains(GroupShareType.Body.rawValue()) || containTypes.contains(GroupShareType.Sleep.rawValue())){
                    iconRes = R.drawable.icon_body_empty_100
                    titleRes = if(date == LocalDate.now()) R.string.groupEmptyBodyToday else R.string.groupEmptyBodyBefore
                }else{
                    iconRes = R.drawable.icon_exercise_empty_100
                    titleRes = if(date == LocalDate.now()) R.string.groupEmptyExerciseToday else R.string.groupEmptyExerciseBefore
                }
            }
            CalendarViewModel.Sector.PLAN -> {
                iconRes = R.drawable.icon_plan_empty_100
                // The plan title does not depend on the date.
                titleRes = R.string.groupEmptyPlan
            }
        }
    }

}
