/*
 * Shows a loading screen while a meal-calculator report is requested from the repository, then
 * hands the result to the report screen. The companion builders put either an intuitive or a
 * quantitative body into the intent, together with the temporary meal and, for edits, the previous
 * meal, and onCreate restores them. After a 1.5 s delay the matching fetchReport overload runs. On
 * failure, retry waits 1.5 s, bumps the shared retryCount and calls fetchReport again until the
 * limit shows the error layout. The error layout's refresh button resets the count, and onDestroy
 * drops pending callbacks and in-flight requests.
 */
package com.calrevex.mealligram.ui.add.meal.meal_calculator.intuitive

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Meal
import com.calrevex.mealligram.data.model.MealType
import com.calrevex.mealligram.data.model.TempMealForIntuitive
import com.calrevex.mealligram.data.model.meal_calculator.MealCalculatorIntuitiveBody
import com.calrevex.mealligram.data.model.meal_calculator.MealCalculatorQuantitativeBody
import com.calrevex.mealligram.data.repository.MealCalculatorRepository
import com.calrevex.mealligram.databinding.ActivityMealCoachReportLoadingBinding
import com.calrevex.mealligram.ui.add.meal.meal_calculator.report.MealCalculatorReportActivity
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.LogParameter
import com.calrevex.mealligram.util.MealligramPreferences
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.koin.android.ext.android.inject

class MealCalculatorLoadingActivity: AppCompatActivity() {

    private lateinit var binding: ActivityMealCoachReportLoadingBinding
    private val repository: MealCalculatorRepository by inject()
    private val pref: MealligramPreferences by inject()
    private val logAnalyticsService: LogAnalyticsService by inject()

    /**
     * Only one of the two bodies is expected to be set; onCreate and the refresh button both check
     * intuitiveBody first.
     */
    private var intuitiveBody: MealCalculatorIntuitiveBody? = null
    private var quantitativeBody: MealCalculatorQuantitativeBody? = null
    private var tempMeal: TempMealForIntuitive? = null
    /**
     * Non-null only when launched through getEditIntent; it selects the edit report intent and
     * sets the IsEdit log flag.
     */
    private var prevMeal: Meal? = null
    private val compositeDisposable = CompositeDisposable()
    /**
     * Main-looper handler for the start delay and the retries, so the delayed fetchReport calls
     * run on the UI thread and can touch the binding.
     */
    private val handler = Handler(Looper.getMainLooper())
    
    /**
     * Shared by both fetchReport overloads; incremented in retry and reset to 0 by the refresh
     * button.
     */
    private var retryCount = 0
    
    companion object {
        const val IntuitiveBody = "IntuitiveBody"
        const val QuantitativeBody = "QuantitativeBody"
        const val TempMeal = "TempMeal"
        const val PrevMeal = "PrevMeal"
        /**
         * Builds the launch intent for a new meal; PrevMeal is left out, so the report opens in
         * its non-edit form.
         */
        fun getIntent(context: Context, intuitiveBody: MealCalculatorIntuitiveBody, tempMeal: TempMealForIntuitive): Intent {
            val intent = Intent(context, MealCalculatorLoadingActivity::class.java)
            intent.putExtra(IntuitiveBody, intuitiveBody)
            intent.putExtra(TempMeal, tempMeal)
            return intent
        }

        fun getIntent(context: Context, quantitativeBody: MealCalculatorQuantitativeBody, tempMeal: TempMealForIntuitive): Intent {
            val intent = Intent(context, MealCalculatorLoadingActivity::class.java)
            intent.putExtra(QuantitativeBody, quantitativeBody)
            intent.putExtra(TempMeal, tempMeal)
            return intent
        }

        /**
         * Same as getIntent but also carries the previous meal, which switches the report to its
         * edit variant.
         */
        fun getEditIntent(context: Context, intuitiveBody: MealCalculatorIntuitiveBody, tempMeal: TempMealForIntuitive, prevMeal: Meal): Intent {
            val intent = Intent(context, MealCalculatorLoadingActivity::class.java)
            intent.putExtra(IntuitiveBody, intuitiveBody)
            intent.putExtra(TempMeal, tempMeal)
            intent.putExtra(PrevMeal, prevMeal)
            return intent
        }

        fun getEditIntent(context: Context, quantitativeBody: MealCalculatorQuantitativeBody, tempMeal: TempMealForIntuitive, prevMeal: Meal): Intent {
            val intent = Intent(context, MealCalculatorLoadingActivity::class.java)
            intent.putExtra(QuantitativeBody, quantitativeBody)
            intent.putExtra(TempMeal, tempMeal)
            intent.putExtra(PrevMeal, prevMeal)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMealCoachReportLoadingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Each value is read from the saved bundle first and falls back to the launching intent.
        intuitiveBody = savedInstanceState?.getParcelable(IntuitiveBody) ?: intent.getParcelableExtra(IntuitiveBody)
        quantitativeBody = savedInstanceState?.getParcelable(QuantitativeBody) ?: intent.getParcelableExtra(QuantitativeBody)
        tempMeal = savedInstanceState?.getParcelable(TempMeal) ?: intent?.getParcelableExtra(TempMeal)
        // Without a meal there is nothing to analyse
        tempMeal ?: run {
            finish()
            return
        }
        prevMeal = savedInstanceState?.getParcelable(PrevMeal) ?: intent?.getParcelableExtra(PrevMeal)
        
        setUpLoading()
        setUpError()
        // The request is posted 1.5 s later rather than sent at once; onDestroy removes this
        // callback if the screen closes first.
        if (intuitiveBody != null) {
            handler.postDelayed({
                fetchReport(intuitiveBody!!)
            }, 1500L)
        } else if (quantitativeBody != null) {
            handler.postDelayed({
                fetchReport(quantitativeBody!!)
            }, 1500L)
        } else {
            finish()
            Toast.makeText(this, R.string.unknownError, Toast.LENGTH_LONG).show()
        }
    }

    private fun setUpLoading() {
        // Falls back to Breakfast when the lookup yields null, so the title always has a meal
        // label.
        val type = MealType.valueOf(tempMeal?.type) ?: MealType.Breakfast
        // Two-line title built from the user's nickname, or "User" when no user is stored, and the
        // localized meal type label.
        binding.loadingTitle.text = "${pref.user?.nickname ?: "User"}님의\n${getString(type.localizedTextRes())} 분석 중"
        binding.lottie.setAnimation(R.raw.mealcoach_record_analysis)
        binding.lottie.playAnimation()
    }

    private fun fetchReport(body: MealCalculatorIntuitiveBody) {
        // Give up and show the error layout after too many failed attempts
        if (retryCount > 3) {
            binding.errorLayout.visibility = View.VISIBLE
            binding.lottie.cancelAnimation()
            return
        }
        // The request runs on the io scheduler and results come back on the main thread, where
        // views and startActivity are used; the subscription is kept so onDestroy can clear it.
        compositeDisposable.add(repository.calculateMealWithIntuitive(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ report ->
                val prev = prevMeal
                val temp = tempMeal
                if (prev != null) {
                    // temp cannot be null here because onCreate finishes the activity before
                    // scheduling any fetch when tempMeal is missing.
                    startActivity(MealCalculatorReportActivity.getEditIntent(this, prev, temp!!, report))
                } else {
                    startActivity(MealCalculatorReportActivity.getIntent(this, temp!!, report))
                }
                logAnalyticsService.log(
                    ActionLog(
                    ActionLog.ActionType.OpenMealCalculatorReport,
                    mapOf(LogParameter.TYPE to "intuitive", LogParameter.IsEdit to (prevMeal != null))
                ))
                // Finishing after starting the report removes the loading screen from the back
                // stack, so going back from the report skips it.
                finish()
            }, { throwable ->
                retry(body)
            }))
    }

    /**
     * Worked example: attempts run with retryCount 0, 1, 2 and 3. After the fourth failure retry
     * raises it to 4, and the next call shows the error layout instead, so four requests are made,
     * each spaced 1.5 s after the previous failure.
     */
    private fun retry(body: MealCalculatorIntuitiveBody) {
        handler.postDelayed({
            retryCount++
            fetchReport(body)
        }, 1500L)
    }

    /**
     * Mirrors the intuitive overload, calling calculateMealWithQuantitative and logging the type
     * as "quantitative".
     */
    private fun fetchReport(body: MealCalculatorQuantitativeBody) {
        // Give up and show the error layout after too many failed attempts
        if (retryCount > 3) {
            binding.errorLayout.visibility = View.VISIBLE
            binding.lottie.cancelAnimation()
            return
        }
        compositeDisposable.add(repository.calculateMealWithQuantitative(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ report ->
                val prev = prevMeal
                val temp = tempMeal
                if (prev != null) {
                    startActivity(MealCalculatorReportActivity.getEditIntent(this, prev, temp!!, report))
                } else {
                    startActivity(MealCalculatorReportActivity.getIntent(this, temp!!, report))
                }
                logAnalyticsService.log(
                    ActionLog(
                    ActionLog.ActionType.OpenMealCalculatorReport,
                    mapOf(LogParameter.TYPE to "quantitative", LogParameter.IsEdit to (prevMeal != null))
                ))
                finish()
            }, { throwable ->
                retry(body)
            }))
    }

    /**
     * Same delayed retry as the intuitive overload; both share retryCount, so the limit counts
     * failures of whichever body is in use.
     */
    private fun retry(body: MealCalculatorQuantitativeBody) {
        handler.postDelayed({
            retryCount++
            fetchReport(body)
        }, 1500L)
    }

    private fun setUpError() {
        with(binding.errorItem) {
            icon.setImageResource(R.drawable.icon_server_error_100)
            title.text = getString(R.string.serverErrorTitle)
            message.text = getString(R.string.serverErrorMessage)
            button.text = getString(R.string.refresh)
            button.setOnClickListener {
                // Refresh hides the error, restarts the animation and gives a fresh round of four
                // attempts; the first is sent immediately, without the 1.5 s delay.
                binding.errorLayout.visibility = View.GONE
                binding.lottie.playAnimation()
                retryCount = 0
                if (intuitiveBody != null) {
                    fetchReport(intuitiveBody!!)
                } else {
                    quantitativeBody?.let(::fetchReport)
                }
            }
        }
        with(binding.errorHeader) {
            // Closing from the error header leaves the flow without opening a report.
            btnClose.setOnClickListener {
                finish()
            }
        }
    }

    override fun onDestroy() {
        // Passing null removes every pending start or retry callback, so none fires after
        // destruction; clearing the disposable cancels any request still in flight so its
        // callbacks do not run.
        handler.removeCallbacksAndMessages(null)
        compositeDisposable.clear()
        super.onDestroy()
    }


}
