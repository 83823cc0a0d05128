/*
 * Lets the user lock or unlock a group with a password. The group id and current password come
 * from the launching intent and are used to build the view model. Tapping the button either clears
 * the existing password through the view model or opens PasswordActivity to collect a new one, and
 * that result is handed back to the view model. The password LiveData drives the switch and the
 * tag, and finish reports through a result code whether a password is still set.
 */
package com.calrevex.mealligram.ui.group

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.ActivityGroupSettingPasswordBinding
import com.calrevex.mealligram.extension.makeVisible
import com.calrevex.mealligram.ui.common.BaseActivity
import com.calrevex.mealligram.ui.common.PasswordActivity

class GroupSettingPasswordActivity() : BaseActivity() {

    companion object {
        /**
         * Result codes set in finish: the first when a password is set, the second when none is
         * set or no view model exists.
         */
        const val RESULT_CODE_IS_LOCK_TRUE = 2000
        const val RESULT_CODE_IS_LOCK_FALSE = 2001
    }

    private lateinit var binding: ActivityGroupSettingPasswordBinding
    private lateinit var viewModel: GroupSettingPasswordViewModel
    
    /**
     * Registered as a field, so it is in place before the activity starts. Only a RESULT_OK reply
     * that carries a "password" extra reaches the view model, so a cancelled entry leaves the lock
     * unchanged.
     */
    private val requestPasswordActivity =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if(it.resultCode == Activity.RESULT_OK) {
                it.data?.getStringExtra("password")?.let {
                    viewModel.setPassword(it)
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // -1 marks a missing group id. In that case the activity finishes without creating a view
        // model.
        val groupId = intent.getLongExtra("groupId", -1L)
        val password = intent.getStringExtra("password")

        if(groupId == -1L) {
            finish()
        } else {
            viewModel = GroupSettingPasswordViewModel(
                groupId,
                password
            )
        }
        
        // This still runs after finish() above, which is why every init hook below returns early
        // when the view model is uninitialized.
        super.onCreate(savedInstanceState)
    }

    override fun initDataBinding() {
        if(!::viewModel.isInitialized) return
        binding = DataBindingUtil.setContentView(this, R.layout.activity_group_setting_password)
        binding.lifecycleOwner = this
        binding.vm = viewModel
    }

    override fun initViewBinding() {
        if(!::viewModel.isInitialized) return
        binding.layoutHeader.textHeaderTitle.text = getString(R.string.lockGroup)
        binding.layoutHeader.textHeaderTitle.makeVisible()
        viewModel.interactionRequest.observe(this) {
            when(it) {
                is GroupSettingPasswordViewModel.InteractionRequest.ShowToast -> {
                    Toast.makeText(this.applicationContext, it.resId, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun initEventBinding() {
        if(!::viewModel.isInitialized) return
        binding.layoutHeader.btnClose.setOnClickListener {
            finish()
        }
        viewModel.password.observe(this) {
            // Only null counts as unlocked, so the switch and the tag always change together. The
            // view model stores an empty server reply as null.
            binding.passwordSwitch.isChecked = it != null
            binding.passwordTag.visibility = if(it == null) View.INVISIBLE else View.VISIBLE
        }
        binding.btnShowPassword.setOnClickListener {
            // A set password is removed; otherwise ask for a new one
            if(false == viewModel.password.value.isNullOrEmpty()) {
                // Removal goes through the same view model call as setting a password, but with
                // null.
                viewModel.setPassword(null)
            } else {
                val intent =
                    Intent(this, PasswordActivity::class.java).apply {
                        putExtra("titleId", R.string.passcodeLockSetTitle)
                        putExtra(
                            "messageId",
                            R.string.groupPasswordInsertMessage
                        )
                    }
                requestPasswordActivity.launch(intent)
                overridePendingTransition(R.anim.slide_to_bottom, R.anim.none)
            }
        }
    }

    override fun finish() {
        // Runs for every exit, including the close button and a missing group id. With no view
        // model, the result is always RESULT_CODE_IS_LOCK_FALSE.
        setResult(
            if(::viewModel.isInitialized && viewModel.password.value != null) {
                RESULT_CODE_IS_LOCK_TRUE
            } else {
                RESULT_CODE_IS_LOCK_FALSE
            }
        )
        super.finish()
    }
}
