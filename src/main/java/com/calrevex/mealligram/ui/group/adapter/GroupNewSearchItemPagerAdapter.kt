/*
 * Shows groups as pages of up to three cards, with one page for each inner list of itemsList.
 * onBindViewHolder hides the slots a page doesn't fill and passes each present group to
 * setSearchItem. setSearchItem fills the card's emoji, colour, title and member count, plus a
 * recent-activity line coloured by age, and a hashtag line or the notice. All time comparisons use
 * MetadataService.current() rather than the device clock, and tapping a card asks mainViewModel to
 * show that group's preview.
 */
package com.calrevex.mealligram.ui.group.adapter

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.RecyclerView
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.GroupInfo
import com.calrevex.mealligram.data.service.MetadataService
import com.calrevex.mealligram.databinding.ItemGroupNewSearchItemPagerBinding
import com.calrevex.mealligram.databinding.ItemGroupUserAddNewSearchItemBinding
import com.calrevex.mealligram.extension.setTextColorRes
import com.calrevex.mealligram.ui.MainViewModel
import com.calrevex.mealligram.ui.group.GroupBodyCondition
import com.calrevex.mealligram.ui.group.GroupColor
import com.calrevex.mealligram.ui.group.GroupGoal
import com.calrevex.mealligram.ui.group.GroupShareType

/**
 * Each element of itemsList becomes one page; only the first three groups of a page are drawn, and
 * any further entries are ignored.
 */
class GroupNewSearchItemPagerAdapter(
    var itemsList: List<List<GroupInfo>>,
    private val ongoingGroups: List<GroupInfo>,
    private val mainViewModel: MainViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class GroupAddNewSearchItemPagerViewHolder(val binding: ItemGroupNewSearchItemPagerBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        /**
         * onCreateViewHolder only creates this holder type, so this check always passes here.
         */
        if (holder is GroupAddNewSearchItemPagerViewHolder) {
            val items = itemsList[position]
            // Visibility is reset on every bind because holders are recycled; isInvisible keeps
            // the slot's space, so a page of two groups keeps both cards in place and blanks only
            // the third.
            holder.binding.firstItem.root.isInvisible = items.isEmpty()
            holder.binding.secondItem.root.isInvisible = items.size < 2
            holder.binding.thirdItem.root.isInvisible = items.size < 3
            // Slots past items.size are not rebound and keep stale content, but stay hidden by the
            // lines above.
            if (items.isNotEmpty()) {
                val firstItem = items[0]
                setSearchItem(firstItem, holder.binding.firstItem)
            }
            if (items.size > 1) {
                val secondItem = items[1]
                setSearchItem(secondItem, holder.binding.secondItem)
            }
            if (items.size > 2) {
                val thirdItem = items[2]
                setSearchItem(thirdItem, holder.binding.thirdItem)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemGroupNewSearchItemPagerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return GroupAddNewSearchItemPagerViewHolder(binding)
    }

    private fun setSearchItem(groupInfo: GroupInfo, view: ItemGroupUserAddNewSearchItemBinding) {
        view.apply {
            emoji.text = groupInfo.emoji
            // A colour key that GroupColor doesn't recognise falls back to gray_100.
            emoji.setBackgroundColor(
                ContextCompat.getColor(
                    emoji.context,
                    GroupColor.getValue(groupInfo.color)?.backgroundColorId()
                        ?: R.color.gray_100
                )
            )
            title.text = groupInfo.title
            // For example, 3 members with maxMember 10 gives " ・ 3/10" followed by the peopleUnit
            // string.
            memberCountText.text =
                " ・ ${groupInfo.members.size}/${groupInfo.maxMember}${memberCountText.context.getString(R.string.peopleUnit)}"
            root.setOnClickListener {
                mainViewModel.showGroupPreview(groupInfo)
            }
            // Each branch below assigns this val exactly once.
            val timeRecentUploadString: String
            var isRecentColorResId: Int = R.color.gray_500
            groupInfo.apply {
                val lastDate = recentUpload
                if (lastDate != null) {
                    // A "comment" upload uses a speech bubble, and other types take their emoji
                    // from GroupShareType; an unknown type leaves an empty prefix, but the space
                    // stays. The relative time is abbreviated and measured against
                    // MetadataService.current().
                    timeRecentUploadString = "${if (lastDate.type == "comment") "💬" else GroupShareType.getValue(lastDate.type)?.emoji() ?: ""} " +
                            "${
                                DateUtils.getRelativeTimeSpanString(
                                    lastDate.date.time,
                                    MetadataService.current().time,
                                    0L,
                                    DateUtils.FORMAT_ABBREV_RELATIVE
                                )
                            }"
                    // Age thresholds: under 10 minutes gives pink_300, under one day gives
                    // sub_blue_400_deprecated, and anything older gives gray_500. For example, 5
                    // minutes is pink, 3 hours is blue and 2 days is gray; a date in the future
                    // has a negative age and also comes out pink.
                    isRecentColorResId = if (MetadataService.current().time - (lastDate.date.time) < 10 * DateUtils.MINUTE_IN_MILLIS)
                        R.color.pink_300
                    else if (MetadataService.current().time - (lastDate.date.time) < DateUtils.DAY_IN_MILLIS)
                        R.color.sub_blue_400_deprecated
                    else
                        R.color.gray_500
                } else {
                    // Groups started within the last two days are shown as new
                    if ((MetadataService.current().time - startDate.time < 2 * DateUtils.DAY_IN_MILLIS)) {
                        timeRecentUploadString = recentRecord.context.getString(R.string.newGroupTitle)
                        isRecentColorResId = R.color.pink_300
                    } else {
                        timeRecentUploadString = recentRecord.context.getString(R.string.noRecord)
                        isRecentColorResId = R.color.gray_500
                    }
                }
            }
            recentRecord.text = timeRecentUploadString
            recentRecord.setTextColorRes(isRecentColorResId)
            // The line is hidden only when members.size equals maxMember exactly.
            recentRecord.isGone =
                groupInfo.members.size == groupInfo.maxMember

            // Body-condition tags come first, then goal tags, joined by spaces, e.g. "#A #B".
            // Strings the enums don't recognise are dropped by mapNotNull, so the text can be
            // empty even when the lists are not, and notice is used only when both lists are
            // empty.
            message.text = groupInfo.let {
                if (it.goals.isNotEmpty() || it.bodyConditions.isNotEmpty()) {
                    val recruitingConditions =
                        it.bodyConditions.mapNotNull { conditionString: String ->
                            GroupBodyCondition.getValue(
                                conditionString
                            )
                        }
                    val gridText1 =
                        recruitingConditions.map { group: GroupBodyCondition ->
                            "#${
                                root.context.getString(
                                    group.localizedTextRes
                                )
                            }"
                        }
                    val recruitingTagagets =
                        it.goals.mapNotNull { goalString ->
                            GroupGoal.getValue(
                                goalString
                            )
                        }
                    val gridText2 =
                        recruitingTagagets.map { group: GroupGoal ->
                            "#${
                                root.context.getString(
                                    group.localizedTextRes
                                )
                            }"
                        }
                    (gridText1 + gridText2).joinToString(" ")
                } else {
                    it.notice
                }
            }
            // The lock badge is shown only for secret groups.
            lockBadge.isGone = !(groupInfo.isSecret)
        }
    }

    /**
     * One page per entry of itemsList, as many as the pager's dots.
     */
    override fun getItemCount(): Int {
        return itemsList.size
    }

}
