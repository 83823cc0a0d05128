/*
 * Hosts a paged weekly report for the week whose start date arrives in the launch Intent.
 * getIntent chooses that date and stores it as a LocalDate string under "startDate". Each time
 * hasPremium emits, the activity reads the extra back and asks the view model to fetch that week,
 * so a change in premium status reloads the report. A showPurchaseProActivity emission opens
 * PremiumPurchaseActivity with "weekly_report", and the pager's WeeklyReportAdapter shares the
 * same view model.
 */
package com.calrevex.mealligram.ui.mypage.weekly_report

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.ActivityWeeklyReportBinding
import com.calrevex.mealligram.extension.dateStringToLocalDate
import com.calrevex.mealligram.ui.common.BaseActivity
import com.calrevex.mealligram.ui.purchase.PremiumPurchaseActivity
import com.calrevex.mealligram.util.DateUtils
import com.calrevex.mealligram.util.MealligramPreferences
import org.koin.android.ext.android.inject
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime

class WeeklyReportActivity : BaseActivity() {

    private val viewModel: WeeklyReportViewModel by viewModels()
    private val pref: MealligramPreferences by inject()
    private lateinit var binding: ActivityWeeklyReportBinding

    companion object {
        const val TAG = "WeeklyReportActivity"
        fun getIntent(
            context: Context,
            startDate: LocalDate? = null
        ): Intent {
            val intent = Intent(context, WeeklyReportActivity::class.java)
            // From Sunday 20:00 on the current week is reported, otherwise the previous week
            val startDate = startDate ?: if (
                LocalDate.now().dayOfWeek == DayOfWeek.SUNDAY &&
                LocalTime.now().hour >= 20
            ) {
                 DateUtils.getMonday(LocalDate.now())
            } else {
                DateUtils.getMonday(LocalDate.now().minusDays(7))
            }
            // LocalDate.toString gives the ISO yyyy-MM-dd form, which initEventBinding reads back
            // under the same "startDate" key.
            intent.putExtra("startDate", startDate.toString())
            return intent
        }
    }

    override fun initDataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_weekly_report)
        // Lets LiveData expressions bound in the layout follow this activity's lifecycle.
        binding.lifecycleOwner = this
    }

    override fun initViewBinding() {
        binding.apply {
            viewPager.adapter = WeeklyReportAdapter(viewModel)
        }
    }

    override fun initEventBinding() {
        binding.apply {
            btnClose.setOnClickListener {
                finish()
            }
            viewModel.showPurchaseProActivity.observe(this@WeeklyReportActivity) {
                PremiumPurchaseActivity.startActivity(this@WeeklyReportActivity, "weekly_report")
            }
            viewModel.hasPremium.observe(this@WeeklyReportActivity) {
                val startDateString = intent.getStringExtra("startDate")
                // With a missing or empty "startDate" extra, fetchData is never called.
                if (!startDateString.isNullOrEmpty()) {
                    viewModel.fetchData(this@WeeklyReportActivity, startDateString.dateStringToLocalDate())
                }
            }
        }
    }
}
