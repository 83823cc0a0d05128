/*
 * Shows the user's meal plans by starting a load in the view model and then swapping one fragment
 * into the container to match each status it publishes. Retry buttons on both error screens repeat
 * the same load, so status changes drive every screen switch.
 */
package com.calrevex.mealligram.ui.plan

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.calrevex.mealligram.databinding.ActivityMyPlanBinding
import com.calrevex.mealligram.ui.ErrorFragment

class MyPlanActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMyPlanBinding
    private val viewModel: MyPlanViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyPlanBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Runs on every onCreate, including after rotation, because the view model from
        // viewModels() outlives the activity.
        viewModel.getMyPlans()
        setUpFragments()
    }
    
    /**
     * Each fragment is built on first use and then reused, so each status maps to one instance for
     * this activity's lifetime.
     */
    private val loadingFragment by lazy { MyPlanLoadingFragment() }
    private val emptyFragment by lazy { MyPlanEmptyFragment() }
    private val myPlanFragment by lazy { MyPlanFragment() }
    private val serverErrorFragment by lazy {
        ErrorFragment.getInstance(ErrorFragment.Companion.Mode.SERVER_ERROR)
            .setOnRetryButtonClicked {
                viewModel.getMyPlans()
            }
    }
    private val networkErrorFragment by lazy {
        ErrorFragment.getInstance(ErrorFragment.Companion.Mode.NETWORK_ERROR)
            .setOnRetryButtonClicked {
                viewModel.getMyPlans()
            }
    }

    // Swaps the shown fragment whenever the loading status changes
    private fun setUpFragments() {
        // The when covers every Status, so adding a status needs a branch here.
        viewModel.status.observe(this) { newStatus ->
            supportFragmentManager.beginTransaction()
                .replace(binding.fragmentContainer.id, when(newStatus) {
                    MyPlanViewModel.Status.LOADING -> loadingFragment
                    MyPlanViewModel.Status.EMPTY -> emptyFragment
                    MyPlanViewModel.Status.OK -> myPlanFragment
                    MyPlanViewModel.Status.SERVER_ERROR -> serverErrorFragment
                    MyPlanViewModel.Status.NETWORK_ERROR -> networkErrorFragment
                })
                .commit()
        }
    }
}
