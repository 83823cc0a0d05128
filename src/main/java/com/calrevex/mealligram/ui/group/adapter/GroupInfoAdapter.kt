/*
 * Feeds a pager of ongoing groups with one card per GroupInfo, followed by one extra page for
 * joining or creating a group. Positions below items.size bind a card, and the single position at
 * items.size gets the empty page, which is why the count is one larger than the list. Card taps
 * are passed to MainViewModel for settings, notice, stats and the member list.
 * OngoingGroupViewModel supplies the selected date for stats and the group count that limits
 * joining or creating.
 */
package com.calrevex.mealligram.ui.group.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.GroupInfo
import com.calrevex.mealligram.data.service.MetadataService
import com.calrevex.mealligram.databinding.ItemGroupPagerEmptyBinding
import com.calrevex.mealligram.databinding.ItemGroupPagerInfoBinding
import com.calrevex.mealligram.extension.getColorCompat
import com.calrevex.mealligram.extension.time
import com.calrevex.mealligram.extension.toLocalDate
import com.calrevex.mealligram.ui.MainViewModel
import com.calrevex.mealligram.ui.group.GroupColor
import com.calrevex.mealligram.ui.group.GroupSettingType
import com.calrevex.mealligram.ui.group.GroupShareType
import com.calrevex.mealligram.ui.group.OngoingGroupViewModel
import java.time.LocalDate

class GroupInfoAdapter(
    private val ongoingGroupViewModel: OngoingGroupViewModel,
    private val mainViewModel: MainViewModel,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        private const val TYPE_DATA = 0
        private const val TYPE_EMPTY = 2
    }

    var items: List<GroupInfo> = listOf()
        set(value) {
            field = value
            // The page count changes with the list, so every page, the trailing empty one too, is
            // rebound.
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is GroupPagerEmptyViewHolder -> {
                return
            }

            is GroupPagerInfoViewHolder -> {
                val item = items[position]
                holder.binding.run {
                    val context = background.context
                    groupEmoji.setText(item.emoji)
                    groupTitle.setText(item.title)
                    notice.setText(item.notice)
                    iconBookmark.visibility = if (item.isBookmarked) View.VISIBLE else View.GONE
                    iconLock.visibility = if (item.isSecret) View.VISIBLE else View.GONE
                    // An unrecognised color value falls back to Pink, so the card, the bottom bar
                    // and the period badge always get a tint.
                    val color = GroupColor.getValue(item.color) ?: GroupColor.Pink
                    background.run {
                        setCardBackgroundColor(getColorCompat(context, color.backgroundColorId()))
                    }
                    bottomLayout.run {
                        setBackgroundColor(getColorCompat(context, color.mainPagerBottomColorId()))
                    }

                    var hideUserStats = false
                    // When only the leader may see records and the viewer is not the leader, the
                    // member line names the coach instead of counting members. The rank area is
                    // hidden, and taps on the member area are ignored.
                    if (item.showRecordOnlyForLeader && !item.isLeader) {
                        hideUserStats = true
                        // The coach is the first member flagged as leader, and with no such member
                        // the name stays empty.
                        val coach = item.members.firstOrNull { it.isLeader }?.nickname ?: ""
                        memberText.setText(
                            "${memberText.context.getString(R.string.coach)} $coach"
                        )
                        rankLayout.visibility = View.GONE
                    } else {
                        memberText.text = "${context.getString(R.string.members)} ${item.members.size}"
                        // Stats show when the group shares at least one of meal, exercise, steps
                        // or water records; otherwise the rank area and its separator are hidden.
                        val shouldShowStats = item.sharedTypes.contains(GroupShareType.Meal.rawValue())
                                    || item.sharedTypes.contains(GroupShareType.Exercise.rawValue())
                                    || item.sharedTypes.contains(GroupShareType.Steps.rawValue())
                                    || item.sharedTypes.contains(GroupShareType.Water.rawValue())
                        rankLayout.visibility = if (shouldShowStats) View.VISIBLE else View.GONE
                        separator.visibility = if (shouldShowStats) View.VISIBLE else View.GONE
                    }

                    // Today comes from MetadataService rather than the device clock, and every
                    // date is reduced to a local date before differences are taken.
                    val today = MetadataService.current().date.toLocalDate().time()
                    val startDate = item.startDate.toLocalDate().time()

                    val endDate = item.endDate
                    val expectedEndDate = item.expectedEndDate
                    // Each difference is divided by 86,400,000, the milliseconds in a day, to
                    // count whole days. A finished group shows its length. A group with an
                    // expected end counts down, e.g. D-3 when that end is three days ahead.
                    // Otherwise the days since the start count up, e.g. D+5.
                    groupPeriod.text = when {
                        endDate != null -> ((endDate.toLocalDate().time() - startDate) / 86400000).toString()
                        expectedEndDate != null -> "D-" + (expectedEndDate.toLocalDate().time() - today) / 86400000
                        else -> "D+" + (today - startDate) / 86400000
                    }
                    // mutate() gives this badge its own drawable state, so setting its color does
                    // not tint other views that share the same background resource.
                    val drawable =
                        holder.binding.run { groupPeriod.background.mutate() as GradientDrawable }
                    drawable.setColor(
                        ContextCompat.getColor(
                            holder.binding.groupPeriod.context, color.highlightColorId()
                        )
                    )
                    holder.binding.groupPeriod.setBackground(drawable)

                    btnMore.setOnClickListener {
                        val groupSetting = if (item.isLeader) {
                            GroupSettingType.Leader
                        } else {
                            GroupSettingType.Member
                        }
                        // The last argument tells the settings screen whether any listed group is
                        // bookmarked, not just this one.
                        mainViewModel.showGroupSetting(
                            item, groupSetting, items.any { it.isBookmarked })
                    }

                    notice.setOnClickListener {
                        mainViewModel.showGroupNotice(item)
                    }
                    rankLayout.setOnClickListener {
                        // Falls back to today when no date has been selected yet.
                        val date = ongoingGroupViewModel.selectedDate.value ?: LocalDate.now()
                        mainViewModel.showGroupStats(item, date)
                    }
                    memberLayout.setOnClickListener {
                        // Honours the hidden-stats case set above, and the leader flag decides
                        // which member list variant opens.
                        if (!hideUserStats) {
                            if (item.isLeader) {
                                mainViewModel.showGroupMemberList(
                                    item,
                                    GroupSettingType.Leader
                                )
                            } else {
                                mainViewModel.showGroupMemberList(
                                    item,
                                    GroupSettingType.Member
                                )
                            }
                        }
                    }
                }
            }
        }


    }

    /**
     * The count is one more than the list, so the empty page always follows the cards, and an
     * empty list still shows that page.
     */
    override fun getItemCount() = items.size + 1

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int,
    ): RecyclerView.ViewHolder = when (viewType) {
        TYPE_DATA -> {
            val binding = ItemGroupPagerInfoBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            GroupPagerInfoViewHolder(binding)
        }

        TYPE_EMPTY -> {
            val binding = ItemGroupPagerEmptyBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ).apply {
                enterInvitationCode.setOnClickListener {
                    // A missing group list counts as zero, and at ten or more groups the
                    // full-group FAQ sheet opens instead of the join flow.
                    val count = ongoingGroupViewModel.groups.value?.size ?: 0
                    if (count >= 10) {
                        mainViewModel.showFullGroupFaqSheet()
                    } else {
                        mainViewModel.showFindGroup()
                    }
                }
                createGroup.setOnClickListener {
                    // The same ten-group limit applies to creating a group.
                    val count = ongoingGroupViewModel.groups.value?.size ?: 0
                    if (count >= 10) {
                        mainViewModel.showFullGroupFaqSheet()
                    } else {
                        mainViewModel.showCreateGroup()
                    }
                }
            }
            GroupPagerEmptyViewHolder(binding)
        }

        else -> {
            // Any view type other than the two produced by getItemViewType fails here.
            throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position >= items.size) TYPE_EMPTY else TYPE_DATA
    }

    class GroupPagerInfoViewHolder(
        val binding: ItemGroupPagerInfoBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    class GroupPagerEmptyViewHolder(
        val binding: ItemGroupPagerEmptyBinding,
    ) : RecyclerView.ViewHolder(binding.root)
}
