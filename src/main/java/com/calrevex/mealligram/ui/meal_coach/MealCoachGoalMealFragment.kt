/*
 * Shows the user's personalised nutrition goals: a calorie total, a carbs/protein/fat ratio bar,
 * gram targets and portion chips counted in fists, all read from the nutritionGoal LiveData of
 * MealCoachGoalViewModel. onViewCreated first sets fixed labels and click handlers, then observes
 * nutritionGoal, then calls updateGoal once directly so a value already present is drawn at once.
 * updateGoal does nothing until a goal exists. Tapping a chip opens
 * MealCalculatorFistExampleBottomSheet for that nutrient, and the reason button opens
 * FaqBottomSheet with fixed explanatory text.
 */
package com.calrevex.mealligram.ui.meal_coach

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.FragmentMealCoachGoalMealBinding
import com.calrevex.mealligram.extension.getColorCompat
import com.calrevex.mealligram.extension.setColoredSpan
import com.calrevex.mealligram.extension.toDecimalString
import com.calrevex.mealligram.ui.add.meal.meal_calculator.intuitive.MealCalculatorFistExampleBottomSheet
import com.calrevex.mealligram.ui.add.meal.meal_calculator.intuitive.MealCalculatorIntuitiveMealViewModel
import com.calrevex.mealligram.ui.meal_coach.view.FaqBottomSheet
import com.calrevex.mealligram.util.MealligramPreferences
import com.calrevex.mealligram.util.roundTo
import org.koin.android.ext.android.inject
import kotlin.math.roundToInt

class MealCoachGoalMealFragment : Fragment() {

    private var _binding: FragmentMealCoachGoalMealBinding? = null
    /**
     * Throws a NullPointerException if read while _binding is null, such as before onCreateView
     * has run.
     */
    val binding get() = _binding!!

    /**
     * Scoped to the activity, so every fragment in the same activity shares this instance and sees
     * the goal another screen stores in it.
     */
    private val viewModel by activityViewModels<MealCoachGoalViewModel>()

    private val pref by inject<MealligramPreferences>()

    private var isIntuitiveSelected = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMealCoachGoalMealBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()
        setAction()
        bind()
        // The observer registered in bind() only fires once the view lifecycle is started, so this
        // direct call fills the views from any goal that is already set.
        updateGoal()
    }

    private fun setUpView() = with(binding) {
        // Falls back to "User" when there is no stored user or the nickname is null; setAction
        // applies the same fallback.
        val user = pref.getUser()?.nickname ?: "User"
        ratioGoalTitle.text = "${user}님 맞춤\n탄단지 비율 목표"
        intakeGoalTitle.text = "${user}님 맞춤\n하루 섭취량 목표"
        alcoholWeekCount1.leftText.text = "주 1회"
        alcoholWeekCount1.rightText.text = "- 5점"
        alcoholWeekCount2.leftText.text = "주 2회"
        alcoholWeekCount2.rightText.text = "- 10점"
        alcoholWeekCount3.leftText.text = "주 3회"
        alcoholWeekCount3.rightText.text = "- 20점"

        // Defaults to true when the user or its property is missing; the value is read once here
        // and captured by all three chip click handlers.
        val isWoman = pref.getUser()?.property?.isWoman() ?: true

        // The three chip handlers differ only in the NutritionType they pass, and each tap creates
        // a new sheet under the same TAG.
        itemGoalIntuitiveDataView.carbsChip.root.setOnClickListener {
            val cs = MealCalculatorFistExampleBottomSheet.getNewInstance(
                MealCalculatorIntuitiveMealViewModel.NutritionType.Carbs, true, isWoman
            )
            cs.show(parentFragmentManager, MealCalculatorFistExampleBottomSheet.TAG)
        }
        itemGoalIntuitiveDataView.proteinChip.root.setOnClickListener {
            val cs = MealCalculatorFistExampleBottomSheet.getNewInstance(
                MealCalculatorIntuitiveMealViewModel.NutritionType.Protein, true, isWoman
            )
            cs.show(parentFragmentManager, MealCalculatorFistExampleBottomSheet.TAG)
        }
        itemGoalIntuitiveDataView.fiberChip.root.setOnClickListener {
            val cs = MealCalculatorFistExampleBottomSheet.getNewInstance(
                MealCalculatorIntuitiveMealViewModel.NutritionType.Fiber, true, isWoman
            )
            cs.show(parentFragmentManager, MealCalculatorFistExampleBottomSheet.TAG)
        }


    }

    private fun bind() {
        viewModel.nutritionGoal.observe(viewLifecycleOwner) {
            updateGoal()
        }
    }

    private fun setAction() = with(binding) {
        calculateReasonBtn.setOnClickListener {
            val user = pref.getUser()?.nickname ?: "User"
            val title = "하루 섭취량 목표는 어떻게 정해졌나요?"
            val desc = arrayListOf(
                "[칼로리] : ${user}님의 감량 목표 달성을 위해, 기본 정보(나이/ 성별/ 체중 등)와 밀다프 기간 동안의 예상 정보(체중 변화/ 예상 활동량)를 고려하여 계산했어요.",
                "[탄수화물] : 식욕 조절에 도움이 되고 몸에 에너지가 충분히 공급되도록 적정량을 계산했어요.",
                "[단백질] : 체지방 감량과 근육량 증가에 도움이 되어 감량 후에도 탄탄한 체형이 되도록 내 체중에 맞춰 적정량을 계산했어요.",
                "[지방] : 호르몬 균형을 유지할 수 있도록 적정량을 계산했어요. 우리 몸에 꼭 필요하지만 같은 양을 먹었을 때, 탄수화물/ 단백질에 비해 칼로리가 높으니 권장량을 넘지 않도록 조절해 주세요.",
                "[당] : WHO의 하루 권장량을 기준으로 적정량을 계산했어요. 우리 몸에서 빠르게 사용할 수 있는 영양소지만, 많이 섭취할 경우 사용하고 남은 양을 체지방으로 저장하거나 식욕 관리에 어려움을 일으킬 수 있어요.",
                "[나트륨] : 건강한 성인의 하루 권장량인 2500mg을 기준으로 적정량을 계산했어요. 나트륨을 너무 많이 먹으면 고혈압 등 대사질환의 위험성이 있지만, 너무 부족하게 먹으면 탈수 /어지러움/ 집중력 감소/ 운동 수행 어려움이 생길 수 있어요."
            )
            // Shown with an empty tag, so it cannot be looked up later by tag.
            FaqBottomSheet.getNewInstance(title, desc).show(parentFragmentManager, "")
        }
    }

    private fun updateGoal(): Unit = with(binding) {
        // With no goal yet, this leaves every view as the layout inflated it; the observer calls
        // this again once a value arrives.
        val nutrition = viewModel.nutritionGoal.value ?: return

        totalAmountText.text = "칼로리 ${nutrition.calorieGoal?.toDecimalString()}kcal"
        // LinearLayout splits the spare space in proportion to weight, so ratios of 50, 30 and 20
        // give the segments shares of 50:30:20. A null ratio falls back to weight 1. The cast
        // requires each view's parent to be a LinearLayout, otherwise it throws
        // ClassCastException.
        progressCarbs.layoutParams = (progressCarbs.layoutParams as LinearLayout.LayoutParams).apply {
            weight = nutrition.carbsGoalRatio?.toFloat() ?: 1f
        }
        progressProtein.layoutParams = (progressProtein.layoutParams as LinearLayout.LayoutParams).apply {
            weight = nutrition.proteinGoalRatio?.toFloat() ?: 1f
        }
        progressFat.layoutParams = (progressFat.layoutParams as LinearLayout.LayoutParams).apply {
            weight = nutrition.fatGoalRatio?.toFloat() ?: 1f
        }

        // The labels reuse the bar's weights so each label lines up over the width of its own
        // segment.
        textCarbs.layoutParams = (textCarbs.layoutParams as LinearLayout.LayoutParams).apply {
            weight = nutrition.carbsGoalRatio?.toFloat() ?: 1f
        }
        textProtein.layoutParams = (textProtein.layoutParams as LinearLayout.LayoutParams).apply {
            weight = nutrition.proteinGoalRatio?.toFloat() ?: 1f
        }
        textFat.layoutParams = (textFat.layoutParams as LinearLayout.LayoutParams).apply {
            weight = nutrition.fatGoalRatio?.toFloat() ?: 1f
        }

        // roundToInt rounds half up, so a ratio of 33.5 is shown as 34%.
        textCarbs.text = "탄수화물 ${nutrition.carbsGoalRatio?.roundToInt()}%"
        textProtein.text = "단백질 ${nutrition.proteinGoalRatio?.roundToInt()}%"
        textFat.text = "지방 ${nutrition.fatGoalRatio?.roundToInt()}%"

        carbsCountText.text = "${nutrition.carbsGoal?.toDecimalString()}g"
        proteinCountText.text = "${nutrition.proteinGoal?.toDecimalString()}g"
        fatCountText.text = "${nutrition.fatGoal?.toDecimalString()}g"
        fiberCountText.text = "${nutrition.fiberGoal?.toDecimalString()}g"
        // Sugar and sodium targets are fixed strings and do not change with the nutrition goal,
        // matching the fixed amounts in the FAQ text.
        sugarCountText.text = "30g 이하"
        sodiumCountText.text = "2,500mg 이하"

        itemGoalIntuitiveDataView.carbsChip.imageView.setImageResource(R.drawable.icon_carbs_color_24)
        itemGoalIntuitiveDataView.proteinChip.imageView.setImageResource(R.drawable.icon_protein_color_24)
        itemGoalIntuitiveDataView.fiberChip.imageView.setImageResource(R.drawable.icon_vegetable_color_24)

        // Each portion string is used twice: as the suffix of the chip text, and as the part
        // passed to setColoredSpan below.
        val carbs = nutrition.intuitiveCarbsGoal?.roundTo(1).toString() + "주먹"
        val protein = nutrition.intuitiveProteinGoal?.roundTo(1).toString() + "주먹"
        val fiber = nutrition.intuitiveFiberGoal?.roundTo(1).toString() + "주먹"

        itemGoalIntuitiveDataView.carbsChip.textView.text =  "탄 $carbs"
        // The span call runs after the text is set and is given the same portion string that was
        // appended to it, along with the sub_blue_700 color.
        itemGoalIntuitiveDataView.carbsChip.textView.setColoredSpan(
            carbs, getColorCompat(requireContext(), R.color.sub_blue_700))

        itemGoalIntuitiveDataView.proteinChip.textView.text = "단 $protein"

        itemGoalIntuitiveDataView.proteinChip.textView.setColoredSpan(
            protein, getColorCompat(requireContext(), R.color.sub_blue_700))


        // The fiber chip follows the same set-text-then-span order as the carbs and protein chips.
        itemGoalIntuitiveDataView.fiberChip.textView.text = "채 $fiber"
        itemGoalIntuitiveDataView.fiberChip.textView.setColoredSpan(
            fiber, getColorCompat(requireContext(), R.color.sub_blue_700))
    }
}
