/*
 * Holds the health-sync screen state: the chosen sync source, a toast message, and Health Connect
 * support, install status and granted permissions. Choosing a source runs a sync for today on an
 * IO thread and reports back on the main thread. updateHealthConnectStatus runs from init. It
 * reloads the source from preferences, refreshes availability, drops a Health Connect choice when
 * Health Connect is not installed, and fetches permissions, which a mediator combines with install
 * status into one flag.
 */
package com.calrevex.mealligram.ui.health_data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.google.android.gms.common.api.ApiException
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.service.health.HealthConnectManager
import com.calrevex.mealligram.data.service.health.HealthDataService
import com.calrevex.mealligram.data.service.health.HealthSyncType
import com.calrevex.mealligram.ui.common.BaseViewModel
import com.calrevex.mealligram.util.MealligramPreferences
import com.calrevex.mealligram.util.ResourceProvider2

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.time.LocalDate
import java.util.ArrayList

import org.koin.core.KoinComponent
import org.koin.core.inject

import timber.log.Timber

class HealthSyncViewModel : BaseViewModel(), KoinComponent {

    private val pref: MealligramPreferences by inject()
    private val healthDataService: HealthDataService by inject()
    private val resourceProvider: ResourceProvider2 by inject()
    private val healthConnectManager: HealthConnectManager by inject()

    private val _healthSyncType = MutableLiveData(pref.syncedHealthType)
    private val _toastMessage = MutableLiveData<String>()
    private val _healthConnectInstallStatus = MutableLiveData(healthConnectManager.availability.value)
    private val _healthConnectPermissions = MutableLiveData<ArrayList<String>>()

    /**
     * The source is set before the sync starts, so observers see the choice right away, and it is
     * set again when the sync completes.
     */
    fun setSyncType(type: HealthSyncType) {
        _healthSyncType.value = type

        val today = LocalDate.now()
        // Work runs on the IO scheduler, but results are observed on the main thread because
        // assigning LiveData.value is only allowed there.
        val disposable = healthDataService.syncHealthData(today, type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    _healthSyncType.value = type
                },
                {
                    // Only ApiException produces a toast; every other error is just logged.
                    if (it is ApiException) {
                        // 同期がキャンセルされた場合
                        _toastMessage.value = resourceProvider.getString(R.string.healthKitSyncCancelled)
                    }
                    Timber.e(it)
                }
            )
        disposeOnCleared(disposable)
    }

    fun updateHealthConnectStatus() {
        _healthSyncType.value = pref.syncedHealthType

        healthConnectManager.checkAvailability()

        // This is checked after checkAvailability so it uses the refreshed value. For example, a
        // stored HEALTH_CONNECT source with any status other than INSTALLED falls back to NULL
        // through setSyncType, which also starts a sync for NULL.
        if (healthConnectManager.availability.value != HealthConnectManager.Availability.INSTALLED &&
            healthSyncType.value == HealthSyncType.HEALTH_CONNECT
        ) {
            setSyncType(HealthSyncType.NULL)
        }
        _healthConnectInstallStatus.value = healthConnectManager.availability.value

        val disposable = healthConnectManager.getGrantedPermissions().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // An empty permission list keeps healthConnectAvailable false even when the
                    // app is installed.
                    _healthConnectPermissions.value = ArrayList(it)
                },
                {
                    Timber.e(it)
                }
            )
        disposeOnCleared(disposable)
    }


    val healthConnectSupported: LiveData<Boolean> =
        _healthConnectInstallStatus.map { it != HealthConnectManager.Availability.NOT_SUPPORTED  }


    /**
     * Each source recomputes the flag from its own new value and the other's latest value. For
     * example, INSTALLED with permissions not yet loaded gives false, and it becomes true once a
     * non-empty permission list arrives.
     */
    val healthConnectAvailable: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(_healthConnectInstallStatus) {
            value = (it == HealthConnectManager.Availability.INSTALLED) && !_healthConnectPermissions.value.isNullOrEmpty()
        }
        addSource(_healthConnectPermissions) {
            value = (_healthConnectInstallStatus.value == HealthConnectManager.Availability.INSTALLED) && it.isNotEmpty()
        }
    }

    val healthSyncType: LiveData<HealthSyncType>
        get() = _healthSyncType

    val toastMessage: LiveData<String>
        get() = _toastMessage

    /**
     * This block stays after every property initializer because Kotlin runs them in declaration
     * order, and updateHealthConnectStatus reads the injected services and LiveData fields above.
     */
    init {
        updateHealthConnectStatus()
    }
}
