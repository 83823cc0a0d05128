/*
 * Displays a read-only profile for a user picked by integer id. startActivity puts the id into the
 * intent; onCreate reads it, closes the screen when it is 0, and otherwise asks
 * UserProfileViewModel to load the user and logs an analytics event. Each setup method then hides
 * controls not used here and subscribes to the same user LiveData, so the sections fill in only
 * after the fetch delivers a value.
 */
package com.calrevex.mealligram.ui.mypage.my_profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.calrevex.mealligram.databinding.ActivityUserProfileBinding
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.LogAnalyticsService
import org.koin.android.ext.android.inject

class UserProfileActivity : AppCompatActivity() {

    private val viewModel: UserProfileViewModel by viewModels()

    private val logAnalyticsService: LogAnalyticsService by inject()

    private lateinit var binding: ActivityUserProfileBinding

    companion object {
        /**
         * One key serves both the intent extra and the saved-state lookup in onCreate.
         */
        const val ID = "ID"
        val TAG: String = UserProfileActivity::class.java.simpleName

        fun startActivity(context: Context, id: Int) {
            val intent = Intent(context, UserProfileActivity::class.java)
            intent.putExtra(ID, id)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The id is never written to the saved state, so fall back to the intent extra
        val id = savedInstanceState?.getInt(ID, 0)?.takeIf { it != 0 } ?: intent.getIntExtra(ID, 0)
        // 0 is the default of both lookups, so it means no id arrived; returning here skips every
        // setup call, and no observer is registered.
        if (id == 0) {
            return finish()
        } else {
            viewModel.fetchUser(id)
            // Runs on every onCreate, so recreating the activity fetches and logs again.
            logAnalyticsService.log(ActionLog(ActionLog.ActionType.CLICK_USER_PROFILE, emptyMap()))
        }

        setupHeader()
        setupUserInfo()
        setupRecordCount()
        setupLevel()
    }

    private fun setupHeader() {
        binding.layoutHeader.apply {
            btnClose.setOnClickListener {
                finish()
            }
        }
    }

    private fun setupUserInfo() {
        binding.userInfo.apply {
            binding.email.visibility = View.GONE
            binding.proBadge.visibility = View.GONE
            binding.profileIcon.visibility = View.GONE
            binding.statusMessage.setCompoundDrawables(null, null, null, null)

            // Three observers watch the same LiveData, one per section; each gets the current user
            // as soon as it is registered if the fetch has already finished.
            viewModel.user.observe(this@UserProfileActivity) {
                setUser(it, false)
            }
        }

    }

    private fun setupRecordCount() {
        binding.recordCount.apply {
            binding.showLogSwitch.visibility = View.GONE
            binding.btnChangeShowLog.visibility = View.GONE
            binding.showOnlyForMe.visibility = View.GONE

            viewModel.user.observe(this@UserProfileActivity) {
                this@UserProfileActivity.binding.recordCount.setUser(it)
            }
        }
    }

    private fun setupLevel() {
        viewModel.user.observe(this@UserProfileActivity) {
            binding.level.setUser(it)
        }
    }
}
