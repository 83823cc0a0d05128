/*
 * RecyclerView adapter for a four-page intro: position 0 is a start page, and positions 1 to 3
 * each show one entry of animationList. getItemViewType picks the holder type from the position,
 * and onCreateViewHolder inflates the matching binding. onBindViewHolder fills each animation page
 * with an animation, a message and a title whose highlight phrase is colored.
 */
package com.calrevex.mealligram.ui.group.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.ItemInduceGroupAnimationBinding
import com.calrevex.mealligram.databinding.ItemInduceGroupStartBinding
import com.calrevex.mealligram.extension.getColorCompat

class InduceGroupPageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Resource ids for one animation page; emphasisTextRes names a phrase that is expected to
     * appear inside the titleRes string.
     */
    data class AnimationView(
        val animationRes: Int,
        val titleRes: Int,
        val emphasisTextRes: Int,
        val messageRes: Int,
    )

    companion object {
        private const val TYPE_START = 0
        private const val TYPE_ANIMATION = 1
    }

    /**
     * Ordered as pages 1 to 3: create, then overview, then comment.
     */
    private val animationList = listOf(
        AnimationView(
            R.raw.group_create,
            R.string.induceGroupCreateTitle,
            R.string.induceGroupCreateHighlight,
            R.string.induceGroupCreateMessage,
        ),
        AnimationView(
            R.raw.group_overview,
            R.string.induceGroupOverViewTitle,
            R.string.induceGroupOverViewHighlight,
            R.string.induceGroupOverViewMessage,
        ),
        AnimationView(
            R.raw.group_comment,
            R.string.induceGroupCommentTitle,
            R.string.induceGroupCommentHighlight,
            R.string.induceGroupCommentMessage,
        )
    )

    class GroupInduceStartViewHolder(
        val binding: ItemInduceGroupStartBinding
    ) : RecyclerView.ViewHolder(binding.root)

    class GroupInduceAnimationViewHolder(
        val binding: ItemInduceGroupAnimationBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This compares the position with TYPE_START, which is 0, so the start page gets no
        // binding; the check matches only because that constant equals the first position.
        if (position == TYPE_START) return

        if (holder is GroupInduceAnimationViewHolder) {
            // Offsets by one to skip the start page, so position 3 reads animationList[2], the
            // comment page.
            val data = animationList[position - 1]

            holder.binding.topAnimation.setAnimation(data.animationRes)
            holder.binding.message.setText(data.messageRes)
            // playAnimation runs each time the page is bound, so a page that is bound again starts
            // its animation over.
            holder.binding.topAnimation.playAnimation()

            val context = holder.itemView.context

            val text = context.getString(data.titleRes)
            val highlight = context.getString(data.emphasisTextRes)

            val coloredText = SpannableStringBuilder(text).apply {

                val highlightColor = holder.binding.title.context.getColorCompat(R.color.sub_blue_400_deprecated)
                // The span covers the first occurrence of highlight in the title, so the title
                // string must contain the highlight string; for example, a phrase at index 4 with
                // length 5 colors characters 4 to 8.
                val highlightStart = text.indexOf(highlight)

                setSpan(
                    ForegroundColorSpan(highlightColor),
                    highlightStart,
                    highlightStart + highlight.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            holder.binding.title.text = coloredText
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_START -> {
                val binding: ItemInduceGroupStartBinding = ItemInduceGroupStartBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                GroupInduceStartViewHolder(binding)
            }

            TYPE_ANIMATION -> {
                val binding: ItemInduceGroupAnimationBinding =
                    ItemInduceGroupAnimationBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )

                GroupInduceAnimationViewHolder(binding)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * Fixed at 4: one start page plus the three animationList entries.
     */
    override fun getItemCount() = 4

    override fun getItemViewType(position: Int) = if (position == 0) TYPE_START else TYPE_ANIMATION
}
