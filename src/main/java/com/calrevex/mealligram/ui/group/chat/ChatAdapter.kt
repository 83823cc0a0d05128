/*
 * Renders a group chat as a RecyclerView list, optionally topped by a refresh indicator row.
 * Setting chats or isRefreshing redraws every row; while refreshing, every adapter position is
 * shifted by one, so position 0 is the indicator and position n shows chats[n-1]. Each message is
 * bound by comparing it with its neighbours in the list to decide whether to show the date label,
 * name, profile and timestamp. Notices and admin messages get bold text and a different
 * background. Tapping an image message opens the image expansion screen with the message body.
 */
package com.calrevex.mealligram.ui.group.chat

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.calrevex.mealligram.MealligramApplication
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Chat
import com.calrevex.mealligram.data.model.GroupChat
import com.calrevex.mealligram.databinding.ItemChatBinding
import com.calrevex.mealligram.databinding.ItemRefreshChatBinding
import com.calrevex.mealligram.extension.dpToPx
import com.calrevex.mealligram.extension.getString
import com.calrevex.mealligram.extension.getTimeToHour
import com.calrevex.mealligram.extension.toLocalDate
import com.calrevex.mealligram.ui.ImageExpansionActivity
import com.calrevex.mealligram.util.followDirection
import com.calrevex.mealligram.util.toOppositeDirection
import java.text.SimpleDateFormat

class ChatAdapter(private val activityContext: Context) : RecyclerView.Adapter<ChatAdapter.ChatViewHolder>() {
    /**
     * Every assignment rebinds the whole list with no diffing.
     */
    var chats: List<Chat> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Toggling this changes getItemCount and shifts every message position by one, so a full
     * redraw is needed.
     */
    var isRefreshing: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * The private constructor leaves the two nested holders as the only subclasses, so
     * onBindViewHolder can tell rows apart with an is check.
     */
    abstract class ChatViewHolder private constructor(view: View) : RecyclerView.ViewHolder(view) {
        class ChatMessageViewHolder(val binding: ItemChatBinding) : ChatViewHolder(binding.root)
        class ChatRefreshViewHolder(val binding: ItemRefreshChatBinding) : ChatViewHolder(binding.root)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatViewHolder {
        // View type 0 is the refresh indicator shown at the top while refreshing
        when (viewType) {
            0 -> {
                val binding = ItemRefreshChatBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ChatViewHolder.ChatRefreshViewHolder(binding)
            }
            else -> {
                val binding = ItemChatBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val holder = ChatViewHolder.ChatMessageViewHolder(binding)
                binding.image.setOnClickListener {
                    // The position is read at click time because the holder gets reused for other
                    // rows. Subtracting one undoes the indicator offset, and getOrNull skips a
                    // NO_POSITION (-1) or out-of-range index.
                    val index = if (isRefreshing) holder.bindingAdapterPosition - 1 else holder.bindingAdapterPosition
                    val chat = chats.getOrNull(index) ?: return@setOnClickListener
                    activityContext.startActivity(ImageExpansionActivity.getIntent(parent.context, chat.body))
                }
                return holder
            }
        }
    }

    override fun onBindViewHolder(holder: ChatViewHolder, position: Int) {
        // Resolves string resources through the activity context. The extension with the same name
        // is still used on createdAt values for formatting.
        fun getString(resId: Int): String = activityContext.getString(resId)

        // Refresh indicator rows have nothing to bind.
        if (holder !is ChatViewHolder.ChatMessageViewHolder) return
        val index = if (isRefreshing) position - 1 else position
        val chat = chats.getOrNull(index) ?: return
        val preChat = chats.getOrNull(index - 1)
        val nextChat = chats.getOrNull(index + 1)
        // This is compared with the next message, not the previous one. The date label therefore
        // appears on the last message of each day in list order, and always on the final item,
        // where nextChat is null.
        val isDateChanged = chat.createdAt.toLocalDate() != nextChat?.createdAt?.toLocalDate()
        val isUserChanged = (chat.user?.id != preChat?.user?.id)
        // Messages are grouped when sent by the same user within the same minute
        val isTimeChanged = !(chat.createdAt.getString("yyyyMMddHHmm") == preChat?.createdAt?.getString("yyyyMMddHHmm") && !isUserChanged)
        // Name and profile show on the last message of a run by one sender.
        val isUserChangedByNext = chat.user?.id != nextChat?.user?.id
        val isMe = chat.user?.isMe == true

        // The cast requires the adapter to be built with an Activity. Own messages are laid out in
        // the direction opposite to the window's.
        if (isMe) {
            holder.binding.root.toOppositeDirection((activityContext as Activity).window)
        } else {
            holder.binding.root.followDirection((activityContext as Activity).window)
        }

        holder.binding.date.visibility = if (isDateChanged) View.VISIBLE else View.GONE
        holder.binding.date.text = SimpleDateFormat("${getString(R.string.dayMonthYear)} EEE").format(chat.createdAt)
        // INVISIBLE keeps the profile's space, so later messages in a run line up with the one
        // that shows it.
        holder.binding.profile.visibility = if (isMe) View.GONE else if (isUserChangedByNext || isDateChanged) View.VISIBLE else View.INVISIBLE
        // Notices and admin messages take the else branch, where a missing level defaults to -1
        // instead of 0.
        if (chat.messageType != GroupChat.Type.notice && chat.user?.isAdmin != true) {
            if (chat.user?.isUnknownUser() == true) {
                holder.binding.profile.setUnknownUser()
                holder.binding.name.text = getString(R.string.unknown)
            } else {
                holder.binding.profile.setUser(chat.user?.profileImageUrl, chat.user?.level ?: 0, true)
                holder.binding.name.text = chat.user?.name
            }
        } else {
            holder.binding.profile.setUser(chat.user?.profileImageUrl, chat.user?.level ?: -1, true, false)
            // Notices show a fixed label in place of the sender's name.
            holder.binding.name.text = if (chat.messageType == GroupChat.Type.notice) getString(R.string.notice) else chat.user?.name
        }

        holder.binding.leader.visibility = if (chat.user?.isLeader == true) View.VISIBLE else View.GONE
        holder.binding.nameWrapper.visibility = if (isUserChangedByNext || isDateChanged) View.VISIBLE else View.GONE
        // The trailing space separates the label from the name.
        holder.binding.leader.text = "${getString(R.string.leader)} "

        holder.binding.image.visibility = if (chat.messageType == GroupChat.Type.image) View.VISIBLE else View.GONE
        // Only image messages start a Glide load. The body is the image source, with an 8dp corner
        // radius after the center crop.
        if (chat.messageType == GroupChat.Type.image)
            Glide.with(activityContext as Activity)
                .load(chat.body)
                .placeholder(R.drawable.image_group_chat_loading_220)
                .transform(CenterCrop(), RoundedCorners(dpToPx(activityContext, 8)))
                .into(holder.binding.image)

        holder.binding.chat.visibility = if (chat.messageType == GroupChat.Type.image) View.GONE else View.VISIBLE
        holder.binding.chat.text = spannableText(chat)
        holder.binding.chat.background = backgroundDrawble(chat)

        // Hidden only when the next message has the same sender and this one shares its minute and
        // sender with the previous message.
        holder.binding.timestamp.visibility = if (!isUserChangedByNext && !isTimeChanged) View.GONE else View.VISIBLE
        // The 12-hour "hh" clock needs a separate am/pm label, for example hour 13 gives the pm
        // label and "01:..".
        holder.binding.timestamp.text = "${if (chat.createdAt.getTimeToHour() < 12) getString(R.string.am) else getString(R.string.pm)} ${SimpleDateFormat("hh:mm").format(chat.createdAt)}"
    }

    override fun getItemCount(): Int {
        // Adds one extra row for the indicator while refreshing.
        return if (isRefreshing) chats.size + 1 else chats.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (isRefreshing && position == 0) {
            0
        } else {
            1
        }
    }

    private fun spannableText(chat: Chat): SpannableString {
        val boldSpan = StyleSpan(Typeface.BOLD)
        val spannable = SpannableString(chat.body)
        // The span covers the whole body, and the condition matches backgroundDrawble so text
        // style and background stay in step.
        if (chat.messageType == GroupChat.Type.notice || chat.user?.isAdmin == true) {
            spannable.setSpan(boldSpan, 0, spannable.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        } else {
            spannable.setSpan(StyleSpan(Typeface.NORMAL), 0, spannable.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        return spannable
    }

    private fun backgroundDrawble(chat: Chat): Drawable? {
        return if (chat.messageType == GroupChat.Type.notice || chat.user?.isAdmin == true) {
            // Loads drawables from the application context instead of the activity.
            ContextCompat.getDrawable(MealligramApplication.context, R.drawable.background_mint_notice_radius_8)
        } else {
            ContextCompat.getDrawable(MealligramApplication.context, R.drawable.background_gray100_radius_8)
        }
    }
}
