/*
 * Shows one switch that mirrors the hideMenstruationOnCalendar preference and writes user changes
 * back to MealligramPreferences. The header close button just finishes the activity.
 */
package com.calrevex.mealligram.ui.theme

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.ActivityThemeHideBinding
import com.calrevex.mealligram.util.MealligramPreferences
import org.koin.android.ext.android.inject

class ThemeHideActivity : AppCompatActivity() {

    companion object {
        fun startActivity(context: Context) {
            // No extras are passed, since the screen reads all its state from preferences.
            context.startActivity(Intent(context, ThemeHideActivity::class.java))
        }
    }

    private val pref: MealligramPreferences by inject()

    private lateinit var binding: ActivityThemeHideBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding must be assigned before setHeader and setSwitch run, because both read it.
        binding = ActivityThemeHideBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
        setHeader()
        setSwitch()
    }

    private fun setHeader() {
        binding.layoutHeader.textHeaderTitle.text = getString(R.string.hideLog)
        binding.layoutHeader.btnClose.setOnClickListener {
            finish()
        }
    }

    private fun setSwitch() {
        // The saved state is applied before the listener is attached, so loading it never triggers
        // a write back.
        binding.hideSwitch.isChecked = pref.hideMenstruationOnCalendar()
        binding.hideSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            // Only react to changes made by the user, not programmatic ones
            if (buttonView.isPressed) {
                pref.setHideMenstruationOnCalendar(isChecked)
            }
        }
    }
}
