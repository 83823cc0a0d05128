/*
 * Lets the user edit a personal goal (text, emoji, period in days and end date) and passes every
 * edit to GoalViewModel, which holds the goal state. initDataBinding has to run first because it
 * creates the binding that the other methods use. initViewBinding then attaches LiveData observers
 * that restyle the period hint, the goal label and the trash button. initEventBinding attaches
 * click and text listeners that call the view model's change methods. setGoal is called only from
 * btnSet, which then closes the screen, and emoji picks arrive through a global AXEmojiManager
 * listener set in setEmojiPopup.
 */
package com.calrevex.mealligram.ui.mypage.goal

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.aghajari.emojiview.AXEmojiManager
import com.aghajari.emojiview.listener.SimplePopupAdapter
import com.aghajari.emojiview.view.AXEmojiPager
import com.aghajari.emojiview.view.AXEmojiView
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.ActivityGoalBinding
import com.calrevex.mealligram.extension.getColorCompat
import com.calrevex.mealligram.extension.makeVisible
import com.calrevex.mealligram.extension.toLocalDate
import com.calrevex.mealligram.ui.common.BaseActivity
import com.calrevex.mealligram.ui.common.CustomDialog
import com.calrevex.mealligram.ui.sheet.DatePickerBottomSheet
import com.calrevex.mealligram.util.MealligramPreferences
import com.calrevex.mealligram.util.hideKeyboardWhenFocusOut
import com.calrevex.mealligram.util.initCustomFooter
import org.koin.android.ext.android.inject
import java.time.LocalDate
import java.util.Date

class GoalActivity: BaseActivity() {
    companion object {
        fun getIntent(context: Context): Intent {
            return Intent(context, GoalActivity::class.java)
        }
    }

    /**
     * Assigned in initDataBinding; every other method dereferences it, so they must run after that
     * call.
     */
    private lateinit var binding: ActivityGoalBinding
    internal val viewModel by viewModels<GoalViewModel>()
    private val pref by inject<MealligramPreferences>()

    override fun initDataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_goal)
        binding.lifecycleOwner = this
        binding.vm = viewModel

        // Marks the goal screen as visited each time the binding is created.
        pref.setGoalVisited(true)
    }

    /**
     * 인풋 뷰들의 텍스트 변화 등 로직 핸들링
     */
    override fun initViewBinding() {
        makeVisible(binding.layoutHeader.textHeaderTitle)
        binding.layoutHeader.textHeaderTitle.setText(R.string.myGoal)

        binding.layoutHeader.btnMore.setBackgroundResource(R.drawable.icon_trashcan_24)
        makeVisible(binding.layoutHeader.btnMore)

        // The period hint is drawn in gray_300 only while periodString is null or empty; otherwise
        // its color is transparent.
        viewModel.periodString.observe(this@GoalActivity) { period ->
            if (period.isNullOrEmpty()) {
                binding.textPeriod.setHintTextColor(this.getColorCompat(R.color.gray_300))
            } else {
                binding.textPeriod.setHintTextColor(this.getColorCompat(R.color.transparent))
            }
        }

        viewModel.goalLabel.observe(this@GoalActivity) { goal ->
            binding.goalLabel.text = goal
        }

        // The trash button is enabled and tinted gray_800 only while a goal exists, so the removal
        // dialog cannot be opened without a goal.
        viewModel.hasGoal.observe(this@GoalActivity) { hasGoal ->
            if (hasGoal) {
                binding.layoutHeader.btnMore.isEnabled = true
                binding.layoutHeader.btnMore.backgroundTintList = ColorStateList.valueOf(this.getColorCompat(R.color.gray_800))
            } else {
                binding.layoutHeader.btnMore.isEnabled = false
                binding.layoutHeader.btnMore.backgroundTintList = ColorStateList.valueOf(this.getColorCompat(R.color.gray_300))
            }
        }

        binding.goalText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.changeGoal(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    /**
     * 버튼 클릭 등 인터랙션 로직 핸들링
     */
    override fun initEventBinding() {
        binding.layoutHeader.btnClose.setOnClickListener {
            this.finish()
        }

        binding.textEmoji.setOnClickListener {
            // Focus moves to btnSet before the panel appears, because the popup listener below
            // hides the panel whenever the soft keyboard opens.
            binding.btnSet.requestFocus()
            binding.layoutEmoji.visibility = View.VISIBLE
            binding.layoutEmoji.show()
        }

        binding.layoutHeader.btnMore.setOnClickListener {
            // The dialog only calls clearGoal when the right (remove) button is pressed; cancel
            // just closes it.
            CustomDialog(this)
                .setTitle(binding.layoutHeader.btnMore.context.getString(R.string.removeGoalTitle))
                .setLeftButton(binding.layoutHeader.btnMore.context.getString(R.string.cancel))
                .setRightButton(binding.layoutHeader.btnMore.context.getString(R.string.remove)) {
                    viewModel.clearGoal()
                }
                .setMessage(binding.layoutHeader.btnMore.context.getString(R.string.removeGoalMessage))
                .show()
        }

        binding.textPeriod.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Text that is not a whole number becomes null, for example "30" gives 30 while ""
                // or "3a" gives null.
                viewModel.changePeriod(s.toString().toIntOrNull())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.textEndDay.setOnClickListener {
            // The picker starts on the current expected end date, or on tomorrow if none is set;
            // for example, opened on the 10th with no end date it starts on the 11th.
            val d = viewModel.expectedEndDate.value?.toLocalDate() ?: LocalDate.now().plusDays(1)
            val sheet = DatePickerBottomSheet.newInstance(d)
            sheet.show(supportFragmentManager, "date")

            // The chosen date, which may be null, goes straight to changeDate.
            sheet.setOnChooseReasonListener(object : DatePickerBottomSheet.OnChooseReasonListener {
                override fun onChooseReason(date: Date?) {
                    viewModel.changeDate(date)
                }
            })
        }

        binding.btnSet.setOnClickListener {
            // finish is overridden below, so saving also plays the slide-down exit animation.
            viewModel.setGoal()
            finish()
        }

        setEmojiPopup()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Runs before super so that every touch is checked for leaving a focused field, and the
        // event is still dispatched normally.
        hideKeyboardWhenFocusOut(this, ev)
        return super.dispatchTouchEvent(ev)
    }

    private fun setEmojiPopup() {
        // AXEmojiManager settings are global, so the theme is reset before the footer and divider
        // flags are changed.
        AXEmojiManager.resetTheme()
        AXEmojiManager.getEmojiViewTheme().isFooterEnabled = false
        AXEmojiManager.getEmojiViewTheme().isVariantDividerEnabled = false
        // Each picked emoji is stored in the view model, and the label is then redrawn from
        // goalEmoji rather than from the picked emoji itself.
        AXEmojiManager.setEditTextInputListener { _, emoji ->
            if (emoji != null) {
                viewModel.changeEmoji(emoji.unicode)
                binding.textEmoji.text = viewModel.goalEmoji.value
            }
        }
        AXEmojiManager.setBackspaceCategoryEnabled(false)

        val pager = AXEmojiPager(this)
        pager.addPage(
            AXEmojiView(this),
            com.calrevex.mealligram.R.drawable.icon_add
        )
        // Picks are routed through the editEmoji field, which is what triggers the input listener
        // above.
        pager.setEditText(binding.editEmoji)
        pager.isSwipeWithFingerEnabled = true
        initCustomFooter(
            this,
            pager,
            {
            }
        )

        binding.layoutEmoji.initPopupView(pager)
        binding.layoutEmoji.setPopupListener(object : SimplePopupAdapter() {
            override fun onShow() {
            }

            // Hides the emoji panel as soon as the soft keyboard opens, so the two never show
            // together.
            override fun onKeyboardOpened(keyBoardHeight: Int) {
                binding.layoutEmoji.visibility = View.GONE
                binding.layoutEmoji.hidePopupView()
            }

            override fun onKeyboardClosed() {
            }

            override fun onDismiss() {
            }
        })
    }

    override fun onBackPressed() {
        // Back first closes the emoji panel if the panel handles it; only otherwise does the
        // screen go back.
        if (!binding.layoutEmoji.onBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun finish() {
        super.finish()
        // Every finish call, including btnClose and btnSet, replaces the default transition with
        // this exit animation.
        overridePendingTransition(R.anim.none, R.anim.slide_from_bottom)
    }
}
