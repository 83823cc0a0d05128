/*
 * Binds one weekly report card in a RecyclerView item. setBaseLayout fills the shared header, the
 * comment card, the page label and the lock overlay from a WeeklyReportViewModelInterface. One
 * section setter then inflates its own layout into binding.contentView with attachToRoot true and
 * fills it from that section's view model. The exercise-info pager overwrites the header and
 * comment fields that setBaseLayout wrote each time its page changes. Body photos arrive through a
 * PhotoService callback and are drawn with Glide.
 */
package com.calrevex.mealligram.ui.mypage.weekly_report

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.get
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.MealScore
import com.calrevex.mealligram.data.service.PhotoService
import com.calrevex.mealligram.databinding.ItemWeeklyReport0Binding
import com.calrevex.mealligram.databinding.ItemWeeklyReport1Binding
import com.calrevex.mealligram.databinding.ItemWeeklyReport2Binding
import com.calrevex.mealligram.databinding.ItemWeeklyReport3Binding
import com.calrevex.mealligram.databinding.ItemWeeklyReport4Binding
import com.calrevex.mealligram.databinding.ItemWeeklyReport5Binding
import com.calrevex.mealligram.databinding.ItemWeeklyReport6Binding
import com.calrevex.mealligram.databinding.ItemWeeklyReport7Binding
import com.calrevex.mealligram.databinding.ItemWeeklyReport8Binding
import com.calrevex.mealligram.databinding.ItemWeeklyReportBaseBinding
import com.calrevex.mealligram.extension.dpToPx
import com.calrevex.mealligram.extension.getColorCompat
import com.calrevex.mealligram.extension.isValidContextForGlide
import com.calrevex.mealligram.extension.setColoredSpan
import com.calrevex.mealligram.extension.setDrawableBgColor
import kotlin.math.max

/**
 * Holds the shared base layout; the section-specific content is added to binding.contentView by
 * whichever set...View method the caller picks.
 */
class WeeklyReportViewHolder(
    val binding: ItemWeeklyReportBaseBinding,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Taken from itemView so that colour, dimension and string lookups use the item's own context.
     */
    private val context = itemView.context
    /**
     * Shared by the section setters to inflate their content bindings into contentView.
     */
    private val inflater = LayoutInflater.from(context)

    /**
     * Fills the parts common to every card; each nullable field both supplies its text and decides
     * whether its view is shown.
     */
    fun setBaseLayout(viewModel: WeeklyReportViewModelInterface) {
        binding.title.text = viewModel.title
        // Recolours the highlightTitle text within the title, which is why it must run after the
        // text is assigned.
        binding.title.setColoredSpan(
            viewModel.highlightTitle, context.getColorCompat(R.color.sub_blue_400_deprecated)
        )
        binding.subTitle.text = viewModel.subtitle
        binding.emoji.text = viewModel.commentEmoji
        binding.commentView.setCardBackgroundColor(context.getColorCompat(viewModel.commentBgColorRes))

        binding.commentTitle.text = viewModel.commentTitle
        // A null comment title hides the view; the highlight call below still runs, with an empty
        // highlight string.
        binding.commentTitle.isVisible = viewModel.commentTitle != null
        binding.commentTitle.setColoredSpan(
            viewModel.commentHighlightTitle ?: "",
            context.getColorCompat(viewModel.commentHighlightColorRes ?: R.color.gray_800),
        )

        binding.commentMessage.text = viewModel.commentMessage
        binding.commentMessage.isVisible = viewModel.commentMessage != null
        binding.commentMessage.setColoredSpan(
            viewModel.commentHighlightMessage ?: "",
            context.getColorCompat(viewModel.commentHighlightColorRes ?: R.color.gray_800),
        )

        // The page label and the bottom arrow are mutually exclusive: a non-null pageString shows
        // the label and hides the arrow, and null does the reverse.
        binding.pageText.isVisible = viewModel.pageString != null
        binding.pageText.text = viewModel.pageString

        binding.bottomArrow.isVisible = viewModel.pageString == null

        // The pro overlay is visible only when isBlock is true; otherwise it is GONE and takes no
        // space.
        binding.proView.isGone = !viewModel.isBlock
    }

    /**
     * Shows the start pages in a pager whose neighbours are pulled inward so that they peek beside
     * the current page.
     */
    fun setStartView(viewModel: WeeklyReportStartViewModel) {
        val content = ItemWeeklyReport0Binding.inflate(inflater, binding.contentView, true)
        content.viewPager.adapter = WeeklyReportStartViewAdapter(viewModel.data, true)
        // Keeps up to three pages on each side laid out, so the shifted neighbours are already
        // drawn when they come into view.
        content.viewPager.offscreenPageLimit = 3
        // Shifts each page against its offset. For example, the page at position 1 moves left by
        // margin + 2 × offset pixels, and position -1 moves right by the same amount.
        content.viewPager.setPageTransformer(false) { page, position ->
            page.translationX = -(
                    (context.resources.getDimensionPixelSize(R.dimen.weekly_report_start_margin)
                            + context.resources.getDimensionPixelSize(R.dimen.weekly_report_start_offset) * 2) * position
                    )
        }
    }

    /**
     * Draws the meal score pie chart with the average in its centre, or an empty image when there
     * is no data.
     */
    fun setMealScoreView(viewModel: WeeklyReportMealScoreViewModel) {
        val content = ItemWeeklyReport1Binding.inflate(inflater, binding.contentView, true)
        content.scoreText.text = viewModel.average
        content.chart.setHoleColor(context.getColorCompat(R.color.transparent))
        content.chart.setDrawEntryLabels(false)
        content.chart.legend.isEnabled = false
        // A zero transparent-circle radius removes the translucent ring, and holeRadius 40 makes
        // the hole 40% of the pie radius.
        content.chart.transparentCircleRadius = 0.0f
        content.chart.holeRadius = 40f
        // Clears any highlighted slice left on the chart.
        content.chart.highlightValue(null)
        content.chart.description = null
        val dataSet = PieDataSet(viewModel.scoreEnties, "").apply {
            this.sliceSpace = 6f
            setDrawValues(false)
            // A zero selection shift keeps a tapped slice from moving outward.
            selectionShift = 0f
            // Colours are applied by index, so the nth entry gets the nth MealScore case's colour,
            // and scoreEnties must be in the same order as MealScore.allCases.
            colors = MealScore.allCases.map { context.getColorCompat(it.highlightColor()) }
        }
        content.chart.data = PieData(dataSet)
        // INVISIBLE rather than GONE keeps the chart's space, so the card keeps its size whether
        // it shows the chart or the empty image.
        content.chart.isInvisible = viewModel.isEmpty
        content.textLayout.isInvisible = viewModel.isEmpty
        content.emptyImage.isInvisible = !viewModel.isEmpty
    }

    /**
     * Shows the clean and junk day counts and weekdays side by side, collapsing to clean only when
     * every day was clean.
     */
    fun setMealCleanAndJunkView(viewModel: WeeklyReportMealCleanAndJunkViewModel) {
        val content = ItemWeeklyReport2Binding.inflate(inflater, binding.contentView, true)
        content.cleanDayCount.text = viewModel.cleanCountString
        content.junkDayCount.text = viewModel.junkCountString
        content.cleanDays.text = viewModel.cleanWeekday
        content.junkDays.text = viewModel.junkWeekday
        // A null image resource becomes 0, which leaves the ImageView with no image.
        content.cleanImage.setImageResource(viewModel.cleanImageRes ?: 0)
        content.junkImage.setImageResource(viewModel.junkImageRes ?: 0)
        content.junkView.isGone = viewModel.isAllClean
        // With the junk column gone, the guideline moves to the right edge so the clean column
        // takes the full width; otherwise it sits at 64% of the width.
        content.guidelineRight.updateLayoutParams<ConstraintLayout.LayoutParams> {
            guidePercent = if (viewModel.isAllClean) 1f else 0.64f
        }
        // A weekday text of exactly "-" counts as no data and is drawn grey; any other text is
        // dark.
        val isCleanColor = viewModel.cleanWeekday != "-"
        val isJunkColor = viewModel.junkWeekday != "-"
        val cleanColor =
            context.getColorCompat(if (isCleanColor) R.color.static_gray_800 else R.color.gray_500)
        val junkColor =
            context.getColorCompat(if (isJunkColor) R.color.static_gray_800 else R.color.gray_500)
        content.cleanDays.setTextColor(cleanColor)
        content.cleanDayCount.setTextColor(cleanColor)
        content.junkDays.setTextColor(junkColor)
        content.junkDayCount.setTextColor(junkColor)
    }

    /**
     * Fills the exercise time card with two texts and a background image.
     */
    fun setExerciseTimeView(viewModel: WeeklyReportExerciseTimeViewModel) {
        val content = ItemWeeklyReport3Binding.inflate(inflater, binding.contentView, true)
        content.timeText.text = viewModel.averageExerciseTimeTitle
        content.ratioText.text = viewModel.exerciseTimeSubtitle
        content.image.setBackgroundResource(viewModel.imageRes)
    }

    /**
     * Builds three pager dots and a pager whose page changes rewrite the card's header and
     * comment.
     */
    fun setExerciseInfoView(viewModel: WeeklyReportExerciseInfoViewModel) {
        binding.pagerDots.removeAllViews()
        // Inflates exactly three dots, so pagerDots[position] in the callback only has a dot for
        // positions 0 to 2.
        for (i in 0..2) {
            val dot = LayoutInflater.from(context).inflate(R.layout.view_pager_dot, binding.pagerDots, false)
            binding.pagerDots.addView(dot)
            dot.isSelected = i == 0  // 첫 번째 점만 선택된 상태
        }
        binding.pagerDots.children.forEach { dot ->
            dot.isSelected = false
        }
        binding.pagerDots.isVisible = true

        val content = ItemWeeklyReport4Binding.inflate(inflater, binding.contentView, true)
        content.viewPager.adapter = WeeklyReportExerciseInfoAdapter(viewModel)
        content.viewPager.offscreenPageLimit = 3
        // Uses the same peek transform as the start view, with the exercise-info margin and offset
        // dimensions.
        content.viewPager.setPageTransformer { page, position ->
            page.translationX = -(
                    (context.resources.getDimensionPixelSize(R.dimen.weekly_report_exercise_info_margin)
                            + context.resources.getDimensionPixelSize(R.dimen.weekly_report_exercise_info_offset) * 2) * position
                    )
        }
        content.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Indexes pagerDots and the titles, highlightTitles, commentEmojis,
            // commentBackgroundColors, commentTitles and commentMessages lists by position, so
            // each must have an entry for every page the adapter provides.
            override fun onPageSelected(position: Int) {
                // 모든 점의 선택 상태를 초기화
                binding.pagerDots.children.forEach { dot ->
                    dot.isSelected = false
                }
                // 현재 페이지에 해당하는 점만 선택된 상태로 변경
                binding.pagerDots[position].isSelected = true
                // Replaces the title that setBaseLayout set, so after the first page change the
                // header follows the pager rather than the base view model.
                binding.title.text = viewModel.titles[position]
                binding.title.setColoredSpan(
                    viewModel.highlightTitles[position], context.getColorCompat(R.color.sub_blue_400_deprecated)
                )
                binding.subTitle.text = viewModel.subtitle
                binding.emoji.text = viewModel.commentEmojis[position]
                binding.commentView.setCardBackgroundColor(context.getColorCompat(viewModel.commentBackgroundColors[position]))
                binding.commentTitle.text = viewModel.commentTitles[position]
                binding.commentTitle.setColoredSpan(
                    viewModel.commentTitles[position], context.getColorCompat(viewModel.commentHighlightColorRes),
                )
                binding.commentMessage.text = viewModel.commentMessages[position]
            }
        })
    }

    /**
     * Shows the water intake tag and a row of icons built from the bottle, cup and half-cup
     * counts.
     */
    fun setWaterView(viewModel: WeeklyReportWaterViewModel) {
        val content = ItemWeeklyReport5Binding.inflate(inflater, binding.contentView, true)
        content.myTag.text = viewModel.intakeString
        content.myTag.setTextColor(
            context.getColorCompat(
                if (viewModel.hasWater) R.color.sub_blue_400_deprecated else R.color.gray_500
            )
        )
        // The intake tag is blue when hasWater is true and grey otherwise; the criteria tag is
        // always blue.
        content.myTag.setDrawableBgColor(
            context, if (viewModel.hasWater) R.color.mg_light_blue_deprecated else R.color.gray_200
        )
        content.criteriaTag.setDrawableBgColor(context, R.color.mg_light_blue_deprecated)

        // Icons are appended in this order: bottles, cups, an optional half cup, then the empty
        // icon. For example, bottleCount 1, cupCount 2 and hasHalfCup true give four icons.
        repeat(viewModel.bottleCount) {
            val bottle = AppCompatImageView(context)
            bottle.setBackgroundResource(R.drawable.icon_weekly_report_water_5_cup_60)
            content.myWaterImageLayout.addView(bottle)
        }
        repeat(viewModel.cupCount) {
            val cup = AppCompatImageView(context)
            cup.setBackgroundResource(R.drawable.icon_weekly_report_water_1_cup_40)
            content.myWaterImageLayout.addView(cup)
        }
        if (viewModel.hasHalfCup) {
            val halfCup = AppCompatImageView(context)
            halfCup.setBackgroundResource(R.drawable.icon_weekly_report_water_0_5_cup_40)
            content.myWaterImageLayout.addView(halfCup)
        }
        // The empty icon depends only on the bottle and cup counts, so a lone half cup is still
        // followed by the empty icon.
        if (viewModel.bottleCount == 0 && viewModel.cupCount == 0) {
            val emptyCup = AppCompatImageView(context)
            emptyCup.setBackgroundResource(R.drawable.icon_weekly_report_water_empty_40)
            content.myWaterImageLayout.addView(emptyCup)
        }
    }


    /**
     * Shows how many weekdays reached the step goal, one checkbox per day, and two bars comparing
     * the user's average with the fixed 5,066 reference.
     */
    fun setStepsView(viewModel: WeeklyReportStepsViewModel) {
        val content = ItemWeeklyReport6Binding.inflate(inflater, binding.contentView, true)
        // Counts the true entries; for example, three successful days give " 3/7" between the two
        // strings.
        content.successWeekDay.text = context.getString(R.string.success10000Steps) +
                " ${viewModel.successWeekdays.count { it }}/7" +
                context.getString(R.string.days)
        // Only AppCompatCheckBox children are taken, in layout order, and the nth box reads
        // successWeekdays[n], so the list needs at least as many entries as there are boxes.
        content.checkViewsLayout.children.mapNotNull { it as? AppCompatCheckBox }
            .forEachIndexed { index, checkView ->
                checkView.isChecked = viewModel.successWeekdays[index]
            }
        content.myStepsTag.text = viewModel.averageStepsString
        // Any positive average gets the mint colours; zero or less is grey.
        val isExceed = viewModel.averageSteps > 0
        content.myStepsTag.setDrawableBgColor(
            context, if (isExceed) R.color.shine_mint_deprecated else R.color.gray_200
        )
        content.myStepsTag.setTextColor(
            context.getColorCompat(
                if (isExceed) R.color.mint_300 else R.color.gray_500
            )
        )
        content.myBarView.setCardBackgroundColor(
            context.getColorCompat(
                if (isExceed) R.color.mint_300 else R.color.gray_300
            )
        )

        // Posted so that contentView has been laid out and its height is known; 155dp is
        // subtracted to leave room for the rest of the layout.
        content.myBarView.post {
            val maxHeight = binding.contentView.height - context.dpToPx(155)
            val adjust = viewModel.averageSteps
            // The taller of the two bars takes the full height; the other is scaled against the 5,066-step average
            val myStepHeight: Number
            val averageStepsHeight: Number
            // Example with maxHeight 300px: an average of 10,132 gives 300 for the user's bar and
            // 150 for the reference bar, while 2,533 gives 150 and 300.
            if (adjust > 5066) {
                myStepHeight = maxHeight
                averageStepsHeight = maxHeight * (5066 / adjust.toDouble())
            } else {
                myStepHeight = maxHeight * (adjust.toDouble() / 5066)
                averageStepsHeight = maxHeight
            }
            content.myBarView.updateLayoutParams<ViewGroup.LayoutParams> {
                // The 8dp floor keeps a zero or tiny average visible as a short bar; Double
                // heights are truncated by toInt.
                height = max(context.dpToPx(8), myStepHeight.toInt())
            }
            content.averageBarView.updateLayoutParams<ViewGroup.LayoutParams> {
                height = max(context.dpToPx(8), averageStepsHeight.toInt())
            }
            content.avgStep.text = "5,066" + context.getString(R.string.steps)
        }
    }

    /**
     * Fills the previous and current body records side by side: their texts, coloured differences
     * and photos.
     */
    fun setWeightView(viewModel: WeeklyReportBodyWeightViewModel) {
        val content =
            ItemWeeklyReport7Binding.inflate(inflater, binding.contentView, true)
        content.previousDate.text = viewModel.previousDateString
        content.previousWeight.text = viewModel.previousWeightString
        content.previousMuscle.text = viewModel.previousMuscleMassString
        content.previousFat.text = viewModel.previousFatPercentString
        content.currentDate.text = viewModel.currentDateString
        content.currentWeight.text = viewModel.currentWeightString
        content.currentMuscle.text = viewModel.currentMuscleMassString
        content.currentFat.text = viewModel.currentFatPercentString
        content.currentWeightDiff.text = viewModel.weightDiffString
        content.currentMuscleDiff.text = viewModel.muscleMassDiffString
        content.currentFatDiff.text = viewModel.fatPercentDiffString
        // Each difference is coloured with the resource its view model provides, independently of
        // the others.
        content.currentWeightDiff.setTextColor(context.getColorCompat(viewModel.weightDiffTextColorRes))
        content.currentMuscleDiff.setTextColor(context.getColorCompat(viewModel.muscleMassDiffTextColorRes))
        content.currentFatDiff.setTextColor(context.getColorCompat(viewModel.fatPercentDiffTextColorRes))
        if (viewModel.previousPhoto != null) {
            // The context is checked when the callback runs, and Glide loads only if it is still
            // usable; the image is cross-faded and centre-cropped.
            PhotoService.fetchPhoto(viewModel.previousPhoto, false) { uri ->
                if (content.previousImage.context.isValidContextForGlide()) {
                    Glide.with(content.previousImage.context).load(uri)
                        .transition(DrawableTransitionOptions.withCrossFade()).centerCrop()
                        .into(content.previousImage)
                }
            }
        } else {
            // With no photo, the empty-body placeholder is shown instead.
            content.previousImage.setImageResource(R.drawable.image_weekly_report_body_empty_163)
        }
        if (viewModel.currentPhoto != null) {
            PhotoService.fetchPhoto(viewModel.currentPhoto, false) { uri ->
                if (content.currentImage.context.isValidContextForGlide()) {
                    Glide.with(content.currentImage.context).load(uri)
                        .transition(DrawableTransitionOptions.withCrossFade()).centerCrop()
                        .into(content.currentImage)
                }
            }
        } else {
            content.currentImage.setImageResource(R.drawable.image_weekly_report_body_empty_163)
        }
    }

    /**
     * Fills four lifestyle rows: sleep, toilet count, menstruation and condition. Each text is
     * dark when its has...Data flag is true and grey otherwise.
     */
    fun setLifeView(viewModel: WeeklyReportBodyLifeViewModel) {
        val content = ItemWeeklyReport8Binding.inflate(inflater, binding.contentView, true)
        content.sleepTimeText.text = viewModel.sleepTitle
        content.sleepTimeText.setTextColor(
            context.getColorCompat(
                if (viewModel.hasSleepData) R.color.gray_800 else R.color.gray_500
            )
        )
        content.toiletCountText.text = viewModel.toiletCountTitle
        content.toiletCountText.setTextColor(
            context.getColorCompat(
                if (viewModel.hasToiletCount) R.color.gray_800 else R.color.gray_500
            )
        )
        content.menstruationText.text = viewModel.menstruationTitle
        content.menstruationText.setTextColor(
            context.getColorCompat(
                if (viewModel.hasMenstruationData) R.color.gray_800 else R.color.gray_500
            )
        )
        content.conditionText.text = viewModel.conditionTitle
        content.conditionText.setTextColor(
            context.getColorCompat(
                if (viewModel.hasConditionData) R.color.gray_800 else R.color.gray_500
            )
        )
    }
}
