/*
 * Holds a LayoutGroupMemberInviteBinding as a list row, giving adapters direct access to its
 * views.
 */
package com.calrevex.mealligram.ui.common

import androidx.recyclerview.widget.RecyclerView
import com.calrevex.mealligram.databinding.LayoutGroupMemberInviteBinding

class GroupInviteViewHolder(val binding: LayoutGroupMemberInviteBinding) : RecyclerView.ViewHolder(binding.root)
