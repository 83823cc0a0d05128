/*
 * Shows the dashboard for a single Survival passed in as an extra. onCreate takes the survival
 * from saved state or the launching intent and gives it to the view model. It sets up a 20-column
 * graph grid and observes three streams: counts fill the summary numbers, status switches the
 * labels, and dashboard data feeds the adapter. It then asks for the dashboard by the survival's
 * key.
 */
package com.calrevex.mealligram.ui.survival

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Survival
import com.calrevex.mealligram.databinding.ActivitySurvivalDashboardBinding
import com.calrevex.mealligram.extension.dpToPx
import com.calrevex.mealligram.ui.survival.adapter.SurvivalGraphAdapter
import com.calrevex.mealligram.util.SpacingItemDecoration
import java.text.NumberFormat

class SurvivalDashboardActivity : AppCompatActivity() {
    companion object {
        /**
         * The "SURVIVAL" extra key must match the key read in onCreate and written in
         * onSaveInstanceState.
         */
        fun startActivity(context: Context, survival: Survival) {
            val intent = Intent(context, SurvivalDashboardActivity::class.java)
            intent.putExtra("SURVIVAL", survival)
            context.startActivity(intent)
        }
    }

    private val viewModel: SurvivalViewModel by viewModels()
    private lateinit var binding: ActivitySurvivalDashboardBinding
    private lateinit var survival: Survival

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Get survival from savedInstanceState or Intent Extra
        survival = savedInstanceState?.getParcelable("SURVIVAL") ?:
                intent.getParcelableExtra("SURVIVAL") ?:
                    run { finish(); return }
        // Reached only when a survival was found; otherwise the run block finishes the activity
        // and returns before any view is inflated.
        viewModel.setSurvivals(listOf(survival))

        binding = ActivitySurvivalDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Close button
        binding.close.setOnClickListener { finish() }

        // Set up RecyclerView
        val adapter = SurvivalGraphAdapter()
        binding.graph.adapter = adapter
        // The span of 20 matches the column count given to SpacingItemDecoration, so each row
        // holds 20 cells with 2dp gaps.
        binding.graph.layoutManager = GridLayoutManager(this, 20)
        binding.graph.addItemDecoration(
            SpacingItemDecoration(20, dpToPx(this, 2), false)
        )

        // Render graph and number
        viewModel.survival.observe(this) {
            // When the survival is finished this shows succeededCnt, otherwise doneTodayCnt; a
            // value of 1234 is formatted with locale grouping, such as "1,234" in a US locale.
            binding.summary.certificatedCounter.text = NumberFormat.getInstance().format(
                when (it.survivalStatus) {
                    Survival.Status.finished -> it.succeededCnt
                    else -> it.doneTodayCnt
                })
            binding.summary.uncertificatedCounter.text = NumberFormat.getInstance().format(
                it.notYetTodayCnt)
            binding.summary.failedCounter.text = NumberFormat.getInstance().format(
                it.failedCnt)
        }
        viewModel.status.observe(this) {
            // A finished survival has no "not yet today" count, so that row is hidden and the
            // first label reads survived instead of certificated.
            if (it == SurvivalViewModel.Status.FINISHED) {
                binding.summary.uncertificatedLabel.visibility = View.GONE
                binding.summary.uncertificatedCounter.visibility = View.GONE
                binding.summary.certificatedLabel.setText(R.string.survived)
            } else {
                binding.summary.uncertificatedLabel.visibility = View.VISIBLE
                binding.summary.uncertificatedCounter.visibility = View.VISIBLE
                binding.summary.certificatedLabel.setText(R.string.certificated)
            }
        }
        viewModel.dashboard.observe(this) {
            adapter.data = it.dashboard
            adapter.emphasisIndex = it.index
        }
        // Results arrive through the dashboard observer above, which replaces the adapter's data
        // and emphasis index.
        viewModel.getSurvivalDashboard(survival.key)
    }

    // Keep the shown survival across recreation
    override fun onSaveInstanceState(outState: Bundle) {
        // The same Parcelable key is read back first in onCreate, ahead of the intent extra.
        outState.putParcelable("SURVIVAL", survival)
        super.onSaveInstanceState(outState)
    }
}
