/*
 * Shows a goal's meal coach reports in a RecyclerView as a mixed list of date headers, daily
 * cards, weekly cards, one pre-survey/final card, plus loading and error rows. getItemViewType
 * maps each ReportItem subtype to a companion constant, onCreateViewHolder inflates the matching
 * binding and wires its click handlers once, and onBindViewHolder hands the item to that holder's
 * bind. Click handlers look the item up again from items at click time and choose between logging
 * and opening the report screen, showing a bottom sheet for a report due today, opening a loading
 * screen for a past report, or showing a toast.
 */
package com.calrevex.mealligram.ui.meal_coach

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.meal_coach.MealCoachReportType
import com.calrevex.mealligram.data.repository.MealCoachRepository
import com.calrevex.mealligram.databinding.ItemErrorEmptyBinding
import com.calrevex.mealligram.databinding.ItemMealCoachListDailyBinding
import com.calrevex.mealligram.databinding.ItemMealCoachListFinalBinding
import com.calrevex.mealligram.databinding.ItemMealCoachListWeeklyBinding
import com.calrevex.mealligram.databinding.ItemMealCoachReportListDateBinding
import com.calrevex.mealligram.databinding.ItemMealCoachReportListLoadingBinding
import com.calrevex.mealligram.extension.dpToPx
import com.calrevex.mealligram.extension.getColorCompat
import com.calrevex.mealligram.extension.setTextColorRes
import com.calrevex.mealligram.extension.toDate
import com.calrevex.mealligram.ui.common.ErrorEmptyViewHolder
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.DateUtils
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.LogParameter

import java.time.LocalDate

import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.min
import kotlin.properties.Delegates

import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * retryAction is called only from the error row's button, so the owner decides how to reload and
 * must assign items again to refresh the list.
 */
class MealCoachReportListAdapter(
    val retryAction: () -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), KoinComponent {

    /**
     * Injected through Koin; only the click paths that open a daily, weekly or final report log an
     * event with it.
     */
    private val logAnalyticsService: LogAnalyticsService by inject()

    /**
     * Every assignment rebinds the whole list through notifyDataSetChanged, even when the new list
     * equals the old one, because there is no diffing.
     */
    var items: List<ReportItem> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }

    class MealCoachListFinalItemViewHolder(
        val binding: ItemMealCoachListFinalBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Each branch sets both the visible and the hidden state of the views it touches, because
         * recycled holders keep whatever the previous bind left behind.
         */
        fun bind(item: ReportItem.PreAndFinal) {
            val preReport = item.finalData
            val preSurveyReportData = item.preReportData

            // The final-only layout and the combined pre-report plus final layout are mutually
            // exclusive, chosen only by whether preReportData is null.
            binding.finalReportOnlyLayout.visibility =
                if (preSurveyReportData == null) View.VISIBLE else View.GONE
            binding.preReportAndFinalReportLayout.visibility =
                if (preSurveyReportData != null) View.VISIBLE else View.GONE

            preSurveyReportData?.let {
                binding.preReportBgImage.setImageResource(it.level.gradationBgImage())
                binding.preReportBadgeImage.setImageResource(it.level.badgeImage32())

                binding.preReportDate.text = DateUtils.getDateString(
                    date = it.createdAt,
                    format = "yyyy년 M월 d일"
                )
            }

            // Locked state: there is no report, and reportDate is not yesterday. For example, when
            // reportDate is yesterday, plusDays(1) equals today, so the card falls through to the
            // unlock branch even without a report.
            if (preReport.report == null && preReport.reportDate.plusDays(1L) != LocalDate.now()) { // 최종결과보고서
                binding.text.isVisible = true
                binding.openLayout.isGone = true
                binding.text.text = "최종 리포트 D-${abs(preReport.leftDay)}"

                val img = ContextCompat.getDrawable(binding.root.context, R.drawable.icon_lock_fill_24)
                // setCompoundDrawables uses the drawable's existing bounds, so they are set to the
                // intrinsic size first or the icon would not be drawn.
                img?.setBounds(0, 0, img.intrinsicWidth, img.intrinsicHeight)
                binding.text.setCompoundDrawables(img, null, null, null)
                binding.background.setImageResource(R.color.gray_500)

                // abs makes the label independent of the sign of leftDay, so both 3 and -3 render
                // as D-3.
                val leftDay = "D-${abs(preReport.leftDay)}"
                binding.finalReportDate.text = leftDay

                binding.finalReportBgImage.setImageResource(R.color.gray_500)
                binding.finalReportBadgeImage.setImageResource(R.drawable.icon_lock_32)

            } else if (preReport.report != null && preReport.canOpen && preReport.report.score != null) { // 열어보기
                // The open branch needs a report, canOpen and a non-null score, since the score
                // picks the banner image from MealCoachRepository.
                binding.background.setImageResource(MealCoachRepository.getFinalBannerImageRes(preReport.report.score))
                // The date shown is the day after reportDate, and the same string fills both
                // layouts' date fields.
                val date = preReport.reportDate.plusDays(1)
                    .toDate()
                    .let {
                        DateUtils.getDateString(
                            date = it,
                            format = "yyyy년 M월 d일"
                        )
                    }

                binding.date.text = date
                binding.openLayout.isVisible = true
                binding.text.isGone = true

                val level = preReport.report.level

                binding.finalReportDate.text = date
                // A null level falls back to fixed result and badge drawables instead of leaving
                // the previous holder's images.
                binding.finalReportBgImage.setImageResource(level?.gradationBgImage() ?: R.drawable.image_report_result_f_80)
                binding.finalReportBadgeImage.setImageResource(level?.badgeImage32() ?: R.drawable.icon_weekly_b_32)
            } else { // 최종 보고서 확인하기
                binding.text.isVisible = true
                binding.openLayout.isGone = true
                binding.text.text = "최종 리포트 확인하기"
                binding.background.setImageResource(R.drawable.image_blue_purple_gradient)

                val img = ContextCompat.getDrawable(binding.root.context, R.drawable.icon_unlock_fill_24)
                img?.setBounds(0, 0, img.intrinsicWidth, img.intrinsicHeight)
                img?.setTint(ContextCompat.getColor(binding.root.context, R.color.white))
                binding.text.setCompoundDrawables(img, null, null, null)

                val leftDay = "D-day"
                binding.finalReportDate.text = leftDay

                binding.finalReportTitle.text = "최종 결과 보기"
                binding.finalReportBgImage.setImageResource(R.drawable.image_report_result_perpect_80)

                binding.finalReportBadgeImage.setImageResource(R.drawable.icon_unlock_fill_32)
            }
        }
    }

    class MealCoachListDailyItemViewHolder(
        val binding: ItemMealCoachListDailyBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ReportItem.Daily) {
            val context = itemView.context
            // The day label is reset on every bind, because the in-progress branch below
            // overwrites this same text view.
            binding.dateText.text = "${item.day}일차"

            if (item.report == null && item.reportDate.plusDays(1L) != LocalDate.now()) {
                binding.iconLock.isVisible = true
                // A reportDate of today is the day still being recorded, so it gets a darker card
                // and replaces the day label; future days stay light gray with the day label.
                if (item.reportDate == LocalDate.now()) {
                    binding.starLayout.isGone = true
                    binding.iconLock.setImageResource(R.drawable.icon_lock_16)
                    binding.iconLock.imageTintList = ContextCompat.getColorStateList(context, R.color.white)
                    binding.background.setCardBackgroundColor(context.getColorCompat(R.color.gray_500))
                    binding.dateText.setTextColorRes(R.color.white)
                    binding.dateText.text = "기록 중"
                } else {
                    binding.starLayout.isGone = true
                    binding.background.setCardBackgroundColor(context.getColorCompat(R.color.gray_100))
                    binding.iconLock.imageTintList = ContextCompat.getColorStateList(context, R.color.gray_500)
                    binding.iconLock.setImageResource(R.drawable.icon_lock_16)
                    binding.dateText.setTextColorRes(R.color.gray_500)
                }
            } else {
                // Stars show only for an openable report; otherwise an unlock icon tells the user
                // the report is ready to be generated or viewed.
                if (item.report != null && item.canOpen) {
                    binding.starLayout.isVisible = true
                    binding.iconLock.isGone = true

                    item.report.score?.let {
                        setStarView(it)
                    }
                } else {
                    binding.starLayout.isGone = true
                    binding.iconLock.isVisible = true
                    binding.iconLock.setImageResource(R.drawable.icon_unlock_16)
                    binding.iconLock.imageTintList = ContextCompat.getColorStateList(context, R.color.white)
                }

                binding.background.setCardBackgroundColor(context.getColorCompat(R.color.static_mg_blue))
                binding.dateText.setTextColorRes(R.color.white)
            }
        }

        // Each half star stands for 10 points of the score (capped at 99)
        private fun setStarView(score: Double) {
            // v runs from 0 to 10 in half-star units. For example, a score of 55 gives
            // floor(5.5)+1 = 6, so 3 full stars, no half star and 2 empty stars. A score of 99 or
            // more gives 10, which is 5 full stars, and any score of 0 or below gives 5 empty
            // stars.
            val v = if (min(score, 99.0) <= 0.0) 0 else floor(min(score, 99.0) / 10).toInt() + 1
            val count = v / 2
            val separate = if (v % 2 == 1) 1 else 0
            val empty = 5 - count - separate

            // t is the next star slot. Since count*2 + separate equals v and v is at most 10,
            // count + separate + empty is always 5, so t never runs past star5.
            var t = 0
            val starList = listOf<AppCompatImageView>(binding.star1, binding.star2, binding.star3, binding.star4, binding.star5)
            for (i in 1..count) {
                starList[t++].setImageResource(R.drawable.icon_star_fill_16)
            }
            if (separate == 1) starList[t++].setImageResource(R.drawable.icon_star_half_fill_16)
            for (i in 1..empty) {
                starList[t++].setImageResource(R.drawable.icon_star_empty_16)
            }
        }
    }

    class MealCoachListWeeklyItemViewHolder(
        val binding: ItemMealCoachListWeeklyBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ReportItem.Weekly) {
            val context = itemView.context
            binding.dateText.text = "${item.week}주차"

            // Weekly cards use the same lock rule as daily cards: no report and reportDate not
            // yesterday.
            if (item.report == null && item.reportDate.plusDays(1L) != LocalDate.now()) {
                binding.levelBadge.setImageResource(R.drawable.icon_weekly_lock_32)
                binding.background.setCardBackgroundColor(context.getColorCompat(R.color.gray_100))

                binding.dateText.setTextColorRes(R.color.gray_500)
            } else {
                // The level badge is shown only for an openable report with a level; any other
                // unlocked state shows the generic unlock badge.
                if (item.report != null && item.canOpen && item.report.level != null) {
                    binding.levelBadge.setImageResource(item.report.level.badgeImage32())
                } else {
                    binding.levelBadge.setImageResource(R.drawable.icon_weekly_unlock_32)
                }

                binding.background.setCardBackgroundColor(context.getColorCompat(R.color.static_mg_deep_blue))
                binding.dateText.setTextColorRes(R.color.white)
            }
        }
    }

    class MealCoachListDateItemViewHolder(
        val binding: ItemMealCoachReportListDateBinding
    ) : RecyclerView.ViewHolder(binding.root)

    class MealCoachListLoadingViewHolder(
        val binding: ItemMealCoachReportListLoadingBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Each branch checks the holder type before binding, so if an item and its holder type ever
     * disagree, that row is left as it is instead of crashing on a cast.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is ReportItem.Daily -> {
                if (holder is MealCoachListDailyItemViewHolder) {
                    holder.bind(item)
                }
            }
            is ReportItem.Weekly -> {
                if (holder is MealCoachListWeeklyItemViewHolder) {
                    holder.bind(item)
                }
            }
            is ReportItem.PreAndFinal -> {
                if (holder is MealCoachListFinalItemViewHolder) {
                    holder.bind(item)
                }
            }
            is ReportItem.Date -> {
                if (holder is MealCoachListDateItemViewHolder) {
                    holder.binding.dateText.text = item.text
                }

            }
            is ReportItem.Error -> {
                if (holder is ErrorEmptyViewHolder) {
                    // The error row is bound with its data and 485 dp converted to pixels for the
                    // current display density.
                    holder.bind(item.data, holder.itemView.context.dpToPx(485))
                }
            }
            ReportItem.Loading -> {
                if (holder is MealCoachListLoadingViewHolder) {
                    // The shimmer is started on every bind of the loading row; nothing in this
                    // adapter stops it.
                    holder.binding.shimmerViewContainer.startShimmer()
                }
            }
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Click listeners are attached once per holder and look up the item at click time through
     * bindingAdapterPosition; getOrNull turns NO_POSITION (-1) into null, which leads to the toast
     * path.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            Daily -> {
                val binding = ItemMealCoachListDailyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val viewHolder = MealCoachListDailyItemViewHolder(binding)
                binding.root.setOnClickListener {
                    val item = items.getOrNull(viewHolder.bindingAdapterPosition) as? ReportItem.Daily
                    // A daily card responds only when a report exists or reportDate is yesterday;
                    // every other case, including a null item, shows the not-yet-available toast.
                    if (item != null && (item.report != null || item.reportDate.plusDays(1L) == LocalDate.now())) {
                        if (item.canOpen) {
                            logAnalyticsService.log(
                                ActionLog(
                                    action = ActionLog.ActionType.OPEN_MEAL_COACH_DAILY_REPORT,
                                    parameters = mapOf(
                                        LogParameter.GOAL_ID to item.goalId,
                                        LogParameter.ORIGIN to "bridge",
                                        LogParameter.DAY to item.day,
                                    )
                                )
                            )
                            parent.context.startActivity(MealCoachDailyReportActivity.getIntent(parent.context, item.day, item.goalId))
                        } else {
                            // An unopenable report whose reportDate is yesterday gets the today
                            // bottom sheet; any older date goes through the loading screen that
                            // generates a past report.
                            if (item.reportDate.plusDays(1L) == LocalDate.now()) {
                                // If the context is not an AppCompatActivity there is no fragment
                                // manager, and the elvis return leaves the listener without
                                // showing anything.
                                showMealCoachReportTodayPopup((parent.context as? AppCompatActivity)?.supportFragmentManager ?: return@setOnClickListener, MealCoachReportType.daily)
                            } else {
                                showMealCoachPastReport(parent.context, item.reportDate, MealCoachReportType.daily, item.goalId, item.startDate)
                            }
                        }
                    } else {
                        Toast.makeText(binding.root.context, "아직 볼 수 없는 날짜의 리포트에요", Toast.LENGTH_SHORT).show()
                    }
                }
                viewHolder
            }
            Weekly -> {
                val binding = ItemMealCoachListWeeklyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val viewHolder = MealCoachListWeeklyItemViewHolder(binding)
                binding.root.setOnClickListener {
                    val item = items.getOrNull(viewHolder.bindingAdapterPosition) as? ReportItem.Weekly

                    // Same gating as the daily card, but it logs the week number under the DAY
                    // parameter and opens the weekly screen.
                    if (item != null && (item.report != null || item.reportDate.plusDays(1L) == LocalDate.now())) {

                        if (item.canOpen) {
                            logAnalyticsService.log(
                                ActionLog(
                                    action = ActionLog.ActionType.OPEN_MEAL_COACH_WEEKLY_REPORT,
                                    parameters = mapOf(
                                        LogParameter.GOAL_ID to item.goalId,
                                        LogParameter.ORIGIN to "bridge",
                                        LogParameter.DAY to item.week,
                                    )
                                )
                            )
                            parent.context.startActivity(MealCoachWeeklyReportActivity.getIntent(parent.context, item.week, item.goalId))
                        } else {
                            if (item.reportDate.plusDays(1L) == LocalDate.now()) {
                                showMealCoachReportTodayPopup((parent.context as? AppCompatActivity)?.supportFragmentManager ?: return@setOnClickListener, MealCoachReportType.weekly)
                            } else {
                                showMealCoachPastReport(parent.context, item.reportDate, MealCoachReportType.weekly, item.goalId, item.startDate)
                            }
                        }
                    } else {
                        Toast.makeText(binding.root.context, "아직 볼 수 없는 날짜의 리포트에요", Toast.LENGTH_SHORT).show()
                    }
                }
                viewHolder
            }
            Date -> {
                val binding = ItemMealCoachReportListDateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                MealCoachListDateItemViewHolder(binding)
            }
            Final -> {
                val binding =
                    ItemMealCoachListFinalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val viewHolder = MealCoachListFinalItemViewHolder(binding)
                // Both final-report click targets go through showFinalReport so they share the
                // same gating.
                binding.finalReportOnlyLayout.setOnClickListener {
                    val item = items.getOrNull(viewHolder.bindingAdapterPosition)
                    showFinalReport(item, parent)
                }
                binding.finalReportView.setOnClickListener {
                    val item = items.getOrNull(viewHolder.bindingAdapterPosition)
                    showFinalReport(item, parent)
                }
                binding.preReportView.setOnClickListener {
                    val item = items.getOrNull(viewHolder.bindingAdapterPosition)
                    // The pre-survey report opens only when the item has preReportData; otherwise
                    // the tap does nothing.
                    if (item is ReportItem.PreAndFinal && item.preReportData != null) {
                        parent.context.startActivity(
                            MealCoachPreSurveyReportActivity.getIntent(parent.context, item.goalId)
                        )
                    }
                }
                viewHolder
            }
            Error -> {
                val binding = ItemErrorEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                binding.button.setOnClickListener {
                    retryAction()
                }
                ErrorEmptyViewHolder(binding)
            }
            Loading -> {
                val binding = ItemMealCoachReportListLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                MealCoachListLoadingViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    private fun showMealCoachReportTodayPopup(
        fragmentManager: FragmentManager,
        reportType: MealCoachReportType
    ) {
        // The bottom sheet is always given today's date with isFirstDate false and origin
        // "bridge", whatever date the tapped card has.
        val reportDate = LocalDate.now()
        MealCoachSleepInduceBottomSheet.getNewInstance(
            date = reportDate,
            reportType = reportType,
            isFirstDate = false,
            origin = "bridge"
        ).show(fragmentManager, MealCoachSleepInduceBottomSheet.TAG)
    }

    /**
     * Opens the loading screen with sleepStatus hasAllOrPast, passing the card's reportDate and
     * the goal start date so it can fetch that report.
     */
    private fun showMealCoachPastReport(context: Context, reportDate: LocalDate, reportType: MealCoachReportType, goalId: Int, startDate: LocalDate) {
        context.startActivity(
            MealCoachReportLoadingActivity.getIntent(
                context = context,
                reportType = reportType,
                sleepStatus = MealCoachSleepInduceBottomSheet.SleepTimeStatus.hasAllOrPast,
                reportDate = reportDate,
                origin = "bridge",
                goalId = goalId,
                goalStartDate = startDate
            )
        )
    }

    /**
     * Gating is based on leftDay, not reportDate. With no report and a leftDay above 0 it shows
     * the toast; otherwise canOpen opens the final screen, a leftDay of 0 shows today's bottom
     * sheet, and any other value, including a negative one, goes to the past-report loading
     * screen.
     */
    private fun showFinalReport(item: ReportItem?, parent: ViewGroup) {
        val item = item as? ReportItem.PreAndFinal
        if (item == null || (item.finalData.report == null && item.finalData.leftDay > 0)) {
            Toast.makeText(parent.context, "아직 볼 수 없는 날짜의 리포트에요", Toast.LENGTH_SHORT).show()
            return
        }

        if (item.finalData.canOpen) {
            logAnalyticsService.log(
                ActionLog(
                    action = ActionLog.ActionType.OPEN_MEAL_COACH_FINAL_REPORT,
                    parameters = mapOf(
                        LogParameter.GOAL_ID to item.goalId,
                        LogParameter.ORIGIN to "bridge"
                    )
                )
            )
            parent.context.startActivity(MealCoachFinalReportActivity.getIntent(parent.context, item.goalId))
        } else {
            if (item.finalData.leftDay == 0) {
                showMealCoachReportTodayPopup((parent.context as? AppCompatActivity)?.supportFragmentManager ?: return, MealCoachReportType.final)
            } else {
                showMealCoachPastReport(parent.context, item.finalData.reportDate, MealCoachReportType.final, item.goalId, item.finalData.startDate)
            }

        }
    }

    /**
     * This when has no else branch and still returns an Int, so these six cases cover every
     * ReportItem subtype; adding a subtype forces a new case here and in onBindViewHolder.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        is ReportItem.PreAndFinal -> Final
        is ReportItem.Daily -> Daily
        is ReportItem.Weekly -> Weekly
        is ReportItem.Date -> Date
        is ReportItem.Error -> Error
        ReportItem.Loading -> Loading
    }

    /**
     * The view-type constants only need to be distinct, because RecyclerView uses them only to
     * pair rows with holder types.
     */
    companion object {
        private const val Final = 1
        private const val Daily = 2
        private const val Weekly = 3
        private const val Date = 4
        private const val Error = 5
        private const val Loading = 6
    }
}
