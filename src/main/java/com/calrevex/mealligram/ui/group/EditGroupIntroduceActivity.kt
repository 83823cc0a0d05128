/*
 * Lets a user edit an existing group's introduction by reusing the group-creation introduce
 * fragment inside this screen. The GroupInfo from the intent seeds the CreateGroupViewModel and
 * supplies the group id. The save button is enabled only while the view model reports introduce
 * data as set, and a click asks the view model to edit that id. The view model's toast messages
 * are shown, and its dismiss signal closes the screen.
 */
package com.calrevex.mealligram.ui.group

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.GroupInfo
import com.calrevex.mealligram.databinding.ActivityEditGroupIntroduceBinding

class EditGroupIntroduceActivity : AppCompatActivity() {
    private lateinit var binding: ActivityEditGroupIntroduceBinding
    private val viewModel: CreateGroupViewModel by viewModels()

    private val fragment by lazy {
        CreateGroupIntroduceFragment()
    }

    /**
     * Stays -1 when no valid GroupInfo arrived, and save clicks are then ignored.
     */
    private var groupId: Long = -1L

    companion object {
        const val GROUP_INFO = "GROUP_INFO"

        /**
         * Puts the GroupInfo in as a Serializable extra, which onCreate reads back with
         * getSerializableExtra under the same key.
         */
        fun getIntent(context: Context, groupInfo: GroupInfo): Intent {
            val intent = Intent(context, EditGroupIntroduceActivity::class.java)
            intent.putExtra(GROUP_INFO, groupInfo)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditGroupIntroduceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing or non-GroupInfo extra calls finish(), but onCreate still goes on to attach
        // the fragment and listeners.
        intent.getSerializableExtra(GROUP_INFO)?.let {
            if (it !is GroupInfo) finish()
            else {
                viewModel.setGroupInfo(it)
                groupId = it.id
            }
        } ?: finish()

        onBackPressedDispatcher.addCallback(this, callback)

        supportFragmentManager.beginTransaction()
            .replace(binding.fragmentContainer.id, fragment)
            .commit()
        setView()
    }

    private fun setView() {
        // The fragment's view is not created yet right after commit, so its title is hidden a little later
        Handler(Looper.getMainLooper()).postDelayed({
            fragment.binding.title.visibility = View.GONE
        }, 100L)

        binding.layoutHeader.textHeaderTitle.setText(R.string.editGroup)

        viewModel.isIntroduceDataSet.observe(this) {
            binding.btnSave.isEnabled = it
        }

        binding.btnSave.setOnClickListener {
            if (groupId == -1L) return@setOnClickListener
            viewModel.editIntroduce(groupId)
        }
        binding.layoutHeader.btnClose.setOnClickListener {
            finish()
        }
        viewModel.showToastMessage.observe(this) {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }
        viewModel.dismiss.observe(this) {
            finish()
        }
    }

    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // The emoji layout handles the back press first, and the screen closes only when it
            // returns false.
            if (!fragment.binding.layoutEmoji.onBackPressed()) {
                finish()
            }
        }
    }
}
