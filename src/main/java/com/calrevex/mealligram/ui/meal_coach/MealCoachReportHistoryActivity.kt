/*
 * Shows a scrollable history of meal coach reports. onCreate inflates the layout, wires the header
 * and list, then asks the view model for history; each value the view model publishes replaces the
 * adapter's items. The adapter's two callbacks either open a link read from remote config and log
 * an analytics event, or fetch the history again.
 */
package com.calrevex.mealligram.ui.meal_coach

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.calrevex.mealligram.databinding.ActivityMealCoachReportHistoryBinding
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.LogParameter
import org.koin.android.ext.android.inject

class MealCoachReportHistoryActivity : AppCompatActivity() {
    companion object {
        /**
         * The intent carries no extras, so the screen needs no input to start.
         */
        fun getIntent(context: Context): Intent {
            return Intent(context, MealCoachReportHistoryActivity::class.java)
        }
    }

    private lateinit var binding: ActivityMealCoachReportHistoryBinding

    private val viewModel by viewModels<MealCoachReportHistoryViewModel>()

    private val logAnalyticsService by inject<LogAnalyticsService>()

    /**
     * The lambdas only touch viewModel when the adapter invokes them, after the activity exists; a
     * retry's result reaches the list through the observer in setUpView.
     */
    private val adapter = MealCoachReportHistoryAdapter(openMealCoachLinkAction = {
        openMealCoachLink()
    }, retryAction = {
        viewModel.fetchHistory()
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMealCoachReportHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setUpView()

        viewModel.fetchHistory()
    }

    private fun setUpView() {
        binding.layoutHeader.btnClose.setOnClickListener {
            finish()
        }
        binding.layoutHeader.textHeaderTitle.visibility = View.VISIBLE
        binding.layoutHeader.textHeaderTitle.text = "밀리그램 다이어트 프로그램"
        binding.recycler.adapter = adapter
        binding.recycler.setHasFixedSize(true)
        // Observing with this activity as owner stops updates once it is destroyed.
        viewModel.data.observe(this) { history ->
            adapter.items = history
        }
    }

    private fun openMealCoachLink() {
        val intent = Intent(Intent.ACTION_VIEW)
        // The tracking parameters are joined with "&", so the configured link must already have a
        // query string.
        intent.data = Uri.parse(Firebase.remoteConfig.getString("new_meal_coach_link") + "&utm_medium=mypage&utm_source=in_app")
        startActivity(intent)
        // If no app can handle the view intent, startActivity throws and this event is never
        // logged.
        logAnalyticsService.log(
            ActionLog(
                ActionLog.ActionType.OPEN_MEAL_COACH_LINK,
                mapOf(
                    LogParameter.ORIGIN to "mypage",
                )
            )
        )
    }
}
