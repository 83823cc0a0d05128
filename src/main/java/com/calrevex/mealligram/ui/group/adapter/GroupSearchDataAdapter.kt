/*
 * Shows group search results in a RecyclerView as group cards, a create-group row, empty and error
 * panels, or a loading placeholder. The caller assigns the whole `items` list. `getItemViewType`
 * maps each entry to one of the companion constants, and `onCreateViewHolder` inflates the
 * matching layout and attaches click handlers once per holder. `onBindViewHolder` then fills group
 * cards from `GroupInfo`, with text and colours that depend on the current time from
 * `MetadataService`. Clicks go back to the caller through `Callbacks`.
 */
package com.calrevex.mealligram.ui.group.adapter

import android.graphics.drawable.GradientDrawable
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.GroupInfo
import com.calrevex.mealligram.data.service.MetadataService
import com.calrevex.mealligram.databinding.ItemErrorEmptyBinding
import com.calrevex.mealligram.databinding.ItemGroupSearchCreateGroupBinding
import com.calrevex.mealligram.databinding.ItemGroupSearchItemBinding
import com.calrevex.mealligram.databinding.ItemGroupSearchItemLoadingBinding
import com.calrevex.mealligram.databinding.ViewCaptionTagBinding
import com.calrevex.mealligram.extension.dpToPx
import com.calrevex.mealligram.extension.makeVisible
import com.calrevex.mealligram.extension.setTextColorRes
import com.calrevex.mealligram.extension.time
import com.calrevex.mealligram.extension.toLocalDate
import com.calrevex.mealligram.ui.common.ErrorEmptyViewHolder
import com.calrevex.mealligram.ui.group.GroupBodyCondition
import com.calrevex.mealligram.ui.group.GroupColor
import com.calrevex.mealligram.ui.group.GroupGoal
import com.calrevex.mealligram.ui.group.GroupIntensity
import com.calrevex.mealligram.ui.group.GroupShareType
import kotlin.properties.Delegates

/**
 * The `items` list owns all state, and every view type and binding decision comes from the entry
 * at a position.
 */
class GroupSearchDataAdapter(
    private val callbacks: Callbacks,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These view-type ids are returned by `getItemViewType` and switched on in
     * `onCreateViewHolder`, so both places must use the same set.
     */
    companion object {
        private const val Item = 1
        private const val Create = 2
        private const val Empty = 3
        private const val Error = 4
        private const val Loading = 5
    }

    /**
     * Both create-group and empty-state clicks go to `createGroup`, so the caller gets one entry
     * point for starting a new group.
     */
    data class Callbacks (
        val showGroupPreview: (GroupInfo) -> Unit,
        val createGroup: () -> Unit,
    )

    class GroupSearchItemViewHolder(val binding: ItemGroupSearchItemBinding) : RecyclerView.ViewHolder(binding.root)
    class GroupSearchGroupCreateViewHolder(val binding: ItemGroupSearchCreateGroupBinding) : RecyclerView.ViewHolder(binding.root)
    class GroupSearchLoadingViewHolder(val binding: ItemGroupSearchItemLoadingBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Any assignment, even of an equal list, triggers a full `notifyDataSetChanged` with no
     * diffing or item animations.
     */
    var items: List<GroupSearchDataType> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            Item -> {
                // 적절한 ViewHolder를 inflate
                val binding = ItemGroupSearchItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val holder = GroupSearchItemViewHolder(binding)

                holder.binding.root.setOnClickListener {
                    // The position is read at click time rather than captured at creation, because
                    // recycled holders change position. During removal `bindingAdapterPosition`
                    // can be -1; `getOrNull` then yields null and the click is ignored.
                    val item = items.getOrNull(holder.bindingAdapterPosition) as? GroupSearchDataType.Item
                    if (item != null) {
                        callbacks.showGroupPreview(item.info)
                    }
                }
                holder
            }
            Create -> {
                // 적절한 ViewHolder를 inflate
                val binding = ItemGroupSearchCreateGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val holder = GroupSearchGroupCreateViewHolder(binding)
                holder.binding.root.setOnClickListener {
                    callbacks.createGroup()
                }
                holder
            }
            Empty -> {
                val binding = ItemErrorEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val holder = ErrorEmptyViewHolder(binding)
                // Only the empty panel gets a button action, which offers group creation. The
                // error panel below reuses the same layout with no listener attached.
                holder.binding.button.setOnClickListener {
                    callbacks.createGroup()
                }
                holder
            }
            Error -> {
                val binding = ItemErrorEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ErrorEmptyViewHolder(binding)
            }

            Loading -> {
                val binding = ItemGroupSearchItemLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                GroupSearchLoadingViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * Create and LoadingItem entries carry no data, so their static layouts are left as inflated.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // 데이터를 ViewHolder에 바인딩
        when (val item = items[position]) {
            is GroupSearchDataType.Create -> {
            }
            is GroupSearchDataType.Empty -> {
                if (holder is ErrorEmptyViewHolder) {
                    // The panel is given a height of 485 dp converted to pixels for this device.
                    holder.bind(item.data, holder.itemView.context.dpToPx(485))
                }
            }
            is GroupSearchDataType.Error -> {
                if (holder is ErrorEmptyViewHolder) {
                    holder.bind(item.data, holder.itemView.context.dpToPx(485))
                }
            }
            GroupSearchDataType.LoadingItem -> {
            }
            is GroupSearchDataType.Item -> {
                if (holder is GroupSearchItemViewHolder) {
                    val data = item.info

                    holder.binding.emoji.text = data.emoji
                    // If the colour code is not recognised by `GroupColor.getValue`, the emoji
                    // background falls back to gray_100.
                    holder.binding.emoji.setBackgroundColor(
                        ContextCompat.getColor(
                            holder.binding.emoji.context,
                            GroupColor.getValue(data.color)?.backgroundColorId()
                                ?: R.color.gray_100
                        )
                    )

                    val recent = data.recentUpload
                    var recentColor: Int
                    var recentText: String
                    // With a recent upload, the label is an emoji chosen by upload type (a fixed
                    // one for "comment", empty for unknown types) followed by an abbreviated
                    // relative time measured against the service's current time rather than the
                    // device clock.
                    recent?.let {
                        recentText = "${
                            if (it.type == "comment") "\uD83D\uDCAC"
                            else GroupShareType.getValue(recent.type)?.emoji() ?: ""
                        } " + DateUtils.getRelativeTimeSpanString(
                            it.date.time,
                            MetadataService.current().time,
                            0L,
                            DateUtils.FORMAT_ABBREV_RELATIVE
                        )
                        // The colour follows the age in milliseconds. For example, 5 minutes gives
                        // 300,000, which is below the 600,000 limit, so the colour is pink_300.
                        // Anything under 86,400,000 (one day) is sub_blue, and anything older is
                        // gray_500.
                        val diff = MetadataService.current().time - it.date.time
                        recentColor = when {
                            diff < 10 * 60 * 1000 -> R.color.pink_300
                            diff < 24 * 60 * 60 * 1000 -> R.color.sub_blue_400_deprecated
                            else -> R.color.gray_500
                        }
                    } ?: run {
                        // With no upload, a group started less than 172,800,000 ms (two days) ago
                        // is labelled as new in pink. Otherwise the "no record" text is shown in
                        // gray.
                        if (MetadataService.current().time - data.startDate.time < 2 * 24 * 60 * 60 * 1000) {
                            recentText = holder.binding.recentRecord.context.getString(R.string.newGroupTitle)
                            recentColor = R.color.pink_300
                        } else {
                            recentText =
                                holder.binding.recentRecord.context.getString(R.string.noRecord)
                            recentColor = R.color.gray_500
                        }

                    }
                    // Fullness is exact equality, so a count above maxMember is not treated as
                    // full.
                    val isFull = data.members.size == data.maxMember
                    holder.binding.recentRecord.text = recentText
                    // A full card hides the recent-activity text and its separator dot, and later
                    // shows the full tag in their place.
                    holder.binding.recentRecord.visibility = if (isFull) View.GONE else View.VISIBLE
                    holder.binding.dividerDot.visibility = if (isFull) View.GONE else View.VISIBLE


                    holder.binding.recentRecord.setTextColorRes(recentColor)
                    holder.binding.title.text = data.title


                    // Only the first member flagged as leader is checked. With no leader the badge
                    // stays hidden.
                    holder.binding.coachBadge.visibility =
                        if (data.members.find { it.isLeader }?.isCoach == true) View.VISIBLE else View.GONE
                    // The notice is shown only when both code lists are empty. Otherwise the codes
                    // become space-joined hashtags, and unrecognised codes are dropped, which can
                    // leave an empty string.
                    holder.binding.message.text =
                        if (data.bodyConditions.isEmpty() && data.goals.isEmpty()) {
                            data.notice
                        } else {
                            (data.bodyConditions.mapNotNull { code ->
                                GroupBodyCondition.getValue(code)?.let { "#${holder.binding.root.context.getString(it.localizedTextRes)}" }
                            } + data.goals.mapNotNull { code ->
                                GroupGoal.getValue(code)?.let { "#${holder.binding.root.context.getString(it.localizedTextRes)}" }
                            }).joinToString(" ")
                        }


                    holder.binding.lockBadge.visibility =
                        if (data.isSecret) View.VISIBLE else View.GONE
                    // For example, 3 members with a maximum of 10 shows "3/10" followed by the
                    // localized people unit.
                    holder.binding.memberCountText.text =
                        "${data.members.size}/${data.maxMember}${holder.itemView.context.getString(R.string.peopleUnit)}"

                    // The day count is the difference between two local dates in milliseconds
                    // divided by 86,400,000. For example, an end date three days after today gives
                    // "D-3". Groups without an end date show "∞".
                    val period =
                        if (data.expectedEndDate != null) "D-${(data.expectedEndDate.toLocalDate().time() - MetadataService.current().date.toLocalDate().time()) / 86400000}"
                        else "∞"
                    val intensity = GroupIntensity.getValue(data.groupIntensity)
                        ?: GroupIntensity.NoIntensity
                    // `intensityRes` is null both for unrecognised codes and for NoIntensity, and
                    // null later hides the tag.
                    val intensityRes =
                        intensity.takeIf { it != GroupIntensity.NoIntensity }?.localizedTextRes
                    val sharedDataTypes = data.sharedTypes.mapNotNull {
                        GroupShareType.getValue(it)?.localizedTextRes
                    }

                    holder.binding.periodTag.text = period
                    // Text is set only when a resource exists. The tag's final visibility is still
                    // decided by the assignment after the tag loop.
                    intensityRes?.let(holder.binding.intensityTag::setText)?.also {
                        holder.binding.intensityTag.makeVisible()
                    }
                    // Holders are recycled, so old tags must be cleared before adding new ones, or
                    // they would pile up across binds.
                    holder.binding.sharedDataTagLayout.removeAllViews()
                    sharedDataTypes.forEach { sharedData ->
                        val context = holder.binding.sharedDataTagLayout.context
                        // Each shared type gets its own freshly inflated caption tag, parented to
                        // the layout only when `addView` is called.
                        val binding = ViewCaptionTagBinding.inflate(LayoutInflater.from(context) ,holder.binding.sharedDataTagLayout, false)
                        binding.root.text = context.getText(sharedData)
                        holder.binding.sharedDataTagLayout.addView(binding.root)
                    }
                    holder.binding.periodTag.visibility = if (isFull) View.GONE else View.VISIBLE
                    holder.binding.intensityTag.visibility =
                        if (isFull.not() && intensityRes != null) View.VISIBLE else View.GONE
                    holder.binding.sharedDataTagLayout.visibility =
                        if (isFull.not()) View.VISIBLE else View.GONE
                    // INVISIBLE rather than GONE keeps the full tag's space in the layout when the
                    // group is not full.
                    holder.binding.fullTag.visibility = if (isFull) View.VISIBLE else View.INVISIBLE

                    // `mutate` gives this view its own drawable state, so recolouring does not
                    // change other views built from the same resource. The cast requires the tag's
                    // background to be a GradientDrawable.
                    val fullTagBackground = holder.binding.fullTag.background.mutate() as GradientDrawable
                    fullTagBackground.setColor(ContextCompat.getColor(holder.binding.fullTag.context, R.color.pink_300) )
                    holder.binding.fullTag.background = fullTagBackground
                }
            }
        }
    }

    /**
     * The `when` lists every `GroupSearchDataType` case without an else, so a new case must also
     * be handled here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is GroupSearchDataType.Item -> Item
            GroupSearchDataType.Create -> Create
            is GroupSearchDataType.Empty -> Empty
            is GroupSearchDataType.Error -> Error
            GroupSearchDataType.LoadingItem -> Loading
        }
    }
}
