/*
 * Final onboarding screen, opened with a meal date, offering shortcuts to group, goal, survival
 * and reminder features plus two buttons back to the main screen. Each button first logs an
 * INDUCE_FEATURE_ON_ONBOARDING action with a type string and then starts an activity: the feature
 * buttons open DeepLinkActivity with a deep-link URI, while close and close2 return to
 * MainActivity on the meal date with SHOW_MEAL_COACH_INDUCE set to true. The date travels as epoch
 * milliseconds, is written to saved state for recreation, and the screen finishes at once when the
 * intent carries none.
 */
package com.calrevex.mealligram.ui.onboarding

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.calrevex.mealligram.databinding.ActivityOnboardingOutroBinding
import com.calrevex.mealligram.ui.DeepLinkActivity
import com.calrevex.mealligram.ui.MainActivity
import com.calrevex.mealligram.ui.common.enums.DeepLinkInfo
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.LogParameter
import org.koin.android.ext.android.inject
import java.util.Date

class OnboardingOutroActivity : AppCompatActivity() {
    companion object {
        const val MEAL_DATE = "MEAL_DATE"

        /**
         * The date is passed as milliseconds since the epoch (Date.time); onCreate reads it back
         * with getLongExtra under the same key.
         */
        fun getIntent(context: Context, mealDate: Date): Intent {
            val intent = Intent(context, OnboardingOutroActivity::class.java)
            intent.putExtra(MEAL_DATE, mealDate.time)
            return intent
        }
    }

    private lateinit var binding: ActivityOnboardingOutroBinding
    /**
     * Assigned in onCreate from the saved or intent value; the close buttons and
     * onSaveInstanceState read it.
     */
    private lateinit var mealDate: Date
    private val logAnalyticsService by inject<LogAnalyticsService>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingOutroBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Saved state takes priority over the intent, so a recreated activity keeps the date it
        // already had.
        val mealDateLong = if (savedInstanceState != null) {
            savedInstanceState.getLong(MEAL_DATE)
        } else {
            intent.getLongExtra(MEAL_DATE, -1L)
        }

        // -1 is the getLongExtra default, so it means the intent had no date; the screen then
        // finishes without setting any click listeners.
        if (mealDateLong == -1L) {
            finish()
            return
        } else {
            mealDate = Date(mealDateLong)
        }

        binding.goToGroup.setOnClickListener {
            logAnalyticsService.log(
                ActionLog(
                    ActionLog.ActionType.INDUCE_FEATURE_ON_ONBOARDING,
                    mapOf(LogParameter.TYPE to "group")
                )
            )
            val intent = Intent(this, DeepLinkActivity::class.java)
            // GROUP and SURVIVAL build their URI from the enum's base deep link, while goal and
            // reminder use fixed URIs with a url query path.
            intent.data = DeepLinkInfo.GROUP.getBaseDeepLinkUri(this)
            startActivity(intent)
        }
        binding.goToGoal.setOnClickListener {
            logAnalyticsService.log(
                ActionLog(
                    ActionLog.ActionType.INDUCE_FEATURE_ON_ONBOARDING,
                    mapOf(LogParameter.TYPE to "goal")
                )
            )
            val intent = Intent(this, DeepLinkActivity::class.java)
            intent.data = Uri.parse("mealligram://my_page?url=/goal")
            startActivity(intent)
        }
        binding.goToSurvival.setOnClickListener {
            logAnalyticsService.log(
                ActionLog(
                    ActionLog.ActionType.INDUCE_FEATURE_ON_ONBOARDING,
                    mapOf(LogParameter.TYPE to "survival")
                )
            )
            val intent = Intent(this, DeepLinkActivity::class.java)
            intent.data = DeepLinkInfo.SURVIVAL.getBaseDeepLinkUri(this)
            startActivity(intent)
        }
        binding.goToAlarm.setOnClickListener {
            logAnalyticsService.log(
                ActionLog(
                    ActionLog.ActionType.INDUCE_FEATURE_ON_ONBOARDING,
                    mapOf(LogParameter.TYPE to "reminder")
                )
            )
            val intent = Intent(this, DeepLinkActivity::class.java)
            intent.data = Uri.parse("mealligram://main_deeplink?url=/reminder")
            startActivity(intent)
        }
        binding.close.setOnClickListener {
            logAnalyticsService.log(
                ActionLog(
                    ActionLog.ActionType.INDUCE_FEATURE_ON_ONBOARDING,
                    mapOf(LogParameter.TYPE to "close")
                )
            )

            val intent = Intent(this, MainActivity::class.java)
            // The Date goes in as a Serializable extra, unlike the Long this activity uses for its
            // own extra.
            intent.putExtra("CALENDAR_SELECTED_DATE", mealDate)
            intent.putExtra("SHOW_MEAL_COACH_INDUCE", true)
            // With CLEAR_TOP and SINGLE_TOP, an existing MainActivity in the task receives this
            // intent through onNewIntent and the activities above it, this one included, are
            // finished.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        }
        binding.close2.setOnClickListener {
            logAnalyticsService.log(
                ActionLog(
                    ActionLog.ActionType.INDUCE_FEATURE_ON_ONBOARDING,
                    mapOf(LogParameter.TYPE to "skip")
                )
            )

            // Same navigation as close; only the logged type differs, "skip" instead of "close".
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("CALENDAR_SELECTED_DATE", mealDate)
            intent.putExtra("SHOW_MEAL_COACH_INDUCE", true)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written under the same key onCreate reads from savedInstanceState, so recreation
        // restores the date without needing the intent.
        outState.putLong(MEAL_DATE, mealDate.time)
    }
}
