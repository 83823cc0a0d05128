/*
 * Backs a screen for entering one day's body record: measurements, memo, condition, toilet count,
 * sleep and awake times, menstruation and photos. setDate must run first; it copies any stored
 * record for that date into the shared `body` object, pushes its fields into the LiveData the UI
 * observes, and sets isUpdate. Each setter changes one LiveData and recomputes hasContents. set()
 * then writes the values back into `body`, compresses or reuses photos in the app's images folder,
 * and saves or deletes the record through BodyService.
 */
package com.calrevex.mealligram.ui.add.body

import android.graphics.Bitmap
import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.calrevex.mealligram.data.model.Body
import com.calrevex.mealligram.data.model.BodyCondition
import com.calrevex.mealligram.data.model.Photo
import com.calrevex.mealligram.data.service.BillingService
import com.calrevex.mealligram.data.service.BodyService
import com.calrevex.mealligram.data.service.MetadataService
import com.calrevex.mealligram.extension.asStringDate
import com.calrevex.mealligram.extension.dayMonthYear
import com.calrevex.mealligram.extension.toDate
import com.calrevex.mealligram.util.ErrorReporter
import com.calrevex.mealligram.util.LiveEvent
import com.calrevex.mealligram.util.MealligramPreferences
import com.calrevex.mealligram.util.ResourceProvider
import com.calrevex.mealligram.util.SingleLiveEvent

import id.zelory.compressor.Compressor

import io.realm.RealmList

import java.io.File
import java.io.IOException
import java.time.LocalDate
import java.util.Date
import java.util.Locale
import java.util.UUID

import org.koin.core.KoinComponent
import org.koin.core.inject

class AddBodyViewModel : ViewModel(), KoinComponent {

    companion object {
        /**
         * Without premium, eventAddPhoto allows at most this many photos before showing the
         * purchase prompt.
         */
        const val FREE_PHOTO_SIZE = 1
    }

    /**
     * SAVEWITHPHOTOISSUE means an IOException hit the photo copy, but set() still saves the
     * record.
     */
    enum class SaveStatus { SUCCESS, SAVEWITHPHOTOISSUE }

    /**
     * True once setDate finds a stored record; set() uses it to pick deletion for an emptied
     * record, passes it to bodyService.set, and skips the add-body count.
     */
    var isUpdate = false
        private set
    /**
     * This and the other two recent values are filled only at the end of setDate, from BodyService
     * queries keyed by the chosen date.
     */
    var recentFatMass: Double? = null
        private set
    var recentSkeletalMuscleMass: Double? = null
        private set
    var recentWeight: Double? = null
        private set

    private val resourceProvider: ResourceProvider by inject()
    private val bodyService: BodyService by inject()
    private val billingService: BillingService by inject()
    private val pref: MealligramPreferences by inject()

    private val _date = MutableLiveData<LocalDate?>()
    private val _title = MutableLiveData<String>()
    private val _bodyPhotos = MutableLiveData<RealmList<Photo>>()
    /**
     * Lists are changed in place and then reassigned to themselves, because LiveData only notifies
     * observers when a value is set.
     */
    private val _bodyPhotoList = MutableLiveData<MutableList<Uri>>(arrayListOf())
    /**
     * URIs removed in the editor; their files are deleted only after set() has saved the record.
     */
    private val _removeBodyPhotoList = MutableLiveData<MutableList<Uri>>(arrayListOf())
    private val _weight = MutableLiveData<Double?>()
    private val _skeletalMuscleMass = MutableLiveData<Double?>()
    private val _fatMass = MutableLiveData<Double?>()
    private val _memo = MutableLiveData<String?>()
    private val _hasContents = MutableLiveData<Boolean?>(false)
    /**
     * Receives the saved Body, or null after the record was deleted.
     */
    private val _isCompleted = MutableLiveData<Body?>()
    private val _eventAddPhoto = MutableLiveData<LiveEvent<Boolean>>(LiveEvent(false))

    private val _bodyCondition = MutableLiveData<BodyCondition?>()
    private val _toiletCount = MutableLiveData<Int?>()
    private val _sleepDate = MutableLiveData<Date?>()
    private val _awakeDate = MutableLiveData<Date?>()
    private val _isMenstruation = MutableLiveData<Boolean?>(false)
    private val _saveStatus = MutableLiveData<SaveStatus>()

    val hasPremium: LiveData<Boolean> = billingService.hasPremium
    val showPremiumPurchase = SingleLiveEvent<String>()

    val date: LiveData<LocalDate?> = _date
    val title: LiveData<String> = _title
    val bodyPhotos: LiveData<RealmList<Photo>> = _bodyPhotos
    val bodyPhotoList: LiveData<MutableList<Uri>> = _bodyPhotoList
    val weight: LiveData<Double?> = _weight
    val skeletalMuscleMass: LiveData<Double?> = _skeletalMuscleMass
    val fatMass: LiveData<Double?> = _fatMass
    val memo: LiveData<String?> = _memo
    val hasContents: LiveData<Boolean?> = _hasContents
    /**
     * setDate copies stored fields into this same instance; an empty id therefore marks a record
     * that set() must create.
     */
    var body: Body = Body()
    val isCompleted: LiveData<Body?> = _isCompleted
    val eventAddPhoto: LiveData<LiveEvent<Boolean>> = _eventAddPhoto

    val bodyCondition: LiveData<BodyCondition?> = _bodyCondition
    val toiletCount: LiveData<Int?> = _toiletCount
    val sleepDate: LiveData<Date?> = _sleepDate
    val awakeDate: LiveData<Date?> = _awakeDate
    val isMenstruation: LiveData<Boolean?> = _isMenstruation
    val saveStatus: LiveData<SaveStatus> = _saveStatus

    fun setDate(date: LocalDate) {
        _date.value = date
        _title.value = String.format(
            "%s %s",
            _date.value?.dayMonthYear(resourceProvider.context),
            resourceProvider.stringByName("body")
        )
        val bodyDate = date.toDate()
        // The id is the date string, the same key set() gives new records, so each day maps to one
        // record.
        bodyService.fetch(id = bodyDate.asStringDate())?.let {
            val old = body
            old.id = it.id
            old.bodyPhotos = it.bodyPhotos
            old.weight = it.weight
            old.skeletalMuscleMass = it.skeletalMuscleMass
            old.fatMass = it.fatMass
            old.isActive = it.isActive
            old.date = it.date
            old.createdAt = it.createdAt
            old.updatedAt = it.updatedAt
            old.memo = it.memo

            old.condition = it.condition
            old.sleepTime = it.sleepTime
            old.awakeTime = it.awakeTime
            old.toiletCount = it.toiletCount
            old.isMenstruation = it.isMenstruation

            // Photo files are named by photo id plus ".jpg" in filesDir/images, matching the names
            // set() writes.
            if (old.bodyPhotos.size > 0) {
                val filePath = resourceProvider.context.filesDir.path + "/images/"
                val folder = File(filePath)
                if (!folder.exists()) {
                    folder.mkdirs()
                }

                val urls = mutableListOf<Uri>()
                old.bodyPhotos.forEach { photo ->
                    val fileName = photo.id + ".jpg"
                    val mediaStorageDir = File(folder, fileName)
                    urls.add(Uri.fromFile(mediaStorageDir))
                }
                _bodyPhotoList.value = urls
            }
            isUpdate = true
        }

        // After the let block these values come either from the stored record or from a fresh
        // Body's defaults.
        val body = body
        setWeight(body.weight)
        setSkeletalMuscleMass(body.skeletalMuscleMass)
        setFatMass(body.fatMass)
        setMemo(body.memo)
        // The condition is stored as a raw string; null becomes an empty string before lookup.
        setCondition(BodyCondition.getValue(body.condition ?: ""))
        setAwakeTime(body.awakeTime)
        setSleepTime(body.sleepTime)
        _toiletCount.value = body.toiletCount
        _isMenstruation.value = body.isMenstruation

        recentWeight = bodyService.fetchRecentWeight(date = date.toDate())
        recentSkeletalMuscleMass = bodyService.fetchRecentSkeletalMuscleMass(date = date.toDate())
        recentFatMass = bodyService.fetchRecentFatMass(date = date.toDate())
    }

    fun addBodyImage(uri: Uri) {
        // Mutate, then reassign the same list so observers see the new photo.
        _bodyPhotoList.value?.add(uri)
        _bodyPhotoList.value = _bodyPhotoList.value
        hasContents()
    }

    /**
     * The index must be valid for the current list, or get throws.
     */
    fun removeBodyImage(index: Int) {
        _bodyPhotoList.value?.get(index)?.let { uri ->
            _removeBodyPhotoList.value?.add(uri)
            _bodyPhotoList.value?.removeAt(index)
            _bodyPhotoList.value = _bodyPhotoList.value
            hasContents()
        }
    }

    fun setWeight(value: Double?) {
        _weight.value = value
        hasContents()
    }

    fun setSkeletalMuscleMass(value: Double?) {
        _skeletalMuscleMass.value = value
        hasContents()
    }

    fun setFatMass(value: Double?) {
        _fatMass.value = value
        hasContents()
    }

    fun setMemo(value: String?) {
        _memo.value = value
        hasContents()
    }

    /**
     * Null means not recorded, so the first tap gives 0; null, 0, 1, 2.
     */
    fun addToiletCount() {
        _toiletCount.value?.let {
            _toiletCount.value = it + 1
        } ?: run {
            _toiletCount.value = 0
        }
        hasContents()
    }

    /**
     * Going below 0 returns to null, so 1, 0, null, and null stays null.
     */
    fun minusToiletCount() {
        _toiletCount.value?.let {
            if (it == 0) _toiletCount.value = null
            else _toiletCount.value = it - 1
        } ?: run {
            _toiletCount.value = null
        }
        hasContents()
    }

    fun setSleepTime(value: Date?) {
        _sleepDate.value = value
        hasContents()
    }

    fun setAwakeTime(value: Date?) {
        _awakeDate.value = value
        hasContents()
    }

    fun toggleMenstruation() {
        _isMenstruation.value = !(_isMenstruation.value ?: false)
        hasContents()
    }

    /**
     * Selecting the current condition again clears it.
     */
    fun setCondition(value: BodyCondition?) {
        if (_bodyCondition.value == value) _bodyCondition.value = null
        else _bodyCondition.value = value
        hasContents()
    }

    /**
     * True when any photo, any non-null field, or menstruation set to true exists; menstruation
     * false counts as empty.
     */
    private fun hasContents() {
        _hasContents.value = (this.bodyPhotoList.value?.size ?: 0) > 0 ||
            this.weight.value != null || this.skeletalMuscleMass.value != null ||
            this.fatMass.value != null || this.memo.value != null ||
            this.bodyCondition.value != null || this.toiletCount.value != null ||
            this.sleepDate.value != null || this.awakeDate.value != null ||
            this.isMenstruation.value == true
    }

    fun set() {
        // Without a date from setDate, nothing is saved.
        val date = date.value ?: return
        // An existing record the user has fully cleared is deleted rather than saved empty.
        if (hasContents.value == false && isUpdate) {
            bodyService.delete(id = body.id)
            _isCompleted.value = null
            _saveStatus.postValue(SaveStatus.SUCCESS)
            return
        }

        val filePath = resourceProvider.context.filesDir.path + "/images/"
        val folder = File(filePath)
        if (!folder.exists()) {
            folder.mkdirs()
        }

        val photos = RealmList<Photo>()
        // An IOException stops the remaining photos; photos already added are kept and the record
        // is still saved.
        try {
            _bodyPhotoList.value?.forEach {
                val file: File? = resourceProvider.getUriToFile(it)
                val filename = UUID.randomUUID().toString().uppercase(Locale.getDefault())
                val baseFilePath = file?.path ?: ""
                // A file outside the images folder is newly picked, so it is compressed to JPEG at
                // quality 80 and at most 1000 pixels high, then renamed to a UUID name that
                // becomes the photo id.
                if (!baseFilePath.contains(folder.path)) {
                    val compressFile = Compressor(resourceProvider.context)
                        .setQuality(80)
                        .setMaxHeight(1000)
                        .setCompressFormat(Bitmap.CompressFormat.JPEG)
                        .setDestinationDirectoryPath(folder.path)
                        .compressToFile(file)

                    compressFile.renameTo(File(folder, "$filename.jpg"))
                    photos.add(Photo(id = filename, null))
                } else {
                    val fileName = file?.name ?: ""
                    // A stored file keeps its name as id, minus the extension: "ABC.jpg" gives
                    // "ABC".
                    val fileNameWithoutExtension = fileName.substring(0, fileName.lastIndexOf('.'))
                    photos.add(Photo(id = fileNameWithoutExtension, null))
                }
            }
            _saveStatus.value = SaveStatus.SUCCESS
        } catch (e: IOException) {
            ErrorReporter.report(Throwable("AddBodyViewModel", e))
            _saveStatus.value = SaveStatus.SAVEWITHPHOTOISSUE
        }

        // 日を跨いでいるかチェックする
        val isNextDay: Date? = if (sleepDate.value != null && awakeDate.value != null) {
            // The value is in minutes. Sleep 23:00 and awake 07:00 gives 480, not over 1440, so
            // sleepTime is kept; a gap of 1500 minutes moves sleepTime 24 hours later.
            val millis = (awakeDate.value!!.time - sleepDate.value!!.time) / (1000 * 60)
            if (millis > 24 * 60) Date(sleepDate.value!!.time + 24 * 60 * 60 * 1000)
            else null
        } else null

        // First save of a new record: the id comes from the date string that setDate fetches by.
        if (body.id.isEmpty()) {
            body.id = date.asStringDate()
            body.date = date.toDate()
            body.createdAt = MetadataService.current().date
        }
        // The photo list is replaced with the rebuilt list instead of being merged.
        body.bodyPhotos = photos
        body.weight = _weight.value
        body.skeletalMuscleMass = _skeletalMuscleMass.value
        body.fatMass = _fatMass.value
        body.updatedAt = MetadataService.current().date
        body.memo = memo.value
        body.condition = bodyCondition.value?.rawValue()
        body.toiletCount = toiletCount.value
        body.sleepTime = if (isNextDay != null) isNextDay else sleepDate.value
        body.awakeTime = awakeDate.value
        body.isMenstruation = isMenstruation.value ?: false
        bodyService.set(body = body, isUpdate = isUpdate)
        if (!isUpdate) {
            // The add-body count grows only for new records.
            pref.setAddBodyCount()
        }
        _removeBodyPhotoList.value?.forEach {
            resourceProvider.getUriToFile(it)?.delete()
        }
        _isCompleted.value = body
    }

    fun eventAddPhoto() {
        // A null premium value counts as not premium.
        if (hasPremium.value != true) {
            if (_bodyPhotoList.value.orEmpty().size >= FREE_PHOTO_SIZE) {
                showPremiumPurchase.value = "bodyMultiplePhotos"
                return
            }
        }
        // A fresh LiveEvent on each request lets the observer consume it once.
        _eventAddPhoto.value = LiveEvent(true)
    }
}
