/*
 * Hosts the reset-password screen. It binds the layout to ResetPasswordViewModel, sends each email
 * edit to the view model, and reacts to the view model's LiveData by showing toasts and closing
 * with RESULT_OK once the reset mail is sent. The binding field is lateinit, so initDataBinding
 * has to run before initViewBinding and initEventBinding read it.
 */
package com.calrevex.mealligram.ui.mypage.join_login

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.ActivityResetPasswordBinding
import com.calrevex.mealligram.extension.makeVisible
import com.calrevex.mealligram.ui.common.BaseActivity
import com.calrevex.mealligram.util.combineLatest

class ResetPasswordActivity : BaseActivity() {
    private lateinit var binding: ActivityResetPasswordBinding
    private val viewModel: ResetPasswordViewModel by viewModels()

    override fun initDataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reset_password)
        binding.lifecycleOwner = this
        binding.vm = this.viewModel
    }

    override fun initViewBinding() {
        binding.layoutHeader.textHeaderTitle.text = this.getString(R.string.resetPassword)
        binding.layoutHeader.textHeaderTitle.makeVisible()
        binding.resetEmail.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every keystroke. The view model both stores the text for sending and
                // pushes it into its validation stream.
                viewModel.onEmailChanged(s)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // Re-evaluate whether the send button can be enabled whenever either state changes
        combineLatest(viewModel.isSending, viewModel.isValidEmail).observe(this, {
            // The result is stored in viewModel.canSend; this activity never reads that value
            // itself.
            viewModel.checkCanSend()
        })
        viewModel.showToastMessage.observe(this, Observer {
            Toast.makeText(applicationContext, it, Toast.LENGTH_SHORT).show()
        })
        viewModel.isCompleted.observe(this, Observer {
            // Only a true value closes the screen, so the initial false that LiveData delivers
            // when observation starts is ignored.
            if (it) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        })
    }

    override fun initEventBinding() {
        binding.layoutHeader.btnClose.setOnClickListener {
            finish()
        }
        binding.btnSendEmail.setOnClickListener {
            viewModel.trySendResetEmail()
        }
    }

    override fun finish() {
        super.finish()
        // Because it sits in finish, this exit animation applies on every way out, including the
        // close button and a successful send.
        this.overridePendingTransition(R.anim.none, R.anim.slide_from_bottom)
    }

}
