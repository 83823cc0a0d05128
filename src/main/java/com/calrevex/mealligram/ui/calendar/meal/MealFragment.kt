/*
 * Hosts one child container that switches between an empty-state and a populated meal fragment,
 * following the status of a view model shared with the parent fragment. The view model is
 * refreshed on every resume, and each status emission commits a replace transaction into the
 * container. The binding exists only between onCreateView and onDestroyView.
 */
package com.calrevex.mealligram.ui.calendar.meal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelStoreOwner
import com.calrevex.mealligram.databinding.SimpleFragmentContainerBinding

class MealFragment: Fragment() {

    private var _binding: SimpleFragmentContainerBinding? = null
    private val binding get() = _binding!!

    /**
     * Scoped to the parent fragment so the parent shares the same instance; requireParentFragment
     * throws if this fragment has no parent.
     */
    private val viewModel: MealViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    private val emptyFragment by lazy { MealEmptyFragment() }
    private val okFragment by lazy { MealOkFragment() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = SimpleFragmentContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpStatus()
    }

    override fun onResume() {
        super.onResume()
        viewModel.refresh()
    }

    private fun setUpStatus() {
        viewModel.status.observe(viewLifecycleOwner) { status ->
            childFragmentManager.beginTransaction().apply {
                val fragment = when (status) {
                    // FIRST and EMPTY both show the empty-state child.
                    MealViewModel.Status.FIRST -> emptyFragment
                    MealViewModel.Status.EMPTY -> emptyFragment
                    MealViewModel.Status.OK -> okFragment
                }
                replace(binding.fragmentContainer.id, fragment)
            }.commit()
        }
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }
}
