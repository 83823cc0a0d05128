/*
 * Turns a meal-calculator report and the user's draft meal into stored records, either as a logged
 * meal or as a bookmark, and exposes the report to the screen through LiveData. setReport only
 * publishes values for display, while setMeal and saveBookmark each build a new Realm model and
 * hand it to MealService. Both save paths copy picked photos into the app's images directory as
 * compressed JPEGs named by a new uppercase UUID, so a photo's id always matches its file name
 * without the extension. setMeal also attaches a MealCalculatedInfo built by getCalculatedInfo
 * under the meal's id and records the meal date in date for callers to read after the save.
 */
package com.calrevex.mealligram.ui.add.meal.meal_calculator.report

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calrevex.mealligram.data.model.Alcohol
import com.calrevex.mealligram.data.model.Drink
import com.calrevex.mealligram.data.model.Meal
import com.calrevex.mealligram.data.model.MealCalculatedInfo
import com.calrevex.mealligram.data.model.Photo
import com.calrevex.mealligram.data.model.TempMealForIntuitive
import com.calrevex.mealligram.data.model.bookmark.BookmarkMeal
import com.calrevex.mealligram.data.model.meal_calculator.MealCalculatorReport
import com.calrevex.mealligram.data.service.MealService
import com.calrevex.mealligram.data.service.MetadataService
import com.calrevex.mealligram.ui.common.BaseViewModel
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.LogParameter
import com.calrevex.mealligram.util.MealligramPreferences
import com.calrevex.mealligram.util.ResourceProvider
import com.orhanobut.logger.Logger
import id.zelory.compressor.Compressor
import io.realm.RealmList
import java.io.File
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlin.math.roundToInt
import org.koin.core.KoinComponent
import org.koin.core.inject

class MealCalculatorReportViewModel : BaseViewModel(), KoinComponent {
    private val mealService: MealService by inject()
    private val pref: MealligramPreferences by inject()
    val resourceProvider: ResourceProvider by inject()
    val logAnalyticsService: LogAnalyticsService by inject()

    private val _report = MutableLiveData<MealCalculatorReport>()
    val report: LiveData<MealCalculatorReport> get() = _report

    private val _mealType = MutableLiveData<String>()
    val mealType: LiveData<String> get() = _mealType

    private val _mealAmount = MutableLiveData<String>()
    val mealAmount: LiveData<String> get() = _mealAmount

    /**
     * Written only by setMeal, after the meal is built and just before it is saved, so it stays
     * null until a meal has been saved through this view model.
     */
    var date: Date? = null
        private set

    /**
     * Assigns LiveData through value, so this must run on the main thread; the meal type is taken
     * from the report itself rather than passed in separately.
     */
    fun setReport(report: MealCalculatorReport, amount: String) {
        _report.value = report
        _mealType.value = report.mealType
        _mealAmount.value = amount
    }

    /**
     * When prevMeal is given, its id and createdAt are kept so the rebuilt meal carries the same
     * identity as the one being edited; otherwise a fresh uppercase UUID and the current metadata
     * date are used.
     */
    fun setMeal(
        report: MealCalculatorReport,
        tempMeal: TempMealForIntuitive,
        prevMeal: Meal?
    ) {
        val meal = Meal()

        meal.id = prevMeal?.id
            ?: UUID.randomUUID().toString().uppercase(Locale.getDefault())
        meal.createdAt = prevMeal?.createdAt ?: MetadataService.current().date
        meal.updatedAt = MetadataService.current().date
        meal.emptyPhotoEmoji = tempMeal.emptyPhotoEmoji
        meal.emptyPhotoTitle = tempMeal.emptyPhotoTitle

        // java.io.File drops the trailing separator, so directory.path ends in "images" and the
        // contains test below is a plain substring match against that path.
        val directory = File(resourceProvider.context.filesDir.path + "/images/")

        if (!directory.exists()) {
            directory.mkdirs()
        }

        val photoList = RealmList<Photo>()
        val photoUriList = tempMeal.photoUriList

        // map is used only for its side effect of filling photoList, one Photo per URI in the same
        // order as photoUriList.
        photoUriList.map {
            val file = resourceProvider.getUriToFile(it)
            val photoAssetID = UUID.randomUUID().toString().uppercase(Locale.getDefault())

            Logger.d(file?.path ?: "")

            // A null file or a path outside the images directory takes the compression branch; a
            // file already inside it is reused as is, so saving an edited meal again does not
            // duplicate its stored photos.
            photoList.add(
                if (file?.path?.contains(directory.path) != true) {
                    // Writes a JPEG at quality 80, scaled to at most 1000 pixels high, into the
                    // images directory under a name chosen by the compressor.
                    val compressedImageFile = Compressor(resourceProvider.context)
                        .setQuality(80)
                        .setMaxHeight(1000)
                        .setCompressFormat(Bitmap.CompressFormat.JPEG)
                        .setDestinationDirectoryPath(directory.path)
                        .compressToFile(file)

                    // Renaming to "<photoAssetID>.jpg" ties the file name to the Photo id created
                    // below, which is what lets the other branch recover the id later from the
                    // name alone.
                    compressedImageFile.renameTo(File(directory, "$photoAssetID.jpg"))

                    // 메인 사진로 등록한 사진의 assetId를 저장해둡니다.
                    meal.mainPhotoAssetID = it.toString()

                    Photo(id = photoAssetID, url = null)
                }
                else {
                    // Everything before the last dot becomes the id, e.g. "3F2A.jpg" gives "3F2A";
                    // a null file yields an empty id.
                    val imgId = file?.name?.run {
                        val lastDot = lastIndexOf('.')
                        substring(0, lastDot)
                    } ?: ""

                    Logger.d(imgId)

                    Photo(id = imgId, url = null)
                }
            )
        }

        meal.photos = photoList

        // roundToInt rounds half up, e.g. a calculated score of 72.5 is stored as 73 and 72.4 as
        // 72.
        meal.score = report.calculatedScore.roundToInt()
        meal.type = report.mealType
        meal.amount = tempMeal.amount
        meal.memo = tempMeal.memo
        meal.date = tempMeal.date
        meal.updatedAt = MetadataService.current().date

        // Each nutrient stays null when the report has no quantitative detail or no entry for it,
        // unlike the calculated info, which falls back to 0.0.
        meal.calorie = report.quantitativeDetailInfo?.calorie?.amount
        meal.carbs = report.quantitativeDetailInfo?.carbs?.amount
        meal.protein = report.quantitativeDetailInfo?.protein?.amount
        meal.fat = report.quantitativeDetailInfo?.fat?.amount
        meal.sugar = report.quantitativeDetailInfo?.sugar?.amount
        meal.sodium = report.quantitativeDetailInfo?.sodium?.amount
        meal.fiber = report.quantitativeDetailInfo?.fiber?.amount

        // The spread form copies the draft's foods into a new RealmList; an empty draft list
        // yields an empty list.
        meal.userFoodList = if (tempMeal.userFood.isEmpty()) {
            RealmList()
        } else {
            RealmList(*tempMeal.userFood.toTypedArray())
        }

        // Only flags that are set are stored, so a meal with neither alcohol nor drink gets an
        // empty list.
        meal.additional = RealmList<String>().apply {
            if (tempMeal.withAlcohol) {
                add("withAlcohol")
            }
            if (tempMeal.withDrink) {
                add("withDrink")
            }
        }

        // Passing meal.id gives the calculated info the same id as the meal it describes, so both
        // must be built after the id is settled above.
        meal.calculatedInfo = getCalculatedInfo(report, meal.id)

        date = tempMeal.date

        mealService.set(meal)
        // The counter is bumped only after the save call returns, so a save that throws does not
        // count.
        pref.setAddMealCount()
    }

    /**
     * Always creates a new bookmark with a new UUID and the current date, even when the same draft
     * is bookmarked twice.
     */
    fun saveBookmark(
        report: MealCalculatorReport,
        tempMeal: TempMealForIntuitive
    ) {
        val meal = BookmarkMeal()

        meal.id = UUID.randomUUID().toString().uppercase(Locale.getDefault())
        meal.createdAt = MetadataService.current().date
        meal.emptyPhotoEmoji = tempMeal.emptyPhotoEmoji
        meal.emptyPhotoTitle = tempMeal.emptyPhotoTitle

        val directory = File(resourceProvider.context.filesDir.path + "/images/")

        if (!directory.exists()) {
            directory.mkdirs()
        }

        val photoList = RealmList<Photo>()
        val photoUriList = tempMeal.photoUriList

        photoUriList.map {
            val file = resourceProvider.getUriToFile(it)
            val photoAssetID = UUID.randomUUID().toString().uppercase(Locale.getDefault())

            Logger.d(file?.path ?: "")

            photoList.add(
                if (file?.path?.contains(directory.path) != true) {
                    val compressedImageFile = Compressor(resourceProvider.context)
                        .setQuality(80)
                        .setMaxHeight(1000)
                        .setCompressFormat(Bitmap.CompressFormat.JPEG)
                        .setDestinationDirectoryPath(directory.path)
                        .compressToFile(file)

                    compressedImageFile.renameTo(File(directory, "$photoAssetID.jpg"))

                    // 메인 사진로 등록한 사진의 assetId를 저장해둡니다.
                    meal.mainPhotoAssetID = it.toString()

                    Photo(id = photoAssetID, url = null)
                }
                else {
                    val imgId = file?.name?.run {
                        val lastDot = lastIndexOf('.')
                        substring(0, lastDot)
                    } ?: ""

                    Logger.d(imgId)

                    Photo(id = imgId, url = null)
                }
            )
        }

        meal.photos = photoList

        meal.score = report.calculatedScore.roundToInt()
        // The type comes from the draft here, whereas setMeal takes it from the report.
        meal.type = tempMeal.type
        meal.amount = tempMeal.amount
        meal.memo = tempMeal.memo
        meal.date = tempMeal.date
        meal.updatedAt = MetadataService.current().date

        meal.calorie = report.quantitativeDetailInfo?.calorie?.amount
        meal.carbs = report.quantitativeDetailInfo?.carbs?.amount
        meal.protein = report.quantitativeDetailInfo?.protein?.amount
        meal.fat = report.quantitativeDetailInfo?.fat?.amount
        meal.sugar = report.quantitativeDetailInfo?.sugar?.amount
        meal.sodium = report.quantitativeDetailInfo?.sodium?.amount
        meal.fiber = report.quantitativeDetailInfo?.fiber?.amount

        meal.userFoodList = RealmList(*tempMeal.userFood.toTypedArray())

        meal.additional = RealmList<String>().apply {
            if (tempMeal.withAlcohol) {
                add("withAlcohol")
            }
            if (tempMeal.withDrink) {
                add("withDrink")
            }
        }

        // No calculated info is attached to bookmarks; only the summary fields above are stored.
        mealService.setBookmark(meal)

        // Records bookmark creation for analytics with the meal calculator as its origin.
        logAnalyticsService.log(
            ActionLog(
                ActionLog.ActionType.CREATE_MEAL_BOOKMARK,
                mapOf(LogParameter.ORIGIN to "meal_calculator")
            )
        )
    }

    /**
     * Copies the report into a MealCalculatedInfo keyed by mealId, replacing every missing amount
     * with 0.0 and every missing list with an empty one so the stored record has no null nutrients
     * or lists.
     */
    private fun getCalculatedInfo(report: MealCalculatorReport, mealId: String): MealCalculatedInfo {
        return MealCalculatedInfo().apply {
            id = mealId
            supplements = report.supplements
            // Calorie is read from the quantitative detail, while calorieGrade at the end is read
            // from the intuitive detail.
            calorie = report.quantitativeDetailInfo?.calorie?.amount ?: 0.0
            mealType = report.mealType
            calculatedType = report.calculatedType
            calculatedScore = report.calculatedScore

            intuitiveCarbs = report.intuitiveDetailInfo?.carbs?.amount ?: 0.0
            intuitiveProtein = report.intuitiveDetailInfo?.protein?.amount ?: 0.0
            intuitiveFat = report.intuitiveDetailInfo?.fat?.amount ?: 0.0
            intuitiveSugar = report.intuitiveDetailInfo?.sugar?.amount ?: 0.0
            intuitiveSodium = report.intuitiveDetailInfo?.sodium?.amount ?: 0.0
            intuitiveFiber = report.intuitiveDetailInfo?.fiber?.amount ?: 0.0

            intuitionAdditionalAmount = report.intuitionAdditionalAmount

            // Each list is copied element by element into a fresh RealmList; a null list in the
            // report produces an empty one.
            alcoholList = RealmList<Alcohol>().apply {
                report.alcoholList?.map {
                    add(it)
                }
            }
            drinkList = RealmList<Drink>().apply {
                report.drinkList?.map {
                    add(it)
                }
            }

            intuitionAdditionalWeightList = RealmList<String>().apply {
                report.intuitionAdditionalWeightList?.map {
                    add(it)
                }
            }

            quantitativeAdditionalWeightList = RealmList<String>().apply {
                report.quantitativeAdditionalWeightList?.map {
                    add(it)
                }
            }

            quantitativeCarbs = report.quantitativeDetailInfo?.carbs?.amount ?: 0.0
            quantitativeProtein = report.quantitativeDetailInfo?.protein?.amount ?: 0.0
            quantitativeFat = report.quantitativeDetailInfo?.fat?.amount ?: 0.0
            quantitativeSugar = report.quantitativeDetailInfo?.sugar?.amount ?: 0.0
            quantitativeSodium = report.quantitativeDetailInfo?.sodium?.amount ?: 0.0
            quantitativeFiber = report.quantitativeDetailInfo?.fiber?.amount ?: 0.0

            // A missing grade is stored as the literal string "Null", not as null, so readers must
            // compare against that text.
            calorieGrade = report.intuitiveDetailInfo?.calorie?.grade ?: "Null"
        }
    }
}
