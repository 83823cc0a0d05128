/*
 * Loads one Body record through BodyService and turns it into display-ready LiveData: each
 * measurement with its change from an earlier value, a sleep caption and detail chosen from which
 * times are present, condition text and icon, toilet count, a period label and flags for which
 * sections to show. getBody must run first, because reload reuses the id it stores and deleteBody
 * works from the date and photo list it sets. deleteBody removes each photo's image file, deletes
 * the record keyed by the formatted date and logs the deletion to analytics.
 */
package com.calrevex.mealligram.ui.add.body

import android.net.Uri
import androidx.core.net.toFile
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Body
import com.calrevex.mealligram.data.model.BodyCondition
import com.calrevex.mealligram.data.model.Photo
import com.calrevex.mealligram.data.service.BodyService
import com.calrevex.mealligram.extension.asStringDate
import com.calrevex.mealligram.extension.dayMonthYear
import com.calrevex.mealligram.extension.toDate
import com.calrevex.mealligram.extension.toLocalDate
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.DateUtils
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.LogParameter
import com.calrevex.mealligram.util.ResourceProvider2
import java.io.File
import java.time.LocalDate
import org.koin.core.KoinComponent
import org.koin.core.inject

class BodyDetailViewModel : ViewModel(), KoinComponent {

    /**
     * Supplies the localized strings and the Context that the date formatting and photo paths
     * need.
     */
    val resourceProvider: ResourceProvider2 by inject()

    private val bodyService: BodyService by inject()
    private val logAnalyticsService: LogAnalyticsService by inject()

    private val _id: MutableLiveData<String> = MutableLiveData()
    val id: LiveData<String> = _id

    private val _date: MutableLiveData<LocalDate> = MutableLiveData()
    val date:LiveData<LocalDate> = _date

    private val _title: MutableLiveData<String> = MutableLiveData()
    val title: LiveData<String> = _title

    private val _bodyPhotoList: MutableLiveData<List<Photo>> = MutableLiveData(mutableListOf())
    val bodyPhotoList: LiveData<List<Photo>> = _bodyPhotoList

    /**
     * First is the current value and second is its change from the earlier value, or null when no
     * earlier value is found.
     */
    private val _weightAndDiff: MutableLiveData<Pair<Double?, Double?>> = MutableLiveData()
    val weightAndDiff: LiveData<Pair<Double?, Double?>> = _weightAndDiff

    private val _skeletalMuscleMassAndDiff: MutableLiveData<Pair<Double?, Double?>> = MutableLiveData()
    val skeletalMuscleMassAndDiff: LiveData<Pair<Double?, Double?>> = _skeletalMuscleMassAndDiff

    private val _fatMassAndDiff: MutableLiveData<Pair<Double?, Double?>> = MutableLiveData()
    val fatMassAndDiff: LiveData<Pair<Double?, Double?>> = _fatMassAndDiff

    private val _showMemoTitle: MutableLiveData<Boolean> = MutableLiveData(false)
    val showMemoTitle: LiveData<Boolean> = _showMemoTitle

    private val _memo: MutableLiveData<String?> = MutableLiveData()
    val memo: LiveData<String?> = _memo

    private val _showBodyTitle: MutableLiveData<Boolean> = MutableLiveData(false)
    val showBodyTitle: LiveData<Boolean> = _showBodyTitle

    private val _showLifeTitle: MutableLiveData<Boolean> = MutableLiveData(false)
    val showLifeTitle: LiveData<Boolean> = _showLifeTitle

    private val _showBodyLifeDivider: MutableLiveData<Boolean> = MutableLiveData(false)
    val showBodyLifeDivider: LiveData<Boolean> = _showBodyLifeDivider


    /**
     * Localized condition text paired with its icon resource; both are null when the condition
     * does not resolve.
     */
    private val _bodyConditionData: MutableLiveData<Pair<String?, Int?>> = MutableLiveData()
    val bodyConditionData: LiveData<Pair<String?, Int?>> = _bodyConditionData

    /**
     * Caption and detail for the sleep row; which caption is used depends on whether sleep and
     * awake times exist.
     */
    private val _sleepTitleAndMessage: MutableLiveData<Pair<String?, String?>> = MutableLiveData()
    val sleepTitleAndMessage: LiveData<Pair<String?, String?>> = _sleepTitleAndMessage

    private val _sleepTimeDetailString: MutableLiveData<String?> = MutableLiveData()
    val sleepTimeDetailString: LiveData<String?> = _sleepTimeDetailString

    private val _awakeTimeDetailString: MutableLiveData<String?> = MutableLiveData()
    val awakeTimeDetailString: LiveData<String?> = _awakeTimeDetailString

    private val _toiletCountString: MutableLiveData<String?> = MutableLiveData()
    val toiletCountString: LiveData<String?> = _toiletCountString

    private val _menstruationString: MutableLiveData<String?> = MutableLiveData()
    val menstruationString: LiveData<String?> = _menstruationString

    /**
     * Re-reads the record for the id stored by the last successful getBody, refreshing every
     * LiveData from the service.
     */
    fun reload() {
        getBody(_id.value ?: "")
    }

    fun getBody(id: String) {
        // When nothing is found, the method returns before touching any LiveData, so earlier
        // values and the stored id stay as they were.
        val body: Body = bodyService.fetch(id) ?: return
        this._id.value = id
        this._date.value = body.date.toLocalDate()

        // An empty list is set explicitly so photos from a previously loaded record are replaced,
        // not left showing.
        if(body.bodyPhotos.isNotEmpty()) {
            this._bodyPhotoList.value = body.bodyPhotos
        }
        else {
            this._bodyPhotoList.value = mutableListOf()
        }

        // The earlier value is fetched as of the day before this record's date; for example,
        // weight 70.5 and earlier 71.0 give a diff of -0.5. A missing current weight counts as 0.0
        // when an earlier value exists.
        bodyService.fetchRecentWeight(body.date.toLocalDate().minusDays(1).toDate()).let {
            this._weightAndDiff.value = Pair(body.weight, it?.let { (body.weight ?: 0.0) - it })
        }

        bodyService.fetchRecentSkeletalMuscleMass(body.date.toLocalDate().minusDays(1).toDate()).let {
            this._skeletalMuscleMassAndDiff.value = Pair(body.skeletalMuscleMass, it?.let { (body.skeletalMuscleMass ?: 0.0) - it })
        }

        bodyService.fetchRecentFatMass(body.date.toLocalDate().minusDays(1).toDate()).let {
            this._fatMassAndDiff.value = Pair(body.fatMass, it?.let { (body.fatMass ?: 0.0) - it })
        }

        this._memo.value = body.memo

        // A missing condition is looked up with an empty key; when getValue returns null, the text
        // and the icon both stay null.
        val bodyCondition = BodyCondition.getValue(body.condition?: "")?.let {
            resourceProvider.getString(it.localizedTextRes())
        }
        val bodyConditionIconRes = BodyCondition.getValue(body.condition?: "")?.let {
            it.iconRes()
        }

        // For example, a toiletCount of 3 gives "3" followed by the localized count suffix.
        val toiletCount = body.toiletCount?.let {
            "$it" + resourceProvider.getString(R.string.count)
        }

        val sleepDate = body.sleepTime
        val awakeDate = body.awakeTime
        var sleepTimeCaption: String? = null
        var sleepTimeDetail: String? = null
        var sleepTimeDetailString: String? = null
        var awakeTimeDetailString: String? = null

        // Neither time gives no caption; sleep only shows its date; awake only shows the awake
        // caption with its date; both show the total duration and separate date strings.
        if(sleepDate != null) {
            if(awakeDate != null) {
                // Date.time is in milliseconds, so this truncates to whole minutes; for example,
                // 23:30 to 07:15 is 27,900,000 ms, which gives 465 minutes.
                val diffMinutes = ((awakeDate.time - sleepDate.time) / (1000 * 60)).toInt()
                sleepTimeCaption = resourceProvider.getString(R.string.totalSleepTime)
                sleepTimeDetail = DateUtils.timeToHourMinuteString(resourceProvider, diffMinutes)

                // Each time is labelled relative to the record's date, so a sleep time on the
                // previous evening can read as yesterday.
                sleepTimeDetailString = DateUtils.getDateStringWithTodayYesterday(resourceProvider.requireContext, sleepDate, body.date)
                awakeTimeDetailString = DateUtils.getDateStringWithTodayYesterday(resourceProvider.requireContext, awakeDate, body.date)
            }
            else {
                sleepTimeCaption = resourceProvider.getString(R.string.sleepTime)
                sleepTimeDetail = DateUtils.getDateStringWithTodayYesterday(resourceProvider.requireContext, sleepDate, body.date)
            }

        }
        else {
            if(awakeDate != null) {
                sleepTimeCaption = resourceProvider.getString(R.string.awakeTime)
                sleepTimeDetail = DateUtils.getDateStringWithTodayYesterday(resourceProvider.requireContext, awakeDate, body.date)
            }
        }

        val menstruation = if(body.isMenstruation) resourceProvider.getString(R.string.onPeriod) else null

        this._bodyConditionData.value = Pair(bodyCondition, bodyConditionIconRes)
        this._sleepTitleAndMessage.value = Pair(sleepTimeCaption, sleepTimeDetail)
        this._sleepTimeDetailString.value = sleepTimeDetailString
        this._awakeTimeDetailString.value = awakeTimeDetailString
        this._toiletCountString.value = toiletCount
        this._menstruationString.value = menstruation
        this._title.value = "%s".format(body.date.toLocalDate().dayMonthYear(resourceProvider.requireContext))

        val showBodyTitle = body.weight != null || body.skeletalMuscleMass != null || body.fatMass != null
        // This reads _menstruationString after it was set above, so moving that assignment below
        // this line would use the previous record's value.
        val showLifeTitle = body.toiletCount != null || sleepTimeDetail != null || this@BodyDetailViewModel._menstruationString.value != null || bodyCondition != null
        this._showBodyTitle.value = showBodyTitle
        this._showLifeTitle.value = showLifeTitle
        // The divider appears only when both the body and life sections are shown.
        this._showBodyLifeDivider.value = showBodyTitle && showLifeTitle
        // The memo title needs a memo and at least one other visible section.
        this._showMemoTitle.value = (showBodyTitle || showLifeTitle) && body.memo != null
    }

    fun deleteBody() {
        // Photo files are expected at filesDir/images/<photo id>.jpg, which mirrors how this path
        // is built.
        this.bodyPhotoList.value?.forEach {
            deleteBodyFile(
                Uri.fromFile(File(File(resourceProvider.requireContext.filesDir.path + "/images/"), "${it.id}.jpg"))
            )
        }

        // The record is deleted by its date formatted through asStringDate, not by the stored id;
        // the id falls back to empty when no date was loaded.
        val id = this.date.value?.toDate()?.asStringDate() ?: ""
        bodyService.delete(id)

        // The same date-derived id is logged with the deletion.
        logAnalyticsService.log(
            ActionLog(ActionLog.ActionType.DELETE_BODY,
                mapOf(
                    LogParameter.ID to id
                )
            )
        )
    }

    /**
     * Files that no longer exist are skipped.
     */
    private fun deleteBodyFile(uri: Uri) {
        val file = uri.toFile()
        if(file.exists()) {
            file.delete()
        }
    }
}
