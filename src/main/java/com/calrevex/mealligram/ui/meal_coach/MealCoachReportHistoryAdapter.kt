/*
 * A RecyclerView adapter that shows the meal coach report history as a list of HistoryItem rows:
 * report entries, year headers, error, empty and loading placeholders. getItemViewType maps each
 * item kind to a private int constant. onCreateViewHolder inflates the matching layout and
 * attaches click handlers once for each holder. onBindViewHolder then fills the views from the
 * current item. Setting items refreshes the whole list, and tapping a report row opens
 * MealCoachReportListActivity for that row's goalId.
 */
package com.calrevex.mealligram.ui.meal_coach

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calrevex.mealligram.databinding.ItemErrorEmptyBinding
import com.calrevex.mealligram.databinding.ItemMealCoachHistoryBinding
import com.calrevex.mealligram.databinding.ItemMealCoachHistoryLoadingBinding
import com.calrevex.mealligram.databinding.ItemMealCoachHistoryYearBinding
import com.calrevex.mealligram.ui.common.ErrorEmptyViewHolder
import com.calrevex.mealligram.util.LogAnalyticsService
import kotlin.properties.Delegates
import org.koin.core.KoinComponent
import org.koin.core.inject

class MealCoachReportHistoryAdapter(
    val openMealCoachLinkAction: () -> Unit,
    val retryAction: () -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), KoinComponent {
    /**
     * View type codes shared by getItemViewType and onCreateViewHolder; both must change together,
     * or creation hits the IllegalArgumentException branch.
     */
    companion object {
        private const val Item = 1
        private const val Header = 2
        private const val Error = 3
        private const val Empty = 4
        private const val Loading = 5
    }

    private val logAnalyticsService: LogAnalyticsService by inject()

    /**
     * Every assignment, even of an equal list, calls notifyDataSetChanged, so all rows are rebound
     * with no diffing or item animations.
     */
    var items: List<HistoryItem> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is HistoryItem.Item -> {
                (holder as? MealCoachHistoryViewHolder)?.let {
                    it.binding.title.text = item.title
                    it.binding.period.text = item.period
                }
            }

            is HistoryItem.Header -> {
                (holder as? MealCoachHistoryYearItemViewHolder)?.let {
                    it.binding.dateText.text = item.text
                }
            }

            is HistoryItem.Error -> {
                (holder as? ErrorEmptyViewHolder)?.bind(item.data, null)
            }

            is HistoryItem.Empty -> {
                (holder as? ErrorEmptyViewHolder)?.bind(item.data, null)
            }

            // Loading is matched by value rather than with is, so it is a single object; the
            // shimmer is started again on each bind.
            HistoryItem.Loading -> {
                (holder as? MealCoachHistoryLoadingViewHolder)?.binding?.shimmerViewContainer?.startShimmer()
            }
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            Item -> MealCoachHistoryViewHolder(
                ItemMealCoachHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ).apply {
                // The listener is attached once when the holder is created, not on each bind, so
                // it reads the item at click time. It passes the literal "mypage" and the row's
                // goalId.
                binding.root.setOnClickListener {
                    // The item is looked up at click time, as the adapter position may be out of range
                    when (val item = items.getOrNull(bindingAdapterPosition)) {
                        is HistoryItem.Item -> parent.context.startActivity(
                            MealCoachReportListActivity.getIntent(parent.context, "mypage", item.goalId)
                        )

                        else -> Unit
                    }
                }
            }

            Header -> MealCoachHistoryYearItemViewHolder(
                ItemMealCoachHistoryYearBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            // Error and Empty rows share one layout and ErrorEmptyViewHolder and differ only in
            // their button. Error calls retryAction, while Empty calls openMealCoachLinkAction.
            Error -> ItemErrorEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false).let { binding ->
                binding.button.setOnClickListener {
                    retryAction()
                }
                ErrorEmptyViewHolder(binding)
            }

            Empty -> ItemErrorEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false).let { binding ->
                binding.button.setOnClickListener {
                    openMealCoachLinkAction()
                }
                ErrorEmptyViewHolder(binding)
            }

            Loading -> MealCoachHistoryLoadingViewHolder(
                ItemMealCoachHistoryLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun getItemViewType(position: Int): Int {
        // This when is an expression with no else branch, so it must cover every HistoryItem
        // subtype; adding a subtype needs a new constant here and a branch in onCreateViewHolder.
        return when (items[position]) {
            is HistoryItem.Item -> Item
            is HistoryItem.Header -> Header
            is HistoryItem.Error -> Error
            is HistoryItem.Empty -> Empty
            HistoryItem.Loading -> Loading
        }
    }

    /**
     * Thin holders that only expose their view binding so the adapter can set text and start the
     * shimmer.
     */
    class MealCoachHistoryViewHolder(
        val binding: ItemMealCoachHistoryBinding
    ) : RecyclerView.ViewHolder(binding.root)

    class MealCoachHistoryYearItemViewHolder(
        val binding: ItemMealCoachHistoryYearBinding
    ) : RecyclerView.ViewHolder(binding.root)

    class MealCoachHistoryLoadingViewHolder(
        val binding: ItemMealCoachHistoryLoadingBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
