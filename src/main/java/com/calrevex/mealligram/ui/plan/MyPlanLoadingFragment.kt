/*
 * Shows the plan loading screen and keeps its notification switch in sync with the activity-scoped
 * MyPlanViewModel: user taps call togglePlanNotification, and isNotificationOn writes the value
 * back to the switch.
 */
package com.calrevex.mealligram.ui.plan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.calrevex.mealligram.databinding.FragmentMyPlanLoadingBinding

class MyPlanLoadingFragment : Fragment() {
    private var _binding: FragmentMyPlanLoadingBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!
    private val viewModel: MyPlanViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMyPlanLoadingBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.notification.setOnCheckedChangeListener { button, isChecked ->
            // Only react to changes made by the user, not to programmatic updates
            if (button.isPressed) {
                viewModel.togglePlanNotification(isChecked)
            }
        }

        // Tied to viewLifecycleOwner, so updates stop with the view. Setting isChecked here is not
        // a press, so the listener above skips it and does not call the toggle again.
        viewModel.isNotificationOn.observe(viewLifecycleOwner) {
            binding.notification.isChecked = it
        }
    }

    override fun onDestroyView() {
        // Drops the binding so the fragment does not keep the destroyed views.
        _binding = null
        super.onDestroyView()
    }
}
