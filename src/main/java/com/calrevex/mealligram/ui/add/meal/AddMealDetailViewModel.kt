/*
 * Holds the editable state of one meal entry and turns it into a stored meal, a stored bookmark,
 * or both. A screen loads an existing entry with getMeal, getBookmarkForMeal or
 * getBookmarkForEdit, or starts empty. It then edits the LiveData fields through the setters and
 * watches the derived flags that gate saving and meal-coach edits. The screen chooses targets with
 * appendSaveType or removeSaveTypes before calling save. save copies photos into the app's images
 * folder, writes through MealService, logs the event and publishes the saved record on a
 * completion LiveData.
 */
package com.calrevex.mealligram.ui.add.meal

import android.graphics.Bitmap
import android.net.Uri
import android.text.Spannable
import androidx.emoji.text.EmojiCompat
import androidx.emoji.text.EmojiSpan
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.CalendarColor
import com.calrevex.mealligram.data.model.Meal
import com.calrevex.mealligram.data.model.MealScore
import com.calrevex.mealligram.data.model.MealType
import com.calrevex.mealligram.data.model.Nutrition
import com.calrevex.mealligram.data.model.Photo
import com.calrevex.mealligram.data.model.TempMealForIntuitive
import com.calrevex.mealligram.data.model.UserFood
import com.calrevex.mealligram.data.model.bookmark.BookmarkMeal
import com.calrevex.mealligram.data.repository.MealCoachRepository
import com.calrevex.mealligram.data.service.BillingService
import com.calrevex.mealligram.data.service.BookmarkStatusManager
import com.calrevex.mealligram.data.service.MealService
import com.calrevex.mealligram.data.service.MetadataService
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.LogParameter
import com.calrevex.mealligram.util.LogProvider
import com.calrevex.mealligram.util.MealligramPreferences
import com.calrevex.mealligram.util.ResourceProvider
import com.calrevex.mealligram.util.ResourceProvider2
import com.calrevex.mealligram.util.SingleLiveEvent
import com.orhanobut.logger.Logger
import id.zelory.compressor.Compressor
import io.realm.RealmList
import java.io.File
import java.util.Date
import java.util.Locale
import java.util.UUID
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Dependencies come from Koin on first use. Each field is a private MutableLiveData exposed as a
 * read-only LiveData, except the nutrition and food fields, which are internal.
 */
class AddMealDetailViewModel : ViewModel(), KoinComponent {
    val resourceProvider: ResourceProvider by inject()
    val resourceProvider2: ResourceProvider2 by inject()
    private val mealService: MealService by inject()
    private val billingService: BillingService by inject()
    private val logAnalyticsService: LogAnalyticsService by inject()
    private val pref: MealligramPreferences by inject()
    private val bookmarkStatusManager: BookmarkStatusManager by inject()
    private val mealCoachRepository: MealCoachRepository by inject()

    val id: LiveData<String> get() = _id
    private val _id = MutableLiveData("")
    val photos: LiveData<List<Uri>> get() = _photos
    private val _photos = MutableLiveData<List<Uri>>()
    val currentPhotoPosition: LiveData<Int> get() = _currentPhotoPosition
    private val _currentPhotoPosition = MutableLiveData(0)
    val emptyPhotoEmoji: LiveData<String?> get() = _emptyPhotoEmoji
    private val _emptyPhotoEmoji = MutableLiveData<String?>()
    val emptyPhotoTitle: LiveData<String?> get() = _emptyPhotoTitle
    private val _emptyPhotoTitle = MutableLiveData<String?>()
    val score: LiveData<Int?> get() = _score
    private val _score = MutableLiveData<Int?>(null)
    val type: LiveData<String?> get() = _type
    private val _type = MutableLiveData<String?>(null)
    val snackType: LiveData<String?> get() = _snackType
    private val _snackType = MutableLiveData<String?>()
    val amount: LiveData<String?> get() = _amount
    private val _amount = MutableLiveData<String?>()
    val date: LiveData<Date?> get() = _date
    private val _date = MutableLiveData<Date?>()
    val memo: LiveData<String?> get() = _memo
    private val _memo = MutableLiveData<String?>()
    val withDrink: LiveData<Boolean> get() = _withDrink
    private val _withDrink = MutableLiveData(false)
    val withAlcohol: LiveData<Boolean> get() = _withAlcohol
    private val _withAlcohol = MutableLiveData(false)
    val calorie: LiveData<Double?> get() = _calorie
    /**
     * These nutrient holders are internal rather than private, so code elsewhere in the module can
     * write them directly without going through setNutrition or updateNutrition.
     */
    internal val _calorie = MutableLiveData<Double?>()
    val carbs: LiveData<Double?> get() = _carbs
    internal val _carbs = MutableLiveData<Double?>()
    val protein: LiveData<Double?> get() = _protein
    internal val _protein = MutableLiveData<Double?>()
    val fat: LiveData<Double?> get() = _fat
    internal val _fat = MutableLiveData<Double?>()
    val sugar: LiveData<Double?> get() = _sugar
    internal val _sugar = MutableLiveData<Double?>()
    val sodium: LiveData<Double?> get() = _sodium
    internal val _sodium = MutableLiveData<Double?>()
    val fiber: LiveData<Double?> get() = _fiber
    internal val _fiber = MutableLiveData<Double?>()
    val userFoods: LiveData<List<UserFood>?> get() = _userFoods
    internal val _userFoods = MutableLiveData<List<UserFood>?>()
    /**
     * Starts as false and becomes true once any nutrient is non-null or the food list has at least
     * one entry. An empty food list with no nutrients stays false. The mediator only recomputes
     * while it is observed.
     */
    val hasNutrition: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        value = false
        val state = {
            this.value = _calorie.value != null || _carbs.value != null
                    || _protein.value != null || _fat.value != null
                    || _sugar.value != null || _sodium.value != null
                    || _fiber.value != null || _userFoods.value?.isNotEmpty() ?: false
        }
        addSource(_calorie) { state() }
        addSource(_carbs) { state() }
        addSource(_protein) { state() }
        addSource(_fat) { state() }
        addSource(_sugar) { state() }
        addSource(_sodium) { state() }
        addSource(_fiber) { state() }
        addSource(_userFoods) { state() }
    }

    /**
     * Filled once in init with the score choices "1" to "5".
     */
    val scoreList: LiveData<List<String>> get() = _scoreList
    private val _scoreList = MutableLiveData<List<String>>()
    /**
     * Saving is allowed when score > 0, date is set, amount is non-empty and the resolved type is
     * non-empty. When type is Snack, snackType must be filled instead of type. For example, score
     * 0 with everything else filled gives false. Elvis binds tighter than >, so a null score
     * counts as 0.
     */
    val isSaveEnabledNormal: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        val state = {
            this.value = (score.value ?: 0 > 0)
                    && (if (type.value == MealType.Snack.rawValue()) {
                !snackType.value.isNullOrEmpty()
            } else !type.value.isNullOrEmpty())
                    && !amount.value.isNullOrEmpty()
                    && date.value != null
        }
        addSource(score) { state() }
        addSource(type) { state() }
        addSource(amount) { state() }
        addSource(date) { state() }
        addSource(snackType) { state() }
    }
    /**
     * Same as the normal rule except for the score: a score > 0 is required only when type is
     * Pills. For example, a non-Pills type with a null score, amount and date set still gives
     * true.
     */
    val isSaveEnabledMealCoach: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        val state = {
            this.value = (if (type.value == MealType.Snack.rawValue()) {
                !snackType.value.isNullOrEmpty()
            } else !type.value.isNullOrEmpty())
                    && !amount.value.isNullOrEmpty() && date.value != null
                    && ((score.value ?: 0 > 0) || type.value != MealType.Pills.rawValue())
        }
        addSource(score) { state() }
        addSource(type) { state() }
        addSource(amount) { state() }
        addSource(date) { state() }
        addSource(snackType) { state() }
    }
    val isCompletedMeal: LiveData<Meal> get() = _isCompletedMeal
    private val _isCompletedMeal = MutableLiveData<Meal>()
    val isCompletedBookmarkMeal: LiveData<BookmarkMeal> get() = _isCompletedBookmarkMeal
    private val _isCompletedBookmarkMeal = MutableLiveData<BookmarkMeal>()
    /**
     * The stored calendar colour name is parsed into CalendarColor, and a null or unknown name
     * falls back to DEFAULT. A score with no MealScore match uses gray_100. The getter builds a
     * new mapped LiveData on every access, so observe the instance you read.
     */
    val backgroundColor: LiveData<Int>
        get() = _score.map {
            // 保存値が不正な場合はデフォルトのカレンダー色を使う
            val calendarColor = try {
                enumValueOf<CalendarColor>(pref.calendarColor() ?: "")
            } catch (e: IllegalArgumentException) {
                null
            } ?: CalendarColor.DEFAULT
            resourceProvider2.getColor(MealScore.valueOf(it)?.backgroundColor(calendarColor) ?: R.color.gray_100)
        }
    /**
     * Same lookup as backgroundColor, but it uses the score's highlight colour. This getter also
     * returns a fresh LiveData on each access.
     */
    val titleColor: LiveData<Int>
        get() = _score.map {
            val calendarColor = try {
                enumValueOf<CalendarColor>(pref.calendarColor() ?: "")
            } catch (e: IllegalArgumentException) {
                null
            } ?: CalendarColor.DEFAULT
            resourceProvider2.getColor(MealScore.valueOf(it)?.highlightColor(calendarColor) ?: R.color.gray_100)
        }

    /**
     * One-shot event that carries the feature key shown on the purchase screen; it is sent by
     * showImageSelectDialogIfPossible.
     */
    private val _showPremiumPurchase = SingleLiveEvent<String?>()
    val showPremiumPurchase: LiveData<String?> get() = _showPremiumPurchase
    /**
     * The add-photo button shows only while the first photo (position 0) is focused.
     */
    val addPhotoButtonIsVisible: LiveData<Boolean> =
        _currentPhotoPosition.map { it == 0 }
    val hasPhoto: LiveData<Boolean> = _photos.map { !it.isNullOrEmpty() }

    /**
     * Recomputed only when type emits, and it reads date at that moment. It is false for Pills or
     * while creating a bookmark. Otherwise the repository decides for the set date, or for the
     * current time when no date is set.
     */
    val isViewTypeMealCoach: LiveData<Boolean> = type.map {
        if (type.value != MealType.Pills.rawValue() && !isCreateBookmark) {
            mealCoachRepository.isDateMealCoachOngoingAndCurrentMealCoach(date.value ?: Date())
        } else false
    }

    /**
     * True only when editing an existing meal (isUpdate) on a date with an ongoing meal coach,
     * with the drink and alcohol flags unchanged from prevMeal. Not creating a bookmark is
     * required as well. It recomputes on type, snackType and the two flags, but not on date.
     */
    val canEditMealCoachMeal: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        val state = {
            val ongoing = mealCoachRepository.isDateMealCoachOngoingAndCurrentMealCoach(date.value ?: Date())
            this.value = if (ongoing && isUpdate) {
                // Any change to withDrink or withAlcohol compared with the loaded meal blocks
                // editing at once.
                if (this@AddMealDetailViewModel.prevMeal?.withDrink() == withDrink.value &&
                    this@AddMealDetailViewModel.prevMeal?.withAlcohol() == withAlcohol.value
                ) {
                    this@AddMealDetailViewModel.prevMeal?.let { prevMeal ->
                        prevMeal.type?.let { prevMealType ->
                            val mealCoachNonEditMealTypeList = listOf(MealType.Drink, MealType.Supplements, MealType.Alcohol, MealType.Pills)
                                .map { mealType -> mealType.rawValue() }
                            val mealCoachEditMealTypeList = listOf(MealType.NightSnack, MealType.Snack, MealType.Dessert)
                                .map { mealType -> mealType.rawValue() }
                            // Snack is a container type, so the comparison uses the chosen snack
                            // subtype. For example, type Snack with snackType Dessert compares as
                            // Dessert.
                            val editMealType =
                                if (type.value == MealType.Snack.rawValue()) snackType.value else type.value
                            // Locked types (Drink, Supplements, Alcohol, Pills) must keep exactly
                            // the previous type. For example, a previous Pills meal may only stay
                            // Pills.
                            if (mealCoachNonEditMealTypeList.contains(prevMealType)) {
                                prevMealType == editMealType && !isCreateBookmark
                            } else if (mealCoachEditMealTypeList.contains(prevMealType)) {
                                !mealCoachNonEditMealTypeList.contains(editMealType) &&
                                        mealCoachEditMealTypeList.contains(editMealType) &&
                                        !isCreateBookmark
                            } else {
                                !mealCoachNonEditMealTypeList.contains(editMealType) &&
                                        !mealCoachEditMealTypeList.contains(editMealType) &&
                                        !isCreateBookmark
                            }
                        }
                    } ?: false
                } else false
            } else false
        }
        addSource(type) { state() }
        addSource(snackType) { state() }
        addSource(withDrink) { state() }
        addSource(withAlcohol) { state() }
    }

    /**
     * Starts true and is replaced in init by BookmarkStatusManager.mealIsBlock().
     */
    private val _isBookmarkBlock = MutableLiveData(true)
    val isBookmarkBlock: LiveData<Boolean> get() = _isBookmarkBlock

    private val _showImageSelectDialog = SingleLiveEvent<Void>()
    val showImageSelectDialog: LiveData<Void> get() = _showImageSelectDialog

    private val _showEmojiPicker = SingleLiveEvent<Void>()
    val showEmojiPicker: LiveData<Void> get() = _showEmojiPicker

    /**
     * Private, and recomputed from the date through the same repository check; an unset date uses
     * the current time.
     */
    private val isMealCoachAvailable: LiveData<Boolean>
        get() = _date.map {
            mealCoachRepository.isDateMealCoachOngoingAndCurrentMealCoach(it ?: Date())
        }

    /**
     * Emoji title pieces in order, joined to form emptyPhotoEmoji. addEmojiText limits it to 5
     * entries.
     */
    private val emojiTextList = mutableListOf<String>()

    /**
     * These flags and prevMeal have private setters and are set by the loaders and setters below.
     * save, logging and the edit rules read them.
     */
    var isCreateBookmark = false
        private set
    private var isOnboarding = false
    var fromBookmark = false
        private set
    var prevMeal: Meal? = null
        private set
    /**
     * Set true only by getMeal. When true, saving updates instead of adds: the add count is not
     * bumped and a different log action and provider set are used.
     */
    var isUpdate = false // 新規作成・編集の状態管理
        private set

    /**
     * Sent as the ORIGIN parameter when a bookmark is created; it stays "unknown" unless
     * setBookmarkOrigin is called.
     */
    private var bookmarkOrigin: String = "unknown"

    /**
     * Chooses which records save() writes; both may be chosen at once.
     */
    enum class SaveType {
        MEAL,
        BOOKMARK
    }

    /**
     * Photo limits used by showImageSelectDialogIfPossible: FREE_PHOTO_SIZE for non-Pro users,
     * MAXIMUM_PHOTO_SIZE for everyone.
     */
    companion object {
        const val FREE_PHOTO_SIZE = 1
        const val MAXIMUM_PHOTO_SIZE = 6
    }

    init {
        _scoreList.value = listOf("1", "2", "3", "4", "5")
        _isBookmarkBlock.value = bookmarkStatusManager.mealIsBlock()
    }

    /**
     * saveTypes is a set, so adding the same type twice has no effect.
     */
    fun appendSaveType(saveType: SaveType) {
        saveTypes.add(saveType)
    }

    fun removeSaveTypes(saveType: SaveType) {
        saveTypes.remove(saveType)
    }

    fun setBookmarkOrigin(origin: String) {
        bookmarkOrigin = origin
    }

    fun setDate(date: Date?) {
        _date.value = date
    }

    /**
     * java.util.Date rolls overflow into the hour, so 12:50 plus 20 gives 13:10. The same Date
     * object is changed in place and set again so observers are told. Does nothing while no date
     * is set.
     */
    fun increaseDate(minutes: Int) {
        val date = _date.value
        date?.let {
            date.minutes += minutes
            _date.value = date
        }
    }

    /**
     * Works like increaseDate in reverse: 13:05 minus 10 gives 12:55, borrowing from the hour.
     */
    fun decreaseDate(minutes: Int) {
        val date = _date.value
        date?.let {
            date.minutes -= minutes
            _date.value = date
        }
    }

    fun setIsOnboarding(isOnboarding: Boolean = false) {
        this.isOnboarding = isOnboarding
    }

    /**
     * Loads the first meal with this id into every field and marks the view model as editing
     * (isUpdate, prevMeal). If nothing is found, no state changes.
     */
    fun getMeal(id: String) {
        mealService.fetch(id).getOrNull(0)?.let {
            _id.value = it.id
            // Photo URIs are rebuilt from each photo's id as images/<id>.jpg under the app files
            // dir. The folder is created first if it is missing.
            if (it.photos.size > 0) {
                val imagesDir = File(resourceProvider.context.filesDir.path + "/images/")
                if (!imagesDir.exists()) {
                    imagesDir.mkdirs()
                }
                _photos.value = it.photos.map { Uri.fromFile(File(imagesDir, it.id + ".jpg")) }.also {
                    it.forEach { Logger.d(it) }
                }
            }
            _emptyPhotoEmoji.value = it.emptyPhotoEmoji
            _emptyPhotoTitle.value = it.emptyPhotoTitle
            it.score?.let { score -> _score.value = score }
            // Snack subtypes are stored as their own type but edited as Snack plus a subtype. For
            // example, a stored Dessert loads as type Snack with snackType Dessert.
            if (
                listOf(MealType.Snack, MealType.Dessert, MealType.Drink,
                    MealType.Supplements, MealType.Alcohol
                ).map { mealType -> mealType.rawValue() }
                    .contains(it.type)
            ) {
                _type.value = MealType.Snack.rawValue()
                _snackType.value = it.type
            } else {
                _type.value = it.type
            }
            // A null amount, score or food list keeps whatever value is already there rather than
            // clearing it.
            it.amount?.let { amount -> _amount.value = amount }
            _date.value = it.date
            _memo.value = it.memo
            _calorie.value = it.calorie
            _carbs.value = it.carbs
            _protein.value = it.protein
            _fat.value = it.fat
            _sugar.value = it.sugar
            _sodium.value = it.sodium
            _fiber.value = it.fiber
            _withAlcohol.value = it.withAlcohol()
            _withDrink.value = it.withDrink()
            it.userFoodList?.let { list -> _userFoods.value = list }
            // Adds to any emojis already in the list rather than replacing them.
            emojiTextList.addAll(getEmojiList(it.emptyPhotoEmoji ?: ""))
            prevMeal = it

            isUpdate = true
        }
    }

    fun setIsCreateBookmark(value: Boolean) {
        isCreateBookmark = value
    }

    /**
     * Applies the bookmark's contents but keeps the day chosen before the call. For example, a
     * date set to day D at 08:00 plus a bookmark at 12:30 becomes day D at 12:30. If no date was
     * set, the bookmark's full date stays. It marks fromBookmark for logging.
     */
    fun getBookmarkForMeal(id: String) {
        // Captured before getBookmarkMeal, because that call overwrites _date with the bookmark's
        // own date.
        val date = _date.value
        getBookmarkMeal(id)
        fromBookmark = true
        mealService.fetchBookmark(id).getOrNull(0)?.let {
            date?.let { mealDate ->
                mealDate.hours = it.date.hours
                mealDate.minutes = it.date.minutes

                _date.value = mealDate
            }
        }
    }
    /**
     * Setting _id first makes saveBookmark reuse this id, overwriting the bookmark, unless MEAL is
     * also being saved.
     */
    fun getBookmarkForEdit(id: String) {
        _id.value = id
        getBookmarkForMeal(id)
    }
    /**
     * Mirrors getMeal's field loading, but it does not set isUpdate or prevMeal, so saving still
     * counts as a new meal.
     */
    private fun getBookmarkMeal(id: String) {
        mealService.fetchBookmark(id).getOrNull(0)?.let {
            if (it.photos.size > 0) {
                val imagesDir = File(resourceProvider.context.filesDir.path + "/images/")
                if (!imagesDir.exists()) {
                    imagesDir.mkdirs()
                }
                _photos.value = it.photos.map { Uri.fromFile(File(imagesDir, it.id + ".jpg")) }.also {
                    it.forEach { Logger.d(it) }
                }
            }
            _emptyPhotoEmoji.value = it.emptyPhotoEmoji
            _emptyPhotoTitle.value = it.emptyPhotoTitle
            it.score?.let { score -> _score.value = score }
            if (
                listOf(MealType.Snack, MealType.Dessert, MealType.Drink,
                    MealType.Supplements, MealType.Alcohol
                ).map { mealType -> mealType.rawValue() }
                    .contains(it.type)
            ) {
                _type.value = MealType.Snack.rawValue()
                _snackType.value = it.type
            } else {
                _type.value = it.type
            }
            it.amount?.let { amount -> _amount.value = amount }
            _memo.value = it.memo
            _calorie.value = it.calorie
            _carbs.value = it.carbs
            _protein.value = it.protein
            _date.value = it.date
            _fat.value = it.fat
            _sugar.value = it.sugar
            _sodium.value = it.sodium
            _fiber.value = it.fiber
            it.userFoodList?.let { list -> _userFoods.value = list }
            _withAlcohol.value = it.withAlcohol()
            _withDrink.value = it.withDrink()
            emojiTextList.addAll(getEmojiList(it.emptyPhotoEmoji ?: ""))
        }
    }

    /**
     * Order matters: the hard limit of 6 is checked first, then the free limit. For example, a
     * non-Pro user with 1 photo gets the purchase event, and anyone with 6 photos gets nothing.
     */
    fun showImageSelectDialogIfPossible() {
        // 写真が最大枚数まで登録済みの場合は何もしない。
        if ((_photos.value?.size ?: 0) >= MAXIMUM_PHOTO_SIZE) return

        if (!billingService.isPro() &&
            (_photos.value?.size ?: 0) >= FREE_PHOTO_SIZE
        ) {
            _showPremiumPurchase.value = "mealMultiplePhotos"
            return
        }

        _showImageSelectDialog.call()
    }

    /**
     * Appends the photo and focuses it, so the add-photo button hides once more than one photo
     * exists.
     */
    fun addPhoto(uri: Uri) {
        val photos = _photos.value?.toMutableList() ?: mutableListOf()
        photos.add(uri)
        _photos.value = photos
        _currentPhotoPosition.value = photos.lastIndex
    }

    fun focusPhoto(index: Int) {
        _currentPhotoPosition.value = index
    }

    /**
     * Replaces the photo at the focused position; nothing happens when no position is set.
     */
    fun updatePhoto(uri: Uri) {
        val photos = _photos.value?.toMutableList() ?: mutableListOf()
        val index = _currentPhotoPosition.value ?: return
        photos[index] = uri
        _photos.value = photos
    }

    /**
     * After removal, focus moves to the previous photo, floored at 0. Removing index 3 focuses 2,
     * and removing index 0 stays at 0.
     */
    fun removePhoto() {
        val photos = _photos.value?.toMutableList() ?: mutableListOf()
        val index = _currentPhotoPosition.value ?: return
        photos.removeAt(index)
        _photos.value = photos
        _currentPhotoPosition.value = (index - 1).coerceAtLeast(0)
    }

    fun setTitle(value: String) {
        _emptyPhotoTitle.value = value
    }

    /**
     * Removes the last emoji and republishes the joined text; on an empty list it publishes an
     * empty string.
     */
    fun removeLastEmojiText() {
        if (emojiTextList.size > 0) {
            emojiTextList.removeLast()
        }
        _emptyPhotoEmoji.value = emojiTextList.joinToString(separator = "")
    }

    /**
     * A sixth emoji is ignored, but the current joined text is still republished.
     */
    fun addEmojiText(value: String) {
        if (emojiTextList.size < 5) emojiTextList.add(value)
        _emptyPhotoEmoji.value = emojiTextList.joinToString(separator = "")
    }

    fun setScore(score: Int) {
        _score.value = score
    }

    fun setType(type: String?) {
        _type.value = type
    }

    fun setSnackType(snackType: String?) {
        _snackType.value = snackType
    }

    fun setAmount(value: String) {
        _amount.value = value
    }

    fun setContent(value: String) {
        _memo.value = value
    }

    /**
     * A null Nutrition clears every nutrient. This does not touch the food list, so hasNutrition
     * can stay true.
     */
    fun setNutrition(nutrition: Nutrition?) {
        _calorie.value = nutrition?.calorie
        _carbs.value = nutrition?.carbs
        _protein.value = nutrition?.protein
        _fat.value = nutrition?.fat
        _sugar.value = nutrition?.sugar
        _sodium.value = nutrition?.sodium
        _fiber.value = nutrition?.fiber
    }

    /**
     * Replacing the list recomputes every nutrient from the foods, overwriting values set by
     * setNutrition.
     */
    fun setUserFoodList(value: List<UserFood>) {
        _userFoods.value = value
        updateNutrition()
    }

    fun toggleAdditionalDrink() {
        _withDrink.value = !(_withDrink.value ?: false)
    }

    fun toggleAdditionalAlcohol() {
        _withAlcohol.value = !(_withAlcohol.value ?: false)
    }

    /**
     * Works as an upsert by id: an existing food with the same id is replaced in place, and a new
     * one is appended. A null list becomes a one-item list. The nutrient totals are then
     * recomputed.
     */
    fun updateUserFood(food: UserFood) {
        val currentFoods = _userFoods.value
        if (currentFoods == null) {
            _userFoods.value = listOf(food)
        } else {
            if (currentFoods.any { it.id == food.id }) {
                _userFoods.value = currentFoods.map { if (it.id == food.id) food else it }
            } else {
                _userFoods.value = currentFoods.toMutableList() + food
            }
        }

        updateNutrition()
    }

    /**
     * With no list, nothing is removed, but the totals are still recomputed.
     */
    fun cancelUserFood(food: UserFood) {
        _userFoods.value?.toMutableList()?.let { foods ->
            _userFoods.value = foods.filter { it.id != food.id }
        }

        updateNutrition()
    }

    /**
     * Each nutrient is the sum of the non-null values across the foods, converted to Double. For
     * example, calories 120 and 80 give 200.0. An empty list, a null list or all-null values give
     * null.
     */
    private fun updateNutrition() {
        _calorie.value = _userFoods.value?.mapNotNull { it.calorie }?.reduceOrNull { acc, i -> acc + i }?.toDouble()
        _carbs.value = _userFoods.value?.mapNotNull { it.carbohydrate }?.reduceOrNull { acc, i -> acc + i }?.toDouble()
        _protein.value = _userFoods.value?.mapNotNull { it.protein }?.reduceOrNull { acc, i -> acc + i }?.toDouble()
        _fat.value = _userFoods.value?.mapNotNull { it.fat }?.reduceOrNull { acc, i -> acc + i }?.toDouble()
        _sugar.value = _userFoods.value?.mapNotNull { it.sugar }?.reduceOrNull { acc, i -> acc + i }?.toDouble()
        _sodium.value = _userFoods.value?.mapNotNull { it.sodium }?.reduceOrNull { acc, i -> acc + i }?.toDouble()
        _fiber.value = _userFoods.value?.mapNotNull { it.fiber }?.reduceOrNull { acc, i -> acc + i }?.toDouble()
    }

    /**
     * The save targets chosen by appendSaveType and removeSaveTypes, read by save, saveBookmark
     * and getTempMealForIntuitive.
     */
    private var saveTypes = mutableSetOf<SaveType>()

    /**
     * The meal is saved before the bookmark; saveBookmark relies on MEAL being in the set to give
     * the bookmark its own new id. If the set is empty, nothing is saved.
     */
    fun save(isEditMealCoachMeal: Boolean = false) {
        if (saveTypes.contains(SaveType.MEAL)) {
            saveMeal(isEditMealCoachMeal)
        }
        if (saveTypes.contains(SaveType.BOOKMARK)) {
            saveBookmark()
        }
    }

    /**
     * Builds a snapshot without saving. It returns null when the resolved type, amount or date is
     * missing. Score and nutrition are not included.
     */
    fun getTempMealForIntuitive(): TempMealForIntuitive? {
        return TempMealForIntuitive(
            photoUriList = photos.value ?: emptyList(),
            emptyPhotoEmoji = emptyPhotoEmoji.value,
            emptyPhotoTitle = emptyPhotoTitle.value,
            type = (if (type.value == MealType.Snack.rawValue()) {
                snackType.value
            } else {
                type.value
            }) ?: return null,
            amount = amount.value ?: return null,
            date = date.value ?: return null,
            memo = memo.value,
            withAlcohol = withAlcohol.value ?: false,
            withDrink = withDrink.value ?: false,
            saveBookmark = saveTypes.contains(SaveType.BOOKMARK)
        )
    }

    /**
     * Reports whether the user has entered anything. Date, memo-free drink or alcohol flags and
     * snackType alone do not count. A photo list that is non-null but empty does count.
     */
    fun hasData(): Boolean {
        return type.value != null ||
                photos.value != null ||
                emptyPhotoEmoji.value != null ||
                emptyPhotoTitle.value != null ||
                amount.value != null ||
                score.value != null ||
                memo.value != null ||
                hasNutrition.value == true
    }

    /**
     * Only an explicit false from the mediator stops here. A null value, such as when it was never
     * observed, falls through to the elvis returns below.
     */
    private fun saveMeal(isEditMealCoachMeal: Boolean = false) {
        if (isSaveEnabledNormal.value == false) return
        val meal = Meal().apply {
            id = _id.value ?: ""
        }
        // A blank id means a new meal, so it gets an uppercase random UUID and a creation time. A
        // loaded id is kept, which overwrites the stored meal.
        if (meal.id.isEmpty()) {
            meal.id = UUID.randomUUID().toString().uppercase(Locale.getDefault())
            meal.createdAt = MetadataService.current().date
        }
        meal.emptyPhotoEmoji = emptyPhotoEmoji.value
        meal.emptyPhotoTitle = emptyPhotoTitle.value

        val imagesDirPath = resourceProvider.context.filesDir.path + "/images/"
        val imagesDir = File(imagesDirPath)
        if (!imagesDir.exists()) {
            imagesDir.mkdirs()
        }
        _photos.value?.let { photos ->
            meal.photos = RealmList()
            // A photo already inside the images folder is reused under its file name without
            // extension. Any other photo is compressed to JPEG at quality 80 with a maximum height
            // of 1000, renamed to a new <UUID>.jpg and recorded under that id.
            photos.forEach { photo ->
                val file = resourceProvider.getUriToFile(photo)
                val fileID = UUID.randomUUID().toString().uppercase(Locale.getDefault())
                val path = file?.path ?: ""
                Logger.d(path)
                if (!path.contains(imagesDir.path)) {
                    val photoFiles = Compressor(resourceProvider.context)
                        .setQuality(80)
                        .setMaxHeight(1000)
                        .setCompressFormat(Bitmap.CompressFormat.JPEG)
                        .setDestinationDirectoryPath(imagesDir.path)
                        .compressToFile(file)
                    photoFiles.renameTo(File(imagesDir, "$fileID.jpg"))
                    // Overwritten for each new photo, so it ends up holding the URI of the last
                    // photo taken from outside the images folder.
                    meal.mainPhotoAssetID = photo.toString()
                    meal.photos.add(Photo(fileID, null))
                } else {
                    val name = file?.name ?: ""
                    val fileName = name.substring(0, name.lastIndexOf('.'))
                    Logger.d(fileName)
                    meal.photos.add(Photo(fileName, null))
                }
            }
        }
        val mealType = if (type.value == MealType.Snack.rawValue()) {
            snackType.value
        } else type.value
        // Any missing score, type, amount or date ends the save here without storing the meal or
        // emitting completion.
        meal.score = score.value ?: return
        meal.type = mealType ?: return
        meal.amount = amount.value ?: return
        meal.memo = memo.value
        meal.date = date.value ?: return
        meal.updatedAt = MetadataService.current().date

        meal.calorie = _calorie.value
        meal.carbs = _carbs.value
        meal.protein = _protein.value
        meal.fat = _fat.value
        meal.sugar = _sugar.value
        meal.sodium = _sodium.value
        meal.fiber = _fiber.value

        _userFoods.value?.let {
            meal.userFoodList = RealmList(*it.toTypedArray())
        }

        // Drink and alcohol flags are stored as marker strings in this list, and withDrink() and
        // withAlcohol() on a loaded meal read them back.
        meal.additional = RealmList<String>().apply {
            if (_withAlcohol.value == true) add("withAlcohol")
            if (_withDrink.value == true) add("withDrink")
        }

        // Editing a meal-coach meal keeps the previous calculatedInfo, unless the type is Pills.
        // In every other case the value is cleared to null.
        meal.calculatedInfo = if (isEditMealCoachMeal && mealType != MealType.Pills.rawValue()) {
            prevMeal?.calculatedInfo
        } else null

        mealService.set(meal)
        // The add count increases only for new meals, not for edits.
        if (!isUpdate) pref.setAddMealCount()
        /**
         * イベントの計測
         */
        logAnalyticsService.log(
            ActionLog(
            if (isUpdate) ActionLog.ActionType.UPDATE_MEAL else ActionLog.ActionType.ADD_MEAL,
            mapOf(
                LogParameter.ID to meal.id,
                LogParameter.DATE to meal.date.toString(),
                LogParameter.SCORE to (meal.score ?: -1),
                LogParameter.TYPE to meal.type,
                LogParameter.AMOUNT to (meal.amount ?: "null"),
                LogParameter.PHOTO_COUNT to meal.photos.size,
                LogParameter.CALORIE to (meal.calorie ?: -1),
                LogParameter.CARBS to (meal.carbs ?: -1),
                LogParameter.PROTEIN to (meal.protein ?: -1),
                LogParameter.FAT to (meal.fat ?: -1),
                LogParameter.SUGAR to (meal.sugar ?: -1),
                LogParameter.SODIUM to (meal.sodium ?: -1),
                LogParameter.USER_FOOD_COUNT to (meal.userFoodList?.size ?: -1),
                LogParameter.IS_ONBOARDING to isOnboarding,
                LogParameter.FROM_BOOKMARK to fromBookmark,
            )
        ),
            if(isUpdate) LogProvider.Type.values().filter {
                // Updates are logged to every provider except LogProvider.Type.AMPLITUDE, while
                // new meals go to all providers.
                it != LogProvider.Type.AMPLITUDE
            } else LogProvider.Type.values().toList()
        )

        _isCompletedMeal.value = meal
    }

    /**
     * Follows saveMeal's steps for a BookmarkMeal. It does not set calculatedInfo or the add
     * count, and it always logs CREATE_MEAL_BOOKMARK with bookmarkOrigin.
     */
    private fun saveBookmark() {
        if (isSaveEnabledNormal.value == false) return
        val meal = BookmarkMeal().apply {
            // When the meal is saved in the same call, a new id keeps the bookmark from taking the
            // meal's id. Otherwise the id from getBookmarkForEdit is reused.
            id = if (saveTypes.contains(SaveType.MEAL)) {
                // すでに手動でmealを保存していた場合はランダムで生成
                UUID.randomUUID().toString().uppercase(Locale.getDefault())
            } else {
                _id.value ?: ""
            }
        }
        if (meal.id.isEmpty()) {
            meal.id = UUID.randomUUID().toString().uppercase(Locale.getDefault())
            meal.createdAt = MetadataService.current().date
        }
        meal.emptyPhotoEmoji = emptyPhotoEmoji.value
        meal.emptyPhotoTitle = emptyPhotoTitle.value

        val imagesDir = File(resourceProvider.context.filesDir.path + "/images/")
        if (!imagesDir.exists()) {
            imagesDir.mkdirs()
        }
        _photos.value?.let { photos ->
            meal.photos = RealmList()
            photos.forEach { photo ->
                val file = resourceProvider.getUriToFile(photo)
                val fileID = UUID.randomUUID().toString().uppercase(Locale.getDefault())
                val path = file?.path ?: ""
                Logger.d(path)
                if (!path.contains(imagesDir.path)) {
                    val photoFiles = Compressor(resourceProvider.context)
                        .setQuality(80)
                        .setMaxHeight(1000)
                        .setCompressFormat(Bitmap.CompressFormat.JPEG)
                        .setDestinationDirectoryPath(imagesDir.path)
                        .compressToFile(file)
                    photoFiles.renameTo(File(imagesDir, "$fileID.jpg"))
                    meal.mainPhotoAssetID = photo.toString()
                    meal.photos.add(Photo(fileID, null))
                } else {
                    val name = file?.name ?: ""
                    val fileName = name.substring(0, name.lastIndexOf('.'))
                    Logger.d(fileName)
                    meal.photos.add(Photo(fileName, null))
                }
            }
        }
        meal.score = score.value ?: return
        meal.type = (if (type.value == MealType.Snack.rawValue()) snackType.value else type.value) ?: return
        meal.amount = amount.value ?: return
        meal.memo = memo.value
        meal.date = date.value ?: return
        meal.updatedAt = MetadataService.current().date

        meal.calorie = _calorie.value
        meal.carbs = _carbs.value
        meal.protein = _protein.value
        meal.fat = _fat.value
        meal.sugar = _sugar.value
        meal.sodium = _sodium.value
        meal.fiber = _fiber.value

        _userFoods.value?.let {
            meal.userFoodList = RealmList(*it.toTypedArray())
        }

        meal.additional = RealmList<String>().apply {
            if (_withAlcohol.value == true) add("withAlcohol")
            if (_withDrink.value == true) add("withDrink")
        }

        mealService.setBookmark(meal)
        logAnalyticsService.log(
            /**
             * イベントの計測
             */
            ActionLog(ActionLog.ActionType.CREATE_MEAL_BOOKMARK, mapOf(
                LogParameter.ORIGIN to bookmarkOrigin
            ))
        )

        _isCompletedBookmarkMeal.value = meal
    }

    /**
     * Splits text into separate emoji strings using the EmojiSpans that EmojiCompat adds. An empty
     * input returns an empty list. If the processed result is not a Spannable, the list also stays
     * empty.
     */
    private fun getEmojiList(charSeq: CharSequence): List<String> {
        val emojis = ArrayList<String>()
        if (charSeq.isEmpty()) {
            return emojis
        }

        val sequence = EmojiCompat.get().process(charSeq, 0, charSeq.length - 1, Int.MAX_VALUE, EmojiCompat.REPLACE_STRATEGY_ALL)
        if (sequence is Spannable) {
            val spannable = sequence
            val spans = spannable.getSpans(0, spannable.length - 1, EmojiSpan::class.java)
            for (span in spans) {
                val start = spannable.getSpanStart(span)
                val end = spannable.getSpanEnd(span)
                val sequence1 = spannable.subSequence(start, end)
                emojis.add(sequence1.toString())
            }
        }

        return emojis
    }

    /**
     * Sends a one-shot event so the screen opens its emoji picker.
     */
    fun showEmojiPicker() {
        _showEmojiPicker.call()
    }
}
