/*
 * A bottom sheet that lets the user choose how many fists of one nutrient they ate. It offers five
 * fixed amounts from half a fist to two fists, and each amount comes with a food example picked by
 * nutrition type, meal kind and sex. A caller builds it with getNewInstance, which packs the
 * inputs into arguments, and then attaches callbacks with the chaining setters before showing it.
 * onCreate reads the arguments back into fields, and setView fills the five rows and wires every
 * click to those callbacks. Tapping a row reports its count, while a confirmed removal reports
 * null.
 */
package com.calrevex.mealligram.ui.add.meal.meal_calculator.intuitive

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.BottomSheetMealCalculatorFistInputsBinding
import com.calrevex.mealligram.extension.removeZerosFromEnd
import com.calrevex.mealligram.ui.add.meal.meal_calculator.intuitive.MealCalculatorIntuitiveMealViewModel.NutritionType
import kotlinx.parcelize.Parcelize

class MealCalculatorFistInputBottomSheet : BottomSheetDialogFragment() {
    companion object {
        val TAG: String = MealCalculatorFistInputBottomSheet::class.java.simpleName

        const val NUTRITION_TYPE = "nutritionType"
        const val IS_MAJOR = "isMajor"
        const val IS_WOMAN = "isWomen"
        const val CURRENT_COUNT = "currentCount"

        fun getNewInstance(
            nutritionType: NutritionType,
            isMajor: Boolean,
            isWomen: Boolean,
            currentCount: Double?
        ): MealCalculatorFistInputBottomSheet {
            // Bundle에 Major/Snack 정보 저장
            val args = Bundle().apply {
                putString(NUTRITION_TYPE, nutritionType.name)
                putBoolean(IS_MAJOR, isMajor)
                putBoolean(IS_WOMAN, isWomen)
                // A Bundle cannot hold a nullable double, so a missing count is stored as -1.0 and
                // onCreate turns -1.0 back into null. A real count of exactly -1.0 would therefore
                // come back as no data.
                putDouble(CURRENT_COUNT, currentCount ?: -1.0)
            }

            return MealCalculatorFistInputBottomSheet().apply {
                arguments = args
            }
        }
    }


    private var _binding: BottomSheetMealCalculatorFistInputsBinding? = null
    /**
     * This throws if used before onCreateView or after onDestroyView, so it must only be read
     * while the view exists.
     */
    private val binding get() = _binding!!

    /**
     * These callbacks live only in fields, not in the arguments. If the system recreates the
     * fragment, they fall back to these no-op defaults, so the recreated sheet closes.
     */
    private var choseCount: (Double?) -> Unit = {}
    private var choseDirectly: () -> Unit = {}
    private var showExample: () -> Unit = {}

    /**
     * Row position is the shared index for this list, imageResList and every example list, so all
     * of them must stay at five entries in the same order. A shorter list would throw in setView's
     * forEachIndexed.
     */
    private val countList = arrayListOf(0.5, 0.7, 1.0, 1.5, 2.0)
    private val imageResList = arrayListOf(
        R.drawable.icon_fist_half_32,
        R.drawable.icon_fist_three_quarter_32,
        R.drawable.icon_fist_fill_32,
        R.drawable.icon_fist_one_half_32,
        R.drawable.icon_fist_two_32,
    )

    /**
     * This is assigned only in onCreate, and only when the arguments carry a type name. setView
     * passes it to NutritionType.valueOf, so it must hold an enum constant name, which
     * getNewInstance supplies through nutritionType.name.
     */
    private lateinit var nutritionType: String
    private var isMajor: Boolean = false
    private var isWoman: Boolean = false
    private var currentCount: Double? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so it is in place before the dialog itself is built.
        setStyle(STYLE_NORMAL, R.style.TopRoundedDialogTheme)

        // arguments에서 정보 받아오기
        val args = arguments
        val nutritionType = args?.getString(NUTRITION_TYPE)
        // If either the arguments or the type name is missing, nothing else is read, and isMajor,
        // isWoman and currentCount keep their defaults.
        if (args == null || nutritionType == null) {
            // arguments가 없으면 다이얼로그 닫기
            dialog?.dismiss()
            return
        }
        this.nutritionType = nutritionType
        isMajor = args.getBoolean(IS_MAJOR)
        isWoman = args.getBoolean(IS_WOMAN)
        // For example, a stored 1.5 stays 1.5, while the -1.0 written for a null count becomes
        // null.
        currentCount = args.getDouble(CURRENT_COUNT).takeIf { it != -1.0 }

        // The callbacks are not kept when the system recreates the sheet, so a recreated sheet
        // closes instead of dropping what the user confirms in it.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetMealCalculatorFistInputsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setView()
    }

    private fun setView() {
        binding.title.text =
            "${NutritionType.valueOf(nutritionType).toText()} 먹은 양"
        // The block showing the current amount and the remove button appears only when a previous
        // count was passed in.
        binding.hasDataLayout.isVisible = currentCount != null
        binding.currentCount.text = "${currentCount?.removeZerosFromEnd()}주먹"

        // The example list is looked up once per view creation from the same three inputs the
        // caller passed to getNewInstance.
        val exampleList = FistInputData.getExampleList(
            nutritionType = NutritionType.valueOf(nutritionType),
            isMajor = isMajor,
            isWomen = isWoman
        )
        // Row i shows countList[i], exampleList[i] and imageResList[i]. For example, the third row
        // shows 1.0 fist with the full-fist icon, and tapping it passes 1.0 to choseCount.
        arrayListOf(
            binding.item1,
            binding.item2,
            binding.item3,
            binding.item4,
            binding.item5
        ).forEachIndexed { index, it ->
            it.count.text = "${countList[index].removeZerosFromEnd()}주먹"
            it.example.text = exampleList[index]
            it.image.setImageResource(imageResList[index])

            it.root.setOnClickListener {
                // The sheet is dismissed before the callback runs. The callback still fires
                // because it is read from a field, not from the view.
                dismiss()
                choseCount(countList[index])
            }
        }

        binding.directInput.setOnClickListener {
            dismiss()
            choseDirectly()
        }

        binding.showExampleBtn.setOnClickListener {
            // Unlike the other actions, this one leaves the sheet open.
            showExample()
        }

        binding.removeBtn.setOnClickListener {
            MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme)
                .setTitle("입력한 ${NutritionType.valueOf(nutritionType).toText()} 양을 삭제하시겠습니까?")
                .setPositiveButton("삭제") { _, _ ->
                    choseCount(null)
                    // choseCount receives null to signal removal before the sheet closes.
                    // Cancelling the alert leaves both the count and the sheet untouched.
                    this@MealCalculatorFistInputBottomSheet.dismiss()
                    // 진동 유도
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // HapticFeedbackConstants.CONFIRM exists only from API 30, which is why
                        // the call is guarded by the SDK check.
                        binding.removeBtn.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
                    }
                }
                .setNegativeButton(R.string.cancel) { _, _ -> }
                .create()
                .show()
        }
    }

    /**
     * This and the two setters below return the same instance, so they can be chained after
     * getNewInstance. Because they only set fields, a sheet recreated by the system loses them.
     */
    fun setChoseCount(choseCount: (Double?) -> Unit): MealCalculatorFistInputBottomSheet {
        this.choseCount = choseCount
        return this
    }

    fun setChoseDirectly(choseDirectly: () -> Unit): MealCalculatorFistInputBottomSheet {
        this.choseDirectly = choseDirectly
        return this
    }

    fun setShowExample(showExample: () -> Unit): MealCalculatorFistInputBottomSheet {
        this.showExample = showExample
        return this
    }

    override fun onDestroyView() {
        // The binding is cleared so the fragment does not hold on to the destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }


    @Parcelize
    data class FistInputData(
        val count: Double,
        val text: String,
        val example: String,
        val imageRes: Int,
    ) : Parcelable {

        companion object {
            /**
             * Each example list here has five entries, ordered to match countList from 0.5 to 2.0
             * fists.
             */
            private val majorCarbsWomanExampleList = arrayListOf(
                "밥 1/3공기",
                "밥 1/2공기",
                "밥 2/3공기",
                "밥 1공기",
                "밥 1.5공기",
            )
            private val majorCarbsManExampleList = arrayListOf(
                "밥 1/2공기",
                "밥 2/3공기",
                "밥 1공기",
                "밥 1.5공기",
                "밥 2공기",
            )
            private val majorProteinWomanExampleList = arrayListOf(
                "닭가슴살 1/2개",
                "닭가슴살 2/3개",
                "닭가슴살 1개",
                "닭가슴살 1.5개",
                "닭가슴살 2개",
            )
            private val majorProteinManExampleList = arrayListOf(
                "닭가슴살 0.6개",
                "닭가슴살 1개",
                "닭가슴살 1.2개",
                "닭가슴살 2개",
                "닭가슴살 2.5개",
            )
            private val majorFiberExampleList = arrayListOf(
                "상추 3장",
                "상추 4장",
                "상추 5장",
                "상추 8장",
                "상추 10장"
            )

            private val snackCarbsExampleList = arrayListOf(
                "바나나 1/2개",
                "바나나 2/3개",
                "바나나 1개",
                "바나나 1.5개",
                "바나나 2개",
            )
            private val snackProteinExampleList = arrayListOf(
                "달걀 1개",
                "달걀 1.5개",
                "달걀 2개",
                "달걀 3개",
                "달걀 4개",
            )
            private val snackFiberExampleList = arrayListOf(
                "방울토마토 4개",
                "방울토마토 6개",
                "방울토마토 8개",
                "방울토마토 12개",
                "방울토마토 16개",
            )

            /**
             * Only main-meal carbs and protein vary by sex. Main-meal fiber and every snack list
             * ignore isWomen. For example, a snack with Protein returns the egg list whether
             * isWomen is true or false. Any other NutritionType value falls back to the main-meal
             * carbs list for women.
             */
            fun getExampleList(
                nutritionType: NutritionType,
                isMajor: Boolean,
                isWomen: Boolean
            ): ArrayList<String> =
                when (nutritionType) {
                    NutritionType.Carbs -> if (isMajor) {
                        if (isWomen) majorCarbsWomanExampleList
                        else majorCarbsManExampleList
                    } else snackCarbsExampleList

                    NutritionType.Protein -> if (isMajor) {
                        if (isWomen) majorProteinWomanExampleList
                        else majorProteinManExampleList
                    } else snackProteinExampleList

                    NutritionType.Fiber -> if (isMajor) majorFiberExampleList else snackFiberExampleList

                    else -> majorCarbsWomanExampleList
                }
        }

    }

}
