/*
 * Turns an incoming deep link URI into an Intent for the screen that matches its host. The
 * companion's invoke compares each constant's host with uri.host and falls back to MAIN, and the
 * caller then passes the same URI to that constant's getIntent. Each constant reads only the query
 * parameters it needs. Constants that need a numeric id or date return null when one is missing or
 * unparsable, so callers must handle a null Intent. getBaseDeepLinkUri goes the other way and
 * builds a bare scheme-and-host URI from a string resource.
 */
package com.calrevex.mealligram.ui.common.enums

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.calrevex.mealligram.R
import com.calrevex.mealligram.extension.dateStringToLocalDate
import com.calrevex.mealligram.extension.toDate
import com.calrevex.mealligram.ui.MainActivity
import com.calrevex.mealligram.ui.add.body.AddBodyActivity
import com.calrevex.mealligram.ui.add.exercise.AddExerciseActivity
import com.calrevex.mealligram.ui.add.meal.AddMealActivity
import com.calrevex.mealligram.ui.add.water.AddWaterActivity
import com.calrevex.mealligram.ui.calendar.CalendarViewModel
import com.calrevex.mealligram.ui.group.GroupSearchActivity
import com.calrevex.mealligram.ui.group.GroupViewModel
import com.calrevex.mealligram.ui.meal_coach.MealCoachDailyReportActivity
import com.calrevex.mealligram.ui.meal_coach.MealCoachDailyScoreGuideActivity
import com.calrevex.mealligram.ui.meal_coach.MealCoachFinalReportActivity
import com.calrevex.mealligram.ui.meal_coach.MealCoachGoalActivity
import com.calrevex.mealligram.ui.meal_coach.MealCoachPreSurveyReportActivity
import com.calrevex.mealligram.ui.meal_coach.MealCoachWeeklyReportActivity
import com.calrevex.mealligram.ui.mypage.goal.GoalActivity
import com.calrevex.mealligram.ui.mypage.join_login.SocialSignUpActivity
import com.calrevex.mealligram.ui.mypage.reminder.AddReminderActivity
import com.calrevex.mealligram.ui.mypage.report2022.Report2022Activity
import com.calrevex.mealligram.ui.mypage.weekly_report.WeeklyReportActivity
import com.calrevex.mealligram.ui.plan.PlanMarketActivity
import java.time.LocalDate

/**
 * host is matched against Uri.host by exact, case-sensitive string equality, so hosts must stay
 * unique: with duplicates, invoke would return only the constant declared first.
 */
enum class DeepLinkInfo(private val host: String) {
    MAIN("main") {
        override fun getIntent(context: Context, deepLinkUri: Uri): Intent {
            return MainActivity.getCalendarIntent(context)
        }
    },
    MEAL("meal") {
        override fun getIntent(context: Context, deepLinkUri: Uri): Intent {
            return AddMealActivity.getIntent(context).apply {
                // LocalDate.now() uses the device's default time zone, and toString gives ISO
                // yyyy-MM-dd form, so the add screens open on today's date; EXERCISE, BODY and
                // WATER do the same.
                putExtra("date", LocalDate.now().toString())
            }
        }
    },
    EXERCISE("exercise") {
        override fun getIntent(context: Context, deepLinkUri: Uri): Intent? {
            return AddExerciseActivity.getIntent(context).apply {
                putExtra("date", LocalDate.now().toString())
            }
        }
    },
    BODY("body") {
        override fun getIntent(context: Context, deepLinkUri: Uri): Intent? {
            return AddBodyActivity.getIntent(context).apply {
                putExtra("date", LocalDate.now().toString())
            }
        }
    },
    WATER("water") {
        override fun getIntent(context: Context, deepLinkUri: Uri): Intent? {
            return AddWaterActivity.getIntent(context).apply {
                putExtra("date", LocalDate.now().toString())
            }
        }
    },
    GROUP("group") {
        override fun getIntent(context: Context, deepLinkUri: Uri): Intent {
            // Passes the whole incoming URI string through unparsed, so the group screen reads its
            // own query parameters from it.
            return MainActivity.getGroupIntent(context, GroupViewModel.GroupTab.ONGOING, deepLinkUri.toString())

        }
    },
    GROUP_CHAT("chat") {
        override fun getIntent(context: Context, deepLinkUri: Uri): Intent? {
            // Rewrites a chat link into a group link, so chat opens through the group path: a
            // chat_room_id of 42 becomes a URI with host group, id=42 and open_chat=true.
            return MainActivity.getGroupIntent(
                context,
                GroupViewModel.GroupTab.ONGOING,
                "mealligram://group?id=${deepLinkUri.getQueryParameter("chat_room_id")}&open_chat=true"
            )
        }
    },
    OPEN_GROUP("open_group") {
        override fun getIntent(context: Context, deepLinkUri: Uri): Intent {
            return GroupSearchActivity.getIntent(context, GroupSearchActivity.Type.MINI)
        }
    },
    SURVIVAL("survival") {
        override fun getIntent(context: Context, deepLinkUri: Uri): Intent? {
            return MainActivity.getGroupIntent(context, GroupViewModel.GroupTab.SURVIVAL)
        }
    },
    STATS("stats") {
        override fun getIntent(context: Context, deepLinkUri: Uri): Intent? {
            // time_seg goes through toIntOrNull, so a non-numeric value becomes null instead of
            // throwing; type and url pass through as raw strings or null.
            return MainActivity.getStatsIntent(
                context,
                deepLinkUri.getQueryParameter("type"),
                deepLinkUri.getQueryParameter("time_seg")?.toIntOrNull(),
                deepLinkUri.getQueryParameter("url")
            )
        }
    },
    WEEKLY_REPORT("weekly_report") {
        override fun getIntent(context: Context, deepLinkUri: Uri): Intent? {
            return WeeklyReportActivity.getIntent(context)
        }
    },
    MY_PAGE("my_page") {
        override fun getIntent(context: Context, deepLinkUri: Uri): Intent? {
            return MainActivity.getMyPageIntent(context, deepLinkUri.getQueryParameter("url"))
        }
    },
    /**
     * Same target as MY_PAGE, reached through the camelCase host myPage.
     */
    MY_PAGE2("myPage") {
        override fun getIntent(context: Context, deepLinkUri: Uri): Intent? {
            return MainActivity.getMyPageIntent(context, deepLinkUri.getQueryParameter("url"))
        }
    },
    JOIN("join") {
        override fun getIntent(context: Context, deepLinkUri: Uri): Intent? {
            return SocialSignUpActivity.getIntent(context)
        }
    },
    GOAL("goal") {
        override fun getIntent(context: Context, deepLinkUri: Uri): Intent? {
            return GoalActivity.getIntent(context)
        }
    },
    REMINDER("reminder") {
        override fun getIntent(context: Context, deepLinkUri: Uri): Intent? {
            return AddReminderActivity.getIntent(context)
        }
    },
    PLAN_MARKET("plan_market") {
        override fun getIntent(context: Context, deepLinkUri: Uri): Intent? {
            return PlanMarketActivity.getIntent(context)
        }
    },
    PLAN_TAB("plan_tab") {
        override fun getIntent(context: Context, deepLinkUri: Uri): Intent? {
            return MainActivity.getCalendarIntent(context, CalendarViewModel.Sector.PLAN)
        }
    },
    IN_LINK("inlink") {
        override fun getIntent(context: Context, deepLinkUri: Uri): Intent {
            // Without a url parameter this falls back to the main calendar screen; otherwise the
            // decoded url becomes an ACTION_VIEW Intent, so the system picks the app that handles
            // it.
            val url = deepLinkUri.getQueryParameter("url") ?: return DeepLinkInfo.getMainIntent(context)
            return DeepLinkInfo.getLinkIntent(Uri.parse(url))
        }
    },
    REPORT_2022("report_2022") {
        override fun getIntent(context: Context, deepLinkUri: Uri): Intent? {
            return Report2022Activity.getIntent(context)
        }
    },
    MEAL_COACH_GOAL("meal_coach_goal") {
        override fun getIntent(context: Context, deepLinkUri: Uri): Intent? {
            // goal_id is required: when it is missing or not an integer, getIntent returns null
            // and no screen opens; type defaults to meal.
            val goalId = deepLinkUri.getQueryParameter("goal_id")?.toIntOrNull() ?: return null
            val type = deepLinkUri.getQueryParameter("type") ?: "meal"
            return MealCoachGoalActivity.getIntent(context, goalId, type)

        }
    },
    MEAL_COACH_DAILY_SCORE_GUIDE("meal_coach_daily_score_guide") {
        override fun getIntent(context: Context, deepLinkUri: Uri): Intent? {
            val goalId = deepLinkUri.getQueryParameter("goal_id")?.toIntOrNull() ?: return null
            // The date has to survive both dateStringToLocalDate and toDate; a null from either
            // step returns null, as do a missing goal_id or day.
            val date =
                deepLinkUri.getQueryParameter("date")?.dateStringToLocalDate()?.toDate() ?: return null
            val day = deepLinkUri.getQueryParameter("day")?.toIntOrNull() ?: return null
            return MealCoachDailyScoreGuideActivity.getIntent(context, goalId, date, false, day)
        }
    },
    MEAL_COACH_PRE_SURVEY("meal_coach_pre_survey") {
        override fun getIntent(context: Context, deepLinkUri: Uri): Intent? {
            val goalId = deepLinkUri.getQueryParameter("goal_id")?.toIntOrNull() ?: return null
            return MealCoachPreSurveyReportActivity.getIntent(context, goalId)
        }
    },
    MEAL_COACH_DAILY_REPORT("meal_coach_daily_report") {
        override fun getIntent(context: Context, deepLinkUri: Uri): Intent? {
            val goalId = deepLinkUri.getQueryParameter("goal_id")?.toIntOrNull() ?: return null
            val day = deepLinkUri.getQueryParameter("day")?.toIntOrNull() ?: return null
            // The target takes day before goalId, the reverse of the order these values are read;
            // keep that order when editing, since both are Ints and a swap would still compile.
            return MealCoachDailyReportActivity.getIntent(context, day, goalId)
        }
    },
    MEAL_COACH_WEEKLY_REPORT("meal_coach_weekly_report") {
        override fun getIntent(context: Context, deepLinkUri: Uri): Intent? {
            val goalId = deepLinkUri.getQueryParameter("goal_id")?.toIntOrNull() ?: return null
            val week = deepLinkUri.getQueryParameter("week")?.toIntOrNull() ?: return null
            // Like the daily report, week comes before goalId, and both must parse as integers or
            // the result is null.
            return MealCoachWeeklyReportActivity.getIntent(context, week, goalId)
        }
    },
    MEAL_COACH_FINAL_REPORT("meal_coach_final_report") {
        override fun getIntent(context: Context, deepLinkUri: Uri): Intent? {
            val goalId = deepLinkUri.getQueryParameter("goal_id")?.toIntOrNull() ?: return null
            return MealCoachFinalReportActivity.getIntent(context, goalId)
        }
    },
    /**
     * Opens the same screen as PLAN_MARKET under a shorter host.
     */
    PLAN("plan") {
        override fun getIntent(context: Context, deepLinkUri: Uri): Intent {
            return PlanMarketActivity.getIntent(context)
        }
    };

    /**
     * A null result means the URI lacks a required parameter or holds one that does not parse.
     */
    abstract fun getIntent(context: Context, deepLinkUri: Uri): Intent?

    fun getBaseDeepLinkUri(context: Context) =
        Uri.parse(context.getString(R.string.scheme) + "://" + host)

    companion object {
        // Unknown hosts fall back to MAIN.
        operator fun invoke(uri: Uri): DeepLinkInfo {
            // Only the host is compared and the scheme is ignored; a URI with no host matches
            // nothing and lands on MAIN.
            return values().find {
                it.host == uri.host
            } ?: MAIN
        }

        // Gives the same result as MAIN.getIntent; IN_LINK uses it as its fallback.
        fun getMainIntent(context: Context): Intent {
            return MainActivity.getCalendarIntent(context)
        }

        // The Intent has only an action and data, with no component or flags, so resolution is
        // left to the system.
        fun getLinkIntent(uri: Uri): Intent {
            return Intent(Intent.ACTION_VIEW).setData(uri)
        }
    }
}
