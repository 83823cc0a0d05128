/*
 * Renders a group ranking list from a LiveData list of GroupRankingType items, mapping each item
 * kind to one of five view types and a matching view holder. getItemViewType and
 * onCreateViewHolder agree through ViewType ordinals, and onBindViewHolder then fills the holder
 * from the item's own view model. Every row also gets a touch listener: horizontal swipes shift
 * the shared GroupRankingViewModel's date by one day, and a tap on a user row that has a value
 * asks the view model to show that user's detail. The adapter reads items.value directly, so the
 * list must hold a value before any adapter callback runs.
 */
package com.calrevex.mealligram.ui.group.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.calrevex.mealligram.MealligramApplication
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.ItemBasicLabelBinding
import com.calrevex.mealligram.databinding.ItemDayListMealBinding
import com.calrevex.mealligram.databinding.ItemErrorEmptyBinding
import com.calrevex.mealligram.databinding.ItemGroupRankingHeaderBinding
import com.calrevex.mealligram.databinding.ItemGroupRankingUserBinding
import com.calrevex.mealligram.databinding.ItemImageLoadingBinding
import com.calrevex.mealligram.extension.getColorCompat
import com.calrevex.mealligram.ui.common.ErrorEmptyViewHolder
import com.calrevex.mealligram.ui.common.ImageLoadingViewHolder
import com.calrevex.mealligram.ui.common.LabelViewHolder
import com.calrevex.mealligram.ui.common.MealViewHolder
import com.calrevex.mealligram.ui.group.GroupRankingType
import com.calrevex.mealligram.ui.group.GroupRankingViewModel
import com.calrevex.mealligram.ui.group.GroupShareType
import com.calrevex.mealligram.ui.group.ShowGroupUserDetailRankingData
import com.calrevex.mealligram.util.OnSwipeTouchListener
import java.time.LocalDate

/**
 * items is a public var holding LiveData that the adapter never observes, so whoever changes the
 * list must also notify the adapter.
 */
class GroupRankingAdapter(
    var items: LiveData<List<GroupRankingType>>,
    private val viewModel: GroupRankingViewModel,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The non-null assertion throws if the LiveData has no value yet; position indexes the
        // same list that getItemCount sized.
        val item = items.value!![position]
        if (item is GroupRankingType.Header) {
            // Each branch also checks the holder type, so a holder of the wrong kind is left
            // unbound instead of failing on a cast.
            if (holder is GroupRankingHeaderViewHolder) {
                holder.binding.run {
                    // Header colours arrive as colour resource ids from
                    // GroupRankingHeaderItemViewModel and are resolved here through the
                    // application context.
                    background.setCardBackgroundColor(
                        MealligramApplication.context.getColorCompat(
                            item.viewModel.bgColorRes
                        )
                    )
                    textView.text = item.viewModel.text
                    textView.setTextColor(
                        MealligramApplication.context.getColorCompat(
                            item.viewModel.textColorRes
                        )
                    )
                }
            }
        } else if (item is GroupRankingType.User) {
            if (holder is GroupRankingUserViewHolder) {
                val vm = item.viewModel
                holder.binding.run {
                    rank.text = vm.rankingText
                    // The three medal emoji get larger text (24 sp) than plain rank text (17 sp);
                    // the size is set on every bind, so a recycled holder never keeps the previous
                    // row's size.
                    val rankingSize = if (listOf("🥇", "🥈", "🥉").contains(vm.rankingText)) 24f else 17f
                    rank.textSize = rankingSize
                    // Coach takes precedence over leader: a user flagged as both coach and leader
                    // gets the coach label, a leader alone gets the leader label, and anyone else
                    // has the label hidden.
                    val isCoach = vm.userData.user.isCoach && vm.userData.user.isLeader
                    val isLeader = vm.userData.user.isLeader
                    leaderText.visibility = if (isCoach || isLeader) View.VISIBLE else View.GONE
                    leaderText.text = if (isCoach) {
                        MealligramApplication.context.getString(R.string.coach)
                    } else if (isLeader) {
                        MealligramApplication.context.getString(R.string.leader)
                    } else {
                        ""
                    }

                    // A null level is passed as level 0.
                    profileView.setUser(vm.profileImageUrl, vm.level ?: 0, false)
                    nickname.text = vm.nickname
                    countText.text = vm.countText
                    // A null count hides the count view instead of showing empty text.
                    countText.visibility = if (vm.countText == null) View.GONE else View.VISIBLE
                    countText.setTextColor(
                        MealligramApplication.context.getColorCompat(
                            if (vm.isMe) R.color.sub_blue_400_deprecated else R.color.gray_800
                        )
                    )
                    progressBg.progressTintList = ColorStateList.valueOf(
                        MealligramApplication.context.getColorCompat(vm.progressBarColorRes)
                    )
                    // The progress fraction is scaled by 100 and truncated, e.g. 0.428 becomes 42.
                    progressBg.progress = (vm.progress * 100).toInt()
                    // The current user's row is tinted gray_100 and every other row is set back to
                    // transparent, so a recycled view never keeps the tint.
                    holder.itemView.setBackgroundColor(
                        MealligramApplication.context.getColorCompat(
                            if (vm.isMe) R.color.gray_100 else R.color.transparent
                        )
                    )
                }
            }
        } else if (item is GroupRankingType.Error) {
            if (holder is ErrorEmptyViewHolder) {
                holder.bind(item.data, null)
                // The error row's button asks the shared view model to retry loading.
                holder.binding.button.setOnClickListener {
                    viewModel.retry()
                }
            }
        } else if (item == GroupRankingType.Loading) {
            if (holder is ImageLoadingViewHolder) {
                holder.binding.run {
                    image.setBackgroundResource(R.drawable.image_group_rank_loading_552)
                    shimmerViewContainer.startShimmer()
                }
            }
        } else if (item == GroupRankingType.Label) {
            if (holder is LabelViewHolder) {
                holder.binding.label.setText(R.string.ranking)
            }
        }

        // 스와이프
        holder.itemView.setOnTouchListener(object : OnSwipeTouchListener(holder.itemView.context) {
            // Swiping left moves one day forward and swiping right one day back; each bind
            // installs a new listener that replaces the previous one.
            override fun onSwipeLeft() {
                super.onSwipeLeft()
                changeDate(1)
            }

            override fun onSwipeRight() {
                super.onSwipeRight()
                changeDate(-1)
            }

            override fun onTapped() {
                super.onTapped()
                // The item is looked up again when the tap happens, using the position this
                // listener was bound with.
                val item = items.value!![position]
                if (item is GroupRankingType.User) {
                    val vm = item.viewModel
                    // A user row without a value does not open the detail view.
                    if (!vm.hasValue) return
                    // With no selected date the detail opens on today, and both the Exercise and
                    // Steps types open it in exercise mode.
                    val data = ShowGroupUserDetailRankingData(
                        groupInfo = viewModel.groupInfo,
                        userId = vm.userId,
                        groupUserId = vm.groupUserId,
                        nickname = vm.nickname,
                        isMe = vm.isMe,
                        selectedDate = viewModel.selectedDate.value ?: LocalDate.now(),
                        isExercise = viewModel.selectedType.value == GroupShareType.Exercise || viewModel.selectedType.value == GroupShareType.Steps
                    )
                    viewModel.showDetail(data)
                }
            }
        })
    }

    /**
     * Both swipe handlers send the day offset to the view model through this single method.
     */
    private fun changeDate(plusDay: Int) {
        viewModel.changeDate(plusDay)
    }

    override fun getItemCount(): Int {
        return items.value!!.size
    }

    /**
     * The when has no else branch, so a new GroupRankingType kind needs a case here and a matching
     * ViewType entry.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items.value!![position]
        return when (item) {
            is GroupRankingType.Header -> ViewType.Header.ordinal
            is GroupRankingType.User -> ViewType.User.ordinal
            is GroupRankingType.Error -> ViewType.Error.ordinal
            GroupRankingType.Loading -> ViewType.Loading.ordinal
            GroupRankingType.Label -> ViewType.Label.ordinal
        }
    }

    /**
     * viewType is a ViewType ordinal produced by getItemViewType; each branch must build the
     * holder type that onBindViewHolder checks for, or that row is never bound.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ViewType.Header.ordinal -> {
                val binding = ItemGroupRankingHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                GroupRankingHeaderViewHolder(binding)
            }
            ViewType.User.ordinal -> {
                val binding = ItemGroupRankingUserBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                GroupRankingUserViewHolder(binding)
            }
            ViewType.Label.ordinal -> {
                val binding = ItemBasicLabelBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                LabelViewHolder(binding)
            }
            ViewType.Error.ordinal -> {
                val binding = ItemErrorEmptyBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ErrorEmptyViewHolder(binding)
            }
            ViewType.Loading.ordinal -> {
                val binding = ItemImageLoadingBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ImageLoadingViewHolder(binding)
            }
            else -> {
                val binding = ItemDayListMealBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                MealViewHolder(binding)
            }
        }
    }

    /**
     * The ordinals serve as the view-type ints, so the producer and the consumer must both go
     * through this enum.
     */
    enum class ViewType {
        Header, User, Label, Error, Loading
    }

    /**
     * Both holders only expose their binding; all binding logic lives in onBindViewHolder.
     */
    class GroupRankingHeaderViewHolder(val binding: ItemGroupRankingHeaderBinding) : RecyclerView.ViewHolder(binding.root)
    class GroupRankingUserViewHolder(val binding: ItemGroupRankingUserBinding) : RecyclerView.ViewHolder(binding.root)
}
