/*
 * Wraps the meal-coach endpoints of MainApi and NoAuthApi in RxJava Singles and turns each raw
 * response into a model object or an error. Every fetch runs the same chain:
 * ResponseUtils.parseData, then a step that throws SimpleException with the server's error text
 * when apiError is set, then an unwrap of the nested data.data field. The only shared state is
 * MealligramPreferences: getMealCoachUserList stores its result there, and
 * isDateMealCoachOngoingAndCurrentMealCoach reads that stored list, so the check only sees periods
 * from the last successful fetch. The companion object maps numeric scores to display text,
 * grades, rates and drawables without any network or state.
 */
package com.calrevex.mealligram.data.repository

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.SimpleException
import com.calrevex.mealligram.data.model.meal_coach.MealCoachDailyGuide
import com.calrevex.mealligram.data.model.meal_coach.MealCoachDailyGuideRawData
import com.calrevex.mealligram.data.model.meal_coach.MealCoachDailyReport
import com.calrevex.mealligram.data.model.meal_coach.MealCoachDailyScore
import com.calrevex.mealligram.data.model.meal_coach.MealCoachDiscount
import com.calrevex.mealligram.data.model.meal_coach.MealCoachFinalReport
import com.calrevex.mealligram.data.model.meal_coach.MealCoachHistory
import com.calrevex.mealligram.data.model.meal_coach.MealCoachPreSurveyReport
import com.calrevex.mealligram.data.model.meal_coach.MealCoachRefund
import com.calrevex.mealligram.data.model.meal_coach.MealCoachRefundAmount
import com.calrevex.mealligram.data.model.meal_coach.MealCoachReportList
import com.calrevex.mealligram.data.model.meal_coach.MealCoachUser
import com.calrevex.mealligram.data.model.meal_coach.MealCoachWeeklyReport
import com.calrevex.mealligram.data.network.api.MainApi
import com.calrevex.mealligram.data.network.api.NoAuthApi
import com.calrevex.mealligram.data.service.SessionService
import com.calrevex.mealligram.extension.getColorCompat
import com.calrevex.mealligram.extension.toDate
import com.calrevex.mealligram.extension.toLocalDate
import com.calrevex.mealligram.util.MealligramPreferences
import com.calrevex.mealligram.util.ResponseUtils
import io.reactivex.rxjava3.core.Single
import java.util.Date
import java.util.Optional
import kotlin.math.roundToInt

class MealCoachRepository(
    private val mainApi: MainApi,
    private val noAuthApi: NoAuthApi,
    private val sessionService: SessionService,
    private val pref: MealligramPreferences
) {
    fun getMealCoachUserList(): Single<List<MealCoachUser>> = mainApi.mealCoachUserList()
        .map { ResponseUtils.parseData(it) }
        .map {
            // apiError is checked before data, so a server error fails the Single even if a
            // payload came back with it.
            it.apiError?.let {
                throw SimpleException(it.error)
            }
            // A null at either level of the response, the outer data or its inner data, becomes
            // the generic "UNKNOWN_ERROR" failure.
            it.data?.data
                ?: throw SimpleException("UNKNOWN_ERROR")
        }
        .map {
            // This caching step runs only after a successful unwrap, so a failed request leaves
            // the previously stored list in place.
            pref.mealCoachUserList = it
            it
        }

    /**
     * The API takes the goal id as a string, while getDailyScore, its guide methods and the refund
     * calls pass an int id.
     */
    fun getReports(goalId: Int): Single<MealCoachReportList> = mainApi.mealCoachReportList(goalId.toString())
        .map { ResponseUtils.parseData(it) }
        .map {
            it.apiError?.let {
                throw SimpleException(it.error)
            }
            it.data?.data
                ?: throw SimpleException("UNKNOWN_ERROR")
        }

    fun getDailyReport(goalId: Int, day: Int): Single<MealCoachDailyReport> = mainApi.mealCoachDailyReport(goalId.toString(), day)
        .map { ResponseUtils.parseData(it) }
        .map {
            it.apiError?.let {
                throw SimpleException(it.error)
            }

            it.data?.data
                ?: throw SimpleException("UNKNOWN_ERROR")
        }

    fun getWeeklyReport(goalId: Int, week: Int): Single<MealCoachWeeklyReport> = mainApi.mealCoachWeeklyReport(goalId.toString(), week)
        .map { ResponseUtils.parseData(it) }
        .map {
            it.apiError?.let {
                throw SimpleException(it.error)
            }

            it.data?.data
                ?: throw SimpleException("UNKNOWN_ERROR")
        }

    fun getFinalReport(goalId: Int): Single<MealCoachFinalReport> = mainApi.mealCoachFinalReport(goalId.toString())
        .map { ResponseUtils.parseData(it) }
        .map {
            it.apiError?.let {
                throw SimpleException(it.error)
            }

            it.data?.data
                ?: throw SimpleException("UNKNOWN_ERROR")
        }


    fun getDailyScore(id: Int, date: Date): Single<MealCoachDailyScore> {
        // Date.time is in milliseconds, and dividing by 1000 truncates it to whole epoch seconds;
        // for example 1_700_000_000_999 ms is sent as 1_700_000_000.
        return mainApi.mealCoachDailyScore(date.time / 1000L, id)
            .map { ResponseUtils.parseData(it) }
            .map {
                it.apiError?.let {
                    throw SimpleException(it.error)
                }

                it.data?.data
                    ?: throw SimpleException("UNKNOWN_ERROR")
            }
    }

    fun getHistory(): Single<List<MealCoachHistory>> {
        return mainApi.mealCoachHistory().map { ResponseUtils.parseData(it) }
            .map {
                it.apiError?.let {
                    throw SimpleException(it.error)
                }

                it.data?.data
                    ?: throw SimpleException("UNKNOWN_ERROR")
            }
    }

    fun getDailyScoreGuide(id: Int, date: Date): Single<MealCoachDailyGuide> {
        return mainApi.mealCoachDailyScoreGuide(date.time / 1000L, id)
            .map { ResponseUtils.parseData(it) }
            .map {
                it.apiError?.let {
                    throw SimpleException(it.error)
                }

                it.data?.data
                    ?: throw SimpleException("UNKNOWN_ERROR")
            }
    }

    fun getDailyScoreGuideRawData(
        id: Int,
        date: Date,
        type: String
    ): Single<MealCoachDailyGuideRawData> {
        // The type string is passed through unchanged. The date goes through the same seconds
        // conversion as getDailyScore.
        return mainApi.mealCoachDailyScoreGuideRawData(date.time / 1000L, id, type)
            .map { ResponseUtils.parseData(it) }
            .map {
                it.apiError?.let {
                    throw SimpleException(it.error)
                }

                it.data?.data
                    ?: throw SimpleException("UNKNOWN_ERROR")
            }
    }

    fun getPreSurveyReport(goalId: Int): Single<MealCoachPreSurveyReport> {
        return mainApi.mealCoachPreSurveyReport(goalId.toString())
            .map { ResponseUtils.parseData(it) }
            .map {
                it.apiError?.let {
                    throw SimpleException(it.error)
                }

                it.data?.data
                    ?: throw SimpleException("UNKNOWN_ERROR")
            }
    }


    fun getMealCoachDiscount(): Single<List<MealCoachDiscount>> {
        // Logged-in users go through the authenticated API and everyone else through NoAuthApi, so
        // discounts can be loaded before sign-in.
        return (if (sessionService.isLoggedIn()) {
            mainApi.mealCoachDiscount()
        } else {
            noAuthApi.mealCoachDiscount()
        })
            .map { ResponseUtils.parseData(it) }
            .map {
                it.apiError?.let {
                    throw SimpleException(it.error)
                }
                // A missing outer data block is an error, but a missing inner value is not: it
                // yields an empty list. Otherwise the single discount object is wrapped, so the
                // list never has more than one element.
                when(val data = it.data) {
                    null -> throw SimpleException("UNKNOWN_ERROR")
                    else -> data.data?.let { listOf(it) } ?: emptyList()
                }
            }
    }

    fun fetchRefundInfo(goalId: Int): Single<MealCoachRefund> {
        return mainApi.refundInfo(goalId)
            .map { ResponseUtils.parseData(it) }
            .map {
                it.apiError?.let {
                    throw SimpleException(it.error)
                }
                // Unlike fetchRefundAmount, a null at either level is treated as a failure here.
                when (val data = it.data) {
                    null -> throw SimpleException("UNKNOWN_ERROR")
                    else -> data.data ?: throw SimpleException("UNKNOWN_ERROR")
                }
            }
    }

    fun fetchRefundAmount(goalId: Int): Single<Optional<MealCoachRefundAmount>> {
        return mainApi.refundAmount(goalId)
            .map { ResponseUtils.parseData(it) }
            .map {
                it.apiError?.let {
                    throw SimpleException(it.error)
                }
                // A missing refund amount is a normal result here. A null at either level gives an
                // empty Optional, while apiError still fails the Single.
                when (val data = it.data) {
                    null -> Optional.empty()
                    else -> Optional.ofNullable(data.data)
                }
            }
    }

    fun isDateMealCoachOngoingAndCurrentMealCoach(date: Date): Boolean {
        // A null user or a null flag also returns false, so the cached periods are consulted only
        // for a user explicitly flagged as a current meal-coach user.
        if (pref.user?.isCurrentMealCoachUser != true) {
            return false
        }
        val mealCoachUserList = pref.mealCoachUserList
        return mealCoachUserList.firstOrNull {
            // A missing start date becomes Long.MAX_VALUE, so that entry can only match a date at
            // that exact instant, which in practice excludes it.
            val startDate = it.startDate?.time
                ?: Long.MAX_VALUE
            // The end bound is moved back one day after converting through toLocalDate and toDate.
            // A missing end date becomes Long.MIN_VALUE, so that entry never matches.
            val endDate = it.endDate?.toLocalDate()
                ?.minusDays(1L)
                ?.toDate()?.time
                ?: Long.MIN_VALUE
            val time = date.time
            // Both bounds are inclusive, and one matching cached period is enough for a true
            // result.
            startDate <= time && time <= endDate
        } != null
    }

    companion object {
        /**
         * The score is split into bands of <55, <70, <=99 and >99. Each band gets a message with
         * one colored span, found by searching the built string for the part to highlight.
         */
        fun getScoreInduceText(context: Context, score: Double): SpannableString {
            if (score < 55.0) {
                // The remaining points use the rounded score, so 48.6 rounds to 49 and the message
                // shows 6 points left to 55.
                return SpannableString("상위 50%까지 ${55 - score.roundToInt()}점 남았어요").let {
                    val remainScoreText = "${55 - score.roundToInt()}점 남았어요"
                    // indexOf finds where the remaining-points phrase starts, and the orange span
                    // covers just that phrase.
                    val startIndex = it.indexOf(remainScoreText)
                    it.setSpan(
                        ForegroundColorSpan(context.getColorCompat(R.color.orange_300)),
                        startIndex,
                        startIndex + remainScoreText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    it
                }
            } else if (score < 70.0) {
                // For 55 <= score < 70 the gap is measured to 70 and colored green; 62.3 rounds to
                // 62, leaving 8.
                return SpannableString("감량 점수까지 ${70 - score.roundToInt()}점 남았어요").let {
                    val remainScoreText = "${70 - score.roundToInt()}점 남았어요"
                    val startIndex = it.indexOf(remainScoreText)
                    it.setSpan(
                        ForegroundColorSpan(context.getColorCompat(R.color.green_300)),
                        startIndex,
                        startIndex + remainScoreText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    it
                }
            } else if (score <= 99.0) {
                // Scores from 70 through 99 inclusive only highlight the opening phrase in mint. A
                // score such as 99.5 falls to the next branch.
                return SpannableString("감량 점수 도달! 100점 도전?").let {
                    val firstWord = "감량 점수 도달!"
                    val startIndex = it.indexOf(firstWord)
                    it.setSpan(
                        ForegroundColorSpan(context.getColorCompat(R.color.mint_300)),
                        startIndex,
                        startIndex + firstWord.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    it
                }
            } else if (score > 99.0) {
                return SpannableString("100점 도달! 완벽한 하루에요").let {
                    val firstWord = "100점 도달!"
                    val startIndex = it.indexOf(firstWord)
                    it.setSpan(
                        ForegroundColorSpan(context.getColorCompat(R.color.mint_300)),
                        startIndex,
                        startIndex + firstWord.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    it
                }
            } else {
                // Every comparison above is false only for NaN, so only a NaN score reaches this
                // fallback.
                return SpannableString("무언가 잘못 되었어요 개발자에게 문의해주세요")
            }
        }

        /**
         * Bands have exclusive upper bounds, so 89.9 gives "C" and 90.0 gives "B". Scores of 100
         * or more, including values above 100, give "A".
         */
        fun get100ScoreGradeString(score: Double): String {
            when {
                score < 30.0 -> return "F"
                score < 50.0 -> return "E"
                score < 70.0 -> return "D"
                score < 90.0 -> return "C"
                score < 100.0 -> return "B"
                score == 100.0 -> return "A"
                else -> return "A"
            }
        }

        /**
         * The result falls as the score rises, with exclusive upper bounds; for example 65.0
         * returns 35 and 90.0 or more returns 1. A NaN score also reaches the else branch and
         * returns 1.
         */
        fun getRate(score: Double): Int {
            when {
                score < 10.0 -> return 100
                score < 20.0 -> return 95
                score < 30.0 -> return 85
                score < 40.0 -> return 75
                score < 50.0 -> return 65
                score < 60.0 -> return 50
                score < 70.0 -> return 35
                score < 80.0 -> return 10
                score < 90.0 -> return 5
                else -> return 1
            }
        }

        /**
         * Exactly 0.0 has its own image. The other bands use inclusive upper bounds on the raw
         * value, so 19.5 is past the first band and gets the bad image. Only NaN reaches the else
         * branch.
         */
        fun getFinalImageRes(score: Double): Int {
            when {
                score == 0.0 -> return R.drawable.image_final_null_343
                score <= 19.0 -> return R.drawable.image_final_worst_343
                score <= 39.0 -> return R.drawable.image_final_bad_343
                score <= 59.0 -> return R.drawable.image_final_normal_343
                score <= 69.0 -> return R.drawable.image_final_good_343
                score <= 89.0 -> return R.drawable.image_final_best_343
                score > 89.0 -> return R.drawable.image_final_perpect_343
                else -> return 1
            }
        }

        /**
         * Uses the same thresholds as getFinalImageRes with banner drawables, so a change to one
         * set of bounds needs the same change in the other to keep the final image and the banner
         * in agreement.
         */
        fun getFinalBannerImageRes(score: Double): Int {
            when {
                score == 0.0 -> return R.drawable.image_final_report_null_90
                score <= 19.0 -> return R.drawable.image_final_report_worst_90
                score <= 39.0 -> return R.drawable.image_final_report_bad_90
                score <= 59.0 -> return R.drawable.image_final_report_normal_90
                score <= 69.0 -> return R.drawable.image_final_report_good_90
                score <= 89.0 -> return R.drawable.image_final_report_best_90
                score > 89.0 -> return R.drawable.image_final_report_perpect_90
                else -> return 1
            }
        }
    }
}
