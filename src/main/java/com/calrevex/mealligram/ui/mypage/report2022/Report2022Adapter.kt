/*
 * Shows a year report as a fixed run of up to eight pages in a RecyclerView, each page with its
 * own generated layout binding. getItemViewType returns the position itself, so onCreateViewHolder
 * maps positions 0 to 7 straight to one holder class each. onBindViewHolder switches on the
 * position again and fills that holder's views from properties read off the shared view model.
 * When the view model reports no data, only the first page is listed, drawn in its empty style.
 * Cards are tinted by changing the colour of their GradientDrawable backgrounds, falling back to
 * grey whenever the matching value is null, empty or zero.
 */
package com.calrevex.mealligram.ui.mypage.report2022

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.ItemReport20220Binding
import com.calrevex.mealligram.databinding.ItemReport20221Binding
import com.calrevex.mealligram.databinding.ItemReport20222Binding
import com.calrevex.mealligram.databinding.ItemReport20223Binding
import com.calrevex.mealligram.databinding.ItemReport20224Binding
import com.calrevex.mealligram.databinding.ItemReport20225Binding
import com.calrevex.mealligram.databinding.ItemReport20226Binding
import com.calrevex.mealligram.databinding.ItemReport20227Binding
import com.calrevex.mealligram.extension.getTimeString
import com.calrevex.mealligram.extension.setTextColorRes
import com.calrevex.mealligram.util.ResourceUtils

/**
 * The adapter keeps no copy of the report data and reads every value from viewModel during
 * binding, so what a page shows depends on the view model's state at the moment RecyclerView binds
 * it.
 */
class Report2022Adapter(
    private val viewModel: Report2022ViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Each holder wraps one generated binding and exposes it as a public val, so onBindViewHolder
     * can reach the page's views after checking the holder's class.
     */
    class Report20220Holder(val binding: ItemReport20220Binding): RecyclerView.ViewHolder(binding.root)
    class Report20221Holder(val binding: ItemReport20221Binding): RecyclerView.ViewHolder(binding.root)
    class Report20222Holder(val binding: ItemReport20222Binding): RecyclerView.ViewHolder(binding.root)
    class Report20223Holder(val binding: ItemReport20223Binding): RecyclerView.ViewHolder(binding.root)
    class Report20224Holder(val binding: ItemReport20224Binding): RecyclerView.ViewHolder(binding.root)
    class Report20225Holder(val binding: ItemReport20225Binding): RecyclerView.ViewHolder(binding.root)
    class Report20226Holder(val binding: ItemReport20226Binding): RecyclerView.ViewHolder(binding.root)
    class Report20227Holder(val binding: ItemReport20227Binding): RecyclerView.ViewHolder(binding.root)


    /**
     * Returning the position gives every page its own view type, so RecyclerView only reuses a
     * holder at the position it was built for. The range of view types is therefore exactly the
     * range of positions, 0 to 7.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Inflates with attachToRoot false, so the parent's layout params apply while RecyclerView
     * attaches the view itself. Because the view type equals the position, an item count above
     * eight would reach the else branch.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                Report20220Holder(
                    ItemReport20220Binding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            1 -> {
                Report20221Holder(
                    ItemReport20221Binding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            2 -> {
                Report20222Holder(
                    ItemReport20222Binding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            3 -> {
                Report20223Holder(
                    ItemReport20223Binding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            4 -> {
                Report20224Holder(
                    ItemReport20224Binding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            5 -> {
                Report20225Holder(
                    ItemReport20225Binding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            6 -> {
                Report20226Holder(
                    ItemReport20226Binding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            7 -> {
                Report20227Holder(
                    ItemReport20227Binding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            else -> {
                // Any view type outside 0 to 7 throws here instead of returning a holder.
                throw IllegalArgumentException("Invalid view type")
            }
        }
    }

    /**
     * With data all eight pages are listed; without data only position 0 is, so page 0 has to
     * render the empty state on its own.
     */
    override fun getItemCount(): Int {
        return if (viewModel.hasData) {
            8
        } else {
            1
        }
    }

    /**
     * Each branch checks the holder's class with is, so a holder of the wrong class is skipped
     * rather than failing a cast. Inside the nested run blocks the view model is the innermost
     * receiver: view model property names resolve to it, while view names resolve to the binding.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (position) {
            0 -> {
                if (holder is Report20220Holder) {
                    holder.binding.run {
                        totalDayText.text = viewModel.totalRecordingDatesCount
                        totalRecordText.text = viewModel.totalRecords
                        contentTextView.text = viewModel.startMessage
                        // Page 0 is the only page shown without data, so it switches four text
                        // colours, the background image and the arrow between a full and an empty
                        // style, all keyed on hasData.
                        val textColor = if (viewModel.hasData) {
                            R.color.white
                        } else {
                            R.color.static_gray_300
                        }
                        totalDayText.setTextColorRes(textColor)
                        totalRecordText.setTextColorRes(textColor)
                        totalRecordUnitText.setTextColorRes(textColor)
                        totalRecordCountText.setTextColorRes(textColor)

                        val imageID = if (viewModel.hasData) {
                            R.drawable.image_bg_2022_repot_diary_full
                        } else {
                            R.drawable.image_bg_2022_repot_diary_empty_full
                        }
                        imageView.setBackgroundResource(imageID)
                        // INVISIBLE rather than GONE keeps the arrow's space, so the rest of the
                        // page does not shift when there is no data.
                        bottomArrow.visibility = if (viewModel.hasData) View.VISIBLE else View.INVISIBLE

                    }
                }
            }

            1 -> {
                if (holder is Report20221Holder) {
                    holder.binding.run {
                        viewModel.run {
                            mostMonthText.text = mostRecordMonthText
                            avgCountText.text = mostRecordMonthCountText
                            contentTextView.text = monthRecordsAvgText
                        }
                    }
                }
            }

            2 -> {
                if (holder is Report20222Holder) {
                    holder.binding.run {
                        viewModel.run {
                            // The cast requires the layout to give goodDayView a GradientDrawable
                            // background; any other drawable type throws ClassCastException. The
                            // same drawable is recoloured and set back on the view.
                            val background = goodDayView.background as GradientDrawable
                            var color = R.color.mint_200
                            // A null or empty string both count as no result and give the grey
                            // fill.
                            if (mostFrequentGoodDays.isNullOrEmpty()) color = R.color.static_gray_100
                            background.setColor(ContextCompat.getColor(goodDayView.context, color))
                            goodDayView.background = background
                            // The placeholder covers only null. An empty string is shown as empty
                            // text while the colours still turn grey.
                            goodDayWeekOfDay.text = mostFrequentGoodDays ?: "-요일"
                            goodDayTitle.setTextColorRes(if (mostFrequentGoodDays.isNullOrEmpty()) R.color.static_gray_300 else R.color.mint_300)
                            goodDayWeekOfDay.setTextColorRes(if (mostFrequentGoodDays.isNullOrEmpty()) R.color.static_gray_300 else R.color.mint_300)

                            // The night snack card repeats the good-day pattern with the pink pair
                            // of colours.
                            val background2 = nightSnackView.background as GradientDrawable
                            var color2 = R.color.pink_200
                            if (mostFrequentNightSnackDays.isNullOrEmpty()) color2 = R.color.static_gray_100
                            background2.setColor(ContextCompat.getColor(nightSnackView.context, color2))
                            nightSnackView.background = background2
                            nightSnackWeekOfDay.text = mostFrequentNightSnackDays ?: "-요일"
                            nightSnackTitle.setTextColorRes(if (mostFrequentNightSnackDays.isNullOrEmpty()) R.color.static_gray_300 else R.color.pink_300)
                            nightSnackWeekOfDay.setTextColorRes(if (mostFrequentNightSnackDays.isNullOrEmpty()) R.color.static_gray_300 else R.color.pink_300)

                            // The lightly card repeats the same pattern with the green pair of
                            // colours.
                            val background3 = lightlyDayView.background as GradientDrawable
                            var color3 = R.color.green_200
                            if (mostFrequentLightlyDays.isNullOrEmpty()) color3 = R.color.static_gray_100
                            background3.setColor(ContextCompat.getColor(lightlyDayView.context, color3))
                            lightlyDayView.background = background3
                            lightlyDayWeekOfDay.text = mostFrequentLightlyDays ?: "-요일"
                            lightlyDayTitle.setTextColorRes(if (mostFrequentLightlyDays.isNullOrEmpty()) R.color.static_gray_300 else R.color.green_300)
                            lightlyDayWeekOfDay.setTextColorRes(if (mostFrequentLightlyDays.isNullOrEmpty()) R.color.static_gray_300 else R.color.green_300)

                            // The too-much card repeats the same pattern with the orange pair of
                            // colours.
                            val background4 = tooMuchDayView.background as GradientDrawable
                            var color4 = R.color.orange_200
                            if (mostFrequentTooMuchDays.isNullOrEmpty()) color4 = R.color.static_gray_100
                            background4.setColor(ContextCompat.getColor(tooMuchDayView.context, color4))
                            tooMuchDayView.background = background4
                            tooMuchWeekOfDay.text = mostFrequentTooMuchDays ?: "-요일"
                            tooMuchDayTitle.setTextColorRes(if (mostFrequentTooMuchDays.isNullOrEmpty()) R.color.static_gray_300 else R.color.orange_300)
                            tooMuchWeekOfDay.setTextColorRes(if (mostFrequentTooMuchDays.isNullOrEmpty()) R.color.static_gray_300 else R.color.orange_300)

                            contentTextView.text = mostFrequentMessage
                        }
                    }
                }

            }
            3 -> {
                if (holder is Report20223Holder) {
                    holder.binding.run {
                        viewModel.run {
                            // A count of zero or less gives the light grey fill. For example,
                            // goodDaysCount 3 and badDaysCount 0 give a mint_300 clean card and a
                            // static_gray_100 junk card.
                            val clean = if (goodDaysCount > 0) R.color.mint_300 else R.color.static_gray_100
                            val junk = if (badDaysCount > 0) R.color.pink_300 else R.color.static_gray_100
                            // Text color follows the same count test as the card fill. A positive
                            // count gives white text on the deep fill, otherwise grey.
                            val cleanColor = if (goodDaysCount > 0) R.color.white else R.color.static_gray_300
                            val junkColor = if (badDaysCount > 0) R.color.white else R.color.static_gray_300
                            val background = cleanView.background as GradientDrawable
                            background.setColor(ContextCompat.getColor(cleanView.context, clean))
                            cleanView.background = background
                            // Counts are shown as plain numbers through toString, so an empty year
                            // shows 0 on both cards.
                            cleanDayCount.text = goodDaysCount.toString()
                            cleanDayCount.setTextColorRes(cleanColor)
                            cleanDayTitle.setTextColorRes(cleanColor)
                            val background2 = junkView.background as GradientDrawable
                            background2.setColor(ContextCompat.getColor(junkView.context, junk))
                            junkView.background = background2
                            junkDayCount.text = badDaysCount.toString()
                            junkDayCount.setTextColorRes(junkColor)
                            junkDayTitle.setTextColorRes(junkColor)
                            contentTextView.text = goodDayBadDayMessage
                        }
                    }
                }
            }

            4 -> {
                if (holder is Report20224Holder) {
                    holder.binding.run {
                        viewModel.run {
                            // Page 4 copies three strings from the view model without further
                            // formatting or colour changes.
                            exerciseTotalText.text = totalExerciseTimeString
                            exerciseStarText.text = exerciseStarMessage
                            contentTextView.text = exerciseMessage
                        }
                    }
                }
            }

            5 -> {
                if (holder is Report20225Holder) {
                    holder.binding.run {
                        viewModel.run {
                            val background = longestMemoView.background as GradientDrawable
                            var longestMemoColor = R.color.mint_200
                            var titleColor = R.color.mint_300
                            var dateColor = R.color.static_gray_900

                            // A missing meal switches all three colours, the fill, the title and
                            // the date, to their grey variants together.
                            if (longestMemoMeal == null) {
                                longestMemoColor = R.color.static_gray_100
                                titleColor = R.color.static_gray_300
                                dateColor = R.color.static_gray_300
                            }

                            background.setColor(
                                ContextCompat.getColor(
                                    longestMemoView.context,
                                    longestMemoColor
                                )
                            )
                            longestMemoView.background = background
                            longestMemoTitle.setTextColorRes(titleColor)
                            longestMemoDate.setTextColorRes(dateColor)
                            // Without a date string, a zero-style date placeholder keeps the
                            // card's layout filled.
                            longestMemoDate.text = longestMemoMealDateString ?: "00.00"

                            // Both views follow the same null test in opposite directions, so
                            // exactly one of the empty view and the meal view is visible.
                            mealEmptyView.visibility =
                                if (longestMemoMeal == null) View.VISIBLE else View.INVISIBLE
                            mealView.visibility =
                                if (longestMemoMeal == null) View.INVISIBLE else View.VISIBLE

                            // The block runs only when a meal exists, so the meal image, type,
                            // time and memo views keep whatever they last showed when it is null.
                            // They are hidden by the visibility switch above in that case.
                            longestMemoMeal?.run {
                                mealImageView.updateStyle(
                                    longestMemoMeal
                                )
                                mealType.text =
                                    ResourceUtils.stringByName(mealType.context, type)
                                // Builds a line of the form time ・ amount, looking up the amount
                                // as a string resource by name. A null amount passes an empty name
                                // to that lookup.
                                mealTimeAmount.text =
                                    "${date.getTimeString()} ・ ${
                                        ResourceUtils.stringByName(
                                            mealTimeAmount.context,
                                            amount ?: ""
                                        )
                                    }"
                                mealMemo.text = memo
                            }

                            // The exercise card's three colours are keyed on whether the duration
                            // string is null. The date, the time and the unit then share one text
                            // colour.
                            var longestExercisesColor =
                                if (longestExerciseDurationString != null) R.color.orange_200 else R.color.static_gray_100
                            var longestExercisesTitleColor =
                                if (longestExerciseDurationString != null) R.color.orange_300 else R.color.static_gray_300
                            var longestExercisesDateColor =
                                if (longestExerciseDurationString != null) R.color.static_gray_900 else R.color.static_gray_300
                            val background2 = longestExerciseView.background as GradientDrawable
                            background2.setColor(
                                ContextCompat.getColor(
                                    longestExerciseView.context,
                                    longestExercisesColor
                                )
                            )
                            longestExerciseView.background = background2
                            longestExercisesTitle.setTextColorRes(longestExercisesTitleColor)

                            longestExercisesDate.setTextColorRes(longestExercisesDateColor)
                            // Date and duration fall back to zero-style placeholders when absent,
                            // matching the grey colours chosen above.
                            longestExercisesDate.text = longestExerciseDateString ?: "00.00"
                            exerciseTime.setTextColorRes(longestExercisesDateColor)
                            exerciseTime.text = longestExerciseDurationString ?: "0"
                            exerciseUnit.setTextColorRes(longestExercisesDateColor)

                            // The steps card follows the same scheme, keyed on the steps count
                            // string. The variable longestStepsCount holds a colour resource,
                            // which the date, count and unit texts all use.
                            var longestStepsColor =
                                if (longestStepsCountString != null) R.color.peach_200 else R.color.static_gray_100
                            var longestStepsTitleColor =
                                if (longestStepsCountString != null) R.color.peach_300 else R.color.static_gray_300
                            var longestStepsCount =
                                if (longestStepsCountString != null) R.color.static_gray_900 else R.color.static_gray_300
                            val background3 = stepsView.background as GradientDrawable
                            background3.setColor(
                                ContextCompat.getColor(
                                    stepsView.context,
                                    longestStepsColor
                                )
                            )
                            stepsView.background = background3
                            longestStepsTitle.setTextColorRes(longestStepsTitleColor)
                            longestStepsDate.setTextColorRes(longestStepsCount)
                            longestStepsDate.text = longestStepsDateString ?: "00.00"
                            stepsCount.setTextColorRes(longestStepsCount)
                            // A null steps string shows "0", so an empty card still displays a
                            // number next to its unit.
                            stepsCount.text = longestStepsCountString ?: "0"
                            stepsUnit.setTextColorRes(longestStepsCount)
                            // The page message is set last and does not depend on which of the
                            // three cards have data.
                            contentTextView.text = longestDayMessage
                        }

                    }
                }
            }
            6 -> {
                if (holder is Report20226Holder) {
                    holder.binding.run {
                        viewModel.run {
                            // Page 6 places the first and last day side by side. Each date falls
                            // back to the placeholder when the view model gives null.
                            startDate.text = firstDateString ?: "00.00"
                            endDate.text = lastDateString ?: "00.00"
                            val exerciseFirst = if (firstExercise == null) R.color.static_gray_300 else R.color.static_gray_900
                            // Steps and weight arrive as formatted strings, so the grey case is
                            // found by an exact match with the zero-value string. A null value
                            // does not match, so it keeps the dark colour while the view is given
                            // an empty text.
                            val stepsFirst = if (firstSteps == "0걸음") R.color.static_gray_300 else R.color.static_gray_900
                            val weightFirst = if (firstBodyWeight == "0kg") R.color.static_gray_300 else R.color.static_gray_900
                            val exerciseLast = if (lastExercise == null) R.color.static_gray_300 else R.color.static_gray_900
                            val stepsLast = if (lastSteps == "0걸음") R.color.static_gray_300 else R.color.static_gray_900
                            val weightLast = if (lastBodyWeight == "0kg") R.color.static_gray_300 else R.color.static_gray_900
                            firstMealView.updateStyle(firstMeal)
                            // The safe call on firstExercise turns a missing exercise into 0
                            // followed by the minute suffix, in the grey colour chosen above.
                            firstExerciseView.updateStyle(exerciseFirst, "${firstExercise?.duration ?: 0}분")
                            firstStepsView.updateStyle(stepsFirst, firstSteps ?: "")
                            firstWeightView.updateStyle(weightFirst, firstBodyWeight ?: "")
                            // The last column repeats the first column's four calls with the
                            // last-day values and colours.
                            lastMealView.updateStyle(lastMeal)
                            lastExerciseView.updateStyle(exerciseLast, "${lastExercise?.duration ?: 0}분")
                            lastStepsView.updateStyle(stepsLast, lastSteps ?: "")
                            lastWeightView.updateStyle(weightLast, lastBodyWeight ?: "")
                        }
                    }
                }
            }
            7 -> {
                if (holder is Report20227Holder) {
                    holder.binding.run {
                        // Page 7 only wires the click. Each bind replaces the previous listener,
                        // and the tap is handed to the view model.
                        inducePresentView.setOnClickListener {
                            viewModel.handlePresentLink()
                        }
                    }
                }
            }
        }
    }
}
