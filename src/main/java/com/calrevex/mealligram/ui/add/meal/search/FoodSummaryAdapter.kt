/*
 * A RecyclerView adapter lists foods that can be added to a meal, one row per entry in foods.
 * Tapping a row opens AddUserFoodBottomSheet to edit the amount, while the row's button either
 * adds the food at once or cancels it, reporting back through the addFood and cancelFood
 * callbacks. foods and foodDates are parallel lists read by the same position, and when grouping
 * is on, a date header appears wherever the calendar day changes. Origin decides which buttons a
 * row shows and whether additions are logged to analytics.
 */
package com.calrevex.mealligram.ui.add.meal.search

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.UserFood
import com.calrevex.mealligram.data.model.UserFoodEditable
import com.calrevex.mealligram.databinding.ItemOneClickSearchFoodBinding
import com.calrevex.mealligram.extension.toLocalDate
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.ActionLog.ActionType
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.LogParameter
import com.calrevex.mealligram.util.getIntakeAmount
import com.calrevex.mealligram.util.toFirstDecimalOrInt
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Date
import java.util.Locale
import java.util.UUID
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * fm is only used to show the bottom sheet; groupByDate turns on date headers in getItemViewType.
 */
class FoodSummaryAdapter(
    val fm: FragmentManager,
    private val groupByDate: Boolean = false,
    val origin: Origin,
    val addFood: (UserFood) -> Unit,
    val cancelFood: (UserFood) -> Unit,
) : RecyclerView.Adapter<FoodSummaryAdapter.FoodSummaryViewHolder>(), KoinComponent {

    /**
     * Every assignment redraws the whole list, and getItemCount follows this list's size.
     */
    var foods = listOf<UserFoodEditable>() @SuppressLint("NotifyDataSetChanged") set(value) {
        field = value
        notifyDataSetChanged()
    }
    /**
     * Read by index alongside foods; if it is shorter, the extra rows get the default view type
     * and setUpDate leaves their date view alone.
     */
    var foodDates = listOf<Date>() @SuppressLint("NotifyDataSetChanged") set(value) {
        field = value
        notifyDataSetChanged()
    }

    /**
     * Resolved lazily through Koin on first use.
     */
    private val logAnalyticsService: LogAnalyticsService by inject()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FoodSummaryViewHolder {
        val binding =
            ItemOneClickSearchFoodBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FoodSummaryViewHolder(binding).apply {
            // bindingAdapterPosition is NO_POSITION (-1) once the row is gone, so getOrNull
            // returns null and the tap is ignored.
            binding.root.setOnClickListener {
                AddUserFoodBottomSheet.getNewInstance(
                    (foods.getOrNull(bindingAdapterPosition) ?: return@setOnClickListener).toUserFood(),
                    origin == Origin.DETAIL
                ).setChoseFood {
                    // Analytics are skipped for DETAIL; IS_DETAIL true marks an addition made
                    // through the sheet rather than the quick button.
                    addFood.invoke(it)

                    if (origin != Origin.DETAIL) {
                        logAnalyticsService.log(
                            ActionLog(
                                ActionType.ADD_FOOD, mapOf(
                                    LogParameter.ORIGIN to origin,
                                    LogParameter.NAME to it.name,
                                    LogParameter.UNIT to it.unit,
                                    LogParameter.INTAKE to (it.intake ?: -1),
                                    LogParameter.IS_CUSTOM to (it.key == null),
                                    LogParameter.IS_DETAIL to true
                                )
                            )
                        )
                    }
                }.setCancelFood {
                    // Cancelling resets the row to no intake, using the unit of the serving size
                    // whose amount is 1.0f, or quantityUnit if there is none, then redraws only
                    // that row.
                    foods[bindingAdapterPosition].run {
                        this.intake = null
                        this.unit = servingSizes.find { it.amount == 1.0f }?.unit ?: this.quantityUnit
                    }
                    notifyItemChanged(bindingAdapterPosition)

                    cancelFood.invoke(it)
                }.show(fm, AddUserFoodBottomSheet.TAG)
            }
            // addButton is visible only when origin is not DETAIL, so in DETAIL this button always
            // cancels.
            binding.button.setOnClickListener {
                val food: UserFoodEditable = foods.getOrNull(bindingAdapterPosition) ?: return@setOnClickListener
                if (binding.addButton.isVisible) {
                    addFood.invoke(
                        food.copy().apply {
                            // The copy gets a fresh uppercase UUID so each quick add becomes a
                            // separate entry, while the item held in foods keeps its own id.
                            id = UUID.randomUUID().toString().uppercase(Locale.getDefault())
                        }.toUserFood()
                    )
                    if (origin != Origin.DETAIL) {
                        logAnalyticsService.log(
                            ActionLog(
                                ActionType.ADD_FOOD, mapOf(
                                    LogParameter.ORIGIN to origin,
                                    LogParameter.NAME to food.name,
                                    LogParameter.UNIT to food.unit,
                                    LogParameter.INTAKE to (food.intake ?: -1),
                                    LogParameter.IS_CUSTOM to (food.key == null),
                                    LogParameter.IS_DETAIL to false
                                )
                            )
                        )
                    }
                    // The check mark only fades in after an add; cancelling shows no animation.
                    showCheckAnimation(binding.checkButton)
                } else {
                    cancelFood.invoke(food.toUserFood())
                }

                // HapticFeedbackConstants.CONFIRM exists only from API 30 (R), so older devices
                // get no haptic.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    binding.button.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
                }
            }
        }
    }

    /**
     * Fades the check in over 500 ms and then out over 300 ms. A view's ViewPropertyAnimator keeps
     * its listener, so it is cleared on the fade-out; otherwise that fade's end would fire this
     * listener again and repeat forever.
     */
    private fun showCheckAnimation(checkButton: View) {
        checkButton.animate().alpha(1f).setDuration(500).setListener(
            object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    checkButton.animate().alpha(0f).setDuration(300).setListener(null)
                }
            }
        )
    }

    override fun onBindViewHolder(holder: FoodSummaryViewHolder, position: Int) {
        val item = foods[position]
        // Used below to hide the divider line under the last row.
        val isLast = item == foods.lastOrNull()

        holder.run {
            binding.root.context.run {
                setUpDate(this@run, position)

                // A non-blank nickname replaces the food's name.
                binding.name.text = if (item.nickname.isNullOrBlank()) {
                    item.name
                } else {
                    item.nickname
                }

                // Foods without a key were created by the user
                binding.madeByMe.isVisible = item.key.isNullOrEmpty()

                // Only the first non-null nutrient in this order is shown. The first four go
                // through toFirstDecimalOrInt, while sugar, sodium and fiber are cut down by
                // toInt. For example, sugar 3.9 with every earlier field null shows the sugar
                // label and "3g".
                binding.nutrient.text = when {
                    item.calorie != null -> "${item.calorie?.let { toFirstDecimalOrInt(it) }}kcal"
                    item.protein != null -> "${getString(R.string.protein)} ${item.protein?.let { toFirstDecimalOrInt(it) }}g"
                    item.carbohydrate != null -> "${getString(R.string.carbs)} ${
                        item.carbohydrate?.let {
                            toFirstDecimalOrInt(it)
                        }
                    }g"

                    item.fat != null -> "${getString(R.string.fat)} ${item.fat?.let { toFirstDecimalOrInt(it) }}g"
                    item.sugar != null -> "${getString(R.string.sugar)} ${item.sugar?.toInt()}g"
                    item.sodium != null -> "${getString(R.string.sodium)} ${item.sodium?.toInt()}mg"
                    item.fiber != null -> "${getString(R.string.fiber)} ${item.fiber?.toInt()}g"
                    else -> getString(R.string.noNutrition)
                }

                binding.amount.text = item.getIntakeAmount()

                // DETAIL rows show only the remove button; every other origin shows add and check
                // instead.
                binding.removeButton.isVisible = origin == Origin.DETAIL
                binding.addButton.isVisible = origin != Origin.DETAIL
                binding.checkButton.isVisible = origin != Origin.DETAIL

                binding.line.isGone = isLast
            }
        }
    }

    /**
     * Returns without changes when foodDates has no entry for the position. Otherwise a header
     * shows "today" or "yesterday" for those days, and any other date uses the pattern from
     * resources with the default locale.
     */
    private fun FoodSummaryViewHolder.setUpDate(context: Context, position: Int) {
        val currentDate = foodDates.getOrNull(position) ?: return
        when (itemViewType) {
            VIEW_TYPE_WITH_DATE -> {
                binding.date.isVisible = true
                val today = LocalDate.now()
                binding.date.text =
                    if (currentDate.toLocalDate() == today) {
                        context.getString(R.string.today)
                    } else if (currentDate.toLocalDate() == today.minusDays(1)) {
                        context.getString(R.string.yesterday)
                    } else {
                        SimpleDateFormat(context.getString(R.string.yyYearMMMonthddDay)).format(
                            currentDate
                        )
                    }
            }

            else -> {
                binding.date.isGone = true
            }
        }
    }

    override fun getItemCount() = foods.size

    /**
     * The first dated row, and any row whose calendar day differs from the row before it, gets a
     * header. For example, Mon 09:00, Mon 18:00 and Tue give WITH_DATE, DEFAULT and WITH_DATE.
     */
    override fun getItemViewType(position: Int): Int {
        if (groupByDate.not()) return VIEW_TYPE_DEFAULT

        val current = foodDates.getOrNull(position) ?: return VIEW_TYPE_DEFAULT
        val before = foodDates.getOrNull(position - 1) ?: return VIEW_TYPE_WITH_DATE

        val currentDate = current.toLocalDate()
        val beforeDate = before.toLocalDate()
        return if (currentDate == beforeDate) {
            VIEW_TYPE_DEFAULT
        } else {
            VIEW_TYPE_WITH_DATE
        }
    }

    class FoodSummaryViewHolder(val binding: ItemOneClickSearchFoodBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * View types used only to decide whether a row shows its date header; every type inflates the
     * same layout.
     */
    companion object {
        const val VIEW_TYPE_DEFAULT = 0
        const val VIEW_TYPE_WITH_DATE = 1
    }

    /**
     * Says which screen the list serves. The enum itself is passed as the ORIGIN analytics
     * parameter, and DETAIL changes button visibility and logging.
     */
    enum class Origin(val value: String) {
        DETAIL("detail"),
        RECENT("recent_list"),
        SEARCH("search_list"),
        MY("my_list");
    }
}
