/*
 * Lists the user's saved foods, each with a display name, an intake and nutrition summary, and a
 * divider between rows. Assigning userFoods rebinds every row. Tapping a row opens
 * UserFoodBottomSheet for that food through the given FragmentManager and logs the click with the
 * injected analytics service.
 */
package com.calrevex.mealligram.ui.add.meal.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.UserFood
import com.calrevex.mealligram.databinding.ItemUserFoodBinding
import com.calrevex.mealligram.ui.add.meal.UserFoodBottomSheet
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.getIntakeAmount
import com.calrevex.mealligram.util.toFirstDecimalOrInt
import org.koin.core.KoinComponent
import org.koin.core.inject

class UserFoodAdapter(val fm: FragmentManager) :
    RecyclerView.Adapter<UserFoodAdapter.UserFoodViewHolder>(), KoinComponent {

    private val logAnalyticsService: LogAnalyticsService by inject()

    var userFoods: List<UserFood> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserFoodViewHolder {
        val binding =
            ItemUserFoodBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UserFoodViewHolder(binding).apply {
            binding.root.setOnClickListener {
                // When the position no longer maps to a food, the early return also skips the
                // analytics log below.
                UserFoodBottomSheet.getNewInstance(userFoods.getOrNull(bindingAdapterPosition) ?: return@setOnClickListener)
                    .show(fm, UserFoodBottomSheet.TAG)
                logAnalyticsService.log(
                    ActionLog(
                        ActionLog.ActionType.CLICK_FOOD_DETAIL_ON_MEAL_DETAIL,
                        mapOf(),
                    )
                )
            }
        }
    }

    override fun onBindViewHolder(holder: UserFoodViewHolder, position: Int) {
        val context = holder.itemView.context
        val item = userFoods[position]

        // A null or blank nickname falls back to the food's name.
        holder.binding.name.text = if (item.nickname.isNullOrBlank()) {
            item.name
        } else {
            item.nickname
        }

        // The text after the slash is one of three choices: the no-nutrition text when
        // hasNutrition() is false, the no-calorie text when it is true but calorie is null, and
        // otherwise the calorie through toFirstDecimalOrInt with a kcal suffix.
        holder.binding.nutrient.text = "${item.getIntakeAmount()} / ${
            if (!item.hasNutrition()) {
                context.getString(R.string.noNutrition)
            } else if (item.calorie == null) {
                context.getString(R.string.noCalorieInfo)
            } else {
                "${item.calorie?.toFirstDecimalOrInt()}kcal"
            }
        }"

        // The divider shows under every row except the last. With three foods, position 2 gives 3
        // < 3, which is false, so the divider is hidden.
        holder.binding.bottomLine.visibility =
            if (position + 1 < userFoods.size) View.VISIBLE else View.GONE
    }

    override fun getItemCount(): Int = userFoods.size

    class UserFoodViewHolder(val binding: ItemUserFoodBinding) : RecyclerView.ViewHolder(binding.root)
}
