/*
 * A ConstraintLayout that inflates its bound layout into itself when constructed and, on each
 * update call, shows an item's title and subtitle and rebuilds a grid of its content entries two
 * per row. Each row is a LinearLayoutCompat holding one MealCoachDailyGuideRawDataItemRawDataView
 * per entry, and a row with one entry is padded with an empty view so the columns line up.
 */
package com.calrevex.mealligram.ui.meal_coach.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.calrevex.mealligram.data.model.meal_coach.MealCoachDailyGuideRawData
import com.calrevex.mealligram.databinding.LayoutMealCoachDailyGuideRawDataItemViewBinding
import com.calrevex.mealligram.extension.dpToPx

class MealCoachDailyGuideRawDataItemView : ConstraintLayout {

    /**
     * Every constructor calls initView, so this is assigned before update can be called on a
     * constructed view.
     */
    lateinit var binding: LayoutMealCoachDailyGuideRawDataItemViewBinding

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    /**
     * Passing true attaches the inflated layout's views directly as children of this view.
     */
    private fun initView() {
        binding =
            LayoutMealCoachDailyGuideRawDataItemViewBinding.inflate(
                LayoutInflater.from(context),
                this,
                true
            )
    }

    /**
     * For example, five entries are chunked into rows of 2, 2 and 1, so three rows are built and
     * only the last gets a filler.
     */
    fun update(detail: MealCoachDailyGuideRawData.Item) {
        binding.title.text = detail.title
        // Only null hides the title; an empty string keeps it visible.
        binding.title.visibility = if (detail.title == null) View.GONE else View.VISIBLE

        binding.subtitle.text = detail.subTitle
        binding.subtitle.visibility = if(detail.subTitle == null) View.GONE else View.VISIBLE

        val splitDataList: List<List<MealCoachDailyGuideRawData.ContentData>> = detail.dataList.chunked(2)

        // Clearing first means a repeated update replaces the old rows instead of appending to
        // them.
        binding.listView.removeAllViews()
        splitDataList.forEach { dataList ->
            val linearLayout = LinearLayoutCompat(context).apply {
                // Each row spans the full width and is separated from the next row by a 4dp bottom
                // margin.
                layoutParams = LinearLayoutCompat.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    bottomMargin = context.dpToPx(4.0f)
                }
            }

            dataList.forEach {
                val view =
                    MealCoachDailyGuideRawDataItemRawDataView(context).apply {
                        // Full width with weight 1 in the row, so two entries split the row width
                        // evenly.
                        layoutParams =
                            LinearLayoutCompat.LayoutParams(
                                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                                LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                                1.0f
                            )
                    }

                view.update(it.title, it.content)
                linearLayout.addView(view)
            }

            // A row with a single item gets an empty filler so the item keeps half the width
            if (dataList.size % 2 == 1) {
                // Because chunked(2) gives rows of two except possibly the last, only a final row
                // from an odd-length list reaches here; the filler's weight of 1 matches an
                // entry's.
                val blankView = View(context).apply {
                    layoutParams = LinearLayoutCompat.LayoutParams(
                        LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                        1f
                    )
                }

                linearLayout.addView(blankView)
            }

            binding.listView.addView(linearLayout)
        }
    }
}
