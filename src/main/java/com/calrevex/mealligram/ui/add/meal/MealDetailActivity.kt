/*
 * Shows the details of one meal: its photos, a score colour, nutrition, user foods and a
 * calculator report. The meal arrives either as an id, which the view model loads as the user's
 * own meal, or as a Gson JSON extra, which is shown as someone else's meal with the header actions
 * hidden. onCreate runs every bind step before the view model gets its meal, so all LiveData
 * observers are in place when the first values arrive. Edits run through refreshActivity, which
 * pushes the returned Meal back into the view model and marks this screen's result as OK for the
 * caller.
 */
package com.calrevex.mealligram.ui.add.meal

import android.content.res.ColorStateList
import android.os.Bundle
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.CalendarColor
import com.calrevex.mealligram.data.model.Meal
import com.calrevex.mealligram.data.model.MealScore
import com.calrevex.mealligram.data.model.meal_calculator.MealCalculatorReport
import com.calrevex.mealligram.data.model.meal_calculator.NutritionUnit
import com.calrevex.mealligram.data.service.BookmarkStatusManager
import com.calrevex.mealligram.databinding.ActivityMealDetailBinding
import com.calrevex.mealligram.extension.makeGone
import com.calrevex.mealligram.extension.makeVisible
import com.calrevex.mealligram.extension.setTextColorRes
import com.calrevex.mealligram.extension.toLocalDate
import com.calrevex.mealligram.ui.add.meal.adapter.MealDetailPhotoAdapter
import com.calrevex.mealligram.ui.add.meal.adapter.UserFoodAdapter
import com.calrevex.mealligram.ui.add.meal.meal_calculator.report.MealCalculatorReportActivity
import com.calrevex.mealligram.ui.common.CustomDialog
import com.calrevex.mealligram.ui.common.ErrorEmptyData
import com.calrevex.mealligram.ui.purchase.PremiumPurchaseActivity
import com.calrevex.mealligram.ui.sheet.EditChangeDateDeleteBottomSheet
import com.calrevex.mealligram.ui.theme.Gray400
import com.calrevex.mealligram.ui.theme.MealligramTheme
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.LogParameter
import com.calrevex.mealligram.util.MealligramPreferences
import com.calrevex.mealligram.util.roundTo
import org.koin.android.ext.android.inject
import java.time.LocalDate

/**
 * The header actions, the edit flow and the bookmark flow all read viewModel.id, so each of them
 * does nothing until a meal id is loaded.
 */
class MealDetailActivity : AppCompatActivity() {
    private val pref: MealligramPreferences by inject()

    private val bookmarkStatusManager: BookmarkStatusManager by inject()

    private lateinit var binding: ActivityMealDetailBinding
    /**
     * This is internal rather than private because the layout also reads it through binding.vm.
     */
    internal val viewModel: MealDetailViewModel by viewModels()

    private val logAnalyticsService : LogAnalyticsService by inject()

    private lateinit var mealDetailPhotoAdapter: MealDetailPhotoAdapter

    /**
     * A cancelled edit is ignored. A successful one replaces the shown meal only if a "meal" extra
     * came back, but it sets RESULT_OK either way, so the caller knows something changed.
     */
    private val refreshActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                val result = it.data?.getParcelableExtra<Meal>("meal")
                if (result != null) {
                    viewModel.setMeal(result)
                }
                setResult(RESULT_OK)
            }
        }
    /**
     * The bookmark lock is checked again for any result code, because the bookmark flow may have
     * changed the block status.
     */
    private val bookmarkRefreshActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            updateLockView()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_meal_detail)
        // Data-bound LiveData expressions in the layout only update once a lifecycle owner is set.
        binding.lifecycleOwner = this

        val id = intent.getStringExtra("id")
        val json = intent.getStringExtra("meal")

        binding.vm = viewModel

        bindHeader()
        bindDefault()
        bindNutrition()
        bindUserFood()
        bindCalculatedMeal()

        // The result defaults to cancelled, and only a successful edit in refreshActivity turns it
        // into OK.
        setResult(RESULT_CANCELED)

        // An id wins over a JSON meal. With neither extra, the screen closes at once.
        if (id != null) {
            viewModel.setMeal(id)
        } else if (json != null) {
            val meal = Gson().fromJson(json, Meal::class.java)
            // isMine is set before setMeal, so anything setMeal derives already sees the meal as
            // foreign.
            viewModel.isMine = false
            viewModel.setMeal(meal)
            // This hides the header buttons even when isReadOnly was false, which overrides the
            // visibility that bindHeader set earlier.
            binding.layoutHeader.btnMore.makeGone()
            binding.layoutHeader.btnBookmark.makeGone()
        } else {
            finish()
        }
    }

    private fun bindHeader() {
        // Without the extra, the screen is editable and the more and bookmark buttons stay
        // visible.
        val isReadOnly = intent.getBooleanExtra("isReadOnly", false)

        binding.layoutHeader.textHeaderTitle.makeVisible()
        binding.layoutHeader.btnMore.isVisible = !isReadOnly
        binding.layoutHeader.btnBookmark.isVisible = !isReadOnly

        binding.layoutHeader.btnClose.setOnClickListener { finish() }

        binding.layoutHeader.btnMore.setOnClickListener {
            // Each bottom-sheet action only acts once the view model has a meal id.
            EditChangeDateDeleteBottomSheet(this, supportFragmentManager)
                .setOnEdit {
                    viewModel.id.value?.let { id ->
                        startEditMealDetailActivity(id)
                    }
                }
                .setOnDateChanged(viewModel.date.value?.toLocalDate() ?: LocalDate.now()) { date ->
                    viewModel.id.value?.let { id ->
                        viewModel.setDate(date)
                    }
                }
                .setOnDelete {
                    // Delete needs both a date and an id. The screen finishes right after
                    // deleteMeal is called, without waiting for the deletion to complete.
                    viewModel.date.value?.let { d ->
                        viewModel.id.value?.let {
                            viewModel.deleteMeal()
                            finish()
                        }
                    }
                }
                .show()
        }

        // This reflects the block status when the screen is built, and updateLockView refreshes it
        // after the bookmark flow returns.
        binding.layoutHeader.ivBookmarkLock.isVisible = bookmarkStatusManager.mealIsBlock()
        binding.layoutHeader.btnBookmark.setOnClickListener {
            logAnalyticsService.log(
                ActionLog(
                    ActionLog.ActionType.CLICK_CREATE_MEAL_BOOKMARK,
                    mapOf(
                        LogParameter.AT to "mealDetail"
                    )
                )
            )
            // A blocked user is sent to the purchase screen instead of creating a bookmark.
            if (bookmarkStatusManager.mealIsBlock()) {
                PremiumPurchaseActivity.startActivity(this, "mealDetail")
            } else {
                viewModel.id.value?.let {
                    startCreateBookmark(it)
                }
            }
        }

        viewModel.title.observe(this) {
            binding.layoutHeader.textHeaderTitle.text = it
        }
    }


    private fun bindDefault() {
        mealDetailPhotoAdapter = MealDetailPhotoAdapter()
        binding.mealCards.adapter = mealDetailPhotoAdapter

        viewModel.photos.observe(this) {
            // The photo list is hidden for a null or empty list, and the adapter then gets an
            // empty list.
            binding.mealCards.isVisible = !it.isNullOrEmpty()
            // The photos are set while the list lays out, so a replaced photo is drawn at once.
            binding.mealCards.suppressLayout(false)
            mealDetailPhotoAdapter.items = it.orEmpty()
            if (it?.size == 1) {
                // A single photo has nothing to scroll to, so layout and scroll calls on the list
                // are suppressed until the photos change again.
                binding.mealCards.suppressLayout(true)
            }
        }

        // This merges the stored score and the calculated score into one pair, with each source
        // keeping the other half of the previous value. For example, score 3 gives (3, null), and
        // a later calculatedScore of 4.25 gives (3, 4.25). A null score counts as 0.
        val calendarColor = MediatorLiveData<Pair<Int, Double?>>()
            .apply {
                addSource(viewModel.score) { score ->
                    value = (score ?: 0) to value?.second
                }
                addSource(viewModel.calculatedScore) { calculatedScore ->
                    value = (value?.first ?: 0) to calculatedScore
                }
            }
        calendarColor.observe(this) {
            val meal = it.first
            val calculatedMeal = it.second
            // The calculated score is preferred, and the stored score is used only when
            // MealScore.valueOf gives null for the calculated one.
            val mealScore = MealScore.valueOf(calculatedMeal) ?: MealScore.valueOf(meal)
            // Unknown or missing stored color names fall back to the default palette
            val calendarColor = try {
                enumValueOf<CalendarColor>(pref.calendarColor().orEmpty())
            } catch (e: IllegalArgumentException) {
                null
            } ?: CalendarColor.DEFAULT
            // Without any MealScore, the highlight falls back to gray_500 and the text background
            // to gray_100.
            val color = ContextCompat.getColor(
                binding.root.context,
                mealScore?.highlightColor(calendarColor) ?: R.color.gray_500
            )
            binding.layoutText.setBackgroundResource(
                mealScore?.backgroundColor(calendarColor) ?: R.color.gray_100
            )
            binding.textTitle.setTextColorRes(
                mealScore?.highlightColor(calendarColor) ?: R.color.gray_500
            )
            binding.viewScore.backgroundTintList = ColorStateList.valueOf(color)
            // With a calculated score, its value rounded by roundTo(1) is shown as text in the
            // highlight colour. Otherwise only the plain score view is tinted.
            if (calculatedMeal != null) {
                binding.textScore.text = calculatedMeal.roundTo(1).toString()
                binding.textScore.backgroundTintList = ColorStateList.valueOf(color)
            } else {
                binding.viewScore.backgroundTintList = ColorStateList.valueOf(color)
            }
            // Exactly one of the two score views is visible at a time.
            binding.textScore.isVisible = calculatedMeal != null
            binding.viewScore.isVisible = calculatedMeal == null
        }
    }

    private fun bindNutrition() {
        // This merges the nutrition flag, the calculator report and the unit, so a change in any
        // of them rebuilds the nutrition section. A null flag counts as false.
        val calculatedData = MediatorLiveData<Triple<Boolean, MealCalculatorReport?, NutritionUnit?>>().apply {
            addSource(viewModel.hasNutrition) { hasScore ->
                value = Triple(hasScore ?: false, value?.second, value?.third)
            }
            addSource(viewModel.calculatorReport) { report ->
                value = Triple(value?.first ?: false, report, value?.third)
            }
            addSource(viewModel.nutritionUnit) { unit ->
                value = Triple(value?.first ?: false, value?.second, unit)
            }
        }
        calculatedData.observe(this) { (hasScore, report, nutrientUnit) ->
            when {
                // A report takes priority over the flag and draws the nutrition bars with the
                // current unit.
                report != null -> {
                    binding.nutritionLayout.isVisible = true
                    binding.nutrition.setContent {
                        MealligramTheme {
                            NutritionBarContent(
                                calculated = report,
                                nutrientUnit = viewModel.nutritionUnit.value
                            )
                        }
                    }
                }

                // When the meal has nutrition but no report yet, a centred Korean message is
                // shown, saying the food's nutrition data hasn't been learned yet.
                hasScore -> {
                    binding.nutritionLayout.isVisible = true
                    binding.nutrition.setContent {
                        MealligramTheme {
                            Text(
                                modifier = Modifier.padding(vertical = MealligramTheme.dimen.margin_48).fillMaxWidth(),
                                text = "영양성분 정보가 아직 학습되지 않은 식품입니다.",
                                color = Gray400,
                                textAlign = TextAlign.Center,
                                style = MealligramTheme.typography.subTitle02
                            )
                        }
                    }
                }

                else -> {
                    // With neither a report nor nutrition, the whole section is hidden.
                    binding.nutritionLayout.isVisible = false
                }
            }
        }
        // This observer only logs and does not change the UI.
        viewModel.hasNutrition.observe(this, Observer { has_nutrition ->
            if (has_nutrition == null) return@Observer
            Log.d("MDAVM", "hasNutrition = $has_nutrition")
        })
    }

    private fun bindUserFood() {
        val userFoodAdapter = UserFoodAdapter(supportFragmentManager)
        binding.userFoods.adapter = userFoodAdapter

        viewModel.showUserFoodLabel.observe(this) {
            // A null value hides the label, the same as false.
            binding.userFoodLabel.isVisible = it == true
        }
        viewModel.userFoods.observe(this) {
            // The user-food list is hidden when it is null or empty, and the adapter gets an empty
            // list in that case.
            binding.userFoods.isVisible = it.isNullOrEmpty().not()
            userFoodAdapter.userFoods = it.orEmpty()
        }
    }

    private fun bindCalculatedMeal() {
        val adapter = MealDetailCalculateMealAdapter()
        binding.calculateDataRecycler.adapter = adapter
        viewModel.calculatorReport.observe(this) {
            // The report entry point and the calculated food list are shown only while a report is
            // loaded.
            binding.showReportLayout.isVisible = it != null
            binding.calculateDataRecycler.isVisible = it != null
        }
        viewModel.calculatedMealData.observe(this) {
            adapter.items = it.orEmpty()
        }
        viewModel.isCalculatorReportLoading.observe(this) {
            // The shimmer placeholder shows only while loading is explicitly true.
            binding.shimmerViewContainer.isVisible = it == true
        }
        viewModel.calculatorReportError.observe(this) {
            // A non-null error shows the error view, filled from ErrorEmptyData with a
            // server-error icon as the fallback. The message line is hidden when there is no
            // message resource.
            binding.errorView.root.isVisible = it != null
            it?.let { e ->
                val errorEmptyData = ErrorEmptyData(e)
                binding.errorView.icon.setBackgroundResource(
                    errorEmptyData.iconRes ?: R.drawable.icon_server_error_100
                )
                binding.errorView.title.setText(errorEmptyData.titleRes)
                binding.errorView.message.setText(
                    errorEmptyData.messageRes ?: R.string.blank
                )
                binding.errorView.message.isVisible = errorEmptyData.messageRes != null
                binding.errorView.button.setText(R.string.refresh)
            }
        }
        // The retry button fetches the calculator report again, and the loading, error and report
        // observers above pick up the outcome.
        binding.errorView.button.setOnClickListener {
            viewModel.fetchMealCalculatorReport()
        }
        // This button is relabelled to mean "view meal report again". It opens the report only
        // when both the report and the meal are loaded.
        binding.btnSave.text = "식단 리포트 다시 보기"
        binding.btnSave.setOnClickListener {
            val report = viewModel.calculatorReport.value ?: return@setOnClickListener
            val meal = viewModel.meal.value ?: return@setOnClickListener
            startActivity(MealCalculatorReportActivity.getIntent(this, meal, report))
        }
    }

    /**
     * Every way of closing this screen plays the slide-down exit animation, including the early
     * finish in onCreate.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.none, R.anim.slide_from_bottom)
    }

    private fun updateLockView() {
        binding.layoutHeader.ivBookmarkLock.isVisible = bookmarkStatusManager.mealIsBlock()
    }

    internal fun startEditMealDetailActivity(id: String) {
        // The warning dialog appears only for a calculated meal when the stored user is explicitly
        // not a current meal-coach user. A null user skips the dialog and opens the editor
        // directly.
        if (viewModel.isCalculatedMeal.value == true && pref.user?.isCurrentMealCoachUser == false) {
            CustomDialog(this)
                .setTitle("지금 수정하면 밀다프 기간 중\n평가된 내용이 사라져요")
                .setMessage("식단 점수, 영양성분 등")
                .setLeftButton(R.string.cancel)
                .setRightButton("수정하기") {
                    refreshActivity.launch(
                        AddMealDetailActivity.getIntent(this, id)
                    )
                    // This uses the same slide-in transition as the direct path in the else
                    // branch.
                    overridePendingTransition(R.anim.slide_to_bottom, R.anim.none)
                }.show()
        } else {
            refreshActivity.launch(
                AddMealDetailActivity.getIntent(this, id)
            )
            overridePendingTransition(R.anim.slide_to_bottom, R.anim.none)
        }
    }

    private fun startCreateBookmark(id: String) {
        // The bookmark editor opens for the current meal's id, and whatever it returns leads to a
        // lock-icon refresh through bookmarkRefreshActivity.
        bookmarkRefreshActivity.launch(AddMealDetailActivity.createBookmarkFromMealIntent(this, id, "mealDetail"))
        overridePendingTransition(R.anim.slide_to_bottom, R.anim.none)
    }
}
