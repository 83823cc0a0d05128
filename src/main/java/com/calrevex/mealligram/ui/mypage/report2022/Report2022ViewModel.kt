/*
 * Builds a one-shot summary of everything a user recorded during 2022 and exposes it as plain
 * public fields for a report screen. On construction it loads meals, exercises, body entries, step
 * counts and water records for the year from the injected services. It then derives counts,
 * per-month tallies, weekday habits, longest-day highlights and first-versus-last comparisons,
 * along with their display strings. The fields are set once and never refreshed, so a view must
 * read them only after the view model exists. The only later interaction is `handlePresentLink`,
 * which fires a single event to whatever observes it.
 */
package com.calrevex.mealligram.ui.mypage.report2022

import androidx.lifecycle.ViewModel
import com.calrevex.mealligram.data.model.Exercise
import com.calrevex.mealligram.data.model.Meal
import com.calrevex.mealligram.data.service.BodyService
import com.calrevex.mealligram.data.service.ExerciseService
import com.calrevex.mealligram.data.service.MealService
import com.calrevex.mealligram.data.service.StepsService
import com.calrevex.mealligram.data.service.WaterService
import com.calrevex.mealligram.extension.asStringDate
import com.calrevex.mealligram.extension.toDate
import com.calrevex.mealligram.extension.toLocalDate
import com.calrevex.mealligram.util.DateUtils
import com.calrevex.mealligram.util.ResourceProvider2
import com.calrevex.mealligram.util.SingleLiveEvent
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * All results are computed in `init`, so constructing this view model runs every service query
 * synchronously on the constructing thread.
 */
class Report2022ViewModel : ViewModel(), KoinComponent {
    /**
     * Koin resolves these lazily on first access, which happens inside `fetchData` during `init`.
     */
    private val mealService: MealService by inject()
    private val exerciseService: ExerciseService by inject()
    private val bodyService: BodyService by inject()
    private val stepsService: StepsService by inject()
    private val waterService: WaterService by inject()
    private val resourceProvider2: ResourceProvider2 by inject()

    // output
    var totalRecordingDatesCount: String? = "0"
    /**
     * Each "mostFrequent" field holds whatever `DateUtils.dayStringFromInt` returns for the most
     * common ISO weekday number (Monday=1 … Sunday=7) in its category, computed from the winner or
     * from null when the category is empty.
     */
    var mostFrequentGoodDays: String? = null
    var mostFrequentNightSnackDays: String? = null
    var mostFrequentLightlyDays: String? = null
    var mostFrequentTooMuchDays: String? = null
    var totalExerciseTimeString: String = ""
    var longestMemoMeal: Meal? = null
    var longestMemoMealDateString: String? = null
    var longestExerciseDurationString: String? = null
    var longestExerciseDateString: String? = null
    var longestStepsCountString: String? = null
    var longestStepsDateString: String? = null

    /**
     * First and last values are taken from the earliest and latest record dates across meals,
     * exercises, steps and body entries. Water records are not included here.
     */
    var firstDateString: String? = null
    var lastDateString: String? = null
    var firstMeal: Meal? = null
    var lastMeal: Meal? = null
    var firstBodyWeight: String? = null
    var lastBodyWeight: String? = null
    var firstExercise: Exercise? = null
    var lastExercise: Exercise? = null
    var firstSteps: String? = null
    var lastSteps: String? = null

    var exerciseStarMessage: String = ""
    var exerciseMessage: String = ""
    var goodDayBadDayMessage: String = ""
    var mostRecordMonthText: String = ""
    var mostRecordMonthCountText: String = ""
    var monthRecordsAvgText: String = ""
    var mostFrequentMessage: String? = null
    var startMessage: String = ""
    var longestDayMessage: String = ""
    /**
     * `goodDaysCount` counts meal days whose average score is at least 4.0. `badDaysCount` counts
     * distinct dates with an "alcohol" or "nightSnack" meal.
     */
    var goodDaysCount: Int = 0
    var badDaysCount: Int = 0
    var totalRecords: String? = "0"
    var hasData: Boolean = true

    /**
     * Carries no payload; observers only learn that `handlePresentLink` was called.
     */
    private val _handlePresentLink = SingleLiveEvent<Void>()

    val handlePresentLink: SingleLiveEvent<Void>
        get() = _handlePresentLink

    init {
        fetchData()
    }

    private fun fetchData() {
        // Both bounds are built from fixed 2022 strings, so every fetch is limited to that
        // calendar year.
        val startDate = "2022-01-01".toLocalDate().toDate()
        val endDate = "2022-12-31".toLocalDate().toDate()

        // Arrays keep the order the services return. The day grouping and first/last lookups below
        // rely on that order being chronological.
        val meals = mealService.fetch(startDate, endDate).toTypedArray()
        val exercises = exerciseService.fetch(startDate, endDate).toTypedArray()
        val bodies = bodyService.fetch(startDate, endDate).toTypedArray()
        val steps = stepsService.fetch(startDate, endDate).toTypedArray()
        val waters = waterService.fetch(startDate, endDate).toTypedArray()

        // 총 기록 개수 체크
        val dateStrings =
            (meals.map { it.date }
                .plus(exercises.map { it.startTime })
                .plus(bodies.map { it.date })
                .plus(waters.map { it.date }))
                .map { it.asStringDate() }
        // Counts distinct date strings, so several records on one day count once. Step records are
        // not part of this total.
        totalRecordingDatesCount = dateStrings.distinct().size.toString()
        // Sums raw record counts, for example 3 meals, 2 exercises, 1 body and 4 waters give "10".
        // Steps are excluded, so a user with only step data gets `hasData` false.
        totalRecords = "${meals.size + exercises.size + bodies.size + waters.size}"
        // Parsing the string back is safe because it was just built from an integer sum.
        hasData = totalRecords!!.toInt() > 0

        // The first string is chosen when any record exists, the second when there is none.
        startMessage = if (hasData) {
            "6\uac1c\uc758 \uc8fc\uc81c\ub85c \ubd84\uc11d\ud574\ubd24\uc5b4\uc694 \ud83d\udd0d"
        } else {
            "\uae30\ub85d\uc774 \uc5c6\uc5b4 \uc774\ubc88\uc5d0\ub294 \ubd84\uc11d\uc744 \ubabb\ud588\uc5b4\uc694 \ud83d\ude22\n\uc6b0\ub9ac \ub0b4\ub144\uc5d0\ub294 \ub354 \uc790\uc8fc \ub9cc\ub098\uc694!"
        }

        // 기록이 가장 많은 달
        val monthOfRecords = dateStrings.map {
            // Takes characters 4 and 5 of each date string as the month number. The month tally
            // below depends on `asStringDate` placing the month there.
            val monthString = it.substring(4, 6)
            monthString.toInt()
        }

        val monthRecords = ArrayList<Int>()
        // Starts at month 1 with count 0. Because the comparison below uses `<=`, ties go to the
        // later month, and with no records at all the result ends as month 12 with count 0.
        var mostRecordMonth: Pair<Int, Int> = Pair(1, 0)
        for (i in 1..12) {
            val count = monthOfRecords.filter { it == i }.size
            monthRecords.add(count)
            // Example: March with 5 and July with 5 leaves July as the most-recorded month.
            if (mostRecordMonth.second <= count) mostRecordMonth = Pair(i, count)
        }
        mostRecordMonthText = "${mostRecordMonth.first}\uc6d4"
        mostRecordMonthCountText = "${mostRecordMonth.second}\uac1c"

        // 기록 개수 평균
        val firstRecordMonth = monthRecords.indexOfFirst { it > 0 }
        // -1 means no month has records, which takes the zero-average branch.
        monthRecordsAvgText = if (firstRecordMonth != -1) {
            val recordCount = monthRecords.subList(firstRecordMonth, 12)
            // Averages from the first month with records through December, empty trailing months
            // included, using integer division. Example: counts of 25 over months 3–12 give 25/10
            // = 2.
            val avg = recordCount.sum() / recordCount.size
            "\uc6d4 \ud3c9\uade0 ${avg}\uac1c\uc758 \uae30\ub85d\uc744 \ub0a8\uacbc\uc5b4\uc694"
        } else {
            "\uc6d4 \ud3c9\uade0 0\uac1c\uc758 \uae30\ub85d\uc744 \ub0a8\uacbc\uc5b4\uc694"
        }

        // 식사 기록을 날짜별로 나누기
        val mealDays: ArrayList<ArrayList<Meal>> = ArrayList()
        // Accumulates consecutive meals that share a calendar day. It is flushed into `mealDays`
        // whenever the next meal's date differs.
        var day: ArrayList<Meal> = ArrayList()

        // Only adjacent meals are grouped, so if meals were not sorted by date the same day could
        // appear as several groups.
        meals.forEach { meal ->
            if (day.isNotEmpty() && day.lastOrNull()?.date?.toLocalDate() != meal.date?.toLocalDate()) {
                mealDays.add(day)
                day = ArrayList()
                day.add(meal)
            } else {
                day.add(meal)
            }
        }
        // Adds the final group. With no meals at all this adds one empty list.
        mealDays.add(day)

        // Averages the non-null scores over all meals of the day, unscored meals included in the
        // divisor. Example: scores 5, 4 and null give 9/3 = 3.0. An empty day gives 0/0.0 = NaN,
        // which fails `>= 4.0` and so is never counted as good.
        val mealScores = mealDays
            .map { meals -> (meals.mapNotNull { it.score }.sum() / meals.count().toDouble()) }
        val goodMeals = mealScores.filter { it >= 4.0 }
        goodDaysCount = goodMeals.count()

        val badDays = meals.filter { it.type == "alcohol" || it.type == "nightSnack" }
        // Collapses several matching meals on one day into a single bad day.
        badDaysCount = badDays.map { it.date.asStringDate() }.distinct().count()

        // A tie, including zero against zero, falls through to the third message.
        val isMoreGoodDaysThanBadDays = goodDaysCount > badDaysCount
        val isLessGoodDaysThanBadDays = goodDaysCount < badDaysCount
        goodDayBadDayMessage =
            if (isMoreGoodDaysThanBadDays) "\uac74\uac15\ud55c \ub0b4\uac00 \uc774\uacbc\uc5b4\uc694!\n\uce6d\ucc2c \ub3c4\uc7a5 \ucf85 \ud83d\udc4d\ud83d\udc4d\ud83d\udc4d"
            else if (isLessGoodDaysThanBadDays) "\uce58\ud305\ud55c \ub0b4\uac00 \uc774\uacbc\ub124\uc694!\n\uac74\uac15\ub370\uc774\ub97c \ub354 \ub298\ub824\ubcf4\uae30\ub85c \uc57d\uc18d \ud83d\ude4c"
            else "\uc62c\ud574\ub294 \ube44\uacbc\uc5b4\uc694!\n\ub0b4\ub144\uc5d0\ub294 \uac74\uac15\ub370\uc774\uac00 \uc774\uae30\uaca0\uc8e0? \ud83d\udc4f"

        // Uses the same average rule as `mealScores` and takes each qualifying day's weekday from
        // its first meal.
        val goodMealDays = mealDays
            .filter { meals -> (meals.mapNotNull { it.score }.sum() / meals.count().toDouble()) >= 4.0 }
            .mapNotNull { it.firstOrNull()?.date }.map { it.toLocalDate().dayOfWeek.value }
        // `distinct` on dates makes each calendar day count once before it is reduced to its
        // weekday.
        val nightSnackDays = meals
            .filter { it.type == "nightSnack" }.map { it.date.toLocalDate() }.distinct()
            .map { it.dayOfWeek.value }
        // A day qualifies if any of its meals has amount "lightly". The weekday again comes from
        // the group's first meal.
        val lightlyDays = mealDays.filter { meals -> meals.any { it.amount == "lightly" } }
            .mapNotNull { it.firstOrNull()?.date }.map { it.toLocalDate().dayOfWeek.value }
        // Either "tooMuch" or "full" marks a day here.
        val tooMuchDays =
            mealDays.filter { meals -> meals.any { it.amount == "tooMuch" || it.amount == "full" } }
                .mapNotNull { it.firstOrNull()?.date }.map { it.toLocalDate().dayOfWeek.value }

        // An empty category passes null into `dayStringFromInt`.
        mostFrequentGoodDays = DateUtils.dayStringFromInt(findMostCommonInList(goodMealDays))
        mostFrequentNightSnackDays = DateUtils.dayStringFromInt(findMostCommonInList(nightSnackDays))
        mostFrequentLightlyDays = DateUtils.dayStringFromInt(findMostCommonInList(lightlyDays))
        mostFrequentTooMuchDays = DateUtils.dayStringFromInt(findMostCommonInList(tooMuchDays))

        // Joins the night-snack and too-much weekdays. `distinct` keeps a single entry when both
        // are the same day, and nulls become "" and are dropped. With neither present, the
        // fallback string is used.
        mostFrequentMessage =
            listOf(mostFrequentNightSnackDays, mostFrequentTooMuchDays).distinct().map {
                if (it == null) "" else it
            }.filter { it != "" }.let {
                if (it.isNotEmpty())
                    it.joinToString(", ") +
                        "\uc744 \uc870\uc2ec\ud574\uc694 \ud83d\ude02"
                else
                    "\uae30\ub85d\uc774 \ubaa8\uc790\ub77c\uc11c \ubd84\uc11d\ud558\uc9c0 \ubabb\ud588\uc5b4\uc694 \ud83d\ude22"
            }

        // 운동
        // 운동 기록 총 시간
        val totalExerciseTime = exercises.map { it.duration }.sum()
        // Sums `duration` across all exercises of the year. An empty array sums to 0.
        totalExerciseTimeString = "${totalExerciseTime}\ubd84"

        // 별 개수와 동기부여 메시지
        if (totalExerciseTime >= 1000) {
            // Tiers are checked from the highest threshold down (1000, 300, 100, 1), so the first
            // match wins. A total of 0 or less lands in the single-star branch.
            exerciseStarMessage = "\u2b50\ufe0f\u2b50\ufe0f\u2b50\ufe0f\u2b50\ufe0f\u2b50\ufe0f"
            exerciseMessage = "\uc790\ud0c0\uacf5\uc778 \uc6b4\ub3d9\uc655\uc73c\ub85c \uc784\uba85\ud569\ub2c8\ub2e4 \ud83d\udd25"
        } else if (totalExerciseTime >= 300) {
            exerciseStarMessage = "\u2b50\ufe0f\u2b50\ufe0f\u2b50\ufe0f\u2b50\ufe0f"
            exerciseMessage = "\ub9e4\uc8fc \uafb8\uc900\ud788 \uc6b4\ub3d9\ud558\ub294 \uc5f4\uc815\uc655\uc774\ub124\uc694 \ud83d\udd25"
        } else if (totalExerciseTime >= 100) {
            exerciseStarMessage = "\u2b50\ufe0f\u2b50\ufe0f\u2b50\ufe0f"
            exerciseMessage = "\uc77c\uc0c1\uc5d0\uc11c \uac00\ubccd\uac8c \uc798\ud558\uace0 \uc788\uc5b4\uc694 \ud83d\udd25"
        } else if (totalExerciseTime >= 1) {
            exerciseStarMessage = "\u2b50\ufe0f\u2b50\ufe0f"
            exerciseMessage = "\ucd08\uc2ec \uc783\uc9c0 \ub9d0\uace0 \uc870\uae08 \ub354 \uc6b4\ub3d9\ud574\uc694 \ud83d\udd25"
        } else {
            exerciseStarMessage = "\u2b50\ufe0f"
            exerciseMessage = "\ub0b4\ub144\uc5d0\ub294 \uc6b4\ub3d9 \uae30\ub85d\ub3c4 \ub0a8\uaca8\uc8fc\uc2e4\uac70\uc8e0? \ud83d\ude22"
        }

        // 운동 기록을 날짜별로 나누기
        val exercisesArr = ArrayList<ArrayList<Exercise>>()
        // Groups exercises by the calendar day of `startTime`, in the same way as the meal
        // grouping, including the trailing empty group when there are no exercises.
        var exArr = ArrayList<Exercise>()

        exercises.forEach { exercise ->
            if (exArr.isNotEmpty() && exArr.lastOrNull()?.startTime?.toLocalDate() != exercise.startTime?.toLocalDate()) {
                exercisesArr.add(exArr)
                exArr = ArrayList()
                exArr.add(exercise)
            } else {
                exArr.add(exercise)
            }
        }
        exercisesArr.add(exArr)

        // 가장 긴 메모가 있는 하루
        val exerciseMemoDays = meals.filter { !it.memo.isNullOrEmpty() }
        // Only meals with a non-empty memo are considered. On equal lengths, `maxByOrNull` keeps
        // the first such meal, and none gives null.
        longestMemoMeal = exerciseMemoDays.maxByOrNull { it.memo?.length ?: 0 }
        longestMemoMealDateString = longestMemoMeal?.let {
            DateUtils.getDateString(it.date, "MM.dd")
        }

        // 가장 길게 운동을 한 하루
        val longestExerciseDayPair =
            exercisesArr.map {
                // Each pair holds a day's total duration and that day's date. The empty group from
                // no exercises becomes (0, null).
                Pair(it.sumOf { ex -> ex.duration }, it.firstOrNull()?.startTime?.toLocalDate())
            }.maxByOrNull { it.first }
        longestExerciseDateString = longestExerciseDayPair?.second?.let {
            DateUtils.getDateString(it.toDate(), "MM.dd")
        }
        val longestExerciseMinute = longestExerciseDayPair?.first ?: 0
        // A zero longest total is reported as null rather than "0", so it matches the no-exercise
        // case.
        longestExerciseDurationString =
            if (longestExerciseMinute == 0) null else longestExerciseMinute.toString()

        // 가장 많이 걸은 하루
        val longestStepsPair = steps.maxByOrNull { it.count }
        // Picks the step record with the highest count. Ties keep the earliest one in array order.
        longestStepsDateString = longestStepsPair?.let {
            DateUtils.getDateString(it.date, "MM.dd")
        }
        longestStepsCountString = longestStepsPair?.count?.toString()

        // The closing message is chosen only when there is no memo meal, no dated exercise day and
        // no step record at all.
        longestDayMessage =
            if (longestMemoMeal == null && longestExerciseDayPair?.second == null && longestStepsPair == null)
                "\uc6b0\ub9ac \ub0b4\ub144\uc5d0\ub294 \ub354 \uc790\uc8fc \ub9cc\ub098\uc694 \u263a\ufe0f"
            else "\uc774\ub7f0 \ub0a0\ub3c4 \uc788\uc5c8\ub124\uc694- \ud83d\udcac"

        // Each list's first element is taken as its earliest record. This is valid only if the
        // services return ascending dates.
        val firstMealDate = meals.firstOrNull()?.date
        val firstExerciseDate = exercises.firstOrNull()?.startTime
        val firstStepsDate = steps.firstOrNull()?.date
        val firstBodyDate = bodies.firstOrNull()?.date
        // `minOrNull` over the non-null candidates gives the overall first date, or null when all
        // four lists are empty.
        val firstRecordDate = listOf(
            firstMealDate,
            firstExerciseDate,
            firstStepsDate,
            firstBodyDate
        ).filterNotNull().minOrNull()
        val lastMealDate = meals.lastOrNull()?.date
        val lastExerciseDate = exercises.lastOrNull()?.startTime
        val lastStepsDate = steps.lastOrNull()?.date
        val lastBodyDate = bodies.lastOrNull()?.date
        // The overall last date is taken the same way from each list's last element.
        val lastRecordDate = listOf(
            lastMealDate,
            lastExerciseDate,
            lastStepsDate,
            lastBodyDate
        ).filterNotNull().maxOrNull()

        firstDateString = firstRecordDate?.let {
            DateUtils.getDateString(it, "MM.dd")
        }
        lastDateString = lastRecordDate?.let {
            DateUtils.getDateString(it, "MM.dd")
        }

        // A first or last meal or exercise is kept only if it falls on the same calendar day as
        // the overall first or last record; otherwise it is null.
        firstMeal = meals.firstOrNull()
            ?.let { if (it.date?.toLocalDate() == firstRecordDate?.toLocalDate()) it else null }
        lastMeal = meals.lastOrNull()
            ?.let { if (it.date?.toLocalDate() == lastRecordDate?.toLocalDate()) it else null }
        firstExercise = exercises.firstOrNull()
            ?.let { if (it.startTime?.toLocalDate() == firstRecordDate?.toLocalDate()) it else null }
        lastExercise = exercises.lastOrNull()
            ?.let { if (it.startTime?.toLocalDate() == lastRecordDate?.toLocalDate()) it else null }
        // Steps and body weight use a zero string with its suffix instead of null, both when the
        // list is empty and when the day does not match.
        firstSteps = steps.firstOrNull()?.let {
            if (it.date.toLocalDate() == firstRecordDate?.toLocalDate()) "${it.count}\uac78\uc74c" else "0\uac78\uc74c"
        } ?: run { "0\uac78\uc74c" }
        lastSteps = steps.lastOrNull()?.let {
            if (it.date.toLocalDate() == lastRecordDate?.toLocalDate()) "${it.count}\uac78\uc74c" else "0\uac78\uc74c"
        } ?: run { "0\uac78\uc74c" }
        // A matched body entry with a null weight also prints 0 with its suffix.
        firstBodyWeight = bodies.firstOrNull()?.let {
            if (it.date.toLocalDate() == firstRecordDate?.toLocalDate()) "${it.weight ?: 0}kg" else "0kg"
        } ?: run { "0kg" }
        lastBodyWeight = bodies.lastOrNull()?.let {
            if (it.date.toLocalDate() == lastRecordDate?.toLocalDate()) "${it.weight ?: 0}kg" else "0kg"
        } ?: run { "0kg" }
    }

    /**
     * Returns the value with the most occurrences, or null for an empty list. `groupBy` keeps
     * first-appearance order, so on a tie the value that appeared first wins, for example [3, 5,
     * 5, 3] gives 3.
     */
    private fun <T> findMostCommonInList(list: List<T>): T? =
        list.groupBy { it }.maxByOrNull { it.value.size }?.key

    /**
     * Fires `handlePresentLink` so the observing screen can react.
     */
    fun handlePresentLink() {
        _handlePresentLink.call()
    }
}
