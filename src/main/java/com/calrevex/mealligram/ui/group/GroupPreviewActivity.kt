/*
 * Shows a preview of the group passed in the launching intent and lets the user ask to join it.
 * onCreate builds the view model from the intent extras before calling super, because the binding
 * overrides below all read viewModel. Pressing join goes to a login prompt or a password screen,
 * or straight to a confirmation dialog whose confirm button calls viewModel.join(). Afterwards the
 * view model's LiveData drives the join button's enabled state, the toast messages and a Dismiss
 * request that opens the group deep link.
 */
package com.calrevex.mealligram.ui.group

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.chip.Chip
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.GroupInfo
import com.calrevex.mealligram.databinding.ActivityGroupPreviewBinding
import com.calrevex.mealligram.extension.getColorCompat
import com.calrevex.mealligram.extension.makeVisible
import com.calrevex.mealligram.ui.DeepLinkActivity
import com.calrevex.mealligram.ui.common.BaseActivity
import com.calrevex.mealligram.ui.common.CustomDialog
import com.calrevex.mealligram.ui.common.PasswordActivity
import com.calrevex.mealligram.ui.common.enums.DeepLinkInfo

class GroupPreviewActivity : BaseActivity() {
    private lateinit var binding: ActivityGroupPreviewBinding
    private lateinit var viewModel: GroupPreviewViewModel
    /**
     * Registered as a field initializer so the launcher exists before the activity starts. Only
     * RESULT_OK with a non-null "password" extra stores the passcode and opens the join
     * confirmation; a cancel or a missing extra does nothing.
     */
    private val requestPasswordActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultCallback<ActivityResult> { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.getStringExtra("password")?.let {
                viewModel.passcode = it
                showJoinAlert()
            }
        }
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        // The as? cast yields null when the extra is absent or not a GroupInfo.
        val groupInfo = intent.getSerializableExtra("groupInfo") as? GroupInfo
        val passcode = intent.getStringExtra("passcode")
        val origin = intent.getStringExtra("origin") ?: "unknown"

        // viewModel is assigned only when a GroupInfo arrived; otherwise finish() is called, and
        // super.onCreate below still runs.
        if (groupInfo != null) {
            viewModel = GroupPreviewViewModel(groupInfo, passcode, origin)
        } else {
            finish()
        }

        // Runs after viewModel is assigned, since initDataBinding and the other overrides
        // dereference it.
        super.onCreate(savedInstanceState)

    }

    override fun initDataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_group_preview)
        binding.lifecycleOwner = this
        // Setting lifecycleOwner lets LiveData-backed expressions in the layout refresh, and vm
        // exposes the view model to them.
        binding.vm = viewModel
    }

    override fun initViewBinding() {
        binding.layoutHeader.textHeaderTitle.text = viewModel.roomCode
        binding.layoutHeader.textHeaderTitle.makeVisible()

        with (binding.topView) {
            setCardBackgroundColor(this@GroupPreviewActivity.getColorCompat(viewModel.groupColor.backgroundColorId()))
        }

        with (binding.groupEmoji) {
            text = viewModel.emoji
        }

        with (binding.groupTitle) {
            text = viewModel.groupTitle

        }

        with (binding.groupPeriod) {
            text = viewModel.period
        }

        with (binding.iconLock) {
            visibility = if (viewModel.isSecret) View.VISIBLE else View.GONE
        }

        with (binding.groupPeriod) {
            text = viewModel.period
        }

        // Clearing first means rule rows are never duplicated if this setup runs again.
        with (binding.rulesLayout) {
            removeAllViews()
        }
        // With no rules, the title, the list and the divider line are all hidden.
        if (viewModel.rules.isEmpty()) {
            with (binding.rulesTitle) {
                visibility = View.GONE
            }
            with (binding.rulesLayout) {
                visibility = View.GONE
            }
            with (binding.rulesLine) {
                visibility = View.GONE
            }
        } else {
            viewModel.rules.forEach {
                val ruleText = GroupRuleEditText(this)
                ruleText.setText(it, false)
                with (binding.rulesLayout) {
                    addView(ruleText)
                }
            }
        }

        with (binding.memberLayout) {
            setBackgroundResource(viewModel.groupColor.mainPagerBottomColorId())
        }

        // For 3 members and a maxMember of 10, this reads "3 /10" followed by the participating
        // string.
        binding.memberText.text = "${viewModel.members.size} /${viewModel.groupInfo.maxMember}${getString(R.string.groupChatParticipating)}"

        // A null leader counts as not a coach, so the leader label is shown and the verify badge
        // hidden; the profile level falls back to 0.
        val isCoach = viewModel.leader?.isCoach ?: false
        with (binding.coachLeaderText) {
            setText(if (isCoach) R.string.coach else R.string.leader)
        }
        with (binding.coachVerifyText) {
            visibility = if (isCoach) View.VISIBLE else View.GONE
        }
        binding.leaderText.text = viewModel.leader?.nickname
        binding.profileView.setUser(viewModel.leader?.profileImageUrl, viewModel.leader?.level ?: 0, true)

        binding.notice.text = viewModel.notice

        viewModel.intensityTag?.let { chipText ->
            val chip = layoutInflater.inflate(R.layout.layout_caption_chip, binding.moreInfoChipGroup, false) as? Chip ?: return
            chip.text = chipText
            chip.setChipBackgroundColorResource(R.color.shine_sub_blue)
            chip.setTextColor(ContextCompat.getColor(this, R.color.sub_blue_700))
            binding.moreInfoChipGroup.addView(chip)
        }

        viewModel.bodyConditionAndGoal.forEach {
            val chip = layoutInflater.inflate(R.layout.layout_caption_chip, binding.moreInfoChipGroup, false) as? Chip ?: return
            chip.text = it
            binding.moreInfoChipGroup.addView(chip)
        }

        // Each shared type gets a chip with its localized label and 16-size icon.
        viewModel.sharedTypes.forEach {
            val chip = layoutInflater.inflate(R.layout.layout_body2_image_chip, binding.moreInfoChipGroup, false) as? Chip ?: return
            chip.text = resources.getText(it.localizedTextRes)
            chip.chipIcon = ContextCompat.getDrawable(this, it.icon16())
            binding.sharedData.addView(chip)
        }

        with (binding.groupPeriodTag) {
            text = viewModel.periodTag

            // mutate() gives this view its own drawable state, so recoloring does not change other
            // views sharing the same background; the cast throws if the background is not a
            // GradientDrawable.
            val backgroundDrawable = binding.groupPeriodTag.background.mutate() as GradientDrawable
            backgroundDrawable.setColor(ContextCompat.getColor(binding.groupPeriodTag.context, viewModel.groupColor.highlightColorId()))
            background = backgroundDrawable

        }

        // Initial state from isFull only; the observer below then enables the button only while no
        // search is running and the group is not full, so isTryingFind set to true disables it
        // even when places remain.
        binding.btnJoin.isEnabled = !viewModel.isFull
        binding.btnJoin.setText(if (viewModel.isFull) R.string.groupPreviewFull else R.string.joinGroupButton)
        viewModel.isTryingFind.observe(this) { enable ->
            run {
                binding.btnJoin.isEnabled = !enable && !viewModel.isFull
            }
        }

        viewModel.showToastMessage.observe(this) { string ->
            Toast.makeText(applicationContext, string, Toast.LENGTH_SHORT).show()
        }

        viewModel.interactionRequest.observe(this) { interactionRequest ->
            when (interactionRequest) {
                // Dismiss opens DeepLinkActivity on the group base URI; this activity is not
                // finished here.
                GroupPreviewViewModel.InteractionRequest.Dismiss -> {
                    val intent = Intent(this, DeepLinkActivity::class.java)
                    intent.data = DeepLinkInfo.GROUP.getBaseDeepLinkUri(this)
                    startActivity(intent)
                }
            }
        }
    }

    override fun initEventBinding() {
        with (binding.layoutHeader.btnClose) {
            setOnClickListener {
                finish()
            }
        }
        with(binding.btnJoin) {
            setOnClickListener {
                // Checked in order: login first, then a secret group without a stored passcode
                // asks for one, otherwise the confirmation shows; a passcode from the intent skips
                // the password screen.
                if (!viewModel.isLoggedIn()) {
                    showLoginAlert()
                } else if (viewModel.isSecret && viewModel.passcode == null) {
                    showPasswordActivity()
                } else {
                    showJoinAlert()
                }
            }
        }
    }

    override fun finish() {
        super.finish()
        // Applies the closing slide for every finish, including the one called from onCreate.
        overridePendingTransition(R.anim.none, R.anim.slide_from_bottom)
    }

    private fun showLoginAlert() {
        CustomDialog(this)
            .setTitle(R.string.groupNeedLoginTitle)
            .setLeftButton(R.string.notNow)
            .setRightButton(R.string.registerNow) {
                // The register button opens DeepLinkActivity on the join base URI.
                val intent = Intent(this, DeepLinkActivity::class.java)
                intent.data = DeepLinkInfo.JOIN.getBaseDeepLinkUri(this)
                startActivity(intent)
            }
            .setMessage(R.string.groupNeedLoginMessage)
            .show()
    }
    
    private fun showPasswordActivity() {
        val intent = Intent(this, PasswordActivity::class.java)
        intent.putExtra("titleId", R.string.passcodeLockSetTitle)
        intent.putExtra("messageId", R.string.groupPasswordInsertMessage)
        requestPasswordActivity.launch(intent)
        // Called right after launch so the password screen uses the slide animation.
        overridePendingTransition(R.anim.slide_to_bottom, R.anim.none)
    }
    
    private fun showJoinAlert() {
        CustomDialog(this)
            .setTitle(R.string.joinGroupTitle)
            .setLeftButton(R.string.cancel)
            .setRightButton(R.string.joinGroupButton) {
                // join() is reached only through this confirm button; its outcome returns through
                // the LiveData observers set up in initViewBinding.
                viewModel.join()
            }
            .setMessage(R.string.joinGroupMessage)
            .show()
    }
}
