/*
 * Works out whether the health platform is installed and has granted permissions, merging both
 * into one three-level status for the UI, and starts a health-data sync for today. Install state
 * is copied from the manager, while granted permissions are fetched on an io thread and set on the
 * main thread. Both land in private LiveData that the mediator from getHealthConnectStatus
 * combines. The init block refreshes both once at creation, and updateHealthConnectStatus can be
 * called again later. Each subscription is passed to disposeOnCleared.
 */
package com.calrevex.mealligram.ui.health_data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.google.android.gms.common.api.ApiException
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.service.health.HealthConnectManager
import com.calrevex.mealligram.data.service.health.HealthConnectManager.Availability
import com.calrevex.mealligram.data.service.health.HealthDataService
import com.calrevex.mealligram.data.service.health.HealthSyncType
import com.calrevex.mealligram.ui.common.BaseViewModel
import com.calrevex.mealligram.util.ResourceProvider2

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.time.LocalDate

import org.koin.core.KoinComponent
import org.koin.core.inject

import timber.log.Timber

class HealthConnectSyncStatusViewModel : BaseViewModel(), KoinComponent {

    private val healthConnectManager: HealthConnectManager by inject()
    private val healthDataService: HealthDataService by inject()
    private val resourceProvider: ResourceProvider2 by inject()

    private val _toastMessage = MutableLiveData<String>()
    /**
     * The starting value is read straight from the manager, so the mediator has an install state
     * before any refresh runs.
     */
    private val _healthConnectInstallStatus = MutableLiveData<Availability>(healthConnectManager.availability.value)
    private val _healthConnectPermissions = MutableLiveData<ArrayList<String>>()
    val toastMessage : LiveData<String> = _toastMessage

    enum class HealthConnectStatus {
        First,
        Second,
        Third
    }

    /**
     * Each call builds a new mediator, so a caller should observe one instance. A missing value on
     * either side counts as an empty permission list or NOT_INSTALLED.
     */
    fun getHealthConnectStatus(): LiveData<HealthConnectStatus> {
        val mediatorLiveData = MediatorLiveData<HealthConnectStatus>()
        mediatorLiveData.addSource(_healthConnectInstallStatus) { installStatus ->
            val permissions = _healthConnectPermissions.value ?: ArrayList()
            mediatorLiveData.value = getStatus(installStatus, permissions)
        }

        mediatorLiveData.addSource(_healthConnectPermissions) { permissions ->
            val installStatus = _healthConnectInstallStatus.value ?: Availability.NOT_INSTALLED
            mediatorLiveData.value = getStatus(installStatus, permissions)
        }

        return mediatorLiveData
    }

    // Third: installed with granted permissions, Second: installed without permissions, First: otherwise
    private fun getStatus(installStatus: Availability, permissions: ArrayList<String>) : HealthConnectStatus {
        return if (installStatus == Availability.INSTALLED && permissions.isNotEmpty()) {
            HealthConnectStatus.Third
        } else if(installStatus == Availability.INSTALLED && permissions.isEmpty()) {
            HealthConnectStatus.Second
        } else {
            HealthConnectStatus.First
        }
    }

    fun setSyncTypeToHealthConnect() {
        // LocalDate.now() uses the device's default time zone, so the synced day is the local date
        // at call time.
        val date = LocalDate.now()
        val disposable =
            healthDataService.syncHealthData(date , HealthSyncType.HEALTH_CONNECT)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {

                    },
                    {
                        // Only an ApiException produces the cancelled toast; any other error is
                        // just logged.
                        if (it is ApiException) {
                            _toastMessage.value = resourceProvider.getString(
                                R.string.healthKitSyncCancelled)
                        }
                        Timber.e(it)
                    })

        disposeOnCleared(disposable)
    }

    /**
     * This block must stay below the property declarations, because Kotlin runs initializers in
     * source order and the refresh uses the injected fields and LiveData.
     */
    init {
        updateHealthConnectStatus()
    }

    fun updateHealthConnectStatus() {
        // Availability is rechecked and then copied into the install-status source, which
        // recomputes the status for any observed mediator.
        healthConnectManager.checkAvailability()
        _healthConnectInstallStatus.value = healthConnectManager.availability.value

        val disposable = healthConnectManager.
            getGrantedPermissions().
            subscribeOn(Schedulers.io()).
            observeOn(AndroidSchedulers.mainThread()).
            subscribe(
                {
                    // The result is copied into a new ArrayList. An empty set maps to Second when
                    // installed, and a non-empty one maps to Third.
                    _healthConnectPermissions.value = ArrayList(it)
                },
                {
                    Timber.e(it)
                }
            )

        disposeOnCleared(disposable)

    }

}
