/*
 * Builds the display state of a weekly-report page that counts clean and junk days from a list of
 * meals. All work happens once, in the property initializers and the init block. Meals are split
 * into per-date groups, and each group's scored meals are averaged. Dates are then sorted into
 * clean and junk buckets, and the two distinct-day counts pick one set of text, emoji, colors and
 * images. Every property is read-only after construction, so changed meals need a new instance.
 */
package com.calrevex.mealligram.ui.mypage.weekly_report

import android.content.Context
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Meal
import com.calrevex.mealligram.extension.toLocalDate
import java.time.format.TextStyle
import java.util.Locale

/**
 * The context is not stored; it is only used while the object is built, to resolve strings.
 */
class WeeklyReportMealCleanAndJunkViewModel(
    context: Context,
    meals: List<Meal>,
    page: Int,
    isPro: Boolean
) : WeeklyReportViewModelInterface {
    /**
     * Pro users see the page unblocked; for everyone else isBlock is true.
     */
    override val isBlock: Boolean = !isPro
    val cleanCountString: String
    val junkCountString: String
    val cleanWeekday: String
    val junkWeekday: String
    override val title: String
    override val highlightTitle: String
    override val commentEmoji: String
    override val commentTitle: String
    override val commentMessage: String
    override val commentBgColorRes: Int
    override val commentHighlightColorRes: Int
    val cleanImageRes: Int?
    val junkImageRes: Int?
    override val subtitle = context.getString(R.string.wrMealRatio)
    override val commentHighlightMessage: String? = null
    override val pageString: String
    override val commentHighlightTitle: String

    val isAllClean: Boolean

    init {
        // The total of 8 is fixed here; only the page number varies.
        pageString = "$page / 8"

        // 날짜별 그룹
        val dateRations: MutableList<MutableList<Meal>> = mutableListOf()
        // Grouping relies on meals arriving ordered by date. A new group starts whenever a meal's
        // date differs from the previous meal's, so unsorted input would split one date into
        // several groups.
        var current = mutableListOf<Meal>()
        meals.forEach { meal ->
            if (current.isNotEmpty() && current.last().date?.toLocalDate() != meal.date.toLocalDate()) {
                dateRations.add(current)
                current = mutableListOf(meal)
            } else {
                current.add(meal)
            }
        }
        // The last open group is only added after the loop; with an empty meal list this adds one
        // empty group.
        dateRations.add(current)

        // 점수가 있는 식사만으로 하루 평균 점수 계산
        val evaluatedMealDays = dateRations.map { day -> day.filter { it.score != null } }.map { day ->
            val score = day.map { it.score!! }.sum().toDouble() / day.size
            // The date comes from the first scored meal, so it is null for a day without scores,
            // and mapNotNull drops it below.
            val localDate = day.firstOrNull()?.date?.toLocalDate()
            Pair(score, localDate)
        }

        // 평균 4점 이상은 클린, 2점 이하와 음주/야식은 정크
        val cleanDays = evaluatedMealDays
            .filter { (score, _) -> score >= 4.0 }
            .mapNotNull { it.second }
            .sorted()

        // The + joins two lists: dates of days averaging 2.0 or less, plus the date of every
        // alcohol or nightSnack meal. One date can appear several times; a low-score day with two
        // night snacks appears three times.
        val junkAndCheatDays = evaluatedMealDays
            .filter { (score, _) -> score <= 2.0 }
            .mapNotNull { it.second } + meals
            .filter { it.type == "alcohol" || it.type == "nightSnack" }
            .map { it.date.toLocalDate() }
        // A date can be both clean and junk, for example a day averaging 4.5 that also has an
        // alcohol meal. It then counts toward both totals.
        val junkDays = junkAndCheatDays.sorted()


        // distinct removes repeated dates before counting, so the counts are numbers of days, not
        // meals.
        val cleanDaysCount = cleanDays.distinct().count()
        val junkDayCount = junkDays.distinct().count()


        cleanCountString = "$cleanDaysCount${context.getString(R.string.days)}"
        junkCountString = "$junkDayCount${context.getString(R.string.days)}"
        // The labels are narrow Korean weekday names of the sorted distinct dates, joined with " ・
        // "; an empty list shows "-".
        cleanWeekday = if (cleanDays.isNotEmpty()) cleanDays.distinct().joinToString(" ・ ") { it.dayOfWeek.getDisplayName(TextStyle.NARROW, Locale.KOREA) } else "-"
        junkWeekday = if (junkDays.isNotEmpty()) junkDays.distinct().joinToString(" ・ ") { it.dayOfWeek.getDisplayName(TextStyle.NARROW, Locale.KOREA) } else "-"

        // An empty meal list takes priority over every tier below, even though both counts are
        // zero then too.
        if (meals.isEmpty()) {
            title = context.getString(R.string.wrNoRecord)
            highlightTitle = ""

            commentEmoji = "🔍"
            commentTitle = context.getString(R.string.wrCretia)
            commentMessage = context.getString(R.string.wrNoMealRecord)
            commentBgColorRes = R.color.gray_200
            commentHighlightColorRes = R.color.gray_800

            cleanImageRes = R.drawable.image_weekly_report_mealday_empty_192
            junkImageRes = R.drawable.image_weekly_report_mealday_empty_192
        } else {

            // With no junk day, the tier depends only on the clean count: 7 or more, 4 to 6, or 1
            // to 3. Non-empty meals where no day reaches 4.0 and none is junk end in the final
            // empty branch.
            if (junkDayCount == 0) {

                if (cleanDaysCount >= 7) {
                    // 레벨1 클린 7개 이상
                    title = context.getString(R.string.wrMealCleanAndJunkTier1Title)
                    highlightTitle = context.getString(R.string.wrMealCleanAndJunkTier1TitleHighlight)

                    commentEmoji = "🔥"
                    commentTitle = context.getString(R.string.wrBestFeedbackTitle)
                    commentMessage = context.getString(R.string.wrMealCleanAndJunkTier1FeedbackMessage)

                    cleanImageRes = R.drawable.image_weekly_report_mealday_allclean_311
                    junkImageRes = null
                } else if (cleanDaysCount >= 4) {
                    // 레벨2 클린 4~6개
                    title = context.getString(R.string.wrMealCleanAndJunkTier2Title)
                    highlightTitle = context.getString(R.string.wrMealCleanAndJunkTier2TitleHighlight)

                    commentEmoji = "🔥"
                    commentTitle = context.getString(R.string.wrBestFeedbackTitle)
                    commentMessage = context.getString(R.string.wrMealCleanAndJunkTier2FeedbackMessage)

                    cleanImageRes = R.drawable.image_weekly_report_mealday_cleanweek_311
                    junkImageRes = null
                } else if (cleanDaysCount > 0) {
                    // 레벨3 클린 1~3개
                    title = context.getString(R.string.wrMealCleanAndJunkTier3Title)
                    highlightTitle = context.getString(R.string.wrMealCleanAndJunkTier3TitleHighlight)

                    commentEmoji = "👍"
                    commentTitle = context.getString(R.string.wrGoodFeedbackTitle)
                    commentMessage = context.getString(R.string.wrMealCleanAndJunkTier3FeedbackMessage)

                    cleanImageRes = R.drawable.image_weekly_report_mealday_cleanday_311
                    junkImageRes = null
                } else {
                    // 레벨4 cleanDays.isEmpty()
                    title = context.getString(R.string.wrMealCleanAndJunkEmpty)
                    highlightTitle = ""

                    commentEmoji = "🔍"
                    commentTitle = context.getString(R.string.wrMealCleanAndJunkEmptyTitle)
                    commentMessage = context.getString(R.string.wrMealCleanAndJunkEmptyMessage)

                    cleanImageRes = R.drawable.image_weekly_report_mealday_empty_192
                    junkImageRes = R.drawable.image_weekly_report_mealday_empty_192
                }

                // The colors are chosen apart from the tiers: blue whenever any clean day exists,
                // gray otherwise.
                if (cleanDaysCount > 0) {
                    commentBgColorRes = R.color.mg_light_blue_deprecated
                    commentHighlightColorRes = R.color.sub_blue_400_deprecated
                } else {
                    commentBgColorRes = R.color.gray_200
                    commentHighlightColorRes = R.color.gray_800
                }

            } else {

                // With at least one junk day, the tier compares the two counts. 3 clean and 2 junk
                // picks the Tier4 strings, 2 and 2 picks Tier5, and 1 clean with 3 junk picks
                // Tier6.
                if (cleanDaysCount > junkDayCount) {
                    // 레벨5 치팅보다 클린 더 많음
                    title = context.getString(R.string.wrMealCleanAndJunkTier4Title)
                    highlightTitle = context.getString(R.string.wrMealCleanAndJunkTier4TitleHighlight)

                    commentEmoji = "👍"
                    commentTitle = context.getString(R.string.wrGoodFeedbackTitle)
                    commentMessage = context.getString(R.string.wrMealCleanAndJunkTier4FeedbackMessage)

                    commentBgColorRes = R.color.mg_light_blue_deprecated
                    commentHighlightColorRes = R.color.sub_blue_400_deprecated
                } else if (cleanDaysCount == junkDayCount) {
                    // 레벨6 치팅과 클린 동일
                    title = context.getString(R.string.wrMealCleanAndJunkTier5Title)
                    highlightTitle = context.getString(R.string.wrMealCleanAndJunkTier5TitleHighlight)

                    commentEmoji = "👏"
                    commentTitle = context.getString(R.string.wrSosoFeedbackTitle)
                    commentMessage = context.getString(R.string.wrMealCleanAndJunkTier5FeedbackMessage)

                    commentBgColorRes = R.color.mg_light_blue_deprecated
                    commentHighlightColorRes = R.color.sub_blue_400_deprecated
                } else {
                    // 레벨 7 클린보다 치팅이 더 많을 때
                    title = context.getString(R.string.wrMealCleanAndJunkTier6Title)
                    highlightTitle = context.getString(R.string.wrMealCleanAndJunkTier6TitleHighlight)

                    commentEmoji = "❗️"
                    commentTitle = context.getString(R.string.wrMealCleanAndJunkTier6FeedbackTitle)
                    commentMessage = context.getString(R.string.wrMealCleanAndJunkTier6FeedbackMessage)

                    commentBgColorRes = R.color.shine_pink_deprecated
                    commentHighlightColorRes = R.color.pink_300
                }

                // Every junk branch fills both image slots. In the no-junk tiers the junk image is
                // null, except in the empty case.
                cleanImageRes = R.drawable.image_weekly_report_mealday_clean_192
                junkImageRes = R.drawable.image_weekly_report_mealday_cheat_192
            }
        }

        // This copies whichever commentTitle the branches above assigned, so it must stay after
        // them.
        commentHighlightTitle = commentTitle

        // True only when at least one clean day exists and no junk day does; an empty meal list
        // gives false.
        isAllClean = if(cleanDaysCount > 0 && junkDayCount == 0) true else false
    }
}
