/*
 * Lists groups of one of two kinds, chosen by a "TYPE" extra, with paged loading and
 * pull-to-refresh. For the MINI kind it also shows four multi-select filters. onCreate resolves
 * the kind, then bindData, bindFilter and bindEvent connect the layout to GroupSearchViewModel:
 * the screen calls searchData and searchMoreIfNeeded with isOpen derived from the kind, and
 * observes LiveData for results, loading state and each filter set. A filter button opens a
 * GroupSearchFilterSheet, and the chosen set goes back through the matching view-model setter,
 * whose LiveData then relabels the button. Tapping a group opens its preview, and the create entry
 * launches group creation and logs the click.
 */
package com.calrevex.mealligram.ui.group

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.GroupInfo
import com.calrevex.mealligram.databinding.ActivityGroupSearchBinding
import com.calrevex.mealligram.extension.dpToPx
import com.calrevex.mealligram.ui.group.adapter.GroupSearchDataAdapter
import com.calrevex.mealligram.ui.sheet.GroupSearchFilterSheet
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.LogParameter
import org.koin.android.ext.android.inject

class GroupSearchActivity: AppCompatActivity() {
    companion object {
        /**
         * The enum's name string is stored under "TYPE", and onCreate turns it back with
         * Type.valueOf, so the key and the constant names must stay the same on both sides.
         */
        fun getIntent(context: Context, type: Type): Intent {
            val intent = Intent(context, GroupSearchActivity::class.java)
            intent.putExtra("TYPE", type.name)
            return intent
        }
    }
    enum class Type {
        MINI,
        OPEN
    }
    private lateinit var binding: ActivityGroupSearchBinding
    /**
     * Assigned in onCreate before any bind method runs and read by every later listener, so the
     * bind calls must stay after that assignment.
     */
    private lateinit var type: Type
    private val viewModel: GroupSearchViewModel by viewModels()
    private val logAnalyticsService: LogAnalyticsService by inject()
    /**
     * Built on first access in bindData. Its callbacks send item taps to showGroupPreview and the
     * create entry to showCreateGroup.
     */
    private val groupAdapter by lazy {
        GroupSearchDataAdapter(callbacks = GroupSearchDataAdapter.Callbacks(
            showGroupPreview = {
                showGroupPreview(it)
            },
            createGroup = {
                showCreateGroup()
            }
        ))
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGroupSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A "TYPE" string in the saved state takes precedence over the launch extra.
        val typeString = savedInstanceState?.getString("TYPE")?:intent.getStringExtra("TYPE")
        // Without a type the screen cannot choose which search to run, so it closes, and the
        // return skips all binding so the lateinit type is never read unset.
        if (typeString == null) {
            finish()
            return
        } else {
            // valueOf throws IllegalArgumentException for a string that matches no constant.
            type = Type.valueOf(typeString)
            bindData()
            bindFilter()
            bindEvent()
        }
    }
    private fun bindData() {
        binding.header.text = when (type) {
            Type.MINI -> getString(R.string.miniGroup)
            Type.OPEN -> getString(R.string.openGroup)
        }
        binding.recyclerSearchData.adapter = groupAdapter
        // The first search is issued before observing. LiveData hands its current value to an
        // observer once it becomes active, so an early result is still shown.
        viewModel.searchData(isOpen = type == Type.OPEN)
        viewModel.searchData.observe(this) {
            // Each emission replaces the adapter's whole item list.
            groupAdapter.items = it
        }
        // Load the next page once the content bottom is within 500px of the viewport
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener {
            // Example: child bottom 3000, viewport height 1200, scrollY 1400 gives 3000 <= 3100,
            // so more is requested. The check runs on every scroll change, so the call repeats for
            // as long as the view stays inside that zone.
            if (binding.scrollView.getChildAt(0).bottom <= binding.scrollView.height + binding.scrollView.scrollY + 500) {
                viewModel.searchMoreIfNeeded(isOpen = type == Type.OPEN)
            }
        }
        viewModel.isSearchingMore.observe(this) {
            binding.loadMoreProgress.visibility = if (it) View.VISIBLE else View.GONE
        }
    }
    private fun bindFilter() {
        // Only MINI shows the filter bar. For OPEN it is hidden, yet its observers below are still
        // bound.
        binding.filterView.root.visibility = if (type == Type.MINI) View.VISIBLE else View.GONE
        binding.scrollView.header = binding.filterView.root
        
        // All four filter observers label their button the same way. An empty set shows the
        // default label and unselected state. One value shows that option's label. More values
        // show the first option plus the count of the rest through etAlGae, so three chosen gives
        // the first label with 2. Which option counts as first follows the collection's iteration
        // order.
        viewModel.bodyConditionFilter.observe(this) { value ->
            if (value.isEmpty()) {
                binding.filterView.bodyConditionFilterButton.setText(R.string.bodyConditionFilter)
                binding.filterView.bodyConditionFilterButton.isSelected = false
            } else {
                if (value.size > 1) {
                    val string = getString(value.first().localizedTextRes)
                    val textString = getString(R.string.etAlGae, string, value.size - 1)
                    binding.filterView.bodyConditionFilterButton.text = textString
                    binding.filterView.bodyConditionFilterButton.isSelected = true
                } else {
                    binding.filterView.bodyConditionFilterButton.setText(value.first().localizedTextRes)
                    binding.filterView.bodyConditionFilterButton.isSelected = true
                }
            }
        }
        viewModel.goalFilter.observe(this) { value ->
            if (value.isEmpty()) {
                binding.filterView.goalFilterButton.setText(R.string.goalFilter)
                binding.filterView.goalFilterButton.isSelected = false
            } else {
                if (value.size > 1) {
                    val string = getString(value.first().localizedTextRes)
                    val textString = getString(R.string.etAlGae, string, value.size - 1)
                    binding.filterView.goalFilterButton.text = textString
                    binding.filterView.goalFilterButton.isSelected = true
                } else {
                    binding.filterView.goalFilterButton.setText(value.first().localizedTextRes)
                    binding.filterView.goalFilterButton.isSelected = true
                }
            }
        }
        viewModel.intensityFilter.observe(this) { value ->
            if (value.isEmpty()) {
                binding.filterView.intensityFilterButton.text = getString(R.string.intensity)
                binding.filterView.intensityFilterButton.isSelected = false
            } else {
                if (value.size > 1) {
                    val string = getString(value.first().localizedTextRes)
                    val textString = getString(R.string.etAlGae, string, value.size - 1)
                    binding.filterView.intensityFilterButton.text = textString
                    binding.filterView.intensityFilterButton.isSelected = true
                } else {
                    binding.filterView.intensityFilterButton.setText(value.first().localizedTextRes)
                    binding.filterView.intensityFilterButton.isSelected = true
                }
            }
        }
        viewModel.sharedTypesFilter.observe(this) { value ->
            if (value.isEmpty()) {
                binding.filterView.sharedDataFilterButton.text = getString(R.string.sharedRecordFilter)
                binding.filterView.sharedDataFilterButton.isSelected = false
            } else {
                if (value.size > 1) {
                    val string = getString(value.first().localizedTextRes)
                    val textString = getString(R.string.etAlGae, string, value.size - 1)
                    binding.filterView.sharedDataFilterButton.text = textString
                    binding.filterView.sharedDataFilterButton.isSelected = true
                } else {
                    binding.filterView.sharedDataFilterButton.setText(value.first().localizedTextRes)
                    binding.filterView.sharedDataFilterButton.isSelected = true
                }
            }
        }
        // While the reset button is visible, 49dp of right padding is kept on the filter scroll
        // view. Otherwise the padding goes back to zero.
        viewModel.getFilterResetButtonEnabled().observe(this) { enabled ->
            binding.filterView.filterResetBtn.visibility = if (enabled) View.VISIBLE else View.GONE
            binding.filterView.filterScrollView.setPadding(0, 0, if (enabled) dpToPx(this, 49) else 0, 0)
        }
    }
    private fun bindEvent() {
        binding.btnClose.setOnClickListener { 
            finish()
        }
        binding.filterView.bodyConditionFilterButton.setOnClickListener { 
            val title = getString(R.string.bodyConditionFilter)
            val button = getString(R.string.search)
            // The sheet gets a title, an action label, every option, and a copy of the current
            // selection. orEmpty covers a LiveData that has not yet emitted a value.
            val sheet = GroupSearchFilterSheet.newInstance(
                title,
                button,
                ArrayList(GroupBodyCondition.values().toList()),
                ArrayList(viewModel.bodyConditionFilter.value.orEmpty())
            )
            sheet.setOnClickListener(object : GroupSearchFilterSheet.OnFilterClickListener<GroupBodyCondition> {
                override fun onSetFilterClick(selectedValues: Set<GroupBodyCondition>) {
                    // The view model stores the chosen set, and the bodyConditionFilter observer
                    // then relabels the button.
                    viewModel.setBodyConditionFilter(selectedValues)
                    sheet.dismiss()
                }
                override fun onClearFilterClick() {
                    // Clearing sends an empty set, which the observer shows as the default label,
                    // unselected.
                    viewModel.setBodyConditionFilter(emptySet())
                    sheet.dismiss()
                }
            })
            // The tag names this sheet in the fragment manager. Each filter button uses its own
            // tag.
            sheet.show(supportFragmentManager, "bodyCondition")
        }
        binding.filterView.goalFilterButton.setOnClickListener {
            val title = getString(R.string.goalFilter)
            val button = getString(R.string.search)
            val sheet = GroupSearchFilterSheet.newInstance(
                title,
                button,
                ArrayList(GroupGoal.values().toList()),
                ArrayList(viewModel.goalFilter.value.orEmpty())
            )
            sheet.setOnClickListener(object : GroupSearchFilterSheet.OnFilterClickListener<GroupGoal> {
                override fun onSetFilterClick(selectedValues: Set<GroupGoal>) {
                    viewModel.setGoalFilter(selectedValues)
                    sheet.dismiss()
                }
                override fun onClearFilterClick() {
                    viewModel.setGoalFilter(emptySet())
                    sheet.dismiss()
                }
            })
            sheet.show(supportFragmentManager, "goal")
        }
        binding.filterView.sharedDataFilterButton.setOnClickListener {
            val title = getString(R.string.sharedRecordFilter)
            val button = getString(R.string.search)
            val sheet = GroupSearchFilterSheet.newInstance(
                title,
                button,
                ArrayList(GroupShareType.allCases.toList()),
                ArrayList(viewModel.sharedTypesFilter.value.orEmpty())
            )
            sheet.setOnClickListener(object : GroupSearchFilterSheet.OnFilterClickListener<GroupShareType> {
                override fun onSetFilterClick(selectedValues: Set<GroupShareType>) {
                    viewModel.setSharedTypeFilter(selectedValues)
                    sheet.dismiss()
                }
                override fun onClearFilterClick() {
                    viewModel.setSharedTypeFilter(emptySet())
                    sheet.dismiss()
                }
            })
            sheet.show(supportFragmentManager, "sharedData")
        }
        binding.filterView.intensityFilterButton.setOnClickListener {
            val title = getString(R.string.intensity)
            val button = getString(R.string.search)
            val sheet = GroupSearchFilterSheet.newInstance(
                title,
                button,
                GroupIntensity.allCases,
                ArrayList(viewModel.intensityFilter.value.orEmpty())
            )
            sheet.setOnClickListener(object : GroupSearchFilterSheet.OnFilterClickListener<GroupIntensity> {
                override fun onSetFilterClick(selectedValues: Set<GroupIntensity>) {
                    viewModel.setIntensityFilter(selectedValues)
                    sheet.dismiss()
                }
                override fun onClearFilterClick() {
                    viewModel.setIntensityFilter(emptySet())
                    sheet.dismiss()
                }
            })
            sheet.show(supportFragmentManager, "intensity")
        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            // Refreshing reruns the first-page search for the current kind. The spinner is turned
            // off at once, without waiting for the result.
            viewModel.searchData(isOpen = type == Type.OPEN)
            binding.swipeRefreshLayout.isRefreshing = false
        }
        binding.filterView.filterResetBtn.setOnClickListener {
            // Only the view model is told to reset. The filter observers above update the labels,
            // and the reset button's visibility follows getFilterResetButtonEnabled.
            viewModel.resetFilter()
        }
    }
    
    private fun showCreateGroup() {
        val sheet = GroupCreateTypeBottomSheet()
        sheet.setOnChooseActionListener(object : GroupCreateTypeBottomSheet.OnChooseActionListener {
            override fun onChooseAction(isPrivate: Boolean) {
                // CreateGroupActivity receives the inverse of isPrivate as its flag.
                val intent = CreateGroupActivity.getIntent(this@GroupSearchActivity, !isPrivate)
                startActivity(intent)
                overridePendingTransition(R.anim.slide_to_bottom, R.anim.none)
                // The click is logged after the creation screen starts, with origin "group_search"
                // and the chosen privacy.
                logAnalyticsService.log(
                    ActionLog(
                        ActionLog.ActionType.CLICK_CREATE_GROUP,
                        mapOf(
                            LogParameter.ORIGIN to "group_search",
                            LogParameter.IsPrivate to isPrivate,
                        )
                    )
                )
            }
        })
        sheet.show(supportFragmentManager, "showGroupCreateTypeBottomSheet")
    }
    
    private fun showGroupPreview(info: GroupInfo) {
        val intent = Intent(this, GroupPreviewActivity::class.java)
        intent.putExtra("groupInfo", info)
        // Casting null to String? makes putExtra pick its String overload, so the preview receives
        // an explicit null passcode.
        intent.putExtra("passcode", null as String?)
        intent.putExtra("origin", "search_detail")
        startActivity(intent)
        // Uses the same enter animation as the create flow.
        overridePendingTransition(R.anim.slide_to_bottom, R.anim.none)
    }
    override fun finish() {
        // The animation override comes after super.finish, so it applies on every close, including
        // the early finish in onCreate when no type is found.
        super.finish()
        overridePendingTransition(R.anim.none, R.anim.slide_from_bottom)
    }
}
