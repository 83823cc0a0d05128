/*
 * Shows the settings screen for one group and sends the user's choices to a GroupSettingViewModel
 * built from the launching intent. The flow runs in order: onCreate reads the extras, setView
 * fills in the rows and hides those the viewer's role may not use, setBinding links view model
 * LiveData to the switches, labels and loader, and setEvent wires the clicks to view model calls
 * or to other screens. Switch states are not changed by the clicks themselves; they only follow
 * the view model's observed values. The screen closes when the user taps close or when the view
 * model asks it to with a Dismiss request.
 */
package com.calrevex.mealligram.ui.group

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.calrevex.mealligram.Config
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.GroupInfo
import com.calrevex.mealligram.databinding.ActivityGroupSettingBinding
import com.calrevex.mealligram.extension.makeVisible
import com.calrevex.mealligram.ui.common.CustomDialog
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.LogParameter
import com.calrevex.mealligram.util.MealligramPreferences
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * KoinComponent lets the `by inject()` fields below be resolved lazily from the Koin container on
 * first use.
 */
class GroupSettingActivity : AppCompatActivity(), KoinComponent {
    /**
     * Only used by showShareCode, to record that an invite code was shared.
     */
    private val logAnalyticsService: LogAnalyticsService by inject()
    private val pref: MealligramPreferences by inject()

    // 2000: passcode was set, 2001: passcode was removed
    private val passcodeActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultCallback { result ->
            if (result.resultCode == GroupSettingPasswordActivity.RESULT_CODE_IS_LOCK_TRUE) {
                // The callback reads viewModel, which is safe here because the launcher is only
                // started from a click listener set after viewModel exists; any other result code,
                // such as backing out, leaves the lock state as it was.
                viewModel.setLock(true)
            } else if (result.resultCode == GroupSettingPasswordActivity.RESULT_CODE_IS_LOCK_FALSE) {
                viewModel.setLock(false)
            }
        })


    private lateinit var binding: ActivityGroupSettingBinding
    /**
     * Built directly from the intent extras in onCreate rather than from a provider, so its state
     * lasts only as long as this activity instance.
     */
    lateinit var viewModel: GroupSettingViewModel
    /**
     * When true, turning the bookmark on asks first, because it would replace the group already
     * bookmarked; the default of false skips the question.
     */
    private var hasAnotherBookmark = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGroupSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // `as?` turns both a missing extra and one of another type into null, which leads to the
        // early finish below.
        val groupInfo = intent.getSerializableExtra("groupInfo") as? GroupInfo
        // The string must be the exact name of a GroupSettingType constant, since valueOf throws
        // for any other name instead of returning null.
        val type = intent.getStringExtra("type")?.let { GroupSettingType.valueOf(it) }
        hasAnotherBookmark = intent.getBooleanExtra("hasAnotherBookmark", false)

        if (groupInfo != null && type != null) {
            viewModel = GroupSettingViewModel(groupInfo, type)
        } else {
            // The return matters: without it, setView and the rest would run with viewModel never
            // set.
            finish()
            return
        }
        setView(type!!)
        setBinding()
        setEvent()
    }

    /**
     * Every exit goes through here, including the early finish in onCreate and the Dismiss
     * request, so the closing slide animation is always applied.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.none, R.anim.slide_from_bottom)
    }

    private fun setView(type: GroupSettingType) {
        with(binding) {
            layoutHeader.textHeaderTitle.makeVisible()
            layoutHeader.textHeaderTitle.setText(R.string.groupSetting)
            // Makes the invite row's icon card background transparent.
            layoutInvite.iconView.setCardBackgroundColor(
                ContextCompat.getColor(
                    this@GroupSettingActivity,
                    R.color.transparent
                )
            )
            // The same "GROUP-" prefix is used in both share texts in showShareCode, so the code
            // the user sees matches the one they send.
            layoutInvite.code.text = "GROUP-${viewModel.groupInfo.roomCode}"
            layoutOpenGroup.root.visibility =
                if (viewModel.showSearchableView) View.VISIBLE else View.GONE

            coachTitle.visibility = if (viewModel.showCoachView) View.VISIBLE else View.GONE
            layoutCoach.root.visibility = if (viewModel.showCoachView) View.VISIBLE else View.GONE

            layoutBookmark.icon.setImageResource(R.drawable.icon_pin_color_24)
            layoutBookmark.title.setText(R.string.setBookmarkGroup)
            layoutBookmark.message.setText(R.string.setBookmarkGroupMessage)

            layoutOpenGroup.icon.setImageResource(R.drawable.icon_unlock_fill_24)
            layoutOpenGroup.title.setText(R.string.makeGroupPublicTitle)
            layoutOpenGroup.message.setText(R.string.makeGroupPublicSubtitle)

            layoutGroupNotification.icon.setImageResource(R.drawable.icon_alarm_color_24)
            layoutGroupNotification.title.setText(R.string.groupNotification)
            layoutGroupNotification.message.setText(R.string.groupNotificationContent)

            layoutLogNotification.icon.setImageResource(R.drawable.icon_alarm_color_24)
            layoutLogNotification.title.setText(R.string.logNotification)
            layoutLogNotification.message.setText(R.string.logNotificationContent)

            layoutGroupChatNotification.icon.setImageResource(R.drawable.icon_alarm_color_24)
            layoutGroupChatNotification.title.setText(R.string.groupChatNotification)
            layoutGroupChatNotification.message.setText(R.string.groupChatNotificationDescription)

            layoutIntroduce.icon.setImageResource(R.drawable.icon_write_fill_24)
            layoutIntroduce.title.setText(R.string.editGroup)

            layoutRule.icon.setImageResource(R.drawable.icon_check_bold_24)
            layoutRule.title.setText(R.string.groupRule)

            layoutMoreInfo.icon.setImageResource(R.drawable.icon_settings_fill_24)
            // Clearing the tint lets the drawable show its own colours instead of the row's tint;
            // the archive icon below does the same.
            layoutMoreInfo.icon.imageTintList = null
            layoutMoreInfo.title.setText(R.string.groupCondition)

            layoutPasscode.icon.setImageResource(R.drawable.icon_lock_fill_24)
            layoutPasscode.title.setText(R.string.lockGroup)
            // Only the passcode row shows right-hand text, and the isLock observer fills it with
            // ON or OFF.
            layoutPasscode.rightText.visibility = View.VISIBLE

            layoutArchive.icon.setImageResource(R.drawable.icon_race_finish_filled_24)
            layoutArchive.icon.imageTintList = null
            layoutArchive.title.setText(R.string.finishGroup)

            layoutLeftGroup.icon.setImageResource(R.drawable.icon_out_24)
            layoutLeftGroup.title.setText(R.string.exitGroup)

            // Members lose the whole admin section, leaders lose only the exit row, and any other
            // type keeps every row shown.
            when (type) {
                GroupSettingType.Member -> {
                    settingTitle.visibility = View.GONE
                    layoutIntroduce.root.visibility = View.GONE
                    layoutRule.root.visibility = View.GONE
                    layoutMoreInfo.root.visibility = View.GONE
                    layoutPasscode.root.visibility = View.GONE
                    layoutArchive.root.visibility = View.GONE
                }

                GroupSettingType.Leader -> {
                    layoutLeftGroup.root.visibility = View.GONE
                }

                else -> {

                }
            }
        }

    }

    private fun setBinding() {
        // Each observer is tied to this activity's lifecycle, so updates stop when it is
        // destroyed; the switches show only what the view model reports.
        viewModel.isBookmarked.observe(this) {
            binding.layoutBookmark.basicSwitch.isChecked = it
        }
        viewModel.isSearchable.observe(this) {
            binding.layoutOpenGroup.basicSwitch.isChecked = it
        }
        viewModel.isGroupNotificationOn.observe(this) {
            binding.layoutGroupNotification.basicSwitch.isChecked = it
        }

        viewModel.isLogNotificationOn.observe(this) {
            binding.layoutLogNotification.basicSwitch.isChecked = it
        }
        viewModel.isChatNotificationOn.observe(this) {
            binding.layoutGroupChatNotification.basicSwitch.isChecked = it
        }
        viewModel.showToastMessage.observe(this) {
            Toast.makeText(applicationContext, it, Toast.LENGTH_SHORT).show()
        }

        viewModel.isLock.observe(this) {
            // Fixed ON/OFF labels rather than string resources.
            binding.layoutPasscode.rightText.text = if (it) "ON" else "OFF"
        }
        viewModel.isTrying.observe(this) {
            // Shows the loading indicator while the view model reports it is working.
            binding.loadingIndicator.isVisible = it
        }

        // This is how view model actions such as leaving or finishing a group can close the
        // screen; any other request is ignored here.
        viewModel.interactionRequest.observe(this) { interactionRequest ->
            if (interactionRequest == GroupSettingViewModel.InteractionRequest.Dismiss) {
                finish()
            }
        }
    }

    private fun setEvent() {
        with(binding) {
            layoutHeader.btnClose.setOnClickListener {
                finish()
            }
            layoutBookmark.switchBtn.setOnClickListener {
                // An unchecked switch means the tap will turn the bookmark on. For example, with
                // the switch off and hasAnotherBookmark true, a dialog appears first and
                // changeBookmark runs only on "change"; turning it off, or turning it on with no
                // other bookmark, calls it right away.
                if (!layoutBookmark.basicSwitch.isChecked && hasAnotherBookmark) {
                    CustomDialog(this@GroupSettingActivity)
                        .setTitle(R.string.changeBookmarkGroupTitle)
                        .setLeftButton(R.string.cancel)
                        .setRightButton(R.string.change) { viewModel.changeBookmark() }
                        .setMessage(R.string.changeBookmarkGroupMessage)
                        .show()
                } else {
                    viewModel.changeBookmark()
                }
            }
            layoutOpenGroup.switchBtn.setOnClickListener {
                viewModel.changeSearchable()
            }

            layoutGroupNotification.switchBtn.setOnClickListener {
                viewModel.changeGroupNotification()
            }

            layoutLogNotification.switchBtn.setOnClickListener {
                viewModel.changeGroupLogNotification()
            }

            layoutGroupChatNotification.switchBtn.setOnClickListener {
                viewModel.changeGroupChatNotification()
            }

            layoutInvite.btnShareCode.setOnClickListener {
                val roomCode = viewModel.groupInfo.roomCode
                val title = viewModel.groupInfo.title
                // With no stored user, or a user with no nickname, the share text uses "User" as
                // the inviter's name.
                val user = pref.user
                val name = user?.nickname ?: "User"

                showShareCode(roomCode, title, name)
            }

            layoutIntroduce.root.setOnClickListener {
                // Each edit screen gets the groupInfo held by the view model; the enter animation
                // slides in and the exit animation is none, which reverses the one in finish.
                startActivity(EditGroupIntroduceActivity.getIntent(this@GroupSettingActivity, viewModel.groupInfo))
                overridePendingTransition(R.anim.slide_to_bottom, R.anim.none)
            }
            layoutRule.root.setOnClickListener {
                startActivity(EditGroupRulesActivity.getIntent(this@GroupSettingActivity, viewModel.groupInfo))
                overridePendingTransition(R.anim.slide_to_bottom, R.anim.none)
            }
            layoutMoreInfo.root.setOnClickListener {
                startActivity(EditGroupConditionsActivity.getIntent(this@GroupSettingActivity, viewModel.groupInfo))
                overridePendingTransition(R.anim.slide_to_bottom, R.anim.none)
            }
            layoutPasscode.root.setOnClickListener {
                // The password screen gets the group id and its current password, and its result
                // code is handled by passcodeActivityLauncher above.
                val intent = Intent(this@GroupSettingActivity, GroupSettingPasswordActivity::class.java).apply {
                    putExtra("groupId", viewModel.groupInfo.id)
                    putExtra("password", viewModel.groupInfo.password)
                }
                passcodeActivityLauncher.launch(intent)
                overridePendingTransition(R.anim.slide_to_bottom, R.anim.none)
            }

            layoutLeftGroup.root.setOnClickListener {
                MaterialAlertDialogBuilder(this@GroupSettingActivity, R.style.AlertDialogTheme)
                    .setTitle(R.string.exitGroup)
                    .setMessage(R.string.exitGroupMessage)
                    .setNeutralButton(R.string.cancel) { dialog, _ -> }
                    .setNegativeButton(R.string.exitGroup) { dialog, _ ->
                        viewModel.exitGroup()
                    }
                    .create().show()
            }

            layoutArchive.root.setOnClickListener {

                MaterialAlertDialogBuilder(this@GroupSettingActivity, R.style.AlertDialogTheme)
                    .setTitle(R.string.finishGroup)
                    .setMessage(R.string.finishGroupMessage)
                    .setNeutralButton(R.string.cancel) { dialog, _ -> }
                    .setNegativeButton(R.string.finishGroup) { dialog, _ ->
                        viewModel.finishGroup()
                    }
                    .create().show()

            }

        }

    }

    private fun showShareCode(code: String, groupName: String, userName: String) {
        // Config.isKorean() picks between a longer Korean message with joining steps and a short
        // code-plus-download text; trimIndent removes the shared leading indentation from each
        // literal.
        val shareText = if (Config.isKorean()) """
                    
                    ${userName}님이 $groupName 그룹으로 초대했어요😉
                    밀리그램에서 함께 건강한 하루를 시작해요!
                    
                    💌 초대 코드 : GROUP-${code}
                    
                    👉 그룹 가입 방법
                    1. 밀리그램 다운로드
                    2. 회원가입 후 하단의 2번째 탭 클릭
                    3. "시작하기 > 초대 코드 입력" 클릭
                    4. 위의 초대 코드 입력하면 끝!
                    
                    👉 밀리그램 바로 다운로드하기
                    - https://invite.example/group
                """.trimIndent() else """
                    GROUP-${code}
                    
                    [App Download]
                    https://invite.example/group
                """.trimIndent()

        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_TEXT, shareText)
        intent.type = "text/plain"
        // A null chooser title lets the system use its default; the text is sent as plain text to
        // any app the user chooses.
        startActivity(Intent.createChooser(intent, null))

        // Runs as soon as the chooser opens, since startActivity does not wait, so it records an
        // attempt to share whether or not the user finishes sharing.
        logAnalyticsService.log(
            ActionLog(
                ActionLog.ActionType.SHARE_GROUP_CODE,
                mapOf(LogParameter.GROUP_CODE to code)
            )
        )
    }
}
