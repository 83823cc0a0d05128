/*
 * Shows a list of reminders, or an empty-state panel when there are none, and lets the user start
 * creating a new reminder. The activity observes three LiveData values from ReminderListViewModel.
 * isEmpty switches between the header's add button and the empty panel. needPurchase swaps the add
 * icon for a lock and sends taps to the premium purchase screen. reminders feeds the adapter.
 * Creating a reminder from the empty panel first asks for the notification permission on Android
 * 13 and later, and the answer is stored in preferences.
 */
package com.calrevex.mealligram.ui.mypage.reminder

import android.Manifest
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.TedPermission
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.ActivityReminderListBinding
import com.calrevex.mealligram.ui.purchase.PremiumPurchaseActivity
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.LogParameter
import com.calrevex.mealligram.util.MealligramPreferences
import org.koin.android.ext.android.inject

class ReminderListActivity : AppCompatActivity() {

    private lateinit var binding: ActivityReminderListBinding
    private val viewModel: ReminderListViewModel by viewModels()
    private val pref: MealligramPreferences by inject()
    private val logAnalyticsService: LogAnalyticsService by inject()
    private val adapter: ReminderListAdapter = ReminderListAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReminderListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupHeader()
        setupEmpty()
        setupList()
    }

    private fun setupHeader() {
        binding.layoutHeader.apply {
            textHeaderTitle.text = getString(R.string.reminder)
            btnClose.setOnClickListener {
                finish()
            }
            // Starting icon until needPurchase emits; the observer below replaces it on every
            // change.
            btnMore.setBackgroundResource(R.drawable.icon_plus_24)
            btnMore.setOnClickListener {
                // A needPurchase that has not emitted yet (null) counts as not needing a purchase,
                // so the tap opens AddReminderActivity.
                if (viewModel.needPurchase.value == true) {
                    PremiumPurchaseActivity.startActivity(this@ReminderListActivity, "reminder")
                } else {
                    startActivity(Intent(this@ReminderListActivity, AddReminderActivity::class.java))
                }
            }
        }
        // While the list is empty the header button is hidden, so the empty panel's button is the
        // only way in, and that path goes through the permission request instead of the
        // needPurchase check.
        viewModel.isEmpty.observe(this) {
            binding.layoutHeader.btnMore.visibility = if (!it) View.VISIBLE else View.GONE
        }
        viewModel.needPurchase.observe(this) {
            // The gray tint is applied only to the plus icon; setting the tint to null lets the
            // lock drawable keep its own colors.
            binding.layoutHeader.btnMore.setBackgroundResource(if (it) R.drawable.icon_add_lock_24 else R.drawable.icon_plus_24)
            binding.layoutHeader.btnMore.backgroundTintList =
                if (!it) ColorStateList.valueOf(ContextCompat.getColor(this, R.color.gray_800)) else null
        }
    }

    private fun setupEmpty() {
        Glide.with(this).load(R.drawable.image_alarm_allow_routine_empty).into(binding.empty.icon)
        binding.empty.icon.setBackgroundResource(R.drawable.image_alarm_allow_routine_empty)
        binding.empty.title.text = getString(R.string.newEmptyReminderTitle)
        binding.empty.message.text = getString(R.string.newEmptyReminderMessage)
        binding.empty.button.text = getString(R.string.createReminder)
        binding.empty.button.setOnClickListener {
            requestAuthorization()
        }
        // This is a second observer on isEmpty alongside the header one, so each change shows
        // exactly one of the header button and the empty panel: true shows the panel and hides the
        // button.
        viewModel.isEmpty.observe(this) {
            binding.empty.root.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    private fun setupList() {
        binding.reminderList.adapter = adapter
        viewModel.reminders.observe(this) {
            // Each emission hands the adapter the whole current list.
            adapter.reminders = it
        }
    }

    private fun requestAuthorization() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older
        // versions go straight to the add screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            TedPermission.with(this).setPermissionListener(object : PermissionListener {
                override fun onPermissionGranted() {
                    // A null status means no answer has been stored yet, so the consent event is
                    // logged only the first time.
                    if (pref.appNotiStatus() == null) {
                        logAnalyticsService.log(ActionLog(ActionLog.ActionType.AGREE_ON_SYSTEM_NOTIFICATION_ALERT, mapOf(LogParameter.ORIGIN to "reminderList")))
                    }
                    pref.setAppNotiStatus("agree")
                    startActivity(Intent(this@ReminderListActivity, AddReminderActivity::class.java))
                }

                // On the first denial it only logs. On a later denial, when a status is already
                // stored, it opens this app's system settings page so notifications can be enabled
                // there, and closes the list.
                override fun onPermissionDenied(deniedPermissions: MutableList<String>?) {
                    if (pref.appNotiStatus() == null) {
                        logAnalyticsService.log(ActionLog(ActionLog.ActionType.DISAGREE_ON_SYSTEM_NOTIFICATION_ALERT, mapOf(LogParameter.ORIGIN to "reminderList")))
                    } else {
                        val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.parse("package:" + packageName))
                        startActivity(intent)
                        finish()
                    }
                    // The status is written after the branch above, so that branch sees the
                    // previous answer rather than this one.
                    pref.setAppNotiStatus("disagree")
                }
            }).setPermissions(Manifest.permission.POST_NOTIFICATIONS).check()
        } else {
            startActivity(Intent(this@ReminderListActivity, AddReminderActivity::class.java))
        }
    }
}
