/*
 * Shows one child fragment at a time for the plan screen, chosen by the status LiveData of a
 * PlanViewModel shared with the parent fragment. The view model is scoped to the parent, so
 * sibling fragments under that parent see the same instance and status; requireParentFragment
 * throws if there is no parent. Each status maps to a lazily built child that is created once per
 * PlanFragment instance and reused on later status changes. The network and server error children
 * both retry by asking the view model to reload plans.
 */
package com.calrevex.mealligram.ui.calendar.plan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.SimpleFragmentContainerBinding
import com.calrevex.mealligram.ui.ErrorFragment
import com.calrevex.mealligram.ui.SimpleImageFragment

class PlanFragment : Fragment() {

    private var _binding: SimpleFragmentContainerBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private val viewModel by viewModels<PlanViewModel>(
        ownerProducer = {
            requireParentFragment()
        }
    )

    private val loadingFragment by lazy {
        SimpleImageFragment.getInstance(R.drawable.image_plan_main_loading2)
    }
    private val okFragment by lazy {
        PlanOkFragment()
    }
    private val emptyFragment by lazy {
        PlanEmptyFragment()
    }
    private val networkErrorFragment by lazy {
        ErrorFragment.getInstance(ErrorFragment.Companion.Mode.NETWORK_ERROR)
            .setOnRetryButtonClicked {
                viewModel.getPlans()
            }
    }
    private val serverErrorFragment by lazy {
        ErrorFragment.getInstance(ErrorFragment.Companion.Mode.SERVER_ERROR)
            .setOnRetryButtonClicked {
                viewModel.getPlans()
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = SimpleFragmentContainerBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpStatus()
    }

    private fun setUpStatus() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // binding is not read after it is nulled.
        viewModel.status.observe(viewLifecycleOwner) { status ->
            childFragmentManager.beginTransaction()
                .replace(
                    binding.fragmentContainer.id,
                    when(status) {
                        PlanViewModel.Status.LOADING -> loadingFragment
                        PlanViewModel.Status.EMPTY -> emptyFragment
                        PlanViewModel.Status.OK -> okFragment
                        PlanViewModel.Status.NETWORK_ERROR -> networkErrorFragment
                        PlanViewModel.Status.SERVER_ERROR -> serverErrorFragment
                    }
                )
                .commit()
        }
    }

    override fun onDestroyView() {
        // Clearing the binding drops the reference to the view hierarchy, because the fragment
        // instance can outlive its view.
        _binding = null

        super.onDestroyView()
    }
}
