/*
 * Renders a group's ranking board with two switchable lists, one ordered by score and one by score
 * change, each with a progress bar that pins the user, the group average and the other members.
 * The host calls setGroupInfo, then updateWeek, updateData and updateStatus. Sort mode, collapse
 * state and whether the speech bubble has been dismissed are saved in MealligramPreferences, so
 * they survive recreation. updateWeek stores selectedWeek and currentWeek, which changeSort reads
 * to pick the description label. Tapping a list row opens a member detail screen built from the
 * stored GroupInfo.
 */
package com.calrevex.mealligram.ui.group

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.GroupInfo
import com.calrevex.mealligram.data.model.GroupMealCoachRanking
import com.calrevex.mealligram.databinding.LayoutGroupMealCoachRankingBinding
import com.calrevex.mealligram.extension.toLocalDate
import com.calrevex.mealligram.util.DateUtils
import com.calrevex.mealligram.util.MealligramPreferences
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.Date
import kotlin.math.roundToInt
import org.koin.core.KoinComponent
import org.koin.core.inject

class GroupMealCoachRankingView : FrameLayout, KoinComponent {

    /**
     * Each constructor calls initView. Kotlin runs the property initializers below before a
     * secondary constructor's body, so pref, both adapters, selectedSort and isCollapse are ready
     * when initView reads them.
     */
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initView()
    }

    /**
     * Resolved lazily through Koin on first access, which happens while selectedSort is being
     * initialized.
     */
    private val pref: MealligramPreferences by inject()

    lateinit var binding: LayoutGroupMealCoachRankingBinding
    private var groupInfo: GroupInfo? = null

    /**
     * Both adapters share the same row-click callback. Keeping two adapters lets each list hold
     * its own items, so switching sort only toggles visibility and does not rebuild anything.
     */
    private val scoreAdapter: GroupMealCoachRankingAdapter =
        GroupMealCoachRankingAdapter { userId, nickname, groupUerId ->
            showGroupUserDetail(
                userId,
                nickname,
                groupUerId
            )
        }
    private val changesAdapter: GroupMealCoachRankingAdapter =
        GroupMealCoachRankingAdapter { userId, nickname, groupUerId ->
            showGroupUserDetail(
                userId,
                nickname,
                groupUerId
            )
        }

    /**
     * Restores the last chosen sort from the saved boolean, where true means Changes; it defaults
     * to Score otherwise.
     */
    private var selectedSort: Sort = if (pref.isGroupMealCoachRankSortChanges()) {
        Sort.Changes
    } else {
        Sort.Score
    }
    private var isCollapse: Boolean = pref.isGroupMealCoachRankCollapse()
    /**
     * Written only by updateWeek; changeSort compares it with currentWeek and finalDayCode to
     * choose its label.
     */
    private var selectedWeek: Int = 1
    /**
     * Set by updateWeek to the last non-final entry of the available weeks, or null when there is
     * none.
     */
    private var currentWeek: Int? = 1

    companion object {
        /**
         * Sentinel week number for the final ranking; it never collides with a real week because
         * real weeks start at 1.
         */
        const val finalDayCode = -999
    }

    /**
     * Inflates and attaches the layout, wires the adapters and click listeners, then applies the
     * restored sort and collapse state.
     */
    private fun initView() {
        binding = LayoutGroupMealCoachRankingBinding.inflate(
            LayoutInflater.from(context), this, true
        )

        binding.recyclerRankingScore.adapter = scoreAdapter
        binding.recyclerRankingChanges.adapter = changesAdapter

        // The bubble stays visible until the user has once switched to the Changes sort.
        binding.imageBubbleMealcoachRanking.visibility =
            if (pref.isGroupMealCoachChangesInduced()) View.GONE else View.VISIBLE

        binding.sortScoreBtn.setOnClickListener {
            // Skipping a repeat tap avoids rewriting the preference and redrawing an unchanged
            // state.
            if (selectedSort == Sort.Score) return@setOnClickListener
            selectedSort = Sort.Score
            pref.setIsGroupMealCoachRankSortChanges(false)
            changeSort()
        }

        binding.sortChangeBtn.setOnClickListener {
            if (selectedSort == Sort.Changes) return@setOnClickListener
            selectedSort = Sort.Changes
            pref.setIsGroupMealCoachRankSortChanges(true)

            // The first switch to Changes permanently dismisses the bubble by saving the induced
            // flag.
            if (binding.imageBubbleMealcoachRanking.visibility == View.VISIBLE) {
                pref.setIsGroupMealCoachChangesInduced(true)
                binding.imageBubbleMealcoachRanking.visibility = View.GONE
            }
            changeSort()
        }

        // Each tap flips the collapse state and saves the new value immediately.
        binding.rankingCollapseView.setOnClickListener {
            isCollapse = !isCollapse
            pref.setIsGroupMealCoachRankCollapse(isCollapse)
            changeCollapse()
        }

        // Applies the state loaded from preferences at construction. At this point selectedWeek is
        // still 1 and currentWeek is 1, so the label shows the current-week wording until
        // updateWeek runs.
        changeSort()
        changeCollapse()
    }

    /**
     * Shows exactly one progress view and one list for the selected sort. It also rewrites
     * scoreDesc, so it must run again whenever selectedWeek or currentWeek changes.
     */
    private fun changeSort() {
        binding.sortScoreBtn.isSelected = selectedSort == Sort.Score
        binding.sortChangeBtn.isSelected = selectedSort == Sort.Changes
        binding.progressScoreView.root.visibility =
            if (selectedSort == Sort.Score) View.VISIBLE else View.GONE
        binding.progressChangesView.root.visibility =
            if (selectedSort == Sort.Changes) View.VISIBLE else View.GONE
        binding.recyclerRankingScore.visibility =
            if (selectedSort == Sort.Score) View.VISIBLE else View.GONE
        binding.recyclerRankingChanges.visibility =
            if (selectedSort == Sort.Changes) View.VISIBLE else View.GONE
        // The label's wording order follows the sort. Final week takes priority, then the current
        // week, then a plain label for past weeks.
        binding.scoreDesc.text = if (selectedSort == Sort.Score) {
            if (selectedWeek == finalDayCode) {
                "최종 변화량 / 점수"
            } else if (currentWeek != null && currentWeek == selectedWeek) {
                "이번 주 예상 변화량 / 점수"
            } else {
                "변화량 / 점수"
            }
        } else {
            if (selectedWeek == finalDayCode) {
                "최종 점수 / 변화량"
            } else if (currentWeek != null && currentWeek == selectedWeek) {
                "이번 주 예상 점수 / 변화량"
            } else {
                "점수 / 변화량"
            }
        }
    }

    /**
     * Collapsing hides only rankingLayout; the text and its trailing icon flip between the expand
     * and fold variants.
     */
    private fun changeCollapse() {
        binding.rankingLayout.visibility = if (isCollapse) View.GONE else View.VISIBLE
        binding.collapseText.text = if (isCollapse) "전체 랭킹 보기" else "전체 랭킹 접기"
        binding.collapseText.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, if (isCollapse) R.drawable.icon_expand_down_16 else R.drawable.icon_fold_up_16, 0
        )
    }

    /**
     * Needed before row clicks, the cool-down countdown and the previous-week prompt key can use
     * group data. Without it, row clicks do nothing and the countdown falls back to zero days.
     */
    fun setGroupInfo(info: GroupInfo) {
        groupInfo = info
    }

    /**
     * Rebuilds both lists and both progress bars from one ranking snapshot. week equal to
     * finalDayCode switches divider wording and drops the bad-section dividers.
     */
    fun updateData(mealCoachRanking: GroupMealCoachRanking, week: Int) {
        binding.refreshTimeText.text =
            DateUtils.getDateString(
                Date(),
                "aa hh:mm"
            ) + " 업데이트"
        // The refresh label uses the device's current time, not a timestamp from the ranking data.
        scoreAdapter.items = (
            getScoreItems(
                mealCoachRanking.members,
                week == finalDayCode
            )
        )
        changesAdapter.items = (
            getChangesItems(
                mealCoachRanking.members,
                week,
                week == finalDayCode
            )
        )
        // Both progress views are refreshed even though only one is visible, so switching sort
        // needs no new data.
        setScoreProgressView(mealCoachRanking)
        setChangesProgressView(mealCoachRanking)
    }

    /**
     * Loading, Ok, Error and CoolDown each show their own container. Error is matched by type
     * because it carries a view model of resources; the others are compared by equality. The
     * refresh time and sort controls hide only during CoolDown.
     */
    fun updateStatus(status: GroupMealCoachRankingViewModel.MealCoachStatus) {
        binding.loadingLayout.visibility =
            if (status == GroupMealCoachRankingViewModel.MealCoachStatus.Loading) View.VISIBLE else View.GONE
        binding.dataLayout.visibility =
            if (status == GroupMealCoachRankingViewModel.MealCoachStatus.Ok) View.VISIBLE else View.GONE
        binding.errorLayout.root.visibility =
            if (status is GroupMealCoachRankingViewModel.MealCoachStatus.Error) View.VISIBLE else View.GONE
        binding.coolDownLayout.visibility =
            if (status == GroupMealCoachRankingViewModel.MealCoachStatus.CoolDown) View.VISIBLE else View.GONE
        binding.refreshTimeText.visibility =
            if (status == GroupMealCoachRankingViewModel.MealCoachStatus.CoolDown) View.GONE else View.VISIBLE
        binding.sortLayout.visibility =
            if (status == GroupMealCoachRankingViewModel.MealCoachStatus.CoolDown) View.GONE else View.VISIBLE

        //에러
        if (status is GroupMealCoachRankingViewModel.MealCoachStatus.Error) {
            // The fallback resources keep the setters supplied with a value; the optional icon,
            // message and button are then hidden below when their resource is null. The title is
            // always shown.
            binding.errorLayout.icon.setImageResource(status.viewModel.iconRes ?: R.drawable.icon_server_error_100)
            binding.errorLayout.title.setText(status.viewModel.titleRes)
            binding.errorLayout.message.setText(status.viewModel.messageRes ?: R.string.unknownError)
            binding.errorLayout.button.setText(status.viewModel.buttonTitleRes ?: R.string.unknownError)
            
            binding.errorLayout.icon.visibility = if(status.viewModel.iconRes != null) View.VISIBLE else View.GONE
            binding.errorLayout.message.visibility = if(status.viewModel.messageRes != null) View.VISIBLE else View.GONE
            binding.errorLayout.button.visibility = if(status.viewModel.buttonTitleRes != null) View.VISIBLE else View.GONE
        }

        //쿨다운
        if (status == GroupMealCoachRankingViewModel.MealCoachStatus.CoolDown) {
            // Whole days from today to the expected end date. A missing GroupInfo or end date
            // yields 0, and a past end date yields a negative count.
            val leftDay = ChronoUnit.DAYS.between(
                LocalDate.now(),
                groupInfo?.expectedEndDate?.toLocalDate() ?: LocalDate.now()
            )
            // leftDay picks the message pool, so an end date three days ahead uses the 3-day list.
            binding.coolDownText.text = getCoolDownText(leftDay.toInt(), pref.getUser()?.nickname ?: "user")
            // The banner shows one less than leftDay; an end date three days ahead reads as 2 days
            // before the final result. The bubble is hidden here without saving the dismissal.
            binding.coolDownLeftDayText.text = "\uD83D\uDEA9 최종 결과 ${leftDay-1}일 전 \uD83D\uDEA9"
            binding.imageBubbleMealcoachRanking.visibility = View.GONE
        }
    }

    /**
     * Updates the week title, day-range text, navigation buttons and previous-week prompt. It
     * stores the week last so the changeSort call at the end relabels with fresh values.
     */
    fun updateWeek(week: Int, lastWeek: Int, availableWeek: ArrayList<Int>) {
        // If week is not in availableWeek, indexOf returns -1. Next is then enabled whenever the
        // list is non-empty, and previous stays hidden.
        val showWeekMoveNext = availableWeek.indexOf(week)+1 < availableWeek.size
        val isWeekMovePrevious = availableWeek.indexOf(week) > 0
        // The latest real week is treated as "this week", ignoring the final sentinel even if it
        // comes last.
        currentWeek = availableWeek.lastOrNull { it != finalDayCode }
        if (week == finalDayCode) {
            binding.weekText.text = "최종 랭킹"
        } else if (currentWeek != null && week == currentWeek) {
            binding.weekText.text = "이번주 랭킹"
        } else {
            binding.weekText.text = "${week}주차 랭킹"
        }

        // Week 1 starts from the pre-diagnosis. The final sentinel spans up to day (lastWeek-1)*7,
        // so lastWeek 4 gives day 21. Other weeks cover seven days, so week 2 gives days 8 to 14.
        if(week == 1) {
            binding.periodText.text = "사전 진단 - 7일차"
        } else if(week == finalDayCode) {
            binding.periodText.text = "사전 진단 - ${(lastWeek-1)*7}일차"
        } else if(week == lastWeek) {
            // The last week is shorter, covering three days: lastWeek 4 gives days 22 to 24.
            binding.periodText.text = "${week*7-6} - ${week*7-4}일차"
        } else {
            binding.periodText.text = "${week*7-6} - ${week*7}일차"
        }
        // The in-progress suffix is added only when the week is the newest available entry and not
        // the final ranking.
        if (week == availableWeek.lastOrNull() && week != finalDayCode)
            binding.periodText.text = binding.periodText.text.toString() + "(진행 중)"

        binding.weekMovePreviousBtn.visibility =
            if (isWeekMovePrevious) View.VISIBLE else View.GONE
        // Next stays visible for every non-final week but is greyed out and disabled when no later
        // week exists.
        binding.weekMoveNextBtn.visibility =
            if (week != finalDayCode) View.VISIBLE else View.GONE
        binding.weekMoveNextBtn.imageTintList =
            ContextCompat.getColorStateList(
                binding.weekMoveNextBtn.context,
                if (showWeekMoveNext) R.color.gray_500 else R.color.gray_200
            )
        binding.weekMoveNextBtn.isEnabled = showWeekMoveNext

        // The prompt to view last week's final ranking shows unless the key "<groupId>_<week-1>"
        // is already in the saved set. Without GroupInfo, the id part becomes null.
        if(week != 1 && week != finalDayCode && !pref.mealCoachRankingInduceWeekIds().contains("${groupInfo?.id}_${week-1}")) {
            binding.previousWeekRankingInduceText.visibility = View.VISIBLE
            binding.previousWeekRankingInduceText.text = "${week-1}주차 최종 랭킹 보기 \uD83D\uDC48"
        } else {
            binding.previousWeekRankingInduceText.visibility = View.GONE
        }

        selectedWeek = week
        changeSort()
    }

    /**
     * Builds the score list in descending score order. A good divider follows the last member
     * scoring 80 or more, and outside the final view a bad divider precedes the first member
     * scoring 45 or less. For scores 92, 85, 60, 40, 30 the list becomes 92, 85, good, 60, bad,
     * 40, 30.
     */
    private fun getScoreItems(
        members: List<GroupMealCoachRanking.MealCoachGroupUserInfo>,
        isFinal: Boolean
    ): List<GroupMealCoachRankingType> {
        var lastUserScore: GroupMealCoachRankingType.UserScore? = null
        val items = arrayListOf<GroupMealCoachRankingType>()
        members.sortedByDescending { it.followingLevel.score }.forEachIndexed { index, groupUser ->
            val rank = index + 1
            // Tied scores share the rank of the previous entry, and the next distinct score takes
            // its position. Scores 90, 90, 80 get ranks 1, 1, 3.
            val isSame =
                index != 0 && groupUser.followingLevel.score == members.sortedByDescending { it.followingLevel.score }[index - 1].followingLevel.score
            val actualRank = if (isSame) {
                lastUserScore?.rank ?: 1
            } else {
                rank
            }
            lastUserScore = GroupMealCoachRankingType.UserScore(groupUser, actualRank, false)

            // contains, remove and indexOf find dividers by equals against a freshly built
            // instance with the same text, so the texts here and below must match exactly.
            if (groupUser.followingLevel.score <= 45 && !items.contains(
                    GroupMealCoachRankingType.DividerBad(
                        "노력이 필요해요"
                    )
                ) && !isFinal
            )
                items.add(GroupMealCoachRankingType.DividerBad("노력이 필요해요"))
            items.add(
                lastUserScore!!
            )
            // Removing and re-appending after every member scoring 80 or more leaves a single good
            // divider directly after the last such member.
            if (groupUser.followingLevel.score >= 80) {
                items.remove(
                    GroupMealCoachRankingType.DividerGood(
                        if (isFinal)
                            "명예의 전당 \uD83C\uDFC6"
                        else
                            "잘하고 있어요"
                    )
                )
                items.add(
                    GroupMealCoachRankingType.DividerGood(
                        if (isFinal)
                            "명예의 전당 \uD83C\uDFC6"
                        else
                            "잘하고 있어요"
                    )
                )
            }
        }

        // indexOf returns -1 for an absent divider. getOrNull(-2) then yields null and the
        // matching flag step is skipped.
        val lastGoodDIvIndex = items.indexOf(
            GroupMealCoachRankingType.DividerGood(
                if (isFinal)
                    "명예의 전당 \uD83C\uDFC6"
                else
                    "잘하고 있어요"
            )
        )
        val badDivIndex = items.indexOf(
            GroupMealCoachRankingType.DividerBad(
                "노력이 필요해요"
            )
        )

        val lastIndex = items.size - 1
        // A divider at index 0 also gives null here, since no member comes before it.
        val lastGoodItem = items.getOrNull(lastGoodDIvIndex - 1)
        val firstBadItem = items.getOrNull(badDivIndex - 1)
        val lastItem = items.getOrNull(lastIndex)

        // Marks the last entry before each divider and the overall last entry by rebuilding it
        // with the final argument set to true. In the example above, 85, 60 and 30 are marked.
        if (lastGoodItem is GroupMealCoachRankingType.UserScore) {
            items[lastGoodDIvIndex - 1] = GroupMealCoachRankingType.UserScore(
                lastGoodItem.userInfo,
                lastGoodItem.rank,
                true
            )
        }
        if (firstBadItem is GroupMealCoachRankingType.UserScore) {
            items[badDivIndex - 1] =
                GroupMealCoachRankingType.UserScore(firstBadItem.userInfo, firstBadItem.rank, true)
        }
        if (lastItem is GroupMealCoachRankingType.UserScore) {
            items[lastIndex] =
                GroupMealCoachRankingType.UserScore(lastItem.userInfo, lastItem.rank, true)
        }
        return items
    }

    /**
     * Mirrors getScoreItems on scoreDiff. The good divider follows the last positive change, and
     * outside the final view the bad divider precedes the first negative one. Zero changes sit
     * between the two, and ties share a rank the same way.
     */
    private fun getChangesItems(
        members: List<GroupMealCoachRanking.MealCoachGroupUserInfo>,
        week: Int,
        isFinal: Boolean
    ): List<GroupMealCoachRankingType> {
        var lastUserChanges: GroupMealCoachRankingType.UserChanges? = null
        val items = arrayListOf<GroupMealCoachRankingType>()
        members.sortedByDescending { it.scoreDiff }.forEachIndexed { index, groupUser ->
            val rank = index + 1
            val isSame =
                index != 0 && groupUser.scoreDiff == members.sortedByDescending { it.scoreDiff }[index - 1].scoreDiff
            val actualRank = if (isSame) {
                lastUserChanges?.rank ?: 1
            } else {
                rank
            }
            lastUserChanges =
                GroupMealCoachRankingType.UserChanges(groupUser, actualRank, week, false)

            // The first negative diff triggers the bad divider, so a list with no drops has no bad
            // section.
            if (groupUser.scoreDiff < 0 && !items.contains(GroupMealCoachRankingType.DividerBad("점수가 떨어졌어요"))
                && !isFinal
            ) {
                items.add(GroupMealCoachRankingType.DividerBad("점수가 떨어졌어요"))
            }
            items.add(
                lastUserChanges!!
            )
            // Zero changes never move the good divider; diffs of 5, 0, -3 give 5, good, 0, bad,
            // -3.
            if (groupUser.scoreDiff > 0) {
                items.remove(
                    GroupMealCoachRankingType.DividerGood(
                        if (isFinal)
                            "변화를 이뤄낸 사람들\uD83D\uDC4F"
                        else
                            "점수가 올랐어요"
                    )
                )
                items.add(
                    GroupMealCoachRankingType.DividerGood(
                        if (isFinal)
                            "변화를 이뤄낸 사람들\uD83D\uDC4F"
                        else
                            "점수가 올랐어요"
                    )
                )
            }
        }

        val lastGoodDIvIndex = items.indexOf(
            GroupMealCoachRankingType.DividerGood(
                if (isFinal)
                    "변화를 이뤄낸 사람들\uD83D\uDC4F"
                else
                    "점수가 올랐어요"
            )
        )
        val badDivIndex = items.indexOf(
            GroupMealCoachRankingType.DividerBad(
                "점수가 떨어졌어요"
            )
        )

        // Marks the end of each section exactly as the score list does, carrying week into the
        // rebuilt entry.
        val lastIndex = items.size - 1
        val lastGoodItem = items.getOrNull(lastGoodDIvIndex - 1)
        val firstBadItem = items.getOrNull(badDivIndex - 1)
        val lastItem = items.getOrNull(lastIndex)

        if (lastGoodItem is GroupMealCoachRankingType.UserChanges) {
            items[lastGoodDIvIndex - 1] = GroupMealCoachRankingType.UserChanges(
                lastGoodItem.userInfo,
                lastGoodItem.rank,
                lastGoodItem.week,
                true
            )
        }
        if (firstBadItem is GroupMealCoachRankingType.UserChanges) {
            items[badDivIndex - 1] =
                GroupMealCoachRankingType.UserChanges(
                    firstBadItem.userInfo,
                    firstBadItem.rank,
                    firstBadItem.week,
                    true
                )
        }
        if (lastItem is GroupMealCoachRankingType.UserChanges) {
            items[lastIndex] =
                GroupMealCoachRankingType.UserChanges(
                    lastItem.userInfo,
                    lastItem.rank,
                    lastItem.week,
                    true
                )
        }
        return items
    }

    /**
     * Maps scores onto the bar as score/100, so 0 is at the start and 100 at the end. A score of
     * 64 sets a horizontal bias of 0.64.
     */
    private fun setScoreProgressView(mealCoachRanking: GroupMealCoachRanking) {
        val totalAverage =
            mealCoachRanking.members.map { it.followingLevel.score }.average()
        val userInfo =
            mealCoachRanking.members.firstOrNull { it.isMe }

        binding.progressScoreView.myProfile.setUser(
            userInfo?.profileImageUrl,
            userInfo?.userLevel ?: 0,
            false
        )
        binding.progressScoreView.myScoreTag.text =
            "${userInfo?.followingLevel?.score?.roundToInt() ?: 0}점"
        // average() of an empty member list is NaN, which is shown as a dash instead of a number.
        binding.progressScoreView.averageTag.text =
            if (totalAverage.isNaN()) "평균 -점" else "평균 ${totalAverage.roundToInt()}점"
        // Bias changes run in a posted block on the progress bar's message queue, after the
        // current layout work.
        binding.progressScoreView.progressBar.post {
            binding.progressScoreView.progressMyGuide.layoutParams =
                (binding.progressScoreView.progressMyGuide.layoutParams as ConstraintLayout.LayoutParams).apply {
                    horizontalBias = ((userInfo?.followingLevel?.score ?: 0.0) / 100.0).toFloat()
                }
            binding.progressScoreView.progressAvgGuide.layoutParams =
                (binding.progressScoreView.progressAvgGuide.layoutParams as ConstraintLayout.LayoutParams).apply {
                    horizontalBias = ((totalAverage) / 100.0).toFloat()
                }

            // Clearing the pins first stops repeated updateData calls from stacking duplicate
            // markers.
            binding.progressScoreView.otherUserPinLayout.removeAllViews()
            mealCoachRanking.members.filter { !it.isMe }.forEach {
                otherMemberImageView(
                    binding.progressChangesView.root.context,
                    (it.followingLevel.score / 100.0).toFloat()
                ).let { binding.progressScoreView.otherUserPinLayout.addView(it) }
            }
        }
    }

    /**
     * Positions on this bar cover changes from -100 to +100. Positive averages get an explicit
     * plus sign; negative ones already carry a minus.
     */
    private fun setChangesProgressView(mealCoachRanking: GroupMealCoachRanking) {
        val totalAverage = mealCoachRanking.members.map { it.scoreDiff }.average()
        binding.progressChangesView.averageTag.text =
            if (totalAverage.isNaN()) "평균 -점"
            else if (totalAverage > 0) "평균 +${totalAverage.roundToInt()}점"
            else "평균 ${totalAverage.roundToInt()}점"
        val userInfo =
            mealCoachRanking.members.firstOrNull { it.isMe }

        // The user's change is rounded before display and placement, while the average uses its
        // unrounded value.
        val scoreDiff = userInfo?.scoreDiff?.roundToInt() ?: 0
        binding.progressChangesView.myProfile.setUser(
            userInfo?.profileImageUrl,
            userInfo?.userLevel ?: 0,
            false
        )
        binding.progressChangesView.myScoreTag.text = if (scoreDiff > 0) "+${scoreDiff}점" else "${
            scoreDiff
        }점"
        binding.progressChangesView.progressBar.post {
            binding.progressChangesView.progressMyGuide.layoutParams =
                (binding.progressChangesView.progressMyGuide.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // (scoreDiff+100)/200 maps -100 to 0, 0 to 0.5 and +20 to 0.6.
                    horizontalBias =
                        ((scoreDiff + 100) / 200.0).toFloat()
                }
            binding.progressChangesView.progressAvgGuide.layoutParams =
                (binding.progressChangesView.progressAvgGuide.layoutParams as ConstraintLayout.LayoutParams).apply {
                    horizontalBias = ((totalAverage + 100.0) / 200.0).toFloat()
                }
            binding.progressChangesView.otherUserPinLayout.removeAllViews()
            mealCoachRanking.members.filter { !it.isMe }.forEach {
                otherMemberImageView(
                    binding.progressChangesView.root.context,
                    (((it.scoreDiff + 100.0) / 200.0).toFloat())
                ).let { binding.progressChangesView.otherUserPinLayout.addView(it) }
            }
        }
    }

    /**
     * Builds a grey spot marker whose position comes only from its horizontal bias.
     */
    private fun otherMemberImageView(context: Context, bias: Float): AppCompatImageView {
        return AppCompatImageView(context).apply {
            setImageResource(R.drawable.icon_spot_lightgray_24)
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                horizontalBias = bias
                // Constraining to all four parent edges centres the marker, so horizontalBias
                // alone slides it from the start (0) to the end (1).
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            }
        }
    }

    /**
     * Opens the member detail screen with the group, user ids, nickname and a selected date.
     */
    private fun showGroupUserDetail(userId: Int, nickname: String, groupUserId: Int) {
        // Without GroupInfo the click is ignored, because the detail screen needs the group.
        val g = groupInfo ?: return
        val intent = Intent(context, GroupUserDetailActivity::class.java).apply {
            putExtra("groupInfo", g)
            putExtra("userId", userId)
            putExtra("userNickname", nickname)
            putExtra("groupUserId", groupUserId)
            // The group's end date is preferred, with today as the fallback. LocalDate goes
            // through the Serializable putExtra overload.
            putExtra(
                "selectedDate",
                (g.endDate?.toLocalDate() ?: LocalDate.now())
            )
        }
        context.startActivity(intent)
    }

    /**
     * Picks a random message from a pool chosen by days left: 2, 3, or any other count. Each call
     * can return a different line, and the user's nickname is inserted where the template uses it.
     */
    private fun getCoolDownText(leftDay: Int, nickname: String): String {
        return when(leftDay) {
            2 -> return listOf(
                "당신은 밀코치의 럭키빔\uD83C\uDF40을 맞았습니다\n오늘은 무조건 행복할 예정!",
                "세상에 단 하나뿐인\n${nickname}님을 아껴주는 하루 보내요!",
                "당신은 밀코치와 눈\uD83D\uDC40이 마주쳤습니다\n지금 기지개 한 번 켜세요",
                "멈추지 않는 한 속도는 중요하지 않아요\n밀다프 완주가 코앞이네요",
                "${nickname}님의 24일 기록을 분석한\n마지막 타이틀을 고민 중이에요",
                "${nickname}님 마지막 날까지 잘할 것 같아요\n그냥 그런 확신이 들어요",
                "모든 게 완벽하게 갖춰진 때는 없어요\n지금, 최선을 선택하는 연습을 해요"
            ).random()
            3 -> return listOf(
                "피할 수 없다면 즐겨라,\n즐길 수 없다면 익숙해져라",
                "${nickname}님의 속마음이 여기까지 들려요\n“나 오늘, 갓생산다”",
                "멈추지 않는다면 ${nickname}님을 기다리는 건,\n밀다프 완주\uD83C\uDFC6",
                "이번 주는 그냥 다\n잘 되는 한 주가 될 거예요",
                "오늘의 노력이 내일의 변화를 만들어요,\n오늘도 힘내요",
            ).random()
            else -> return listOf(
                "온 세상이 ${nickname}님을 도와요\n앞으로의 시간도 응원해요",
                "마지막은 ‘끝’이 아니라 또 다른 ‘시작’",
                "마지막을 멋지게 끝내요,\n후회 없는 하루!",
                "한 번 따라 읽어보세요\n난 멋져, 대단해, 최고야, 역시 나야!",
                "변화를 위해 노력했던 ${nickname}님을 잊지 못할 거예요",
                nickname + "님, 정말 대단한 거 알아요?\n24일 동안 기록을 쌓아오다니!",
                "다른 사람을 위해서가 아닌\n나에게 집중하며 보냈던 24일, 어땠나요?"
            ).random()
        }
    }

    /**
     * Selects which list and progress view are shown; saved as a boolean where true means Changes.
     */
    enum class Sort {
        Score, Changes
    }
}
