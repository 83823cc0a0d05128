/*
 * Edits the conditions of an existing group by hosting CreateGroupConditionsFragment inside a
 * screen with its own header and save button. onCreate reads the GroupInfo passed in the intent
 * and gives it to the view model, then adds the fragment. Save sends the group id to
 * editCondition. Toast messages from the view model are shown on screen, and any dismiss emission
 * closes the activity.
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
import com.calrevex.mealligram.databinding.ActivityEditGroupConditionsBinding

class EditGroupConditionsActivity : AppCompatActivity() {
    private lateinit var binding: ActivityEditGroupConditionsBinding
    private val viewModel: CreateGroupViewModel by viewModels()
    /**
     * Created lazily and reused, so the instance added in the transaction is the same one whose
     * title is hidden later.
     */
    private val fragment: CreateGroupConditionsFragment by lazy { CreateGroupConditionsFragment() }

    /**
     * -1 means no group was received, and save does nothing while it holds this value.
     */
    private var groupId = -1L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditGroupConditionsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The safe cast gives null when the extra is missing or of another type. finish() does not
        // stop onCreate, so the lines below still run.
        val groupInfo = intent.getSerializableExtra(GROUP_INFO) as? GroupInfo
        if (groupInfo != null) viewModel.setGroupInfo(groupInfo)
        else finish()
        groupId = groupInfo?.id?:-1

        val trans = supportFragmentManager.beginTransaction()
        // commit() is asynchronous, so the fragment's view does not exist yet when setView runs
        // right after.
        trans.replace(binding.fragmentContainer.id, fragment).commit()

        setView()
    }

    private fun setView() {
        // The fragment's view is not ready yet, so its title is hidden after a short delay
        Handler(Looper.getMainLooper()).postDelayed({
            fragment.binding.title.visibility = View.GONE
        }, 100L)

        binding.layoutHeader.textHeaderTitle.setText(R.string.groupCondition)

        binding.btnSave.setOnClickListener {
            if (groupId == -1L) return@setOnClickListener
            viewModel.editCondition(groupId)
        }
        binding.layoutHeader.btnClose.setOnClickListener {
            finish()
        }

        viewModel.showToastMessage.observe(this) {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }

        // Any value emitted closes the screen. The emitted value itself is ignored.
        viewModel.dismiss.observe(this) {
            finish()
        }
    }

    companion object {
        /**
         * Stores the GroupInfo under GROUP_INFO, and onCreate reads it back with
         * getSerializableExtra.
         */
        fun getIntent(context: Context, groupInfo: GroupInfo) =
            Intent(context, EditGroupConditionsActivity::class.java).apply {
                putExtra(GROUP_INFO, groupInfo)
            }

        const val GROUP_INFO = "GROUP_INFO"
    }
}
