/*
 * Shows a meal report built from a parcelable report plus either a newly entered temporary meal or
 * an already saved meal, all read from the launch intent. onCreate restores these values, taking
 * saved state before the intent, and passes them to MealCalculatorReportViewModel. It then wires
 * four section views, and each one observes the view model's report and redraws when it changes.
 * The setUp methods and bindAction read the view model's mealType synchronously after the view
 * model has been fed. So the value at that moment decides which sections appear and what the
 * bottom sheets receive. Close, save and back either simply finish or, when a temporary meal
 * exists, restart MainActivity.
 */
package com.calrevex.mealligram.ui.add.meal.meal_calculator.report

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.calrevex.mealligram.data.model.Meal
import com.calrevex.mealligram.data.model.MealAmount
import com.calrevex.mealligram.data.model.MealType
import com.calrevex.mealligram.data.model.TempMealForIntuitive
import com.calrevex.mealligram.data.model.meal_calculator.MealCalculatorReport
import com.calrevex.mealligram.data.model.meal_calculator.NutritionUnit
import com.calrevex.mealligram.databinding.ActivityMealCalculatorReportBinding
import com.calrevex.mealligram.ui.MainActivity
import com.calrevex.mealligram.ui.add.meal.meal_calculator.intuitive.MealCalculatorFistExampleBottomSheet
import com.calrevex.mealligram.ui.add.meal.meal_calculator.intuitive.MealCalculatorIntuitiveMealViewModel.NutritionType
import com.calrevex.mealligram.ui.meal_coach.view.FaqBottomSheet
import com.calrevex.mealligram.util.MealligramPreferences
import org.koin.android.ext.android.inject
import java.util.Date

class MealCalculatorReportActivity : AppCompatActivity() {

    /**
     * Extra keys shared by the three intent builders and by the state restore in onCreate.
     */
    companion object {
        const val TEMP_MEAL = "TEMP_MEAL"
        const val WITH_UPDATE = "WITH_UPDATE"
        const val MEAL = "MEAL"
        const val REPORT = "REPORT"

        /**
         * Used for a freshly entered meal: no MEAL and no WITH_UPDATE, so withUpdate stays false
         * and setMeal receives null for the existing meal.
         */
        fun getIntent(
            context: Context,
            tempMeal: TempMealForIntuitive,
            report: MealCalculatorReport
        ): Intent {
            return Intent(context, MealCalculatorReportActivity::class.java).apply {
                putExtra(TEMP_MEAL, tempMeal)
                putExtra(REPORT, report)
            }
        }

        /**
         * Used to view a saved meal: no TEMP_MEAL is put, so tempMeal stays null, the report uses
         * the meal's amount, and closing just finishes.
         */
        fun getIntent(context: Context, meal: Meal, report: MealCalculatorReport): Intent {
            return Intent(context, MealCalculatorReportActivity::class.java).apply {
                putExtra(MEAL, meal)
                putExtra(REPORT, report)
            }
        }

        /**
         * Used for editing: carries both meals plus WITH_UPDATE true, which is the only path where
         * setMeal gets the existing meal to update.
         */
        fun getEditIntent(
            context: Context,
            meal: Meal,
            tempMeal: TempMealForIntuitive,
            report: MealCalculatorReport
        ): Intent {
            return Intent(context, MealCalculatorReportActivity::class.java).apply {
                putExtra(MEAL, meal)
                putExtra(TEMP_MEAL, tempMeal)
                putExtra(REPORT, report)
                putExtra(WITH_UPDATE, true)
            }
        }
    }

    private lateinit var binding: ActivityMealCalculatorReportBinding

    private var report: MealCalculatorReport? = null
    private var tempMeal: TempMealForIntuitive? = null
    private var meal: Meal? = null
    /**
     * The existing meal reaches setMeal only when this is true, together with a non-null tempMeal.
     */
    private var withUpdate = false

    private val viewModel: MealCalculatorReportViewModel by viewModels()
    private val pref: MealligramPreferences by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMealCalculatorReportBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The report is mandatory, and a value from saved state wins over the intent extra.
        report = savedInstanceState?.getParcelable<MealCalculatorReport>(REPORT)
            ?: intent?.getParcelableExtra<MealCalculatorReport>(REPORT)
        // Without a report nothing can be drawn, so the activity finishes before any view model
        // call or listener setup runs.
        if (report == null) {
            finish()
            return
        }

        tempMeal = savedInstanceState?.getParcelable<TempMealForIntuitive>(TEMP_MEAL)
            ?: intent?.getParcelableExtra<TempMealForIntuitive>(TEMP_MEAL)
        meal = savedInstanceState?.getParcelable<Meal>(MEAL) ?: intent?.getParcelableExtra<Meal>(MEAL)
        // When the saved state lacks the key, the intent flag is consulted.
        withUpdate = savedInstanceState?.takeIf { it.containsKey(WITH_UPDATE) }?.getBoolean(WITH_UPDATE)
            ?: intent?.getBooleanExtra(WITH_UPDATE, false) ?: false

        // The two branches are exclusive, and a temporary meal takes precedence over a saved one.
        report?.run {
            if (tempMeal != null) {
                viewModel.setReport(this, tempMeal!!.amount)
                // For example, a launch from getIntent(context, tempMeal, report) has withUpdate
                // false, so null is passed even if a MEAL extra were somehow present.
                viewModel.setMeal(this, tempMeal!!, if (withUpdate) meal else null)
                // Saving the bookmark happens here in onCreate, so it runs whenever this branch is
                // reached with the flag set.
                if (tempMeal!!.saveBookmark) {
                    viewModel.saveBookmark(this, tempMeal!!)
                }
            } else {
                // If both tempMeal and meal are null, setReport is never called and the observers
                // registered below receive nothing from this activity.
                meal?.let {
                    // A saved meal without an amount falls back to the "lightly" amount string.
                    viewModel.setReport(this, it.amount ?: "lightly")
                }
            }
        }

        binding.layoutHeader.textHeaderTitle.text = "식단 리포트"
        setUpScoreView()
        setUpNutritionRateView()
        setUpAmountView()
        setUpNutritionView()

        bindAction()
    }

    private fun setUpScoreView() {
        // mealType and the user are read on every emission, so each redraw uses their current
        // values, and the nickname falls back to "User".
        viewModel.report.observe(this) { report ->
            val mealType = MealType.valueOf(viewModel.mealType.value)
            val user = pref.getUser()
            val nickname = user?.nickname ?: "User"
            binding.scoreView.update(report, mealType, nickname)
        }
    }

    private fun setUpNutritionRateView() {
        // The ratio section's visibility is decided once here; if mealType does not resolve,
        // isMajor becomes false and the section stays hidden with no observer.
        val mealType = MealType.valueOf(viewModel.mealType.value)
        val isMajor = mealType?.isMajorType() ?: false
        binding.ratioView.isVisible = isMajor
        if (!isMajor) return
        // A report without a nutrition rate is drawn as all zeros with the "veryImbalanced" label,
        // and a missing meal date falls back to the current time.
        viewModel.report.observe(this) { report ->
            val nutritionRate = report.nutritionRate ?: MealCalculatorReport.NutritionRate(
                0.0, 0.0, 0.0, "veryImbalanced"
            )
            val mealDate = viewModel.date ?: Date()
            binding.ratioView.update(nutritionRate, mealDate)
        }
    }

    private fun setUpAmountView() {
        // If either mealType or mealAmount fails to resolve, the lambda returns early and the
        // amount view keeps whatever it showed before.
        viewModel.report.observe(this) { report ->
            val mealType = MealType.valueOf(viewModel.mealType.value) ?: return@observe
            val mealAmount = MealAmount.valueOf(viewModel.mealAmount.value) ?: return@observe
            binding.amountView.update(report, mealType, mealAmount, NutritionUnit.Quantitative)
        }
    }

    private fun setUpNutritionView() {
        // Alcohol meals hide the nutrition section entirely and register no observer for it.
        val isAlcohol = MealType.valueOf(viewModel.mealType.value) == MealType.Alcohol
        binding.nutritionView.isVisible = !isAlcohol
        if (isAlcohol) return
        viewModel.report.observe(this) { report ->
            binding.nutritionView.update(report, NutritionUnit.Quantitative)
        }
    }

    private fun bindAction() {
        // isMajor and isWoman are computed once and captured by every goal-text listener below, so
        // later changes to the meal type or user are not reflected.
        val mealType = MealType.valueOf(viewModel.mealType.value)
        val isMajor = mealType?.isMajorType() ?: false
        val user = pref.getUser()
        // A missing user or property defaults to true here.
        val isWoman = user?.property?.isWoman() ?: true
        // The date is read when the button is clicked, and falls back to the current time if
        // unset.
        binding.ratioView.binding.questionBtn.setOnClickListener {
            MealCalculatorReportNutritionQnaBottomSheet
                .getNewInstance(viewModel.date ?: Date())
                .show(supportFragmentManager, "")
        }
        // The nickname is read from preferences when the button is clicked, with a lowercase
        // "user" fallback, unlike the score view.
        binding.amountView.binding.questionBtn.setOnClickListener {
            FaqBottomSheet
                .getNewInstance(
                    "섭취량 목표는 어떻게 정해졌나요?",
                    arrayListOf(
                        "${pref.getUser()?.nickname ?: "user"}님의 감량 목표 달성을 위해, 기본 정보(나이/ 성별/ 체중 등)와 밀다프 기간 동안의 예상 정보(체중 변화/ 예상 활동량)를 고려하여 [ 하루 목표 섭취량 ]을 계산했어요.",
                        "규칙적인 식사 습관을 잡을 수 있는 권장 식사 횟수(간식 포함 2~4끼)를 기준으로 [ 한 끼 식사량 ]을 계산했어요."
                    )
                )
                .show(supportFragmentManager, "")
        }
        binding.nutritionView.binding.questionBtn.setOnClickListener {
            FaqBottomSheet
                .getNewInstance(
                    "필수 영양소 목표는 어떻게 정해졌나요?",
                    arrayListOf(
                        "[탄수화물] : 식욕 조절에 도움이 되고 몸에 에너지가 충분히 공급되도록 적정량을 계산했어요.",
                        "[단백질] : 체지방 감량과 근육량 증가에 도움이 되어 감량 후에도 탄탄한 체형이 되도록 내 체중에 맞춰 적정량을 계산했어요.",
                        "[지방] : 호르몬 균형을 유지할 수 있도록 적정량을 계산했어요. 우리 몸에 꼭 필요하지만 같은 양을 먹었을 때, 탄수화물/ 단백질에 비해 칼로리가 높으니 권장량을 넘지 않도록 조절해 주세요.",
                        "모든 영양소를 너무 부족하지도, 너무 넘치지도 않도록 균형 있게 먹는 연습을 해보세요."
                    )
                )
                .show(supportFragmentManager, "")
        }
        binding.nutritionView.binding.minorQuestionBtn.setOnClickListener {
            FaqBottomSheet
                .getNewInstance(
                    "기타 영양소 목표는 어떻게 정해졌나요?",
                    arrayListOf(
                        "[당] : WHO의 하루 권장량을 기준으로 적정량을 계산했어요. 우리 몸에서 빠르게 사용할 수 있는 영양소지만, 많이 섭취할 경우 사용하고 남은 양을 체지방으로 저장하거나 식욕 관리에 어려움을 일으킬 수 있어요.",
                        "[나트륨] : 건강한 성인의 하루 권장량인 2500mg을 기준으로 적정량을 계산했어요. " +
                                "나트륨을 너무 많이 먹으면 고혈압 등 대사질환의 위험성이 있지만, 너무 부족하게 먹으면 " +
                                "탈수 /어지러움/ 집중력 감소/ 운동 수행 어려움이 생길 수 있어요."
                    )
                )
                .show(supportFragmentManager, "")
        }
        // The six goal-text listeners differ only in the NutritionType they pass, and they share
        // one fragment tag.
        binding.nutritionView.binding.carbsView.goalText.setOnClickListener {
            MealCalculatorFistExampleBottomSheet
                .getNewInstance(NutritionType.Carbs, isMajor, isWoman)
                .show(supportFragmentManager, MealCalculatorFistExampleBottomSheet.TAG)
        }
        binding.nutritionView.binding.proteinView.goalText.setOnClickListener {
            MealCalculatorFistExampleBottomSheet
                .getNewInstance(NutritionType.Protein, isMajor, isWoman)
                .show(supportFragmentManager, MealCalculatorFistExampleBottomSheet.TAG)
        }
        binding.nutritionView.binding.fatView.goalText.setOnClickListener {
            MealCalculatorFistExampleBottomSheet
                .getNewInstance(NutritionType.Fat, isMajor, isWoman)
                .show(supportFragmentManager, MealCalculatorFistExampleBottomSheet.TAG)
        }
        binding.nutritionView.binding.fiberView.goalText.setOnClickListener {
            MealCalculatorFistExampleBottomSheet
                .getNewInstance(NutritionType.Fiber, isMajor, isWoman)
                .show(supportFragmentManager, MealCalculatorFistExampleBottomSheet.TAG)
        }
        binding.nutritionView.binding.sugarView.goalText.setOnClickListener {
            MealCalculatorFistExampleBottomSheet
                .getNewInstance(NutritionType.Sugar, isMajor, isWoman)
                .show(supportFragmentManager, MealCalculatorFistExampleBottomSheet.TAG)
        }
        binding.nutritionView.binding.sodiumView.goalText.setOnClickListener {
            MealCalculatorFistExampleBottomSheet
                .getNewInstance(NutritionType.Sodium, isMajor, isWoman)
                .show(supportFragmentManager, MealCalculatorFistExampleBottomSheet.TAG)
        }
        binding.run {
            // Close and save share one handler, so both behave the same way.
            listOf(layoutHeader.btnClose, btnSave).forEach { button ->
                button.setOnClickListener {
                    // When viewing a saved meal there is no temporary meal, and returning to the
                    // previous screen is enough.
                    if (tempMeal == null) {
                        finish()
                    } else {
                        // Return to a fresh main screen after a new meal was recorded
                        startActivity(
                            Intent(
                                this@MealCalculatorReportActivity,
                                MainActivity::class.java
                            ).apply {
                                // These flags are meant to replace the existing task stack with a
                                // single MainActivity rather than stacking a new one on top of
                                // this report.
                                addFlags(
                                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                            Intent.FLAG_ACTIVITY_SINGLE_TOP or
                                            Intent.FLAG_ACTIVITY_CLEAR_TASK
                                )
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Mirrors the close and save buttons, so back behaves the same as they do.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back falls through to default handling only when no temporary meal exists; otherwise
        // MainActivity is started with the same flags as the buttons.
        if (tempMeal == null) {
            super.onBackPressed()
        } else {
            startActivity(
                Intent(
                    this@MealCalculatorReportActivity,
                    MainActivity::class.java
                ).apply {
                    addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                Intent.FLAG_ACTIVITY_SINGLE_TOP or
                                Intent.FLAG_ACTIVITY_CLEAR_TASK
                    )
                }
            )
        }
    }
}
