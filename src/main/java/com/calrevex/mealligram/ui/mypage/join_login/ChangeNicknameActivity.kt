/*
 * Screen for changing the user's nickname, where the activity only relays input and renders state
 * held by ChangeNicknameViewModel. Each keystroke goes to the view model, and observers turn its
 * validity status, error text, toast messages and completion flag into field styling, an error
 * label, toasts and closing the screen. The layout is bound first, then observers are set up, then
 * the click handlers.
 */
package com.calrevex.mealligram.ui.mypage.join_login

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.ActivityChangeNicknameBinding
import com.calrevex.mealligram.extension.makeVisible
import com.calrevex.mealligram.ui.common.BaseActivity
import com.calrevex.mealligram.ui.common.BottomLineEditText
import com.calrevex.mealligram.ui.mypage.join_login.ChangeNicknameViewModel.ValidStatus
import com.calrevex.mealligram.util.combineLatest

class ChangeNicknameActivity : BaseActivity() {

    private lateinit var binding: ActivityChangeNicknameBinding
    private val viewModel: ChangeNicknameViewModel by viewModels()

    /**
     * The binding is assigned only here, so the other init methods touch a lateinit field that
     * must already be set when they run.
     */
    override fun initDataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_nickname)
        // Setting the lifecycle owner lets LiveData expressions in the layout refresh on their
        // own.
        binding.lifecycleOwner = this
        binding.vm = viewModel
    }

    override fun initViewBinding() {
        binding.layoutHeader.run {
            textHeaderTitle.text = getString(R.string.changeNickname)
            textHeaderTitle.makeVisible()
        }

        (binding.nickname.editText as TextView).addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) { }
                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) = viewModel.onNicknameChanged(s)
                override fun afterTextChanged(s: Editable?) { }
            }
        )

        viewModel.getNicknameValidStatus().observe(this) {
            // A null status is styled the same as NONE.
            when (it ?: ValidStatus.NONE) {
                ValidStatus.NONE -> binding.nickname.updateStyle(BottomLineEditText.Status.NONE)
                ValidStatus.VALID -> binding.nickname.updateStyle(BottomLineEditText.Status.CONFIRMED)
                ValidStatus.ERROR -> binding.nickname.updateStyle(BottomLineEditText.Status.ERROR)
                ValidStatus.LOADING -> binding.nickname.updateStyle(BottomLineEditText.Status.LOADING)
                else -> {}
            }
        }

        viewModel.getNicknameErrorMessage().observe(this) { msg ->
            binding.nicknameErrorText.run {
                text = msg
                // A null message hides the label, so clearing the error in the view model also
                // removes its space.
                visibility = when (msg) {
                    null -> View.GONE
                    else -> View.VISIBLE
                }
            }
        }

        viewModel.getShowToastMessage().observe(this) { msg ->
            Toast.makeText(
                applicationContext,
                msg,
                Toast.LENGTH_SHORT
            ).show()
        }

        // A false value does nothing; only true returns RESULT_OK to the caller and closes.
        viewModel.isCompleted().observe(this) {
            if (it) {
                setResult(RESULT_OK)
                finish()
            }
        }

        // Whenever the combined source emits, because the changing flag or the validity status
        // changed, the view model reevaluates whether a change is allowed.
        combineLatest(
            viewModel.isChanging(),
            viewModel.getNicknameValidStatus(),
        ).observe(this) { viewModel.checkCanChange() }
    }

    override fun initEventBinding() {
        binding.layoutHeader.btnClose.setOnClickListener {
            finish()
        }

        binding.btnChangeNickname.setOnClickListener {
            viewModel.tryChangeNickname()
        }
    }

    /**
     * Every exit, whether by the close button or after a change completes, plays the slide-out
     * animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.none, R.anim.slide_from_bottom)
    }

}
