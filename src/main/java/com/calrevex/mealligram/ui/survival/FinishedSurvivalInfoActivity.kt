/*
 * Shows a finished survival: inflates the view binding, puts a SurvivalFinishedFragment in the
 * fragment container, closes on the button, and seeds the activity-scoped SurvivalViewModel with
 * the Survival passed under the SURVIVAL extra.
 */
package com.calrevex.mealligram.ui.survival

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Survival
import com.calrevex.mealligram.databinding.FinishedSurvivalInfoActivityBinding

class FinishedSurvivalInfoActivity : AppCompatActivity() {
    private lateinit var binding: FinishedSurvivalInfoActivityBinding
    private val viewModel: SurvivalViewModel by viewModels()

    companion object {
        const val SURVIVAL = "SURVIVAL"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = FinishedSurvivalInfoActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnClose.setOnClickListener { finish() }

        // This replace runs on every onCreate, including after the activity is recreated.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, SurvivalFinishedFragment())
            .commit()

        // When the extra is absent, setSurvivals is never called and the view model keeps its own
        // state.
        intent.getParcelableExtra<Survival>(SURVIVAL)?.let {
            viewModel.setSurvivals(listOf(it))
        }
    }
}
