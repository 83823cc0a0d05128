/*
 * Drives the ongoing-groups screen: a swipeable pager of the user's groups, a week-only calendar
 * limited to the current group's dates, the chat summary, a member-detail child fragment chosen by
 * group type, the invitation card, the meal coach ranking, and suggestion pagers of open and mini
 * groups with a banner. Most state lives in the activity-scoped OngoingGroupViewModel. Observers
 * registered in onCreateView against viewLifecycleOwner push its LiveData into views. User actions
 * such as swipes, date taps, pull-to-refresh and scrolling to the bottom call back into the view
 * models, which emit again. Each setup call touches binding, so the binding must be inflated
 * first.
 */
package com.calrevex.mealligram.ui.group

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Transformations
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.TedPermission
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.calrevex.mealligram.Config
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.GroupInfo
import com.calrevex.mealligram.data.model.GroupType
import com.calrevex.mealligram.databinding.FragmentOngoingGroupOkBinding
import com.calrevex.mealligram.extension.asStringDate
import com.calrevex.mealligram.extension.dpToPx
import com.calrevex.mealligram.extension.toLocalDate
import com.calrevex.mealligram.ui.DeepLinkActivity
import com.calrevex.mealligram.ui.MainViewModel
import com.calrevex.mealligram.ui.group.adapter.GroupInfoAdapter
import com.calrevex.mealligram.ui.group.adapter.GroupNewSearchItemPagerAdapter
import com.calrevex.mealligram.ui.group.adapter.GroupOpenGroupSearchItemPagerAdapter
import com.calrevex.mealligram.ui.group.chat.ChatActivity
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.CalendarUtils
import com.calrevex.mealligram.util.DateUtils
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.LogParameter
import com.calrevex.mealligram.util.MealligramPreferences
import org.koin.android.ext.android.inject
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter

class OngoingGroupOkFragment : Fragment() {

    /**
     * Assigned in onCreateView before any setup call; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentOngoingGroupOkBinding
    private lateinit var groupInfoAdapter: GroupInfoAdapter
    /**
     * Shared with the host activity and any sibling fragment that asks for it, and handed to
     * GroupInfoAdapter, so group focus and selected date are the same state across them.
     */
    private val ongoingGroupViewModel: OngoingGroupViewModel by activityViewModels()
    internal val mainViewModel: MainViewModel by activityViewModels()

    private val logAnalyticsService: LogAnalyticsService by inject()
    private val pref: MealligramPreferences by inject()

    /**
     * Fragment-scoped, so suggestion and banner data are fetched per fragment instance, unlike the
     * activity-scoped models above.
     */
    private val searchViewModel: GroupSearchViewModel by viewModels()
    private val mealCoachRankingViewModel: GroupMealCoachRankingViewModel by viewModels()
    /**
     * Remembers which banner the random pick chose, so the click handler opens the banner that is
     * on screen rather than making a second random pick.
     */
    private var shownBanner: GroupSearchViewModel.BannerData? = null

    /**
     * Lazily created once and reused, so switching between groups of the same type replaces the
     * container with the same fragment object instead of a new one.
     */
    private val linearGroupUserDetailFragment: LinearGroupUserDetailFragment by lazy {
        LinearGroupUserDetailFragment()
    }
    private val gridGroupUserDetailFragment: GridGroupUserDetailFragment by lazy {
        GridGroupUserDetailFragment()
    }

    companion object {
        val TAG = "OngoingGroupOkFragment"

        fun newInstance(): OngoingGroupOkFragment {
            return OngoingGroupOkFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated before the setup calls below, because every one of them reads binding.
        binding = FragmentOngoingGroupOkBinding.inflate(LayoutInflater.from(context), container, false)

        setupRefreshLayout()
        setupGroupsViewPager()
        setupChat()
        setupCalendar()
        setupAddingGroup()
        bindEmptyBanner()
        setupGroupUsers()
        setupInvitation()
        setupMealCoachGroupRanking()
        setupOnScrollListener()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation; the permission library reports the current grant state to
        // the listener each time.
        requestNotificationAuthorization()
    }

    private fun setupRefreshLayout() {
        // Pull-to-refresh reloads all four data sources at once: group users, the coach ranking,
        // and both suggestion lists.
        binding.swipeRefreshLayout.setOnRefreshListener {
            ongoingGroupViewModel.fetchGroupUserData()
            mealCoachRankingViewModel.refreshMealCoachRanking()
            searchViewModel.fetchFewOpenGroups()
            searchViewModel.fetchFewNewGroups()

            // The spinner is cleared right away instead of waiting for the fetches, so it only
            // acknowledges the gesture; loading state is shown by the status observers.
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    private fun setupGroupsViewPager() {
        groupInfoAdapter = GroupInfoAdapter(ongoingGroupViewModel, mainViewModel)
        binding.groupsViewPager.adapter = groupInfoAdapter
        // Keeps up to three pages on each side of the current one laid out, so nearby group cards
        // don't rebind while swiping.
        binding.groupsViewPager.offscreenPageLimit = 3
        binding.groupsViewPager.setPageTransformer(
            MarginPageTransformer(
                requireContext().dpToPx(8)
            )
        )
        // A swipe reports its position to the view model, which emits currentIndex; the observer
        // below then calls setCurrentItem with the page already shown, which ViewPager2 treats as
        // no change.
        binding.groupsViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                ongoingGroupViewModel.focusGroup(position)
            }
        })

        ongoingGroupViewModel.currentIndex.observe(viewLifecycleOwner) { index ->
            binding.groupsViewPager.setCurrentItem(index)

            // update group dots status
            binding.pagerDots.children.forEach { it.isSelected = false }
            // The bound check covers an index that arrives before the dots are rebuilt by the
            // groups observer.
            if (binding.pagerDots.childCount > index) binding.pagerDots.getChildAt(index).isSelected =
                true
        }

        // Each new group list replaces the adapter items and rebuilds the dot row, marking the dot
        // that matches currentIndex, or 0 when it has no value yet.
        ongoingGroupViewModel.groups.observe(viewLifecycleOwner) { groups ->
            groupInfoAdapter.items = groups

            // update group dots
            binding.pagerDots.removeAllViews()
            (0..groups.size).forEach { index ->
                LayoutInflater.from(context)
                    .inflate(R.layout.view_pager_dot, binding.pagerDots, false).apply {
                        binding.pagerDots.addView(this)
                        isSelected = index == (ongoingGroupViewModel.currentIndex.value ?: 0)
                    }
            }
        }
    }

    private fun setupChat() {
        // Without a current group the calendar wrapper is hidden, and the member count is left as
        // it was.
        ongoingGroupViewModel.currentGroup.observe(viewLifecycleOwner) { groupInfo ->
            binding.calendarWrapperView.visibility = if (groupInfo != null) View.VISIBLE else View.GONE

            groupInfo?.members?.size?.let { count ->
                binding.chatSummary.participating.text = "$count${getString(R.string.groupChatParticipating)}"
            }
        }

        binding.chatSummary.root.setOnClickListener {
            // Does nothing when no group is focused; otherwise the group id is passed both as text
            // and as the raw id, and the chat entry is logged after the activity starts.
            ongoingGroupViewModel.currentGroup.value?.let {
                val groupId = it.id
                startActivity(
                    ChatActivity.getIntent(
                        requireContext(),
                        groupId.toString(),
                        groupId
                    )
                )
                logAnalyticsService.log(
                    ActionLog(
                        ActionLog.ActionType.ENTER_GROUP_TALK,
                        emptyMap()
                    )
                )
            }
        }

        ongoingGroupViewModel.showChat.observe(viewLifecycleOwner) { showChat ->
            binding.chatSummary.root.visibility = if (showChat) View.VISIBLE else View.GONE
        }
    }

    private fun setupCalendar() {
        // Every date change is mirrored into MainViewModel, scrolls the calendar to that day, and
        // refreshes the header.
        ongoingGroupViewModel.selectedDate.observe(viewLifecycleOwner) { selectedDate ->
            mainViewModel.setGroupDate(selectedDate)

            binding.calendarView.scrollToCalendar(
                selectedDate.year,
                selectedDate.monthValue,
                selectedDate.dayOfMonth,
            )

            // setup calendar header
            binding.calendarHeader.btnToday.visibility = if (selectedDate == LocalDate.now()) {
                // INVISIBLE rather than GONE keeps the header layout from shifting when the today
                // button hides.
                View.INVISIBLE
            } else {
                View.VISIBLE
            }
            binding.calendarHeader.textYearMonth.text =
                selectedDate.format(DateTimeFormatter.ofPattern(getString(R.string.yyyyMonth)))
            // The library's selected calendar object is updated in place so its fields match the
            // view model's date.
            binding.calendarView.selectedCalendar?.run {
                year = selectedDate.year
                month = selectedDate.monthValue
                day = selectedDate.dayOfMonth
            }
        }

        // setup calendar view
        if (pref.isWeekStartMonday) {
            binding.calendarView.setWeekStarWithMon()
        } else {
            binding.calendarView.setWeekStarWithSun()
        }
        // setup calendar header view
        // setup day of week
        DateUtils.daysOfWeekFromLocale(pref.isWeekStartMonday).let { dayOfWeek ->
            binding.calendarHeader.layoutDayOfWeek.children.forEachIndexed { i, v ->
                (v as TextView).text = dayOfWeek[i]
            }
        }

        // setup btnToday
        binding.calendarHeader.btnToday.text = getString(R.string.today)

        binding.calendarHeader.btnToday.setOnClickListener {
            // The view model's selectedDate observer also scrolls to the date; the explicit scroll
            // here repeats it directly on tap.
            ongoingGroupViewModel.focusDate(LocalDate.now())
            binding.calendarView.scrollToCalendar(
                LocalDate.now().year,
                LocalDate.now().monthValue,
                LocalDate.now().dayOfMonth,
            )
        }

        // setup calendar layout
        binding.calendarLayout.setModeOnlyWeekView()
        // Week-only mode plus shrink keeps the calendar collapsed to a single row of days.
        binding.calendarLayout.shrink()

        // setup calendar height
        binding.calendarView.setCalendarItemHeight(requireContext().dpToPx(44))

        // setup calendar view listener
        binding.calendarView.setOnMonthChangeListener { year, month ->
            val date = YearMonth.of(year, month)
            binding.calendarHeader.textYearMonth.text =
                date.format(DateTimeFormatter.ofPattern(getString(R.string.yyyyMonth)))
        }

        // The header follows the first day of the visible week, so a week starting 30 March and
        // ending in April still shows March.
        binding.calendarView.setOnWeekChangeListener { weekCalendars ->
            val date = YearMonth.of(weekCalendars[0].year, weekCalendars[0].month)
            binding.calendarHeader.textYearMonth.text =
                date.format(DateTimeFormatter.ofPattern(getString(R.string.yyyyMonth)))
        }

        binding.calendarView.setOnCalendarInterceptListener(object :
            CalendarView.OnCalendarInterceptListener {
            // Returning true blocks selecting a day. Null input and a month of 0 are not blocked;
            // otherwise the day is blocked when the view model says it cannot be selected.
            override fun onCalendarIntercept(calendar: Calendar?): Boolean {
                val date = calendar ?: return false
                if (date.month == 0) return false

                // Builds a zero-padded ISO-style string, for example 2023, 5, 7 becomes
                // "2023-05-07", which toLocalDate then parses.
                val localDate = "%04d-%02d-%02d".format(
                    date.year,
                    date.month,
                    date.day
                ).toLocalDate()

                return !ongoingGroupViewModel.canSelectDate(localDate)
            }

            override fun onCalendarInterceptClick(calendar: Calendar?, isClick: Boolean) {}
        })

        binding.calendarView.setOnCalendarSelectListener(object :
            CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar?) {}

            override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                val date = calendar ?: return

                val localDate = "%04d-%02d-%02d".format(
                    date.year,
                    date.month,
                    date.day
                ).toLocalDate()

                // Only taps (isClick true) move focus; selections reported with isClick false
                // change nothing, so scrolls driven by the selectedDate observer cannot feed back
                // into the view model.
                when (isClick) {
                    true -> {
                        ongoingGroupViewModel.focusDate(localDate)
                    }
                    false -> {}
                }
            }
        })

        // calendar scheme data if current group changed
        ongoingGroupViewModel.currentGroup.observe(viewLifecycleOwner) { groupInfo ->
            groupInfo?.let { updateCalendarSchemeData(it) }
        }
    }

    /**
     * Marks every day DateUtils.localDateStream yields for the group's span. A group with no end
     * date is marked up to today. The map is keyed by the date's string form, so a repeated date
     * keeps only its last scheme.
     */
    private fun updateCalendarSchemeData(groupInfo: GroupInfo) {
        val schemeDate: MutableMap<String, Calendar> = mutableMapOf()
        val startDate = groupInfo.startDate.toLocalDate()
        val endDate = groupInfo.endDate?.toLocalDate() ?: LocalDate.now()

        DateUtils.localDateStream(startDate, endDate).toList().forEach { date ->
            val dateStr = date.asStringDate()
            schemeDate[dateStr] = CalendarUtils.getCalendarScheme(date)
        }

        // Clearing first keeps marks from a previously focused group off the calendar before the
        // new set is added.
        binding.calendarView.clearSchemeDate()
        binding.calendarView.addSchemeDate(schemeDate)
    }

    private fun setupAddingGroup() {
        // 국외서비스시 오픈그룹 비활성화
        binding.addNewGroup.openGroupHeader.visibility =
            if (Config.isKorea()) View.VISIBLE else View.GONE
        binding.addNewGroup.openGroupPager.root.visibility =
            if (Config.isKorea()) View.VISIBLE else View.GONE

        // The max-group notice appears from 10 groups upward; at 9 it stays hidden.
        ongoingGroupViewModel.groups.observe(viewLifecycleOwner) { groups ->
            binding.addNewGroup.layoutMaxGroup.visibility =
                if (groups.size >= 10) View.VISIBLE else View.GONE
        }

        binding.addNewGroup.showOpenGroupBtn.setOnClickListener {
            startActivity(
                GroupSearchActivity.getIntent(
                    requireContext(),
                    GroupSearchActivity.Type.OPEN
                )
            )
        }

        binding.addNewGroup.showMiniGroupBtn.setOnClickListener {
            startActivity(
                GroupSearchActivity.getIntent(
                    requireContext(),
                    GroupSearchActivity.Type.MINI
                )
            )
        }

        binding.addNewGroup.openGroupPager.viewPager.apply {
            offscreenPageLimit = 2
            setPageTransformer(MarginPageTransformer(requireContext().dpToPx(16)))
        }

        // Each emission builds a new adapter with two groups per page, so 5 open groups give pages
        // of 2, 2 and 1. Any tap inside opens the full open-group search. The pager hides when the
        // list is empty.
        searchViewModel.openGroups.observe(viewLifecycleOwner) { openGroups ->
            binding.addNewGroup.openGroupPager.viewPager.apply {
                adapter = GroupOpenGroupSearchItemPagerAdapter(
                    openGroups.chunked(2),
                    {
                        startActivity(
                            GroupSearchActivity.getIntent(
                                requireContext(),
                                GroupSearchActivity.Type.OPEN
                            )
                        )
                    }
                )
                adapter?.notifyDataSetChanged()

                visibility = if (openGroups.isNotEmpty()) View.VISIBLE else View.GONE
            }

            // update group dots status
            binding.addNewGroup.openGroupPager.pagerDots.run {
                removeAllViews()
                ((1..openGroups.chunked(2).size).forEach { index ->
                    LayoutInflater.from(this@OngoingGroupOkFragment.context).inflate(R.layout.view_pager_dot, this, false)
                        .apply {
                            addView(this)
                            isSelected =
                                index == binding.addNewGroup.openGroupPager.viewPager.currentItem
                        }
                })
            }
        }

        // Moves the selected dot with the page; the bound check covers a position that has no dot.
        binding.addNewGroup.openGroupPager.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // update group dots status
                binding.addNewGroup.openGroupPager.pagerDots.children.forEach {
                    it.isSelected = false
                }
                if (binding.addNewGroup.openGroupPager.pagerDots.childCount > position)
                    binding.addNewGroup.openGroupPager.pagerDots.getChildAt(position).isSelected =
                        true
            }
        })

        binding.addNewGroup.miniGroupPager.viewPager.apply {
            offscreenPageLimit = 2
            setPageTransformer(MarginPageTransformer(requireContext().dpToPx(16)))
        }
        // New groups are paged three at a time, so 7 groups give pages of 3, 3 and 1.
        // ongoingGroupViewModel.groups must already hold a value when this fires, since the !!
        // throws a NullPointerException otherwise.
        searchViewModel.newGroups.observe(viewLifecycleOwner) { newGroups ->
            binding.addNewGroup.miniGroupPager.viewPager.apply {
                adapter = GroupNewSearchItemPagerAdapter(
                    newGroups.chunked(3),
                    ongoingGroupViewModel.groups.value!!,
                    mainViewModel
                )
                adapter?.notifyDataSetChanged()

                visibility = if (newGroups.isNotEmpty()) View.VISIBLE else View.GONE
            }

            // update group dots status
            binding.addNewGroup.miniGroupPager.pagerDots.run {
                removeAllViews()
                ((1..newGroups.chunked(3).size).forEach { index ->
                    LayoutInflater.from(this@OngoingGroupOkFragment.context).inflate(R.layout.view_pager_dot, this, false)
                        .apply {
                            addView(this)
                            isSelected =
                                index == binding.addNewGroup.miniGroupPager.viewPager.currentItem
                        }
                })
            }
        }

        // Same dot handling as the open-group pager, applied to the mini-group dots.
        binding.addNewGroup.miniGroupPager.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // update group dots status
                binding.addNewGroup.miniGroupPager.pagerDots.children.forEach {
                    it.isSelected = false
                }
                if (binding.addNewGroup.miniGroupPager.pagerDots.childCount > position)
                    binding.addNewGroup.miniGroupPager.pagerDots.getChildAt(position).isSelected =
                        true
            }
        })
    }

    private fun bindEmptyBanner() {
        // One banner is picked at random per emission; an empty list gives null, which falls to
        // the empty branch and hides the layout.
        searchViewModel.bannerData.observe(viewLifecycleOwner) { bannerData ->
            val randomBanner = bannerData.randomOrNull()
            shownBanner = randomBanner
            when (randomBanner) {
                is GroupSearchViewModel.BannerData.Data -> {
                    // The tint set by the Loading branch is cleared first, so a real banner image
                    // is not drawn in the gray placeholder color.
                    binding.addNewGroup.bannerImage.imageTintList = null
                    Glide.with(requireContext())
                        .load(randomBanner.data.imageUrl)
                        .into(binding.addNewGroup.bannerImage)
                }
                is GroupSearchViewModel.BannerData.Loading -> {
                    // While loading, a built-in image is shown tinted gray_100 as a placeholder.
                    val tintColorList = ContextCompat.getColorStateList(requireContext(), R.color.gray_100)
                    binding.addNewGroup.bannerImage.imageTintList = tintColorList
                    binding.addNewGroup.bannerImage.setImageResource(R.drawable.image_banner_and_2022_report)
                }
                else -> {}
            }
            binding.addNewGroup.bannerLayout.visibility = if (bannerData.isEmpty()) View.GONE else View.VISIBLE
        }

        // Only a shown Data banner with a non-null pageUrl opens a deep link; Loading banners and
        // a null pick do nothing on tap.
        binding.addNewGroup.bannerImage.setOnClickListener {
            val data =
                shownBanner as? GroupSearchViewModel.BannerData.Data
            data?.data?.pageUrl?.let { pageUrl ->
                DeepLinkActivity.open(requireContext(), pageUrl)
            }
        }
    }

    /*
        그룹 유저 정보 로딩에 대한 UI 변경 및 해당 정보 관련 Fragment 갱신.
     */
    private fun setupGroupUsers() {
        // distinctUntilChanged stops repeat emissions of an equal group from replacing the child
        // fragment again. COACH and NORMAL groups share the linear list; SUPER uses the grid. The
        // when covers every GroupType as an expression, so a new enum value needs a branch here.
        // Each switch adds a back stack entry.
        Transformations.distinctUntilChanged(ongoingGroupViewModel.currentGroup)
            .observe(viewLifecycleOwner) { groupInfo ->
                groupInfo?.let { groupInfo ->
                    val transaction = childFragmentManager.beginTransaction()
                    val fragment = when (groupInfo.groupType) {
                        GroupType.COACH -> linearGroupUserDetailFragment
                        GroupType.NORMAL -> linearGroupUserDetailFragment
                        GroupType.SUPER -> gridGroupUserDetailFragment
                    }
                    transaction.replace(R.id.fragment_container, fragment)
                        .addToBackStack(null)
                        .commit()
                }
            }

        // Shows the member list only when the status is OK and switches the skeleton, error panel
        // and add-group section per status.
        ongoingGroupViewModel.usersStatus.observe(viewLifecycleOwner) { usersStatus ->
            // update ui
            binding.fragmentContainer.visibility =
                if (usersStatus == OngoingGroupViewModel.UsersStatus.OK) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            // The skeleton matches the group type, grid-style for SUPER and list-style otherwise;
            // the other skeleton is always hidden.
            if (ongoingGroupViewModel.currentGroup.value?.groupType == GroupType.SUPER) {
                binding.groupUsersLoading.root.visibility = View.GONE
                binding.superGroupUsersLoading.root.visibility =
                    if (usersStatus == OngoingGroupViewModel.UsersStatus.LOADING) View.VISIBLE else View.GONE
            } else {
                binding.superGroupUsersLoading.root.visibility = View.GONE
                binding.groupUsersLoading.root.visibility =
                    if (usersStatus == OngoingGroupViewModel.UsersStatus.LOADING) View.VISIBLE else View.GONE
            }
            // The shared error panel serves four statuses; the when below fills in its icon, texts
            // and button per status.
            binding.groupUsersError.root.visibility =
                if (usersStatus == OngoingGroupViewModel.UsersStatus.NETWORK_ERROR ||
                    usersStatus == OngoingGroupViewModel.UsersStatus.ERROR ||
                    usersStatus == OngoingGroupViewModel.UsersStatus.BLOCKED ||
                    usersStatus == OngoingGroupViewModel.UsersStatus.EMPTY_USER
                ) View.VISIBLE else View.GONE
            // The add-group section is hidden only for EMPTY_GROUP and shown for every other
            // status.
            binding.addNewGroup.root.visibility =
                if (usersStatus == OngoingGroupViewModel.UsersStatus.EMPTY_GROUP) View.GONE else View.VISIBLE

            when (usersStatus) {
                OngoingGroupViewModel.UsersStatus.LOADING -> {
                    if (ongoingGroupViewModel.currentGroup.value?.groupType == GroupType.SUPER) {
                        binding.superGroupUsersLoading.shimmerViewContainer.startShimmer()
                    } else {
                        binding.groupUsersLoading.shimmerViewContainer.startShimmer()
                    }
                }
                OngoingGroupViewModel.UsersStatus.NETWORK_ERROR -> {
                    Glide.with(requireContext())
                        .load(R.drawable.icon_network_error_100)
                        .into(binding.groupUsersError.icon)
                    binding.groupUsersError.title.setText(R.string.networkErrorTitle)
                    binding.groupUsersError.message.setText(R.string.networkErrorMessage)
                    binding.groupUsersError.button.visibility = View.VISIBLE
                    binding.groupUsersError.button.setText(R.string.refresh)
                    // Only the network error offers a retry, which reloads the group users; the
                    // listener is reset each time this status arrives.
                    binding.groupUsersError.button.setOnClickListener {
                        ongoingGroupViewModel.fetchGroupUserData()
                    }
                }
                OngoingGroupViewModel.UsersStatus.ERROR -> {
                    Glide.with(requireContext())
                        .load(R.drawable.icon_server_error_100)
                        .into(binding.groupUsersError.icon)
                    binding.groupUsersError.title.setText(R.string.serverErrorTitle)
                    binding.groupUsersError.message.setText(R.string.serverErrorMessage)
                    binding.groupUsersError.button.visibility = View.GONE
                }
                OngoingGroupViewModel.UsersStatus.BLOCKED -> {
                    Glide.with(requireContext())
                        .load(R.drawable.icon_group_date_error_100)
                        .into(binding.groupUsersError.icon)
                    binding.groupUsersError.title.setText(R.string.groupUserDateBlockErrorTitle)
                    binding.groupUsersError.message.setText(R.string.groupUserDateBlockErrorMessage)
                    binding.groupUsersError.button.visibility = View.GONE
                }
                OngoingGroupViewModel.UsersStatus.EMPTY_GROUP -> {
                    // An empty group status reloads both suggestion lists.
                    searchViewModel.fetchFewOpenGroups()
                    searchViewModel.fetchFewNewGroups()
                }
                OngoingGroupViewModel.UsersStatus.EMPTY_USER -> {
                    Glide.with(requireContext())
                        .load(R.drawable.icon_group_empty_100)
                        .into(binding.groupUsersError.icon)
                    binding.groupUsersError.title.setText(R.string.emptyGroupUserDataTitle)
                    binding.groupUsersError.message.setText(R.string.emptyGroupUserDataMessage)
                    binding.groupUsersError.button.visibility = View.GONE
                }
                else -> {}
            }
        }
    }

    private fun setupInvitation() {
        ongoingGroupViewModel.showInvitation.observe(viewLifecycleOwner) { showInvitation ->
            binding.invitation.root.visibility = if (showInvitation) View.VISIBLE else View.GONE
        }

        // invitationData destructures into token, title and code. The code is shown with a
        // "GROUP-" prefix. The share listener is replaced on each emission so it sends the latest
        // values, with a null code or title passed as an empty string.
        ongoingGroupViewModel.invitationData.observe(viewLifecycleOwner) { (token, title, code) ->
            binding.invitation.code.text = "GROUP-${code}"
            binding.invitation.btnShareCode.setOnClickListener {
                mainViewModel.showShareCodeSheet(code ?: "", title ?: "", token)
            }
        }

    }

    private fun setupMealCoachGroupRanking() {
        // The ranking view shows only for groups with a goalId. The view model is always told the
        // current group, even null, while the view itself is updated only for a non-null group.
        ongoingGroupViewModel.currentGroup.observe(viewLifecycleOwner) { groupInfo ->
            binding.mealCoachRanking.visibility = if (groupInfo?.goalId == null) View.GONE else View.VISIBLE
            mealCoachRankingViewModel.setGroupInfo(groupInfo)

            groupInfo ?: return@observe
            binding.mealCoachRanking.setGroupInfo(groupInfo)
        }

        // When the prompt for the previous week is visible, going back records
        // "<groupId>_<week-1>" in preferences, for example group 12 in week 3 stores "12_2". A
        // null week defaults to 2 and stores week 1.
        binding.mealCoachRanking.binding.weekMovePreviousBtn.setOnClickListener {
            binding.mealCoachRanking.binding.previousWeekRankingInduceText.let {
                if (it.visibility == View.VISIBLE) {
                    val currentWeek = mealCoachRankingViewModel.currentWeek.value ?: 2
                    pref.addMealCoachRankingInduceWeekIds("${mealCoachRankingViewModel.currentGroup?.id}_${currentWeek - 1}")
                }
            }
            mealCoachRankingViewModel.movePreviousWeek()
        }
        binding.mealCoachRanking.binding.weekMoveNextBtn.setOnClickListener {
            mealCoachRankingViewModel.moveNextWeek()
        }
        binding.mealCoachRanking.binding.errorLayout.button.setOnClickListener {
            mealCoachRankingViewModel.refreshMealCoachRanking()
        }
        // Tapping the prompt records the same key as the back button, then moves back one week.
        binding.mealCoachRanking.binding.previousWeekRankingInduceText.setOnClickListener {
            val currentWeek = mealCoachRankingViewModel.currentWeek.value ?: 2
            pref.addMealCoachRankingInduceWeekIds("${mealCoachRankingViewModel.currentGroup?.id}_${currentWeek - 1}")
            mealCoachRankingViewModel.movePreviousWeek()
        }

        // Data updates are drawn for the current week, or week 1 when none is set yet.
        mealCoachRankingViewModel.mealCoachData.observe(viewLifecycleOwner) { rankingData ->
            rankingData ?: return@observe

            binding.mealCoachRanking.updateData(
                rankingData,
                mealCoachRankingViewModel.currentWeek.value ?: 1
            )
        }

        // The week controls get the current week, the last week (4 when unknown) and the weeks
        // that can be opened.
        mealCoachRankingViewModel.currentWeek.observe(viewLifecycleOwner) { currentWeek ->
            currentWeek ?: return@observe
            binding.mealCoachRanking.updateWeek(
                currentWeek,
                mealCoachRankingViewModel.lastWeek ?: 4,
                mealCoachRankingViewModel.availableWeek
            )
        }

        mealCoachRankingViewModel.mealCoachStatus.observe(viewLifecycleOwner) { status ->
            status ?: return@observe
            binding.mealCoachRanking.updateStatus(status)
        }
    }

    private fun setupOnScrollListener() {
        // Fires only when scrolled exactly to the bottom, when scrollY equals content height minus
        // viewport height; a 3000 px child in an 1800 px view triggers at 1200. Only SUPER groups
        // load more members this way.
        val listener = NestedScrollView.OnScrollChangeListener { v: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
            if (scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight) {
                if (ongoingGroupViewModel.currentGroup.value?.groupType == GroupType.SUPER) {
                    ongoingGroupViewModel.fetchMoreGroupUserData()
                }
            }
        }

        binding.ongoingView.setOnScrollChangeListener(listener)

        // The bottom progress bar shows only while more members are being fetched.
        ongoingGroupViewModel.fetchingMoreStatus.observe(viewLifecycleOwner) { status ->
            binding.progressBar.visibility = if (status == OngoingGroupViewModel.FetchMoreStatus.FETCHING) View.VISIBLE else View.GONE
        }
    }

    private fun requestNotificationAuthorization() {
        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU) on; older
        // versions skip the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            TedPermission.with(requireContext())
                .setPermissionListener(object : PermissionListener {
                    override fun onPermissionGranted() {
                        // The analytics event is sent only while no status is stored yet; storing
                        // "agree" right after stops later checks from logging again.
                        if (pref.appNotiStatus() == null) {
                            logAnalyticsService.log(
                                ActionLog(
                                    ActionLog.ActionType.AGREE_ON_SYSTEM_NOTIFICATION_ALERT,
                                    mapOf(
                                        LogParameter.ORIGIN to "ongoingGroup"
                                    )
                                )
                            )
                        }
                        pref.setAppNotiStatus("agree")
                    }

                    override fun onPermissionDenied(deniedPermissions: MutableList<String>) {
                        // Same rule as the grant branch: log on first answer only, then store
                        // "disagree" so repeat denials are not logged.
                        if (pref.appNotiStatus() == null) {
                            logAnalyticsService.log(
                                ActionLog(
                                    ActionLog.ActionType.DISAGREE_ON_SYSTEM_NOTIFICATION_ALERT,
                                    mapOf(
                                        LogParameter.ORIGIN to "ongoingGroup"
                                    )
                                )
                            )
                        }
                        pref.setAppNotiStatus("disagree");
                    }
                })
                .setPermissions(Manifest.permission.POST_NOTIFICATIONS)
                .check()
        }
    }
}
