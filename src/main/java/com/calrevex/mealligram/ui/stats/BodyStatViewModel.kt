/*
 * Keeps the user's body records, keyed by calendar date, in LiveData for the stats screen, along
 * with which body-change chart section is selected. A Realm change listener on the fetched records
 * calls fetchBodyData, which re-queries and replaces the whole date map. conditionData is derived
 * from that map, so it updates on every refetch. The listener must be removed in onCleared.
 */
package com.calrevex.mealligram.ui.stats

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Body
import com.calrevex.mealligram.data.model.BodyCondition
import com.calrevex.mealligram.data.service.BodyService
import com.calrevex.mealligram.extension.toLocalDate
import com.calrevex.mealligram.ui.common.BaseViewModel
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.LogParameter
import io.realm.RealmResults
import java.time.LocalDate
import org.koin.core.KoinComponent
import org.koin.core.inject

class BodyStatViewModel : BaseViewModel(), KoinComponent {
    private val bodyService by inject<BodyService>()
    private val logAnalyticsService by inject<LogAnalyticsService>()

    /**
     * Kept as a field because the change listener registered in init is attached to this result
     * set.
     */
    private val bodyRecords: RealmResults<Body> = bodyService.fetchAll()
    /**
     * associateBy keeps one record per date, so if two records share a date, the one that comes
     * later in iteration order wins.
     */
    private val _bodyData = MutableLiveData(
        bodyRecords.associateBy { it.date.toLocalDate() }
    )
    val bodyData: LiveData<Map<LocalDate, Body>> get() = _bodyData
    /**
     * Records with a null condition are dropped, so a date missing here may still appear in
     * bodyData.
     */
    val conditionData: LiveData<Map<LocalDate, BodyCondition>> = _bodyData.map { bodyData ->
        bodyData.filterValues { v -> v.condition != null }.mapValues { BodyCondition.getValue(it.value.condition!!)!! }
    }
    /**
     * With the declared order, this starts at WEIGHT.
     */
    private val _bodyChangeSection = MutableLiveData(BodyChangeSection.values().first())
    val bodyChangeSection: LiveData<BodyChangeSection> get() = _bodyChangeSection

    init {
        bodyRecords.addChangeListener { _ -> fetchBodyData() }
    }

    override fun onCleared() {
        // Stops Realm from calling fetchBodyData on a view model that has been cleared.
        bodyRecords.removeAllChangeListeners()
        super.onCleared()
    }

    fun fetchBodyData() {
        // Assigning value directly requires the main thread.
        _bodyData.value = bodyService.fetchAll().associateBy { it.date.toLocalDate() }
    }

    fun setBodyChangeSection(section: BodyChangeSection) {
        _bodyChangeSection.value = section
        // The section is stored before the event is logged, and each section sends its own type
        // string, for example FAT logs "fatPercent".
        logAnalyticsService.log(ActionLog(
            ActionLog.ActionType.CHANGE_STATS_BODY_CHANGE_SEGMENT,
            mapOf(
                LogParameter.TYPE to when (section) {
                    BodyChangeSection.WEIGHT -> "weight"
                    BodyChangeSection.MUSCLES -> "muscleMass"
                    BodyChangeSection.FAT -> "fatPercent"
                }
            )
        ))
    }


    enum class BodyChangeSection {
        WEIGHT,
        MUSCLES,
        FAT;

        /**
         * Both this when and the one in setBodyChangeSection are exhaustive, so a new section
         * needs a branch in each.
         */
        fun getStringRes(): Int = when (this) {
            WEIGHT -> R.string.weight
            MUSCLES -> R.string.skeletalMuscleMass
            FAT -> R.string.fatMassPercent
        }
    }
}
