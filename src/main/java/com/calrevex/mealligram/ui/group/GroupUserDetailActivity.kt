/*
 * Shows one group member's shared records for a chosen day, with a week-only calendar and tabs for
 * meals, body and exercise, and plans. onCreate reads the intent extras, picks a starting tab and
 * builds a GroupUserDetailViewModel. It then calls initDataBinding, initViewBinding and
 * initEventBinding in that order, because the latter two use the binding the first one creates.
 * Nearly all screen state comes from LiveData observers on the view model, and MediatorLiveData
 * merges several flags where one view depends on more than one source. Taps that open a meal or
 * exercise detail, or that poke the member, are posted to view-model LiveData and handled by
 * observers here; a poke's network call is held in compositeDisposable, which onDestroy clears.
 */
package com.calrevex.mealligram.ui.group

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MediatorLiveData
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.GsonBuilder
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.calrevex.mealligram.R
import com.calrevex.mealligram.compose.share.NutrientLayout
import com.calrevex.mealligram.data.model.GroupInfo
import com.calrevex.mealligram.data.model.GroupUserData
import com.calrevex.mealligram.data.model.Meal
import com.calrevex.mealligram.data.model.plan.Plan
import com.calrevex.mealligram.data.service.GroupService
import com.calrevex.mealligram.databinding.ActivityGroupUserDetailBinding
import com.calrevex.mealligram.extension.asStringDate
import com.calrevex.mealligram.extension.dpToPx
import com.calrevex.mealligram.extension.setTextColorRes
import com.calrevex.mealligram.extension.toLocalDate
import com.calrevex.mealligram.ui.add.exercise.ExerciseDetailActivity
import com.calrevex.mealligram.ui.add.meal.MealDetailActivity
import com.calrevex.mealligram.ui.calendar.CalendarViewModel
import com.calrevex.mealligram.ui.calendar.adapter.ExercisesAdapter
import com.calrevex.mealligram.ui.calendar.adapter.MealsAdapter
import com.calrevex.mealligram.ui.calendar.adapter.PlanMissionsAdapter
import com.calrevex.mealligram.ui.calendar.adapter.ProgramsAdapter
import com.calrevex.mealligram.ui.calendar.adapter.TodoMissionsAdapter
import com.calrevex.mealligram.ui.common.enums.DataType
import com.calrevex.mealligram.util.CalendarUtils
import com.calrevex.mealligram.util.DateUtils
import com.calrevex.mealligram.util.MealligramPreferences
import com.calrevex.mealligram.util.ResourceProvider2
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Date
import org.koin.android.ext.android.inject

class GroupUserDetailActivity : AppCompatActivity() {

    private lateinit var binding: ActivityGroupUserDetailBinding
    /**
     * Built directly in onCreate from the intent extras, so each creation of the activity gets a
     * fresh instance; it stays uninitialized when onCreate finishes early because an extra is
     * missing.
     */
    lateinit var viewModel: GroupUserDetailViewModel

    /**
     * Injected lazily through Koin, so the preferences are resolved on first read, which is in
     * setCalendar.
     */
    val pref: MealligramPreferences by inject()
    private val groupService: GroupService by inject()
    private val resourceProvider2: ResourceProvider2 by inject()

    /**
     * onCreate overwrites the "user" default with the userNickname extra, which may be null.
     */
    internal var nickName: String? = "user"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing extras fall back to null for the objects and -1 for the ids; the check below
        // treats either as fatal for the screen.
        val groupInfo = intent.getSerializableExtra("groupInfo") as? GroupInfo
        val userId: Int = intent.getIntExtra("userId", -1)
        val gorupUserId: Int = intent.getIntExtra("groupUserId", -1)
        val userNickname: String? = intent.getStringExtra("userNickname")
        val selectedDate: LocalDate? = intent.getSerializableExtra("selectedDate") as? LocalDate

        val sharedTypes = groupInfo?.sharedTypes
        // Each flag is true only when sharedTypes is non-null and holds one of its two raw values;
        // a null groupInfo or sharedTypes leaves all three false.
        val canShareMeal = sharedTypes?.contains(GroupShareType.Meal.rawValue()) == true || sharedTypes?.contains(GroupShareType.Water.rawValue()) == true
        val canShareExercise = sharedTypes?.contains(GroupShareType.Exercise.rawValue()) == true || sharedTypes?.contains(GroupShareType.Steps.rawValue()) == true
        val canShareBodyOrSleep = sharedTypes?.contains(GroupShareType.Body.rawValue()) == true || sharedTypes?.contains(GroupShareType.Sleep.rawValue()) == true

        // Meal sharing wins first; body or sleep sharing alone still lands on EXERCISE because
        // body data lives on that tab. For example, a group sharing only Steps starts on EXERCISE,
        // and a group sharing none of the six types starts on PLAN.
        val initialSector = if (canShareMeal) {
            CalendarViewModel.Sector.MEAL
        } else if (!canShareExercise && !canShareBodyOrSleep) {
            CalendarViewModel.Sector.PLAN
        } else {
            CalendarViewModel.Sector.EXERCISE
        }

        // An explicit "sector" extra overrides the computed default. A name that matches no Sector
        // constant makes valueOf throw IllegalArgumentException, which becomes null and falls back
        // to initialSector, as does a missing extra.
        val sector = intent.getStringExtra("sector")?.let {
            try {
                CalendarViewModel.Sector.valueOf(it)
            } catch (e: IllegalArgumentException) {
                null
            }
        } ?: initialSector

        nickName = userNickname

        // All five extras must be present. Otherwise the activity finishes before setContentView,
        // and the overridden finish still plays its slide-out animation.
        if (groupInfo != null
            && userId != -1
            && gorupUserId != -1
            && userNickname != null
            && selectedDate != null) {
            viewModel = GroupUserDetailViewModel(
                groupInfo,
                userId,
                gorupUserId,
                userNickname,
                selectedDate,
                sector,
            )

            initDataBinding()
            initViewBinding()
            initEventBinding()
        } else {
            finish()
        }
    }

    /**
     * Clearing disposes any pending alarmUser call, so its toast callbacks cannot run after the
     * activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.clear()
    }

    fun initDataBinding() {
        // Uses the data-binding layout and sets the lifecycle owner so that LiveData expressions
        // in the layout refresh with the activity's lifecycle.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_group_user_detail)
        binding.lifecycleOwner = this
        binding.vm = viewModel
    }

    fun initViewBinding() {
        binding.layoutHeader.textHeaderTitle.text = viewModel.userNickname
        binding.errorEmptyLayout.title.setTextColorRes(R.color.gray_500)

        // Counts the tabs with content, treating body and exercise as one tab. With meal and plan
        // content only, the count is 2, so the segment control shows and the plain line hides;
        // with meal content alone, the count is 1 and the reverse happens.
        val displayCount = listOf(viewModel.hasMealContent, viewModel.hasBodyContent || viewModel.hasExerciseContent, viewModel.hasPlanContent).count { it }
        binding.segmentControl.root.isVisible = displayCount > 1
        binding.segmentLine.isVisible = !(displayCount > 1)

        // The combined tab's label names both kinds only when both have content. It falls back to
        // the body label when exercise content is absent, even if body content is absent too; that
        // label is hidden by the visibility rule below.
        binding.segmentControl.btnBodyAndExercises.text = if (viewModel.hasExerciseContent && viewModel.hasBodyContent) {
            getString(R.string.bodyAndExercises)
        } else if (viewModel.hasExerciseContent) {
            getString(R.string.exercise)
        } else {
            getString(R.string.body)
        }
        binding.segmentControl.btnMeals.isVisible = viewModel.hasMealContent
        binding.segmentControl.btnBodyAndExercises.isVisible = viewModel.hasExerciseContent || viewModel.hasBodyContent
        binding.segmentControl.btnPlans.isVisible = viewModel.hasPlanContent
        // Keeps the selected button and the visible data layout in step with the view model's
        // sector. At most one of the three layouts is shown, and a sector outside these three
        // hides them all.
        viewModel.viewDayDataType.observe(this) { sector ->
            binding.segmentControl.btnMeals.isSelected = sector == CalendarViewModel.Sector.MEAL
            binding.segmentControl.btnBodyAndExercises.isSelected = sector == CalendarViewModel.Sector.EXERCISE
            binding.segmentControl.btnPlans.isSelected = sector == CalendarViewModel.Sector.PLAN
            binding.mealDataLayout.root.isVisible = (sector == CalendarViewModel.Sector.MEAL)
            binding.exerciseBodyDataLayout.root.isVisible = (sector == CalendarViewModel.Sector.EXERCISE)
            binding.planDataLayout.root.isVisible = (sector == CalendarViewModel.Sector.PLAN)
        }

        binding.segmentControl.btnMeals.setOnClickListener {
            viewModel.setViewDataType(CalendarViewModel.Sector.MEAL)
        }
        binding.segmentControl.btnBodyAndExercises.setOnClickListener {
            viewModel.setViewDataType(CalendarViewModel.Sector.EXERCISE)
        }
        binding.segmentControl.btnPlans.setOnClickListener {
            viewModel.setViewDataType(CalendarViewModel.Sector.PLAN)
        }

        viewModel.selectedDate.observe(this) { date ->
            binding.calendarView.scrollToCalendar(date.year, date.monthValue, date.dayOfMonth)
            // isInvisible keeps the button's space in the header, so the month text does not shift
            // when it hides. It hides when today is already selected or the group has finished.
            binding.calendarHeader.btnToday.isInvisible = date == LocalDate.now() || viewModel.groupInfo.isFinish
        }

        // serializeNulls writes null fields into the JSON explicitly, so the extra carries every
        // field of the meal, not only the set ones.
        viewModel.showMealDetailActivity.observe(this) { meal ->
            val intent = Intent(this, MealDetailActivity::class.java)
            val gson = GsonBuilder().serializeNulls().create()
            val jsonString = gson.toJson(meal)
            intent.putExtra("meal", jsonString)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_to_bottom, R.anim.none)
        }

        // Fed by the exercises adapter's detail callback, which assigns the tapped exercise to
        // showExerciseDetailActivity.
        viewModel.showExerciseDetailActivity.observe(this) { exercise ->
            val intent = Intent(this, ExerciseDetailActivity::class.java)
            val gson = GsonBuilder().serializeNulls().create()
            val jsonString = gson.toJson(exercise)
            intent.putExtra("exercise", jsonString)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_to_bottom, R.anim.none)
        }

        // Opens the reaction picker for this member; the chosen reaction comes back through
        // sendReactionActivity.
        viewModel.didTappedSendAlarm.observe(this) {
            showGroupSendReactionActivity(viewModel.groupUserID, viewModel.userNickname)
        }

        // Each setup call registers its own observers. The lazy adapters are first created inside
        // setMeal, setUpExercises and setPlans.
        setStatus()
        setCalendar()
        setMeal()
        setUpSteps()
        setUpBody()
        setUpExercises()
        setPlans()
    }

    fun initEventBinding() {
        binding.layoutHeader.btnClose.setOnClickListener { finish() }

        // Both views open the same comment sheet; only a tap on the text field asks for the
        // keyboard.
        binding.commentTextView.setOnClickListener {
            startCommentActivity(showKeyboard = true)
        }

        binding.commentCount.setOnClickListener {
            startCommentActivity(showKeyboard = false)
        }
    }

    private fun setStatus() {
        // Every emission first hides the data, loading and error/empty layouts and then shows
        // exactly one, so a leftover view from the previous status cannot remain.
        viewModel.status.observe(this) { status ->
            binding.dataLayout.isGone = true
            binding.loadingLayout.isGone = true
            binding.errorEmptyLayout.root.isGone = true

            when(status) {
                is GroupUserDetailViewModel.DetailStatus.Loading -> {
                    // The loading image follows the current tab and uses the meal image when no
                    // sector has been emitted yet.
                    when(viewModel.viewDayDataType.value ?: CalendarViewModel.Sector.MEAL) {
                        CalendarViewModel.Sector.MEAL -> binding.loadingLayout.setImageResource(R.drawable.image_groupmember_meal_loading)
                        CalendarViewModel.Sector.EXERCISE -> binding.loadingLayout.setImageResource(R.drawable.image_groupmember_exericise_loading)
                        CalendarViewModel.Sector.PLAN -> binding.loadingLayout.setImageResource(R.drawable.image_groupmember_plan_loading)
                        else -> {}
                    }
                    binding.loadingLayout.isVisible = true
                }
                is GroupUserDetailViewModel.DetailStatus.Empty -> {
                    // The local val shadows the activity's viewModel, which is why the click
                    // handler below reaches the activity's through this.viewModel.
                    val viewModel = status.viewModel

                    binding.errorEmptyLayout.root.isVisible = true
                    binding.errorEmptyLayout.icon.setImageResource(viewModel.iconRes)
                    binding.errorEmptyLayout.icon.imageTintList = ContextCompat.getColorStateList(this, R.color.gray_200)
                    binding.errorEmptyLayout.title.setText(viewModel.titleRes)
                    binding.errorEmptyLayout.button.text = "\uD83D\uDC48 " + getString(R.string.poke)
                    binding.errorEmptyLayout.message.isGone = true
                    // The poke button appears only when the empty state allows an alarm. Its click
                    // listener is replaced on every Empty emission, so only the latest state's
                    // handler runs.
                    binding.errorEmptyLayout.button.isVisible = viewModel.canAlarm

                    binding.errorEmptyLayout.button.setOnClickListener {
                        this.viewModel.sendAlarmTapped()
                    }
                }
                is GroupUserDetailViewModel.DetailStatus.Error -> {
                    val viewModel = status.data

                    binding.errorEmptyLayout.root.isVisible = true
                    // Each optional resource controls the visibility of its own view: a null icon,
                    // message or button title hides that view instead of leaving stale content.
                    viewModel.iconRes?.let { binding.errorEmptyLayout.icon.setImageResource(it) }
                    binding.errorEmptyLayout.icon.isVisible = (viewModel.iconRes != null)
                    binding.errorEmptyLayout.title.setText(viewModel.titleRes)
                    viewModel.messageRes?.let { binding.errorEmptyLayout.message.setText(it) }

                    binding.errorEmptyLayout.message.isVisible = (viewModel.messageRes != null)
                    viewModel.buttonTitleRes?.let { binding.errorEmptyLayout.button.setText(it) }
                    binding.errorEmptyLayout.button.isVisible = (viewModel.buttonTitleRes != null)

                    // Retry replaces the Empty handler set on the same button when the status
                    // changes from Empty to Error.
                    binding.errorEmptyLayout.button.setOnClickListener {
                        this.viewModel.retry()
                    }
                }
                is GroupUserDetailViewModel.DetailStatus.HasData -> {
                    binding.dataLayout.isVisible = true
                }
            }
        }
    }

    private fun setCalendar() {
        // The calendar's first weekday and the header's weekday labels both come from the same
        // preference, so the labels line up with the columns.
        val isWeekStartMonday = pref.isWeekStartMonday
        if (isWeekStartMonday) {
            binding.calendarView.setWeekStarWithMon()
        } else {
            binding.calendarView.setWeekStarWithSun()
        }
        val dayOfWeekList = DateUtils.daysOfWeekFromLocale(pref.isWeekStartMonday)
        // Labels are assigned by position to the header's child TextViews, so dayOfWeekList needs
        // at least one entry per child.
        binding.calendarHeader.layoutDayOfWeek.children.forEachIndexed { index, view ->
            (view as TextView).text = dayOfWeekList[index]
        }

        val yearMonth = YearMonth.now()
        val formatter = DateTimeFormatter.ofPattern(getString(R.string.yyyyMonth))
        // The header starts on the current month; the month and week listeners below keep it
        // updated as the user scrolls.
        binding.calendarHeader.textYearMonth.text = formatter.format(yearMonth)
        binding.calendarHeader.btnToday.text = getString(R.string.today)
        // Updates the view model's date and also scrolls the calendar. The selectedDate observer
        // scrolls it as well, so both paths end on today.
        binding.calendarHeader.btnToday.setOnClickListener {
            val date = LocalDate.now()
            viewModel.changeDate(date)
            binding.calendarView.scrollToCalendar(
                LocalDate.now().year,
                LocalDate.now().monthValue,
                LocalDate.now().dayOfMonth
            )
        }

        // Locks the calendar to a single collapsed week row; dpToPx turns 44 dp into pixels for
        // the cell height.
        binding.calendarLayout.setModeOnlyWeekView()
        binding.calendarLayout.shrink()
        binding.calendarView.setCalendarItemHeight(dpToPx(44))

        // Marks today as the calendar's selected day before any LiveData scroll arrives.
        binding.calendarView.selectedCalendar.apply {
            year = LocalDate.now().year
            month = LocalDate.now().month.value
            day = LocalDate.now().dayOfMonth
        }

        binding.calendarView.setOnMonthChangeListener { year, month ->
            val yearMonth = YearMonth.of(year, month)
            binding.calendarHeader.textYearMonth.text = formatter.format(yearMonth)
        }

        // The header follows the first day of the visible week, so a week that crosses two months
        // shows the earlier month.
        binding.calendarView.setOnWeekChangeListener { weekCalendarList ->
            val yearString = weekCalendarList[0].year
            val monthString = weekCalendarList[0].month
            val yearMonth = YearMonth.of(yearString, monthString)
            binding.calendarHeader.textYearMonth.text = formatter.format(yearMonth)
        }

        // Returning true blocks a day, so every day canSelectDate rejects is blocked. A null
        // calendar is never intercepted.
        binding.calendarView.setOnCalendarInterceptListener(object : CalendarView.OnCalendarInterceptListener {
            override fun onCalendarIntercept(calendar: Calendar?): Boolean {
                calendar ?: return false

                // Zero-pads the parts into the yyyy-MM-dd form expected by toLocalDate; for
                // example, month 3 and day 7 become "03" and "07".
                val dateString = String.format("%04d-%02d-%02d", calendar.year, calendar.month, calendar.day)
                val date = dateString.toLocalDate()
                return !viewModel.canSelectDate(date)
            }
            override fun onCalendarInterceptClick(calendar: Calendar?, isClick: Boolean) {}
        })

        binding.calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar?) {}

            override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                calendar ?: return

                val dateString = String.format("%04d-%02d-%02d", calendar.year, calendar.month, calendar.day)
                val date = dateString.toLocalDate()
                // Selections reported with isClick false stop here, so only a user's tap calls
                // changeDate.
                if (!isClick) return

                viewModel.changeDate(date)
            }
        })

        // Marks the group's active days on the calendar right after the listeners are set.
        updateCalendarSchemeData(viewModel.groupInfo)
    }

    private fun setMeal() {
        // The meal tab reuses the calendar screen's layout and hides its survival card, share, add
        // and stats controls and the unit switcher.
        binding.mealDataLayout.apply {
            meals.adapter = mealsAdapter

            topLine.isGone = true

            survival.root.isGone = true
            shareButton.isGone = true
            mealHeader.updateType(DataType.MEAL)
            mealHeader.binding.addBtn.isGone = true
            mealHeader.binding.statsBtn.isGone = true
            mealHeader.binding.statsDivider.isGone = true

            nutritionUnitChangeView.root.isGone = true
            bottomLine.isGone = true

            // The Compose block reads seven separate LiveData as state and recomposes
            // NutrientLayout whenever any of them changes. Each value is null until its source
            // first emits.
            nutrition.setContent {
                val calorie by viewModel.calorie.observeAsState()
                val carbs by viewModel.carbs.observeAsState()
                val protein by viewModel.protein.observeAsState()
                val fat by viewModel.fat.observeAsState()
                val sugar by viewModel.sugar.observeAsState()
                val sodium by viewModel.sodium.observeAsState()
                val fiber by viewModel.fiber.observeAsState()

                NutrientLayout(
                    calorie = calorie,
                    carbs = carbs,
                    protein = protein,
                    fat = fat,
                    fiber = fiber,
                    sugar = sugar,
                    sodium = sodium
                )
            }
        }

        // The header hides for an empty list; for three meals its text is "3" followed by a space
        // and the meal unit string.
        viewModel.meals.observe(this) { meals ->
            mealsAdapter.meals = meals
            binding.mealDataLayout.mealHeader.isVisible = meals.isNotEmpty()
            binding.mealDataLayout.mealHeader.updateContent("${meals.size} ${getString(R.string.mealUnit)}")
        }

        viewModel.nutritionIsVisible.observe(this) { visible ->
            binding.mealDataLayout.nutrition.isVisible = visible
        }

        binding.mealDataLayout.water.apply {
            btnMinus.isGone = true
            btnPlus.isGone = true
        }
        // The water card and its placeholder are mutually exclusive, so exactly one of them shows.
        viewModel.hasWaterRecord.observe(this, { hasWaterRecord ->
            binding.mealDataLayout.water.root.isVisible = hasWaterRecord
            binding.mealDataLayout.water.placeholder.root.isVisible = !hasWaterRecord
        })

        // Emits whenever either source changes, pairing the new value with the other source's
        // current value, which is null if it has not emitted. Meals with no water record still
        // show the bottom line, and so does water alone; null on both sides hides it.
        val mealsAndWaterRecord = MediatorLiveData<Pair<ArrayList<Meal>?, Boolean?>>().apply {
            addSource(viewModel.meals) { value = Pair(it, viewModel.hasWaterRecord.value) }
            addSource(viewModel.hasWaterRecord) { value = Pair(viewModel.meals.value, it) }
        }
        mealsAndWaterRecord.observe(this) { (meals, hasWater) ->
            binding.mealDataLayout.bottomLine.isVisible = meals?.isNotEmpty() == true || hasWater == true
        }

        viewModel.water.observe(this, {
            // The water card shows the day's intake against its goal.
            binding.mealDataLayout.water.setWaterContent(it)
        })
    }

    private fun setUpSteps() {
        binding.exerciseBodyDataLayout.steps.refreshButton.isVisible = false

        // Any emission, even a null one, shows the steps card and hides its placeholder; only a
        // non-null value refreshes the content.
        viewModel.steps.observe(this, { steps ->
            binding.exerciseBodyDataLayout.steps.root.isVisible = true
            binding.exerciseBodyDataLayout.steps.placeholder.root.isGone = true
            steps?.let {
                binding.exerciseBodyDataLayout.steps.setStepsContent(it)
            }
        })

        // Combines the three record flags so the divider lines can be recomputed when any one of
        // them changes; flags that have not arrived yet count as false.
        val stepsBodyExerciseRecord = MediatorLiveData<Triple<Boolean?, Boolean?, Boolean?>>().apply {
            addSource(viewModel.hasStepsRecord) { value = Triple(it, viewModel.hasBodyRecord.value, viewModel.hasExerciseRecord.value) }
            addSource(viewModel.hasBodyRecord) { value = Triple(viewModel.hasStepsRecord.value, it, viewModel.hasExerciseRecord.value) }
            addSource(viewModel.hasExerciseRecord) { value = Triple(viewModel.hasStepsRecord.value, viewModel.hasBodyRecord.value, it) }
        }
        stepsBodyExerciseRecord.observe(this) { (stepsRecord, bodyRecord, exerciseRecord) ->
            val hasSteps = stepsRecord == true
            val hasBody = bodyRecord == true
            val hasExercise = exerciseRecord == true

            // With steps only, the outer top line and bottom line show, while the steps card's own
            // bottom line and the body top line stay hidden. With body only, the body card draws
            // its own top line.
            binding.exerciseBodyDataLayout.topLine.isVisible = hasSteps || hasBody
            binding.exerciseBodyDataLayout.steps.bottomLine.isVisible = hasSteps && (hasBody || hasExercise)
            binding.exerciseBodyDataLayout.body.topLine.isVisible = hasBody && !hasSteps
            binding.exerciseBodyDataLayout.bottomLine.isVisible = (hasSteps || hasBody || hasExercise)
        }
    }

    private fun setUpBody() {
        // Only the measurement and sleep rows of the body card are used here; the toilet,
        // condition, period, memo and photo rows stay hidden.
        binding.exerciseBodyDataLayout.body.apply {
            toiletCountView.isGone = true
            conditionView.isGone = true
            periodView.isGone = true
            textMemo.isGone = true
            recyclerBodyPhotos.isGone = true
        }
        binding.exerciseBodyDataLayout.bodyHeader.updateType(DataType.BODY)
        binding.exerciseBodyDataLayout.bodyHeader.binding.addBtn.isGone = true
        binding.exerciseBodyDataLayout.bodyHeader.binding.statsBtn.isGone = true
        binding.exerciseBodyDataLayout.bodyHeader.binding.statsDivider.isGone = true

        // The body card and its placeholder toggle together, so only one is visible.
        viewModel.hasBodyRecord.observe(this, { hasBodyRecord ->
            binding.exerciseBodyDataLayout.body.root.isVisible = hasBodyRecord
            binding.exerciseBodyDataLayout.body.placeholder.root.isGone = hasBodyRecord
        })

        // Fills the weight, skeletal muscle and body fat rows from the shared body values.
        viewModel.body.observe(this, { body ->
            SetUpBodyValues(binding.exerciseBodyDataLayout, this)(body)
        })

        // A null sleep value returns early, leaving the sleep rows as the previous emission set
        // them.
        viewModel.sleep.observe(this, { sleep ->
            sleep ?: return@observe
            val sleepTime = sleep.sleepTime
            val awakeTime = sleep.awakeTime

            var title : String? = null
            var content : String? = null
            var sleepTimeValue : String? = null
            var awakeTimeValue : String? = null

            // Three cases: both times give a total plus separate sleep and awake rows; only one
            // time gives a single row titled with that time. With neither time, content stays null
            // and the row hides.
            if (sleepTime != null) {
                if (awakeTime != null) {
                    // Milliseconds divided by 60000 give whole minutes, truncated. For example,
                    // falling asleep at 23:00 and waking at 07:30 spans 30,600,000 ms, which is
                    // 510 minutes.
                    val totalSleepTime = ((awakeTime.time - sleepTime.time) / 60000).toInt()
                    title = resources.getString(R.string.totalSleepTime)
                    content = DateUtils.timeToHourMinuteString(resourceProvider2, totalSleepTime)
                    // When the record has no date, the current time is the reference day that the
                    // today/yesterday wording is measured from.
                    sleepTimeValue = DateUtils.getDateStringWithTodayYesterday(this, sleepTime, sleep.date ?: Date())
                    awakeTimeValue = DateUtils.getDateStringWithTodayYesterday(this, awakeTime, sleep.date ?: Date())
                } else {
                    title = resources.getString(R.string.sleepTime)
                    content = DateUtils.getDateStringWithTodayYesterday(this, sleepTime, sleep.date ?: Date())
                }
            } else if (awakeTime != null) {
                title = resources.getString(R.string.awakeTime)
                content = DateUtils.getDateStringWithTodayYesterday(this, awakeTime, sleep.date ?: Date())
            }

            // The summary row hides when there is no content. The empty-string fallbacks only keep
            // update from receiving null for views that are hidden.
            binding.exerciseBodyDataLayout.body.sleepView.isVisible = content != null
            binding.exerciseBodyDataLayout.body.sleepView.update(R.drawable.icon_bed_16, title ?: "", content ?: "")

            binding.exerciseBodyDataLayout.body.sleepTimeView.isVisible = sleepTimeValue != null
            binding.exerciseBodyDataLayout.body.awakeTimeView.isVisible = awakeTimeValue != null

            val sleepTitle = resources.getString(R.string.sleep)
            val sleepImageRes = R.drawable.icon_moon_16
            binding.exerciseBodyDataLayout.body.sleepTimeView.update(sleepImageRes, sleepTitle, sleepTimeValue ?: "")

            val awakeTitle = resources.getString(R.string.awake)
            val awakeImageRes = R.drawable.icon_sunrise_16
            binding.exerciseBodyDataLayout.body.awakeTimeView.update(awakeImageRes, awakeTitle, awakeTimeValue ?: "")
        })

        // A metric row shows when its value is not null. The separators appear only when both
        // body and sleep are present.
        val bodyAndSleep = MediatorLiveData<Pair<GroupUserData.SimpleBody?, GroupUserData.Sleep?>>().apply {
            // Each source emission pairs with the other's current value, so the separators update
            // whichever of body or sleep arrives last.
            addSource(viewModel.body) { value = Pair(it, viewModel.sleep.value) }
            addSource(viewModel.sleep) { value = Pair(viewModel.body.value, it) }
        }
        bodyAndSleep.observe(this) { (body, sleep) ->
            val hasBody = body != null
            binding.exerciseBodyDataLayout.body.apply {
                separator1.isVisible = sleep != null && hasBody
                separator2.isVisible = sleep != null && hasBody
            }
        }

        // Also writes the body top line and the bottom line, but reads the steps card's visibility
        // straight from the view instead of from hasStepsRecord.
        val bodyAndExerciseRecord = MediatorLiveData<Pair<Boolean?, Boolean?>>().apply {
            addSource(viewModel.hasBodyRecord) { value = Pair(it, viewModel.hasExerciseRecord.value) }
            addSource(viewModel.hasExerciseRecord) { value = Pair(viewModel.hasBodyRecord.value, it) }
        }
        bodyAndExerciseRecord.observe(this) { (bodyRecord, exerciseRecord) ->
            val hasBody = bodyRecord == true
            val hasExercise = exerciseRecord == true
            binding.exerciseBodyDataLayout.body.topLine.isVisible = hasBody && !binding.exerciseBodyDataLayout.steps.root.isVisible
            binding.exerciseBodyDataLayout.bottomLine.isVisible = binding.exerciseBodyDataLayout.steps.root.isVisible || hasBody || hasExercise
        }
    }

    private fun setUpExercises() {
        // The exercise tab hides its share, add and stats controls, just as the meal tab does.
        binding.exerciseBodyDataLayout.shareButton.isGone = true
        binding.exerciseBodyDataLayout.exerciseHeader.updateType(DataType.EXERCISE)
        binding.exerciseBodyDataLayout.exerciseHeader.binding.addBtn.isGone = true
        binding.exerciseBodyDataLayout.exerciseHeader.binding.statsBtn.isGone = true
        binding.exerciseBodyDataLayout.exerciseHeader.binding.statsDivider.isGone = true

        binding.exerciseBodyDataLayout.exercises.adapter = exercisesAdapter

        // A null list is treated as empty, and the header shows only for a non-empty list.
        viewModel.exercises.observe(this, { exercises ->
            exercisesAdapter.setExercises(exercises ?: emptyList())

            binding.exerciseBodyDataLayout.exerciseHeader.isVisible = exercises?.isNotEmpty() ?: false
        })
    }

    private fun setPlans() {
        // The three plan lists share one animator setup; the new-plan and setting controls start
        // hidden.
        binding.planDataLayout.apply {
            survival.root.isGone = true

            programs.adapter = programsAdapter
            routineMissions.adapter = routinesAdapter
            courseMissions.adapter = coursesAdapter
            newPlan.isGone = true
            routineSetting.isGone = true
            courseSetting.isGone = true
            listOf(programs, routineMissions, courseMissions).forEach {
                // Reuse holders on change so updated rows don't flash
                it.itemAnimator = object : DefaultItemAnimator() {
                    override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder): Boolean = true
                }
            }

            todoMissions.adapter = todoMissionsAdapter
        }

        viewModel.selectedDate.observe(this) { date ->
            programsAdapter.date = date
            routinesAdapter.date = date
            coursesAdapter.date = date
        }

        // Hides the new-plan and setting controls again each time a mission completion emits.
        viewModel.missionCompletion.observe(this) {
            binding.planDataLayout.newPlan.isGone = true
            binding.planDataLayout.routineSetting.isGone = true
            binding.planDataLayout.courseSetting.isGone = true
        }

        // A null result leaves the plan lists as they were.
        viewModel.fullMissions.observe(this, { result ->
            result ?: return@observe
            val programs = result.programs
            val plans = result.plans
            val todo = result.todo

            programsAdapter.programs = programs
            // A program list where every mission is a rest day is still handed to the adapter, but
            // the list stays hidden.
            val hasProgramPlan = programs.any { v -> v.missions.any { !it.missionInfo.isRest } }
            binding.planDataLayout.programs.isVisible = hasProgramPlan

            // The routine section shows only when some routine plan has a non-rest mission.
            val hasRoutinePlan = plans.any { it.planType == Plan.Type.routine && it.missions.any { it.missionInfo.isRest.not() } }
            listOf(
                binding.planDataLayout.routineLabel,
                binding.planDataLayout.routineDesc,
                binding.planDataLayout.routineMissions,
            ).forEach { it.isVisible = hasRoutinePlan }

            val routinePlans = plans.filter { it.planType == Plan.Type.routine }
            val routineMissions = routinePlans.flatMap { it.missions }
            // The routine count covers every mission of the routine plans, rest missions included.
            binding.planDataLayout.routineDesc.text = getString(R.string.nOfnCompleted, routineMissions.count { it.isFinished }, routineMissions.size)
            routinesAdapter.planMissions = routinePlans

            val hasCoursePlan = plans.any { it.planType == Plan.Type.course && it.missions.any { !it.missionInfo.isRest } }
            listOf(
                binding.planDataLayout.courseLabel,
                binding.planDataLayout.courseDesc,
                binding.planDataLayout.courseMissions,
            ).forEach { it.isVisible = hasCoursePlan }

            val coursePlans = plans.filter { it.planType == Plan.Type.course }
            // Rest missions are dropped before counting. For example, four course missions with
            // one rest and two finished give the counts 2 and 3.
            val courseMissions = coursePlans.flatMap { it.missions }.filter { !it.missionInfo.isRest }
            binding.planDataLayout.courseDesc.text = getString(R.string.nOfnCompleted, courseMissions.count { it.isFinished }, courseMissions.size)
            coursesAdapter.planMissions = coursePlans

            listOf(
                binding.planDataLayout.todoLabel,
                binding.planDataLayout.todoDesc,
                binding.planDataLayout.todoMissions,
            ).forEach { it.isVisible = todo.isNotEmpty() }

            binding.planDataLayout.todoDesc.text = getString(R.string.nOfnCompleted, todo.count { it.isFinished }, todo.size)
            todoMissionsAdapter.missions = todo.filter { !it.missionInfo.isRest }
        })
    }

    /**
     * Holds the alarm requests started from the reaction result; onDestroy clears it.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Registered as a property initializer, so it is in place before the activity starts, which
     * the Activity Result API requires.
     */
    private val sendReactionActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
        if (activityResult.resultCode == RESULT_OK) {
            val type = activityResult.data?.getSerializableExtra("reactionType") as? GroupSendReactionType
            // The result is null when no data Intent came back and -1 when the extra is absent;
            // both are rejected by the check below, so no request is sent.
            val userId = activityResult.data?.getIntExtra("groupUserId", -1)
            if (type != null && userId != null && userId >= 0) {
                // The request runs on the IO scheduler, and its callbacks run on the main thread
                // so they can show a toast. Success shows the poke string, and failure shows the
                // error's localized message.
                compositeDisposable.add(
                    groupService.alarmUser(userId, type)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            Toast.makeText(this, getString(R.string.poke), Toast.LENGTH_SHORT).show()
                        }, { error ->
                            Toast.makeText(this, error.localizedMessage, Toast.LENGTH_SHORT).show()
                        }),
                )
            }
        }
    }

    private fun showGroupSendReactionActivity(groupUserId: Int, nickName: String) {
        val intent = GroupSendReactionActivity.getIntent(this, groupUserId, nickName)
        sendReactionActivity.launch(intent)
    }

    /**
     * Every exit, including the early one in onCreate, slides the screen out to match the slide-in
     * used when detail screens open.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.none, R.anim.slide_from_bottom)
    }

    private fun startCommentActivity(showKeyboard: Boolean) {
        // Does nothing until the view model has user data and a selected date, so taps before
        // loading finishes are ignored.
        val userData = viewModel.currentUserData ?: return
        val selectedDate = viewModel.selectedDate.value ?: return
        val bottomSheet = GroupReactionSheet.newInstance(ShowGroupReactionSheetData(userData, GroupReactionViewModel.GroupReactionStatus.Comment, selectedDate, viewModel.groupInfo.isFinish, showKeyboard))
        bottomSheet.show(supportFragmentManager, "number")
    }

    private fun updateCalendarSchemeData(groupInfo: GroupInfo) {
        val dates = mutableMapOf<String, Calendar>()
        // An open-ended group with no end date is marked up to today. Each day is keyed by its
        // asStringDate form.
        DateUtils.localDateStream(groupInfo.startDate.toLocalDate(), groupInfo.endDate?.toLocalDate() ?: LocalDate.now()).forEach { localDate ->
            dates[localDate.asStringDate()] = CalendarUtils.getCalendarScheme(localDate)
        }
        // Clearing first replaces the earlier marks instead of merging with them.
        binding.calendarView.clearSchemeDate()
        binding.calendarView.addSchemeDate(dates)
    }

    /**
     * Created lazily on first use in the setup methods. Callbacks that return false and empty
     * handlers disable the actions the adapters would otherwise offer.
     */
    private val mealsAdapter: MealsAdapter by lazy { MealsAdapter(MealsAdapter.Callbacks { false }) }
    private val exercisesAdapter: ExercisesAdapter by lazy {
        // Only the fourth callback does anything: it posts the tapped exercise to
        // showExerciseDetailActivity, which the observer in initViewBinding turns into a detail
        // screen.
        ExercisesAdapter(
            ExercisesAdapter.Callbacks(
                {},
                {},
                {},
                { viewModel.showExerciseDetailActivity.value = it },
                { false },
            ),
            true,
        )
    }
    private val programsAdapter: ProgramsAdapter by lazy { ProgramsAdapter({}, {}) }
    /**
     * Routines and courses use separate instances of the same adapter type, so each keeps its own
     * planMissions and date.
     */
    private val routinesAdapter: PlanMissionsAdapter by lazy { PlanMissionsAdapter(PlanMissionsAdapter.Callbacks({ false }, {}, {})) }
    private val coursesAdapter: PlanMissionsAdapter by lazy { PlanMissionsAdapter(PlanMissionsAdapter.Callbacks({ false }, {}, {})) }
    private val todoMissionsAdapter: TodoMissionsAdapter by lazy {
        TodoMissionsAdapter(
            TodoMissionsAdapter.Callbacks({ false }, {}, {}, {}, {}),
            supportFragmentManager,
            true,
        )
    }
}
