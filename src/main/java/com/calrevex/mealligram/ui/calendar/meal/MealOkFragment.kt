/*
 * Shows the focused day's meals, water, nutrition, survival card and share button, filling each
 * from LiveData held by shared ViewModels. MealViewModel is scoped to the grandparent fragment,
 * while CalendarViewModel, SurvivalViewModel and MainViewModel are scoped to the activity, so
 * swiping the meal list moves the meal date and the calendar date together. onViewCreated wires
 * every section once per view, and several MediatorLiveData objects merge inputs so a visibility
 * is recomputed whenever any one of them changes. The binding exists only between onCreateView and
 * onDestroyView, and every observe call uses viewLifecycleOwner so none fires after the view is
 * gone.
 */
package com.calrevex.mealligram.ui.calendar.meal

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MediatorLiveData
import com.calrevex.mealligram.R
import com.calrevex.mealligram.Config
import com.calrevex.mealligram.data.model.MealCalculatedInfo
import com.calrevex.mealligram.data.model.Survival
import com.calrevex.mealligram.data.model.meal_calculator.NutritionUnit
import com.calrevex.mealligram.databinding.FragmentMealBinding
import com.calrevex.mealligram.extension.getColorCompat
import com.calrevex.mealligram.extension.removeZerosFromEnd
import com.calrevex.mealligram.extension.setColoredSpan
import com.calrevex.mealligram.extension.toDate
import com.calrevex.mealligram.ui.MainActivity
import com.calrevex.mealligram.ui.MainViewModel
import com.calrevex.mealligram.ui.add.meal.AddMealActivity
import com.calrevex.mealligram.ui.add.meal.meal_calculator.intuitive.MealCalculatorFistExampleBottomSheet
import com.calrevex.mealligram.ui.add.meal.meal_calculator.intuitive.MealCalculatorIntuitiveMealViewModel
import com.calrevex.mealligram.ui.add.water.AddWaterActivity
import com.calrevex.mealligram.ui.add.water.AddWaterBottomSheet
import com.calrevex.mealligram.ui.calendar.CalendarViewModel
import com.calrevex.mealligram.ui.calendar.adapter.MealsAdapter
import com.calrevex.mealligram.ui.common.enums.DataType
import com.calrevex.mealligram.ui.group.GroupViewModel
import com.calrevex.mealligram.ui.survival.SurvivalViewModel
import com.calrevex.mealligram.util.DateUtils
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.MealligramPreferences
import com.calrevex.mealligram.util.OnSwipeListener
import com.calrevex.mealligram.util.roundTo
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import org.koin.android.ext.android.inject

class MealOkFragment : Fragment() {

    /**
     * Backing field that holds a value only while the view exists; the binding getter's !! throws
     * if read outside that window, for example by a swipe callback after onDestroyView.
     */
    private var _binding: FragmentMealBinding? = null
    private val binding get() = _binding!!

    /**
     * Scoped to the parent's parent, so any fragment under that same grandparent gets this one
     * instance; requireParentFragment throws if this fragment is not nested two levels deep.
     */
    val viewModel by viewModels<MealViewModel>(
        ownerProducer = { requireParentFragment().requireParentFragment() }
    )

    private val calendarViewModel by activityViewModels<CalendarViewModel>()
    val survivalViewModel by activityViewModels<SurvivalViewModel>()
    private val mainViewModel by activityViewModels<MainViewModel>()

    val pref by inject<MealligramPreferences>()

    val logAnalyticsService: LogAnalyticsService by inject()

    /**
     * Swipe handler for the meal list; returning true consumes the gesture. Up is never consumed.
     * Left and Right fall through to the final true after moving both view models by one day.
     */
    private val mealsAdapter = MealsAdapter(
        MealsAdapter.Callbacks { direction ->
            when(direction){
                OnSwipeListener.Direction.Up -> return@Callbacks false
                OnSwipeListener.Direction.Down -> {
                    // Switches to the month calendar only when the list cannot scroll: height 800
                    // with scroll range 1200 returns false so the list scrolls, while height 800
                    // with range 600 collapses into month view.
                    if (((binding.meals.height) < (binding.meals.computeVerticalScrollRange()))) return@Callbacks false


                    calendarViewModel.toggleCalendarType(CalendarViewModel.CalendarType.MONTH)
                    return@Callbacks true
                }
                OnSwipeListener.Direction.Left -> {
                    // Both view models move together so the meal data here and the calendar's
                    // focusedDate, which the share label and the add button read, stay on the same
                    // day.
                    viewModel.goToNextDate()
                    calendarViewModel.goToNextDate()
                }
                OnSwipeListener.Direction.Right -> {
                    viewModel.goToPreviousDate()
                    calendarViewModel.goToPreviousDate()
                }
                // A gesture with no resolved direction is left unconsumed.
                null -> return@Callbacks false
            }

            true
        }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentMealBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order only affects which section is wired first; each setup adds its own observers and
        // reads no state that another setup builds.
        setUpSurvival()

        setUpTopLine()

        setUpMeals()

        setUpWater()

        setUpShare()
    }

    private fun setUpSurvival(){
        // Asks the survival view model to load; the card stays hidden until both a survival value
        // and a record for the day exist.
        survivalViewModel.getSurvival()
        val visibleData = MediatorLiveData<Boolean>()

        // Each source recomputes from the current values of both inputs, so whichever arrives
        // first yields false until the other one is present.
        visibleData.addSource(survivalViewModel.survival) { survival ->
            visibleData.value = survivalViewModel.survival.value != null &&
                    viewModel.hasRecord.value == true
        }

        visibleData.addSource(viewModel.hasRecord) { hasRecord ->
            visibleData.value = hasRecord && survivalViewModel.survival.value != null
        }

        visibleData.observe(viewLifecycleOwner) { visible ->
            binding.survival.root.isVisible = visible
        }

        survivalViewModel.survival.observe(viewLifecycleOwner){ survival ->
            binding.survival.title.text = String.format(
                binding.survival.title.context.getString(R.string.induceSurvivalCertTitle),
                survival?.dateData?.todayIndex
            )

            // Whole hours until the next midnight, truncated: at 21:40 the gap is 2h20m, so 2 is
            // shown. It is computed only when survival emits, so the label does not count down
            // while the screen stays open.
            val leftHour = Duration.between(
                LocalDateTime.now(),
                LocalDate.now().plusDays(1).atStartOfDay()
            ).toHours()
            binding.survival.hoursLeft.text = String.format(
                binding.survival.hoursLeft.context.getString(R.string.leftHour),
                leftHour,
            )
        }

        binding.survival.root.setOnClickListener {
            startActivity(
                MainActivity.getGroupIntent(
                    requireContext(),
                    GroupViewModel.GroupTab.SURVIVAL
                )
            )
        }
    }

    private fun setUpTopLine(){
        // Unit mediator used only as a trigger: any of the three sources firing makes the observer
        // reread all three current values.
        val visibleData = MediatorLiveData<Unit>()

        visibleData.addSource(survivalViewModel.survival) {
            visibleData.value = Unit
        }

        visibleData.addSource(viewModel.hasRecord) {
            visibleData.value = Unit
        }

        visibleData.addSource(calendarViewModel.mealCoachViewData) {
            visibleData.value = Unit
        }

        visibleData.observe(viewLifecycleOwner) {
            val survivalStatus = survivalViewModel.survival.value?.userStatus
            val mealCoachViewDataType = calendarViewModel.mealCoachViewData.value?.status


            // Shown only when the day has a record and either the survival user is unauthenticated
            // or meal-coach data has a non-null status; without a record the line is always
            // hidden.
            if (((survivalStatus == Survival.UserStatus.unauthenticated) || (mealCoachViewDataType != null))
                && viewModel.hasRecord.value == true){
                binding.topLine.isVisible = true
            }else {
                binding.topLine.isVisible = false
            }
        }
    }

    private fun setUpWater(){
        viewModel.hasWaterRecord.observe(viewLifecycleOwner) { it ->
            binding.water.root.isVisible = it
            // The divider needs both water and meal records; it is recomputed only when
            // hasWaterRecord emits, not when hasMealRecord changes alone.
            binding.waterLine.isVisible = it && viewModel.hasMealRecord.value == true

        }

        viewModel.focusedDateWater.observe(viewLifecycleOwner) {
            // A null day skips the update and leaves the previous values on screen.
            if (it == null) {
                return@observe
            }

            val goal = it.goal
            val intake = it.intake

            binding.water.progressWater.max = goal
            // Progress is capped at the goal: goal 2000 with intake 2500 fills the bar without
            // overflowing it.
            binding.water.progressWater.progress = if (intake <= goal) intake else goal
            // From 1000 mL upward litres with one decimal: 1500 shows "1.5 L" and 800 shows "800
            // mL". Formatting follows the default locale.
            binding.water.textIntakeMl.text = if (intake >= 1000) {
                String.format("%.1f L", intake / 1000.0)
            } else {
                String.format("%d mL", intake)
            }
        }

        binding.water.title.setOnClickListener {
            // Opens the edit screen only when the day's water entry has an id; otherwise the tap
            // does nothing.
            viewModel.focusedDateWater.value?.id?.let{ id ->
                val intent = Intent(context, AddWaterActivity::class.java)
                intent.putExtra("id", id)
                startActivity(intent)
                activity?.overridePendingTransition(R.anim.slide_to_bottom, R.anim.none)
            }
        }

        binding.water.btnPlus.setOnClickListener {
            AddWaterBottomSheet().apply {
                // The chosen amount is handed to MealOkAddWaterListener, which is bound to this
                // fragment.
                setOnChooseReasonListener(MealOkAddWaterListener(this@MealOkFragment))
            }.show(parentFragmentManager, "number")
        }

        binding.water.btnMinus.setOnClickListener {
            AddWaterBottomSheet().apply {
                // The flag labels the sheet's button Minus; its own listener records the chosen
                // amount as a negative intake.
                isMinus = true
                setOnChooseReasonListener(MealOkRemoveWaterListener(this@MealOkFragment))
            }.show(parentFragmentManager, "number")
        }
    }

    private fun setUpMeals(){
        binding.meals.adapter = mealsAdapter
        binding.mealHeader.updateType(DataType.MEAL)
        binding.mealHeader.binding.statsBtn.setOnClickListener {
            startActivity(MainActivity.getStatsIntent(requireContext(), "meal"))
        }
        binding.mealHeader.binding.addBtn.setOnClickListener {
            // Passes the calendar's focused date, in its string form, under the "date" extra.
            val date = calendarViewModel.focusedDate.value.toString()
            val intent = Intent(requireContext(), AddMealActivity::class.java)
            intent.putExtra("date", date)
            startActivity(intent)
            activity?.overridePendingTransition(R.anim.slide_to_bottom, R.anim.none)
        }

        // Merges visibility, calculated list and unit into one value. Each source emits only while
        // nutritionIsVisible is true, so this observer never receives a hidden state; the separate
        // observer on nutritionIsVisible below handles hiding.
        MediatorLiveData<Triple<Boolean, List<MealCalculatedInfo>?, NutritionUnit?>>().apply {
            addSource(viewModel.nutritionIsVisible) { nutritionIsVisible ->
                if (!nutritionIsVisible) return@addSource

                value = Triple(
                    nutritionIsVisible,
                    viewModel.calculatedInfoList.value,
                    viewModel.nutritionUnit.value
                )
            }

            addSource(viewModel.calculatedInfoList) { calculatedInfoList ->
                if (viewModel.nutritionIsVisible.value != true) return@addSource

                value = Triple(
                    viewModel.nutritionIsVisible.value!!,
                    calculatedInfoList,
                    viewModel.nutritionUnit.value
                )
            }

            addSource(viewModel.nutritionUnit) { nutritionUnit ->
                if (viewModel.nutritionIsVisible.value != true) return@addSource

                value = Triple(
                    viewModel.nutritionIsVisible.value!!,
                    viewModel.calculatedInfoList.value,
                    nutritionUnit
                )
            }

            // A non-empty calculated list takes priority and shows the quantitative layout, using
            // Quantitative when no unit is set; an empty or null list with visibility on shows the
            // secondary layout.
            observe(viewLifecycleOwner) { tripple ->
                if (tripple.second.isNullOrEmpty().not()) {
                    binding.nutrition.isVisible = true
                    binding.nutrition.setContent {
                        MealOkNutrientLayoutQuantitative(this@MealOkFragment, tripple.third ?: NutritionUnit.Quantitative)()
                    }
                    return@observe
                }
                if (tripple.first) {
                    binding.nutrition.isVisible = true
                    binding.nutrition.setContent {
                        MealOkNutrientLayoutSecondary(this@MealOkFragment)()
                    }
                } else {
                    binding.nutrition.isVisible = false
                }
            }
        }

        viewModel.focusedDateMeals.observe(viewLifecycleOwner) { records ->
            mealsAdapter.meals = records
            binding.mealHeader.isVisible = records.isNotEmpty()
            binding.mealHeader.updateContent(records.size.toString() + " " + requireContext().getString(R.string.mealUnit))
        }

        // Sets the section's visibility along with its divider line. This also runs alongside the
        // merged observer above, which may set the same view visible again.
        viewModel.nutritionIsVisible.observe(viewLifecycleOwner) { isVisible ->
            binding.nutrition.isVisible = isVisible
            binding.nutritionLine.isVisible = isVisible
        }


        // The triple holds carbs, protein and fiber amounts in order; the title and chip row are
        // hidden when it is null.
        viewModel.leftIntuitiveData.observe(viewLifecycleOwner) { leftIntuitiveData ->
            binding.leftIntuitiveDataTitle.isVisible = leftIntuitiveData != null
            binding.leftIntuitiveDataView.root.isVisible = leftIntuitiveData != null

            binding.leftIntuitiveDataView.carbsChip.imageView.setImageResource(R.drawable.icon_carbs_color_24)
            binding.leftIntuitiveDataView.proteinChip.imageView.setImageResource(R.drawable.icon_protein_color_24)
            binding.leftIntuitiveDataView.fiberChip.imageView.setImageResource(R.drawable.icon_vegetable_color_24)

            // Each amount is rounded to one decimal, trailing zeros are removed and a unit suffix
            // is appended before the label prefix is added.
            val carbs = "${leftIntuitiveData?.first?.roundTo(1)?.removeZerosFromEnd()}주먹"
            val protein = "${leftIntuitiveData?.second?.roundTo(1)?.removeZerosFromEnd()}주먹"
            val fiber = "${leftIntuitiveData?.third?.roundTo(1)?.removeZerosFromEnd()}주먹"

            binding.leftIntuitiveDataView.carbsChip.textView.text = "탄 $carbs"
            // Only the amount part of the chip text is colored, by matching the carbs string
            // inside the full label.
            binding.leftIntuitiveDataView.carbsChip.textView.setColoredSpan(
                carbs,
                requireContext().getColorCompat(R.color.sub_blue_700)
            )
            binding.leftIntuitiveDataView.proteinChip.textView.text = "단 $protein"
            binding.leftIntuitiveDataView.proteinChip.textView.setColoredSpan(
                protein,
                requireContext().getColorCompat(R.color.sub_blue_700)
            )
            binding.leftIntuitiveDataView.fiberChip.textView.text = "채 $fiber"
            binding.leftIntuitiveDataView.fiberChip.textView.setColoredSpan(
                fiber,
                requireContext().getColorCompat(R.color.sub_blue_700)
            )
        }

        // Read once, when the view is set up, and defaulting to true when there is no user or
        // property. Each chip's sheet uses this captured value.
        val isWoman = pref.getUser()?.property?.isWoman() ?: true

        binding.leftIntuitiveDataView.carbsChip.root.setOnClickListener {
            // Each chip opens the example sheet for its own nutrition type with isMajor set to
            // true; all three sheets share one tag.
            MealCalculatorFistExampleBottomSheet.getNewInstance(
                MealCalculatorIntuitiveMealViewModel.NutritionType.Carbs,
                isMajor = true,
                isWoman
            )
                .show(parentFragmentManager, MealCalculatorFistExampleBottomSheet.TAG)
        }

        binding.leftIntuitiveDataView.proteinChip.root.setOnClickListener {
            MealCalculatorFistExampleBottomSheet.getNewInstance(
                MealCalculatorIntuitiveMealViewModel.NutritionType.Protein,
                isMajor = true,
                isWoman
            )
                .show(parentFragmentManager, MealCalculatorFistExampleBottomSheet.TAG)
        }

        binding.leftIntuitiveDataView.fiberChip.root.setOnClickListener {
            MealCalculatorFistExampleBottomSheet.getNewInstance(
                MealCalculatorIntuitiveMealViewModel.NutritionType.Fiber,
                isMajor = true,
                isWoman
            )
                .show(parentFragmentManager, MealCalculatorFistExampleBottomSheet.TAG)
        }
    }

    private fun setUpShare(){
        calendarViewModel.focusedDate.observe(viewLifecycleOwner) { date ->
           if (Config.isKorean() && date == LocalDate.now()){
               binding.shareButton.text =
                   String.format(
                       requireContext().getString(R.string.shareOnMainList),
                       requireContext().getString(R.string.dayToday)
                   )
           } else {
               binding.shareButton.text =
                   String.format(
                       requireContext().getString(R.string.shareOnMainList),
                       DateUtils.getDateString(
                           date.toDate(),
                           requireContext().getString(R.string.exerciseMonthDay)
                       )
                   )
           }
        }

        binding.shareButton.setOnClickListener {
            // The share action itself is handled by the activity-scoped MainViewModel.
            mainViewModel.showShare()
        }
    }

    override fun onDestroyView() {
        // Releases the view binding because the fragment instance can outlive its view; after
        // this, any binding access throws.
        _binding = null
        super.onDestroyView()
    }
}
