/*
 * Builds a pre-survey weight-change report card. Each constructor inflates a bound layout into
 * this ConstraintLayout, and updateWeight then fills it from prediction and level data.
 * updateWeight sets two title lines from the current and goal levels, styles two weight bars, and
 * prints three signed weight changes from the prediction list. It then picks an explanation by the
 * prediction's BMI grade, and for the warning grade builds a text with colored spans.
 */
package com.calrevex.mealligram.ui.meal_coach.view

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.meal_coach.MealCoachPreSurveyReport
import com.calrevex.mealligram.data.model.meal_coach.PreSurveyGrade
import com.calrevex.mealligram.databinding.LayoutMealCoachPreSurveyReportWeightChangeViewBinding
import com.calrevex.mealligram.extension.getColorCompat
import com.calrevex.mealligram.ui.common.TagBarGraph
import com.calrevex.mealligram.util.roundTo

class MealCoachPreSurveyReportWeightChangeView : ConstraintLayout {

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initView()
    }

    lateinit var binding: LayoutMealCoachPreSurveyReportWeightChangeViewBinding
    private fun initView() {
        // Every constructor calls this, so the binding is set before any updateWeight call;
        // attachToRoot true makes this view the layout's parent.
        binding = LayoutMealCoachPreSurveyReportWeightChangeViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    fun updateWeight(
        predictWeightData: MealCoachPreSurveyReport.PredictWeight,
        levelData: MealCoachPreSurveyReport.LevelDetail,
        height: Double,
        nickname: String
    ) {

        // Level number 10 gets fixed titles; otherwise the second title shows the step count
        // goalLevel.number minus level.number, e.g. level 6 with goal 8 gives 2.
        if (levelData.level.number == 10) {
            binding.title1.text = "24일 후 까지"
            binding.title2.text = "S레벨을 유지한다면"
        } else {
            binding.title1.text = "24일 후 ${levelData.level.text}레벨에서"
            binding.title2.text =
                "${levelData.goalLevel.text}레벨로 ${levelData.goalLevel.number - levelData.level.number}단계 올라간다면"
        }



        // The grade is computed here and twice more below. A warning grade swaps the first
        // arguments, so the current-weight bar gets 1.0 and the final-weight bar 0.8; any other
        // grade gives the reverse.
        binding.previousWeight.updateStyle(
            if (predictWeightData.toBmiGrade() == PreSurveyGrade.warning) 0.8 else 1.0,
            R.color.gray_500,
            "${roundTo(predictWeightData.currentWeight, 1)}kg",
            text = "현재 체중",
            isTextSmall = false
        )
        // A null predictWeight falls back to currentWeight, so both bars then show the same value.
        binding.currentWeight.updateStyle(
            if (predictWeightData.toBmiGrade() == PreSurveyGrade.warning) 1.0 else 0.8,
            R.color.sub_blue_400,
            "${roundTo(predictWeightData.predictWeight ?: predictWeightData.currentWeight, 1)}kg",
            R.color.sub_blue_700,
            R.color.shine_sub_blue,
            "최종 체중",
            isTextSmall = false
        )
        // Missing entries become 0.0. A one-element list fills both first and last with the same
        // value and second with 0.0, and an empty list shows 0.0 for all three.
        val firstWeightChange = predictWeightData.predictList.getOrNull(0) ?: 0.0
        val secondWeightChange = predictWeightData.predictList.getOrNull(1) ?: 0.0
        val lastWeightChange = predictWeightData.predictList.lastOrNull() ?: 0.0

        // Only values above zero get a "+" prefix; zero and negative values get no added prefix.
        binding.firstWeight.text =
            "${if (firstWeightChange > 0) "+" else ""}${roundTo(firstWeightChange, 1)}kg"
        binding.secondWeight.text =
            "${if (secondWeightChange > 0) "+" else ""}${roundTo(secondWeightChange, 1)}kg"
        binding.lastWeight.text =
            "${if (lastWeightChange > 0) "+" else ""}${roundTo(lastWeightChange, 1)}kg"

        when (predictWeightData.toBmiGrade()) {
            PreSurveyGrade.good -> {
                binding.weightExplainTitle.text = "현재 상태에서 가장 건강한 속도를 찾았어요."
            }

            PreSurveyGrade.normal -> {
                binding.weightExplainTitle.text =
                    "무리한 감량은 근육 손실, 급격한 컨디션 저하 등 건강상의 문제를 일으킬 수 있으니 건강한 감량속도에 맞춰 목표를 달성하세요."
            }

            PreSurveyGrade.warning -> {

                // Missing range ends are shown as 0kg.
                val fullText =
                    "키 ${roundTo(height,1)}cm에서 건강 체중은 ${
                        predictWeightData.standardWeightRange.firstOrNull()?.toInt() ?: 0
                    }kg~${
                        predictWeightData.standardWeightRange.lastOrNull()?.toInt() ?: 0
                    }kg으로 ${nickname}님은 저체중에 해당해요. 현재 상태에서 체중감량은 근육 손실과 급격한 컨디션 저하가 생길 수 있어요. 체중 감량보다는 근육량 증가를 통한 체형 변화에 집중하는 것이 건강한 선택이에요."

                val highlightColor = getColorCompat(context, R.color.pink_300)
                // This must match the range text inside fullText character for character. If it
                // differs, indexOf returns -1 and setSpan gets a negative start, which
                // SpannableString rejects with an exception.
                val coloredText = "${
                    predictWeightData.standardWeightRange.firstOrNull()?.toInt() ?: 0
                }kg~${
                    predictWeightData.standardWeightRange.lastOrNull()?.toInt() ?: 0
                }kg"

                // This must likewise appear verbatim in fullText; indexOf takes the first match.
                val waring = "${nickname}님은 저체중"
                val spannable = SpannableString(fullText)
                val startIndex1 = fullText.indexOf(coloredText)
                val startIndex2 = fullText.indexOf(waring)
                // Both spans use the same color and are exclusive at both ends, so text inserted
                // at their edges is not colored.
                spannable.setSpan(
                    ForegroundColorSpan(highlightColor),
                    startIndex1,
                    startIndex1 + coloredText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannable.setSpan(
                    ForegroundColorSpan(highlightColor),
                    startIndex2,
                    startIndex2 + waring.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )


                binding.weightExplainTitle.text = spannable
            }

            else -> {}
        }
    }

}
