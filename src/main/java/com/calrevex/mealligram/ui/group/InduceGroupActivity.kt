/*
 * Presents a paged group introduction with a row of dot indicators and finishes with a result for
 * the activity that started it. initDataBinding inflates the layout into binding, and
 * initViewBinding and initEventBinding both use that binding, so it must run first. The start
 * button's label and the result code it sets both depend on whether the session is logged in.
 */
package com.calrevex.mealligram.ui.group

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.children
import androidx.core.view.get
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.service.SessionService
import com.calrevex.mealligram.databinding.ActivityGroupInduceBinding
import com.calrevex.mealligram.ui.common.BaseActivity
import com.calrevex.mealligram.ui.group.adapter.InduceGroupPageAdapter
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.LogParameter
import org.koin.android.ext.android.inject

class InduceGroupActivity() : BaseActivity() {
    private lateinit var binding: ActivityGroupInduceBinding
    private var isManual = false
    private val sessionService: SessionService by inject()
    private val logAnalyticsService: LogAnalyticsService by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The flag is read before super.onCreate, so any setup the base class runs during that
        // call already sees it. It is false when the extra is missing.
        isManual = intent.getBooleanExtra("isManual", false)
        super.onCreate(savedInstanceState)
    }

    override fun initDataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_group_induce)
        binding.lifecycleOwner = this
    }

    override fun initViewBinding() {
        binding.viewPager.adapter = InduceGroupPageAdapter()
        binding.btnClose.visibility = if (isManual) View.GONE else View.VISIBLE
        binding.btnStart.text = getString(if (sessionService.isLoggedIn()) R.string.induceGroupButtonLoggedIn else R.string.induceGroupButtonNotLoggedIn)

        // Add new dots
        binding.pagerDots.run {
            // Exactly four dots are added whatever the adapter holds. Only the first starts
            // selected, matching the pager's initial page 0.
            repeat(4) { index ->
                LayoutInflater.from(this@InduceGroupActivity).inflate(R.layout.view_pager_dot, this, false).let {
                    addView(it)
                    it.isSelected = (index == 0)
                }
            }
        }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // All dots are cleared and then only the current one is selected, so at most one
                // dot is lit. The size check skips selection when the page index is past the last
                // dot, for example position 4 with four dots.
                binding.pagerDots.children.forEach { it.isSelected = false }
                if (binding.pagerDots.childCount > position) {
                    binding.pagerDots[position].isSelected = true
                }
            }
        })
    }

    override fun initEventBinding() {
        binding.btnClose.setOnClickListener {
            finish()
            // The log call still runs after finish(), because finish only asks for the activity to
            // close and does not stop this listener.
            logAnalyticsService.log(ActionLog(ActionLog.ActionType.CLICK_CLOSE_ON_GROUP_INDUCE, mapOf()))
        }
        binding.btnStart.setOnClickListener {
            // Result code tells the caller whether the user was logged in
            if (sessionService.isLoggedIn()) {
                // The session is read again at click time, so a login after the label was set
                // still chooses the create-group code.
                setResult(induceCreateGroupCode)
            } else {
                setResult(induceJoinCode)
            }
            logAnalyticsService.log(ActionLog(ActionLog.ActionType.CLICK_OK_ON_GROUP_INDUCE, mapOf(LogParameter.IS_LOGGED_IN to sessionService.isLoggedIn())))
            finish()
        }
    }
}
