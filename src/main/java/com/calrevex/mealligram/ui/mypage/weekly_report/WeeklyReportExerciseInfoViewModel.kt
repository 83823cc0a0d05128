/*
 * Turns a list of exercise records into the text, emoji and colour resources for one weekly-report
 * page about exercise habits. The init block counts how many records mention each type, body part
 * and intensity, then calls setTypes, setParts and setIntensity in that order. Each of these
 * appends its card's values to shared parallel lists, so index 0 holds the type card, index 1 the
 * body-part card and index 2 the intensity card. The single-value interface properties are then
 * read from index 0, while the lists keep all three cards.
 */
package com.calrevex.mealligram.ui.mypage.weekly_report

import android.content.Context
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Exercise
import com.calrevex.mealligram.data.model.ExerciseBodyPart
import com.calrevex.mealligram.data.model.ExerciseIntensity
import com.calrevex.mealligram.data.model.ExerciseType

/**
 * The context is kept and used for every string lookup during construction, so all text is
 * resolved once, in the context's locale at that moment.
 */
class WeeklyReportExerciseInfoViewModel(
    val context: Context,
    exercises: List<Exercise>,
    page: Int,
    isPro: Boolean
): WeeklyReportViewModelInterface {
    override val subtitle: String = context.getString(R.string.wrExerciseTypeTitle)
    /**
     * The page number is formatted against a fixed total of eight pages.
     */
    override val pageString: String = "$page / 8"
    /**
     * Non-Pro users get the page marked as blocked, but all content below is still built.
     */
    override val isBlock: Boolean = !isPro

    /**
     * This is a parallel list: the nth entry here and the nth entries of highlightTitles,
     * commentEmojis, commentTitles, commentMessages and the two colour lists describe the same
     * card, so any new set step must add to every one of them.
     */
    var titles = ArrayList<String>()
        private set
    override val title: String

    var highlightTitles = ArrayList<String>()
        private set
    override val highlightTitle: String

    var commentEmojis = ArrayList<String>()
        private set
    override val commentEmoji: String

    var commentTitles = ArrayList<String>()
        private set
    override val commentTitle: String
    override val commentHighlightTitle: String

    var commentMessages = ArrayList<String>()
        private set
    override val commentMessage: String
    override val commentHighlightMessage: String? = null

    /**
     * Holds colour resource ids, not resolved colours: gray_800 for the no-record case and the
     * blue resource otherwise.
     */
    var commentMessageHighlightColors = ArrayList<Int>()
        private set
    override val commentHighlightColorRes: Int

    var commentBackgroundColors = ArrayList<Int>()
        private set
    override val commentBgColorRes: Int

    /**
     * Kept in allCases order, unlike the two lists below, so ties in setTypes are listed in
     * declaration order.
     */
    val exerciseTypes = ArrayList<Pair<ExerciseType, Int>>()
    val exerciseTopBodyParts = ArrayList<Pair<ExerciseBodyPart, Int>>()
    val exerciseTopIntensity = ArrayList<Pair<ExerciseIntensity, Int>>()

    init {
        ExerciseType.allCases.forEach { type ->
            val sum = exercises.count { it.types.contains(type.rawValue()) }
            exerciseTypes.add(Pair(type, sum))
        }

        ExerciseBodyPart.allCases.forEach { part ->
            val sum = exercises.count { it.parts.contains(part.rawValue()) }
            exerciseTopBodyParts.add(Pair(part, sum))
        }

        ExerciseIntensity.allCases.forEach { intensity ->
            val sum = exercises.count { it.intensity == intensity.rawValue() }
            exerciseTopIntensity.add(Pair(intensity, sum))
        }

        // sortByDescending is stable, so parts or intensities with equal counts keep their
        // allCases order, and the first element is the one setParts and setIntensity pick.
        exerciseTopBodyParts.sortByDescending { it.second }
        exerciseTopIntensity.sortByDescending { it.second }

        // The order matters because the lists are filled by appending and the properties below
        // read first(), which is the entry setTypes adds.
        setTypes(types = exerciseTypes)
        setParts(parts = exerciseTopBodyParts)
        setIntensity(intensities = exerciseTopIntensity)

        // first() throws on an empty list, so this relies on setTypes having appended to each
        // list.
        title = titles.first()
        highlightTitle = highlightTitles.first()
        commentEmoji = commentEmojis.first()
        commentTitle = commentTitles.first()
        commentHighlightTitle = commentTitle
        commentMessage = commentMessages.first()
        commentHighlightColorRes = commentMessageHighlightColors.first()
        commentBgColorRes = commentBackgroundColors.first()
    }

    /**
     * Picks the wording by how many types tie at the top count. For example, counts of Cardio 3,
     * WeightTraining 3 and Stretching 1 give a topCount of 3 and two tied types, so the title ends
     * with the two localized names joined by " vs ".
     */
    private fun setTypes(types: ArrayList<Pair<ExerciseType, Int>>) {
        val topCount = types.maxOfOrNull { it.second } ?: 0
        // All types sharing the highest count, in their original order
        val topTypes = types.filter { it.second == topCount }

        // The zero check has to come first: with no exercises every type ties at 0, which would
        // otherwise fall into the three-way-tie branch. topTypes is empty only when types itself
        // is empty.
        if (topCount == 0 || topTypes.isEmpty()) {
            titles.add(context.getString(R.string.wrNoRecord))
            highlightTitles.add("")
            commentEmojis.add("🔍")
            commentTitles.add(context.getString(R.string.wrCretia))
            commentMessages.add(context.getString(R.string.wrNoExerciseTypeRecord))
            commentMessageHighlightColors.add(R.color.gray_800)
            commentBackgroundColors.add(R.color.gray_200)
        } else {
            when {
                // Three or more types share the top count, so one fixed "all the same" text is
                // used instead of naming them.
                topTypes.size >= 3 -> {
                    titles.add(context.getString(R.string.wrExerciseTypeAllSameTitle1))
                    highlightTitles.add(context.getString(R.string.wrExerciseTypeAllSameTitle2))
                    commentEmojis.add("🔥")
                    commentTitles.add(context.getString(R.string.wrExerciseTypeAllSameFeedbackTitle))
                    commentMessages.add(context.getString(R.string.wrExerciseTypeAllSameFeedbackMessage))
                }

                topTypes.size == 2 -> {
                    val name1 = context.getString(topTypes[0].first.localizedTextRes())
                    val name2 = context.getString(topTypes[1].first.localizedTextRes())
                    val combined = "$name1 vs $name2"

                    titles.add("${context.getString(R.string.wrExerciseTypeTwoSameTitle)}\n$combined")
                    highlightTitles.add(combined)
                    commentEmojis.add("🔥")
                    commentTitles.add("[$combined]")
                    // Both types' feedback texts are joined with " vs ", the same way as the
                    // names.
                    commentMessages.add("${context.getString(topTypes[0].first.weeklyReportFeedbackRes())} vs ${context.getString(topTypes[1].first.weeklyReportFeedbackRes())}")
                }

                else -> {
                    val type = topTypes[0].first

                    // Each branch adds only the title and emoji; highlight, comment title and
                    // message are added after this when.
                    when (type) {
                        ExerciseType.Cardio -> {
                            titles.add(
                                "${context.getString(R.string.wrExerciseTypeCardioTitle)}\n${context.getString(
                                    type.localizedTextRes()
                                )} ${context.getString(R.string.mania)}!"
                            )
                            commentEmojis.add("\uD83C\uDFC3\u200D\u2640\uFE0F")
                        }

                        ExerciseType.WeightTraining -> {
                            titles.add(
                                "${context.getString(R.string.wrExerciseTypeWeightTrainingTitlei)}\n${context.getString(
                                    type.localizedTextRes()
                                )} ${context.getString(R.string.mania)}!"
                            )
                            commentEmojis.add("\uD83C\uDFCB\uFE0F\u200D\u2640\uFE0F")
                        }

                        ExerciseType.Stretching -> {
                            titles.add(
                                "${context.getString(R.string.wrExerciseTypeStretchingTitlei)}\n${context.getString(
                                    type.localizedTextRes()
                                )} ${context.getString(R.string.mania)}!"
                            )
                            commentEmojis.add("\uD83E\uDDD8\u200D\u2640\uFE0F")
                        }
                    }

                    highlightTitles.add("${context.getString(type.localizedTextRes())} ${context.getString(R.string.mania)}!")
                    commentTitles.add("[${context.getString(type.localizedTextRes())} ${context.getString(R.string.mania)}]")
                    // The type's feedback text is passed as the format argument of
                    // wrExercisePartFeedbackMessage.
                    commentMessages.add(context.getString(R.string.wrExercisePartFeedbackMessage, context.getString(type.weeklyReportFeedbackRes())))
                }
            }

            // Both tie branches and the single-leader branch share the blue colour pair.
            commentMessageHighlightColors.add(R.color.sub_blue_400_deprecated)
            commentBackgroundColors.add(R.color.mg_light_blue_deprecated)
        }
    }

    /**
     * Reports only one top body part. Ties are settled by the stable sort in init, so the earliest
     * part in allCases wins.
     */
    private fun setParts(parts: ArrayList<Pair<ExerciseBodyPart, Int>>) {
        val topCount = parts.maxOfOrNull { it.second } ?: 0
        val topPart = parts.firstOrNull { it.second == topCount }?.first

        // With every count at 0, firstOrNull still finds a part, so the topCount check is what
        // sends that case to the no-record texts. topPart is null only for an empty list.
        if (topPart == null || topCount <= 0) {
            titles.add(context.getString(R.string.wrNoRecord))
            highlightTitles.add("")
            commentEmojis.add("🔍")
            commentTitles.add(context.getString(R.string.wrCretia))
            commentMessages.add(context.getString(R.string.wrNoExercisePartRecord))
            commentMessageHighlightColors.add(R.color.gray_800)
            commentBackgroundColors.add(R.color.gray_200)
        } else {
            // The title is the part's own header line, a newline, then the part name followed by
            // exerciseMania.
            titles.add("${context.getString(topPart.weeklyReportTitleRes())}\n${context.getString(topPart.localizedTextRes())} ${context.getString(R.string.exerciseMania)}")
            highlightTitles.add("${context.getString(topPart.localizedTextRes())} ${context.getString(R.string.exerciseMania)}")
            commentEmojis.add("🔥")
            commentTitles.add("[${context.getString(topPart.localizedTextRes())} ${context.getString(R.string.exerciseMania)}]")
            commentMessages.add(context.getString(topPart.weeklyReportFeedbackRes()))
            commentMessageHighlightColors.add(R.color.sub_blue_400_deprecated)
            commentBackgroundColors.add(R.color.mg_light_blue_deprecated)
        }
    }

    /**
     * Uses the same selection as setParts, but the texts come from the intensity's own title,
     * highlight, comment-title and feedback resources.
     */
    private fun setIntensity(intensities: ArrayList<Pair<ExerciseIntensity, Int>>) {
        val topCount = intensities.maxOfOrNull { it.second } ?: 0
        val topIntensity = intensities.firstOrNull { it.second == topCount }?.first

        if (topIntensity == null || topCount <= 0) {
            titles.add(context.getString(R.string.wrNoRecord))
            highlightTitles.add("")
            commentEmojis.add("🔍")
            commentTitles.add(context.getString(R.string.wrCretia))
            commentMessages.add(context.getString(R.string.wrNoExerciseIntensityRecord))
            commentMessageHighlightColors.add(R.color.gray_800)
            commentBackgroundColors.add(R.color.gray_200)
        } else {
            // Unlike the parts card, the second line is the highlight resource itself, so title
            // and highlightTitle share that text.
            titles.add("${context.getString(topIntensity.weeklyReportTitleRes())}\n${context.getString(topIntensity.weeklyReportHighlightTitleRes())}")
            highlightTitles.add(context.getString(topIntensity.weeklyReportHighlightTitleRes()))
            commentEmojis.add("🔥")
            commentTitles.add("[${context.getString(topIntensity.weeklyReportCommentTitleRes())}]")
            commentMessages.add(context.getString(topIntensity.weeklyReportFeedbackRes()))
            commentMessageHighlightColors.add(R.color.sub_blue_400_deprecated)
            commentBackgroundColors.add(R.color.mg_light_blue_deprecated)
        }
    }
}
