/*
 * Turns one stored Meal into LiveData fields for a meal detail screen, and for meals made with the
 * meal calculator it asks the repository for a report. setMeal is the entry point: it fills every
 * display field, builds the row list for the calculated breakdown from the meal's
 * MealCalculatedInfo, and then calls fetchMealCalculatorReport when that info exists. The row
 * builders each return one section of MealDetailCalculateMealType rows (a header, then items,
 * lines, chips and a closing padding), and getCalculatedMealData joins them in a fixed order.
 * setDate, deleteMeal and setNutritionUnit change the meal or its display after it has been
 * loaded. The report request runs on the io scheduler, and its result or error is posted back on
 * the main thread.
 */
package com.calrevex.mealligram.ui.add.meal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Alcohol
import com.calrevex.mealligram.data.model.Drink
import com.calrevex.mealligram.data.model.IntuitionAdditionalAmount
import com.calrevex.mealligram.data.model.Meal
import com.calrevex.mealligram.data.model.MealCalculatedInfo
import com.calrevex.mealligram.data.model.MealType
import com.calrevex.mealligram.data.model.Photo
import com.calrevex.mealligram.data.model.UserFood
import com.calrevex.mealligram.data.model.meal_calculator.MealCalculatorIntuitiveBody
import com.calrevex.mealligram.data.model.meal_calculator.MealCalculatorQuantitativeBody
import com.calrevex.mealligram.data.model.meal_calculator.MealCalculatorReport
import com.calrevex.mealligram.data.model.meal_calculator.NutritionUnit
import com.calrevex.mealligram.data.repository.MealCalculatorRepository
import com.calrevex.mealligram.data.service.BillingService
import com.calrevex.mealligram.data.service.MealService
import com.calrevex.mealligram.extension.removeZerosFromEnd
import com.calrevex.mealligram.extension.timeString
import com.calrevex.mealligram.extension.toLocalDate
import com.calrevex.mealligram.ui.add.meal.meal_calculator.intuitive.MealCalculatorIntuitiveAlcoholViewModel
import com.calrevex.mealligram.ui.add.meal.meal_calculator.intuitive.MealCalculatorIntuitiveDrinkViewModel
import com.calrevex.mealligram.ui.add.meal.meal_calculator.intuitive.MealCalculatorIntuitiveEtcViewModel
import com.calrevex.mealligram.ui.add.meal.meal_calculator.quantitative.MealCalculatorQuantitativeAdditionalViewModel
import com.calrevex.mealligram.ui.common.BaseViewModel
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.LogParameter
import com.calrevex.mealligram.util.MealligramPreferences
import com.calrevex.mealligram.util.ResourceProvider2
import com.calrevex.mealligram.util.roundTo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.koin.core.KoinComponent
import org.koin.core.inject
import java.util.Date
import kotlin.math.roundToInt

/**
 * The dependencies come from Koin through KoinComponent and inject, so this view model needs no
 * constructor arguments; each one is resolved lazily on first use.
 */
class MealDetailViewModel : BaseViewModel(), KoinComponent {

    val resourceProvider: ResourceProvider2 by inject()
    private val mealService: MealService by inject()
    private val logAnalyticsService: LogAnalyticsService by inject()
    private val billingService: BillingService by inject()
    private val mealCalculatorRepository: MealCalculatorRepository by inject()
    private val pref: MealligramPreferences by inject()

    private val _title = MutableLiveData<String?>("")
    private val _id = MutableLiveData<String?>("")
    private val _photos = MutableLiveData<List<Photo>?>()
    private val _emptyPhotoEmoji = MutableLiveData<String?>()
    private val _emptyPhotoTitle = MutableLiveData<String?>()
    private val _score = MutableLiveData<Int?>()
    private val _calculatedScore = MutableLiveData<Double?>()
    private val _typeLocalizeText = MutableLiveData<String?>()
    private val _amount = MutableLiveData<String?>()
    private val _date = MutableLiveData<Date?>()
    private val _memo = MutableLiveData<String?>()
    private val _dateAndAmount = MutableLiveData<String?>()

    private val _hasNoNutritionInformation = MutableLiveData<Boolean?>()
    private val _hasNutrition = MutableLiveData<Boolean?>()
    private val _calorie = MutableLiveData<Float?>()
    private val _carbs = MutableLiveData<Float?>()
    private val _protein = MutableLiveData<Float?>()
    private val _fat = MutableLiveData<Float?>()
    private val _sugar = MutableLiveData<Float?>()
    private val _sodium = MutableLiveData<Float?>()
    private val _fiber = MutableLiveData<Float?>()

    private val _showUserFoodLabel = MutableLiveData<Boolean?>(false)
    private val _userFoods = MutableLiveData<List<UserFood>?>()
    private val _isCalculatedMeal = MutableLiveData<Boolean?>(false)
    private val _calculatedMealData = MutableLiveData<List<MealDetailCalculateMealType>?>()
    private val _calculatorReport = MutableLiveData<MealCalculatorReport?>(null)
    private val _isCalculatorReportLoading = MutableLiveData<Boolean?>(false)
    private val _calculatorReportError = MutableLiveData<Throwable?>()
    private val _meal = MutableLiveData<Meal?>()
    /**
     * The starting unit is read from preferences once, when the view model is built; after that
     * only setNutritionUnit changes it.
     */
    private val _nutritionUnit = MutableLiveData<NutritionUnit?>(
        if(pref.isNutritionUnitQuantitative()) {
            NutritionUnit.Quantitative
        } else {
            NutritionUnit.Intuitive
        }
    )


    val title: LiveData<String?> get() = _title
    val id: LiveData<String?> get() = _id
    val photos: LiveData<List<Photo>?> get() = _photos
    val emptyPhotoEmoji: LiveData<String?> get() = _emptyPhotoEmoji
    val emptyPhotoTitle: LiveData<String?> get() = _emptyPhotoTitle
    val score: LiveData<Int?> get() = _score
    val calculatedScore: LiveData<Double?> get() = _calculatedScore
    val type: LiveData<String?> get() = _typeLocalizeText
    val amount: LiveData<String?> get() = _amount
    val date: LiveData<Date?> get() = _date
    val memo: LiveData<String?> get() = _memo
    val dateAndAmount: LiveData<String?> get() = _dateAndAmount
    val hasNoNutritionInformation: LiveData<Boolean?> get() = _hasNoNutritionInformation
    val hasNutrition: LiveData<Boolean?> get() = _hasNutrition
    val calorie: LiveData<Float?> get() = _calorie
    val carbs: LiveData<Float?> get() = _carbs
    val protein: LiveData<Float?> get() = _protein
    val fat: LiveData<Float?> get() = _fat
    val sugar: LiveData<Float?> get() = _sugar
    val sodium: LiveData<Float?> get() = _sodium
    val fiber: LiveData<Float?> get() = _fiber

    val showUserFoodLabel: LiveData<Boolean?> get() = _showUserFoodLabel
    val userFoods: LiveData<List<UserFood>?> get() = _userFoods
    val isCalculatedMeal: LiveData<Boolean?> get() = _isCalculatedMeal
    val calculatedMealData: LiveData<List<MealDetailCalculateMealType>?> get() = _calculatedMealData
    val calculatorReport: LiveData<MealCalculatorReport?> get() = _calculatorReport
    val isCalculatorReportLoading: LiveData<Boolean?> get() = _isCalculatorReportLoading
    val calculatorReportError : LiveData<Throwable?> get() = _calculatorReportError
    val meal : LiveData<Meal?> get() = _meal
    val nutritionUnit : LiveData<NutritionUnit?> get() = _nutritionUnit

    /**
     * Holds the loaded meal's calculator info so that fetchMealCalculatorReport can rebuild its
     * request later without the caller passing the meal again.
     */
    private var calculatedInfo: MealCalculatedInfo? = null

    /**
     * Passes BillingService's own LiveData straight through instead of copying it, so premium
     * changes reach observers without anything being done here.
     */
    val hasPremium: LiveData<Boolean> = billingService.hasPremium

    /**
     * Set by setMeal. It is true only for the five main meal types it checks there.
     */
    private var isMajorMeal = false // 주식 여부
    /**
     * Read by fetchMealCalculatorReport, which returns early when this is false. Because setMeal
     * starts that fetch itself, this has to be set before setMeal for the check to apply to the
     * first load.
     */
    var isMine = true // 내 식사 기록인지 여부

    /**
     * Loads a meal by id and reuses setMeal(Meal); if fetch gives no result, nothing is changed
     * and no field is cleared.
     */
    fun setMeal(id: String) {
        val item = mealService.fetch(id).firstOrNull() ?: return
        setMeal(item)
    }

    /**
     * Writes _meal first because getCalculatedMealData, called further down, reads
     * meal.value?.type to decide which sections it shows.
     */
    fun setMeal(item: Meal) {
        _meal.value = item
        _id.value = item.id

        // Photos are never left null: a meal with no photos gets an empty list.
        if (item.photos.size > 0) {
            _photos.value = item.photos
        } else {
            _photos.value = emptyList()
        }
        _emptyPhotoEmoji.value = item.emptyPhotoEmoji
        _emptyPhotoTitle.value = item.emptyPhotoTitle

        // Score, calculated score and amount are only written when present, so a null value here
        // leaves whatever an earlier setMeal call stored.
        item.score?.toInt()?.let {
            _score.value = it
        }
        item.calculatedInfo?.calculatedScore?.let {
            _calculatedScore.value = it
        }

        _typeLocalizeText.value = item.typeText(resourceProvider.requireContext)
        // MealType.valueOf here returns a nullable value, and null is treated as Breakfast, so a
        // meal whose type resolves to nothing still counts as a major meal.
        val isMajor = arrayListOf(MealType.Breakfast, MealType.Brunch, MealType.Lunch, MealType.LateLunch, MealType.Dinner).contains(MealType.valueOf(item.type) ?: MealType.Breakfast)
        isMajorMeal = isMajor

        item.amount?.let {
            _amount.value = it
        }
        _date.value = item.date
        _memo.value = item.memo

        // The title shows only the day, month and year of the meal's date; the time goes into
        // dateAndAmount instead.
        val date = item.date.toLocalDate()
        _title.value = "%s".format(resourceProvider.getDayMonthYear(date))
        // With an amount the text is the time, a middle dot, then the amount looked up through
        // resourceProvider.getString; without one it is only the time.
        val amountAndDate = item.amount?.let {
            "%s ・ %s".format(item.date.timeString, resourceProvider.getString(it))
        } ?: item.date.timeString
        _dateAndAmount.value = amountAndDate

        // Stays null when the user food list is null. For an empty list, all returns true, so an
        // empty list counts as having no nutrition information.
        _hasNoNutritionInformation.value = item.userFoodList?.all {
            it.calorie == null &&
                    it.carbohydrate == null &&
                    it.protein == null &&
                    it.fat == null &&
                    it.sugar == null &&
                    it.sodium == null &&
                    it.fiber == null
        }

        _calorie.value = item.calorie?.toFloat()
        _carbs.value = item.carbs?.toFloat()
        _protein.value = item.protein?.toFloat()
        _fat.value = item.fat?.toFloat()
        _sugar.value = item.sugar?.toFloat()
        _sodium.value = item.sodium?.toFloat()
        _fiber.value = item.fiber?.toFloat()

        // True when any stored nutrient is above zero or any user food exists; a null nutrient
        // counts as 0.0. For example, a meal with calorie null, fiber 0.5 and no user foods gives
        // true.
        _hasNutrition.value = (item.calorie ?: 0.0) > 0 ||
                (item.carbs ?: 0.0) > 0 ||
                (item.protein ?: 0.0) > 0 ||
                (item.fat ?: 0.0) > 0 ||
                (item.sugar ?: 0.0) > 0 ||
                (item.sodium ?: 0.0) > 0 ||
                (item.fiber ?: 0.0) > 0 ||
                !item.userFoodList.isNullOrEmpty()

        // The user food label is shown only when the meal has user foods and was also made with
        // the calculator.
        _showUserFoodLabel.value = !item.userFoodList.isNullOrEmpty() && item.calculatedInfo != null
        _userFoods.value = item.userFoodList ?: emptyList()
        calculatedInfo = item.calculatedInfo
        _isCalculatedMeal.value = calculatedInfo != null

        // If any user food has fiber above zero, the quantitative breakdown leaves out its own
        // fiber section; see getQuantitativeFiber.
        val hasFiberUserFood = item.userFoodList?.any { (it.fiber ?: 0f) > 0 } ?: false
        // This has to run after _meal is set above, because the section builders read the meal
        // type from it.
        _calculatedMealData.value = getCalculatedMealData(item.calculatedInfo, hasFiberUserFood)

        // 계산기를 이용해 만들어진 기록이라면 계산 결과를 받아옴
        if (null != calculatedInfo) {
            // Sends a network request every time setMeal is called for a calculated meal, as long
            // as isMine is true.
            fetchMealCalculatorReport()
        }
    }

    /**
     * A plain getter for the flag set in setMeal; it stays false until a meal has been set.
     */
    fun isMajorMeal() = isMajorMeal

    /**
     * Takes the id from the LiveData that setMeal filled, deletes the meal through MealService and
     * then logs a DELETE_MEAL action with that id.
     */
    fun deleteMeal() {
        val id = _id.value.orEmpty()
        mealService.delete(id)
        logAnalyticsService.log(ActionLog(ActionLog.ActionType.DELETE_MEAL, mapOf(LogParameter.ID to id)))
    }

    /**
     * Does nothing until a meal has been set. Otherwise it saves the new date through MealService
     * first and then updates the date and the title built from it.
     */
    fun setDate(date: Date) {
        val id = _id.value ?: return
        mealService.updateDate(id, date)
        _date.value = date
        val date1 = date.toLocalDate()
        _title.value = "%s".format(resourceProvider.getDayMonthYear(date1))
    }

    /**
     * Only changes what is shown. It does not write the choice back to preferences.
     */
    fun setNutritionUnit(value: NutritionUnit) {
        _nutritionUnit.value = value
    }

    /**
     * Builds a calculator request from the cached calculatedInfo and publishes either the report
     * or the error. The loading flag goes true before the request starts and false in both
     * callbacks.
     */
    fun fetchMealCalculatorReport() {
        // Reports are fetched only for the user's own meals.
        if (!isMine) return
        val data = calculatedInfo ?: return
        // If no meal is loaded or its type is null, the request is sent with the type string
        // "lunch".
        val mealType = meal.value?.type ?: "lunch"
        _isCalculatorReportLoading.value = true

        // copyFromRealm gives a detached copy of a managed Realm object, so the lists and values
        // read below are plain data and no longer tied to the Realm instance.
        val copied = if (data.isManaged) mealService.realm.copyFromRealm(data) else data

        // Only the exact string "intuitive" takes the first branch; any other value, including
        // null, is sent as a quantitative request.
        when (copied.calculatedType) {
            "intuitive" -> {
                val weightList = copied.intuitionAdditionalWeightList.toList()
                val drinkList = copied.drinkList.toList()
                val alcoholList = copied.alcoholList.toList()

                // For meal types whose raw value matches Drink, Alcohol or Supplements, the carbs,
                // protein and fiber are sent as 0.0. For example, a drink entry with 2 stored fist
                // portions of carbs still sends 0.0.
                val requestMainMealType = listOf(MealType.Drink, MealType.Alcohol, MealType.Supplements).map { it.rawValue() }.contains(mealType)

                val body = MealCalculatorIntuitiveBody(
                    intuitiveCarbs = if (requestMainMealType) 0.0 else copied.intuitiveCarbs,
                    intuitiveProtein = if (requestMainMealType) 0.0 else copied.intuitiveProtein,
                    intuitiveFiber = if (requestMainMealType) 0.0 else copied.intuitiveFiber,
                    intuitionAdditionalAmount = copied.intuitionAdditionalAmount,
                    intuitionAdditionalWeightList = weightList,
                    drinkList = drinkList,
                    alcoholList = alcoholList,
                    supplements = copied.supplements,
                    mealType = mealType,
                )
                // The request runs on the io scheduler and its callbacks run on the main thread,
                // which is why they can set LiveData values directly.
                val disposable = mealCalculatorRepository.calculateMealWithIntuitive(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            _calculatorReport.value = it
                            _isCalculatorReportLoading.value = false
                        },
                        {
                            _calculatorReportError.value = it
                            _isCalculatorReportLoading.value = false
                        }
                    )
                // The subscription goes to the base class's disposeOnCleared; each call to this
                // method adds one more subscription there.
                disposeOnCleared(disposable)
            }

            else -> {

                // The quantitative body also sends intuitiveFiber, and always sets its calculated
                // type to "quantitative".
                val body = MealCalculatorQuantitativeBody(
                    calorie = copied.calorie,
                    quantitativeCarbs = copied.quantitativeCarbs,
                    quantitativeProtein = copied.quantitativeProtein,
                    quantitativeFat = copied.quantitativeFat,
                    quantitativeSugar = copied.quantitativeSugar,
                    quantitativeSodium = copied.quantitativeSodium,
                    quantitativeFiber = copied.quantitativeFiber,
                    quantitativeAdditionalWeightList = copied.quantitativeAdditionalWeightList,
                    intuitiveFiber = copied.intuitiveFiber,
                    calculatedType = "quantitative",
                    mealType = mealType,
                )
                val disposable = mealCalculatorRepository.calculateMealWithQuantitative(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            _calculatorReport.value = it
                            _isCalculatorReportLoading.value = false
                        },
                        {
                            _calculatorReportError.value = it
                            _isCalculatorReportLoading.value = false
                        }
                    )
                disposeOnCleared(disposable)
            }
        }
    }

    /**
     * Returns an empty list for a meal without calculator info. Otherwise it concatenates sections
     * in order: for intuitive meals, the meal makeup, additional notes, drinks, alcohol and
     * supplements; for quantitative meals, fiber and then the additional weights.
     */
    private fun getCalculatedMealData(calculatedMeal: MealCalculatedInfo?, hasFiberUserFood: Boolean): List<MealDetailCalculateMealType> {
        if (null == calculatedMeal) return emptyList()

        val items = mutableListOf<MealDetailCalculateMealType>()
        // This chooses on calculatedTypeEnum(), while the report request chooses on the raw
        // calculatedType string.
        when (calculatedMeal.calculatedTypeEnum()) {
            MealCalculatedInfo.CalculatedType.intuitive -> {
                // Passes the type of the meal in _meal, so setMeal has to store the meal before it
                // calls here.
                items.addAll(getMajorNutritionItems(calculatedMeal, meal.value?.type))
                items.addAll(
                    getAdditionalItems(
                        additionalAmount = calculatedMeal.intuitionAdditionalAmount,
                        weightList = calculatedMeal.intuitionAdditionalWeightList
                    )
                )
                items.addAll(getDrinkList(calculatedMeal.drinkList))
                items.addAll(getAlcoholList(calculatedMeal.alcoholList))
                calculatedMeal.supplements?.let { supplements ->
                    items.addAll(getSupplementList(supplements))
                }
            }

            MealCalculatedInfo.CalculatedType.quantitative -> {
                items.addAll(getQuantitativeFiber(calculatedMeal.intuitiveFiber ?: 0.0, hasFiberUserFood, meal.value?.type))
                items.addAll(getQuantitativeAdditionalWeightList(calculatedMeal.quantitativeAdditionalWeightList))
            }
        }

        return items
    }

    /**
     * Builds the meal makeup section of fist-sized portions of carbs, protein and vegetables.
     * Nothing is built when the type does not resolve, when it is Drink, Alcohol or Supplements,
     * or when all three amounts are zero or less.
     */
    private fun getMajorNutritionItems(calculatedMeal: MealCalculatedInfo, mealType: String?): ArrayList<MealDetailCalculateMealType> {
        // 식사가 아닌 경우 구성 미표시
        val type = MealType.valueOf(mealType) ?: return arrayListOf()
        val mainMealType = listOf(MealType.Drink, MealType.Alcohol, MealType.Supplements)
        if (mainMealType.contains(type)) return arrayListOf()

        val items = arrayListOf<MealDetailCalculateMealType>()

        val carbs = calculatedMeal.intuitiveCarbs ?: 0.0
        val protein = calculatedMeal.intuitiveProtein ?: 0.0
        val fiber = calculatedMeal.intuitiveFiber ?: 0.0

        // Null amounts count as 0.0, so a section with no positive amount returns an empty list
        // without a header.
        if (!(carbs > 0 || protein > 0 || fiber > 0)) {
            return items
        }

        items.add(MealDetailCalculateMealType.Header("식사 구성"))

        if (carbs > 0) {
            items.add(
                MealDetailCalculateMealType.Item(
                    icon = R.drawable.icon_carbs_color_24,
                    text = "탄수화물",
                    value = "${carbs.removeZerosFromEnd()}주먹"
                )
            )
            items.add(MealDetailCalculateMealType.Line)
        }

        if (protein > 0) {
            items.add(
                MealDetailCalculateMealType.Item(
                    icon = R.drawable.icon_protein_color_24,
                    text = "단백질",
                    value = "${protein.removeZerosFromEnd()}주먹"
                )
            )
            items.add(MealDetailCalculateMealType.Line)
        }

        if (fiber > 0) {
            items.add(
                MealDetailCalculateMealType.Item(
                    icon = R.drawable.icon_vegetable_color_24,
                    text = "채소",
                    value = "${fiber.removeZerosFromEnd()}주먹"
                )
            )
            items.add(MealDetailCalculateMealType.Line)
        }

        // Each item is followed by a Line, so the last Line is removed to end the section with the
        // padding row. For example, carbs 1.5 and protein 0 give Header, carbs Item, Padding.
        if (items.lastOrNull() == MealDetailCalculateMealType.Line) items.removeLast()
        items.add(MealDetailCalculateMealType.Padding())
        return items
    }

    /**
     * Returns an empty list only when there is no additional amount and the weight list is empty;
     * otherwise it may return a notes section, a chip row of weights, or both.
     */
    private fun getAdditionalItems(additionalAmount: IntuitionAdditionalAmount?, weightList: List<String>): ArrayList<MealDetailCalculateMealType> {
        if (null == additionalAmount && weightList.isEmpty()) {
            return arrayListOf()
        }

        val items = arrayListOf<MealDetailCalculateMealType>()
        // The return inside this let block is a non-local return from an inline lambda, so it
        // leaves getAdditionalItems itself and not only the block.
        additionalAmount?.let { amount ->
            val typeList = amount.getTypeWithValueList()
                .filter { it.second > 0 }

            // Only types with a value above zero are kept; when none are left, the function
            // returns at once with an empty list.
            if (typeList.isEmpty()) return arrayListOf()

            items.add(MealDetailCalculateMealType.Header("특이사항"))
            for ((type, value) in typeList) {
                // Picks the grade label whose value matches the stored one after both are rounded
                // by roundTo to 2 places; if no grade matches, the label is a dash.
                val text = type.gradeTextAndValueList().find { roundTo(it.second, 2) == roundTo(value, 2) }?.first ?: "-"
                items.add(
                    MealDetailCalculateMealType.Item(
                        icon = type.iconRes24(),
                        text = type.text(),
                        value = text
                    )
                )
                items.add(MealDetailCalculateMealType.Line)
            }
        }

        // Weight names that are not entries of IntuitionAdditionalWeight are dropped, because
        // Enum.valueOf throws IllegalArgumentException for them. The chip row is still added even
        // if every name was dropped.
        if (weightList.isNotEmpty()) {
            val weights = weightList
                .mapNotNull {
                    try {
                        MealCalculatorIntuitiveEtcViewModel.IntuitionAdditionalWeight.valueOf(it)
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                }
                .map { it.text }
            // The padding of 16f comes before the chip row, whether or not a notes header came
            // before it.
            items.add(MealDetailCalculateMealType.Padding(16f))
            items.add(MealDetailCalculateMealType.Chip(weights))
            items.add(MealDetailCalculateMealType.Line)
        }

        if (items.lastOrNull() == MealDetailCalculateMealType.Line) items.removeLast()
        items.add(MealDetailCalculateMealType.Padding())
        return items
    }

    /**
     * Each drink becomes one item with its amount in mL, then an optional chip row of its
     * additions, then a Line; the last Line is replaced by padding.
     */
    private fun getDrinkList(drinkList: List<Drink>): ArrayList<MealDetailCalculateMealType> {
        if (drinkList.isEmpty()) return arrayListOf()
        val items = arrayListOf<MealDetailCalculateMealType>()
        items.add(MealDetailCalculateMealType.Header("음료"))
        // The label is numbered only when there is more than one drink, counting from one. For
        // example, index 0 of two drinks becomes the first numbered label.
        drinkList.forEachIndexed { index, drink ->
            items.add(
                MealDetailCalculateMealType.Item(
                    icon = R.drawable.icon_coffee_color_24,
                    text = if (drinkList.size > 1) "${index + 1}번째 음료" else "음료",
                    value = "${drink.amount.removeZerosFromEnd()}mL"
                )
            )
            // Main additions come before sub additions in the chip row. Names that are not entries
            // of their enum are skipped, and the row is built only when either list is non-empty.
            if (drink.mainAdditional.isNotEmpty() || drink.subAdditional.isNotEmpty()) {
                val chip = arrayListOf<String>()
                val mainAdditionalList = drink.mainAdditional
                    .mapNotNull {
                        try {
                            MealCalculatorIntuitiveDrinkViewModel.DrinkMainAdditional.valueOf(it)
                        } catch (e: IllegalArgumentException) {
                            null
                        }
                    }
                    .map { it.text }
                for (item in mainAdditionalList) {
                    chip.add(item)
                }
                val subAdditionalList = drink.subAdditional
                    .mapNotNull {
                        try {
                            MealCalculatorIntuitiveDrinkViewModel.DrinkSubAdditional.valueOf(it)
                        } catch (e: IllegalArgumentException) {
                            null
                        }
                    }
                    .map { it.text }
                for (item in subAdditionalList) {
                    chip.add(item)
                }
                items.add(
                    MealDetailCalculateMealType.Chip(chip)
                )
            }
            items.add(MealDetailCalculateMealType.Line)
        }

        if (items.lastOrNull() == MealDetailCalculateMealType.Line) items.removeLast()
        items.add(MealDetailCalculateMealType.Padding())

        return items
    }

    /**
     * Each alcohol becomes one item showing its type name, icon and amount with a unit. An unknown
     * type or unit falls back to the default label, unit and soju icon.
     */
    private fun getAlcoholList(alcoholList: List<Alcohol>): ArrayList<MealDetailCalculateMealType> {
        if (alcoholList.isEmpty()) return arrayListOf()

        val items = arrayListOf<MealDetailCalculateMealType>()
        items.add(MealDetailCalculateMealType.Header("술"))
        alcoholList.forEach { alcohol ->
            val type = try {
                MealCalculatorIntuitiveAlcoholViewModel.AlcoholType.valueOf(alcohol.name)
            } catch (e: IllegalArgumentException) {
                null
            }
            val name = type?.text ?: "술"
            // The unit works the same way: an unknown unit name becomes null, and the default unit
            // text is used.
            val unit = try {
                MealCalculatorIntuitiveAlcoholViewModel.AlcoholUnit.valueOf(alcohol.unit)
            } catch (e: IllegalArgumentException) {
                null
            }?.text ?: "잔"
            items.add(
                MealDetailCalculateMealType.Item(
                    icon = type?.icon24() ?: R.drawable.icon_soju_color_24,
                    text = name,
                    value = "${alcohol.amount.removeZerosFromEnd()}${unit}"
                )
            )
            items.add(MealDetailCalculateMealType.Line)
        }

        if (items.lastOrNull() == MealDetailCalculateMealType.Line) items.removeLast()
        items.add(MealDetailCalculateMealType.Padding())

        return items
    }

    /**
     * Always builds a header, one item and padding, with no Line in between. The amount is rounded
     * to a whole number with roundToInt, so 249.6 is shown as 250 mL.
     */
    private fun getSupplementList(supplement: Double): ArrayList<MealDetailCalculateMealType> {
        val items = arrayListOf<MealDetailCalculateMealType>()
        items.add(MealDetailCalculateMealType.Header("보충제"))
        items.add(
            MealDetailCalculateMealType.Item(
                icon = R.drawable.icon_proteinshake_color_24,
                text = "보충제",
                value = "${supplement.roundToInt()}mL"
            )
        )
        items.add(MealDetailCalculateMealType.Padding())
        return items
    }

    /**
     * Builds the vegetable row for a quantitative meal. It is skipped for Drink, Alcohol and
     * Supplements types, for types that do not resolve, and when any user food already has fiber.
     */
    private fun getQuantitativeFiber(fiber: Double, hasFiberUserFood: Boolean, mealType: String?): ArrayList<MealDetailCalculateMealType> {
        val type = MealType.valueOf(mealType) ?: return arrayListOf()
        val mainMealType = listOf(MealType.Drink, MealType.Alcohol, MealType.Supplements)
        if (mainMealType.contains(type)) return arrayListOf()

        // userFood 섬유질 값 존재 시 미표시
        if (hasFiberUserFood) return arrayListOf()

        val items = arrayListOf<MealDetailCalculateMealType>()
        // A positive fiber amount gets the normal header. Zero or less gets the EmptyFiber row
        // instead, but the vegetable item is added in both cases.
        if (fiber > 0) {
            items.add(MealDetailCalculateMealType.Header("식이섬유"))
        } else {
            items.add(MealDetailCalculateMealType.EmptyFiber)
        }
        items.add(
            MealDetailCalculateMealType.Item(
                icon = R.drawable.icon_vegetable_color_24,
                text = "채소",
                value = "${fiber.removeZerosFromEnd()}주먹"
            )
        )
        items.add(MealDetailCalculateMealType.Padding())
        return items
    }

    /**
     * Turns stored weight names into QuantitativeMajorAdditionalWeight entries, skipping names
     * that are not entries, and then groups them into soup, sauce and oil rows.
     */
    private fun getQuantitativeAdditionalWeightList(weightList: List<String>): ArrayList<MealDetailCalculateMealType> {
        if (weightList.isEmpty()) return arrayListOf()
        val items = arrayListOf<MealDetailCalculateMealType>()

        val weights = weightList
            .mapNotNull {
                try {
                    MealCalculatorQuantitativeAdditionalViewModel.QuantitativeMajorAdditionalWeight.valueOf(it)
                } catch (e: IllegalArgumentException) {
                    null
                }
            }

        // A weight goes into each group whose list contains it. A weight in none of the three
        // lists is not shown anywhere.
        val soupList = weights.filter { MealCalculatorQuantitativeAdditionalViewModel.QuantitativeMajorAdditionalWeight.quantitativeAdditionalSoupWeightList.contains(it) }
        val sauceList = weights.filter { MealCalculatorQuantitativeAdditionalViewModel.QuantitativeMajorAdditionalWeight.quantitativeAdditionalSauceWeightList.contains(it) }
        val oilList = weights.filter { MealCalculatorQuantitativeAdditionalViewModel.QuantitativeMajorAdditionalWeight.quantitativeAdditionalOilWeightList.contains(it) }

        // The header is added whenever the weight list is non-empty, even if none of the three
        // groups ends up with any entries.
        items.add(MealDetailCalculateMealType.Header("특이사항"))
        if (soupList.isNotEmpty()) {
            items.add(MealDetailCalculateMealType.Item(icon = R.drawable.icon_soup_color_24, text = "국물", value = ""))
            items.add(MealDetailCalculateMealType.Chip(soupList.map { it.text }))
            items.add(MealDetailCalculateMealType.Line)
        }
        if (sauceList.isNotEmpty()) {
            items.add(MealDetailCalculateMealType.Item(icon = R.drawable.icon_jam_color_24, text = "양념", value = ""))
            items.add(MealDetailCalculateMealType.Chip(sauceList.map { it.text }))
            items.add(MealDetailCalculateMealType.Line)
        }
        // The oil group is the last one and adds no Line, so unlike the other builders this one
        // has no trailing Line to remove before the padding.
        if (oilList.isNotEmpty()) {
            items.add(MealDetailCalculateMealType.Item(icon = R.drawable.icon_oil_color_24, text = "기름", value = ""))
            items.add(MealDetailCalculateMealType.Chip(oilList.map { it.text }))
        }
        items.add(MealDetailCalculateMealType.Padding())

        return items
    }

}
