/*
 * Settings screen with one switch that mirrors and writes the banner-removal setting in
 * MealligramPreferences. The switch starts from getRemoveBannerPro, and only taps by the user call
 * setRemoveBanner. The header shows the screen title and a close button that finishes the
 * activity.
 */
package com.calrevex.mealligram.ui.mypage.settings

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.ActivityRemoveBannerBinding
import com.calrevex.mealligram.util.MealligramPreferences
import org.koin.android.ext.android.inject

class RemoveBannerActivity : AppCompatActivity() {

    private lateinit var binding: ActivityRemoveBannerBinding

    private val pref: MealligramPreferences by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRemoveBannerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupHeader()
        setupSwitch()
    }

    private fun setupHeader() {
        binding.layoutHeader.textHeaderTitle.setText(R.string.removeBanner)

        binding.layoutHeader.btnClose.setOnClickListener {
            finish()
        }
    }

    private fun setupSwitch() {
        // The initial state is set before the listener is attached, so loading the stored value
        // does not write it back.
        binding.removeSwitch.isChecked = pref.getRemoveBannerPro()

        binding.removeSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) return@setOnCheckedChangeListener
            pref.setRemoveBanner(isChecked)
        }
    }
}
