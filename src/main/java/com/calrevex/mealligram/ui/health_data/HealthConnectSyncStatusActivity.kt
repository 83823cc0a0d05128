/*
 * Guides the user through three ordered steps for Health Connect sync: install the Health Connect
 * app, grant its permissions, then open it to check the link. The view model supplies a status,
 * which onResume and the permission callback refresh. The observer in setUpStatus resets every
 * step view to a disabled gray look, then lights up only what the current step needs. The
 * permission button launches the permission contract up to five times per activity instance and
 * afterwards opens Health Connect directly. Toasts report permission results and any message the
 * view model posts.
 */
package com.calrevex.mealligram.ui.health_data

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.activity.viewModels
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.PermissionController

import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.service.health.HealthConnectManager
import com.calrevex.mealligram.databinding.ActivityHealthConnectSyncStatusBinding
import com.calrevex.mealligram.extension.setDrawableBgColor
import com.calrevex.mealligram.extension.setTextColorRes
import com.calrevex.mealligram.ui.health_data.HealthConnectSyncStatusViewModel.HealthConnectStatus

/**
 * 삼성헬스 동기화 상태 확인용 액티비티
 */
class HealthConnectSyncStatusActivity : AppCompatActivity() {

    private val viewModel: HealthConnectSyncStatusViewModel by viewModels()

    /**
     * Registered as a property initializer because an activity result launcher must be registered
     * before the activity reaches STARTED. Success is judged only by the granted set being
     * non-empty, which switches the sync type. In both outcomes the status is refreshed so the
     * step views update.
     */
    private val requestPermissions =
        registerForActivityResult(PermissionController.createRequestPermissionResultContract()) { granted ->

            if (granted.isNotEmpty()) {
                Toast.makeText(this, R.string.permissionAllowed, Toast.LENGTH_LONG).show()
                // 드디어 연동 완료
                viewModel.setSyncTypeToHealthConnect()
            } else {
                Toast.makeText(this, R.string.permissionCanceled, Toast.LENGTH_LONG).show()
            }
            viewModel.updateHealthConnectStatus()
        }

    /**
     * Counts permission launches in this activity instance only. It is a plain field that is not
     * saved in the bundle, so it starts again at 0 whenever the activity is recreated.
     */
    private var requestPermissionCount = 0

    private lateinit var binding: ActivityHealthConnectSyncStatusBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityHealthConnectSyncStatusBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.layoutHeader.textHeaderTitle.setText(R.string.syncSamsungHealth)

        // Shows whatever text the view model posts. Observing with this activity as owner stops
        // delivery once it is destroyed.
        viewModel.toastMessage.observe(this){ message ->
            Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        }

        setUpStatus()
        setUpButtons()
    }

    override fun onResume() {
        super.onResume()
        // Runs after onCreate and again on every return from the store or Health Connect, so the
        // shown step reflects an install or permission change made outside the app.
        viewModel.updateHealthConnectStatus()
    }

    private fun setUpStatus(){
        viewModel.getHealthConnectStatus().observe(this){ status ->
            binding.installHealthConnectBtn.visibility = View.GONE
            binding.installHealthConnectCompleteBtn.visibility = View.GONE
            binding.getPermissionBtn.visibility = View.GONE
            binding.getPermissionBtnCompleteBtn.visibility = View.GONE
            binding.getPermissionBtn.isEnabled = false
            binding.getPermissionBtn.setTextColorRes( R.color.light)
            binding.getPermissionBtn.setDrawableBgColor(this, R.color.gray_200)
            binding.checkSamsungHealthBtn.isEnabled = false
            binding.checkSamsungHealthBtn.setTextColorRes(R.color.light)
            binding.checkSamsungHealthBtn.setDrawableBgColor(this, R.color.gray_200)

            binding.installHealthConnectNumber.setDrawableBgColor(this, R.color.gray_200)
            binding.getPermissionNumber.setDrawableBgColor(this, R.color.gray_200)
            binding.checkSamsungHealthNumber.setDrawableBgColor(this, R.color.gray_200)
            binding.installHealthConnectNumber.setTextColorRes(R.color.gray_500)
            binding.getPermissionNumber.setTextColorRes(R.color.gray_500)
            binding.checkSamsungHealthNumber.setTextColorRes(R.color.gray_500)
            binding.healthConnectSyncTakeHourWarning.setTextColorRes(R.color.gray_500)

            // A null status is drawn as First.
            when(status ?: HealthConnectSyncStatusViewModel.HealthConnectStatus.First){
                // The app is not installed: the install button is active, and the permission
                // button is visible but stays disabled and gray.
                HealthConnectStatus.First -> {
                    binding.installHealthConnectBtn.visibility = View.VISIBLE
                    binding.getPermissionBtn.visibility = View.VISIBLE
                    binding.installHealthConnectNumber.setDrawableBgColor(this, R.color.mg_blue)
                    binding.installHealthConnectNumber.setTextColorRes(R.color.white)
                }
                // The app is installed: step 1 shows its complete mark and the permission button
                // becomes tappable.
                HealthConnectStatus.Second -> {
                    binding.installHealthConnectCompleteBtn.visibility = View.VISIBLE
                    binding.getPermissionBtn.visibility = View.VISIBLE
                    binding.getPermissionBtn.isEnabled = true
                    binding.getPermissionBtn.setTextColorRes( R.color.white)
                    binding.getPermissionBtn.setDrawableBgColor(this, R.color.mg_blue)
                    binding.getPermissionNumber.setDrawableBgColor(this, R.color.mg_blue)
                    binding.getPermissionNumber.setTextColorRes(R.color.white)
                }
                // Permissions are granted: both earlier steps show complete marks, the check
                // button is enabled and the hour warning is highlighted.
                HealthConnectStatus.Third -> {
                    binding.installHealthConnectCompleteBtn.visibility = View.VISIBLE
                    binding.getPermissionBtnCompleteBtn.visibility = View.VISIBLE
                    binding.checkSamsungHealthBtn.isEnabled = true
                    binding.checkSamsungHealthBtn.setTextColorRes(R.color.white)
                    binding.checkSamsungHealthBtn.setDrawableBgColor(this, R.color.mg_blue)
                    binding.checkSamsungHealthNumber.setDrawableBgColor(this, R.color.mg_blue)
                    binding.checkSamsungHealthNumber.setTextColorRes(R.color.white)
                    binding.healthConnectSyncTakeHourWarning.setTextColorRes(R.color.sub_blue_700)
                }

                else -> {

                }
            }

        }
    }
    private fun setUpButtons(){
        binding.installHealthConnectBtn.setOnClickListener {
            val uri =
                Uri.parse("market://details")
                    .buildUpon()
                    .appendQueryParameter("id", "com.google.android.apps.healthdata")
                    .appendQueryParameter("url", "healthconnect://onboarding")
                    .build()
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }

        binding.getPermissionBtn.setOnClickListener {

            // The count rises after each launch, so taps with count 0 to 4 (five taps) request
            // permissions. The sixth tap and every later one open Health Connect instead.
            if(requestPermissionCount < 5) {
                requestPermissions.launch(HealthConnectManager.PERMISSIONS)
                requestPermissionCount++
            }
            else {
                // On Android 14 (UPSIDE_DOWN_CAKE) and later, the system settings action is used.
                // Earlier versions start the Health Connect package's own launch intent.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    startActivity(Intent(HealthConnectClient.ACTION_HEALTH_CONNECT_SETTINGS))
                } else {
                    startActivity(
                        packageManager.getLaunchIntentForPackage("com.google.android.apps.healthdata")
                    )
                }
            }
        }

        binding.checkSamsungHealthBtn.setOnClickListener {

            // On older Android, a missing app yields a null launch intent. That null is turned
            // into NameNotFoundException so that it reaches the catch below.
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    startActivity(Intent(HealthConnectClient.ACTION_HEALTH_CONNECT_SETTINGS))
                } else {
                    // 앱이 없으면 실행 인텐트가 null
                    startActivity(
                        packageManager.getLaunchIntentForPackage("com.google.android.apps.healthdata")
                            ?: throw PackageManager.NameNotFoundException()
                    )
                }
            } catch (_: PackageManager.NameNotFoundException) {
                // Refreshes the status before telling the user the app is missing, so the step
                // views can follow the uninstall.
                viewModel.updateHealthConnectStatus()
                Toast.makeText(this, R.string.healthConnectAppNotInstalled, Toast.LENGTH_LONG).show()
            }
        }
        // Closing only finishes this activity.
        binding.layoutHeader.btnClose.setOnClickListener { finish() }
    }
}
