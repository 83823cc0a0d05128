/*
 * Shows one day's nutrition breakdown: onCreate reads a date (epoch millis) and a NutritionUnit
 * name from saved state or the launching intent, finishes early if either is missing, and hands
 * both to NutritionDetailViewModel. setUpView then observes the view model's meals and recomputes
 * the macro ratio, intake amount and nutrient views on each emission, using goals read from
 * MealligramPreferences for the selected date. setUpAction wires the close and save buttons and
 * the help and goal buttons, each of which opens an explanatory bottom sheet.
 */
package com.calrevex.mealligram.ui.nutrition_detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.calrevex.mealligram.data.model.meal_calculator.NutritionUnit
import com.calrevex.mealligram.databinding.ActivityNutritionDetailBinding
import com.calrevex.mealligram.extension.toDate
import com.calrevex.mealligram.extension.toLocalDate
import com.calrevex.mealligram.ui.add.meal.meal_calculator.intuitive.MealCalculatorFistExampleBottomSheet
import com.calrevex.mealligram.ui.add.meal.meal_calculator.intuitive.MealCalculatorIntuitiveMealViewModel.NutritionType
import com.calrevex.mealligram.ui.add.meal.meal_calculator.report.MealCalculatorReportNutritionQnaBottomSheet
import com.calrevex.mealligram.ui.meal_coach.view.FaqBottomSheet
import com.calrevex.mealligram.util.DateUtils
import com.calrevex.mealligram.util.MealligramPreferences
import org.koin.android.ext.android.inject
import java.time.LocalDate
import java.util.Date

class NutritionDetailActivity : AppCompatActivity() {
    companion object {
        const val DATE = "DATE"
        const val UNIT = "UNIT"
        /**
         * Packs the extras that onCreate reads back: the date becomes epoch millis through
         * toDate(), and the unit travels as its enum name so valueOf can restore it.
         */
        fun getIntent(context: Context, date: LocalDate, type: NutritionUnit): Intent {
            return Intent(context, NutritionDetailActivity::class.java).apply {
                putExtra(DATE, date.toDate().time)
                putExtra(UNIT, type.name)
            }
        }
    }

    /**
     * Assigned in onCreate before setUpView and setUpAction run, since both dereference it.
     */
    private lateinit var binding: ActivityNutritionDetailBinding
    /**
     * Activity-scoped view model; it holds the date and unit set in onCreate, and setUpView
     * observes its meals.
     */
    private val viewModel: NutritionDetailViewModel by viewModels()

    /**
     * Injected through Koin; it supplies nutrition goals for a date and the user profile used by
     * the help sheets.
     */
    private val pref: MealligramPreferences by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNutritionDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A saved bundle wins only when it actually holds DATE; otherwise the intent extra is
        // used, with -1 marking a missing value.
        val date = savedInstanceState?.takeIf { it.containsKey(DATE) }?.getLong(DATE) ?: intent.getLongExtra(DATE, -1)
        // An unknown or missing unit name yields null
        val unit = try {
            // Lookup order for the name is the saved bundle first, then the intent extra.
            NutritionUnit.valueOf(savedInstanceState?.getString(UNIT) ?: intent.getStringExtra(UNIT) ?: "")
        } catch (e: IllegalArgumentException) {
            null
        }

        // The date is checked before setDate, but the unit is only checked after setDate has
        // already run.
        if (date == -1L) {
            finish()
            return
        }

        viewModel.setDate(Date(date).toLocalDate())
        if (unit == null) {
            finish()
            return
        } else {
            viewModel.setUnit(unit)
        }
        // The header is formatted from the same millis value, not from the view model's LocalDate.
        binding.layoutHeader.textHeaderTitle.text = DateUtils.getDateString(Date(date), "yyyy년 M월 d일 영양성분")

        setUpView()
        setUpAction()
    }

    private fun setUpView() {
        binding.ratioView.updateTitle("탄단지 비율")
        // Each emission re-sums the macros: null fields are dropped by mapNotNull, so carbs of
        // [10.0, null, 5.5] give 15.5, and an empty list gives 0.0.
        viewModel.meals.observe(this) { meals ->
            val carbs = meals.mapNotNull { it.carbs }.run { if (this.isEmpty()) 0.0 else this.sum() }
            val protein = meals.mapNotNull { it.protein }.run { if (this.isEmpty()) 0.0 else this.sum() }
            val fat = meals.mapNotNull { it.fat }.run { if (this.isEmpty()) 0.0 else this.sum() }
            // If the view model has no date yet, the current time is used for the ratio view.
            binding.ratioView.updateRatio(carbs, protein, fat, viewModel.date.value?.toDate() ?: Date())
            // Both views are passed NutritionUnit.Quantitative and the goal stored for the view
            // model's date, or for the current time when that date is null.
            binding.amountView.update(meals, NutritionUnit.Quantitative, pref.getNutritionGoal(viewModel.date.value?.toDate() ?: Date()))
            binding.nutritionView.update(meals, NutritionUnit.Quantitative, pref.getNutritionGoal(viewModel.date.value?.toDate() ?: Date()))
        }
    }

    private fun setUpAction() {
        binding.layoutHeader.btnClose.setOnClickListener { finish() }
        // Saving only closes the screen, the same as the close button.
        binding.btnSave.setOnClickListener {
            finish()
        }
        // The Q&A sheet receives the selected date, with the same fallback to the current time.
        binding.ratioView.binding.questionBtn.setOnClickListener {
            MealCalculatorReportNutritionQnaBottomSheet
                .getNewInstance(viewModel.date.value?.toDate() ?: Date())
                .show(supportFragmentManager, "")
        }
        binding.amountView.binding.questionBtn.setOnClickListener {
            // A null user or nickname falls back to "user" in the first FAQ paragraph.
            val nickname = pref.getUser()?.nickname ?: "user"
            val list = arrayListOf<String>("${nickname}님의 감량 목표 달성을 위해, 기본 정보(나이/ 성별/ 체중 등)와 밀다프 기간 동안의 예상 정보(체중 변화/ 예상 활동량)를 고려하여 [ 하루 목표 섭취량 ]을 계산했어요.")
            FaqBottomSheet.getNewInstance(
                "섭취량 목표는 어떻게 정해졌나요?",
                list
            )
                .show(supportFragmentManager, "")
        }
        binding.nutritionView.binding.questionBtn.setOnClickListener {
            FaqBottomSheet.getNewInstance(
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
            FaqBottomSheet.getNewInstance(
                "기타 영양소 목표는 어떻게 정해졌나요?",
                arrayListOf(
                    "[당] : WHO의 하루 권장량을 기준으로 적정량을 계산했어요. 우리 몸에서 빠르게 사용할 수 있는 영양소지만, 많이 섭취할 경우 사용하고 남은 양을 체지방으로 저장하거나 식욕 관리에 어려움을 일으킬 수 있어요.",
                    "[나트륨] : 건강한 성인의 하루 권장량인 2500mg을 기준으로 적정량을 계산했어요. 나트륨을 너무 많이 먹으면 고혈압 등 대사질환의 위험성이 있지만, 너무 부족하게 먹으면 탈수 /어지러움/ 집중력 감소/ 운동 수행 어려움이 생길 수 있어요."
                )
            )
                .show(supportFragmentManager, "")
        }


        // Read once, when setUpAction runs, and captured by all six goal listeners below; it
        // defaults to true when the user or property is null. Later preference changes are not
        // seen until the activity is recreated.
        val isWoman = pref.getUser()?.property?.isWoman() ?: true
        // Each goal label opens the example sheet for its own NutritionType. All six pass the same
        // true flag and isWoman, and all show the sheet under the sheet's own TAG.
        binding.nutritionView.binding.carbsView.goalText.setOnClickListener {
            MealCalculatorFistExampleBottomSheet
                .getNewInstance(
                    NutritionType.Carbs,
                    true,
                    isWoman
                )
                .show(supportFragmentManager, MealCalculatorFistExampleBottomSheet.TAG)
        }
        binding.nutritionView.binding.proteinView.goalText.setOnClickListener {
            MealCalculatorFistExampleBottomSheet
                .getNewInstance(
                    NutritionType.Protein,
                    true,
                    isWoman
                )
                .show(supportFragmentManager, MealCalculatorFistExampleBottomSheet.TAG)
        }
        binding.nutritionView.binding.fatView.goalText.setOnClickListener {
            MealCalculatorFistExampleBottomSheet
                .getNewInstance(
                    NutritionType.Fat,
                    true,
                    isWoman
                )
                .show(supportFragmentManager, MealCalculatorFistExampleBottomSheet.TAG)
        }
        binding.nutritionView.binding.fiberView.goalText.setOnClickListener {
            MealCalculatorFistExampleBottomSheet
                .getNewInstance(
                    NutritionType.Fiber,
                    true,
                    isWoman
                )
                .show(supportFragmentManager, MealCalculatorFistExampleBottomSheet.TAG)
        }
        binding.nutritionView.binding.sugarView.goalText.setOnClickListener {
            MealCalculatorFistExampleBottomSheet
                .getNewInstance(
                    NutritionType.Sugar,
                    true,
                    isWoman
                )
                .show(supportFragmentManager, MealCalculatorFistExampleBottomSheet.TAG)
        }
        binding.nutritionView.binding.sodiumView.goalText.setOnClickListener {
            MealCalculatorFistExampleBottomSheet
                .getNewInstance(
                    NutritionType.Sodium,
                    true,
                    isWoman
                )
                .show(supportFragmentManager, MealCalculatorFistExampleBottomSheet.TAG)
        }
    }
}
