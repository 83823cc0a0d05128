/*
 * Renders an account settings screen from a LiveData list of SettingType rows, using one of three
 * row layouts per entry. getItemViewType maps each sealed subtype to a view type code.
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder fills it. For plain
 * items, onBindViewHolder also wires a click that dispatches on the row's Id to the shared
 * SetAccountViewModel or to a direct action. The adapter reads items.value on every call rather
 * than observing it, so callers must set a non-null list and then notify the adapter of changes.
 */
package com.calrevex.mealligram.ui.mypage.join_login.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.calrevex.mealligram.databinding.ItemBasicLabelBinding
import com.calrevex.mealligram.databinding.ItemBasicMenuBinding
import com.calrevex.mealligram.databinding.ItemBasicSwitchMenuBinding
import com.calrevex.mealligram.ui.common.BasicMenuViewHolder
import com.calrevex.mealligram.ui.common.BasicSwitchMenuViewHolder
import com.calrevex.mealligram.ui.common.LabelViewHolder
import com.calrevex.mealligram.ui.mypage.join_login.SetAccountViewModel
import com.calrevex.mealligram.ui.mypage.user_property.UserPropertyActivity
import com.calrevex.mealligram.util.extention.copyStringToClipBoard

/**
 * items is a var so the binding adapter can swap a new LiveData into an adapter that already
 * exists.
 */
class SetAccountAdapter(
    var items: LiveData<List<SettingType>>,
    private val viewModel: SetAccountViewModel,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes produced by getItemViewType and decoded by onCreateViewHolder; the two
     * mappings must stay in step.
     */
    companion object {
        private const val TYPE_LABEL = 0
        private const val TYPE_ITEM = 1
        private const val TYPE_SEARCHABLE_ITEM = 2
    }

    /**
     * Throws when the LiveData has no value yet, because the non-null assertion gives no fallback.
     */
    override fun getItemCount(): Int = items.value!!.size

    /**
     * Each binding is inflated with attachToParent false because RecyclerView attaches the row
     * view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int
    ): RecyclerView.ViewHolder =
        when (viewType) {
            TYPE_LABEL -> {
                val binding = ItemBasicLabelBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                LabelViewHolder(binding)
            }

            TYPE_ITEM -> {
                val binding = ItemBasicMenuBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                BasicMenuViewHolder(binding)
            }

            TYPE_SEARCHABLE_ITEM -> {
                val binding = ItemBasicSwitchMenuBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                BasicSwitchMenuViewHolder(binding)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }

    /**
     * Each holder's type is checked before binding, so a row whose subtype does not match its
     * holder is left unbound instead of failing with a cast error.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (val item = items.value!![position]) {
            is SettingType.Label -> {
                if (holder is LabelViewHolder) {
                    holder.binding.label.text = item.text
                }
            }

            is SettingType.Item -> {
                if (holder is BasicMenuViewHolder){
                    holder.binding.textName.text = item.title
                    holder.binding.rightText.text = item.rightText
                    // When iconRes is null, resource id 0 clears any background left from a
                    // previously bound row, and the icon is then hidden.
                    holder.binding.imgIcon.setBackgroundResource(item.iconRes?: 0)
                    holder.binding.imgIcon.visibility =
                        if (item.iconRes != null) View.VISIBLE else View.GONE
                    holder.binding.rightText.visibility =
                        if (item.rightText != null) View.VISIBLE else View.GONE
                    holder.binding.imgArrow.visibility =
                        if (item.hasRightArrow) View.VISIBLE else View.GONE


                    // The listener is replaced on every bind, so a recycled holder acts on the
                    // item it currently shows, which the lambda captures.
                    holder.itemView.setOnClickListener {
                        when (item.id) {
                            SettingType.Id.CHANGE_PASSWORD -> {
                                viewModel.showChangePasswordActivity()
                            }

                            SettingType.Id.LOGOUT -> {
                                viewModel.tryLogoutAlertDialog()
                            }
                            SettingType.Id.EMAIL -> {
                                // Copies the row's right-hand text, which may be null, under the
                                // clip label "Email".
                                copyStringToClipBoard(holder.itemView.context, "Email", item.rightText)
                            }
                            SettingType.Id.NICKNAME -> {
                                viewModel.showChangeNicknameActivity()
                            }

                            SettingType.Id.DELETE_ACCOUNT -> {
                                viewModel.showDeleteAccountAlertDialog()
                            }

                            // Opens the property screen straight from the row's context, tagged
                            // with the Setting origin, without going through the view model.
                            SettingType.Id.USER_PROPERTY -> {
                                UserPropertyActivity.startActivity(
                                holder.itemView.context,
                                    UserPropertyActivity.Origin.Setting)
                            }

                            else -> {
                                // do nothing
                            }
                        }
                    }
                }
            }

            is SettingType.SwitchItem -> {
            }
        }
    }

    /**
     * The when is exhaustive over the sealed class, so adding a subtype forces a matching view
     * type here.
     */
    override fun getItemViewType(position: Int): Int = when (items.value!![position]) {
        is SettingType.Label -> TYPE_LABEL
        is SettingType.Item -> TYPE_ITEM
        is SettingType.SwitchItem -> TYPE_SEARCHABLE_ITEM
    }
}
