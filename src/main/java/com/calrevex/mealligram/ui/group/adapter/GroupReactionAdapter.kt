/*
 * Shows a group post's reactions in a RecyclerView as top-level comments, indented replies, or an
 * empty-state row. The list held in items is raw: every count, view-type lookup, bind and click
 * re-derives the display order through getItems, so all positions refer to that ordered list
 * rather than to items. Binding fills in the nickname, a leader or coach badge, the avatar, the
 * text and a relative timestamp. The more button appears only on the user's own comments while the
 * reaction is not finished. Clicks on a row go to the view model to pick a reply target, open a
 * profile or clear the target.
 */
package com.calrevex.mealligram.ui.group.adapter

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.calrevex.mealligram.MealligramApplication
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Level
import com.calrevex.mealligram.data.service.MetadataService
import com.calrevex.mealligram.databinding.ItemErrorEmptyBinding
import com.calrevex.mealligram.databinding.ItemGroupCommentBinding
import com.calrevex.mealligram.databinding.ItemGroupCommentThreadBinding
import com.calrevex.mealligram.extension.dpToPx
import com.calrevex.mealligram.ui.common.ErrorEmptyViewHolder
import com.calrevex.mealligram.ui.group.GroupReactionViewModel
import com.calrevex.mealligram.ui.mypage.my_profile.UserProfileActivity

class GroupReactionAdapter(
    private val viewModel: GroupReactionViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder; a comment
     * with a parentCommentId uses TYPE_COMMENT_THREAD, otherwise TYPE_COMMENT.
     */
    companion object {
        private const val TYPE_COMMENT = 0
        private const val TYPE_EMOJI = 1
        private const val TYPE_EMPTY = 2
        private const val TYPE_COMMENT_THREAD = 3
    }

    /**
     * Unordered source list, read only through getItems, which sorts and threads it again on each
     * call.
     */
    private var items: List<GroupReactionType> = emptyList()

    /**
     * Replaces the whole list and redraws every row, since one new comment can shift positions
     * anywhere in the ordered list.
     */
    fun setItems(value: List<GroupReactionType>) {
        items = value
        notifyDataSetChanged()
    }

    // Replies are inserted right after their parent comment or after the last reply of the same thread.
    fun getItems(): List<GroupReactionType> {
        // Any Empty entry takes priority: only the Empty entries are returned and all comments are
        // hidden.
        if (items.filterIsInstance<GroupReactionType.Empty>().isNotEmpty()) {
            return items.filterIsInstance<GroupReactionType.Empty>()
        }
        // Sorting by createdAt first means a parent is normally already placed by the time its
        // replies are reached; Emoji entries are not carried into the result.
        val comments = items.filterIsInstance<GroupReactionType.Comment>()
            .sortedBy { it.comment.createdAt }

        val orderedThread = mutableListOf<GroupReactionType>()

        for (comment in comments) {
            if (comment.comment.parentCommentId == null) {
                orderedThread.add(comment)
            } else {
                // Matches the parent itself or any reply already placed under the same parent, and
                // indexOfLast picks the latest of them. Example: roots A at t1 and B at t3,
                // replies r1 at t2 and r2 at t4 to A. The sorted order A, r1, B, r2 builds [A],
                // then [A, r1], then [A, r1, B]; r2 matches r1 at index 1 and goes in at index 2,
                // giving [A, r1, r2, B].
                var index = orderedThread.indexOfLast {
                    it is GroupReactionType.Comment
                            && (it.comment.commentId == comment.comment.parentCommentId
                            || it.comment.parentCommentId == comment.comment.parentCommentId)
                }
                // When nothing matches, index is -1 and the reply is placed at position 0.
                orderedThread.add(index + 1, comment)
            }
        }

        return orderedThread
    }

    class GroupCommentViewHolder(val binding: ItemGroupCommentBinding) :
        RecyclerView.ViewHolder(binding.root)

    class GroupCommentThreadViewHolder(val binding: ItemGroupCommentThreadBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        /**
         * position indexes the ordered list from getItems, the same list that getItemCount and
         * getItemViewType use.
         */
        when (val item = getItems()[position]) {
            is GroupReactionType.Comment -> {
                if (holder is GroupCommentViewHolder) {
                    holder.binding.apply {
                        title.text = item.comment.user.nickname
                        // The condition is true exactly when isLeader is true, so a coach who is
                        // not a leader gets no badge.
                        leaderText.visibility =
                            if (item.comment.user.isCoach && item.comment.user.isLeader || item.comment.user.isLeader) View.VISIBLE else View.GONE
                        // A user who is both coach and leader gets the coach label, and a leader
                        // who is not a coach gets the leader label; otherwise the text is cleared.
                        leaderText.text = if (item.comment.user.isCoach && item.comment.user.isLeader) {
                            MealligramApplication.context.getString(R.string.coach)
                        } else if (item.comment.user.isLeader) {
                            MealligramApplication.context.getString(R.string.leader)
                        } else {
                            ""
                        }
                        // A null level is passed as 0.
                        profileView.setUser(
                            item.comment.user.profileImageUrl,
                            item.comment.user.level ?: 0,
                            true
                        )
                        content.text = item.comment.content
                        // Elapsed time is measured against MetadataService.current() rather than
                        // the device clock, in abbreviated form, and a minimum resolution of 0
                        // lets very recent comments be shown in seconds.
                        val tempStartTime = DateUtils.getRelativeTimeSpanString(
                            item.comment.createdAt.time,
                            MetadataService.current().time,
                            0,
                            DateUtils.FORMAT_ABBREV_RELATIVE
                        ).toString()
                        // Appends a separator and the edited label in parentheses only when isEdit
                        // is set.
                        date.text =
                            "$tempStartTime${if (item.comment.isEdit) " ・ (${viewModel.resourceProvider.getString(R.string.edited)})" else ""}"

                        // INVISIBLE rather than GONE keeps the button's space in the layout when
                        // it is hidden.
                        btnMore.visibility =
                            if (item.comment.user.isMe && !item.isFinished) View.VISIBLE else View.INVISIBLE
                        // The listener captures this item at bind time, and each rebind replaces
                        // it.
                        btnMore.setOnClickListener {
                            viewModel.showCommentMoreSheet(item.comment.commentId, item.comment.content)
                        }
                    }
                } else if (holder is GroupCommentThreadViewHolder) {
                    holder.binding.apply {
                        title.text = item.comment.user.nickname
                        leaderText.visibility =
                            if (item.comment.user.isCoach && item.comment.user.isLeader || item.comment.user.isLeader) View.VISIBLE else View.GONE
                        leaderText.text = if (item.comment.user.isCoach && item.comment.user.isLeader) {
                            MealligramApplication.context.getString(R.string.coach)
                        } else if (item.comment.user.isLeader) {
                            MealligramApplication.context.getString(R.string.leader)
                        } else {
                            ""
                        }
                        // Replies load the avatar directly with Glide, cropped to a circle; if
                        // loading fails, the image for the user's level is shown, or Level.Zero
                        // when level is null.
                        Glide.with(root.context)
                            .load(item.comment.user.profileImageUrl)
                            .error((item.comment.user.level?.let { Level.valueOf(it) } ?: Level.Zero)
                                .fullImageRes())
                            .circleCrop()
                            .into(profile)
                        content.text = item.comment.content
                        val tempStartTime = DateUtils.getRelativeTimeSpanString(
                            item.comment.createdAt.time,
                            MetadataService.current().time,
                            0,
                            DateUtils.FORMAT_ABBREV_RELATIVE
                        ).toString()
                        date.text =
                            "$tempStartTime${if (item.comment.isEdit) " ・ (${viewModel.resourceProvider.getString(R.string.edited)})" else ""}"

                        btnMore.visibility =
                            if (item.comment.user.isMe && !item.isFinished) View.VISIBLE else View.INVISIBLE
                        btnMore.setOnClickListener {
                            viewModel.showCommentMoreSheet(item.comment.commentId, item.comment.content)
                        }
                    }
                }
            }

            is GroupReactionType.Emoji -> {

            }

            is GroupReactionType.Empty -> {
                if (holder is ErrorEmptyViewHolder) {
                    // 394 dp is converted to pixels for the current display before being handed to
                    // the holder.
                    holder.bind(item.data, dpToPx(holder.itemView.context, 394))
                }
            }
        }
    }

    /**
     * Counts the ordered list, so whenever an Empty entry is present the count is the number of
     * Empty entries.
     */
    override fun getItemCount(): Int = getItems().size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_COMMENT_THREAD -> {
                val binding =
                    ItemGroupCommentThreadBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val viewHolder = GroupCommentThreadViewHolder(binding)
                // Listeners are attached once per holder and look up the item at click time from
                // bindingAdapterPosition. getOrNull returns null for NO_POSITION (-1), so a click
                // on a row that is being removed does nothing.
                binding.profile.setOnClickListener {
                    val item = getItems().getOrNull(viewHolder.bindingAdapterPosition) as? GroupReactionType.Comment
                        ?: return@setOnClickListener
                    UserProfileActivity.startActivity(parent.context, item.comment.user.id)
                }
                binding.nicknameLayout.setOnClickListener {
                    val item = getItems().getOrNull(viewHolder.bindingAdapterPosition) as? GroupReactionType.Comment
                        ?: return@setOnClickListener
                    UserProfileActivity.startActivity(parent.context, item.comment.user.id)
                }
                // Tapping elsewhere on a reply row clears any reply target.
                binding.root.setOnClickListener {
                    viewModel.setParentComment(null)
                }
                viewHolder
            }

            TYPE_COMMENT -> {
                val binding = ItemGroupCommentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                val viewHolder = GroupCommentViewHolder(binding)

                binding.profileView.setOnClickListener {
                    val item = getItems().getOrNull(viewHolder.bindingAdapterPosition) as? GroupReactionType.Comment
                        ?: return@setOnClickListener
                    UserProfileActivity.startActivity(parent.context, item.comment.user.id)
                }
                binding.nicknameLayout.setOnClickListener {
                    val item = getItems().getOrNull(viewHolder.bindingAdapterPosition) as? GroupReactionType.Comment
                        ?: return@setOnClickListener
                    UserProfileActivity.startActivity(parent.context, item.comment.user.id)
                }

                // Tapping a top-level comment's body makes it the reply target and moves focus to
                // the input; tapping the rest of the row clears the target.
                binding.comment.setOnClickListener {
                    val item = getItems().getOrNull(viewHolder.bindingAdapterPosition) as? GroupReactionType.Comment
                        ?: return@setOnClickListener
                    viewModel.setParentComment(item)
                    viewModel.focusEditing()
                }
                binding.root.setOnClickListener {
                    viewModel.setParentComment(null)
                }
                viewHolder
            }

            // Emoji rows have no layout here, and asking for one throws.
            TYPE_EMOJI -> {
                throw IllegalArgumentException("Invalid view type")
            }

            TYPE_EMPTY -> {
                val binding =
                    ItemErrorEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ErrorEmptyViewHolder(binding)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * Top-level comments and replies get different view types, so each uses its own layout and
     * holder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val type = getItems()[position]) {
            is GroupReactionType.Comment -> if (type.comment.parentCommentId == null) TYPE_COMMENT else TYPE_COMMENT_THREAD
            is GroupReactionType.Emoji -> TYPE_EMOJI
            is GroupReactionType.Empty -> TYPE_EMPTY
        }
    }
}
