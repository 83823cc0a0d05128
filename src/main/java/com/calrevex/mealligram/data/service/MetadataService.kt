/*
 * Keeps an offset between the server clock and the device clock, tracks calendar-day changes, and
 * loads Firebase Remote Config. fetch() asks the API for server time and stores the offset in a
 * companion field, so current() applies it for every caller. After each successful fetch it checks
 * the day and starts a timer that fires after each midnight, emits onDateChanged and re-checks the
 * day. setAndFetchRemoteConfig() emits onRemoteConfigFetched once the fetch completes.
 */
package com.calrevex.mealligram.data.service

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.annotations.SerializedName
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.network.api.NoAuthApi
import com.calrevex.mealligram.extension.time
import com.calrevex.mealligram.extension.toLocalDate
import com.calrevex.mealligram.util.MealligramPreferences
import com.calrevex.mealligram.util.ResponseUtils
import com.orhanobut.logger.Logger
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.Date
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.koin.core.KoinComponent
import org.koin.core.inject

class MetadataService(private val noAuthApi: NoAuthApi) : KoinComponent {
    val onRemoteConfigFetched =
        PublishSubject.create<Unit>()
    val onDateChanged =
        PublishSubject.create<Unit>()

    private val sessionService : SessionService by inject()
    private val pref : MealligramPreferences by inject()
    private val remoteConfig = Firebase.remoteConfig
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    private val compositeDisposable = CompositeDisposable()

    companion object {
        // Difference between the server clock and the device clock, in milliseconds
        private var serverTimeOffset: Long = 0
        // Until fetch() succeeds the offset is 0, so this returns plain device time.
        fun current() : ServerTime {
            val time = Date().time + serverTimeOffset
            return ServerTime(time, Date(time))
        }
    }
    data class Metadata (
        @SerializedName("serverCurrentTime") val serverCurrentTime : Double
        )

    fun fetch() {
        compositeDisposable.add(noAuthApi.getMeta().map{
            ResponseUtils.parseData(it)
        }.subscribe({
            if(it.data != null) {
                // serverCurrentTime is in seconds, so it is scaled to milliseconds first; e.g.
                // server 1000.5 s and device 1,000,000 ms give an offset of 500 ms.
                serverTimeOffset = (it.data!!.serverCurrentTime * 1000).toLong() - Date().time
                checkDateChanged()
                setDailyTimer()
                sessionService.checkSocialIsTokenValid()
            }
        }, {
            Logger.d("/////// $it")
        }))
    }

    fun setAndFetchRemoteConfig() {
        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = 3600
        }
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_default)

        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(executor) { task ->
                if (task.isSuccessful) {
                    Logger.d("setAndFetchRemoteConfig Success")
                } else {
                    Logger.d("setAndFetchRemoteConfig Fail")
                }
                // Emitted on success and on failure alike, on the executor's single thread, so
                // listeners only learn that the attempt finished.
                onRemoteConfigFetched.onNext(Unit)
            }
    }

    // First tick comes a few seconds after the next midnight (server time), then once a day
    private fun setDailyTimer() {
        val tomorrowMilli = time(current().date.toLocalDate().plusDays(1))
        val diff = tomorrowMilli - current().time
        // Integer division drops the leftover milliseconds and 10 seconds are added, so a diff of
        // 3,600,500 ms gives a first tick at 3,610 s, then one every 86,400 s.
        compositeDisposable.add(Observable.interval(diff / 1000 + 10, TimeUnit.DAYS.toSeconds(1), TimeUnit.SECONDS).subscribe {
            checkDateChanged()
            onDateChanged.onNext(Unit)
        })
    }

    private fun checkDateChanged() {
        val data = current().date
        // A missing stored date becomes the epoch, so the first check always sees a new day and
        // resets the usage count.
        val preDate = Date(pref.lastSessionDate() ?: 0L)

        if(data.toLocalDate().isEqual(preDate.toLocalDate()).not()) {
            pref.setGroupAlarmUsage(0)
        }

        // Stored on every check, so the next comparison runs against the latest offset-corrected
        // time.
        pref.setLastSessionDate(data.time)
    }
}
