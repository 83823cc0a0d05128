/*
 * Backs a screen that edits one exercise entry or one exercise bookmark, holding each field as
 * LiveData that the view observes and changes through the setters. Loaders pull a record from
 * ExerciseService and copy it into the shared `exercise` or `bookmarkExercise` object and into the
 * LiveData fields. The setters for emoji, title, start time, duration and photos re-run the
 * save-enabled check. save() then writes the LiveData back into those same objects for each
 * requested SaveType. A date must be set, through setId, setDate, setOnlyDate or
 * setDefaultCreateBookmark, before saving, because both save paths return early while it is null.
 */
package com.calrevex.mealligram.ui.add.exercise

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.BookmarkExercise
import com.calrevex.mealligram.data.model.Exercise
import com.calrevex.mealligram.data.model.ExerciseBodyPart
import com.calrevex.mealligram.data.model.ExerciseIntensity
import com.calrevex.mealligram.data.model.ExerciseType
import com.calrevex.mealligram.data.model.Photo
import com.calrevex.mealligram.data.service.BillingService
import com.calrevex.mealligram.data.service.BookmarkStatusManager
import com.calrevex.mealligram.data.service.ExerciseService
import com.calrevex.mealligram.data.service.MetadataService
import com.calrevex.mealligram.extension.dayMonthYear
import com.calrevex.mealligram.extension.ordinalString
import com.calrevex.mealligram.extension.toDate
import com.calrevex.mealligram.extension.toLocalDate
import com.calrevex.mealligram.ui.common.BaseViewModel
import com.calrevex.mealligram.util.DateUtils
import com.calrevex.mealligram.util.LiveEvent
import com.calrevex.mealligram.util.MealligramPreferences
import com.calrevex.mealligram.util.ResourceProvider
import com.calrevex.mealligram.util.SingleLiveEvent
import com.orhanobut.logger.Logger
import id.zelory.compressor.Compressor
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.realm.RealmList
import io.realm.RealmResults
import java.io.File
import java.time.LocalDate
import java.time.LocalTime
import java.util.Date
import java.util.Locale
import java.util.UUID
import org.koin.core.KoinComponent
import org.koin.core.inject

class AddExerciseViewModel : BaseViewModel(), KoinComponent {
    companion object {
        /**
         * Without premium, eventAddPhoto opens the picker only while fewer photos than this are
         * attached; with 1, a free user gets one photo and the second attempt shows the purchase
         * prompt.
         */
        const val FREE_PHOTO_SIZE = 1
    }

    private val resourceProvider: ResourceProvider by inject()
    private val exerciseService: ExerciseService by inject()
    private val billingService: BillingService by inject()
    private val pref: MealligramPreferences by inject()
    private val bookmarkStatusManager: BookmarkStatusManager by inject()

    /**
     * Set only by loadBookmarkForExercise and passed on to exerciseService.set when the exercise
     * is saved.
     */
    private var fromBookmark: Boolean = false
    /**
     * Written by setEmpty; the isEmpty() function computes its answer from the LiveData and does
     * not read this field.
     */
    private var isEmpty: Boolean = false
    /**
     * True only after setId has loaded a record; it makes saveExercise pass the update flag and
     * skip increasing the added-exercise count.
     */
    private var isUpdate: Boolean = false

    private val _date = MutableLiveData<LocalDate>()
    val date: LiveData<LocalDate> get() = _date

    private val _dateTitle = MutableLiveData<String>()
    val dateTitle: LiveData<String> get() = _dateTitle

    /**
     * removeImage appends each URI it takes out of the photo list here.
     */
    private val _removePhotoList = MutableLiveData<MutableList<Uri>>(mutableListOf())

    private val _photoList = MutableLiveData<MutableList<Uri>>(mutableListOf())

    private val _title = MutableLiveData<String>()
    val title: LiveData<String> get() = _title

    private val _titlePlaceholder = MutableLiveData<String>()
    val titlePlaceholder: LiveData<String> get() = _titlePlaceholder

    private val _startTime = MutableLiveData<Date>()
    val startTime: LiveData<Date> get() = _startTime

    private val _durationText = MutableLiveData<String>()
    private val _duration = MutableLiveData<Int>()
    val duration: LiveData<Int> get() = _duration
    val durationText: LiveData<String> get() = _durationText

    private val _content = MutableLiveData<String>()
    val content: LiveData<String> get() = _content

    private val _emoji = MutableLiveData<String>()
    val emoji: LiveData<String> get() = _emoji

    val photoList: LiveData<MutableList<Uri>> get() = _photoList

    private val _isSaveEnabled = MutableLiveData(false)
    val isSaveEnabled: LiveData<Boolean> get() = _isSaveEnabled

    /**
     * Emits the saved exercise object once saveExercise has handed it to the service.
     */
    private val _isCompleted = MutableLiveData<Exercise>()
    val isCompleted: LiveData<Exercise> get() = _isCompleted
    private val _isCompletedBookmarkExercise = MutableLiveData<BookmarkExercise?>()
    val isCompletedBookmarkExercose: LiveData<BookmarkExercise?> get() = _isCompletedBookmarkExercise

    private val _eventAddPhoto = MutableLiveData(LiveEvent(false))
    val eventAddPhoto: LiveData<LiveEvent<Boolean>> get() = _eventAddPhoto

    private val _shouldShowNewBadge = MutableLiveData<Boolean>()
    val shouldShowNewBadge: LiveData<Boolean> get() = _shouldShowNewBadge

    private val _types = MutableLiveData<ArrayList<ExerciseType>>(arrayListOf())
    val types: LiveData<ArrayList<ExerciseType>> get() = _types

    private val _parts = MutableLiveData<ArrayList<ExerciseBodyPart>>(arrayListOf())
    val parts: LiveData<ArrayList<ExerciseBodyPart>> get() = _parts

    private val _intensity = MutableLiveData<ExerciseIntensity?>()
    val intensity: LiveData<ExerciseIntensity?> get() = _intensity

    /**
     * Shared from the billing service; eventAddPhoto reads its current value at the moment of the
     * call.
     */
    val hasPremium: LiveData<Boolean> = billingService.hasPremium
    val showPremiumPurchase = SingleLiveEvent<String>()

    /**
     * The loaders copy fields into this instance and saveExercise fills it and passes it to the
     * service, so its id and createdAt carry over from a loaded record.
     */
    var exercise = Exercise()
    var bookmarkExercise = BookmarkExercise()

    private val _showEmojiPicker = SingleLiveEvent<Void>()
    val showEmojiPicker: LiveData<Void> get() = _showEmojiPicker

    private val _isBookmarkBlock = MutableLiveData(true)
    val isBookmarkBlock: LiveData<Boolean> get() = _isBookmarkBlock

    /**
     * The targets that save() writes to; while it is empty, save() does nothing.
     */
    private val saveTypes = mutableSetOf<SaveType>()

    /**
     * Passed with every bookmark save and stays "unknown" unless setBookmarkOrigin is called
     * first.
     */
    private var bookmarkOrigin: String = "unknown"

    enum class SaveType {
        EXERCISE,
        BOOKMARK
    }

    fun setEmpty(isEmpty: Boolean) {
        this.isEmpty = isEmpty
    }

    /**
     * True only when duration is null or negative and content, types, parts and intensity are all
     * unset; title, emoji, start time and photos are not checked. For example, duration -1 with
     * nothing else set gives true, while duration 0 gives false.
     */
    fun isEmpty(): Boolean = !(_duration.value != null && _duration.value!! >= 0) &&
        _content.value.isNullOrEmpty() &&
        _types.value.isNullOrEmpty() &&
        _parts.value.isNullOrEmpty() &&
        _intensity.value == null

    init {
        // The block status is read once, when the view model is created.
        _isBookmarkBlock.value = bookmarkStatusManager.exerciseIsBlock()
        observeISBookmarkExerciseFirstSeen()
    }

    /**
     * Loads an existing exercise for editing: the first fetch result fills the fields, the update
     * flag is set and the date and heading come from createdAt, giving "<day month year>
     * <exercise>". Returns false when the fetch is empty or its first element is null.
     */
    fun setId(id: String): Boolean {
        val items = exerciseService.fetch(id)
        if (items.size == 0) {
            return false
        }
        val item = items[0] ?: return false
        setItem(item)
        isUpdate = true

        _date.value = item.createdAt.toLocalDate()
        _dateTitle.value =
            String.format("%s %s", _date.value?.dayMonthYear(resourceProvider.context), resourceProvider.stringByName("exercise"))
        return true
    }

    /**
     * Fills the fields like setId but leaves isUpdate false and the date untouched; the copied id
     * is not empty, so a later saveExercise keeps it yet still counts the save as a new addition.
     */
    fun setItem(id: String): Boolean {
        val items = exerciseService.fetch(id)
        if (items.size == 0) {
            return false
        }
        val item = items[0] ?: return false
        setItem(item)
        return true
    }

    fun appendSaveType(saveType: SaveType) {
        saveTypes.add(saveType)
    }

    fun removeSaveTypes(saveType: SaveType) {
        saveTypes.remove(saveType)
    }

    /**
     * Moves the start time to the chosen day at the current clock time, then feeds `exercise` back
     * through setItem so every LiveData field and the numbered placeholder are rebuilt. Because
     * the argument is the same object, setItem skips its field copy.
     */
    fun setDate(date: LocalDate) {
        _date.value = date
        _dateTitle.value = String.format("%s %s", _date.value?.dayMonthYear(resourceProvider.context), resourceProvider.stringByName("exercise"))
        val currentTime = LocalTime.now()
        val startDate = date.toDate(currentTime)
        exercise.startTime = startDate
        setItem(exercise)
    }

    /**
     * Changes only the date; the start time and heading stay as they are.
     */
    fun setOnlyDate(date: LocalDate) {
        _date.value = date
    }

    fun setBookmarkOrigin(origin: String) {
        bookmarkOrigin = origin
    }

    /**
     * Shows the blank bookmark in the editor with fixed placeholder and heading strings; the date
     * is taken from createdAt so that saveBookmark does not return early on a null date.
     */
    fun setDefaultCreateBookmark() {
        setBookmarkItem(bookmarkExercise)

        _titlePlaceholder.value = resourceProvider.string(R.string.enterExerciseName)
        _dateTitle.value = resourceProvider.string(R.string.createExerciseBookmark)
        _date.value = bookmarkExercise.createdAt.toLocalDate()
    }

    /**
     * Does nothing when no bookmark has this id.
     */
    fun loadBookmarkForExercise(bookmarkId: String) {
        val item = exerciseService.fetchBookmark(bookmarkId)
        item?.let {
            loadBookmarkForExercise(it)
        }
    }

    /**
     * Pre-fills a new exercise from a bookmark. The start time and `exercise` are left untouched,
     * and the placeholder is not recomputed.
     */
    fun loadBookmarkForExercise(item: BookmarkExercise) {
        fromBookmark = true
        exerciseService.fetchBookmark(item.id)
        // Stored photos map to filesDir/images/<photo id>.jpg; when the bookmark has no photos,
        // the photo list is left as it was.
        if (item.photos.size > 0) {
            val rootPath = resourceProvider.context.filesDir
            val file = File("${rootPath.path}/images/")
            if (!file.exists()) {
                file.mkdirs()
            }
            val list = mutableListOf<Uri>()
            for (elem in item.photos) {
                val uri = Uri.fromFile(File(file, "${elem.id}.jpg"))
                Logger.d(uri)
                list.add(uri)
            }
            _photoList.value = list
        }
        _title.value = item.title
        _content.value = item.content ?: ""
        _emoji.value = item.emoji
        _duration.value = item.duration
        // A duration of -1 is shown as an empty text field; other values are shown as their
        // number.
        _durationText.value = if (item.duration == -1) "" else item.duration.toString()
        // mapNotNull drops any stored string that getValue does not recognise.
        _types.value = ArrayList(item.types.mapNotNull { ExerciseType.getValue(it) })
        _parts.value = ArrayList(item.parts.mapNotNull { ExerciseBodyPart.getValue(it) })
        // A missing intensity is looked up as the empty string.
        _intensity.value = ExerciseIntensity.getValue(item.intensity ?: "")
    }

    /**
     * Loads a bookmark into `bookmarkExercise` for editing the bookmark itself; unknown ids are
     * ignored.
     */
    fun loadBookmarkForEdit(id: String) {
        val item = exerciseService.fetchBookmark(id)
        item?.let {
            setBookmarkItem(it)
        }
    }

    fun loadBookmarkForEdit(item: BookmarkExercise) {
        setBookmarkItem(item)
    }

    /**
     * Copies the record into the shared `exercise` unless it already is that object, so
     * saveExercise later keeps its id and createdAt. Then it mirrors every field into LiveData,
     * and the placeholder is numbered from the record's start time.
     */
    private fun setItem(item: Exercise) {
        if (exercise != item) {
            exercise.id = item.id
            exercise.title = item.title
            exercise.startTime = item.startTime
            exercise.duration = item.duration
            exercise.content = item.content
            exercise.emoji = item.emoji
            exercise.createdAt = item.createdAt
            exercise.updatedAt = item.updatedAt
            exercise.photos = item.photos
            exercise.types = item.types
            exercise.parts = item.parts
            exercise.intensity = item.intensity
        }
        // A record without photos leaves the current photo list in place.
        if (item.photos.size > 0) {
            val rootPath = resourceProvider.context.filesDir
            val file = File("${rootPath.path}/images/")
            if (!file.exists()) {
                file.mkdirs()
            }
            val list = mutableListOf<Uri>()
            for (elem in item.photos) {
                val uri = Uri.fromFile(File(file, "${elem.id}.jpg"))
                Logger.d(uri)
                list.add(uri)
            }
            _photoList.value = list
        }
        _title.value = item.title
        _content.value = item.content ?: ""
        _emoji.value = item.emoji
        _startTime.value = item.startTime
        _duration.value = item.duration
        _durationText.value = if (item.duration == -1) "" else item.duration.toString()
        _types.value = ArrayList(item.types.mapNotNull { ExerciseType.getValue(it) })
        _parts.value = ArrayList(item.parts.mapNotNull { ExerciseBodyPart.getValue(it) })
        _intensity.value = ExerciseIntensity.getValue(item.intensity ?: "")
        _titlePlaceholder.value = getTitlePlaceholder(item.startTime)
    }

    /**
     * Same flow as setItem, but for `bookmarkExercise`; the bookmark's own start time also drives
     * its placeholder.
     */
    private fun setBookmarkItem(item: BookmarkExercise) {
        if (bookmarkExercise != item) {
            bookmarkExercise.id = item.id
            bookmarkExercise.title = item.title
            bookmarkExercise.startTime = item.startTime
            bookmarkExercise.duration = item.duration
            bookmarkExercise.content = item.content
            bookmarkExercise.emoji = item.emoji
            bookmarkExercise.createdAt = item.createdAt
            bookmarkExercise.updatedAt = item.updatedAt
            bookmarkExercise.photos = item.photos
            bookmarkExercise.types = item.types
            bookmarkExercise.parts = item.parts
            bookmarkExercise.intensity = item.intensity
        }
        if (item.photos.size > 0) {
            val rootPath = resourceProvider.context.filesDir
            val file = File("${rootPath.path}/images/")
            if (!file.exists()) {
                file.mkdirs()
            }
            val list = mutableListOf<Uri>()
            for (elem in item.photos) {
                val uri = Uri.fromFile(File(file, "${elem.id}.jpg"))
                Logger.d(uri)
                list.add(uri)
            }
            _photoList.value = list
        }
        _title.value = item.title
        _content.value = item.content ?: ""
        _emoji.value = item.emoji
        _startTime.value = item.startTime
        _duration.value = item.duration
        _durationText.value = if (item.duration == -1) "" else item.duration.toString()
        _types.value = ArrayList(item.types.mapNotNull { ExerciseType.getValue(it) })
        _parts.value = ArrayList(item.parts.mapNotNull { ExerciseBodyPart.getValue(it) })
        _intensity.value = ExerciseIntensity.getValue(item.intensity ?: "")
        _titlePlaceholder.value = getTitlePlaceholder(item.startTime)
    }

    /**
     * Saving needs a non-empty emoji, a start time and a duration of at least zero; title, photos,
     * types, parts and intensity are optional. For example, emoji and time set with duration -1
     * gives false. The loaders do not call this check, so the flag keeps its old value until a
     * setter runs.
     */
    private fun checkSaveEnabled() {
        _isSaveEnabled.value =
            emoji.value?.isNotEmpty() ?: false &&
            startTime.value != null &&
            duration.value != null &&
            duration.value!! >= 0
    }

    fun setDuration(duration: Int?) {
        _duration.value = duration
        checkSaveEnabled()
    }

    /**
     * Changes the Date object in place through its minutes field, which rolls over hours: 10:05
     * minus 10 becomes 9:55, and a negative argument moves the time forward. Reassigning the same
     * object notifies observers.
     */
    fun decreaseStartTime(minutes: Int) {
        _startTime.value?.let {
            it.minutes -= minutes
            _startTime.value = it
            checkSaveEnabled()
        }
    }

    fun setStartTime(date: Date?) {
        _startTime.value = date
        checkSaveEnabled()
    }

    fun setTitle(title: String) {
        _title.value = title
        checkSaveEnabled()
    }

    fun setContent(content: String) {
        _content.value = content
    }

    /**
     * The list is changed in place and then reassigned so that observers fire; a type already in
     * the list is removed and any other type is added.
     */
    fun toggleType(type: ExerciseType) {
        val types = _types.value
        if (types?.contains(type) == true) {
            types.remove(type)
        } else {
            types?.add(type)
        }
        _types.value = types ?: arrayListOf()
    }

    fun toggleParts(part: ExerciseBodyPart) {
        val parts = _parts.value
        if (parts?.contains(part) == true) {
            parts.remove(part)
        } else {
            parts?.add(part)
        }
        _parts.value = parts ?: arrayListOf()
    }

    /**
     * Choosing the intensity that is already selected clears it, so the control behaves as a
     * toggle.
     */
    fun setIntensity(intensity: ExerciseIntensity) {
        if (_intensity.value == intensity) {
            _intensity.value = null
        } else {
            _intensity.value = intensity
        }
    }

    /**
     * Reassigning the same list is what notifies observers of the addition.
     */
    fun addImage(uri: Uri) {
        Logger.d(uri)
        _photoList.value?.add(uri)
        _photoList.value = _photoList.value
        checkSaveEnabled()
    }

    /**
     * The index must lie inside the current list, because get throws on an out-of-range index.
     */
    fun removeImage(index: Int) {
        _photoList.value?.get(index)?.let {
            _removePhotoList.value?.add(it)
            _photoList.value?.removeAt(index)
            _photoList.value = _photoList.value
            checkSaveEnabled()
        }
    }

    /**
     * The exercise is written before the bookmark, and both are built from the same LiveData. A
     * new photo is therefore compressed once for each target, under a separate name.
     */
    fun save() {
        if (saveTypes.contains(SaveType.EXERCISE)) {
            saveExercise()
        }
        if (saveTypes.contains(SaveType.BOOKMARK)) {
            saveBookmark()
        }
    }

    /**
     * Returns without saving when the save check failed or no date has been set.
     */
    fun saveExercise() {
        if (isSaveEnabled.value == false || date.value == null) {
            return
        }

        val rootPath = resourceProvider.context.filesDir
        val file = File("${rootPath.path}/images/")
        if (!file.exists()) {
            file.mkdirs()
        }
        val array = RealmList<Photo>()
        _photoList.value?.let {
            for (uri in it) {
                val existUri = resourceProvider.getUriToFile(uri)
                // A URI that resolves to no file gives an empty path, which is treated as lying
                // outside the image directory.
                val maybeExist = existUri?.path ?: ""
                val filename = UUID.randomUUID().toString().uppercase(Locale.getDefault())
                // Photos outside the image directory are compressed into it under a new name
                if (!maybeExist.contains(file.path)) {
                    Compressor(
                        resourceProvider.context,
                    ).setQuality(80)
                        .setMaxHeight(1000)
                        .setCompressFormat(android.graphics.Bitmap.CompressFormat.JPEG)
                        .setDestinationDirectoryPath(file.path)
                        .compressToFile(existUri)
                        .renameTo(File(file, "$filename.jpg"))
                    array.add(Photo(filename, null))
                } else {
                    // A file already in the image directory keeps its name without the extension,
                    // so "ABC.jpg" is stored as photo id "ABC". The name needs a dot, because
                    // lastIndexOf returns -1 otherwise and substring(0, -1) throws.
                    val name = existUri?.name ?: ""
                    val imageFilename = name.substring(0, name.lastIndexOf('.'))
                    Logger.d(imageFilename)
                    array.add(Photo(imageFilename, null))
                }
            }
        }
        // A new id and createdAt are assigned only for a new record, so edits keep both.
        if (exercise.id.isEmpty()) {
            exercise.id = UUID.randomUUID().toString().uppercase(Locale.getDefault())
            exercise.createdAt = MetadataService.current().date
        }
        // An empty title falls back to the generated placeholder, such as "<month day> 3rd
        // <exercise>".
        exercise.title = if (_title.value.isNullOrEmpty()) (_titlePlaceholder.value ?: "") else _title.value ?: ""
        // These non-null assertions rely on checkSaveEnabled having required a start time, a
        // duration and an emoji.
        exercise.startTime = _startTime.value!!
        exercise.duration = _duration.value!!
        exercise.content = _content.value
        exercise.emoji = _emoji.value!!
        exercise.updatedAt = MetadataService.current().date
        exercise.photos = array
        // Selections are stored as their raw string values, which the loaders convert back through
        // getValue.
        exercise.types = RealmList<String>().apply {
            addAll(_types.value?.map { it.rawValue() } ?: arrayListOf())
        }
        exercise.parts = RealmList<String>().apply {
            addAll(_parts.value?.map { it.rawValue() } ?: arrayListOf())
        }
        exercise.intensity = _intensity.value?.rawValue()

        exerciseService.set(exercise, isUpdate, fromBookmark)
        // Only new exercises increase the added-exercise count kept in preferences.
        if (!isUpdate) {
            pref.setAddExerciseCount()
        }
        _isCompleted.value = exercise
    }

    /**
     * Mirrors saveExercise for `bookmarkExercise`: the same guard, the same photo handling and a
     * new id only when it has none.
     */
    fun saveBookmark() {
        if (isSaveEnabled.value == false || date.value == null) {
            return
        }

        val rootPath = resourceProvider.context.filesDir
        val file = File("${rootPath.path}/images/")
        if (!file.exists()) {
            file.mkdirs()
        }
        val array = RealmList<Photo>()
        _photoList.value?.let {
            for (uri in it) {
                val existUri = resourceProvider.getUriToFile(uri)
                val maybeExist = existUri?.path ?: ""
                val filename = UUID.randomUUID().toString().uppercase(Locale.getDefault())
                // Photos outside the image directory are compressed into it under a new name
                if (!maybeExist.contains(file.path)) {
                    Compressor(
                        resourceProvider.context,
                    ).setQuality(80)
                        .setMaxHeight(1000)
                        .setCompressFormat(android.graphics.Bitmap.CompressFormat.JPEG)
                        .setDestinationDirectoryPath(file.path)
                        .compressToFile(existUri)
                        .renameTo(File(file, "$filename.jpg"))
                    array.add(Photo(filename, null))
                } else {
                    val name = existUri?.name ?: ""
                    val imageFilename = name.substring(0, name.lastIndexOf('.'))
                    Logger.d(imageFilename)
                    array.add(Photo(imageFilename, null))
                }
            }
        }
        if (bookmarkExercise.id.isEmpty()) {
            bookmarkExercise.id = UUID.randomUUID().toString().uppercase(Locale.getDefault())
            bookmarkExercise.createdAt = MetadataService.current().date
        }
        bookmarkExercise.title = if (_title.value.isNullOrEmpty()) (_titlePlaceholder.value ?: "") else _title.value ?: ""
        bookmarkExercise.startTime = _startTime.value!!
        bookmarkExercise.duration = _duration.value!!
        bookmarkExercise.content = _content.value
        bookmarkExercise.emoji = _emoji.value!!
        bookmarkExercise.updatedAt = MetadataService.current().date
        bookmarkExercise.photos = array
        bookmarkExercise.types = RealmList<String>().apply {
            addAll(_types.value?.map { it.rawValue() } ?: arrayListOf())
        }
        bookmarkExercise.parts = RealmList<String>().apply {
            addAll(_parts.value?.map { it.rawValue() } ?: arrayListOf())
        }
        bookmarkExercise.intensity = _intensity.value?.rawValue()

        // The origin recorded by setBookmarkOrigin travels with the bookmark.
        exerciseService.setBookmark(bookmarkExercise, bookmarkOrigin)
        _isCompletedBookmarkExercise.value = bookmarkExercise
    }

    fun showEmojiPicker() {
        _showEmojiPicker.call()
    }

    fun addEmojiText(value: String) {
        _emoji.value = value
        checkSaveEnabled()
    }

    /**
     * Premium users can always add photos. Free users can add one while fewer than FREE_PHOTO_SIZE
     * are attached; with one photo already present, the "MultiplePhotos" purchase prompt fires
     * instead.
     */
    fun eventAddPhoto() {
        if (hasPremium.value == true || (_photoList.value?.size ?: 0) < FREE_PHOTO_SIZE) {
            _eventAddPhoto.value = LiveEvent(true)
        } else {
            showPremiumPurchase.value = "MultiplePhotos"
        }
    }

    /**
     * Returns all bookmarks as a live Realm query result from the service.
     */
    fun bookmarks(): RealmResults<BookmarkExercise> = exerciseService.fetchBookmark()

    /**
     * Stores the seen flag; the subscription set up from init then hides the new badge.
     */
    fun sawBookmark() {
        pref.setIsBookmarkExerciseFirstSeen(true)
    }

    /**
     * Builds "<formatted date> <ordinal> <exercise>". The ordinal is one more than the number of
     * exercises fetchExact returns between the day's date and the given time, so two earlier
     * entries give "3rd".
     */
    private fun getTitlePlaceholder(date: Date): String {
        var title = DateUtils.getDateString(date, resourceProvider.string(R.string.exerciseMonthDay)) + " "
        title += (exerciseService.fetchExact(date.toLocalDate().toDate(), date).size + 1).ordinalString()
        title += " "
        title += resourceProvider.string(R.string.exercise)
        return title
    }

    /**
     * Subscribes only while the bookmark screen has not been seen. The badge then shows whenever
     * the flag is false, errors are ignored, and the subscription is disposed when the view model
     * is cleared.
     */
    private fun observeISBookmarkExerciseFirstSeen() {
        if (pref.isBookmarkExerciseFirstSeen) {
            return
        }
        disposeOnCleared(
            pref.isBookmarkExerciseFirstSeenChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        _shouldShowNewBadge.value = !it
                    },
                    {},
                ),
        )
    }
}
