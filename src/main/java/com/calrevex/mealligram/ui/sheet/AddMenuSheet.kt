/*
 * Shows one day's meal, exercise, water and body entries in a bottom sheet, and lets the user step
 * the day back or forward and pick a kind of item to add. The day travels as a Long in the
 * fragment arguments and becomes a LocalDate in onCreateView. Every date change rewrites the title
 * and queries all four services again through updateItemCount. Menu clicks pass the chosen type
 * and the current date to the listener given to setOnMenuClickListener; with no listener set,
 * clicks do nothing.
 */
package com.calrevex.mealligram.ui.sheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calrevex.mealligram.Config
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.service.BodyService
import com.calrevex.mealligram.data.service.ExerciseService
import com.calrevex.mealligram.data.service.MealService
import com.calrevex.mealligram.data.service.WaterService
import com.calrevex.mealligram.databinding.FragmentAddMenuBinding
import com.calrevex.mealligram.extension.time
import com.calrevex.mealligram.extension.toDate
import com.calrevex.mealligram.extension.toLocalDate
import com.calrevex.mealligram.ui.common.AddItemType
import com.calrevex.mealligram.ui.common.enums.DataType
import com.calrevex.mealligram.util.DateUtils
import com.calrevex.mealligram.util.ResourceProvider2
import com.calrevex.mealligram.util.setTransparentBackground
import java.time.LocalDate
import java.util.Date
import kotlin.math.roundToInt
import org.koin.android.ext.android.inject

class AddMenuSheet : BottomSheetDialogFragment() {

    private val mealService by inject<MealService>()
    private val bodyService by inject<BodyService>()
    private val waterService by inject<WaterService>()
    private val exerciseService by inject<ExerciseService>()
    private val resourceProvider by inject<ResourceProvider2>()

    private lateinit var binding: FragmentAddMenuBinding

    /**
     * Set in onCreateView before initViews reads it, and then moved one day at a time by the
     * previous and next handlers, with no lower or upper bound.
     */
    private lateinit var date: LocalDate

    private var menuClickListener: OnMenuClickListener? = null

    companion object {
        val TAG = "AddMenuSheet"
        val DATE = "DATE"

        /**
         * Stores date.time() under DATE so that onCreateView can rebuild the day with
         * Date(it).toLocalDate().
         */
        fun getNewInstance(date: LocalDate): AddMenuSheet {
            bundleOf(
                DATE to date.time()
            ).also {
                return AddMenuSheet().apply {
                    arguments = it
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Opens fully expanded, so the whole menu shows without the user dragging the sheet up.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_menu, container, false)

        // Bundle.getLong returns 0 for a missing key, so the dismiss branch runs only when
        // arguments itself is null. That branch returns early and skips initViews and the binding
        // setup, which would otherwise read the uninitialised date.
        arguments?.getLong(DATE)?.also {
            date = Date(it).toLocalDate()
        } ?: run {
            dialog?.dismiss()
            return binding.root
        }

        initViews()

        binding.apply {
            // Ties the binding's lifecycle to this fragment's view, not to the hosting activity.
            lifecycleOwner = viewLifecycleOwner
            bottomSheet = this@AddMenuSheet
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTransparentBackground()

        // The add-plan entry shows only when Config.isKorea() holds.
        if (!Config.isKorea())
            binding.addPlan.visibility = View.GONE
    }

    private fun initViews() {
        binding.mealItem.updateType(DataType.MEAL)
        binding.exerciseItem.updateType(DataType.EXERCISE)
        binding.waterItem.updateType(DataType.WATER)
        binding.bodyItem.updateType(DataType.BODY)

        binding.dateTitle.text = getDateString(date)

        updateItemCount()
    }

    fun setOnMenuClickListener(listener: OnMenuClickListener) {
        this.menuClickListener = listener
    }

    fun onAddMenuClick(type: AddItemType) {
        menuClickListener?.onMenuClick(type, date)
    }

    fun onPrevDateButtonClick() {
        date = date.minusDays(1)
        binding.dateTitle.text = getDateString(date)
        updateItemCount()
    }

    fun onNextDateButtonClick() {
        date = date.plusDays(1)
        binding.dateTitle.text = getDateString(date)
        updateItemCount()
    }

    /**
     * A row gets a label only when its value is above zero and Config.isKorean() holds; otherwise
     * it gets null. The body row counts the filled fields of the day's first record. Sleep and
     * awake time count as one field, and an empty photo list or a false menstruation flag counts
     * as unfilled.
     */
    private fun updateItemCount() {
        // For example, three meals on the date give the label "3개".
        binding.mealItem.updateContent(
            mealService.fetch(date.toDate()).size.let { count ->
                if (count > 0 && Config.isKorean())
                    "${count}개"
                else null
            }
        )

        // The durations of all the day's exercises are summed before DateUtils formats them.
        binding.exerciseItem.updateContent(
            exerciseService.fetch(date.toDate()).sumOf { it.duration }.let { time ->
                if (time > 0 && Config.isKorean())
                    DateUtils.timeToHourMinuteString(resourceProvider, time)
                else null
            }
        )

        // Number of body fields that have been filled in for the day
        binding.bodyItem.updateContent(
            bodyService.fetch(date.toDate()).firstOrNull()?.let { item ->
                listOf(
                    item.weight,
                    item.skeletalMuscleMass,
                    item.fatMass,
                    item.bodyPhotos.let { photos -> if (photos.isEmpty()) null else photos },
                    item.memo,
                    item.sleepTime ?: item.awakeTime,
                    item.condition,
                    if (item.isMenstruation) true else null
                ).count { it != null }.let { count ->
                    if (count > 0 && Config.isKorean())
                        "${count}개"
                    else null
                }
            }
        )

        // Only the first water record for the day is used; with no record, both intake and goal
        // fall back to 0.
        val intake = waterService.fetch(date.toDate()).firstOrNull()?.intake ?: 0
        val goal = waterService.fetch(date.toDate()).firstOrNull()?.goal ?: 0

        // Rounds to one decimal place: an intake of 1250 becomes 12.5, roundToInt gives 13, and
        // dividing by 10.0 gives "1.3 L".
        val intakeString = "${(intake.toDouble() / 100).roundToInt() / 10.0} L"
        binding.waterItem.updateContent(if (intake > 0 && Config.isKorean()) intakeString else null)
        // The progress is the ratio of intake to goal, so 1500 against a goal of 2000 gives 0.75.
        // With no intake, null is passed.
        binding.waterItem.updateProgress(if (intake > 0) intake.toFloat() / goal else null)
    }

    /**
     * Appends a word to the formatted date: "today" or "yesterday" relative to LocalDate.now() at
     * call time, and otherwise the full weekday name from the "EEEE" pattern, which also covers
     * future days.
     */
    private fun getDateString(date: LocalDate): String {
        var dateString = ""
        DateUtils.getDateString(date.toDate(), getString(R.string.yyYearMMMonthddDay)).also {
            dateString = it
        }
        dateString = when {
            date == LocalDate.now() -> {
                "$dateString ${requireContext().getString(R.string.today)}"
            }
            date == LocalDate.now().minusDays(1) -> {
                "$dateString ${requireContext().getString(R.string.yesterday)}"
            }
            else -> {
                "$dateString ${DateUtils.getDateString(date.toDate(), "EEEE")}"
            }
        }
        return dateString
    }

    /**
     * The host implements this to receive the chosen AddItemType together with whatever day the
     * sheet shows at click time.
     */
    interface OnMenuClickListener {
        fun onMenuClick(type: AddItemType, date: LocalDate)
    }
}
