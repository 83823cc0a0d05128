/*
 * Account-settings screen that turns events from SetAccountViewModel into toasts, dialogs, screen
 * launches and the loading indicator. initDataBinding creates the binding that both other init
 * methods use, so it must run before them. Logout and account deletion go through confirmation
 * dialogs that call back into the view model. Every close path goes through the overridden finish.
 */
package com.calrevex.mealligram.ui.mypage.join_login

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.ActivitySetAccountBinding
import com.calrevex.mealligram.extension.makeVisible
import com.calrevex.mealligram.ui.common.BaseActivity
import com.calrevex.mealligram.ui.mypage.my_profile.MyProfileActivity

class SetAccountActivity : BaseActivity() {
    private lateinit var binding: ActivitySetAccountBinding
    private val viewModel: SetAccountViewModel by viewModels()

    /**
     * binding is lateinit, so touching it in initViewBinding or initEventBinding before this runs
     * throws UninitializedPropertyAccessException.
     */
    override fun initDataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_set_account)
        // Without a lifecycle owner, LiveData that the layout reads through vm would not update
        // the views.
        binding.lifecycleOwner = this
        binding.vm = viewModel
    }

    override fun initViewBinding() {
        binding.layoutHeader.textHeaderTitle.apply {
            text = getString(R.string.setAccount)
            makeVisible()
        }
        // Each observer is scoped to this activity's lifecycle; the toast uses the application
        // context.
        viewModel.showToastMessage.observe(this) { Toast.makeText(applicationContext, it, Toast.LENGTH_SHORT).show() }
        viewModel.isCompletedWithLogout.observe(this) {
            // Only true closes the screen; false is ignored.
            if (it) {
                // result code telling the caller that the user logged out
                setResult(MyProfileActivity.RESULT_LOGOUT)
                finish()
            }
        }
        /** show ChangeNicknameActivity */
        viewModel.showChangeNicknameActivity.observe(this) {
            startActivity(Intent(this, ChangeNicknameActivity::class.java))
            // The new screen slides in while this one stays still, as R.anim.none is its exit
            // animation.
            overridePendingTransition(R.anim.slide_to_bottom, R.anim.none)
        }
        /** show ChangePasswordActivity */
        viewModel.showChangePasswordActivity.observe(this) {
            startActivity(Intent(this, ChangePasswordActivity::class.java))
            overridePendingTransition(R.anim.slide_to_bottom, R.anim.none)
        }
        /** show logout AlertDialog */
        viewModel.showLogoutAlertDialog.observe(this) {
            // OK starts the logout through tryLogout; Cancel only dismisses the dialog.
            MaterialAlertDialogBuilder(this, R.style.AlertDialogTheme)
                .setTitle(R.string.logout)
                .setMessage(R.string.logoutActionSheetTitle)
                .setPositiveButton(R.string.ok) { _, _ -> viewModel.tryLogout() }
                .setNegativeButton(R.string.cancel) { _, _ -> }
                .create()
                .show()
        }
        /** show warning logout AlertDialog */
        viewModel.showWarningLogoutAlertDialog.observe(this) {
            // This warning never logs out by itself: OK opens the normal logout dialog, so the
            // user still has to confirm again there.
            MaterialAlertDialogBuilder(this, R.style.AlertDialogTheme)
                .setTitle(R.string.logoutImageUploadTitle)
                .setMessage(R.string.logoutImageUploadMessage)
                .setPositiveButton(R.string.ok) { _, _ -> viewModel.showLogoutAlertDialog() }
                .setNegativeButton(R.string.cancel) { _, _ -> }
                .create()
                .show()
        }
        /** show delete-account AlertDialog */
        viewModel.showDeleteAccountAlertDialog.observe(this) {
            // Only the Yes button of the inner dialog calls tryDeleteAccount, so deletion needs
            // two confirmations.
            MaterialAlertDialogBuilder(this, R.style.AlertDialogTheme)
                .setTitle(R.string.deleteAccountAlertTitle)
                .setMessage(R.string.deleteAccountAlertMessage)
                .setPositiveButton(R.string.deleteAccount) { _, _ ->
                    // second confirmation before the account is deleted
                    MaterialAlertDialogBuilder(this, R.style.AlertDialogTheme)
                        .setTitle(R.string.deleteAccount)
                        .setMessage(R.string.deleteAccountFinalTitle)
                        .setPositiveButton(R.string.yes) { _, _ -> viewModel.tryDeleteAccount() }
                        .setNegativeButton(R.string.cancel) { _, _ -> }
                        .create()
                        .show()
                }
                .setNegativeButton(R.string.cancel) { _, _ -> }
                .create()
                .show()
        }
        /** show(visible) loading indicator */
        viewModel.isProgressing.observe(this) { isProgressing ->
            binding.loadingIndicator.visibility = if (isProgressing) View.VISIBLE else View.GONE
        }
    }

    override fun initEventBinding() {
        // This goes through the overridden finish, so the close animation plays here too.
        binding.layoutHeader.btnClose.setOnClickListener { finish() }
    }

    /**
     * Every exit, including the logout result path, passes through here, so the screen always
     * leaves with the slide-from-bottom animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.none, R.anim.slide_from_bottom)
    }
}
