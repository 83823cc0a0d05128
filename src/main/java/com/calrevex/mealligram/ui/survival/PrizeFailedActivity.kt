/*
 * Shows a failed prize result for one Survival and lets the user share a picture of it. The
 * Survival comes from the saved instance state or from the launch intent, and without it the
 * activity finishes at once. It is handed to the activity's own SurvivalViewModel as a one-item
 * list. The share button renders the summary view to a bitmap, turns it into a temporary URI and
 * offers it to other apps through a chooser. Callers launch the screen through the companion
 * startActivity, which writes the extra that onCreate reads.
 */
package com.calrevex.mealligram.ui.survival

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.calrevex.mealligram.data.model.Survival
import com.calrevex.mealligram.databinding.ActivityPrizeFailedBinding
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.LogParameter
import com.calrevex.mealligram.util.getTemporaryUri
import com.calrevex.mealligram.util.toBitmap
import org.koin.android.ext.android.inject

class PrizeFailedActivity : AppCompatActivity() {

    private val viewModel: SurvivalViewModel by viewModels()

    private val logAnalyticsService: LogAnalyticsService by inject()

    private lateinit var binding: ActivityPrizeFailedBinding
    private lateinit var survival: Survival

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrizeFailedBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Prefers the saved state and falls back to the extra put by startActivity.
        val result = savedInstanceState?.getParcelable<Survival>(SURVIVAL) ?: intent.getParcelableExtra<Survival>(SURVIVAL)
        if (result == null) {
            finish()
            // Returning here skips all listener setup, so survival is never read in a finished
            // activity.
            return
        } else {
            survival = result
        }
        // setSurvivals takes a list, so the single survival is wrapped; viewModels() scopes this
        // instance to this activity.
        viewModel.setSurvivals(listOf(result))

        binding.close.setOnClickListener {
            finish()
        }

        binding.shareButton.setOnClickListener {
            logAnalyticsService.log(ActionLog(ActionLog.ActionType.SHARE_SURVIVAL_CERTIFICATION, mapOf(LogParameter.TYPE to "prize")))
            // If toBitmap gives null, uri is null too and the share intent carries no stream.
            val bitmap = binding.summary.toBitmap()
            val uri = bitmap?.getTemporaryUri(this)
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                putExtra(Intent.EXTRA_STREAM, uri)
                // Lets the receiving app read the temporary URI without holding storage permission
                // of its own.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                type = "image/*"
            }
            startActivity(Intent.createChooser(shareIntent, "Share Image"))
        }
    }

    companion object {

        /**
         * One key serves both the intent extra and the saved-state lookup.
         */
        private const val SURVIVAL = "SURVIVAL"

        fun startActivity(context: Context, survival: Survival) {
            val intent = Intent(context, PrizeFailedActivity::class.java)
            intent.putExtra(SURVIVAL, survival)
            context.startActivity(intent)
        }
    }

}
