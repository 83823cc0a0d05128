/*
 * Lets the user type a group code and look up the matching group. Text edits go to the view model,
 * whose error message and interaction requests drive this screen's UI. A passcode request opens
 * PasswordActivity, and its result calls find again with the entered password. A successful lookup
 * opens the group preview and closes this screen. initViewBinding and initEventBinding read the
 * lateinit binding, so initDataBinding must run before them.
 */
package com.calrevex.mealligram.ui.group

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.ActivityFindGroupBinding
import com.calrevex.mealligram.extension.makeVisible
import com.calrevex.mealligram.ui.common.BaseActivity
import com.calrevex.mealligram.ui.common.PasswordActivity
import com.calrevex.mealligram.util.combineLatest

class FindGroupActivity : BaseActivity() {

    private lateinit var binding: ActivityFindGroupBinding
    private val viewModel: FindGroupViewModel by viewModels()

    /**
     * Registered as a property initializer, so it exists before the activity starts, as the
     * Activity Result API requires. Only RESULT_OK with a non-null "password" extra retries the
     * lookup; a cancelled prompt does nothing.
     */
    private val requestPasswordActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.getStringExtra("password")?.also { password ->
                viewModel.find(password)
            }
        }
    }

    override fun initDataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_find_group)
        binding.lifecycleOwner = this
        binding.vm = viewModel
    }

    override fun initViewBinding() {
        binding.layoutHeader.textHeaderTitle.setText(getString(R.string.insertGroupCode))
        binding.layoutHeader.textHeaderTitle.makeVisible()

        binding.editText.requestFocus()
        // Replaces any existing filters with a single AllCaps filter, so the code arrives
        // upper-cased.
        binding.editText.filters = arrayOf<InputFilter>(InputFilter.AllCaps())
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Forwards every edit, deletions included, so the code's validity tracks the
                // field.
                viewModel.onCodeChanged(s)
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        viewModel.codeErrorMessage.observe(this) { message ->
            binding.errorText.text = message
            // A null message hides the error row with GONE, so it takes no space.
            binding.errorText.visibility = if (message == null) View.GONE else View.VISIBLE
        }

        viewModel.interactionRequest.observe(this) { request ->
            when (request) {
                FindGroupViewModel.InteractionRequest.NeedPasscode -> {
                    val intent = Intent(this, PasswordActivity::class.java)
                    // PasswordActivity receives string resource ids rather than text.
                    intent.putExtra("titleId", R.string.passcodeLockSetTitle)
                    intent.putExtra("messageId", R.string.groupPasswordInsertMessage)
                    requestPasswordActivity.launch(intent)
                    overridePendingTransition(R.anim.slide_to_bottom, R.anim.none)
                }
                is FindGroupViewModel.InteractionRequest.ShowGroupPreviewVC -> {
                    val intent = Intent(this, GroupPreviewActivity::class.java)
                    intent.putExtra("groupInfo", request.groupWithPasscode.group)
                    intent.putExtra("passcode", request.groupWithPasscode.passcode)
                    intent.putExtra("origin", "find")
                    startActivity(intent)
                    overridePendingTransition(R.anim.slide_to_bottom, R.anim.none)
                    // Removes this screen from the back stack, so leaving the preview does not
                    // return here.
                    finish()
                }
                is FindGroupViewModel.InteractionRequest.ShowToast -> {
                    Toast.makeText(applicationContext, request.resId, Toast.LENGTH_SHORT).show()
                }
            }
        }

        // Re-evaluate whether a search can start whenever either state changes
        viewModel.isTryingFind.combineLatest(viewModel.codeValidStatus).observe(this) {
            // The combined value is ignored; each emission only triggers a fresh checkCanFind.
            viewModel.checkCanFind()
        }
    }

    override fun initEventBinding() {
        binding.layoutHeader.btnClose.setOnClickListener {
            finish()
        }
        binding.btnTryFind.setOnClickListener {
            // A null password is the first attempt; the passcode path later calls find with the
            // entered value.
            viewModel.find(null)
        }
    }

    override fun finish() {
        super.finish()
        // Runs on every close, including the close button, so the exit slides away the way the
        // screen entered.
        overridePendingTransition(R.anim.none, R.anim.slide_from_bottom)
    }
}
