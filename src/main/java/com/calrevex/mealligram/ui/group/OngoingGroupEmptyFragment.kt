/*
 * Builds a group discovery screen: a pager of open groups shown only when Config.isKorea() is
 * true, a randomly chosen banner, a filterable list of groups that loads more as the user scrolls,
 * and buttons to enter an invitation code or create a group. Data flows one way, from
 * GroupSearchViewModel LiveData observers into the views; user actions call back into that view
 * model, which then emits new values that the same observers render. onViewCreated starts the
 * first fetches and then attaches every observer and listener. All view access goes through
 * binding, which is valid only between onCreateView and onDestroyView.
 */
package com.calrevex.mealligram.ui.group

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.calrevex.mealligram.Config
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.GroupInfo
import com.calrevex.mealligram.data.service.SessionService
import com.calrevex.mealligram.databinding.FragmentGroupEmptyBinding
import com.calrevex.mealligram.extension.dpToPx
import com.calrevex.mealligram.ui.DeepLinkActivity
import com.calrevex.mealligram.ui.common.CustomDialog
import com.calrevex.mealligram.ui.common.enums.DeepLinkInfo
import com.calrevex.mealligram.ui.group.adapter.GroupOpenGroupSearchItemPagerAdapter
import com.calrevex.mealligram.ui.group.adapter.GroupSearchDataAdapter
import com.calrevex.mealligram.ui.sheet.GroupSearchFilterSheet
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.LogParameter
import org.koin.android.ext.android.inject

class OngoingGroupEmptyFragment : Fragment() {

    private var _binding: FragmentGroupEmptyBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, so
     * listeners and observers must not outlive the view.
     */
    private val binding get() = _binding!!

    /**
     * activityViewModels shares one instance with the host activity and the other fragments in it,
     * while viewModel below is scoped to this fragment and keeps its filters and results when only
     * the view is recreated.
     */
    private val ongoingGroupViewModel by activityViewModels<OngoingGroupViewModel>()
    private val logAnalyticsService: LogAnalyticsService by inject()
    private val viewModel by viewModels<GroupSearchViewModel>()

    private val sessionService: SessionService by inject()

    /**
     * Holds the entry picked on the latest banner emission, so a tap acts on the banner that is
     * actually on screen; it is null when the emitted list was empty.
     */
    private var shownBanner: GroupSearchViewModel.BannerData? = null

    /**
     * lazy creates the adapter once per fragment instance, so it is reused when the view is
     * recreated. The first Callbacks argument handles a tapped group and the second the
     * create-group entry, so their order matters.
     */
    private val miniGroupAdapter: GroupSearchDataAdapter by lazy {
        GroupSearchDataAdapter(GroupSearchDataAdapter.Callbacks(
            { openGroupPreview(it) },
            { openCreateGroup() }
        ))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGroupEmptyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.scrollView.header = binding.filterView.root
        // The fetches start before the observers are attached; LiveData hands the latest value to
        // an observer when it subscribes, so a result that arrives early is not lost.
        viewModel.fetchFewOpenGroups()
        viewModel.searchData()

        setupRefreshLayout()
        bindGlobal()
        bindOpenGroups()
        bindBanner()
        bindMiniGroups()
        bindAction()
    }

    private fun bindGlobal() {
        // Outside Korea, the header and the whole pager layout are GONE. The openGroups observer
        // can still make the inner ViewPager2 visible, but the hidden parent keeps it off screen.
        binding.openGroupHeader.visibility = if (Config.isKorea()) View.VISIBLE else View.GONE
        binding.layoutInduceOpenGroupPager.root.visibility = if (Config.isKorea()) View.VISIBLE else View.GONE
    }

    private fun setupRefreshLayout() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            ongoingGroupViewModel.fetchGroups(true)
            viewModel.fetchFewOpenGroups()
            viewModel.searchData()
            // The spinner is cleared as soon as the requests are issued, not when they finish.
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    private fun bindBanner() {
        viewModel.bannerData.observe(viewLifecycleOwner) {
            // randomOrNull gives null for an empty list, which falls through to the empty else
            // branch and leaves the image as it was. Each emission picks again, so a refresh can
            // show a different banner.
            when (val data = it.randomOrNull().also { shown -> shownBanner = shown }) {
                is GroupSearchViewModel.BannerData.Loading -> {
                    // Loading shows a gray-tinted placeholder; the Data branch must clear the
                    // tint, or it would stay on this reused ImageView and color the loaded
                    // picture.
                    binding.bannerImage.imageTintList = ContextCompat.getColorStateList(requireContext(), R.color.gray_100)
                    binding.bannerImage.setImageResource(R.drawable.image_banner_and_2022_report)
                }
                is GroupSearchViewModel.BannerData.Data -> {
                    binding.bannerImage.imageTintList = null
                    Glide.with(requireContext())
                        .load(data.data.imageUrl)
                        .into(binding.bannerImage)
                }
                else -> {}
            }
            // Visibility depends on the whole list rather than the picked entry, so an empty list
            // hides the banner area.
            binding.bannerLayout.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        binding.bannerImage.setOnClickListener {
            // A tap opens a link only when the shown entry is a loaded Data with a non-null
            // pageUrl; otherwise it does nothing.
            val pageUrl = (shownBanner as? GroupSearchViewModel.BannerData.Data)?.data?.pageUrl
            if (pageUrl != null) {
                DeepLinkActivity.open(requireContext(), pageUrl)
            }
        }
    }

    private fun bindOpenGroups() {
        // Keeps two pages on each side of the current one laid out.
        binding.layoutInduceOpenGroupPager.viewPager.offscreenPageLimit = 2
        // Adds a 16dp gap between neighboring pages while swiping.
        binding.layoutInduceOpenGroupPager.viewPager.setPageTransformer(MarginPageTransformer(requireContext().dpToPx(16)))
        viewModel.openGroups.observe(viewLifecycleOwner) {
            // Groups are paired into pages, so 5 groups become pages of 2, 2 and 1. A new adapter
            // is built on every emission.
            binding.layoutInduceOpenGroupPager.viewPager.adapter = GroupOpenGroupSearchItemPagerAdapter(
                it.chunked(2)
            ) {
                openGroupPreview(it)
            }
            binding.layoutInduceOpenGroupPager.viewPager.adapter?.notifyDataSetChanged()
            binding.layoutInduceOpenGroupPager.viewPager.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE

            // Rebuilds the dot row with one dot per page, for example 3 dots for 5 groups, and
            // marks the dot of the page now shown.
            binding.layoutInduceOpenGroupPager.pagerDots.removeAllViews()
            (0 until it.chunked(2).size).forEach { page ->
                val pagerDotView = LayoutInflater.from(context).inflate(R.layout.view_pager_dot, binding.layoutInduceOpenGroupPager.pagerDots, false)
                binding.layoutInduceOpenGroupPager.pagerDots.addView(pagerDotView)
                pagerDotView.isSelected = page == binding.layoutInduceOpenGroupPager.viewPager.currentItem
            }
        }
        binding.layoutInduceOpenGroupPager.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Every dot is cleared before the current one is set, so exactly one dot is
                // selected whenever the position is in range. The indexing get from
                // androidx.core.view throws for a position with no child.
                binding.layoutInduceOpenGroupPager.pagerDots.children.forEach { it.isSelected = false }
                    // prevent invalid index
                    if (binding.layoutInduceOpenGroupPager.pagerDots.childCount > position) {
                        binding.layoutInduceOpenGroupPager.pagerDots[position].isSelected = true
                    }
            }
        })
        binding.seeAllOpenGroup.setOnClickListener {
            // Opens the full open-group search instead of this preview pager.
            startActivity(GroupSearchActivity.getIntent(requireContext(), GroupSearchActivity.Type.OPEN))
        }
    }

    private fun bindMiniGroups() {
        binding.recyclerSearchData.adapter = miniGroupAdapter
        viewModel.searchData.observe(viewLifecycleOwner) {
            miniGroupAdapter.items = it
        }
        // Each filter observer labels its button the same way: an empty set restores the default
        // label and unselects the button, one value shows that value's text, and more values show
        // the first value's text through R.string.etAlGae with the count of the others. For
        // example, 3 chosen values give the first value's title and 2. The "first" value follows
        // the iteration order of the emitted set.
        viewModel.bodyConditionFilter.observe(viewLifecycleOwner) {
            if (it.isEmpty()) {
                binding.filterView.bodyConditionFilterButton.setText(R.string.bodyConditionFilter)
                binding.filterView.bodyConditionFilterButton.isSelected = false
            } else {
                if (it.size > 1) {
                    val title = getString(it.first().localizedTextRes)
                    val text = getString(R.string.etAlGae, title, it.size-1)
                    binding.filterView.bodyConditionFilterButton.text = text
                    binding.filterView.bodyConditionFilterButton.isSelected = true
                } else {
                    binding.filterView.bodyConditionFilterButton.setText(it.first().localizedTextRes)
                    binding.filterView.bodyConditionFilterButton.isSelected = true
                }
            }
        }
        viewModel.goalFilter.observe(viewLifecycleOwner) {
            if (it.isEmpty()) {
                binding.filterView.goalFilterButton.setText(R.string.goalFilter)
                binding.filterView.goalFilterButton.isSelected = false
            } else {
                if (it.size > 1) {
                    val title = getString(it.first().localizedTextRes)
                    val text = getString(R.string.etAlGae, title, it.size-1)
                    binding.filterView.goalFilterButton.text = text
                    binding.filterView.goalFilterButton.isSelected = true
                } else {
                    binding.filterView.goalFilterButton.setText(it.first().localizedTextRes)
                    binding.filterView.goalFilterButton.isSelected = true
                }
            }
        }
        viewModel.intensityFilter.observe(viewLifecycleOwner) {
            if (it.isEmpty()) {
                // getString followed by assigning text gives the same result as setText with the
                // resource id used in the branches above.
                binding.filterView.intensityFilterButton.text = getString(R.string.intensity)
                binding.filterView.intensityFilterButton.isSelected = false
            } else {
                if (it.size > 1) {
                    val title = getString(it.first().localizedTextRes)
                    val text = getString(R.string.etAlGae, title, it.size-1)
                    binding.filterView.intensityFilterButton.text = text
                    binding.filterView.intensityFilterButton.isSelected = true
                } else {
                    binding.filterView.intensityFilterButton.setText(it.first().localizedTextRes)
                    binding.filterView.intensityFilterButton.isSelected = true
                }
            }
        }
        viewModel.sharedTypesFilter.observe(viewLifecycleOwner) {
            if (it.isEmpty()) {
                binding.filterView.sharedDataFilterButton.text = getString(R.string.sharedRecordFilter)
                binding.filterView.sharedDataFilterButton.isSelected = false
            } else {
                if (it.size > 1) {
                    val title = getString(it.first().localizedTextRes)
                    val text = getString(R.string.etAlGae, title, it.size-1)
                    binding.filterView.sharedDataFilterButton.text = text
                    binding.filterView.sharedDataFilterButton.isSelected = true
                } else {
                    binding.filterView.sharedDataFilterButton.setText(it.first().localizedTextRes)
                    binding.filterView.sharedDataFilterButton.isSelected = true
                }
            }
        }
        // While the reset button is visible, the filter row gets 49dp of right padding; when the
        // button is hidden, that padding is removed.
        viewModel.getFilterResetButtonEnabled().observe(viewLifecycleOwner) {
            binding.filterView.filterResetBtn.visibility = if (it) View.VISIBLE else View.GONE
            binding.filterView.filterScrollView.setPadding(0, 0, if (it) requireContext().dpToPx(49) else 0, 0)
        }
        // Shows the progress bar at the bottom while a further page of results is being loaded.
        viewModel.isSearchingMore.observe(viewLifecycleOwner) {
            binding.loadMoreProgress.visibility = if (it) View.VISIBLE else View.GONE
        }

    }

    private fun bindAction() {
        val scrollView = binding.scrollView
        // Measures, in pixels and not dp, how far the content's bottom is from the bottom of the
        // viewport. For example, with a child bottom of 3000, a height of 2000 and a scrollY of
        // 600, 3000 <= 3100 triggers a request. This runs on every scroll change inside that band,
        // so searchMoreIfNeeded is called repeatedly and must tolerate repeated calls.
        val scrollListener = ViewTreeObserver.OnScrollChangedListener {
            with(scrollView) {
                getChildAt(0).bottom.let { childBottom ->
                    if (childBottom <= height + scrollY + 500) {
                        viewModel.searchMoreIfNeeded()
                    }
                }
            }
        }
        // The attach listener only fires on future attachments, so a view that is already attached
        // is registered here directly.
        if (scrollView.isAttachedToWindow) {
            scrollView.viewTreeObserver.addOnScrollChangedListener(scrollListener)
        }
        // Adding the listener on attach and removing it on detach keeps the listener on the
        // ViewTreeObserver that belongs to the current window attachment.
        scrollView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.viewTreeObserver.addOnScrollChangedListener(scrollListener)
            }

            override fun onViewDetachedFromWindow(v: View) {
                v.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
            }
        })
        // Each filter button opens a GroupSearchFilterSheet with every option and the current
        // selection, where null is treated as empty. Apply stores the chosen set, clear stores an
        // empty set, and both dismiss the sheet. The view model's new filter value then relabels
        // the button through the observers in bindMiniGroups.
        binding.filterView.sharedDataFilterButton.setOnClickListener {
            val title = getString(R.string.sharedRecordFilter)
            val buttonText = getString(R.string.search)
            val selected = viewModel.sharedTypesFilter.value

            val sheet = GroupSearchFilterSheet.newInstance(
                title, buttonText,
                ArrayList(GroupShareType.allCases.toList()),
                ArrayList(selected ?: emptySet())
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
            // The tag names the sheet in the parent fragment manager; each filter uses its own
            // tag.
            sheet.show(parentFragmentManager, "sharedData")
        }
        binding.filterView.bodyConditionFilterButton.setOnClickListener {
            val title = getString(R.string.bodyConditionFilter)
            val buttonText = getString(R.string.search)
            val selected = viewModel.bodyConditionFilter.value

            val sheet = GroupSearchFilterSheet.newInstance(
                title, buttonText,
                ArrayList(GroupBodyCondition.values().toList()),
                ArrayList(selected ?: emptySet())
            )
            sheet.setOnClickListener(object : GroupSearchFilterSheet.OnFilterClickListener<GroupBodyCondition> {
                override fun onSetFilterClick(selectedValues: Set<GroupBodyCondition>) {
                    viewModel.setBodyConditionFilter(selectedValues)
                    sheet.dismiss()
                }

                override fun onClearFilterClick() {
                    viewModel.setBodyConditionFilter(emptySet())
                    sheet.dismiss()
                }
            })
            sheet.show(parentFragmentManager, "bodyCondition")
        }
        binding.filterView.goalFilterButton.setOnClickListener {
            val title = getString(R.string.goalFilter)
            val buttonText = getString(R.string.search)
            val selected = viewModel.goalFilter.value

            val sheet = GroupSearchFilterSheet.newInstance(
                title, buttonText,
                ArrayList(GroupGoal.values().toList()),
                ArrayList(selected ?: emptySet())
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
            sheet.show(parentFragmentManager, "goal")
        }
        binding.filterView.intensityFilterButton.setOnClickListener {
            val title = getString(R.string.intensity)
            val buttonText = getString(R.string.search)
            val selected = viewModel.intensityFilter.value

            // GroupIntensity.allCases is passed as is, unlike the other option lists, which are
            // copied into a new ArrayList.
            val sheet = GroupSearchFilterSheet.newInstance(
                title, buttonText,
                GroupIntensity.allCases,
                ArrayList(selected ?: emptySet())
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
            sheet.show(parentFragmentManager, "intensity")
        }
        binding.filterView.filterResetBtn.setOnClickListener {
            // Clears every filter at once; the four filter observers then restore their default
            // labels.
            viewModel.resetFilter()
        }

        binding.enterInvitationCode.setOnClickListener {
            // Joining by invitation code is handled entirely by FindGroupActivity.
            startActivity(Intent(requireContext(), FindGroupActivity::class.java))
        }
        binding.createGroup.setOnClickListener {
            openCreateGroup()
        }
    }

    /**
     * The cast to String? is needed because a bare null is ambiguous among Intent.putExtra
     * overloads; it picks the String overload so that "passcode" is stored as an explicit null.
     * The "origin" value tells the preview screen where it was opened from.
     */
    private fun openGroupPreview(groupInfo: GroupInfo) =
        startActivity(Intent(requireContext(), GroupPreviewActivity::class.java).apply {
            putExtra("groupInfo", groupInfo)
            putExtra("passcode", null as String?)

            putExtra("origin", "search_main")
        })

    private fun openCreateGroup() {
        // Logged-in users choose between private and public; anyone else gets a dialog whose
        // register button opens DeepLinkActivity with the JOIN deep link.
        if (sessionService.isLoggedIn()) {
            GroupCreateTypeBottomSheet().apply {
                setOnChooseActionListener(object : GroupCreateTypeBottomSheet.OnChooseActionListener {
                    override fun onChooseAction(isPrivate: Boolean) {
                        // The calls are qualified with this@OngoingGroupEmptyFragment because
                        // inside apply the receiver is the bottom sheet, itself a Fragment.
                        // Unqualified startActivity, requireContext and parentFragmentManager
                        // would resolve to the sheet. The activity receives !isPrivate, the
                        // inverse of the choice, while the log records isPrivate as chosen.
                        this@OngoingGroupEmptyFragment.startActivity(
                            CreateGroupActivity.getIntent(this@OngoingGroupEmptyFragment.requireContext(), !isPrivate))
                        logAnalyticsService.log(ActionLog(
                            ActionLog.ActionType.CLICK_CREATE_GROUP,
                            mapOf(LogParameter.ORIGIN to "group_empty",
                                LogParameter.IsPrivate to isPrivate)
                        ))
                    }
                })
                // Shown through this fragment's parent fragment manager, like the filter sheets.
                show(this@OngoingGroupEmptyFragment.parentFragmentManager, "showGroupCreateTypeBottomSheet")

            }
        } else {
            CustomDialog(requireContext())
                .setTitle(R.string.groupNeedLoginTitle)
                .setLeftButton(R.string.notNow)
                .setRightButton(R.string.registerNow) {
                    startActivity(Intent(requireContext(), DeepLinkActivity::class.java).apply {
                        data = DeepLinkInfo.JOIN.getBaseDeepLinkUri(requireContext())
                    })
                }
                .setMessage(R.string.groupNeedLoginMessage)
                .show()
        }
    }

    override fun onDestroyView() {
        // The binding is cleared before super so that the fragment, which can outlive its view, no
        // longer references the destroyed view hierarchy. Any later read through binding throws.
        _binding = null
        super.onDestroyView()
    }
}
