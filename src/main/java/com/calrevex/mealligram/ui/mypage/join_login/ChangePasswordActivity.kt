/*
 * Runs the change-password screen. It binds the layout to ChangePasswordViewModel, passes every
 * edit in the current and new password fields to the view model, and shows the validation styles,
 * error texts and toasts that the view model publishes. All checking and the change request stay
 * in the view model. The activity only turns its LiveData into field styles and visibility.
 * initDataBinding must run before the other two BaseActivity hooks, because both of them read the
 * lateinit binding. When isCompleted turns true, the screen returns RESULT_OK and closes with a
 * slide-down animation.
 */
package com.calrevex.mealligram.ui.mypage.join_login

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.ActivityChangePasswordBinding
import com.calrevex.mealligram.extension.makeVisible
import com.calrevex.mealligram.ui.common.BaseActivity
import com.calrevex.mealligram.ui.common.BottomLineEditText
import com.calrevex.mealligram.util.combineLatest

class ChangePasswordActivity : BaseActivity() {
    /**
     * Assigned only in initDataBinding. Because it is lateinit, any read before that throws.
     */
    private lateinit var binding: ActivityChangePasswordBinding
    /**
     * viewModels() scopes this to the activity, so the typed state survives configuration changes.
     */
    private val viewModel: ChangePasswordViewModel by viewModels()
    
    override fun initDataBinding() {
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_change_password)
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh when
        // their values change.
        binding.lifecycleOwner = this
        binding.vm = viewModel
    }
    
    override fun initViewBinding() {
        binding.layoutHeader.textHeaderTitle.text = getString(R.string.changePassword)
        binding.layoutHeader.textHeaderTitle.makeVisible()
        
        // 현재 비밀번호
        binding.currentPassword.editText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                
                }
                
                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Fires on every edit and hands the view model the whole current text, not
                    // just the change. The before and after hooks are left empty on purpose.
                    viewModel.onCurrentPasswordChanged(s)
                }
                
                override fun afterTextChanged(s: Editable?) {
                
                }
            }
        )
        
        viewModel.currentPasswordValidStatus.observe(this) {
            // A null status is treated as NONE. For the current password, VALID shares the NONE
            // style, so a correct entry gets no confirmed look and only errors are highlighted.
            when (it ?: ChangePasswordViewModel.ValidStatus.NONE) {
                ChangePasswordViewModel.ValidStatus.NONE,
                ChangePasswordViewModel.ValidStatus.VALID -> {
                    binding.currentPassword.updateStyle(BottomLineEditText.Status.NONE)
                }
                ChangePasswordViewModel.ValidStatus.ERROR -> {
                    binding.currentPassword.updateStyle(BottomLineEditText.Status.ERROR)
                }
                
                else -> {
                }
            }
        }
        
        viewModel.currentPasswordErrorMessage.observe(this) {
            binding.currentPasswordErrorText.text = it
            // A null message hides the view with GONE, so it takes no space. Any non-null string,
            // even an empty one, makes it visible.
            binding.currentPasswordErrorText.visibility =
                if (it == null) View.GONE else View.VISIBLE
        }
        
        // 새 비밀번호
        binding.newPassword.editText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                
                }
                
                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    viewModel.onNewPasswordChanged(s)
                }
                
                override fun afterTextChanged(s: Editable?) {
                
                }
            }
        )
        
        viewModel.newPasswordValidStatus.observe(this) {
            when (it ?: ChangePasswordViewModel.ValidStatus.NONE) {
                ChangePasswordViewModel.ValidStatus.NONE -> {
                    binding.newPassword.updateStyle(BottomLineEditText.Status.NONE)
                }
                ChangePasswordViewModel.ValidStatus.VALID -> {
                    // Unlike the current-password field, a valid new password is shown with the
                    // CONFIRMED style.
                    binding.newPassword.updateStyle(BottomLineEditText.Status.CONFIRMED)
                }
                ChangePasswordViewModel.ValidStatus.ERROR -> {
                    binding.newPassword.updateStyle(BottomLineEditText.Status.ERROR)
                }
                
                else -> {
                }
            }
        }
        
        viewModel.newPasswordErrorMessage.observe(this) {
            binding.newPasswordErrorText.text = it
            binding.newPasswordErrorText.visibility =
                if (it == null) View.GONE else View.VISIBLE
        }
        
        binding.currentPassword.rightImageView.setOnClickListener {
            // The selection is read before the transformation method is swapped and reapplied
            // afterwards. Toggling visibility therefore keeps the caret or highlighted range: a
            // caret at 5 in an 8-character entry stays at 5.
            val cursorPosition = binding.currentPassword.editText.selectionStart
            val endCursorPosition = binding.currentPassword.editText.selectionEnd
            // A PasswordTransformationMethod means the text is masked. Clearing it reveals the
            // text and shows the eye icon. Otherwise masking is put back with the eye_off icon.
            if (binding.currentPassword.editText.transformationMethod is PasswordTransformationMethod) {
                binding.currentPassword.rightImageView.setImageResource(R.drawable.eye)
                binding.currentPassword.editText.transformationMethod = null
                binding.currentPassword.editText.setSelection(cursorPosition, endCursorPosition)
            } else {
                binding.currentPassword.rightImageView.setImageResource(R.drawable.eye_off)
                binding.currentPassword.editText.transformationMethod =
                    PasswordTransformationMethod()
                binding.currentPassword.editText.setSelection(cursorPosition, endCursorPosition)
            }
        }
        
        // Same show/hide toggle as the current-password field, applied to the new-password field.
        binding.newPassword.rightImageView.setOnClickListener {
            val cursorPosition = binding.newPassword.editText.selectionStart
            val endCursorPosition = binding.newPassword.editText.selectionEnd
            if (binding.newPassword.editText.transformationMethod is PasswordTransformationMethod) {
                binding.newPassword.rightImageView.setImageResource(R.drawable.eye)
                binding.newPassword.editText.transformationMethod = null
                binding.newPassword.editText.setSelection(cursorPosition, endCursorPosition)
            } else {
                binding.newPassword.rightImageView.setImageResource(R.drawable.eye_off)
                binding.newPassword.editText.transformationMethod = PasswordTransformationMethod()
                binding.newPassword.editText.setSelection(cursorPosition, endCursorPosition)
            }
        }
        
        viewModel.showToastMessage.observe(this) {
            Toast.makeText(applicationContext, it, Toast.LENGTH_SHORT).show()
        }
        
        viewModel.isCompleted.observe(this) {
            // Only a true value closes the screen. False emissions are ignored.
            if (it) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
        
        // Asks the view model to re-evaluate whether the change may proceed whenever either
        // validation status or the in-progress flag changes. The combined value itself is not
        // used.
        combineLatest(
            viewModel.currentPasswordValidStatus,
            viewModel.newPasswordValidStatus,
            viewModel.isChanging
        ).observe(this) {
            viewModel.checkCanChange()
        }
    }
    
    override fun initEventBinding() {
        binding.layoutHeader.btnClose.setOnClickListener {
            finish()
        }
        binding.btnChangePassword.setOnClickListener {
            // The view model performs the request. Its outcome reaches the screen through the
            // showToastMessage and isCompleted observers above.
            viewModel.tryChangePassword()
        }
        
        binding.findPassword.setOnClickListener {
            // Opens password reset without finishing this screen, so going back returns here.
            // slide_to_bottom animates the incoming screen.
            startActivity(Intent(this, ResetPasswordActivity::class.java))
            overridePendingTransition(
                R.anim.slide_to_bottom,
                R.anim.none
            )
        }
    }
    
    /**
     * Overridden so every close, whether from the close button or from completion, uses the same
     * exit animation. The transition is set after super.finish().
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(
            R.anim.none,
            R.anim.slide_from_bottom
        )
    }
}
