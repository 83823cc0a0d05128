/*
 * Shows one of two child fragments in a single container, picked by the status of a view model
 * shared with the parent fragment. Each resume asks the view model to refresh. Each status it then
 * emits swaps the container's child.
 */
package com.calrevex.mealligram.ui.calendar.body_and_exercise

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.calrevex.mealligram.databinding.SimpleFragmentContainerBinding

class BodyAndExerciseFragment : Fragment() {
    private var _binding: SimpleFragmentContainerBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the parent fragment, so this fragment uses the parent's instance rather than its
     * own.
     */
    private val viewModel: BodyAndExerciseViewModel by viewModels(ownerProducer = { requireParentFragment() })

    // Child fragments are created once and reused for every status change
    private val emptyFragment by lazy { BodyAndExerciseEmptyFragment() }
    private val okFragment by lazy { BodyAndExerciseOkFragment() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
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

    private fun setUpStatus() = with (viewModel.status) {
        // Tied to the view lifecycle, so no replace runs after onDestroyView nulls the binding.
        observe(viewLifecycleOwner) { status ->
            childFragmentManager.beginTransaction().replace(binding.fragmentContainer.id, when (status) {
                BodyAndExerciseViewModel.Status.FIRST, BodyAndExerciseViewModel.Status.EMPTY -> emptyFragment
                BodyAndExerciseViewModel.Status.OK -> okFragment
            }).commit()
        }
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }
}
