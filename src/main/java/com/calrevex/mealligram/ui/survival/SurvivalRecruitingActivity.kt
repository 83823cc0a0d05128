/*
 * Shows one Survival that arrives in the launch intent, passes it to the shared SurvivalViewModel
 * as a one-item list, and writes it to the saved-state bundle so that onCreate can read it back
 * after the activity is recreated.
 */
package com.calrevex.mealligram.ui.survival

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.calrevex.mealligram.data.model.Survival
import com.calrevex.mealligram.databinding.ActivitySurvivalRecruitingBinding

class SurvivalRecruitingActivity : AppCompatActivity() {
    companion object {
        private const val SURVIVAL = "SURVIVAL"

        val TAG = "SurvivalRecruitingActivity"

        /**
         * Stores the survival under the same SURVIVAL key that onCreate reads from the intent
         * extras.
         */
        fun startActivity(context: Context, survival: Survival) {
            val intent = Intent(context, SurvivalRecruitingActivity::class.java)
            intent.putExtra(SURVIVAL, survival)
            context.startActivity(intent)
        }
    }

    private val viewModel: SurvivalViewModel by viewModels()

    private lateinit var binding: ActivitySurvivalRecruitingBinding

    private lateinit var survival: Survival

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySurvivalRecruitingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Restored state wins over the launch intent; without a survival there is nothing to show
        (savedInstanceState?.getParcelable<Survival>(SURVIVAL) ?: intent.getParcelableExtra<Survival>(SURVIVAL))?.let {
            survival = it
        }?:run {
            finish()
            // The return skips the view model and back-button setup, because survival was never
            // assigned.
            return
        }
        // Wrapped in a single-element list because setSurvivals takes a list.
        viewModel.setSurvivals(listOf(survival))
        binding.back.setOnClickListener { finish() }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stored under SURVIVAL so that onCreate's savedInstanceState branch picks it up before
        // the intent extra.
        outState.putParcelable(SURVIVAL, survival)
        super.onSaveInstanceState(outState)
    }
}
