/*
 * A reusable row that shows one ranked exercise part: a number emoji, a title, a horizontal bar
 * whose width and color follow a count, and a tag with the count and a unit. Every constructor
 * inflates the same layout into this view and binds the four child views, so setView can be called
 * right after construction. setView only restyles these views and keeps no other state.
 */
package com.calrevex.mealligram.ui.mypage.weekly_report

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.calrevex.mealligram.R
import com.calrevex.mealligram.extension.dpToPx
import com.calrevex.mealligram.extension.getColorCompat
import com.calrevex.mealligram.extension.setDrawableBgColor
import kotlin.math.max

class WeeklyReportExercisePartItemView : FrameLayout {

    /**
     * Bound in each constructor from the inflated layout, which must contain these ids.
     */
    private val numberTextView: TextView
    private val titleTextView: TextView
    private val barView: CardView
    private val tagTextView: TextView

    constructor(context: Context): super(context) {
        inflate(context, R.layout.view_weekly_report_exercise_part_item, this)
        numberTextView = findViewById(R.id.number)
        titleTextView = findViewById(R.id.title)
        barView = findViewById(R.id.bar_view)
        tagTextView = findViewById(R.id.tag)
    }
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        inflate(context, R.layout.view_weekly_report_exercise_part_item, this)
        numberTextView = findViewById(R.id.number)
        titleTextView = findViewById(R.id.title)
        barView = findViewById(R.id.bar_view)
        tagTextView = findViewById(R.id.tag)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflate(context, R.layout.view_weekly_report_exercise_part_item, this)
        numberTextView = findViewById(R.id.number)
        titleTextView = findViewById(R.id.title)
        barView = findViewById(R.id.bar_view)
        tagTextView = findViewById(R.id.tag)
    }


    /**
     * Ranks 1 to 5 each set their own number emoji and bar color, with gray for a zero count; any
     * other rank leaves the number text and bar color as they were.
     */
    fun setView(rank: Int, title: String, count: Int) {
        when(rank) {
            1 -> {
                numberTextView.text = "1️⃣"
                barView.setCardBackgroundColor(context.getColorCompat(if (count > 0) R.color.mint_300 else R.color.gray_300))
            }
            2 -> {
                numberTextView.text = "2️⃣"
                barView.setCardBackgroundColor(context.getColorCompat(if (count > 0) R.color.green_300 else R.color.gray_300))
            }
            3 -> {
                numberTextView.text = "3️⃣"
                barView.setCardBackgroundColor(context.getColorCompat(if (count > 0) R.color.orange_300 else R.color.gray_300))
            }
            4 -> {
                numberTextView.text = "4️⃣"
                barView.setCardBackgroundColor(context.getColorCompat(if (count > 0) R.color.peach_300 else R.color.gray_300))
            }
            5 -> {
                numberTextView.text = "5️⃣"
                barView.setCardBackgroundColor(context.getColorCompat(if (count > 0) R.color.pink_300 else R.color.gray_300))
            }
        }

        // The bar width in dp grows by 20 per count with an 8 dp floor, so count 0 gives 8 dp and
        // count 3 gives 60 dp; the params are assigned back so the new width is applied.
        val params = barView.layoutParams
        params.width = context.dpToPx(max(8, count * 20))
        barView.layoutParams = params

        titleTextView.text = title
        // A zero count shows a dash before the unit, with gray text and a gray background instead
        // of the blue pair.
        tagTextView.text = "${if (count == 0) "-" else count.toString()}${context.getString(R.string.unitHoi)}"
        tagTextView.setTextColor(context.getColorCompat(if (count == 0) R.color.gray_500 else R.color.sub_blue_400_deprecated))
        tagTextView.setDrawableBgColor(context, if (count == 0) R.color.gray_200 else R.color.mg_light_blue)
    }
}
