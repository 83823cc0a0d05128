/*
 * Binds a fixed set of three weekly exercise cards in a RecyclerView. The position doubles as the
 * view type: card 0 shows bars per exercise type, card 1 a five-row body-part list, and card 2 the
 * top three intensities. No list is kept here; every bind reads its values straight from
 * viewModel, so a card shows whatever the view model holds at that bind. The type card sizes its
 * bars from its own measured height, so its first bind queues a second bind after layout. On every
 * card, zero values turn grey and show "-" in place of a number.
 */
package com.calrevex.mealligram.ui.mypage.weekly_report

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.ItemWeeklyReportExerciseIntensityBinding
import com.calrevex.mealligram.databinding.ItemWeeklyReportExercisePartsBinding
import com.calrevex.mealligram.databinding.ItemWeeklyReportExerciseTypeBinding
import com.calrevex.mealligram.extension.dpToPx
import com.calrevex.mealligram.extension.getColorCompat
import com.calrevex.mealligram.extension.setDrawableBgColor

/**
 * The only data source is viewModel, and the cards redraw only when RecyclerView rebinds them.
 */
class WeeklyReportExerciseInfoAdapter(
    private val viewModel: WeeklyReportExerciseInfoViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // 아이템 뷰 타입 정의 (0: 운동 유형, 1: 운동 부위, 2: 운동 강도)
    override fun getItemViewType(position: Int): Int {
        // Because the position is returned as the type, types and positions are the same values 0
        // to 2. The cases in onCreateViewHolder must stay in step with getItemCount.
        return position
    }

    // 아이템 뷰 홀더 정의
    class WeeklyReportExerciseTypeViewHolder(val binding: ItemWeeklyReportExerciseTypeBinding) : RecyclerView.ViewHolder(binding.root)
    class WeeklyReportExercisePartsViewHolder(val binding: ItemWeeklyReportExercisePartsBinding) : RecyclerView.ViewHolder(binding.root)
    class WeeklyReportExerciseIntensityViewHolder(val binding: ItemWeeklyReportExerciseIntensityBinding) : RecyclerView.ViewHolder(binding.root)

    // 아이템 뷰 홀더 생성
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        /**
         * Any viewType other than 0, 1 or 2 throws. That cannot happen while getItemCount stays at
         * 3.
         */
        return when (viewType) {
            0 -> {
                // The parent is passed so the layout params from the XML apply. attachToRoot is
                // false because RecyclerView attaches the view itself.
                val binding = ItemWeeklyReportExerciseTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                WeeklyReportExerciseTypeViewHolder(binding)
            }
            1 -> {
                val binding = ItemWeeklyReportExercisePartsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                WeeklyReportExercisePartsViewHolder(binding)
            }
            2 -> {
                val binding = ItemWeeklyReportExerciseIntensityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                WeeklyReportExerciseIntensityViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun getItemCount(): Int {
        // The count is fixed, so every card is shown even when it has no data, in its greyed-out
        // form.
        return 3
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val context = holder.itemView.context
        when (holder) {
            is WeeklyReportExerciseTypeViewHolder -> {
                val exerciseTypes = viewModel.exerciseTypes
                // Only the second value of each pair is used. The code reads indexes 0, 1 and 2 as
                // cardio, strength and stretching, so the list needs at least three entries in
                // that order or the reads below throw.
                val averagesInMinutes = exerciseTypes.map { it.second }

                // The title total is the sum of all values. For example, 3, 2 and 0 give the title
                // string, a space, "5" and the unitHoi string.
                val title = "${context.getString(R.string.wrExerciseByType)} ${averagesInMinutes.sum()}${context.getString(R.string.unitHoi)}"
                holder.binding.title.setText(title)
                val hasData = averagesInMinutes.sum() > 0
                // maxOrNull gives null for an empty list, which falls back to 0 here.
                val maxValue = averagesInMinutes.maxOrNull() ?: 0
                // The tallest bar gets the card height less 155 dp. For example, a 600 px card
                // where 155 dp is 310 px gives 290 px.
                val maxHeight = holder.itemView.height - context.dpToPx(155)
                // A new card is bound before its first layout (height 0): bind it again, on the same
                // holder (payload), once it has its height.
                if (holder.itemView.height == 0) holder.itemView.post { notifyItemChanged(position, Unit) }
                // A zero value gets a fixed 8 dp stub rather than no height, so its bar stays
                // visible.
                val minHeight = context.dpToPx(8)

                // 최대값을 기준으로 막대 높이를 비례 계산
                fun calculateHeight(value: Int): Int {
                    // value == 0 is checked first. When maxValue is 0, every value is 0, so the
                    // division is never reached. Multiplying before dividing keeps integer
                    // precision: with maxHeight 300, maxValue 10 and value 4, the bar is 300 * 4 /
                    // 10 = 120.
                    return when {
                        value == 0 -> minHeight
                        value == maxValue -> maxHeight
                        else -> maxHeight * value / maxValue
                    }
                }

                val cardioHeight = calculateHeight(averagesInMinutes[0])
                val strengthHeight = calculateHeight(averagesInMinutes[1])
                val stretchingHeight = calculateHeight(averagesInMinutes[2])

                // The params object is assigned back to the view because setting layoutParams is
                // what requests a new layout. Changing height on the object alone does not.
                val cardioParams: ViewGroup.LayoutParams = holder.binding.cardioView.layoutParams
                cardioParams.height = cardioHeight
                holder.binding.cardioView.layoutParams = cardioParams

                val strengthParams: ViewGroup.LayoutParams = holder.binding.strengthView.layoutParams
                strengthParams.height = strengthHeight
                holder.binding.strengthView.layoutParams = strengthParams

                val stretchingParams: ViewGroup.LayoutParams = holder.binding.stretchingView.layoutParams
                stretchingParams.height = stretchingHeight
                holder.binding.stretchingView.layoutParams = stretchingParams

                // Each bar's tag text, tag background and bar colour depend only on whether its
                // own value is above zero, not on hasData.
                holder.binding.cardioTag.setTextColor(context.getColorCompat(if (averagesInMinutes[0] > 0) R.color.sub_blue_400_deprecated else R.color.gray_500))
                holder.binding.strengthTag.setTextColor(context.getColorCompat(if (averagesInMinutes[1] > 0) R.color.sub_blue_400_deprecated else R.color.gray_500))
                holder.binding.stretchingTag.setTextColor(context.getColorCompat(
                    if (averagesInMinutes[2] > 0) R.color.sub_blue_400_deprecated else R.color.gray_500))
                holder.binding.cardioTag.setDrawableBgColor(context, if (averagesInMinutes[0] > 0) R.color.mg_light_blue_deprecated else R.color.gray_200)
                holder.binding.strengthTag.setDrawableBgColor(context, if (averagesInMinutes[1] > 0) R.color.mg_light_blue_deprecated else R.color.gray_200)
                holder.binding.stretchingTag.setDrawableBgColor(context, if (averagesInMinutes[2] > 0) R.color.mg_light_blue_deprecated else R.color.gray_200)
                holder.binding.cardioView.setCardBackgroundColor(context.getColorCompat(if (averagesInMinutes[0] > 0) R.color.sub_blue_400_deprecated else R.color.gray_300))
                holder.binding.strengthView.setCardBackgroundColor(context.getColorCompat(if (averagesInMinutes[1] > 0) R.color.sub_blue_400_deprecated else R.color.gray_300))
                holder.binding.stretchingView.setCardBackgroundColor(context.getColorCompat(if (averagesInMinutes[2] > 0) R.color.sub_blue_400_deprecated else R.color.gray_300))
                // When all values sum to zero, each tag shows "-" and the unit instead of "0".
                if (hasData) {
                    holder.binding.cardioTag.setText("${averagesInMinutes[0]}${context.getString(R.string.unitHoi)}")
                    holder.binding.strengthTag.setText("${averagesInMinutes[1]}${context.getString(R.string.unitHoi)}")
                    holder.binding.stretchingTag.setText("${averagesInMinutes[2]}${context.getString(R.string.unitHoi)}")
                } else {
                    holder.binding.cardioTag.setText("-${context.getString(R.string.unitHoi)}")
                    holder.binding.strengthTag.setText("-${context.getString(R.string.unitHoi)}")
                    holder.binding.stretchingTag.setText("-${context.getString(R.string.unitHoi)}")
                }
            }
            is WeeklyReportExercisePartsViewHolder -> {
                // Each pair holds a part, whose localizedTextRes() gives the label, and a count.
                val exerciseTopParts = viewModel.exerciseTopBodyParts

                // The title total sums every entry in the list, including any past the fifth.
                val title = "${context.getString(R.string.wrExerciseByPart)} ${exerciseTopParts.sumOf { it.second }}${context.getString(R.string.unitHoi)}"
                holder.binding.title.setText(title)
                // Rows from an earlier bind are cleared first. Otherwise a recycled holder, or the
                // same holder rebound, would append a second set of rows.
                holder.binding.listLayout.removeAllViews()
                exerciseTopParts.forEachIndexed { index, part ->
                    val order = index + 1
                    // Only the first five source entries are looked at, and entries with a zero
                    // count are skipped. The order number still comes from index + 1 in the source
                    // list.
                    if ((index < 5) && (part.second != 0)) {
                        val itemView = WeeklyReportExercisePartItemView(holder.itemView.context).apply {
                            setView(order, holder.itemView.context.getString(part.first.localizedTextRes()), part.second)
                        }
                        holder.binding.listLayout.addView(itemView)
                    }
                }
                // 빈 자리는 5개까지 "-" 항목으로 채움
                if (holder.binding.listLayout.childCount < 5) {
                    // The range is inclusive, so the card always ends with five rows. For example,
                    // after two rows are added, i runs 2, 3, 4 and adds "-" rows numbered 3, 4 and
                    // 5.
                    for (i in holder.binding.listLayout.childCount..4) {
                        val itemView = WeeklyReportExercisePartItemView(holder.itemView.context).apply {
                            setView(i + 1, "-", 0)
                        }
                        holder.binding.listLayout.addView(itemView)
                    }
                }
            }
            is WeeklyReportExerciseIntensityViewHolder -> {
                // The list is read by fixed index 0, 1 and 2, so it must hold at least three
                // entries. Fewer throw IndexOutOfBoundsException.
                val exerciseTopIntensity = viewModel.exerciseTopIntensity

                val title = "${context.getString(R.string.wrExerciseByIntensity)} ${exerciseTopIntensity.sumOf { it.second }}${context.getString(R.string.unitHoi)}"
                holder.binding.title.setText(title)

                val firstIntensity = exerciseTopIntensity[0].first
                val firstTimeAnalyze = exerciseTopIntensity[0].second
                // Each slot is judged on its own: a zero count gives an empty emoji, a "-" title,
                // grey colours and a "-" tag.
                val firstHasData = firstTimeAnalyze > 0
                holder.binding.firstEmoji.setText(if (firstHasData) firstIntensity.emoji() else "")
                holder.binding.firstCardView.setCardBackgroundColor(context.getColorCompat(if (firstHasData) R.color.sub_blue_400_deprecated else R.color.gray_300))
                // getText returns a CharSequence, so any styling in the string resource is kept on
                // the title.
                holder.binding.firstTitle.setText(if (firstHasData) context.getText(firstIntensity.localizedTextRes()) else "-")
                holder.binding.firstTitle.setTextColor(context.getColorCompat(if (firstHasData) R.color.gray_800 else R.color.gray_500))
                // The tag shows the count and the unit, for example "4" followed by the unitHoi
                // string, or "-" and the unit when the count is zero.
                holder.binding.firstTag.setText("${if (firstHasData) firstTimeAnalyze else "-"}${context.getString(R.string.unitHoi)}")
                holder.binding.firstTag.setDrawableBgColor(context, if (firstHasData) R.color.mg_light_blue_deprecated else R.color.gray_200)
                holder.binding.firstTag.setTextColor(context.getColorCompat(if (firstHasData) R.color.sub_blue_400_deprecated else R.color.gray_500))

                // The second slot repeats the first slot's rules with entry 1.
                val secondIntensity = exerciseTopIntensity[1].first
                val secondTimeAnalyze = exerciseTopIntensity[1].second
                val secondHasData = secondTimeAnalyze > 0
                holder.binding.secondEmoji.setText(if (secondHasData) secondIntensity.emoji() else "")
                holder.binding.secondCardView.setCardBackgroundColor(context.getColorCompat(if (secondHasData) R.color.sub_blue_400_deprecated else R.color.gray_300))
                holder.binding.secondTitle.setText(if (secondHasData) context.getText(secondIntensity.localizedTextRes()) else "-")
                holder.binding.secondTitle.setTextColor(context.getColorCompat(if (secondHasData) R.color.gray_800 else R.color.gray_500))
                holder.binding.secondTag.setText("${if (secondHasData) secondTimeAnalyze else "-"}${context.getString(R.string.unitHoi)}")
                holder.binding.secondTag.setDrawableBgColor(context, if (secondHasData) R.color.mg_light_blue_deprecated else R.color.gray_200)
                holder.binding.secondTag.setTextColor(context.getColorCompat(if (secondHasData) R.color.sub_blue_400_deprecated else R.color.gray_500))

                // The third slot repeats the same rules with entry 2. A list with exactly two
                // entries throws here.
                val thirdIntensity = exerciseTopIntensity[2].first
                val thirdTimeAnalyze = exerciseTopIntensity[2].second
                val thirdHasData = thirdTimeAnalyze > 0
                holder.binding.thirdEmoji.setText(if (thirdHasData) thirdIntensity.emoji() else "")
                holder.binding.thirdCardView.setCardBackgroundColor(context.getColorCompat(if (thirdHasData) R.color.sub_blue_400_deprecated else R.color.gray_300))
                holder.binding.thirdTitle.setText(if (thirdHasData) context.getText(thirdIntensity.localizedTextRes()) else "-")
                holder.binding.thirdTitle.setTextColor(context.getColorCompat(if (thirdHasData) R.color.gray_800 else R.color.gray_500))
                // The count is embedded in the tag text in the same way as the first two slots, so
                // all three tags read alike.
                holder.binding.thirdTag.setText("${if (thirdHasData) thirdTimeAnalyze else "-"}${context.getString(R.string.unitHoi)}")
                holder.binding.thirdTag.setDrawableBgColor(context, if (thirdHasData) R.color.mg_light_blue_deprecated else R.color.gray_200)
                holder.binding.thirdTag.setTextColor(context.getColorCompat(if (thirdHasData) R.color.sub_blue_400_deprecated else R.color.gray_500))
            }
        }
    }
}
