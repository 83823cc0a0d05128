/*
 * Shows a screen with one button that, on API 23 and above, opens the system prompt asking to
 * exempt this app from battery optimization, then closes itself.
 */
package com.calrevex.mealligram.ui.health_data

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings

import androidx.appcompat.app.AppCompatActivity

import com.calrevex.mealligram.databinding.ActivityIgnoreBatteryOptimizationBinding

class IgnoreBatteryOptimizationActivity : AppCompatActivity() {

    private lateinit var binding: ActivityIgnoreBatteryOptimizationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIgnoreBatteryOptimizationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.button.setOnClickListener {
            askIgnoringBatteryOptimizations()
        }
    }

    @SuppressLint("BatteryLife")
    private fun askIgnoringBatteryOptimizations() {
        // Below API 23, or when the app is already exempt, a tap does nothing and the screen stays
        // open.
        if (Build.VERSION.SDK_INT >= 23) {
            val pm = getSystemService(POWER_SERVICE) as PowerManager
            if (!pm.isIgnoringBatteryOptimizations(packageName)) {
                // The action needs a package: URI naming this app. finish() follows, so leaving
                // the prompt does not return to this screen.
                val intent = Intent(
                    Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                    Uri.parse("package:$packageName")
                )
                startActivity(intent)
                finish()
            }
        }
    }
}
