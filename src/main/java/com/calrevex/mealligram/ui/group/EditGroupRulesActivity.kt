/*
 * Edits an existing group's rules by hosting the group-creation rules fragment on its own screen.
 * The GroupInfo in the launching intent seeds the CreateGroupViewModel and supplies the group id,
 * and the screen finishes without it. Saving calls the fragment's setRule, then asks the view
 * model to edit rules for that id. The view model's toast and dismiss events then show feedback
 * and close the screen.
 */
package com.calrevex.mealligram.ui.group

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.GroupInfo
import com.calrevex.mealligram.databinding.ActivityEditGroupRulesBinding

class EditGroupRulesActivity : AppCompatActivity() {

    private val viewModel: CreateGroupViewModel by viewModels()

    private val fragment: CreateGroupRulesFragment by lazy { CreateGroupRulesFragment() }

    private lateinit var binding: ActivityEditGroupRulesBinding

    /**
     * Stays -1L when no GroupInfo arrived, which turns the save button into a no-op.
     */
    private var groupId: Long = -1L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditGroupRulesBinding
            .inflate(layoutInflater)
            .also { setContentView(it.root) }

        (intent.getSerializableExtra(GROUP_INFO) as? GroupInfo)?.let {
            viewModel.setGroupInfo(it)
            groupId = it.id
        } ?: let {
            finish()
        }

        supportFragmentManager.beginTransaction()
            .replace(binding.fragmentContainer.id, fragment)
            .commit()

        setView()
    }

    private fun setView() {
        // Hide the period controls once the fragment's view has been created
        Handler(Looper.getMainLooper()).postDelayed({
            fragment.binding.run {
                title.visibility = View.GONE
                groupPeriodLabel.visibility = View.GONE
                periodDayView.visibility = View.GONE
            }
        }, 100)

        binding.run {
            layoutHeader.textHeaderTitle.setText(R.string.groupRule)
            btnSave.setOnClickListener {
                if(groupId == -1L) {
                    return@setOnClickListener
                }
                // setRule runs first so whatever the fragment records is in place when the edit
                // for this group id is requested.
                fragment.setRule()
                viewModel.editRules(groupId)
            }
            layoutHeader.btnClose.setOnClickListener { finish() }
        }

        viewModel.run {
            showToastMessage.observe(this@EditGroupRulesActivity) {
                Toast.makeText(
                    this@EditGroupRulesActivity,
                    it,
                    Toast.LENGTH_SHORT
                ).show()
            }

            // Each dismiss event closes the screen, so the view model decides when editing is
            // done.
            dismiss.observe(this@EditGroupRulesActivity) {
                finish()
            }
        }
    }

    companion object {
        const val GROUP_INFO = "GROUP_INFO"

        /**
         * Stores the GroupInfo under GROUP_INFO, the same key onCreate reads it back from.
         */
        fun getIntent(context: Context, groupInfo: GroupInfo): Intent {
            return Intent(context, EditGroupRulesActivity::class.java).apply {
                putExtra(GROUP_INFO, groupInfo)
            }
        }
    }
}
