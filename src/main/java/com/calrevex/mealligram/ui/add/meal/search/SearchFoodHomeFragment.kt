/*
 * Shows the home screen of food search, with two tabs (recently added foods and foods added by the
 * user) and an empty-state message. Food lists and the add and cancel actions live in the
 * activity-scoped SearchFoodViewModel, while the choice of tab lives in a fragment-scoped
 * SearchFoodHomeViewModel. Each list feeds its own adapter, and the selected tab decides which
 * list is visible. A MediatorLiveData merges the tab and both lists so the empty message always
 * matches the visible tab. The binding is usable only between onCreateView and onDestroyView.
 */
package com.calrevex.mealligram.ui.add.meal.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MediatorLiveData
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.UserFoodEditable
import com.calrevex.mealligram.databinding.FragmentSearchHomeBinding

class SearchFoodHomeFragment : Fragment() {

    private var _binding: FragmentSearchHomeBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView clears _binding.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so the food lists and the add and cancel calls are shared with other
     * fragments of the same activity.
     */
    internal val searchFoodViewModel: SearchFoodViewModel by activityViewModels()
    private val viewModel: SearchFoodHomeViewModel by viewModels()

    /**
     * Each adapter is built once per fragment instance and is reused when the view is recreated.
     * The two adapters differ only in the boolean flag and their Origin.
     */
    private val recentlyAddedAdapter: FoodSummaryAdapter by lazy {
        FoodSummaryAdapter(
            parentFragmentManager,
            true,
            FoodSummaryAdapter.Origin.RECENT,
            { food -> searchFoodViewModel.addFood(food) },
            { food -> searchFoodViewModel.cancelFood(food) }
        )
    }
    private val addedByMeAdapter: FoodSummaryAdapter by lazy {
        FoodSummaryAdapter(
            parentFragmentManager,
            false,
            FoodSummaryAdapter.Origin.MY,
            { food -> searchFoodViewModel.addFood(food) },
            { food -> searchFoodViewModel.cancelFood(food) }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentSearchHomeBinding.inflate(inflater, container, false).let {
        _binding = it
        it.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Custom background
        binding.addCustomBackground.setOnClickListener {
            searchFoodViewModel.makeCustomFood()
        }

        //Recently added
        binding.recentlyAdded.adapter = recentlyAddedAdapter
        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so
        // recreating the view never stacks duplicates.
        searchFoodViewModel.recentlyAdded.observe(viewLifecycleOwner) {
            recentlyAddedAdapter.foods = it
        }
        // Dates reach the recent adapter as a separate stream from its foods, so either may update
        // first.
        searchFoodViewModel.recentlyAddedDates.observe(viewLifecycleOwner) {
            recentlyAddedAdapter.foodDates = it
        }

        //Added by me
        binding.addedByMe.adapter = addedByMeAdapter
        searchFoodViewModel.addedByMe.observe(viewLifecycleOwner) {
            addedByMeAdapter.foods = it
        }


        //Tab selection
        binding.recentTab.setOnClickListener {
            viewModel.selectTab(SearchFoodHomeViewModel.Tab.RECENTLY_ADDED)
        }
        binding.addedTab.setOnClickListener {
            viewModel.selectTab(SearchFoodHomeViewModel.Tab.ADDED_BY_ME)
        }
        // Both selection flags and both visibilities are set on every change, so at most one list
        // is shown at a time.
        viewModel.selectedTab.observe(viewLifecycleOwner) { tab ->
            binding.recentTab.isSelected = tab == SearchFoodHomeViewModel.Tab.RECENTLY_ADDED
            binding.recentlyAdded.visibility =
                if (tab == SearchFoodHomeViewModel.Tab.RECENTLY_ADDED) View.VISIBLE else View.GONE
            binding.addedTab.isSelected = tab == SearchFoodHomeViewModel.Tab.ADDED_BY_ME
            binding.addedByMe.visibility =
                if (tab == SearchFoodHomeViewModel.Tab.ADDED_BY_ME) View.VISIBLE else View.GONE
        }


        //noData text
        val data =
            MediatorLiveData<Pair<SearchFoodHomeViewModel.Tab, List<UserFoodEditable>>>().apply {
                // A tab switch reads that tab's list directly, and a list that has not loaded yet
                // counts as empty. For example, switching to ADDED_BY_ME before addedByMe emits
                // gives Pair(ADDED_BY_ME, empty list), so noData shows until the list arrives.
                addSource(viewModel.selectedTab) { tab ->
                    val list = when (tab) {
                        SearchFoodHomeViewModel.Tab.RECENTLY_ADDED -> {
                            searchFoodViewModel.recentlyAdded.value
                        }

                        SearchFoodHomeViewModel.Tab.ADDED_BY_ME -> {
                            searchFoodViewModel.addedByMe.value
                        }
                    } ?: listOf<UserFoodEditable>()
                    value = Pair(tab, list)
                }
                // Updates to the list of the hidden tab are ignored, so the empty state only
                // reacts to the visible list.
                addSource(searchFoodViewModel.recentlyAdded) {
                    if (viewModel.selectedTab.value == SearchFoodHomeViewModel.Tab.RECENTLY_ADDED) {
                        value = Pair(SearchFoodHomeViewModel.Tab.RECENTLY_ADDED, it)
                    }
                }
                addSource(searchFoodViewModel.addedByMe) {
                    if (viewModel.selectedTab.value == SearchFoodHomeViewModel.Tab.ADDED_BY_ME) {
                        value = Pair(SearchFoodHomeViewModel.Tab.ADDED_BY_ME, it)
                    }
                }
            }
        // The title and description always follow the tab, even when the list is not empty; only
        // the visibility of noData depends on emptiness.
        data.observe(viewLifecycleOwner) { (tab, list) ->
            binding.noData.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            binding.noDataTitle.text = when (tab) {
                SearchFoodHomeViewModel.Tab.RECENTLY_ADDED -> getString(R.string.noRecentFoodTitle)
                SearchFoodHomeViewModel.Tab.ADDED_BY_ME -> getString(R.string.noCustomFoodTitle)
            }
            binding.noDataDesc.text = when (tab) {
                SearchFoodHomeViewModel.Tab.RECENTLY_ADDED -> getString(R.string.noRecentFoodDesc)
                SearchFoodHomeViewModel.Tab.ADDED_BY_ME -> getString(R.string.noCustomFoodDesc)
            }
        }

    }

    override fun onDestroyView() {
        // Dropping the binding here stops the fragment from holding a destroyed view tree while
        // the fragment itself lives on.
        _binding = null
        super.onDestroyView()
    }

}
