/*
 * Shows pages of up to three group cards separated by divider lines, with one page for each inner
 * list of itemsList. onBindViewHolder fills the slots that have a group and hides the unused slots
 * and their dividers. setSearchItem sets the emoji, colour and title, plus a subtitle that either
 * highlights recruiting of new members or the number of participants. Taps are passed to the
 * onGroupClick callback supplied by the caller.
 */
package com.calrevex.mealligram.ui.group.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.RecyclerView
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.GroupInfo
import com.calrevex.mealligram.databinding.ItemGroupOpenGroupSearchBinding
import com.calrevex.mealligram.databinding.ItemGroupOpenGroupSearchItemPagerBinding
import com.calrevex.mealligram.extension.getColorCompat
import com.calrevex.mealligram.ui.group.GroupColor

/**
 * onGroupClick receives the GroupInfo of the tapped card.
 */
class GroupOpenGroupSearchItemPagerAdapter(
    var itemsList: List<List<GroupInfo>>,
    private val onGroupClick: (GroupInfo) -> Unit
) : RecyclerView.Adapter<GroupOpenGroupSearchItemPagerAdapter.GroupAddOpenGroupSearchItemPagerViewHolder>() {

    class GroupAddOpenGroupSearchItemPagerViewHolder(val binding: ItemGroupOpenGroupSearchItemPagerBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(
        holder: GroupAddOpenGroupSearchItemPagerViewHolder,
        position: Int
    ) {
        val items = itemsList[position]
        /**
         * The first slot's visibility is never changed here; only its content is set when the page
         * has at least one group.
         */
        if (items.size > 0) {
            val firstItem = items[0]
            setSearchItem(firstItem, holder.binding.firstItem)
        }
        /**
         * The first divider and the second card are shown or hidden together. isGone removes the
         * divider from layout, while isInvisible keeps the card's space. Both branches set
         * visibility because holders are recycled.
         */
        if (items.size > 1) {
            val secondItem = items[1]
            setSearchItem(secondItem, holder.binding.secondItem)
            holder.binding.lineFirst.isGone = false
            holder.binding.secondItem.root.isInvisible = false
        } else {
            holder.binding.lineFirst.isGone = true
            holder.binding.secondItem.root.isInvisible = true
        }
        /**
         * Same rule for the second divider and third card: both appear only when the page has at
         * least three groups.
         */
        if (items.size > 2) {
            val thirdItem = items[2]
            setSearchItem(thirdItem, holder.binding.thirdItem)
            holder.binding.lineSecond.isGone = false
            holder.binding.thirdItem.root.isInvisible = false
        } else {
            holder.binding.lineSecond.isGone = true
            holder.binding.thirdItem.root.isInvisible = true
        }
    }

    override fun getItemCount(): Int {
        return itemsList.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GroupAddOpenGroupSearchItemPagerViewHolder {
        val binding = ItemGroupOpenGroupSearchItemPagerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return GroupAddOpenGroupSearchItemPagerViewHolder(binding)
    }

    private fun setSearchItem(groupInfo: GroupInfo, view: ItemGroupOpenGroupSearchBinding) {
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
            groupInfo.apply {
                val context = root.context
                // Fewer than 20 members counts as new: 19 members shows the recruiting subtitle,
                // while 20 shows "20" plus the unit and the participating text.
                val isNewGroup = members.size < 20
                if (isNewGroup) {
                    val message =
                        SpannableString(context.getString(R.string.newMember) + " " + context.getString(R.string.recruiting))
                    val coloredString = context.getString(R.string.newMember)
                    // The message begins with the newMember text, so indexOf returns 0 and the
                    // pink span covers exactly that word.
                    val start = message.indexOf(coloredString)
                    val color = context.getColorCompat(R.color.pink_300)
                    val end = start + coloredString.length
                    message.setSpan(
                        ForegroundColorSpan(color),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // Only the start-side icon is set; 0 means no drawable for the other three
                    // sides.
                    subtitle.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.icon_twinkle_16,
                        0,
                        0,
                        0
                    )
                    subtitle.text = message

                } else {
                    val message =
                        SpannableString(members.size.toString() + context.getString(R.string.peopleUnit) + " " + context.getString(R.string.participating))
                    val coloredString =
                        members.size.toString() + context.getString(R.string.peopleUnit)
                    // The message begins with the count and unit, so start is 0 and that part is
                    // coloured sub_blue_700. For example, with 25 members, "25" plus the unit
                    // string is tinted.
                    val start = message.indexOf(coloredString)
                    val color = context.getColorCompat(R.color.sub_blue_700)
                    val end = start + coloredString.length
                    message.setSpan(
                        ForegroundColorSpan(color),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    subtitle.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.icon_person_16_sub_blue400,
                        0,
                        0,
                        0
                    )
                    subtitle.text = message
                }
            }
            // The listener is set again on each bind, so a recycled card reports the group it
            // currently shows.
            root.setOnClickListener {
                onGroupClick(groupInfo)
            }
        }
    }
}
