/*
 * Shows the body, steps and exercise records for the calendar's focused day, and the banners above
 * them for survival, health sync and sharing. onViewCreated runs one set-up method per section.
 * Each one subscribes to LiveData from the shared view models with the view's lifecycle and
 * toggles visibility or fills text. Several MediatorLiveData objects merge flags from different
 * view models to decide where divider lines appear. Taps go to the view models' show methods or
 * start add activities with the focused date. Swipes on the exercise list move both the local and
 * the calendar view model between days.
 */
package com.calrevex.mealligram.ui.calendar.body_and_exercise

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MediatorLiveData
import com.calrevex.mealligram.Config
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.BodyCondition
import com.calrevex.mealligram.data.model.Survival
import com.calrevex.mealligram.databinding.FragmentBodyAndExerciseBinding
import com.calrevex.mealligram.extension.asStringDate
import com.calrevex.mealligram.extension.toDate
import com.calrevex.mealligram.extension.toLocalDate
import com.calrevex.mealligram.ui.MainActivity
import com.calrevex.mealligram.ui.MainViewModel
import com.calrevex.mealligram.ui.add.body.AddBodyActivity
import com.calrevex.mealligram.ui.add.exercise.AddExerciseActivity
import com.calrevex.mealligram.ui.calendar.CalendarViewModel
import com.calrevex.mealligram.ui.calendar.adapter.CalendarBodyAndExercisePhotoListAdapter
import com.calrevex.mealligram.ui.calendar.adapter.ExercisesAdapter
import com.calrevex.mealligram.ui.calendar.view.BodyWeightChangeTagView
import com.calrevex.mealligram.ui.common.CustomDialog
import com.calrevex.mealligram.ui.common.enums.DataType
import com.calrevex.mealligram.ui.group.GroupViewModel
import com.calrevex.mealligram.ui.survival.SurvivalViewModel
import com.calrevex.mealligram.util.DateUtils
import com.calrevex.mealligram.util.MealligramPreferences
import com.calrevex.mealligram.util.OnSwipeListener
import com.calrevex.mealligram.util.ResourceProvider2
import org.koin.android.ext.android.inject
import java.text.NumberFormat
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime

class BodyAndExerciseOkFragment : Fragment() {

    /**
     * Scoped to the grandparent fragment, so sibling fragments under the same ancestor share one
     * instance. requireParentFragment throws IllegalStateException if this fragment is not nested
     * two levels deep.
     */
    val viewModel: BodyAndExerciseViewModel by viewModels(ownerProducer = { requireParentFragment().requireParentFragment() })
    private val calendarViewModel: CalendarViewModel by activityViewModels()
    val survivalViewModel: SurvivalViewModel by activityViewModels()
    val mainViewModel: MainViewModel by activityViewModels()

    private val resourceProvider2: ResourceProvider2 by inject()
    private val pref: MealligramPreferences by inject()

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws if used
     * outside that window, for example from a callback that fires after the view is gone.
     */
    private var _binding: FragmentBodyAndExerciseBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBodyAndExerciseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each set-up call wires one section independently. They share only the view models, so
        // their order affects which observer is registered first, not the result.
        setUpTopLine()
        setUpHealthSync()
        setUpSurvival()
        setUpSteps()
        setUpBody()
        setUpExercises()
        setUpShare()
    }

    private fun setUpTopLine() {
        // Works as a recompute trigger: any of the four sources emitting sets Unit, and the
        // observer then reads the current value of all four rather than the emitted one.
        MediatorLiveData<Unit>().apply {
            addSource(survivalViewModel.survival) {
                value = Unit
            }
            addSource(viewModel.hasRecord) {
                value = Unit
            }
            addSource(viewModel.healthSyncIsVisible) {
                value = Unit
            }
            addSource(calendarViewModel.mealCoachViewData) {
                value = Unit
            }
        }.observe(viewLifecycleOwner) {
            val survivalHasNotProfile = survivalViewModel.survival.value?.userStatus == Survival.UserStatus.unauthenticated
            val mealCoachIsVisible = calendarViewModel.mealCoachViewData.value?.status != null
            val healthSyncIsVisible = viewModel.healthSyncIsVisible.value == true
            val hasRecord = viewModel.hasRecord.value == true
            // The line needs a record plus at least one banner. Example: a survival user who is
            // unauthenticated and a day with a record gives true even if health sync and the meal
            // coach are hidden. With no record it is hidden whatever the banners are.
            binding.topLine.isVisible = (survivalHasNotProfile || mealCoachIsVisible || healthSyncIsVisible) && hasRecord
        }
    }

    private fun setUpHealthSync() {
        viewModel.healthSyncIsVisible.observe(viewLifecycleOwner) {
            binding.healthSync.root.isVisible = it
        }
        binding.healthSync.root.setOnClickListener {
            mainViewModel.showHealthSync()
        }
        binding.healthSync.btnClose.setOnClickListener {
            viewModel.closeHealthSync()
        }
        // The card's own divider is always hidden here, because the top line handles separation.
        binding.healthSync.viewLine.isVisible = false
    }

    private fun setUpSurvival() {
        survivalViewModel.getSurvival()
        // Shown for an unauthenticated survival user on a day with a record.
        MediatorLiveData<Boolean>().apply {
            // Each source passes its emissions to invoke on a helper built from this mediator and
            // the fragment. The mediator's Boolean is then the only input to the banner's
            // visibility.
            addSource(survivalViewModel.survival, UnauthenticatedRecordFlag(this, this@BodyAndExerciseOkFragment)::invoke)
            addSource(viewModel.hasRecord, UnauthenticatedSurvivalFlag(this, this@BodyAndExerciseOkFragment)::invoke)
        }.observe(viewLifecycleOwner) {
            binding.survival.root.isVisible = it
        }

        survivalViewModel.survival.observe(viewLifecycleOwner) {
            binding.survival.title.text =
                String.format(binding.survival.title.context.getString(R.string.induceSurvivalCertTitle), it?.dateData?.todayIndex)

            // Whole hours left until local midnight, truncated by toHours. Example: at 21:30 the
            // duration is 2h30m, so 2 is shown.
            val minutes = Duration.between(LocalDateTime.now(), LocalDate.now().plusDays(1).atStartOfDay()).toHours()
            binding.survival.hoursLeft.text =
                String.format(binding.survival.hoursLeft.context.getString(R.string.leftHour), minutes)
        }
        binding.survival.root.setOnClickListener {
            startActivity(MainActivity.getGroupIntent(requireContext(), GroupViewModel.GroupTab.SURVIVAL))
        }
    }

    private fun setUpSteps() {
        viewModel.hasStepsRecord.observe(viewLifecycleOwner) {
            binding.steps.root.isVisible = it
        }
        viewModel.focusedDateStepsCount.observe(viewLifecycleOwner) { steps ->
            if (steps == null) return@observe
            // The default locale's NumberFormat adds grouping, so 12345 becomes "12,345" in an
            // English locale. A null count leaves the previous text in place.
            binding.steps.totalSteps.text = NumberFormat.getInstance().format(steps) + " " + getString(R.string.steps)
        }
        binding.steps.refreshButton.setOnClickListener {
            // The toast is shown as soon as syncHealthData returns. Nothing here waits on or
            // checks a result.
            viewModel.syncHealthData()
            Toast.makeText(
                requireContext(),
                R.string.healthKitSyncCompleteMessage,
                Toast.LENGTH_SHORT
            ).show()
        }

        // A MediatorLiveData keeps only the last value set. The steps line therefore follows
        // whichever of the three record flags emitted most recently, not a combination of them;
        // null counts as false.
        MediatorLiveData<Boolean>().apply {
            addSource(viewModel.hasStepsRecord) {
                value = when (it) {
                    true -> {
                        true
                    }
                    else -> false
                }
            }
            addSource(viewModel.hasBodyRecord) {
                value = when (it) {
                    true -> {
                        true
                    }
                    else -> false
                }
            }
            addSource(viewModel.hasExerciseRecord) {
                value = when (it) {
                    true -> {
                        true
                    }
                    else -> false
                }
            }
        }.observe(viewLifecycleOwner) {
            binding.stepsLine.isVisible = it
        }

    }

    private fun setUpBody() {
        // DataType.BODY selects the header's body styling. The content text is the short "add"
        // label instead of a total.
        binding.bodyHeader.updateType(DataType.BODY)
        binding.bodyHeader.updateContent(requireContext().getString(R.string.addAbb))
        binding.bodyHeader.binding.statsBtn.setOnClickListener {
            startActivity(MainActivity.getStatsIntent(requireContext(), "body"))
        }
        binding.bodyHeader.binding.addBtn.setOnClickListener {
            // The focused date's string form is passed as the "date" extra; the add screen has to
            // parse this same form.
            val ldString = calendarViewModel.focusedDate.value.toString()
            startActivity(
                Intent(requireContext(), AddBodyActivity::class.java)
                    .apply {
                        putExtra("date", ldString)
                    }
            )
            // Replaces the default activity transition with a slide animation right after the
            // launch.
            activity?.overridePendingTransition(R.anim.slide_to_bottom, R.anim.none)
        }
        viewModel.hasBodyRecord.observe(viewLifecycleOwner) { hasBody ->
            binding.body.root.isVisible = hasBody
            binding.bodyHeader.isVisible = hasBody
        }
        binding.body.root.setOnClickListener {
            mainViewModel.showBodyDetailActivity(viewModel.focusedDate.value?.asStringDate().orEmpty())
        }
        // Placeholder adapter so the list has one before the first body emission. Each emission
        // below installs a fresh adapter with that day's photos.
        binding.body.recyclerBodyPhotos.adapter = CalendarBodyAndExercisePhotoListAdapter(true) {
            mainViewModel.showBodyDetailActivity(viewModel.focusedDate.value?.asStringDate().orEmpty())
        }
        binding.body.recyclerBodyPhotos.setHasFixedSize(true)

        // A null body returns early, so the views keep whatever the previous day showed; hiding
        // them relies on hasBodyRecord.
        viewModel.focusedDateBody.observe(viewLifecycleOwner) { body ->
            if (body == null) return@observe

            val photos = body.bodyPhotos
            binding.body.recyclerBodyPhotos.isVisible = photos.isNotEmpty()
            binding.body.recyclerBodyPhotos.adapter =
                CalendarBodyAndExercisePhotoListAdapter(true) {
                    mainViewModel.showBodyDetailActivity(viewModel.focusedDate.value?.asStringDate().orEmpty())
                }
                    .apply { photoItems = photos }


            // Formatted with the default locale, so the decimal separator can be a comma. A null
            // weight formats as text, but weightView is hidden in that case a few lines below.
            val weightText = String.format("%.1fkg", body.weight)

            // Looks up the latest weight before the record's day, moving through LocalDate so that
            // the day before is counted on the calendar. The fetch is called directly from the
            // observer on the main thread, and its result may be null.
            val prevWeight = viewModel.fetchLastWeight(
                body.date.toLocalDate()
                    .minusDays(1)
                    .toDate()
            )

            // The change tag gets null when there is no earlier value. Example: 70.5 now and 71.0
            // before gives -0.5. A missing current value counts as 0.0, but the row is hidden
            // then.
            val weightChange = prevWeight?.let {
                val change = (body.weight ?: 0.0) - it
                change
            }

            val weightChangeView = BodyWeightChangeTagView(requireContext())
            weightChangeView.update(weightChange, "kg")
            binding.body.weightView.isVisible = body.weight != null
            binding.body.weightView.update(
                R.drawable.icon_weight_16,
                resources.getString(R.string.weight),
                weightText,
                weightChangeView
            )


            val mmText = String.format("%.1fkg", body.skeletalMuscleMass)
            // Uses the same day-before lookup and delta rule as the weight, applied to skeletal
            // muscle mass.
            val prevMM = viewModel.fetchMuscleMass(
                body.date.toLocalDate()
                    .minusDays(1)
                    .toDate()
            )

            val prevMmChange = prevMM?.let {
                val change = (body.skeletalMuscleMass ?: 0.0) - it
                change
            }
            val mmChangeView = BodyWeightChangeTagView(requireContext())
            mmChangeView.update(prevMmChange, "kg")
            binding.body.skeletalMuscleMassView.isVisible = body.skeletalMuscleMass != null
            binding.body.skeletalMuscleMassView.update(
                R.drawable.icon_weight_16,
                resources.getString(R.string.skeletalMuscleMass),
                mmText,
                mmChangeView
            )


            // %% prints a literal percent sign. The delta against the previous fat percentage is
            // in percentage points, for example 22.0 against 23.5 gives -1.5.
            val fatText = String.format("%.1f%%", body.fatMass)
            val prevFat = viewModel.fetchRecentFatPercent(
                body.date.toLocalDate()
                    .minusDays(1)
                    .toDate()
            )
            val prevFatMassPercent = prevFat
                ?.let {
                    val change = (body.fatMass ?: 0.0) - it
                    change
                }
            val fatMassPercentView = BodyWeightChangeTagView(requireContext())
            fatMassPercentView.update(prevFatMassPercent, "%")
            binding.body.fatMassPercentView.isVisible = body.fatMass != null
            binding.body.fatMassPercentView.update(
                R.drawable.icon_weight_16,
                resources.getString(R.string.fatMassPercent),
                fatText,
                fatMassPercentView
            )


            // A null condition is looked up as an empty key. When getValue returns null, both the
            // text and the icon stay null and the row is hidden.
            val condition = BodyCondition.getValue(body.condition ?: "")?.let {
                resources.getString(it.localizedTextRes())
            }

            val conditionIcon = BodyCondition.getValue(body.condition ?: "")?.iconRes()
            val toiletText = body.toiletCount?.let { "$it${resources.getString(R.string.count)}" }
            var menstruationText: String? = null

            // Four cases. With both times, the total and separate start and end rows are shown.
            // With only one time, that single time is shown under its own title. With neither,
            // every sleep row is hidden.
            var sleepTimeTitle: String?
            var sleepTimeText: String?
            var sleepStartText: String?
            var sleepEndText: String?


            if (body.sleepTime != null) {
                if (body.awakeTime != null) {
                    // Milliseconds divided by 60000 and truncated to whole minutes. Example:
                    // asleep at 23:00 and awake at 07:30 the next morning gives 510 minutes. If
                    // the awake time is earlier, the count is negative.
                    val totalSleepMinutes = ((body.awakeTime!!.time - body.sleepTime!!.time) / 60000).toInt()
                    sleepTimeTitle = resources.getString(R.string.totalSleepTime)
                    sleepTimeText = DateUtils.timeToHourMinuteString(resourceProvider2, totalSleepMinutes)
                    // The times are formatted relative to the record's day, so a sleep that
                    // started the evening before can be labelled against that day.
                    sleepStartText = DateUtils.getDateStringWithTodayYesterday(requireContext(), body.sleepTime!!, body.date)
                    sleepEndText = DateUtils.getDateStringWithTodayYesterday(requireContext(), body.awakeTime!!, body.date)
                } else {
                    sleepTimeTitle = resources.getString(R.string.sleepTime)
                    sleepTimeText = DateUtils.getDateStringWithTodayYesterday(requireContext(), body.sleepTime!!, body.date)
                    sleepStartText = null
                    sleepEndText = null
                }
            } else {
                if (body.awakeTime != null) {
                    sleepTimeTitle = resources.getString(R.string.awakeTime)
                    sleepTimeText = DateUtils.getDateStringWithTodayYesterday(requireContext(), body.awakeTime!!, body.date)
                    sleepStartText = null
                    sleepEndText = null
                } else {
                    sleepTimeTitle = null
                    sleepTimeText = null
                    sleepStartText = null
                    sleepEndText = null
                }
            }


            if (body.isMenstruation) {
                menstruationText = resources.getString(R.string.onPeriod)
            }


            binding.body.conditionView.isVisible = condition != null
            // update is still called on hidden rows, so each row always holds the current day's
            // text and never a stale one.
            binding.body.conditionView.update(
                R.drawable.icon_smile_face_16,
                resources.getString(R.string.bodyCondition),
                condition.orEmpty(),
                null,
                conditionIcon
            )

            binding.body.sleepView.isVisible = sleepTimeText != null
            binding.body.sleepView.update(
                R.drawable.icon_bed_16,
                sleepTimeTitle.orEmpty(),
                sleepTimeText.orEmpty()
            )

            binding.body.sleepTimeView.isVisible = sleepStartText != null
            binding.body.sleepTimeView.update(
                R.drawable.icon_moon_16,
                resources.getString(R.string.sleep),
                sleepStartText.orEmpty()
            )

            binding.body.awakeTimeView.isVisible = sleepEndText != null
            binding.body.awakeTimeView.update(
                R.drawable.icon_sunrise_16,
                resources.getString(R.string.awake),
                sleepEndText.orEmpty()
            )

            binding.body.toiletCountView.isVisible = toiletText != null
            binding.body.toiletCountView.update(
                R.drawable.icon_poop_16,
                resources.getString(R.string.toilet),
                toiletText.orEmpty()
            )

            binding.body.periodView.isVisible = menstruationText != null
            binding.body.periodView.update(
                R.drawable.icon_drop_16,
                resources.getString(R.string.isMenstruation),
                menstruationText.orEmpty()
            )

            // The divider separates the mass group from the condition and sleep group and appears
            // only when both groups have content. Weight is not part of the first group.
            val has = body.skeletalMuscleMass != null || body.fatMass != null
            val has2 = body.toiletCount != null || sleepTimeText != null || menstruationText != null || condition != null
            binding.body.viewLine.isVisible = has && has2

            // A null memo hides the view and also clears its text.
            binding.body.textMemo.isVisible = body.memo != null
            binding.body.textMemo.text = body.memo
        }

        // Last emission wins, as with the steps line. A body flag shows the line when it is true,
        // and an exercise flag shows it when it is not true. Example: body true followed by
        // exercise true leaves the line hidden.
        MediatorLiveData<Boolean>().apply {
            addSource(viewModel.hasBodyRecord) {
                value = when (it) {
                    true -> {
                        true
                    }
                    else -> false
                }
            }
            addSource(viewModel.hasExerciseRecord) {
                value = when (it) {
                    true -> {
                        false
                    }
                    else -> true
                }
            }
        }.observe(viewLifecycleOwner) {
            binding.bodyLine.isVisible = it
        }

    }

    /**
     * Built when the fragment is constructed, before any view exists. Its callbacks reach binding
     * and requireContext only when they run, so they need the view to be alive at that point.
     */
    private val exercisesAdapter = ExercisesAdapter(
        ExercisesAdapter.Callbacks(
            onEditClick = { id ->
                mainViewModel.showEditExerciseActivity(id)
            },
            onBookmarkClick = { id ->
                mainViewModel.showCreateBookmarkFromExercise(id)
            },
            onDeleteClick = { id ->
                CustomDialog(requireContext())
                    .setTitle(R.string.askDelete)
                    .setLeftButton(R.string.cancel)
                    .setRightButton(R.string.ok) {
                        // The exercise list's recycled view pool is emptied before the delete
                        // request is passed to the view model, and this happens only after the
                        // user confirms in the dialog.
                        binding.exercises.recycledViewPool.clear()
                        viewModel.deleteExercise(id)
                    }
                    .show()
            },
            showExerciseDetailActivity = { mealById ->
                mainViewModel.showExerciseDetailActivity(mealById.id)
            },
            onSwipe = {
                when (it) {
                    // Each branch returns whether the swipe was handled. Up and missing directions
                    // are left unhandled.
                    null -> false
                    OnSwipeListener.Direction.Up -> {
                        false
                    }
                    OnSwipeListener.Direction.Down -> {
                        // The swipe switches to the month calendar only when the list's scroll
                        // range fits inside its height, meaning it has nothing to scroll.
                        // Otherwise false is returned so the list keeps the gesture.
                        if (binding.exercises.height >= binding.exercises.computeVerticalScrollRange()) {
                            calendarViewModel.toggleCalendarType(CalendarViewModel.CalendarType.MONTH)
                            true
                        } else {
                            false
                        }
                    }
                    OnSwipeListener.Direction.Right -> {
                        // Both view models are moved one day so the fragment's data and the
                        // calendar stay on the same date. A right swipe goes back one day and a
                        // left swipe goes forward one day.
                        viewModel.goToPreviousDate()
                        calendarViewModel.goToPreviousDate()
                        true
                    }
                    OnSwipeListener.Direction.Left -> {
                        viewModel.goToNextDate()
                        calendarViewModel.goToNextDate()
                        true
                    }
                }
            }
        )
    )

    private fun setUpExercises() {
        // Unlike the body header, the content is set from the total time whenever exercises
        // arrive.
        binding.exerciseHeader.updateType(DataType.EXERCISE)
        binding.exercises.adapter = exercisesAdapter
        binding.exerciseHeader.binding.statsBtn.setOnClickListener {
            startActivity(MainActivity.getStatsIntent(requireContext(), "exercise"))
        }
        binding.exerciseHeader.binding.addBtn.setOnClickListener {
            val ldString = calendarViewModel.focusedDate.value.toString()
            startActivity(
                Intent(requireContext(), AddExerciseActivity::class.java)
                    .apply {
                        putExtra("date", ldString)
                    }
            )
            activity?.overridePendingTransition(R.anim.slide_to_bottom, R.anim.none)
        }
        viewModel.focusedDateExercises.observe(viewLifecycleOwner) { exercises ->
            exercisesAdapter.setExercises(exercises.orEmpty())
            binding.exerciseHeader.isVisible = exercises.orEmpty().isNotEmpty()
            // Sums each exercise's duration and passes the sum to getHourMinuteText. Example: 30
            // and 45 give 75. The sum is an Int with no overflow guard.
            var totalExerciseTime = 0
            exercises.orEmpty().forEach { exercise ->
                totalExerciseTime += exercise.duration
            }
            binding.exerciseHeader.updateContent(
                DateUtils.getHourMinuteText(requireContext(), totalExerciseTime)
            )
        }
    }

    private fun setUpShare() {
        calendarViewModel.focusedDate.observe(viewLifecycleOwner) { focusedDate ->
            // 한국인 것만.
            if (Config.isKorean() && focusedDate == LocalDate.now()) {
                // The share label uses the word for today only when both conditions hold.
                // Otherwise the focused date is formatted with the exerciseMonthDay pattern, so a
                // non-Korean locale always sees a date.
                binding.shareButton.text =
                    String.format(requireContext().getString(R.string.shareOnMainList), requireContext().getString(R.string.dayToday))
            } else {
                binding.shareButton.text =
                    String.format(
                        requireContext().getString(R.string.shareOnMainList),
                        DateUtils.getDateString(focusedDate.toDate(), requireContext().getString(R.string.exerciseMonthDay))
                    )
            }
        }
        binding.shareButton.setOnClickListener {
            // No date is passed; showShare has to take the date from the shared view model state
            // itself.
            mainViewModel.showShare()
        }
    }

    override fun onDestroyView() {
        // Cleared before super so the binding does not keep the destroyed view hierarchy alive
        // after the view is gone.
        _binding = null
        super.onDestroyView()
    }
}
