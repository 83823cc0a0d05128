/*
 * Holds the group screen's visible tab list, the selected tab and a one-time prompt event. Tabs
 * are computed at init from the current login state and recomputed on every login-status change,
 * which also clears the selected tab. Selecting ONGOING fires the prompt only if the preference
 * flag is unset and Config.isKorean() is true. The flag is then stored so later selections do not
 * fire it again.
 */
package com.calrevex.mealligram.ui.group

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.calrevex.mealligram.Config
import com.calrevex.mealligram.data.service.SessionService
import com.calrevex.mealligram.ui.common.BaseViewModel
import com.calrevex.mealligram.util.MealligramPreferences
import com.calrevex.mealligram.util.SingleLiveEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.koin.core.KoinComponent
import org.koin.core.inject

class GroupViewModel : BaseViewModel(), KoinComponent {
    private val sessionService : SessionService by inject()
    private val pref : MealligramPreferences by inject()

    enum class GroupTab{
        ONGOING,
        SURVIVAL,
        FINISHED
    }

    companion object{
        val TAG = "GroupViewModel"
    }

    private val _currentTab = MutableLiveData<GroupTab?>()
    val currentTab : LiveData<GroupTab?> get() = _currentTab

    private val _tabs = MutableLiveData<List<GroupTab>>()
    val tabs : LiveData<List<GroupTab>> get() = _tabs
    private val _showGroupInduce = SingleLiveEvent<Boolean>()
    val showGroupInduce : LiveData<Boolean> get() = _showGroupInduce

    fun setCurrentTab(tab: GroupTab?){
        _currentTab.value = tab
        // The preference is written right after firing, so the prompt fires at most once while
        // that stored flag stays true.
        if(tab == GroupTab.ONGOING && !pref.isGroupInduced() && Config.isKorean()){
            _showGroupInduce.value = true
            pref.setIsGroupInduced(true)
        }
    }

    init {
        // Results are observed on the main thread because setTabs and setCurrentTab assign
        // LiveData.value, which Android requires on the main thread.
        disposeOnCleared(
            sessionService.onLoginStatusChanged
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    setTabs(it)
                    // A null selection never fires the prompt, because only ONGOING does.
                    setCurrentTab(null)
                },{
                    Log.e(TAG, it.message, it)
                })

        )
        // Sets the initial tabs synchronously, so tabs has a value before any login-status
        // emission arrives.
        setTabs(sessionService.isLoggedIn())
    }

    // FINISHED is shown only when logged in; SURVIVAL only when enabled by remote config
    private fun setTabs(isLoggedIn: Boolean){
        // For example, logged out with show_survival false gives [ONGOING]. Logged in with
        // show_survival true gives all three tabs in enum order.
        _tabs.value = GroupTab.values().filter {
            !((isLoggedIn.not() && (it == GroupTab.FINISHED))
                        || (it == GroupTab.SURVIVAL && !Firebase.remoteConfig.getBoolean("show_survival")))
        }
    }
}
