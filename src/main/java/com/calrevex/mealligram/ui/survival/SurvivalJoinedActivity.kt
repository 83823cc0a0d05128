/*
 * Shows a confirmation screen for a survival the user has joined. The Survival comes from saved
 * state or the launching intent and is handed to SurvivalViewModel as a one-element list. The view
 * model's image URL, title and joined-count LiveData are then bound to the views.
 * onSaveInstanceState writes the survival back under the same key so a recreated activity shows
 * the same one, and callers launch it through the companion's startActivity.
 */
package com.calrevex.mealligram.ui.survival

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Survival
import com.calrevex.mealligram.databinding.ActivitySurvivalJoinedBinding

class SurvivalJoinedActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySurvivalJoinedBinding
    private val viewModel by viewModels<SurvivalViewModel>()
    private lateinit var survival: Survival

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySurvivalJoinedBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // Prefer the saved state, fall back to the launching intent; without a survival there is nothing to show
        val surv = savedInstanceState?.getParcelable<Survival>(SURVIVAL) ?: intent.getParcelableExtra<Survival>(SURVIVAL) ?: finish().run { return }
        survival = surv

        // setSurvivals takes a list, so the single survival is wrapped before the observers below
        // are attached.
        viewModel.setSurvivals(listOf(survival))
        viewModel.imageUrl.observe(this) { url -> Glide.with(this).load(url).into(binding.image) }
        viewModel.title.observe(this) { title -> binding.title.text = title }
        // The number shown is one more than the view model's count, so a count of 4 renders as 5.
        viewModel.joinedCnt.observe(this) { joinedCnt -> binding.joinedCounter.text = getString(R.string.survivalJoinedTitle, joinedCnt+1) }

        binding.button.setOnClickListener { finish() }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(SURVIVAL, survival)
        super.onSaveInstanceState(outState)
    }

    companion object {
        private const val SURVIVAL = "SURVIVAL"
        val TAG = "SurvivalJoinedActivity"

        /**
         * Puts the survival under the private key that onCreate reads back.
         */
        fun startActivity(context: Context, survival: Survival) {
            val intent = Intent(context, SurvivalJoinedActivity::class.java)
            intent.putExtra(SURVIVAL, survival)
            context.startActivity(intent)
        }

    }
}
