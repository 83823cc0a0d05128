/*
 * Builds the fixed display values for one weekly-report page that compares this week's body record
 * with last week's. Everything is computed once in init. First, each measurement is formatted and
 * the three differences are turned into signed strings with matching colors. Then one of four
 * branches, chosen by which records exist, sets the title, highlight, comment texts, card colors
 * and emoji. Last, the first photo of each record is taken. After construction nothing changes,
 * because the fields are vals or vars with private setters.
 */
package com.calrevex.mealligram.ui.mypage.weekly_report

import android.content.Context
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Body
import com.calrevex.mealligram.data.model.Photo
import com.calrevex.mealligram.util.DateUtils

class WeeklyReportBodyWeightViewModel(
    context: Context,
    currentBody: Body?,  // 이번 주 바디 기록
    previousBody: Body?,     // 저번 주 바디 기록
    page: Int,
) : WeeklyReportViewModelInterface {
    // --- 1. 공통 상단 정보 ---
    override val subtitle: String = context.getString(R.string.wrBodyWeight)
    /**
     * The total page count is fixed at 8, so page 3 shows "3 / 8".
     */
    override val pageString: String = "$page / 8"
    override var isBlock: Boolean = false
        private set

    // --- 2. 제목 (Title) ---
    // 몸무게, 근골격근량, 체지방량 중 변화가 있는 항목을 모아서 제목을 생성
    override val title: String
    override val highlightTitle: String

    // --- 3. 코멘트 ---
    override val commentTitle: String?
    override val commentMessage: String?

    // --- 4. 코멘트 하이라이트 ---
    override var commentHighlightTitle: String? = null
        /**
         * Nothing in init assigns these two, so they stay null for this page.
         */
        private set
    override var commentHighlightMessage: String? = null
        private set

    // --- 5. 카드 디자인 ---
    override val commentBgColorRes: Int
    /**
     * Declared nullable by the interface, but every branch of init sets a non-null color here.
     */
    override val commentHighlightColorRes: Int?
    override val commentEmoji: String

    // 상세 비교 정보
    val previousDateString: String
    /**
     * Each value string falls back to "-" when its measurement is null, and each date string falls
     * back to "00.00" when its record is null.
     */
    val previousWeightString: String
    val previousMuscleMassString: String
    val previousFatPercentString: String
    val currentDateString: String
    val currentWeightString: String
    val currentMuscleMassString: String
    val currentFatPercentString: String
    /**
     * A diff string is "+x" for an increase, "-x" for a decrease, "-" for no change or no previous
     * value, and "" when the current value is missing.
     */
    val weightDiffString: String
    val muscleMassDiffString: String
    val fatPercentDiffString: String

    /**
     * These stay gray_800 unless a nonzero difference sets them to blue (increase) or pink
     * (decrease).
     */
    var weightDiffTextColorRes: Int = R.color.gray_800
        private set
    var muscleMassDiffTextColorRes: Int = R.color.gray_800
        private set
    var fatPercentDiffTextColorRes: Int = R.color.gray_800
        private set

    /**
     * This is the first entry of the record's bodyPhotos, or null when the record is missing or
     * has no photos.
     */
    val previousPhoto: Photo?

    val currentPhoto: Photo?
    init {
        val previousWeight = previousBody?.weight
        val currentWeight = currentBody?.weight
        val previousMuscleMass = previousBody?.skeletalMuscleMass
        val currentMuscleMass = currentBody?.skeletalMuscleMass
        val previousFatPercent = previousBody?.fatMass
        val currentFatPercent = currentBody?.fatMass
        // The date is rendered as month and day only, so records from different years are not told
        // apart here.
        previousDateString = if (previousBody != null) DateUtils.getDateString(previousBody.date, "MM.dd") else "00.00"
        previousWeightString = if (previousWeight != null) "%.1fkg".format(previousWeight) else "-"
        previousMuscleMassString = if (previousMuscleMass != null) "%.1fkg".format(previousMuscleMass) else "-"
        // "%%" prints a literal percent sign, so 23.4 becomes "23.4%". String.format uses the
        // default locale, so the decimal mark can be a comma.
        previousFatPercentString = if (previousFatPercent != null) "%.1f%%".format(previousFatPercent) else "-"
        currentDateString = if (currentBody != null) DateUtils.getDateString(currentBody.date, "MM.dd") else "00.00"
        currentWeightString = if (currentWeight != null) "%.1fkg".format(currentWeight) else "-"
        currentMuscleMassString = if (currentMuscleMass != null) "%.1fkg".format(currentMuscleMass) else "-"
        currentFatPercentString = if (currentFatPercent != null) "%.1f%%".format(currentFatPercent) else "-"
        // A difference exists only when both weeks have the value. For example, 70.0 then 68.5
        // gives -1.5.
        val weightDiff: Double? = if (previousWeight == null || currentWeight == null) null else currentWeight - previousWeight
        val muscleMassDiff: Double? = if (previousMuscleMass == null || currentMuscleMass == null) null else currentMuscleMass - previousMuscleMass
        val fatPercentDiff: Double? = if (previousFatPercent == null || currentFatPercent == null) null else currentFatPercent - previousFatPercent
        if (weightDiff != null) {
            // The zero test is exact, while the display rounds to one decimal, so a difference of
            // 0.04 shows as "+0.0kg" in blue.
            if (weightDiff > 0.0)  {
                weightDiffString = "+%.1fkg".format(weightDiff)
                weightDiffTextColorRes = R.color.sub_blue_400_deprecated
            } else if (weightDiff == 0.0) {
                weightDiffString = "-"
            } else {
                // The sign is negated before formatting so that "-" appears once. For example,
                // -1.5 gives "-1.5kg".
                weightDiffString = "-%.1fkg".format(weightDiff * -1.0)
                weightDiffTextColorRes = R.color.pink_300
            }
        } else {
            // With no difference to show, a present current value shows "-" and a missing one
            // shows an empty string.
            if (currentWeight != null) weightDiffString = "-"
            else weightDiffString = ""
        }
        // Skeletal muscle mass uses the same rules and colors as weight.
        if (muscleMassDiff != null) {
            if (muscleMassDiff > 0.0)  {
                muscleMassDiffString = "+%.1fkg".format(muscleMassDiff)
                muscleMassDiffTextColorRes = R.color.sub_blue_400_deprecated
            } else if (muscleMassDiff == 0.0) {
                muscleMassDiffString = "-"
            } else {
                muscleMassDiffString = "-%.1fkg".format(muscleMassDiff * -1.0)
                muscleMassDiffTextColorRes = R.color.pink_300
            }
        } else {
            if (currentMuscleMass != null) muscleMassDiffString = "-"
            else muscleMassDiffString = ""
        }
        // Fat uses the same rules but with a "%" suffix.
        if (fatPercentDiff != null) {
            if (fatPercentDiff > 0.0)  {
                fatPercentDiffString = "+%.1f%%".format(fatPercentDiff)
                fatPercentDiffTextColorRes = R.color.sub_blue_400_deprecated
            } else if (fatPercentDiff == 0.0) {
                fatPercentDiffString = "-"
            } else {
                fatPercentDiffString = "-%.1f%%".format(fatPercentDiff * -1.0)
                fatPercentDiffTextColorRes = R.color.pink_300
            }
        } else {
            if (currentFatPercent != null) fatPercentDiffString = "-"
            else fatPercentDiffString = ""
        }

        // 두 데이터가 모두 있을 경우에만 상세 비교 로직을 수행
        if (previousBody != null && currentBody != null) {
            // 변화가 있는 항목들만 리스트에 추가
            val changedItems = mutableListOf<String>()
            // Items are always added in the order weight, muscle, fat. A field that is null in
            // either record counts as unchanged here, so two records with no values at all take
            // the no-change branch.
            if (weightDiff != null && weightDiff != 0.0) {
                changedItems.add(context.getString(R.string.weight))
            }
            if (muscleMassDiff != null && muscleMassDiff != 0.0) {
                changedItems.add(context.getString(R.string.skeletalMuscleMass))
            }
            if (fatPercentDiff != null && fatPercentDiff != 0.0) {
                changedItems.add(context.getString(R.string.fatMassPercent))
            }

            // The millisecond gap is divided by 86,400,000 and truncated to whole days. Records
            // 7.5 days apart give 7.
            val dateDiff = ((currentBody.date.time - previousBody.date.time) / (1000 * 60 * 60 * 24)).toInt()
            // --- 변화가 "있다"면 ---
            if (changedItems.isNotEmpty()) {
                val code = changedItems.joinToString(", ")

                // [제목 로직]
                title =
                    if (changedItems.size == 3) {
                        // When all three items changed, the title gets only the day count.
                        // Otherwise it also gets the comma-joined list, such as "weight, fat"
                        // built from the localized names.
                        context.getString(R.string.wrBodyWeightTitleChangeAll, dateDiff)
                    } else {
                        context.getString(R.string.wrBodyWeightTitleChangeSomething, dateDiff, code)
                    }

                // [코멘트 하이라이트 로직]
                // 변화가 있는 항목 목록을 highlightTitle에 적용
                highlightTitle =
                    if (changedItems.size == 3) {
                        // The highlight text matches what was put into the title: the localized
                        // "all" word or the same joined list.
                        context.getString(R.string.all)
                    } else {
                        code
                    }

                // [코멘트 로직]
                commentTitle = context.getString(R.string.wrBodyWeightCommentTitleChange)
                commentMessage = context.getString(R.string.wrBodyWeightCommentMessageChange)

                // [디자인 로직]
                commentBgColorRes = R.color.mg_light_blue_deprecated
                // A change gets the blue card with a thumbs-up. No change gets gray with a check
                // mark.
                commentHighlightColorRes = R.color.sub_blue_400_deprecated
                commentEmoji = "👍"
            }
            // --- 변화가 "없다"면 ---
            else {
                // [제목 로직]
                title = context.getString(R.string.wrBodyWeightTitleNotChange,  dateDiff)

                // [코멘트 하이라이트 로직]
                // 변화가 없으므로 하이라이트 없음
                highlightTitle = ""

                // [코멘트 로직]
                commentTitle = context.getString(R.string.wrBodyWeightCommentTitleNotChange)
                commentMessage = context.getString(R.string.wrBodyWeightCommentMessageNotChange)

                // [디자인 로직]
                commentBgColorRes = R.color.gray_200
                commentHighlightColorRes = R.color.gray_800
                commentEmoji = "✔️"
            }
        } else if (currentBody != null) {
            // (저번 주 기록이 없는 경우)

            // [제목 로직]
            title = context.getString(R.string.wrBodyWeightTitleNoPrevious)

            // [코멘트 하이라이트 로직]
            highlightTitle = ""

            // [코멘트 로직]
            commentTitle = context.getString(R.string.wrCretia)
            commentMessage = context.getString(R.string.wrBodyWeightCommentMessageNoPrevious)
            commentBgColorRes = R.color.gray_200
            commentHighlightColorRes = R.color.gray_800
            // All three one-sided or empty cases share the gray card and magnifier emoji and
            // differ only in the title and message strings.
            commentEmoji = "🔍"
        } else if ( previousBody != null) {
            // (이번 주 기록이 없는 경우)

            // [제목 로직]
            title = context.getString(R.string.wrBodyWeightTitleNoRecent)

            // [코멘트 하이라이트 로직]
            highlightTitle = ""

            // [코멘트 로직]
            commentTitle = context.getString(R.string.wrCretia)
            commentMessage = context.getString(R.string.wrBodyWeightCommentMessageNoRecent)
            commentBgColorRes = R.color.gray_200
            commentHighlightColorRes = R.color.gray_800
            commentEmoji = "🔍"
        } else {
            // With neither record present, all value strings are "-" and both dates are "00.00".
            title = context.getString(R.string.wrNoRecord)
            highlightTitle = ""
            commentTitle = context.getString(R.string.wrCretia)
            commentMessage = context.getString(R.string.wrBodyWeightCommentMessageEmpty)
            commentBgColorRes = R.color.gray_200
            commentHighlightColorRes = R.color.gray_800
            commentEmoji = "🔍"
        }
        // These are taken after the branches, so every case sets them the same way.
        previousPhoto = previousBody?.bodyPhotos?.firstOrNull()
        currentPhoto = currentBody?.bodyPhotos?.firstOrNull()
    }
}
