/*
 * Shows an error screen for the survival feature: the image, title and message follow the `status`
 * of the activity-scoped `SurvivalViewModel`, and the button asks that view model to load survival
 * data again. Because the view model is shared at activity level, a status set elsewhere in the
 * activity fills this screen. The binding exists only between `onCreateView` and `onDestroyView`.
 */
package com.calrevex.mealligram.ui.survival

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.FragmentErrorBinding

@Deprecated("Use ErrorFragment")
class SurvivalErrorFragment : Fragment() {
    private var _binding: FragmentErrorBinding? = null
    /**
     * Throws if read before `onCreateView` or after `onDestroyView`, so it may only be used while
     * the view exists.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so every fragment that asks for it there sees the same instance and
     * status.
     */
    private val viewModel by activityViewModels<SurvivalViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentErrorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to the view's lifecycle, so no update reaches this block after `_binding` has been
        // cleared.
        viewModel.status.observe(viewLifecycleOwner) {
            // Any status other than the two errors leaves the screen as it already is.
            when (it) {
                SurvivalViewModel.Status.NETWORK_ERROR -> {
                    binding.image.setImageResource(R.drawable.icon_network_error_100)
                    binding.title.text = getString(R.string.networkErrorTitle)
                    binding.message.text = getString(R.string.networkErrorMessage)
                }

                SurvivalViewModel.Status.SERVER_ERROR -> {
                    binding.image.setImageResource(R.drawable.icon_server_error_100)
                    binding.title.text = getString(R.string.serverErrorTitle)
                    binding.message.text = getString(R.string.serverErrorMessage)
                }

                else -> {}
            }
        }

        binding.button.setOnClickListener {
            viewModel.getSurvival(true)
        }
    }

    override fun onDestroyView() {
        // Releases the view hierarchy, which the fragment instance may outlive.
        _binding = null
        super.onDestroyView()
    }
}
