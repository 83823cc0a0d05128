/*
 * A lock screen that collects a four-digit code through PasswordViewModel and returns it to the
 * activity that started it. The title and body are string resource ids read from the "titleId" and
 * "messageId" extras; a missing extra falls back to unknownError. Once four digits are entered,
 * the activity sets RESULT_OK with a "password" extra and finishes.
 */
package com.calrevex.mealligram.ui.common

import android.content.Intent
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.ActivityPasswordBinding

class PasswordActivity: BaseActivity() {

    private lateinit var binding: ActivityPasswordBinding
    private val viewModel by viewModels<PasswordViewModel>()

    override fun initDataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_password)
        binding.lifecycleOwner = this
        binding.vm = viewModel
    }

    override fun initViewBinding() {
        binding.layoutHeader.textHeaderTitle.text = getString(R.string.lock)
        binding.title.text = getString(intent.getIntExtra("titleId", R.string.unknownError))
        binding.body.text = getString(intent.getIntExtra("messageId", R.string.unknownError))
        // Each change fills four slots, leaving blanks beyond the current length; for example "47"
        // shows 4, 7 and two empty slots.
        viewModel.password.observe(this) { str ->
            binding.code1.text = if (str.length > 0) str.get(0).toString() else ""
            binding.code2.text = if (str.length > 1) str.get(1).toString() else ""
            binding.code3.text = if (str.length > 2) str.get(2).toString() else ""
            binding.code4.text = if (str.length > 3) str.get(3).toString() else ""

            if (str.length == 4) {
                setResult(RESULT_OK, Intent().apply {
                    putExtra("password", str)
                })

                finish()
            }
        }
    }

    override fun initEventBinding() {
        binding.layoutHeader.btnClose.setOnClickListener {
            // No result is set on this path, so the caller receives the default canceled result.
            finish()
        }
    }

    override fun finish() {
        super.finish()
        // Runs on every exit, including after a completed code, so the screen always slides away.
        overridePendingTransition(R.anim.none, R.anim.slide_from_bottom)
    }

}
