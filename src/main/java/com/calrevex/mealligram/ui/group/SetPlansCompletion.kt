/*
 * Turns a pair of counts into a completion progress bar and a titled percentage. A zero second
 * value hides the bar, the title and the divider, then stops.
 */
package com.calrevex.mealligram.ui.group

import android.annotation.SuppressLint
import android.view.View
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.FragmentPlanBinding
import java.text.DecimalFormat

@SuppressLint("SetTextI18n")
class SetPlansCompletion(private val planDataBinding: FragmentPlanBinding, private val activity: GroupUserDetailActivity) :
    Function1<Pair<Int, Int>, Unit> {
    override fun invoke(pair: Pair<Int, Int>) {
        planDataBinding.completion.visibility = if (pair.second == 0) View.GONE else View.VISIBLE
        planDataBinding.completionTitle.visibility = if (pair.second == 0) View.GONE else View.VISIBLE
        planDataBinding.completionDivider.visibility = if (pair.second == 0) View.GONE else View.VISIBLE
        // Returning here keeps both divisions below from dividing by zero.
        if (pair.second == 0)
            return

        // Integer division truncates here: 3 of 8 sets progress 37, while the title line formats
        // the float ratio as "37.5%".
        planDataBinding.completion.progress = pair.first * 100 / pair.second
        planDataBinding.completionTitle.text = activity.getString(R.string.totalCompletionRate) + " " + DecimalFormat("##.#").format(pair.first.toFloat() * 100f / pair.second.toFloat()) + "%"
    }
}
