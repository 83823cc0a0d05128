/*
 * Shows preset plans as expandable RecyclerView rows and turns taps into either showing details or
 * starting the add-routine flow. Assigning plans runs a positional diff that sends insert, remove
 * and change notifications. onBindViewHolder then fills each row's header and fresh child adapters
 * for its images and links. Click listeners are set once per holder in onCreateViewHolder and look
 * up the current plan by adapter position at click time. Expansion state lives only in the holder
 * and every bind resets it to collapsed; starting a plan needs a logged-in session, or else a
 * dialog offers a deep link to the join screen.
 */
package com.calrevex.mealligram.ui.plan

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.plan.Plan
import com.calrevex.mealligram.data.service.SessionService
import com.calrevex.mealligram.databinding.ItemMarketPlanBinding
import com.calrevex.mealligram.ui.DeepLinkActivity
import com.calrevex.mealligram.ui.common.CustomDialog
import com.calrevex.mealligram.ui.common.enums.DeepLinkInfo
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.LogParameter
import kotlin.properties.Delegates
import org.koin.core.KoinComponent
import org.koin.core.inject

class MarketRoutineAdapter : RecyclerView.Adapter<MarketRoutineAdapter.PlanViewHolder>(), KoinComponent{

    /**
     * Compares old and new lists index by index with equals and notifies each differing position.
     * For example, old size 3 and new size 5 checks 0..4, and 3 and 4 are inserted because the
     * old value there is null.
     */
    var plans: List<Plan> by Delegates.observable(listOf()) { _, old, new ->
        val oldSize = old.size
        val newSize = new.size
        (0 until maxOf(oldSize, newSize)).forEach { i ->
            val oldItem = old.getOrNull(i)
            val newItem = new.getOrNull(i)
            when {
                oldItem == null -> notifyItemInserted(i)
                // Removals are always notified at newSize, not at i. With old size 5 and new size
                // 3, indices 3 and 4 both remove position 3, because after the first removal the
                // old item at 4 has shifted down to 3.
                newItem == null -> notifyItemRemoved(newSize)
                oldItem != newItem -> notifyItemChanged(i)
            }
        }
    }

    /**
     * Both services are resolved through Koin on first use, which happens inside the click
     * listeners.
     */
    private val sessionService: SessionService by inject()
    private val logAnalyticsService: LogAnalyticsService by inject()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanViewHolder {
        val view = PlanViewHolder(
            ItemMarketPlanBinding.inflate(
                LayoutInflater.from(parent.context), parent, false))

        view.binding.root.setOnClickListener {
            // bindingAdapterPosition is -1 when the holder is not bound to a position, and
            // getOrNull then returns null, so such taps are ignored.
            val item = plans.getOrNull(view.bindingAdapterPosition) ?: return@setOnClickListener
            // A row with any images, a non-blank description or links only toggles its detail
            // panel, and starting the plan is then left to the detail button.
            if(item.planImages.isNotEmpty() ||
                !item.description.isNullOrBlank() ||
                item.planLinks.isNotEmpty()) {
                view.isExpanded = !view.isExpanded
            } else {
                // Without a session the plan is not opened. The dialog's right button instead
                // starts DeepLinkActivity with the JOIN base URI.
                if(sessionService.isLoggedIn()) {
                    parent.context.startActivity(AddRoutineActivity.getIntent(parent.context, item))
                } else {
                    CustomDialog(parent.context)
                        .setTitle(R.string.planLoginRequireTitleMessage)
                        .setMessage(R.string.planLoginRequireDescription)
                        .setLeftButton(R.string.notNow)
                        .setRightButton(R.string.loginNow) {
                            val intent = Intent(parent.context, DeepLinkActivity::class.java)
                            intent.data = DeepLinkInfo.JOIN.getBaseDeepLinkUri(parent.context)
                            parent.context.startActivity(intent)
                        }.show()
                }
                // The click is logged in both login cases, but only on this no-detail path.
                logAnalyticsService.log(
                    ActionLog(
                        ActionLog.ActionType.CLICK_PRESET_ROUTINE,
                        mapOf(
                            LogParameter.NAME to item.name,
                            LogParameter.ID to item.planId
                        )
                    )
                )
            }
        }

        view.binding.detail.button.setOnClickListener {
            val item = plans.getOrNull(view.bindingAdapterPosition) ?: return@setOnClickListener
            if(sessionService.isLoggedIn()) {
                parent.context.startActivity(AddRoutineActivity.getIntent(parent.context, item))
            } else {
                CustomDialog(parent.context)
                    .setTitle(R.string.planLoginRequireTitleMessage)
                    .setMessage(R.string.planLoginRequireDescription)
                    .setLeftButton(R.string.notNow)
                    .setRightButton(R.string.loginNow) {
                        val intent = Intent(parent.context, DeepLinkActivity::class.java)
                        intent.data = DeepLinkInfo.JOIN.getBaseDeepLinkUri(parent.context)
                        parent.context.startActivity(intent)
                    }.show()
            }

            // Logged on every button tap, whether or not the user was logged in.
            logAnalyticsService.log(
                ActionLog(
                    ActionLog.ActionType.CLICK_PRESET_ROUTINE,
                    mapOf(
                        LogParameter.NAME to item.name,
                        LogParameter.ID to item.planId
                    )
                )
            )
        }
        return view
    }

    override fun onBindViewHolder(holder: PlanViewHolder, position: Int) {
        val plan = plans[position]
        holder.binding.autoCheck.visibility = if(plan.isAuto) View.VISIBLE else View.GONE
        holder.binding.title.text = plan.name
        holder.binding.desc.text = plan.condition
        // Condition text is hidden when null or blank, so an empty line takes no space.
        holder.binding.desc.visibility =
            if(plan.condition.isNullOrBlank()) View.GONE else View.VISIBLE

        // The request is bound to the icon view, so a later load into the same view on rebind
        // replaces the earlier one.
        Glide.with(holder.binding.icon)
            .load(plan.category.toIconResId())
            .into(holder.binding.icon)

        // A new child adapter on each bind keeps a recycled holder from showing the previous
        // plan's images.
        val imageAdapter = MissionImagesAdapter().apply {
            images = plan.planImages
            missionName = plan.name
        }
        holder.binding.detail.images.adapter = imageAdapter
        holder.binding.detail.desc.text = plan.description

        val linkAdapter = MissionArticlesAdapter().apply {
            articles = plan.planLinks
        }
        holder.binding.detail.articles.adapter = linkAdapter
        // Runs last, so the detail panel is hidden after its contents have been replaced.
        holder.isExpanded = false
    }

    override fun getItemCount(): Int {
        return plans.size
    }

    /**
     * Holds one row's binding and its expanded flag. The flag is not stored per plan, so a row
     * scrolled out and back in comes back collapsed.
     */
    class PlanViewHolder(val binding: ItemMarketPlanBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The callback runs only on assignment. Each bind assigns false, so a recycled row starts
         * collapsed.
         */
        var isExpanded: Boolean by Delegates.observable(false) { _, _, new ->
            if(new) {
                // The toggle icon switches between the close and add drawables to match the panel
                // state.
                binding.add.setImageResource(R.drawable.icon_x_16)
            } else {
                binding.add.setImageResource(R.drawable.icon_add_16)
            }
            binding.detail.root.visibility = if (new) View.VISIBLE else View.GONE
        }
    }
}
