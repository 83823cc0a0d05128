/*
 * Hosts a single child fragment and swaps it to match the status published by a view model shared
 * with the activity. When the view is created it shows the loading image first, then observes
 * status for the life of the view and replaces the child on each value. Each child is built lazily
 * once per fragment instance and reused on later status changes. Both error screens retry by
 * calling fetchGroups(true).
 */
package com.calrevex.mealligram.ui.group

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.SimpleFragmentContainerBinding
import com.calrevex.mealligram.ui.ErrorFragment
import com.calrevex.mealligram.ui.SimpleImageFragment

class OngoingGroupFragment : Fragment() {

    private var _binding: SimpleFragmentContainerBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so the status survives this fragment's view being rebuilt and is
     * shared with other fragments of that activity.
     */
    internal val viewModel: OngoingGroupViewModel by activityViewModels()

    private val loadingFragment by lazy {
        SimpleImageFragment.getInstance(R.drawable.image_group_loading_617)
    }
    private val okFragment by lazy { OngoingGroupOkFragment() }
    private val emptyFragment by lazy { OngoingGroupEmptyFragment() }
    private val networkErrorFragment by lazy {
        ErrorFragment.getInstance(ErrorFragment.Companion.Mode.NETWORK_ERROR).setOnRetryButtonClicked {
            viewModel.fetchGroups(true)
        }
    }
    private val serverErrorFragment by lazy {
        ErrorFragment.getInstance(ErrorFragment.Companion.Mode.SERVER_ERROR).setOnRetryButtonClicked {
            viewModel.fetchGroups(true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = SimpleFragmentContainerBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpStatus()
    }

    private fun setUpStatus() {
        // Shows the loading screen before the observer receives its first status.
        childFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, loadingFragment)
            .commit()
        viewModel.status.observe(viewLifecycleOwner) { status ->
            childFragmentManager.beginTransaction()
                .replace(binding.fragmentContainer.id, when (status) {
                    // A null status gets the same screen as ERROR.
                    null -> serverErrorFragment
                    OngoingGroupViewModel.Status.LOADING -> loadingFragment
                    OngoingGroupViewModel.Status.EMPTY -> emptyFragment
                    OngoingGroupViewModel.Status.OK -> okFragment
                    OngoingGroupViewModel.Status.NETWORK_ERROR -> networkErrorFragment
                    OngoingGroupViewModel.Status.ERROR -> serverErrorFragment
                })
                .commit()
        }
    }

    override fun onDestroyView() {
        // Dropped so the fragment holds no views after they are destroyed.
        _binding = null
        super.onDestroyView()
    }
}
