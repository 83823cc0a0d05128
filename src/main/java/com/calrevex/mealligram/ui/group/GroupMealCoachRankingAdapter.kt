/*
 * Renders a group ranking list in which "good" and "bad" divider rows are mixed with two kinds of
 * user rows: change rows that compare the current, previous and pre-survey levels, and score rows
 * that show a single score bar. Everything is driven by the items list. getItemViewType maps each
 * item subtype to a ViewType ordinal, onCreateViewHolder inflates the matching binding and
 * attaches the click handler, and onBindViewHolder passes the item's fields to the holder. Change
 * rows place their three bar markers in a delayed runnable, because the spacing depends on the
 * bar's measured width. A click on any user row reports that row's userId, nickname and
 * groupUserId through onUserClicked.
 */
package com.calrevex.mealligram.ui.group

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.GroupMealCoachRanking
import com.calrevex.mealligram.databinding.ItemDayListMealBinding
import com.calrevex.mealligram.databinding.ItemGroupMealCoachRankingBadDividerBinding
import com.calrevex.mealligram.databinding.ItemGroupMealCoachRankingChangeBinding
import com.calrevex.mealligram.databinding.ItemGroupMealCoachRankingGoodDividerBinding
import com.calrevex.mealligram.databinding.ItemGroupMealCoachRankingScoreBinding
import com.calrevex.mealligram.extension.pxToDp
import com.calrevex.mealligram.extension.setTextColorRes
import com.calrevex.mealligram.ui.common.MealViewHolder
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * onUserClicked is invoked only from the two user-row click listeners set up in
 * onCreateViewHolder. Divider rows never trigger it.
 */
class GroupMealCoachRankingAdapter(val onUserClicked: (userId: Int, nickname: String, groupUserId: Int) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a new list replaces the whole data set and does not diff it. Callers must pass a
     * new list rather than mutate the old one, because only this setter triggers a refresh.
     */
    var items: List<GroupMealCoachRankingType> = listOf()
        set(value) {
            field = value
            // Every visible row is rebound after a replacement. No per-item animations run, since
            // no change ranges are reported.
            notifyDataSetChanged()
        }

    /**
     * The ordinals of these constants serve as the integer view types. getItemViewType and
     * onCreateViewHolder both compare against ordinal, so reordering the constants keeps them
     * consistent with each other.
     */
    enum class ViewType {
        DividerGood,
        DividerBad,
        UserChanges,
        UserScore
    }
    /**
     * The holder's text is filled in directly by onBindViewHolder from the item's text resource.
     * The holder has no bind method of its own.
     */
    class GroupMealCoachRankingDividerGoodViewHolder(val binding: ItemGroupMealCoachRankingGoodDividerBinding) :
        RecyclerView.ViewHolder(binding.root)

    class GroupMealCoachRankingDividerBadViewHolder(val binding: ItemGroupMealCoachRankingBadDividerBinding) :
        RecyclerView.ViewHolder(binding.root)

    class GroupMealCoachRankingUserChangesViewHolder(val binding: ItemGroupMealCoachRankingChangeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * rank and isLastItem come from the list item rather than from the adapter position, so
         * the caller decides the numbering and which row drops its bottom line.
         */
        fun bind(rank: Int, userInfo: GroupMealCoachRanking.MealCoachGroupUserInfo, week: Int, isLastItem: Boolean) {
            with(binding) {
                rankText.text = rank.toString()
                nicknameText.text = userInfo.nickname
                profileView.setUser(userInfo.profileImageUrl, userInfo.userLevel, false)

                // The current user's row gets the gray_100 background and every other row gets
                // light. The three badge views below repeat the same choice so that their
                // backgrounds match the row.
                root.setBackgroundColor(
                    ContextCompat.getColor(
                        root.context,
                        if (userInfo.isMe) {
                            R.color.gray_100
                        } else {
                            R.color.light
                        }
                    )
                )

                badgePrev.setBackgroundColor(
                    ContextCompat.getColor(
                        root.context,
                        if (userInfo.isMe) {
                            R.color.gray_100
                        } else {
                            R.color.light
                        }
                    )
                )

                badgeCurrent.setBackgroundColor(
                    ContextCompat.getColor(
                        root.context,
                        if (userInfo.isMe) {
                            R.color.gray_100
                        } else {
                            R.color.light
                        }
                    )
                )

                badgePreSurvey.setBackgroundColor(
                    ContextCompat.getColor(
                        root.context,
                        if (userInfo.isMe) {
                            R.color.gray_100
                        } else {
                            R.color.light
                        }
                    )
                )

                // The rounded score is used both for the label and, later, as the current marker
                // position. The marker therefore sits on a whole number even when the underlying
                // score is fractional.
                val newScore = userInfo.followingLevel.score
                val newScoreInt = newScore.roundToInt()

                scoreText.text = "${newScoreInt}점"

                // The label shows the rounded difference, but the colour and icon test the raw
                // double. For example, scoreDiff -0.3 reads "0" yet is drawn pink with a down
                // triangle, and only exactly 0.0 gets gray and the minus icon.
                scoreChangeText.text = "${userInfo.scoreDiff.roundToInt()}점"
                scoreChangeText.setTextColorRes(
                    if (userInfo.scoreDiff > 0) {
                        R.color.sub_blue_700
                    } else if (userInfo.scoreDiff == 0.0) {
                        R.color.gray_500
                    } else {
                        R.color.pink_300
                    }
                )

                scoreChangeImage.setImageResource(
                    if (userInfo.scoreDiff > 0) {
                        R.drawable.icon_triangle_up_8
                    } else if (userInfo.scoreDiff == 0.0) {
                        R.drawable.icon_minus_8
                    } else {
                        R.drawable.icon_triangle_down_8
                    }
                )

                // The week values 1 and -999 both select the current case. In that case the
                // "previous" badge and marker show the pre-survey level instead of last week's
                // level, and the separate pre-survey badge is hidden.
                val isCurrent = week == 1 || week == -999
                // badgePrev hides when previousLevel is null, except in the current-week case
                // where it shows the pre-survey badge.
                badgePrev.isVisible = isCurrent || userInfo.previousLevel != null
                // The extra pre-survey badge and its tag appear only on the current user's row,
                // and only outside the current case.
                badgePreSurvey.isVisible = !isCurrent && userInfo.isMe
                badgePreSurveyTag.isVisible = !isCurrent && userInfo.isMe

                // The previous-badge tag text switches between two labels depending on isCurrent.
                // Like the current tag, it is shown only on the viewer's own row.
                badgePrevTag.isVisible = userInfo.isMe
                badgePrevTag.text = if (isCurrent) "사전 진단" else "지난주"

                badgeCurrentTag.isVisible = userInfo.isMe

                // Exactly one of the two change bars is visible. A zero difference counts as
                // positive.
                progressChangesPositive.isVisible = userInfo.scoreDiff >= 0
                progressChangesNegative.isVisible = userInfo.scoreDiff < 0

                badgeCurrent.setImageResource(userInfo.followingLevel.reportBadge16())
                // When previousLevel is null outside the current case, a fixed icon is still
                // assigned, although the visibility rule above hides the badge then.
                badgePrev.setImageResource(
                    if (isCurrent) {
                        userInfo.preSurveyLevel.reportBadge16()
                    } else {
                        userInfo.previousLevel?.reportBadge16()
                            ?: R.drawable.icon_weekly_f_16
                    }
                )
                badgePreSurvey.setImageResource(userInfo.preSurveyLevel.reportBadge16())

                // isInvisible keeps the divider's space in the layout, so the last row keeps the
                // same height as the others.
                bottomLine.isInvisible = isLastItem

                // getAdjustedRatio reads progressBg.width, which is zero until the view has been
                // laid out. The marker placement is therefore posted 100 ms later instead of
                // running inline during bind.
                binding.progressBg.postDelayed({
                    // The argument order is current, previous, pre-survey. In the current case the
                    // previous slot carries the pre-survey score and the pre-survey slot is 0.0.
                    // Outside it, a missing previous level becomes 0.0.
                    val (current, prev, preSurvey) = getAdjustedRatio(
                        newScoreInt.toDouble(),
                        if (isCurrent) {
                            userInfo.preSurveyLevel.score
                        } else {
                            userInfo.previousLevel?.score ?: 0.0
                        },
                        if (isCurrent) 0.0 else userInfo.preSurveyLevel.score
                    )

                    binding.progressCurrentGuide.layoutParams =
                        (binding.progressCurrentGuide.layoutParams as ConstraintLayout.LayoutParams)
                            .apply {
                                // Each guide's horizontal bias is its score divided by 100, so a
                                // score of 73 places the guide at bias 0.73 across its constrained
                                // span.
                                horizontalBias = (current / 100.0).toFloat()
                            }

                    binding.progressPreviousGuide.layoutParams =
                        (binding.progressPreviousGuide.layoutParams as ConstraintLayout.LayoutParams)
                            .apply {
                                horizontalBias = (prev / 100.0).toFloat()
                            }

                    binding.progressPreSurveyGuide.layoutParams =
                        (binding.progressPreSurveyGuide.layoutParams as ConstraintLayout.LayoutParams)
                            .apply {
                                horizontalBias = (preSurvey / 100.0).toFloat()
                            }
                }, 100L)
            }
        }

        // Spreads the three progress markers apart so that markers lying too close together don't overlap.
        private fun getAdjustedRatio(ratioCurrent: Double, ratioPrevious: Double, ratioPreSurvey: Double): Triple<Double, Double, Double> {
            var current = ratioCurrent
            var prev = ratioPrevious
            var preSurvey = ratioPreSurvey

            // These convert 16 dp and 8 dp into percentage points of the bar, after subtracting 16
            // dp from its width. A bar 216 dp wide gives 100 / 200 * 16 = 8.0 points for width16dp
            // and 4.0 points for width8dp.
            val width16dp = 100.0 / (binding.progressBg.width.pxToDp(binding.root.context) - 16f) * 16.0
            val width8dp = 100.0 / (binding.progressBg.width.pxToDp(binding.root.context) - 16f) * 8.0

            // All three differences are taken from the unadjusted inputs, so moving one pair apart
            // never feeds back into the checks.
            val currentAndPreviousDiff = ratioCurrent - ratioPrevious
            val previousAndPreSurveyDiff = ratioPrevious - ratioPreSurvey
            val currentAndPreSurveyDiff = ratioCurrent - ratioPreSurvey

            // This branch is taken when at least two of the three pairs lie within 16 dp of each
            // other, which means all three markers form one cluster.
            if ((abs(currentAndPreviousDiff) < width16dp && abs(previousAndPreSurveyDiff) < width16dp) ||
                (abs(previousAndPreSurveyDiff) < width16dp && abs(currentAndPreSurveyDiff) < width16dp) ||
                (abs(currentAndPreviousDiff) < width16dp && abs(currentAndPreSurveyDiff) < width16dp)
            ) {
                // The cluster is re-spread symmetrically around its mean. The lowest input goes 16
                // dp below the mean, the middle input sits on it, and the highest goes 16 dp above
                // it, so the original order is kept. With current 50, previous 52, pre-survey 54
                // and width16dp 8, the mean is 52 and the results are 44, 52 and 60.
                val middle = listOf(ratioCurrent, ratioPrevious, ratioPreSurvey).average()

                // This first tests whether pre-survey is the smallest value, then whether previous
                // is, and otherwise treats current as the smallest. Ties resolve toward the
                // earlier test.
                if (ratioPreSurvey <= ratioPrevious && ratioPreSurvey <= ratioCurrent) {
                    if (ratioPrevious <= ratioCurrent) {
                        current = middle + width16dp
                        prev = middle
                        preSurvey = middle - width16dp
                    } else {
                        current = middle
                        prev = middle + width16dp
                        preSurvey = middle - width16dp
                    }
                } else if (ratioPrevious <= ratioPreSurvey && ratioPrevious <= ratioCurrent) {
                    if (ratioPreSurvey <= ratioCurrent) {
                        current = middle + width16dp
                        prev = middle - width16dp
                        preSurvey = middle
                    } else {
                        current = middle
                        prev = middle - width16dp
                        preSurvey = middle + width16dp
                    }
                } else {
                    if (ratioPreSurvey <= ratioPrevious) {
                        current = middle - width16dp
                        prev = middle + width16dp
                        preSurvey = middle
                    } else {
                        current = middle - width16dp
                        prev = middle
                        preSurvey = middle + width16dp
                    }
                }
            } else {
                // Only one close pair is possible here. Those two markers are moved 8 dp each way
                // from their midpoint, ending 16 dp apart, while the third marker keeps its input
                // value.
                if (abs(currentAndPreviousDiff) < width16dp) {
                    val middle = listOf(ratioCurrent, ratioPrevious).average()
                    // With current 50, previous 52, pre-survey 70 and width8dp 4, the midpoint is
                    // 51. Current is smaller, so current becomes 47 and previous becomes 55, and
                    // pre-survey stays at 70.
                    current = middle + width8dp * (if (ratioCurrent < ratioPrevious) -1 else 1)
                    prev = middle + width8dp * (if (ratioCurrent < ratioPrevious) 1 else -1)
                } else if (abs(previousAndPreSurveyDiff) < width16dp) {
                    val middle = listOf(ratioPrevious, ratioPreSurvey).average()
                    current = ratioCurrent
                    prev = middle + width8dp * (if (ratioPrevious < ratioPreSurvey) -1 else 1)
                    preSurvey = middle + width8dp * (if (ratioPrevious < ratioPreSurvey) 1 else -1)
                } else if (abs(currentAndPreSurveyDiff) < width16dp) {
                    val middle = listOf(ratioCurrent, ratioPreSurvey).average()
                    current = middle + width8dp * (if (ratioCurrent < ratioPreSurvey) -1 else 1)
                    preSurvey = middle + width8dp * (if (ratioCurrent < ratioPreSurvey) 1 else -1)
                }
            }

            // If no pair is closer than 16 dp, the inputs are returned unchanged, in the same
            // current, previous, pre-survey order that the caller destructures.
            return Triple(current, prev, preSurvey)
        }
    }

    /**
     * The score row shows only the current score, as one progress bar with a badge riding on it,
     * plus the same change label and icon that change rows use.
     */
    class GroupMealCoachRankingUserScoreViewHolder(val binding: ItemGroupMealCoachRankingScoreBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(rank: Int, userInfo: GroupMealCoachRanking.MealCoachGroupUserInfo, isLastItem: Boolean) {
            with(binding) {
                rankText.text = rank.toString()
                nicknameText.text = userInfo.nickname
                profileView.setUser(userInfo.profileImageUrl, userInfo.userLevel, false)

                root.setBackgroundColor(
                    ContextCompat.getColor(
                        root.context,
                        if (userInfo.isMe) {
                            R.color.gray_100
                        } else {
                            R.color.light
                        }
                    )
                )

                badge.setBackgroundColor(
                    ContextCompat.getColor(
                        root.context,
                        if (userInfo.isMe) {
                            R.color.gray_100
                        } else {
                            R.color.light
                        }
                    )
                )

                bottomLine.isInvisible = isLastItem

                val newScore = userInfo.followingLevel.score
                val newScoreInt = newScore.roundToInt()

                scoreText.text = "${newScoreInt}점"

                // The bar colour depends on the rounded score. A score of 80 or more is blue, 45
                // or less is pink, and anything in between is gray, so 80 is blue, 46 is gray and
                // 45 is pink.
                if (newScoreInt >= 80) {
                    progressBg.progressDrawable =
                        ContextCompat.getDrawable(
                            root.context,
                            R.drawable.background_round_progress_bar_sub_blue_400
                        )
                } else if (newScoreInt <= 45) {
                    progressBg.progressDrawable =
                        ContextCompat.getDrawable(
                            root.context,
                            R.drawable.background_round_progress_bar_pink
                        )
                } else {
                    progressBg.progressDrawable =
                        ContextCompat.getDrawable(
                            root.context,
                            R.drawable.background_round_progress_bar_gray_500
                        )
                }

                // The progress value and the badge bias both use the rounded score, so the badge
                // lines up with the end of the fill. For example, a score of 62 gives progress 62
                // and bias 0.62.
                progressBg.setProgress(newScoreInt)
                badge.setImageResource(userInfo.followingLevel.reportBadge16())
                badge.layoutParams = (badge.layoutParams as ConstraintLayout.LayoutParams)
                    .apply {
                        horizontalBias = (newScoreInt / 100.0).toFloat()
                    }

                // This label, colour and icon follow the same raw-versus-rounded rules as in
                // change rows.
                scoreChangeText.text = "${userInfo.scoreDiff.roundToInt()}점"
                scoreChangeText.setTextColorRes(
                    if (userInfo.scoreDiff > 0) {
                        R.color.sub_blue_700
                    } else if (userInfo.scoreDiff == 0.0) {
                        R.color.gray_500
                    } else {
                        R.color.pink_300
                    }
                )

                scoreChangeImage.setImageResource(
                    if (userInfo.scoreDiff > 0) {
                        R.drawable.icon_triangle_up_8
                    } else if (userInfo.scoreDiff == 0.0) {
                        R.drawable.icon_minus_8
                    } else {
                        R.drawable.icon_triangle_down_8
                    }
                )
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The when expression covers all four item subtypes without an else branch, so any new subtype
     * must be added here and in the two methods below.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]

        return when (item) {
            is GroupMealCoachRankingType.DividerGood -> ViewType.DividerGood.ordinal
            is GroupMealCoachRankingType.DividerBad -> ViewType.DividerBad.ordinal
            is GroupMealCoachRankingType.UserChanges -> ViewType.UserChanges.ordinal
            is GroupMealCoachRankingType.UserScore -> ViewType.UserScore.ordinal
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // An out-of-range position is ignored instead of throwing.
        val item = items.getOrNull(position) ?: return

        when (item) {
            is GroupMealCoachRankingType.DividerGood -> {
                // Each branch binds only when the holder class matches the item subtype. A
                // mismatched holder is left showing whatever it held before.
                if (holder is GroupMealCoachRankingDividerGoodViewHolder) {
                    holder.binding.text.setText(item.text)
                }
            }

            is GroupMealCoachRankingType.DividerBad -> {
                if (holder is GroupMealCoachRankingDividerBadViewHolder) {
                    holder.binding.text.setText(item.text)
                }
            }

            is GroupMealCoachRankingType.UserChanges -> {
                if (holder is GroupMealCoachRankingUserChangesViewHolder) {
                    holder.bind(item.rank, item.userInfo, item.week, item.isLastItem)
                }
            }

            is GroupMealCoachRankingType.UserScore -> {
                if (holder is GroupMealCoachRankingUserScoreViewHolder) {
                    holder.bind(item.rank, item.userInfo, item.isLastItem)
                }
            }
        }
    }

    /**
     * Each view type gets its own binding class. The user holders receive their click listener
     * once, here, rather than on every bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when {
            viewType == ViewType.DividerGood.ordinal -> {
                val binding = ItemGroupMealCoachRankingGoodDividerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                GroupMealCoachRankingDividerGoodViewHolder(binding)
            }

            viewType == ViewType.DividerBad.ordinal -> {
                val binding = ItemGroupMealCoachRankingBadDividerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                GroupMealCoachRankingDividerBadViewHolder(binding)
            }

            viewType == ViewType.UserChanges.ordinal -> {
                val binding = ItemGroupMealCoachRankingChangeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                GroupMealCoachRankingUserChangesViewHolder(binding).apply {
                    // The item is looked up by bindingAdapterPosition at click time, so a recycled
                    // holder reports the row it currently shows. A stale position yields null from
                    // getOrNull, and an item of another subtype fails the as? cast; in both cases
                    // the click does nothing.
                    binding.root.setOnClickListener {
                        val item = items.getOrNull(bindingAdapterPosition) as? GroupMealCoachRankingType.UserChanges
                        item?.let {
                            onUserClicked.invoke(
                                it.userInfo.userId,
                                it.userInfo.nickname,
                                it.userInfo.groupUserId
                            )
                        }
                    }
                }
            }

            viewType == ViewType.UserScore.ordinal -> {
                val binding = ItemGroupMealCoachRankingScoreBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                GroupMealCoachRankingUserScoreViewHolder(binding).apply {
                    binding.root.setOnClickListener {
                        val item = items.getOrNull(bindingAdapterPosition) as? GroupMealCoachRankingType.UserScore
                        item?.let {
                            onUserClicked.invoke(
                                it.userInfo.userId,
                                it.userInfo.nickname,
                                it.userInfo.groupUserId
                            )
                        }
                    }
                }
            }

            else -> {
                // getItemViewType returns only the four ordinals handled above, so this branch is
                // reached only for any other view type value. It inflates a meal row.
                val binding = ItemDayListMealBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                MealViewHolder(binding)
            }
        }
    }
}
