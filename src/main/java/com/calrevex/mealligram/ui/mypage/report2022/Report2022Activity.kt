/*
 * Shows the 2022 report screen. It binds the layout to Report2022ViewModel and pages through
 * content with an adapter that shares the same view model. Each handlePresentLink emission opens a
 * URL taken from remote config in an external viewer. The close button finishes the activity.
 */
package com.calrevex.mealligram.ui.mypage.report2022

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.ActivityReport2022Binding
import com.calrevex.mealligram.ui.MainViewModel
import com.calrevex.mealligram.ui.common.BaseActivity

class Report2022Activity : BaseActivity() {

    companion object {
        fun getIntent(context: Context) = Intent(context, Report2022Activity::class.java)
    }

    /**
     * A lateinit property, so initDataBinding must assign it before the other init methods touch
     * it, or an UninitializedPropertyAccessException is thrown.
     */
    private lateinit var binding: ActivityReport2022Binding
    private val viewModel by viewModels<Report2022ViewModel>()
    private val mainViewModel by viewModels<MainViewModel>()

    override fun initDataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_report_2022)
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        binding.lifecycleOwner = this
        binding.vm = viewModel
    }

    override fun initViewBinding() {
        binding.viewPager.adapter = Report2022Adapter(viewModel)

        viewModel.handlePresentLink.observe(
            this,
            {
                startActivity(Intent(Intent.ACTION_VIEW).apply {
                    // The URL is read from remote config at each emission, so it uses whatever
                    // values are active at tap time.
                    data = Uri.parse(Firebase.remoteConfig.getString("viral_2021_event_page_url"))
                })
            }
        )
    }

    override fun initEventBinding() {
        with(binding) {
            btnClose.setOnClickListener {
                finish()
            }
        }
    }
}
