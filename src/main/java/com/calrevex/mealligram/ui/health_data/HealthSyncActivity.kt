/*
 * Runs a settings screen where the user picks one health data source: the step counter service,
 * Health Connect (shown on the samsungHealth views) or Google Fit. The view model's healthSyncType
 * LiveData drives all three switches. Each switch listener reacts only to the user's own presses,
 * checks permissions or availability, and then calls setSyncType. The Google Fit permission result
 * comes back through onActivityResult. onResume refreshes the battery optimization hint and the
 * Health Connect status whenever the screen returns to the foreground.
 */
package com.calrevex.mealligram.ui.health_data

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.service.StepCounterService
import com.calrevex.mealligram.data.service.health.GoogleFitManager
import com.calrevex.mealligram.data.service.health.HealthSyncType
import com.calrevex.mealligram.databinding.ActivityHealthSyncBinding
import com.orhanobut.logger.Logger
import org.koin.android.ext.android.inject

class HealthSyncActivity : AppCompatActivity() {

    companion object {
        /**
         * Tags the Google Fit permission request, so onActivityResult can pick out its result from
         * other results.
         */
        const val GOOGLEFIT_REQUEST_CODE = 1000
    }

    private lateinit var binding: ActivityHealthSyncBinding
    /**
     * The view model is scoped to this activity, so it survives configuration changes such as
     * rotation.
     */
    private val viewModel: HealthSyncViewModel by viewModels()

    /**
     * Resolved lazily from Koin the first time it is used.
     */
    private val googleFitManager: GoogleFitManager by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_health_sync)
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.lifecycleOwner = this
        binding.vm = viewModel
        binding.layoutHeader.textHeaderTitle.setText(R.string.healthKitSync)
        setUpSwitches()
        setUpHealthConnect()
        setUpMealligramStepCounter()
        setUpGoogleSync()
        setUpClickListeners()
        // Shows any message text the view model posts, as a long toast.
        viewModel.toastMessage.observe(this) {
            Toast.makeText(this, it, Toast.LENGTH_LONG).show()
        }
    }

    private fun setUpSwitches(){
        // Every sync type value sets all three switches, so at most one stays checked. These
        // programmatic changes also fire the checked listeners, which is why each listener first
        // checks isPressed.
        viewModel.healthSyncType.observe(this) {
            binding.mealligramStepCounterSwitch.isChecked = (it == HealthSyncType.MEALLIGRAM)
            binding.samsungHealthSwitch.isChecked = (it == HealthSyncType.HEALTH_CONNECT)
            binding.googleSyncSwitch.isChecked = (it == HealthSyncType.GOOGLE)
        }
    }

    private fun setUpMealligramStepCounter(){
        binding.mealligramStepCounterImprove.setOnClickListener {
            startActivity(Intent(this@HealthSyncActivity, IgnoreBatteryOptimizationActivity::class.java))
        }

        // Listeners return early unless the button is pressed, so only a real user tap starts or
        // stops anything.
        binding.mealligramStepCounterSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if(!buttonView.isPressed) return@setOnCheckedChangeListener
            if(isChecked){
                // This returns true when the user has already denied the permission once. In that
                // case the rationale sheet is shown and the type is set to NULL instead of
                // starting the service.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.ACTIVITY_RECOGNITION")) {
                    val bottomSheet = StepCounterPermissionRationaleBottomSheet()
                    bottomSheet.show(supportFragmentManager, "StepCounterPermissionRationaleBottomSheet")
                    viewModel.setSyncType(HealthSyncType.NULL)
                } else {
                    startStepCounter()
                }
            }else{
                viewModel.setSyncType(HealthSyncType.NULL)
                // Turning the switch off also stops the running service, not just the stored type.
                stopService(Intent(this@HealthSyncActivity, StepCounterService::class.java))
            }
        }

    }

    private fun setUpHealthConnect(){
        viewModel.healthConnectAvailable.observe(this){
            binding.samsungHealthStatus.visibility = if(it == true) View.VISIBLE else View.GONE
        }

        binding.samsungHealthSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if(!buttonView.isPressed) return@setOnCheckedChangeListener
            if(isChecked){
                // Health Connect is selected only when the view model reports it available. A null
                // value counts as unavailable.
                if(viewModel.healthConnectAvailable.value == true){
                    viewModel.setSyncType(HealthSyncType.HEALTH_CONNECT)
                    Toast.makeText(this, R.string.completeSamsungHealthSync, Toast.LENGTH_LONG).show()

                }else{
                    if(viewModel.healthConnectSupported.value == true)
                        // If Health Connect is supported but not yet available, the status screen
                        // is opened so the user can finish setting it up.
                        startActivity(Intent(this@HealthSyncActivity, HealthConnectSyncStatusActivity::class.java))
                    else
                        Toast.makeText(this, R.string.healthConnectNotSupported, Toast.LENGTH_LONG).show()
                    // The tap already checked the switch, but no type was set, so the switch is
                    // unchecked by hand.
                    binding.samsungHealthSwitch.isChecked = false
                }
            } else {
                viewModel.setSyncType(HealthSyncType.NULL)
            }
        }

        binding.samsungHealthStatus.setOnClickListener {
            startActivity(Intent(this@HealthSyncActivity, HealthConnectSyncStatusActivity::class.java))
        }

        viewModel.healthConnectSupported.observe(this){
            Logger.d("")
        }

    }

    private fun setUpGoogleSync(){
        // Turning the switch on or off by hand is handled here.
        binding.googleSyncSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if(!buttonView.isPressed) return@setOnCheckedChangeListener
            if(isChecked){
                // With permission already granted, Google is selected at once. Otherwise the
                // outcome is decided in onActivityResult.
                if(googleFitManager.hasPermission()){
                    viewModel.setSyncType(HealthSyncType.GOOGLE)
                }else{
                    requestGooglePermission()
                }
            } else {
                viewModel.setSyncType(HealthSyncType.NULL)
            }
        }
    }

    private fun requestGooglePermission() {
        // Asks for the fitnessOptions scopes on the account tied to that extension. The result
        // comes back with GOOGLEFIT_REQUEST_CODE.
        GoogleSignIn.requestPermissions(
            this,
            GOOGLEFIT_REQUEST_CODE,
            GoogleSignIn.getAccountForExtension(this, GoogleFitManager.fitnessOptions),
            GoogleFitManager.fitnessOptions)
    }

    private fun startStepCounter(){
        // The sync type follows the service: MEALLIGRAM once it starts and NULL once it stops.
        // After a start, the user is sent to the exemption screen if battery optimization still
        // applies.
        StepCounterService.startService(
            context = this,
            onStartService = {
                viewModel.setSyncType(HealthSyncType.MEALLIGRAM)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // isIgnoringBatteryOptimizations exists only from API 23 (M), hence the
                    // version check.
                    val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
                    if(!powerManager.isIgnoringBatteryOptimizations(packageName)){
                        startActivity(Intent(this@HealthSyncActivity, IgnoreBatteryOptimizationActivity::class.java))
                    }
                }
            },
            onStopService = {
                viewModel.setSyncType(HealthSyncType.NULL)
            }
        )
    }

    private fun setUpClickListeners(){
        binding.layoutHeader.btnClose.setOnClickListener {
            finish()
        }

        binding.faqTitle.setOnClickListener {
            val bottomSheet = StepCounterFaqBottomSheet()
            bottomSheet.show(supportFragmentManager, "StepCounterFaqBottomSheet")
        }

        binding.faqTitle2.setOnClickListener {
            val bottomSheet = SamsungHealthSyncFaqBottomSheet()
            bottomSheet.show(supportFragmentManager, "SamsungHealthSyncFaqBottomSheet")
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so the improve button hides once the user grants the exemption
        // and comes back. Below API 23 it always stays hidden.
        val showImprove = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val powerManager = (getSystemService(Context.POWER_SERVICE) as PowerManager)
            !powerManager.isIgnoringBatteryOptimizations(packageName)
        } else false
        binding.mealligramStepCounterImprove.visibility = if (showImprove) View.VISIBLE else View.GONE
        // Re-queries Health Connect on every resume, for example after returning from
        // HealthConnectSyncStatusActivity.
        viewModel.updateHealthConnectStatus()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == GOOGLEFIT_REQUEST_CODE) {
            when (resultCode) {
                // Permission was granted, so Google becomes the sync type, matching the direct
                // path in setUpGoogleSync.
                RESULT_OK -> {
                    viewModel.setSyncType(HealthSyncType.GOOGLE)
                }
                RESULT_CANCELED -> {
                    Toast.makeText(this, "Canceled", Toast.LENGTH_LONG).show()
                    // The tap left the switch checked, so it is cleared here because no type was
                    // selected.
                    binding.googleSyncSwitch.isChecked = false
                }
                else -> {
                    // Ignore.
                }
            }
        }
    }
}
