/*
 * Shows the finished-group list inside a parent fragment, reading its state from a view model that
 * it shares through that parent. Two LiveData observers drive the views: the loading flag swaps
 * the spinner image against the list and the empty placeholder, and the group list feeds the
 * adapter and decides between list and placeholder. The binding exists only between onCreateView
 * and onDestroyView, so every view access must fall inside that window.
 */
package com.calrevex.mealligram.ui.group

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.FragmentFinishedGroupBinding
import com.calrevex.mealligram.ui.MainViewModel
import com.calrevex.mealligram.ui.group.adapter.GroupFinishedAdapter

class FinishedGroupFragment : Fragment() {

    private var _binding: FragmentFinishedGroupBinding? = null
    /**
     * Throws if read outside the view's lifetime, for example from a callback that outlives the
     * view.
     */
    private val binding: FragmentFinishedGroupBinding get() = _binding!!

    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Scoped to the parent fragment, so every child of that parent gets the same instance and
     * shares its loading and list state.
     */
    private val finishedGroupViewModel: FinishedGroupViewModel by viewModels({ requireParentFragment() })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_finished_group,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner so updates stop once the view is destroyed, before _binding
        // is set to null.
        finishedGroupViewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            binding.empty.visibility = if (!isLoading) View.VISIBLE else View.GONE
            binding.recyclerFinished.visibility = if (!isLoading) View.VISIBLE else View.GONE
            binding.loading.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
        val adapter = GroupFinishedAdapter(mainViewModel)
        binding.recyclerFinished.adapter = adapter

        // The view model clears loading before it sets the list, so after each successful load
        // this observer sets the placeholder and list visibility last; a two-item list leaves the
        // placeholder GONE and the list VISIBLE.
        finishedGroupViewModel.finishedGroups.observe(viewLifecycleOwner) { finishedGroups ->
            binding.empty.visibility = if (finishedGroups.isEmpty()) View.VISIBLE else View.GONE
            binding.recyclerFinished.visibility = if (finishedGroups.isNotEmpty()) View.VISIBLE else View.GONE

            adapter.items = finishedGroups
        }

    }

    override fun onResume() {
        super.onResume()
        // Masks uiMode down to its night bits so that only the night setting picks the loading
        // image.
        val isDark =
            requireContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        Glide.with(this)
            .load(if (isDark) R.drawable.image_group_finished_list_loading_left_dark_561 else R.drawable.image_group_finished_list_loading_left_561)
            .into(binding.loading)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
