/*
 * Shows the notice screen for the GroupInfo passed under the "groupInfo" intent extra, and
 * finishes when that extra is missing or is not a GroupInfo. GroupNoticeViewModel turns the group
 * into display strings. The activity binds those strings, adds one GroupRuleEditText per rule,
 * adds caption chips for intensity, body conditions and goals, and adds icon chips for shared data
 * types.
 */
package com.calrevex.mealligram.ui.group

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.chip.Chip
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.GroupInfo
import com.calrevex.mealligram.databinding.ActivityGroupNoticeBinding
import com.calrevex.mealligram.ui.common.BaseActivity

class GroupNoticeActivity : BaseActivity() {
    private lateinit var binding: ActivityGroupNoticeBinding
    private lateinit var viewModel: GroupNoticeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // The view model is built before super.onCreate so it is already assigned when the binding
        // methods read it; a missing group finishes the screen instead.
        val groupInfo = intent.getSerializableExtra("groupInfo") as? GroupInfo
        if (groupInfo != null) {
            viewModel = GroupNoticeViewModel(groupInfo)
        } else {
            finish()
        }

        super.onCreate(savedInstanceState)
    }

    override fun initDataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_group_notice)
        binding.lifecycleOwner = this
        binding.vm = viewModel
    }

    override fun initViewBinding() {
        binding.header.text = viewModel.groupTitle
        binding.infoTitle.text = viewModel.infoTitle
        binding.notice.text = viewModel.notice

        // Rows are cleared first so a repeated call does not duplicate rules; with no rules the
        // title, list and divider are all hidden.
        binding.rulesLayout.removeAllViews()
        if (viewModel.rules.isEmpty()) {
            binding.rulesTitle.visibility = View.GONE
            binding.rulesLayout.visibility = View.GONE
            binding.rulesLine.visibility = View.GONE
        } else {
            for (rule in viewModel.rules) {
                GroupRuleEditText(this).apply {
                    setText(rule, false)
                }.let {
                    binding.rulesLayout.addView(it)
                }
            }
        }

        // A tag exists only for a real intensity and gets blue colours; a null tag adds no chip.
        viewModel.intensityTag?.let { text ->
            (layoutInflater.inflate(R.layout.layout_caption_chip, binding.moreInfoChipGroup, false) as? Chip)
                ?.apply {
                    setText(text)
                    setChipBackgroundColorResource(R.color.shine_sub_blue)
                    setTextColor(ContextCompat.getColor(this@GroupNoticeActivity, R.color.sub_blue_700))
                }
                ?.let {
                    binding.moreInfoChipGroup.addView(it)
                } ?: return
        }

        // The trailing `?: return` fires only when the inflated root is not a Chip, because
        // addView returns Unit; it leaves the whole method, so no later chips are added.
        for (text in viewModel.bodyConditionAndGoal) {
            (layoutInflater.inflate(R.layout.layout_caption_chip, binding.moreInfoChipGroup, false) as? Chip)
                ?.apply {
                    setText(text)
                }
                ?.let {
                    binding.moreInfoChipGroup.addView(it)
                }
                ?: return
        }

        // Each shared type gets its localized label and the drawable from icon16(), and the chip
        // goes into the sharedData group.
        for (type in viewModel.sharedTypes) {
            (layoutInflater.inflate(R.layout.layout_body2_image_chip, binding.moreInfoChipGroup, false) as? Chip)
                ?.apply {
                    setText(this@GroupNoticeActivity.getText(type.localizedTextRes))
                    chipIcon = ContextCompat.getDrawable(this@GroupNoticeActivity, type.icon16())
                }
                ?.let {
                    binding.sharedData.addView(it)
                }
                ?: return
        }
    }

    override fun initEventBinding() {
        binding.btnClose.setOnClickListener {
            finish()
        }
    }

    /**
     * The transition is set after super.finish, so every close, whether from the button or from
     * the missing-group path, uses the none/slide_from_bottom pair.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.none, R.anim.slide_from_bottom)
    }
}
