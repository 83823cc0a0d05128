/*
 * Fills the body card's weight, skeletal muscle mass and fat mass rows from one body value, and a
 * null body changes nothing. Each row is hidden when its value is null; otherwise it gets the same
 * icon, a localized label and a one-decimal string.
 */
package com.calrevex.mealligram.ui.group

import android.view.View
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.GroupUserData
import com.calrevex.mealligram.databinding.FragmentBodyAndExerciseBinding

class SetUpBodyValues(private val binding: FragmentBodyAndExerciseBinding, private val activity: GroupUserDetailActivity) :
    Function1<GroupUserData.SimpleBody?, Unit> {
    override fun invoke(body: GroupUserData.SimpleBody?) {
        if (body == null)
            return

        // Each value is formatted with one decimal and a unit suffix in the default locale, so
        // 72.46 becomes "72.5kg".
        val weight = "${String.format("%.1f" + "kg", body.weight)}"
        binding.body.weightView.visibility = if (body.weight != null) View.VISIBLE else View.GONE
        binding.body.weightView.update(R.drawable.icon_weight_16, activity.resources.getString(R.string.weight), weight, null)
        val mma = "${String.format("%.1f" + "kg", body.skeletalMuscleMass)}"
        binding.body.skeletalMuscleMassView.visibility = if (body.skeletalMuscleMass != null) View.VISIBLE else View.GONE
        binding.body.skeletalMuscleMassView.update(R.drawable.icon_weight_16, activity.resources.getString(R.string.skeletalMuscleMass), mma, null)
        // The doubled %% in this pattern prints one literal percent sign after the number.
        val fmp = "${String.format("%.1f" + "%%", body.fatMass)}"
        binding.body.fatMassPercentView.visibility = if (body.fatMass != null) View.VISIBLE else View.GONE
        binding.body.fatMassPercentView.update(R.drawable.icon_weight_16, activity.resources.getString(R.string.fatMassPercent), fmp, null)
    }
}
