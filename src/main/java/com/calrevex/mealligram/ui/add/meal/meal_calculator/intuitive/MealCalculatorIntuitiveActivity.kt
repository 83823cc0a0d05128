/*
 * Runs a step-by-step intuitive meal calculator, one fragment per step, over a
 * TempMealForIntuitive and, when editing, a previous Meal, both read from the launching intent.
 * The ordered step list comes from the meal type and the drink and alcohol flags. statusIndex
 * points into that list and must stay in step with the fragment back stack. Each step has an
 * activity-scoped view model that enables its next button. Next pushes the following step, or on
 * the last step builds a MealCalculatorIntuitiveBody from all view models and opens the loading
 * screen; back pops a step or leaves the calculator.
 */
package com.calrevex.mealligram.ui.add.meal.meal_calculator.intuitive

import android.content.Context
import android.content.Intent
import android.os.Bundle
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
import com.calrevex.mealligram.data.model.TempMealForIntuitive
import com.calrevex.mealligram.data.model.meal_calculator.MealCalculatorIntuitiveBody
import com.calrevex.mealligram.databinding.ActivityMealCalculatorIntuitiveBinding
import com.calrevex.mealligram.ui.common.CustomDialog
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.LogParameter
import org.koin.android.ext.android.inject

class MealCalculatorIntuitiveActivity : AppCompatActivity() {

    companion object {
        const val PREV_MEAL = "PREV_MEAL"
        const val TEMP_MEAL = "TEMP_MEAL"
        private const val STATUS_INDEX = "STATUS_INDEX"

        /**
         * Intent for a new entry; with no PREV_MEAL extra, handleNext later opens the loading
         * screen in its non-edit form.
         */
        fun getIntent(context: Context, tempMeal: TempMealForIntuitive): Intent {
            val intent = Intent(context, MealCalculatorIntuitiveActivity::class.java)
            intent.putExtra(TEMP_MEAL, tempMeal)
            return intent
        }

        /**
         * Intent for editing; the PREV_MEAL extra seeds the step view models in onCreate and makes
         * handleNext use the loading screen's edit intent.
         */
        fun getEditIntent(context: Context, prevMeal: Meal, tempMeal: TempMealForIntuitive): Intent {
            val intent = Intent(context, MealCalculatorIntuitiveActivity::class.java).apply {
                putExtra(PREV_MEAL, prevMeal)
                putExtra(TEMP_MEAL, tempMeal)
            }
            return intent
        }
    }

    private lateinit var binding: ActivityMealCalculatorIntuitiveBinding

    /**
     * Obtained with viewModels(), so these are scoped to this activity and outlive configuration
     * changes; handleNext reads the final values from them.
     */
    private val mealViewModel: MealCalculatorIntuitiveMealViewModel by viewModels()
    private val drinkViewModel: MealCalculatorIntuitiveDrinkViewModel by viewModels()
    private val alcoholViewModel: MealCalculatorIntuitiveAlcoholViewModel by viewModels()
    private val supplementsViewModel: MealCalculatorIntuitiveSupplementsViewModel by viewModels()
    private val etcViewModel: MealCalculatorIntuitiveEtcViewModel by viewModels()

    /**
     * Index into availableStatusList. It starts at 0, is restored after recreation, and is otherwise
     * only moved by handleNext and handleBack, always together with a fragment back-stack change.
     */
    private var statusIndex: Int = 0
    private var tempMeal: TempMealForIntuitive? = null
    private var prevMeal: Meal? = null

    private val logAnalyticsService: LogAnalyticsService by inject()

    /**
     * The fragment shown for the current step, used for the commitList casts in handleNext and
     * handleBack.
     */
    private var currentFragment: Fragment? = null
    private val mealFragment by lazy { MealCalculatorIntuitiveMealFragment() }
    private val drinkFragment by lazy { MealCalculatorIntuitiveDrinkFragment() }
    private val alcoholFragment by lazy { MealCalculatorIntuitiveAlcoholFragment() }
    private val supplementsFragment by lazy { MealCalculatorIntuitiveSupplementsFragment() }
    private val etcFragment by lazy { MealCalculatorIntuitiveEtcFragment() }

    /**
     * Declaration order has no effect; the step order comes only from getAvailableStatusList.
     */
    enum class Status {
        Meal, Drink, Alcohol, Etc, Supplements
    }

    private var availableStatusList: ArrayList<Status> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMealCalculatorIntuitiveBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // onSaveInstanceState stores only STATUS_INDEX, so these two effectively always come from
        // the intent extras. A missing TEMP_MEAL finishes the activity below.
        tempMeal = savedInstanceState?.getParcelable(TEMP_MEAL)
            ?: intent?.getParcelableExtra(TEMP_MEAL)
        prevMeal = savedInstanceState?.getParcelable(PREV_MEAL)
            ?: intent?.getParcelableExtra(PREV_MEAL)
        statusIndex = savedInstanceState?.getInt(STATUS_INDEX) ?: 0

        tempMeal?.let {
            availableStatusList = getAvailableStatusList(it.type, it.withDrink, it.withAlcohol)
            setButtonVisibility()
            updateProgress()

            // Seeding happens only when the previous result was calculated intuitively, and only
            // for view models whose step is in this flow.
            prevMeal?.let { prevMeal ->
                prevMeal.calculatedInfo?.let { prevInfo ->
                    if (prevInfo.calculatedTypeEnum() == MealCalculatedInfo.CalculatedType.intuitive) {
                        if (availableStatusList.contains(Status.Meal)) {
                            mealViewModel.setPrevMealCalculatedInfo(prevInfo)
                        }
                        if (availableStatusList.contains(Status.Drink)) {
                            drinkViewModel.setPrevMealCalculatedInfo(prevInfo)
                        }
                        if (availableStatusList.contains(Status.Alcohol)) {
                            alcoholViewModel.setPrevMealCalculatedInfo(prevInfo)
                        }
                        if (availableStatusList.contains(Status.Supplements)) {
                            supplementsViewModel.setPrevMealCalculatedInfo(prevInfo)
                        }
                        if(availableStatusList.contains(Status.Etc)) {
                            etcViewModel.setPrevMealCalculatedInfo(prevInfo)
                        }
                    }
                }
            }

            // Registered with this activity as owner and enabled from the start, so system back
            // always runs handleBack. Default handling would pop a fragment without moving
            // statusIndex.
            onBackPressedDispatcher.addCallback(this, callback)

            mealViewModel.tempMeal = it

            // After recreation the fragment manager restores its own back stack, so no new
            // transaction is made; only the visible fragment is looked up again.
            if (savedInstanceState == null) {
                updateFragmentStatus(availableStatusList[statusIndex])
            } else {
                currentFragment = supportFragmentManager.findFragmentById(binding.fragmentContainer.id)
            }
            setUpButtons()
            setButtonTitle()
            setFloatingImageView()
        } ?: run {
            finish()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(STATUS_INDEX, statusIndex)
    }

    /**
     * Each step is a replace plus a back-stack entry, which gives one entry per step for
     * handleBack to pop. The pop animations play on back. The first step is pushed too, but
     * handleBack never pops at index 0.
     */
    private fun updateFragmentStatus(status: Status) {
        currentFragment = when (status) {
            Status.Meal -> mealFragment
            Status.Drink -> drinkFragment
            Status.Alcohol -> alcoholFragment
            Status.Supplements -> supplementsFragment
            Status.Etc -> {
                etcFragment
            }
        }
        supportFragmentManager.beginTransaction()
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


    /**
     * The next buttons for Meal, Drink, Alcohol and Supplements follow their view model's set
     * flag. btnNextEtc has no such observer, so it keeps the enabled state from the layout.
     */
    private fun setUpButtons() {
        mealViewModel.isIntuitiveMealSet.observe(this) { isSet ->
            binding.btnNextMeal.isEnabled = isSet
        }
        drinkViewModel.isIntuitiveDrinkSet.observe(this) { isSet ->
            binding.btnNextDrink.isEnabled = isSet
        }
        alcoholViewModel.isIntuitiveAlcoholSet.observe(this) { isSet ->
            binding.btnNextAlcohol.isEnabled = isSet
        }
        supplementsViewModel.isIntuitiveSupplementsSet.observe(this) { isSet ->
            binding.btnNextSupplement.isEnabled = isSet
        }
        binding.btnNextMeal.setOnClickListener { handleNext() }
        binding.btnNextDrink.setOnClickListener { handleNext() }
        binding.btnNextAlcohol.setOnClickListener { handleNext() }
        binding.btnNextSupplement.setOnClickListener { handleNext() }
        binding.btnNextEtc.setOnClickListener { handleNext() }
        // The header close button is shown as a back arrow and behaves like system back.
        binding.layoutHeader.btnClose.setImageResource(R.drawable.icon_back_24)
        binding.layoutHeader.btnClose.setOnClickListener { handleBack() }
    }

    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleBack()
        }
    }

    /**
     * Drink and alcohol fragments commit their lists first, so the view models hold the current
     * entries both when the next step opens and when the body is built.
     */
    private fun handleNext() {
        (currentFragment as? MealCalculatorIntuitiveDrinkFragment)?.commitList()
        (currentFragment as? MealCalculatorIntuitiveAlcoholFragment)?.commitList()

        // Advances while steps remain. For [Meal, Drink, Etc], index 0 goes to 1, 1 goes to 2, and
        // at 2 the body is built instead. On that last step statusIndex is not moved.
        if (availableStatusList.size - 1 > statusIndex) {
            statusIndex += 1
            // Logs the step being left, which after the increment is at statusIndex - 1.
            logAnalyticsService.log(ActionLog(ActionLog.ActionType.ClickNextOnIntuitiveMealCalculator,
                mapOf(LogParameter.Step to availableStatusList[statusIndex - 1].name)))
            updateFragmentStatus(availableStatusList[statusIndex])
        } else {
            // Missing carb, protein and fiber become 0.0. The Etc amount is sent only when Etc is
            // a step. A supplements value of exactly 0.0 is sent as null, and a null value stays
            // null. tempMeal is non-null here because onCreate finishes before setting up buttons
            // otherwise.
            val body = MealCalculatorIntuitiveBody(
                mealViewModel.carb.value ?: 0.0,
                mealViewModel.protein.value ?: 0.0,
                mealViewModel.fiber.value ?: 0.0,
                if (availableStatusList.contains(Status.Etc)) etcViewModel.intuitionAdditionalAmount.value else null,
                etcViewModel.intuitionAdditionalWeightList.value ?: emptyList(),
                drinkViewModel.drinkList.value,
                alcoholViewModel.alcoholList.value,
                if (supplementsViewModel.supplements.value != 0.0) supplementsViewModel.supplements.value else null,
                tempMeal!!.type

            )
            // A previous meal selects the edit intent; otherwise a new calculation is started.
            prevMeal?.let {
                startActivity(
                    MealCalculatorLoadingActivity.getEditIntent(
                        this,
                        intuitiveBody = body,
                        tempMeal = tempMeal as TempMealForIntuitive,
                        prevMeal = it
                    )
                )
            } ?: run {
                startActivity(
                    MealCalculatorLoadingActivity.getIntent(
                        this,
                        intuitiveBody = body,
                        tempMeal = tempMeal as TempMealForIntuitive
                    )
                )
            }
        }
        // Refreshes the buttons and progress for the current index. After an advance this is the
        // newly reached step.
        setButtonVisibility()
        updateProgress()
    }

    /**
     * Commits pending drink or alcohol lists before leaving, as handleNext does.
     */
    private fun handleBack() {
        (currentFragment as? MealCalculatorIntuitiveDrinkFragment)?.commitList()
        (currentFragment as? MealCalculatorIntuitiveAlcoholFragment)?.commitList()

        // On the first step only the meal view model's flag decides whether to confirm. A flow
        // that starts with Drink, Alcohol or Supplements exits at once unless that flag is true.
        if (statusIndex == 0) {
            if (mealViewModel.isIntuitiveMealSet.value == true) {
                CustomDialog(this)
                    .setTitle(R.string.exitMealCalculatorPopupTitle)
                    .setMessage(R.string.exitAddMealPopupMessage)
                    .setLeftButton(R.string.cancel)
                    .setRightButton(R.string.exit) {
                        finish()
                    }
                    .show()
            } else {
                finish()
            }
        } else {
            // Moves the index and pops one back-stack entry together, keeping the shown fragment
            // and statusIndex matched.
            statusIndex -= 1
            supportFragmentManager.popBackStack()
            setButtonVisibility()
            updateProgress()
        }
    }

    /**
     * Builds the ordered steps. A Drink type gives [Drink] plus Alcohol if withAlcohol. An Alcohol
     * or Supplements type gives itself plus Drink if withDrink. Any other type gives Meal,
     * optional Drink, optional Alcohol, then always Etc. For example, withDrink true and
     * withAlcohol false gives [Meal, Drink, Etc].
     */
    private fun getAvailableStatusList(
        type: String,
        withDrink: Boolean,
        withAlcohol: Boolean
    ): ArrayList<Status> {
        val availableStatusList = arrayListOf<Status>()
        when (type) {
            MealType.Drink.rawValue() -> {
                availableStatusList.add(Status.Drink)
                if (withAlcohol) {
                    availableStatusList.add(Status.Alcohol)
                }
            }
            MealType.Alcohol.rawValue() -> {
                availableStatusList.add(Status.Alcohol)
                if (withDrink) {
                    availableStatusList.add(Status.Drink)
                }
            }
            MealType.Supplements.rawValue() -> {
                availableStatusList.add(Status.Supplements)
                if (withDrink) {
                    availableStatusList.add(Status.Drink)
                }
            }
            else -> {
                availableStatusList.add(Status.Meal)
                if (withDrink) {
                    availableStatusList.add(Status.Drink)
                }
                if (withAlcohol) {
                    availableStatusList.add(Status.Alcohol)
                }
                availableStatusList.add(Status.Etc)
            }
        }
        return availableStatusList
    }

    /**
     * Shows only the button of the current step. All five share one slot, and each has its own
     * enabled observer and title.
     */
    private fun setButtonVisibility() {
        val status = availableStatusList[statusIndex]
        binding.btnNextMeal.visibility = if (status == Status.Meal) View.VISIBLE else View.GONE
        binding.btnNextDrink.visibility = if (status == Status.Drink) View.VISIBLE else View.GONE
        binding.btnNextAlcohol.visibility =
            if (status == Status.Alcohol) View.VISIBLE else View.GONE
        binding.btnNextSupplement.visibility =
            if (status == Status.Supplements) View.VISIBLE else View.GONE
        binding.btnNextEtc.visibility = if (status == Status.Etc) View.VISIBLE else View.GONE
    }

    /**
     * Only the last step's button gets the results label, since pressing it on that step submits
     * rather than advances.
     */
    private fun setButtonTitle() {
        when (availableStatusList.lastOrNull()) {
            Status.Meal -> {
                binding.btnNextMeal.text = "점수 결과 확인하기"
            }
            Status.Drink -> {
                binding.btnNextDrink.text = "점수 결과 확인하기"
            }
            Status.Alcohol -> {
                binding.btnNextAlcohol.text = "점수 결과 확인하기"
            }
            Status.Supplements -> {
                binding.btnNextSupplement.text = "점수 결과 확인하기"
            }
            Status.Etc -> {
                binding.btnNextEtc.text = "점수 결과 확인하기"
            }
            else -> {
                // do nothing
            }
        }
    }

    private fun setFloatingImageView() {
        // Shows the first photo when the list has any, and hides the card otherwise.
        if (!tempMeal?.photoUriList.isNullOrEmpty()) {
            Glide.with(binding.floatingImage.context)
                .load(tempMeal?.photoUriList?.first())
                .transition(DrawableTransitionOptions.withCrossFade())
                .centerCrop()
                .into(binding.floatingImage)

            binding.floatingImageCard.visibility = View.VISIBLE
        } else {
            binding.floatingImageCard.visibility = View.GONE
        }
        // Opens the full photo list with a fade. Without photos the card is hidden and the tap
        // does nothing useful.
        binding.floatingImageCard.setOnClickListener {
            tempMeal?.photoUriList?.let {
                startActivity(
                    MealCalculatorFloatingImageActivity.getIntent(
                        this,
                        ArrayList(it)
                    )
                )
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }
        }
    }

    /**
     * One indicator per step; extra children are hidden, and all are hidden if the layout has at
     * most one child. Steps up to the current one are highlighted. With 3 steps, statusIndex 1 and
     * 5 children: children 0 and 1 are blue, 2 is gray, and 3 and 4 are gone.
     */
    private fun updateProgress() {
        binding.progressLayout.children.forEachIndexed { index, view ->
            view.visibility =
                if (index < availableStatusList.size && binding.progressLayout.childCount > 1) View.VISIBLE else View.GONE
            view.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    if (statusIndex >= index) R.color.mg_blue_with_dark_white else R.color.gray_100
                )
            )
        }
    }
}
