/*
 * Shows a bottom sheet that explains the hand-size portion unit for one nutrient and lists example
 * foods with the amount that makes one unit. A caller builds it through getNewInstance, which
 * packs the nutrient name and two flags into the fragment arguments. onCreate reads them back into
 * fields, and onViewCreated calls setView to fill the title, explanation, column header and food
 * rows. The rows come from fixed lists in the companion object, which getExampleList picks by
 * nutrient, the isMajor flag and the woman flag. The view binding exists only between onCreateView
 * and onDestroyView.
 */
package com.calrevex.mealligram.ui.add.meal.meal_calculator.intuitive

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.BottomSheetMealCalculatorFistExampleBinding
import com.calrevex.mealligram.databinding.ItemMealCalculatorFistExampleListBinding
import com.calrevex.mealligram.ui.add.meal.meal_calculator.intuitive.MealCalculatorIntuitiveMealViewModel.NutritionType

class MealCalculatorFistExampleBottomSheet : BottomSheetDialogFragment() {

    /**
     * _binding holds the view binding while the view exists; binding unwraps it and throws
     * IllegalStateException when read before onCreateView or after onDestroyView.
     */
    private var _binding: BottomSheetMealCalculatorFistExampleBinding? = null
    private val binding get() = checkNotNull(_binding)
    /**
     * Holds an enum constant name, not the enum itself, because it travels through the arguments
     * Bundle as a String; setView turns it back with valueOf.
     */
    private lateinit var nutritionType: String
    private var isMajor = false
    private var isWoman = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Opening expanded shows the sheet at full height at once instead of stopping at its
        // collapsed peek height, so the food list is visible without dragging.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle runs here, before onCreateDialog builds the dialog, so the theme applies to
        // that dialog.
        setStyle(STYLE_NORMAL, R.style.TopRoundedDialogTheme)

        // The elvis branches run only when arguments is null; onCreate then returns early and the
        // fields keep their defaults.
        nutritionType = arguments?.getString(NUTRITION_TYPE) ?: run {
            dialog?.dismiss()
            return
        }
        // getBoolean returns false for a missing key rather than null, so when arguments exist a
        // missing flag reads as false and does not reach the dismiss branch.
        isMajor = arguments?.getBoolean(IS_MAJOR) ?: run {
            dialog?.dismiss()
            return
        }
        isWoman = arguments?.getBoolean(IS_WOMAN) ?: run {
            dialog?.dismiss()
            return
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetMealCalculatorFistExampleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setView runs only after the view exists because every step writes through binding.
        setView()
    }

    private fun setView() {
        // valueOf throws IllegalArgumentException for a name that is not a constant;
        // getNewInstance stores nutritionType.name, so names written by it always match.
        val nutrientType = MealCalculatorIntuitiveMealViewModel.NutritionType.valueOf(nutritionType)

        // Fiber, Protein and Carbs are counted in fists and the other three in thumbs, which
        // selects the title wording.
        binding.title.text =
            when (nutrientType) {
                NutritionType.Fiber, NutritionType.Protein, NutritionType.Carbs ->
                    "${nutrientType.toText()} 한 주먹은 이런 음식이에요"

                NutritionType.Sodium, NutritionType.Sugar, NutritionType.Fat ->
                    "${nutrientType.toText()} 엄지 한 개는 이런 음식이에요"
            }

        // Sodium, Sugar and Fat each show their own conversion line. For Fat the line depends on
        // isWoman: true gives 8g of fat per thumb and false gives 9g.
        binding.message.text =
            when (nutrientType) {
                NutritionType.Fiber, NutritionType.Protein, NutritionType.Carbs ->
                    "밀리그램에서는 1g의 오차도 허용하지 않는 강박에서 벗어나 \u2018나에게 맞는 적당한 식사량\u2019의 감을 잡을 수 있도록 내 주먹 크기를 단위로 사용해요."

                NutritionType.Sodium ->
                    "${nutrientType.toText()}은 쉽게 눈으로 확인하기 어려워 음식 종류에 따라 선택한 값을 엄지 1개 단위로 바꾸어 보여주고 있어요.\n- 엄지 1개 = 나트륨 1000mg"

                NutritionType.Sugar ->
                    "${nutrientType.toText()}은 쉽게 눈으로 확인하기 어려워 음식 종류에 따라 선택한 값을 엄지 1개 단위로 바꾸어 보여주고 있어요.\n- 엄지 1개 = 당 10g"

                NutritionType.Fat ->
                    "${nutrientType.toText()}은 쉽게 눈으로 확인하기 어려워 음식 종류에 따라 선택한 값을 엄지 1개 단위로 바꾸어 보여주고 있어요.\n" + if (isWoman) {
                        "- 여성 기준 엄지 1개 = 지방 8g"
                    } else {
                        "- 남성 기준 엄지 1개 = 지방 9g"
                    }
            }

        // Protein, Carbs and Fat headers name the gender from isWoman; the other three use a plain
        // header.
        binding.amountHeader.text =
            when (nutrientType) {
                NutritionType.Fiber, NutritionType.Sodium, NutritionType.Sugar ->
                    "양"

                NutritionType.Protein, NutritionType.Carbs, NutritionType.Fat ->
                    if (isWoman) "여성 기준 양" else "남성 양"
            }

        // Each Pair fills one row, with first going to the left column and second to the right.
        val foodList = getExampleList(NutritionType.valueOf(nutritionType), isMajor, isWoman)

        // Clearing first keeps rows from doubling if setView runs again on the same layout.
        binding.foodListLayout.removeAllViews()
        foodList.forEach {
            // Passing the container with attachToRoot false gives each row the container's layout
            // parameters; addView below attaches it.
            val foodListItemBinding = ItemMealCalculatorFistExampleListBinding.inflate(
                LayoutInflater.from(context), binding.foodListLayout, false
            )

            foodListItemBinding.leftText.text = it.first
            foodListItemBinding.rightText.text = it.second

            binding.foodListLayout.addView(foodListItemBinding.root)
        }

        // The button only closes the sheet and returns no result to the caller.
        binding.button.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        // Clearing the binding releases the view hierarchy, which can be destroyed while the
        // fragment instance is kept.
        _binding = null
        super.onDestroyView()
    }

    companion object {

        /**
         * The simple class name, usable as the fragment manager tag when showing the sheet.
         */
        val TAG: String = MealCalculatorFistExampleBottomSheet::class.java.simpleName

        /**
         * These are the Bundle keys shared by getNewInstance and onCreate. Both sides use only the
         * constants, so a string value such as isWomen for IS_WOMAN just needs to stay distinct.
         */
        private const val NUTRITION_TYPE = "nutritionType"
        private const val IS_MAJOR = "isMajor"
        private const val IS_WOMAN = "isWomen"

        /**
         * A sheet made by the bare constructor has no arguments, so onCreate returns before
         * setting nutritionType; this factory supplies all three values.
         */
        fun getNewInstance(
            nutritionType: NutritionType,
            isMajor: Boolean,
            isWomen: Boolean
        ): MealCalculatorFistExampleBottomSheet {
            return MealCalculatorFistExampleBottomSheet().apply {
                val bundle = Bundle()
                bundle.putString(NUTRITION_TYPE, nutritionType.name)
                bundle.putBoolean(IS_MAJOR, isMajor)
                bundle.putBoolean(IS_WOMAN, isWomen)

                arguments = bundle
            }
        }

        /**
         * Each example list is a single shared instance in the companion object. getExampleList
         * returns it directly, so changing a returned list changes it for every later sheet.
         */
        private val majorCarbsWomanExampleList: ArrayList<Pair<String, String>> = arrayListOf(
            "공깃밥" to "2/3공기 (140~160g)",
            "베이글" to "2/3개 (90g)",
            "식빵" to "2장 (90g)",
            "라면" to "1/2개 (60g)",
            "찐고구마" to "1개 (120~140g)",
            "미니 단호박" to "2/3개 (300g)",
            "사과" to "2/3개 (250g)"
        )

        private val majorCarbsManExampleList: ArrayList<Pair<String, String>> = arrayListOf(
            "공깃밥" to "1공기 (210g)",
            "베이글" to "1개 (120g)",
            "식빵" to "3장 (135g)",
            "라면" to "2/3개 (80g)",
            "찐고구마" to "1.5개 (150~170g)",
            "미니 단호박" to "1개 (350g)",
            "사과" to "1개 (350g)"
        )

        private val majorProteinWomanExampleList: ArrayList<Pair<String, String>> = arrayListOf(
            "닭가슴살" to "한 덩어리 (100g)",
            "삶은 달걀" to "2~3개",
            "달걀 흰자" to "7개",
            "두부" to "1모",
            "고등어" to "1마리 (140g)",
            "오징어" to "1마리 (150g)",
            "지방 적은 소고기\n(등심, 우둔살, 목살, 홍두깨)" to "100g",
            "지방 적은 돼지고기\n(등심, 안심, 앞/뒷다리)" to "100g"
        )
        private val majorProteinManExampleList: ArrayList<Pair<String, String>> = arrayListOf(
            "닭가슴살" to "1.2개 (120g)",
            "삶은 달걀" to "2~3개",
            "달걀 흰자" to "10개",
            "두부" to "1.2모",
            "고등어" to "1.2마리 (170g)",
            "오징어" to "1.2마리 (180g)",
            "지방 적은 소고기\n(등심, 우둔살, 목살, 홍두깨)" to "120g",
            "지방 적은 돼지고기\n(등심, 안심, 앞/뒷다리)" to "120g"
        )

        private val majorFiberExampleList: ArrayList<Pair<String, String>> = arrayListOf(
            "나물 무침" to "작은 반찬 접시 1개",
            "상추" to "5장",
            "양배추" to "큰 잎 1장",
            "오이" to "1개",
            "파프리카" to "1개",
            "방울 토마토" to "8~10개",
            "알배추" to "3장",
            "당근" to "1개",
            "브로콜리" to "봉우리 반 개"
        )

        /**
         * Snack lists have no gender split; they are chosen whenever isMajor is false for Carbs,
         * Protein or Fiber.
         */
        private val snackCarbsExampleList: ArrayList<Pair<String, String>> = arrayListOf(
            "바나나" to "1개",
            "사과" to "2/3개",
            "절편" to "1개",
            "조각 케이크" to "1/2조각",
            "시리얼바" to "2/3개",
            "바 아이스크림" to "2개",
            "빵류 아이스크림" to "1개",
            "팥빙수" to "1/2인분"
        )

        private val snackProteinExampleList: ArrayList<Pair<String, String>> = arrayListOf(
            "달걀" to "2~3개",
            "단백질바" to "2/3개",
            "스트링치즈" to "2~3개",
            "그릭요거트" to "1컵(100g)",
            "볶은 검은콩" to "1봉지(25g)"
        )

        private val snackFiberExampleList: ArrayList<Pair<String, String>> = arrayListOf(
            "상추" to "5장",
            "양배추" to "큰 잎 1장",
            "오이" to "1개",
            "파프리카" to "1개",
            "방울 토마토" to "8~10개",
            "알배추" to "3장",
            "당근" to "1개",
            "브로콜리" to "봉우리 반 개"
        )

        /**
         * The fat lists split by gender only and serve both the major and snack cases.
         */
        private val fatWomanExampleList: ArrayList<Pair<String, String>> = arrayListOf(
            "올리브 오일" to "숟가락 1/2개",
            "호두" to "3알",
            "아몬드" to "13개",
            "베이컨" to "얇은 슬라이스 2장",
            "우유/두유" to "300ml",
            "버터" to "숟가락 2/3개",
            "오리엔탈드레싱" to "숟가락 1개",
            "아보카도" to "1/3개"
        )

        private val fatManExampleList: ArrayList<Pair<String, String>> = arrayListOf(
            "올리브 오일" to "숟가락 2/3개",
            "호두" to "3알",
            "아몬드" to "15개",
            "베이컨" to "얇은 슬라이스 3장",
            "우유/두유" to "330ml",
            "버터" to "숟가락 3/4개",
            "오리엔탈드레싱" to "숟가락 1개",
            "아보카도" to "2/3개"
        )

        private val sugarExampleList: ArrayList<Pair<String, String>> = arrayListOf(
            "설탕" to "숟가락 2.5개",
            "시럽" to "숟가락 1개",
            "딸기잼" to "숟가락 3/4개",
            "도너츠" to "1개",
            "떡볶이" to "1인분(200g)"
        )

        private val sodiumExampleList: ArrayList<Pair<String, String>> = arrayListOf(
            "소금" to "티스푼 1/2개",
            "치즈" to "5조각",
            "젓갈" to "종지 10개",
            "햄/가공육" to "1.2조각",
            "국물" to "국밥 1.2그릇"
        )

        /**
         * Picks a list by nutrient first, then by the flags. For example, (Carbs, true, true)
         * yields majorCarbsWomanExampleList, (Carbs, false, true) yields snackCarbsExampleList,
         * and (Fat, false, false) yields fatManExampleList.
         */
        fun getExampleList(
            nutritionType: NutritionType,
            isMajor: Boolean,
            isWomen: Boolean
        ): ArrayList<Pair<String, String>> {
            // The when is exhaustive over NutritionType, so a new constant in the enum stops this
            // function, and the when blocks in setView, from compiling until they handle it.
            return when (nutritionType) {
                NutritionType.Carbs -> {
                    if (isMajor) {
                        if (isWomen) majorCarbsWomanExampleList else majorCarbsManExampleList
                    } else {
                        snackCarbsExampleList
                    }
                }

                NutritionType.Protein -> {
                    if (isMajor) {
                        if (isWomen) majorProteinWomanExampleList else majorProteinManExampleList
                    } else {
                        snackProteinExampleList
                    }
                }

                NutritionType.Fiber -> {
                    if (isMajor) {
                        majorFiberExampleList
                    } else {
                        snackFiberExampleList
                    }
                }

                NutritionType.Fat -> {
                    if (isWomen) {
                        fatWomanExampleList
                    } else {
                        fatManExampleList
                    }
                }

                // Sodium and Sugar ignore both flags, so every caller gets the same list for them.
                NutritionType.Sodium -> {
                    sodiumExampleList
                }

                NutritionType.Sugar -> {
                    sugarExampleList
                }
            }
        }
    }
}
