/*
 * Runs a multi-step meal calculator. It goes from a nutrition entry step through at most one
 * follow-up step chosen by meal type, then sends the gathered values to a loading screen. The step
 * sequence is built once in onCreate into availableStatusList, and statusIndex points into it.
 * handleNext and handleBack move that index and keep the fragment back stack, buttons and progress
 * bar in step with it. Two view models hold the entered values and are seeded from a previous
 * meal, a food list or nutrition data before the first fragment is shown.
 */
package com.calrevex.mealligram.ui.add.meal.meal_calculator.quantitative

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Meal
import com.calrevex.mealligram.data.model.MealCalculatedInfo
import com.calrevex.mealligram.data.model.MealType
import com.calrevex.mealligram.data.model.Nutrition
import com.calrevex.mealligram.data.model.TempMealForIntuitive
import com.calrevex.mealligram.data.model.UserFood
import com.calrevex.mealligram.data.model.meal_calculator.MealCalculatorQuantitativeBody
import com.calrevex.mealligram.databinding.ActivityMealCalculatorQuantitativeBinding
import com.calrevex.mealligram.ui.add.meal.meal_calculator.intuitive.MealCalculatorFloatingImageActivity
import com.calrevex.mealligram.ui.add.meal.meal_calculator.intuitive.MealCalculatorLoadingActivity
import com.calrevex.mealligram.ui.common.CustomDialog
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.LogParameter
import org.koin.android.ext.android.inject

class MealCalculatorQuantitativeActivity : AppCompatActivity() {

    companion object {
        const val TEMP_MEAL = "TEMP_MEAL"
        const val PREV_MEAL = "PREV_MEAL"
        const val NUTRITION_DATA = "NUTRITION_DATA"
        const val USER_FOOD_LIST = "USER_FOOD_LIST"
        private const val STATUS_INDEX = "STATUS_INDEX"

        /**
         * Builds the launch intent for a new meal. The optional nutrition and food list are added
         * only when non-null, and the list travels as a Parcelable array that onCreate maps back
         * to a list.
         */
        fun getIntent(
            context: Context,
            tempMeal: TempMealForIntuitive,
            nutritionData: Nutrition? = null,
            userFoodList: List<UserFood>? = null
        ): Intent {
            return Intent(context, MealCalculatorQuantitativeActivity::class.java).apply {
                putExtra(TEMP_MEAL, tempMeal)
                nutritionData?.let { putExtra(NUTRITION_DATA, it) }
                userFoodList?.let { putExtra(USER_FOOD_LIST, it.toTypedArray()) }
            }
        }

        /**
         * Builds the intent for editing an existing meal; onCreate uses the stored meal to prefill
         * the view models only when it was calculated quantitatively.
         */
        fun getEditIntent(context: Context, meal: Meal, tempMeal: TempMealForIntuitive): Intent {
            return Intent(context, MealCalculatorQuantitativeActivity::class.java).apply {
                putExtra(PREV_MEAL, meal)
                putExtra(TEMP_MEAL, tempMeal)
            }
        }
    }

    /**
     * Possible steps of the calculator; availableStatusList holds the subset and order used for
     * the current meal.
     */
    enum class Status {
        Nutrition, MajorAdditional, DrinkAdditional
    }

    private lateinit var binding: ActivityMealCalculatorQuantitativeBinding
    private val nutritionViewModel: MealCalculatorQuantitativeNutritionViewModel by viewModels()
    private val additionalViewModel: MealCalculatorQuantitativeAdditionalViewModel by viewModels()
    private val logAnalyticsService: LogAnalyticsService by inject()

    /**
     * Fragments are created lazily and reused, so returning to a step shows the same instance.
     */
    private val nutritionFragment by lazy { MealCalculatorQuantitativeNutritionFragment() }
    private val majorAdditionalFragment by lazy { MealCalculatorQuantitativeMajorAdditionalFragment() }
    private val drinkAdditionalFragment by lazy { MealCalculatorQuantitativeDrinkAdditionalFragment() }

    private var tempMeal: TempMealForIntuitive? = null
    private var prevMeal: Meal? = null
    private var nutrition: Nutrition? = null
    private var userFoodList: List<UserFood>? = null
    /**
     * Position of the current step in availableStatusList; every read indexes that list, so it
     * must stay between 0 and its lastIndex.
     */
    private var statusIndex = 0
    private var currentFragment: Fragment? = null
    private var availableStatusList = arrayListOf<Status>()

    /**
     * Enabled from the start so the system back gesture goes through handleBack instead of popping
     * the fragment back stack directly.
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleBack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMealCalculatorQuantitativeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This class writes only STATUS_INDEX into the state bundle, so these values normally come
        // from the launching intent.
        tempMeal = savedInstanceState?.getParcelable(TEMP_MEAL) ?: intent?.getParcelableExtra(TEMP_MEAL)
        prevMeal = savedInstanceState?.getParcelable(PREV_MEAL) ?: intent?.getParcelableExtra(PREV_MEAL)
        nutrition = savedInstanceState?.getParcelable(NUTRITION_DATA) ?: intent?.getParcelableExtra(NUTRITION_DATA)
        // Elements that are not UserFood are dropped rather than failing the cast.
        userFoodList = (savedInstanceState?.getParcelableArray(USER_FOOD_LIST) ?: intent.getParcelableArrayExtra(USER_FOOD_LIST))?.map { it as? UserFood }?.filterNotNull()
        // getInt returns 0 when the key is absent, and a fresh start also yields 0, which is the
        // Nutrition step.
        statusIndex = savedInstanceState?.getInt(STATUS_INDEX) ?: 0

        val currentTempMeal = tempMeal
        if (currentTempMeal == null) {
            // Without a meal there is nothing to calculate, so the screen closes before any view
            // model is touched.
            finish()
            return
        }

        availableStatusList = getAvailableStatusList(currentTempMeal.type, currentTempMeal.withDrink)
        setButtonVisibility()
        setProgress()

        // Stays true when there is no previous meal or it was not calculated quantitatively, so
        // the decision below then depends only on the extras.
        var prevMealMissingNutrition = true
        prevMeal?.let { meal ->
            if (meal.calculatedInfo?.calculatedTypeEnum() == MealCalculatedInfo.CalculatedType.quantitative) {
                nutritionViewModel.setPrevMealInfo(meal)
                prevMealMissingNutrition = !meal.hasNutrition()
                meal.calculatedInfo?.let { calculatedInfo ->
                    additionalViewModel.setPrevMealCalculatedInfo(calculatedInfo)
                }
            }
        }

        // Opens the food search right away when nothing was prefilled
        val isMissingFoodList = if (userFoodList.orEmpty().isNotEmpty()) {
            // Precedence is food list, then nutrition data, then the previous meal. For example,
            // with no list, no nutrition and no previous meal the result is true and the search
            // opens.
            nutritionViewModel.setPrevFoodList(userFoodList.orEmpty())
            false
        } else if (nutrition != null) {
            nutritionViewModel.setPrevNutrition(nutrition!!)
            false
        } else
            prevMealMissingNutrition

        // Registered with this activity as lifecycle owner, so it is removed when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, callback)
        additionalViewModel.tempMeal = tempMeal
        nutritionViewModel.tempMeal = tempMeal
        // Index 0 is always Nutrition, because getAvailableStatusList adds it first. After
        // recreation the restored back stack already shows the current step.
        if (savedInstanceState == null) updateFragmentStatus(availableStatusList[statusIndex])
        setUpButtons()
        setFloatingImageView()

        if (isMissingFoodList && savedInstanceState == null) {
            // The search opens 300 ms later, after the fragment transaction committed above has
            // had a chance to attach the nutrition fragment. This is skipped after recreation, so
            // the search is not reopened.
            Handler(Looper.getMainLooper()).postDelayed({
                nutritionFragment.showSearchFood()
            }, 300)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(STATUS_INDEX, statusIndex)
    }

    /**
     * Each call adds a back stack entry, including the first Nutrition step, and handleBack pops
     * one entry per step it goes back. At index 0 it finishes instead of popping, so the container
     * is never left empty.
     */
    private fun updateFragmentStatus(currentStatus: Status) {
        currentFragment = when (currentStatus) {
            Status.Nutrition -> nutritionFragment
            Status.MajorAdditional -> majorAdditionalFragment
            Status.DrinkAdditional -> drinkAdditionalFragment
        }

        supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.enter_animation,
                R.anim.exit_animation,
                R.anim.pop_enter_animation,
                R.anim.pop_exit_animation
            )
            .replace(binding.fragmentContainer.id, currentFragment!!)
            .addToBackStack(null)
            .commit()
    }

    private fun setUpButtons() {
        // Next on the Nutrition step is enabled only while the nutrition view model reports
        // entered nutrition.
        nutritionViewModel.hasNutrition.observe(this) { hasNutrition ->
            binding.btnNextNutrition.isEnabled = hasNutrition
        }

        binding.btnMajorAdditional.setOnClickListener {
            handleNext()
        }

        binding.btnNextDrinkAdditional.setOnClickListener {
            handleNext()
        }

        binding.btnNextNutrition.setOnClickListener {
            handleNext()
        }

        binding.layoutHeader.btnClose.setImageResource(R.drawable.icon_back_24)
        binding.layoutHeader.btnClose.setOnClickListener {
            handleBack()
        }
    }

    private fun setFloatingImageView() {
        // Only the first photo is shown as the thumbnail, and the card is hidden when there are no
        // photos.
        tempMeal?.photoUriList.let { uriList ->
            if (uriList.isNullOrEmpty()) {
                binding.floatingImageCard.visibility = View.GONE
            } else {
                Glide.with(binding.floatingImage.context)
                    .load(uriList.first())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .centerCrop()
                    .into(binding.floatingImage)
                binding.floatingImageCard.visibility = View.VISIBLE
            }
        }

        binding.floatingImageCard.setOnClickListener {
            // Tapping opens a viewer with all photos of the meal.
            tempMeal?.photoUriList?.let { uriList ->
                startActivity(MealCalculatorFloatingImageActivity.getIntent(this, ArrayList(uriList)))
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }
        }
    }

    /**
     * Example for a Drink meal: the list is Nutrition, DrinkAdditional. From index 0, Next moves
     * to 1 and logs the step just left, Nutrition; from index 1, Next starts the loading screen.
     */
    private fun handleNext() {
        if (availableStatusList.lastIndex > statusIndex) {
            statusIndex++
            logAnalyticsService.log(ActionLog(ActionLog.ActionType.ClickNextOnIntuitiveMealCalculator, mapOf(LogParameter.Step to availableStatusList[statusIndex - 1].name)))
            updateFragmentStatus(availableStatusList[statusIndex])
        } else {
            // The foods chosen in the nutrition step are written back onto the same tempMeal
            // object the view models hold, before it is passed on.
            tempMeal?.userFood = nutritionViewModel.userFoods.value ?: listOf()

            // Each nutrient comes straight from the nutrition view model. Fiber from the
            // additional step is sent as intuitiveFiber only when no quantitative fiber was
            // entered, so both fiber fields are never set together.
            val calculatedInfo = MealCalculatorQuantitativeBody(
                calorie = nutritionViewModel.calorie.value,
                quantitativeCarbs = nutritionViewModel.carbs.value,
                quantitativeProtein = nutritionViewModel.protein.value,
                quantitativeFat = nutritionViewModel.fat.value,

                quantitativeSugar = nutritionViewModel.sugar.value,
                quantitativeSodium = nutritionViewModel.sodium.value,
                quantitativeFiber = nutritionViewModel.fiber.value,

                quantitativeAdditionalWeightList = additionalViewModel.quantitativeAdditionalWeightList.value ?: emptyList(),
                intuitiveFiber = if (nutritionViewModel.fiber.value == null) additionalViewModel.fiber.value else null,
                calculatedType = "quantitative",
                mealType = tempMeal!!.type
            )

            // A previous meal switches the loading screen to edit mode, carrying that meal along
            // with the new values.
            prevMeal?.let {
                startActivity(MealCalculatorLoadingActivity.getEditIntent(this, calculatedInfo, tempMeal!!, it))
            } ?: run {
                startActivity(MealCalculatorLoadingActivity.getIntent(this, calculatedInfo, tempMeal!!))
            }
        }

        // This runs after both branches. On the last step statusIndex is unchanged, so the current
        // step stays on screen.
        setButtonVisibility()
        setButtonTitle()
        setProgress()
    }

    /**
     * Going back pops the step's back stack entry. At the first step, entered nutrition brings up
     * a confirmation dialog before leaving; otherwise the screen closes at once.
     */
    private fun handleBack() {
        if (statusIndex != 0) {
            statusIndex--
            supportFragmentManager.popBackStack()
            setButtonVisibility()
            setProgress()
        } else if (nutritionViewModel.hasNutrition.value == true) {
            CustomDialog(this)
                .setTitle(R.string.exitMealCalculatorPopupTitle)
                .setMessage(R.string.exitAddMealPopupMessage)
                .setLeftButton(R.string.cancel)
                .setRightButton(R.string.exit) {
                    finish()
                }.show()
        } else {
            finish()
        }
    }

    /**
     * Exactly one of the three Next buttons is visible, the one belonging to the current step.
     */
    private fun setButtonVisibility() {
        binding.btnNextNutrition.visibility = if (availableStatusList[statusIndex] == Status.Nutrition) View.VISIBLE else View.GONE
        binding.btnMajorAdditional.visibility = if (availableStatusList[statusIndex] == Status.MajorAdditional) View.VISIBLE else View.GONE
        binding.btnNextDrinkAdditional.visibility = if (availableStatusList[statusIndex] == Status.DrinkAdditional) View.VISIBLE else View.GONE
    }

    /**
     * Relabels only the button of the last step, which is the one that starts the result
     * calculation in handleNext.
     */
    private fun setButtonTitle() {
        when (availableStatusList.lastOrNull()) {
            Status.Nutrition -> binding.btnNextNutrition.text = "점수 결과 확인하기"
            Status.MajorAdditional -> binding.btnMajorAdditional.text = "점수 결과 확인하기"
            Status.DrinkAdditional -> binding.btnNextDrinkAdditional.text = "점수 결과 확인하기"
            else -> {}
        }
    }

    /**
     * Example with two steps at index 0: child 0 is highlighted, child 1 is gray, and children
     * from index 2 are hidden. When the layout has only one child, it is hidden too.
     */
    private fun setProgress() {
        binding.progressLayout.let { progressLayout ->
            progressLayout.children.forEachIndexed { index, view ->
                val size = availableStatusList.size
                view.visibility = if (index >= size || progressLayout.childCount <= 1) View.GONE else View.VISIBLE
                view.setBackgroundColor(
                    ContextCompat.getColor(
                        this, if (statusIndex < index) R.color.gray_100 else R.color.mg_blue_with_dark_white
                    )
                )
            }
        }
    }

    /**
     * Nutrition always comes first. Drink adds the drink step, Alcohol and Supplements add none,
     * and any other type, including null, adds the major step.
     */
    private fun getAvailableStatusList(type: String?, withDrink: Boolean): ArrayList<Status> = ArrayList<Status>().apply {
        add(Status.Nutrition)

        when(type) {
            MealType.Drink.rawValue() -> add(Status.DrinkAdditional)
            MealType.Alcohol.rawValue(), MealType.Supplements.rawValue() -> {}
            else -> add(Status.MajorAdditional)
        }
    }
}
