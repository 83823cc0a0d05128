/*
 * A bottom sheet where the user enters an eaten amount for one NutritionType, by typing or by
 * stepping in 0.1 increments, and hands the result back through a callback. getNewInstance packs
 * the type, the meal flag, the gender flag and the current amount into arguments, and onCreate
 * unpacks them into fields. setView then binds the UI and its listeners. Every change to
 * currentCount goes through its setter, which refreshes the minus button and the example text. The
 * confirm button sends currentCount to the callback set with choseAmount, and the delete button
 * sends null.
 */
package com.calrevex.mealligram.ui.add.meal.meal_calculator.intuitive

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.BottomSheetMealCalculatorFistInputsDirectlyBinding
import com.calrevex.mealligram.extension.removeZerosFromEnd
import com.calrevex.mealligram.extension.setTextColorRes
import com.calrevex.mealligram.ui.add.meal.meal_calculator.intuitive.MealCalculatorIntuitiveMealViewModel.NutritionType
import com.calrevex.mealligram.util.roundTo

class MealCalculatorFistInputDirectlyBottomSheet : BottomSheetDialogFragment() {

    private var _binding : BottomSheetMealCalculatorFistInputsDirectlyBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws on
     * the null assertion.
     */
    private val binding get() = _binding!!

    /**
     * Holds an enum constant name; NutritionType.valueOf parses it on each use and throws if the
     * name matches no constant.
     */
    private lateinit var nutritionType: String

    private var isMajor = false
    private var isWoman = false
    /**
     * Null means no amount has been entered. onCreate assigns this field before any view exists,
     * so the setter touches views only when _binding is set.
     */
    private var currentCount: Double? = null
        private set(value) {
            field = value

            // _binding이 null이 아닐 때만 바인딩에 접근
            if (_binding != null) {
                // 뷰가 null이 아닐 경우에만 작업 수행
                binding.btnMinus.isEnabled = (value ?: 0.0) >= 0.1
                binding.btnMinus.imageTintList =
                    ContextCompat.getColorStateList(requireContext(),
                        if ((value ?: 0.0) >= 0.1) R.color.gray_800 else R.color.gray_200
                    )
                val type = NutritionType.valueOf(nutritionType)
                val exampleAndAmount = getExampleAndAmount(type, isMajor, isWoman)

                // The example amount is the per-unit portion times the count, for example women's
                // major-meal carbs 0.66 × 2.5 = 1.65 before rounding to two places.
                binding.showExampleBtn.text = "${exampleAndAmount.first} ${(exampleAndAmount.second * (currentCount ?: 0.0)).roundTo(2)}${exampleAndAmount.third} 정도"

            }
        }

    /**
     * Starts as a no-op, so confirming before choseAmount is called reports nothing.
     */
    private var choseAmount: (Double?) -> Unit = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // BottomSheetDialog를 상속한 인스턴스를 생성
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // 바텀 시트를 펼친 상태로 시작
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        return dialog
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is built, because the style is applied when onCreateDialog
        // runs.
        setStyle(STYLE_NORMAL, R.style.TopRoundedFloatingKeyboardTheme)

        // bottom sheet 에 떨어진 인자 받기
        val type = arguments?.getString(NUTRITION_TYPE)
        if(type == null){
            dialog?.dismiss()
            return
        }else{
            nutritionType = type
        }

        // 식사 구분, 성별, 현재 값 인자 받기
        arguments?.getBoolean(IS_MAJOR)?.apply { isMajor = this }
            ?: run {
                dialog?.dismiss()
                return
            }
        arguments?.getBoolean(IS_WOMAN)?.apply { isWoman = this }
            ?: run {
                dialog?.dismiss()
                return
            }
        // Maps the -1.0 sentinel written by getNewInstance back to null; any other value, 0.0
        // included, is kept as given.
        arguments?.getDouble(CURRENT_COUNT)?.apply { currentCount = if(this != -1.0) this else null }
            ?: run {
                dialog?.dismiss()
                return
            }

        // The callback is not kept when the system recreates the sheet, so a recreated sheet
        // closes instead of dropping what the user confirms in it.
        if (savedInstanceState != null) dismiss()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment attaches the returned root itself.
        _binding = BottomSheetMealCalculatorFistInputsDirectlyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setView()
    }

    private fun setView() {
        val type = NutritionType.valueOf(nutritionType)

        binding.title.text = "${type.toText()} 먹은 양"
        // 바텀 시트 뷰 설정

        binding.hasDataLayout.visibility = if (currentCount != null) View.VISIBLE else View.GONE
        // Uses the same colour rule as the text watcher: darker when a value is present, lighter
        // when empty.
        binding.unit.setTextColorRes(if(currentCount != null) R.color.gray_800 else R.color.gray_500)
        val exampleAndAmount = getExampleAndAmount(type, isMajor, isWoman)
        binding.showExampleBtn.text = "${exampleAndAmount.first} ${(exampleAndAmount.second * (currentCount ?: 0.0)).roundTo(2)}${exampleAndAmount.third} 정도"

        // The field is filled before the watcher is attached, so this initial text does not pass
        // through onTextChanged.
        binding.editText.setText(currentCount?.removeZerosFromEnd())

        val imm = ContextCompat.getSystemService(requireContext(), InputMethodManager::class.java)

        binding.editText.requestFocus()
        imm!!.showSoftInput(binding.editText, InputMethodManager.SHOW_IMPLICIT)

        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.unit.setTextColorRes(if (s.isNullOrEmpty()) R.color.gray_500 else R.color.gray_800)
                // Text that does not parse as a Double sets currentCount to null, so confirming
                // then reports null, the same as deleting.
                currentCount = s.toString().toDoubleOrNull()

                if(s.isNullOrEmpty()){
                    // An empty field shows a "0" hint instead of text; the hint is cleared once
                    // anything is typed.
                    binding.editText.hint = "0"
                }else{
                    binding.editText.hint = ""
                }

            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // 삭제 버튼 클릭 리스너 설정
        binding.removeBtn.setOnClickListener {

            // Asks for confirmation first; only the positive button clears the value through the
            // callback.
            MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme)
                .setTitle("입력한 ${NutritionType.valueOf(nutritionType).toText()} 양을 삭제하시겠습니까?")
                .setPositiveButton("삭제") { _, _ ->
                    choseAmount.invoke(null)
                    dismiss() // 바텀 시트 닫기
                    // HapticFeedbackConstants.CONFIRM exists only from API 30, hence the version
                    // check.
                    if(Build.VERSION.SDK_INT >= 30){
                        binding.removeBtn.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
                    }
                }
                .setNegativeButton(R.string.cancel) { _, _ ->

                }
                .create()
                .show()

        }

        // 확인 버튼 클릭 리스너 설정
        binding.button.setOnClickListener {
            // Sends the value as it stands, which can be null if the field is empty or
            // unparseable.
            choseAmount.invoke(currentCount)
            dismiss() // 바텀 시트 닫기
        }

        binding.showExampleBtn.setOnClickListener {

            // Shown on the parent's fragment manager, so the example sheet sits beside this sheet
            // rather than inside it.
            MealCalculatorFistExampleBottomSheet.getNewInstance(type, isMajor, isWoman)
                .show(parentFragmentManager, MealCalculatorFistExampleBottomSheet.TAG)

        }

        // 마이너스 버튼 클릭 이벤트
        binding.btnMinus.setOnClickListener {

            // Values under 0.1 are set to 0.0 so the count never goes negative; for example 0.05
            // becomes 0.0, and 0.3 becomes 0.19999999999999998 through double arithmetic.
            currentCount = if((currentCount ?: 0.0) >= 0.1){
                (currentCount ?: 0.0) - 0.1
            } else 0.0

            // setText fires the watcher, which parses the shown text and assigns currentCount
            // again, so the stored value ends up being whatever the displayed text parses to.
            binding.editText.setText(currentCount?.removeZerosFromEnd() ?: "0")
            // Moves the cursor to the end so further typing appends.
            binding.editText.setSelection(binding.editText.text?.length ?: 0 )

        }

        // 플러스 버튼 클릭 이벤트
        binding.btnPlus.setOnClickListener {
            // An empty value starts at 0.1 rather than adding to nothing.
            currentCount = currentCount?.plus(0.1) ?: 0.1
            binding.editText.setText(currentCount?.removeZerosFromEnd() ?: "0")
            binding.editText.setSelection(binding.editText.text?.length ?: 0 )
        }

    }

    /**
     * Returns this so it can be chained after getNewInstance. The callback is not saved in
     * arguments, so it has to be set on every new instance before it is shown.
     */
    fun choseAmount(choseAmount: (Double?) -> Unit): MealCalculatorFistInputDirectlyBottomSheet {
        this.choseAmount = choseAmount
        return this
    }

    override fun onDestroyView() {
        // Releases view references; the currentCount setter checks this null to skip UI updates
        // once the view is gone.
        _binding = null
        super.onDestroyView()
    }

    companion object {
        val TAG = "MealCalculatorFistInputDirectlyBottomSheet"

        val NUTRITION_TYPE = "nutritionType"
        val IS_MAJOR = "isMajor"
        /**
         * The key text differs from the constant's name, but writing and reading both use this
         * constant, so they stay in step.
         */
        val IS_WOMAN = "isWomen"
        val CURRENT_COUNT = "currentCount"

        fun getNewInstance(nutritionType: NutritionType,
                           isMajor: Boolean,
                           isWomen: Boolean,
                           currentCount: Double?) : MealCalculatorFistInputDirectlyBottomSheet {
             val bundle =
                 Bundle().apply {
                     putString(NUTRITION_TYPE, nutritionType.name)
                     putBoolean(IS_MAJOR, isMajor)
                     putBoolean(IS_WOMAN, isWomen)
                     // putDouble needs a non-null primitive, so null is encoded as -1.0 and
                     // decoded in onCreate.
                     putDouble(CURRENT_COUNT, currentCount ?: -1.0)
                 }

            val fragment = MealCalculatorFistInputDirectlyBottomSheet()
                fragment.arguments = bundle

            return fragment
        }

        /**
         * Each Triple is an example food, the amount of it per 1.0 of count, and its unit label;
         * the setter and setView multiply the middle value by currentCount.
         */
        val majorCarbsWomanExampleAndAmount = Triple("밥", 0.66, "공기")
        val majorCarbsManExampleAndAmount = Triple("밥", 1.0, "공기")
        val majorProteinWomanExampleAndAmount = Triple("닭가슴살", 1.0, "개")
        val majorProteinManExampleAndAmount = Triple("닭가슴살", 1.2, "개")
        val majorFiberExampleAndAmount = Triple("상추", 5.0, "장")
        val snackCarbsExampleAndAmount = Triple("바나나", 1.0, "개")
        val snackProteinExampleAndAmount = Triple("달걀", 2.0, "개")
        val snackFiberExampleAndAmount = Triple("방울토마토", 8.0, "개")

        /**
         * Major-meal carbs and protein depend on gender, while fiber and all snack portions do
         * not. Any other enum constant falls back to the women's major-meal carbs example.
         */
        fun getExampleAndAmount(nutritionType: NutritionType, isMajor: Boolean, isWomen: Boolean): Triple<String, Double, String> {

            return when (nutritionType) {
                NutritionType.Carbs -> {
                    if (isMajor) {
                        if (isWomen) majorCarbsWomanExampleAndAmount else majorCarbsManExampleAndAmount
                    } else {
                        snackCarbsExampleAndAmount
                    }
                }
                NutritionType.Protein -> {
                    if (isMajor) {
                        if (isWomen) majorProteinWomanExampleAndAmount else majorProteinManExampleAndAmount
                    } else {
                        snackProteinExampleAndAmount
                    }
                }
                NutritionType.Fiber -> {
                    if (isMajor) majorFiberExampleAndAmount else snackFiberExampleAndAmount
                }
                else -> majorCarbsWomanExampleAndAmount
            }
        }
    }
}
