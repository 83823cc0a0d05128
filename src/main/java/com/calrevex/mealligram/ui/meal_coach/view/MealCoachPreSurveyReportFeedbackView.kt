/*
 * A report section for one meal-coach category. update fills the header and score and splits the
 * feedback items into a bad list (warning or normal grade) and a good list (good grade). It then
 * builds one row view per item into feedbackLayout and shows a count for each list. The two
 * segment buttons switch which set of rows is visible through setSegment, which also recolors the
 * labels, counts and icons. The item lists and view lists are filled in update and read later by
 * the click handlers and setSegment.
 */
package com.calrevex.mealligram.ui.meal_coach.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.meal_coach.MealCoachCategory
import com.calrevex.mealligram.data.model.meal_coach.MealCoachPreSurveyReport.FeedbackInfo
import com.calrevex.mealligram.data.model.meal_coach.PreSurveyGrade
import com.calrevex.mealligram.databinding.LayoutMealCoachPreSurveyReportFeedbackViewBinding
import com.calrevex.mealligram.extension.setTextColorRes

class MealCoachPreSurveyReportFeedbackView : ConstraintLayout {

    constructor(context: Context) : super(context) { initView() }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { initView() }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { initView() }

    lateinit var binding : LayoutMealCoachPreSurveyReportFeedbackViewBinding

    /**
     * These item lists feed the count labels and the empty checks in the click handlers.
     */
    private var badList = ArrayList<FeedbackInfo.FeedbackItemInfo>()
    private var goodList = ArrayList<FeedbackInfo.FeedbackItemInfo>()


    /**
     * These are the row views created by update, which setSegment switches between VISIBLE and
     * GONE.
     */
    private var badViewList = ArrayList<View>()
    private var goodViewList = ArrayList<View>()

    private fun initView() {
        binding = LayoutMealCoachPreSurveyReportFeedbackViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true)
    }

    fun update(
        type : MealCoachCategory,
        data : FeedbackInfo
    ) {

        binding.apply {

            icon.setImageResource(type.toColorIcon32ResId())
            title.text = type.toText() + " 해석"

            // If score is a Double, toInt drops the fraction, so 72.9 shows as 72.
            score.text = "${data.score.toInt()}점 "
            totalScore.text = "/" + "${data.totalScore.toInt()}점"

            data.items.also { itemsData ->

                badList = ArrayList(itemsData.filter {
                    it.toGrade() == PreSurveyGrade.warning || it.toGrade() == PreSurveyGrade.normal
                })
                goodList = ArrayList(itemsData.filter {
                    it.toGrade() == PreSurveyGrade.good
                })

                badList.forEach {
                    val item = MealCoachPreSurveyReportFeedbackItemView(context).apply {
                        // The last-row check compares by equality, so an earlier item equal to the
                        // last one also gets zero bottom padding.
                        update(it, it == badList.lastOrNull())
                    }
                    badViewList.add(item)
                    feedbackLayout.addView(item)
                }

                goodList.forEach {
                    val item = MealCoachPreSurveyReportFeedbackItemView(context).apply {
                        update(it, it == goodList.lastOrNull())
                    }

                    goodViewList.add(item)
                    feedbackLayout.addView(item)
                }

            }

            badCountText.text = badList.size.toString()
            goodCountText.text = goodList.size.toString()

            // The bad segment opens first when it has rows; otherwise good is selected, even when
            // both lists are empty. For example, 0 bad and 3 good items opens the good rows.
            setSegment(badList.isNotEmpty())

           buttonBad.setOnClickListener {
               // Tapping a segment with no items does nothing, so the current selection stays as
               // it is.
               if(badList.isEmpty()) return@setOnClickListener
               setSegment(true)
           }

            buttonGood.setOnClickListener {
                if(goodList.isEmpty()) return@setOnClickListener
                setSegment(false)
            }
        }
    }
    private fun setSegment(
        isBadOn : Boolean
    ) {
        binding.apply {

            buttonBad.isSelected = isBadOn
            buttonGood.isSelected = !isBadOn

            badViewList.forEach { item -> item.visibility = if(isBadOn) View.VISIBLE else View.GONE }

            goodViewList.forEach { item -> item.visibility = if(!isBadOn) View.VISIBLE else View.GONE }

            badText.setTextColorRes(if(isBadOn) R.color.gray_800 else R.color.gray_500)
            goodText.setTextColorRes(if(isBadOn) R.color.gray_500 else R.color.gray_800)

            // The active count uses its segment's accent color, pink_300 or sub_blue_700, and the
            // inactive side drops to gray_500.
            badCountText.setTextColorRes(if(isBadOn) R.color.pink_300 else R.color.gray_500)
            goodCountText.setTextColorRes(if(isBadOn) R.color.gray_500 else R.color.sub_blue_700)

            badImage.imageTintList = ContextCompat.getColorStateList(
                context,
                if(isBadOn) R.color.pink_300 else R.color.gray_500)

            goodImage.imageTintList = ContextCompat.getColorStateList(
                context,
                if(isBadOn) R.color.gray_500 else R.color.sub_blue_400)

        }
    }
}
