/*
 * Draws a two-bar weight comparison for either a weekly or a final report. It inflates its own
 * layout on construction, and every public constructor does so, so binding is ready before
 * updateWeight is called. updateWeight chooses one of four cases by which of the two weights is
 * present. For each case it pushes bar length, colours, tag text and label into the previousWeight
 * and currentWeight child views through their updateStyle calls. In three of the four cases it
 * also sets the headline title.
 */
package com.calrevex.mealligram.ui.meal_coach.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.LayoutMealCoachReportWeightChangeViewBinding
import com.calrevex.mealligram.util.roundTo
import kotlin.math.abs

class MealCoachReportWeightChangeView : ConstraintLayout {
    /**
     * Set by initView in every constructor; reading it before construction finishes would throw
     * because it is lateinit.
     */
    lateinit var binding : LayoutMealCoachReportWeightChangeViewBinding
    /**
     * Selects the label pair and the headline wording: weekly compares last week with this week,
     * final compares the starting weight with the final weight.
     */
    enum class ReportType{
        weekly,
        final
    }
    constructor(context: Context) : super(context) { initView() }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { initView() }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr : Int) : super(context, attrs, defStyleAttr) { initView() }

    private fun initView() {
        binding = LayoutMealCoachReportWeightChangeViewBinding.inflate(LayoutInflater.from(context), this, true)
    }
    /**
     * last and current may each be null, and the four branches below cover every null combination;
     * the branch where only current exists leaves the title text as it was.
     */
    fun updateWeight(last : Double?, current : Double?, type : ReportType){
        val isWeekly = type == ReportType.weekly
        val previousWeightTitle = if(isWeekly) "지난 주" else "시작 체중"
        val currentWeightTitle = if(isWeekly) "이번 주" else "최종 체중"
        //weekly : [지난 주 체중, 이번 주 체중]///final : [시작 체중, 최종 체중]
        if(last != null && current != null){
            val previousWeightText: String = "${last.roundTo(1)}kg"
            val currentWeightText: String = "${current.roundTo(1)}kg"
            // Positive diff means weight went down. It is taken from the unrounded values, so the
            // branch choice can differ from what the rounded kg labels suggest.
            val diff = last - current
            // Relative bar lengths: a gain gives 0.9 (previous) and 1.0 (current); a loss gives
            // 1.0 and 0.8; equal weights give 1.0 and 1.0.
            val lastLayoutWeight = if(last < current) 0.9 else if(last == current) 1.0 else 1.0
            val currentLayoutWeight = if(last < current) 1.0 else if(last == current) 1.0 else 0.8
            // Defaults for the case that changes none of them; only the final-report gain branch
            // keeps the pink_300 tag text colour.
            var textColorRes = R.color.pink_300
            var titleText = ""
            var currentWeightBarColorRes = R.color.sub_blue_400
            var currentWeightShineColorRes = R.color.sub_blue_400

            // Example: last 70.0 and current 68.5 give diff 1.5, which goes to the loss branch;
            // the bars become 1.0 and 0.8 and the title shows 1.5kg.
            if(diff > 0.0){
                //감량
                titleText = "${if(isWeekly) "지난주와 비교해\n" else "24일 동안\n"}${(diff.roundTo(1))}${if(isWeekly) "kg 감량 했어요" else "kg 감량 성공!"}"
                textColorRes = R.color.sub_blue_400_deprecated
                currentWeightShineColorRes = R.color.shine_sub_blue
            }else if(diff == 0.0){
                //유지
                titleText = "${if(isWeekly) "지난주와 동일한\n체중이에요" else "24일 전의\n체중을 유지했어요"}"
                textColorRes = R.color.sub_blue_400_deprecated
                currentWeightShineColorRes = R.color.shine_sub_blue

            }else{
                //증량
                titleText = "${if(isWeekly) "지난주와 비교해\n" else "24일 동안\n"}${(abs(diff.roundTo(1)))}kg 증량 했어요"
                // A weekly gain keeps the blue styling. Only the final report switches the current
                // bar and its tag background to pink.
                if(isWeekly){
                    textColorRes = R.color.sub_blue_400_deprecated
                    currentWeightShineColorRes = R.color.shine_sub_blue

                }else{
                    currentWeightBarColorRes = R.color.pink_300
                    currentWeightShineColorRes = R.color.shine_pink
                }
            }
            binding.apply {
                title.setText(titleText)
                previousWeight.updateStyle(
                    progress = lastLayoutWeight,
                    barColor = R.color.gray_500,
                    tagText = previousWeightText,
                    text = previousWeightTitle,
                    isTextSmall = false
                )
                currentWeight.updateStyle(
                    progress = currentLayoutWeight,
                    barColor = currentWeightBarColorRes,
                    tagText = currentWeightText,
                    tagTextColor = textColorRes,
                    tagBgColor = currentWeightShineColorRes,
                    text = currentWeightTitle,
                    isTextSmall = false
                )
            }
        }else if(current != null){
            val currentWeightText: String = "${current.roundTo(1)}kg"
            binding.apply {
                previousWeight.updateStyle(
                    progress = 0.1,
                    barColor = R.color.gray_500,
                    tagText = "-",
                    text = previousWeightTitle,
                    isTextSmall = false
                )
                currentWeight.updateStyle(
                    progress = 1.0,
                    barColor = R.color.sub_blue_400,
                    tagText = currentWeightText,
                    tagTextColor = R.color.sub_blue_400_deprecated,
                    tagBgColor = R.color.shine_sub_blue,
                    text = currentWeightTitle,
                    isTextSmall = false
                )
            }
        }else if(last != null){
            val previousWeightText: String = "${last.roundTo(1)}kg"
            binding.apply {
                title.setText("${if(isWeekly) "이번 주 체중이 없어서\n비교하지 못했어요" else "최종 체중이 없어서\n비교하지 못했어요"}")
                previousWeight.updateStyle(
                    progress = 1.0,
                    barColor = R.color.gray_500,
                    tagText = previousWeightText,
                    text = previousWeightTitle,
                    isTextSmall = false
                )
                currentWeight.updateStyle(
                    progress = 0.1,
                    barColor = R.color.gray_500,
                    tagText = "-",
                    text = currentWeightTitle,
                    isTextSmall = false
                )
            }
        }else{
            binding.apply {
                title.setText("${if(isWeekly) "지난주와 이번 주 모두\n기록한 체중이 없어요" else "체중이 없어서\n비교하지 못했어요"}")
                previousWeight.updateStyle(
                    progress = 0.1,
                    barColor = R.color.gray_500,
                    tagText = "-",
                    text = previousWeightTitle,
                    isTextSmall = false
                )
                currentWeight.updateStyle(
                    progress = 0.1,
                    barColor = R.color.gray_500,
                    tagText = "-",
                    text = currentWeightTitle,
                    isTextSmall = false
                )
            }
        }
    }
}
