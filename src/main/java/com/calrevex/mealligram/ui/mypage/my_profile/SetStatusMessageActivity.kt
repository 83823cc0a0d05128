/*
 * Lets the user edit a status message and send it through SetStatusMessageViewModel, which holds
 * the editing rules. The starting text comes from saved state or the launching intent and goes to
 * the view model before any view is set up. The activity forwards text edits and set-button clicks
 * to the view model. It observes the label text, whether the button is enabled, toast messages and
 * a completion flag.
 */
package com.calrevex.mealligram.ui.mypage.my_profile

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.ActivitySetStatusMessageBinding

class SetStatusMessageActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySetStatusMessageBinding

    private val viewModel: SetStatusMessageViewModel by viewModels()

    companion object {
        val TAG = SetStatusMessageActivity::class.java.simpleName
        const val STATUS_MESSAGE = "STATUS_MESSAGE"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySetStatusMessageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A STATUS_MESSAGE value in saved state takes precedence over the intent extra; if both
        // are absent, null is passed on as is.
        val statusMessage = savedInstanceState?.getString(STATUS_MESSAGE)
            ?: intent.getStringExtra(STATUS_MESSAGE)
        viewModel.setInitialStatusMessage(statusMessage)

        setupHeader()
        setupStatusMessage(statusMessage)
    }

    private fun setupHeader() {
        binding.layoutHeader.textHeaderTitle.setText(R.string.statusMessage)

        binding.layoutHeader.btnClose.setOnClickListener {
            // Finishing without setResult leaves the caller with RESULT_CANCELED.
            finish()
        }
    }

    private fun setupStatusMessage(initialStatusMessage: String?) {
        // The field is filled before the watcher is attached, so the initial text is not reported
        // to the view model as an edit.
        binding.statusMessage.setText(initialStatusMessage)
        binding.statusMessage.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.changeStatusMessage(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // These observers are tied to this activity's lifecycle, so updates only reach the views
        // while it is started.
        viewModel.statusMessageLabel.observe(this) { statusMessageLabel ->
            binding.statusMessageLabel.setText(statusMessageLabel)
        }

        viewModel.canSet.observe(this) { canSet ->
            binding.btnSet.isEnabled = canSet
        }

        binding.btnSet.setOnClickListener {
            viewModel.updateStatusMessage()
        }

        viewModel.showToastMessage.observe(this) { message ->
            Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
        }

        viewModel.isCompleted.observe(this) { isCompleted ->
            if (isCompleted) {
                // The result carries only RESULT_OK, with no intent data.
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }
}
