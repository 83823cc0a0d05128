/*
 * Lets the user pick a meal time during onboarding: today or yesterday, plus a 12-hour clock with
 * AM/PM. The pickers start at the current time, and each listener writes to the ampm, hour and
 * minute fields, while the day buttons replace date. These fields are combined only on save, then
 * OnboardingAddMealActivity opens with the resulting LocalDateTime.
 */
package com.calrevex.mealligram.ui.onboarding

import android.os.Bundle
import android.widget.NumberPicker
import androidx.appcompat.app.AppCompatActivity
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.ActivityOnboardingSetTimeBinding
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.LogAnalyticsService
import org.koin.android.ext.android.inject
import java.time.LocalDateTime

class OnboardingSetTimeActivity : AppCompatActivity() {

    private lateinit var binding: ActivityOnboardingSetTimeBinding
    private val logAnalyticsService: LogAnalyticsService by inject()
    private var date: LocalDateTime = LocalDateTime.now()
    /**
     * 0 means AM and 1 means PM, matching the picker's displayed value indexes.
     */
    private var ampm: Int = if (LocalDateTime.now().hour >= 12) 1 else 0
    /**
     * Converts 24-hour to 12-hour. 0 gives (0+11)%12+1 = 12, 13 gives 1, and 12 stays 12.
     */
    private var hour: Int = (LocalDateTime.now().hour + 11) % 12 + 1
    private var minute: Int = LocalDateTime.now().minute

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingSetTimeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.back.setOnClickListener { finish() }
        binding.today.isSelected = true
        binding.today.setOnClickListener {
            it.isSelected = true
            binding.yesterday.isSelected = false
            // Only the day of date matters, because hour and minute are overwritten on save.
            date = LocalDateTime.now()
        }
        binding.yesterday.setOnClickListener {
            it.isSelected = true
            binding.today.isSelected = false
            date = LocalDateTime.now().minusDays(1)
        }

        binding.ampm.let {
            it.minValue = 0
            it.maxValue = 1
            it.displayedValues = arrayOf(getString(R.string.am), getString(R.string.pm))
            it.value = ampm
            it.setOnValueChangedListener { _, _, newVal ->
                ampm = newVal
            }
        }

        binding.hour.let {
            it.minValue = 1
            it.maxValue = 12
            // Labels line up with values from minValue up, so value 1 shows "01".
            it.displayedValues = (1..12).map { hour -> String.format("%02d", hour) }.toTypedArray()
            // Blocking descendant focus keeps the picker's text field from being edited by typing.
            it.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
            it.value = hour
            it.setOnValueChangedListener { _, _, newVal ->
                hour = newVal
            }
        }

        binding.minute.let {
            it.minValue = 0
            it.maxValue = 59
            it.displayedValues = (0..59).map { minute -> String.format("%02d", minute) }.toTypedArray()
            it.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
            it.value = minute
            it.setOnValueChangedListener { _, _, newVal ->
                minute = newVal
            }
        }

        binding.btnSave.setOnClickListener {
            logAnalyticsService.log(ActionLog(ActionLog.ActionType.SELECT_TIME_ON_TEXT_ONBOARDING, emptyMap()))
            startActivity(
                OnboardingAddMealActivity.getIntent(
                    this, null,
                    date.withHour(ampm * 12 + hour % 12).withMinute(minute)
                )
            )
        }
    }
}
