/*
 * Hosts a goal screen with four category tabs (meal, exercise, water, sleep), each of which swaps
 * its own fragment into one shared container. The goal id and the starting category come from
 * saved state first and then from the launch intent. A missing goal id or a missing stored user
 * closes the screen before the layout is inflated. The view model's selectedCategory drives both
 * the fragment swap and the tab highlighting. isLoading drives the shimmer overlay, and error
 * drives the error panel, whose retry button compares the current error with nutritionGoalError to
 * choose which fetch to rerun.
 */
package com.calrevex.mealligram.ui.meal_coach

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.meal_coach.MealCoachCategory
import com.calrevex.mealligram.databinding.ActivityMealCoachGoalBinding
import com.calrevex.mealligram.extension.setTextColorRes
import com.calrevex.mealligram.ui.common.ErrorEmptyData
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.MealligramPreferences
import org.koin.android.ext.android.inject

class MealCoachGoalActivity : AppCompatActivity() {

	companion object {
		const val GOAL_ID = "GOAL_ID"
		const val SELECTED_TYPE = "SELECTED_TYPE"

		/**
		 * selectedType must exactly match a MealCoachCategory constant name, because onCreate
		 * parses it with valueOf.
		 */
		fun getIntent(context: Context, goalId: Int, selectedType: String = MealCoachCategory.meal.name): Intent {
			return Intent(context, MealCoachGoalActivity::class.java).apply {
				putExtra(GOAL_ID, goalId)
				putExtra(SELECTED_TYPE, selectedType)
			}
		}
	}

	private lateinit var binding: ActivityMealCoachGoalBinding

	private val pref by inject<MealligramPreferences>()
	private val logAnalyticsService by inject<LogAnalyticsService>()

	private val viewModel by viewModels<MealCoachGoalViewModel>()

	/**
	 * Each fragment is built on its first selection and then reused for later tab switches in this
	 * activity instance.
	 */
	private val mealFragment: MealCoachGoalMealFragment by lazy {
		MealCoachGoalMealFragment()
	}
	private val exerciseFragment: MealCoachGoalExerciseFragment by lazy {
		MealCoachGoalExerciseFragment()
	}
	private val waterFragment: MealCoachGoalWaterFragment by lazy {
		MealCoachGoalWaterFragment()
	}
	private val sleepFragment: MealCoachGoalSleepFragment by lazy {
		MealCoachGoalSleepFragment()
	}

	/**
	 * -1 means no goal was supplied, and onCreate finishes the activity while it stays -1.
	 */
	private var goalId = -1

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// After a configuration change, the id saved in onSaveInstanceState takes precedence over
		// the intent extra.
		goalId = savedInstanceState?.getInt(GOAL_ID) ?: intent.getIntExtra(GOAL_ID, -1)
		// An unknown type name falls back to the meal category
		val selectedType = try {
			// When there is no saved bundle and no intent extra, the empty string makes valueOf
			// throw, which lands in the same meal fallback.
			MealCoachCategory.valueOf(
				savedInstanceState?.getString(SELECTED_TYPE, MealCoachCategory.meal.name)
					?: intent.getStringExtra(SELECTED_TYPE)
					?: ""
			)
		} catch (e: IllegalArgumentException) {
			null
		}
		// The category is set before the layout exists; the observers registered later in
		// bindSelectedCategory still receive this latest value, so the first fragment appears
		// without a click.
		viewModel.selectCategory(selectedType ?: MealCoachCategory.meal)

		if (goalId == -1) {
			finish()
			return
		}

		// Both early exits return before the binding is assigned, so none of the setup methods
		// touch the uninitialized lateinit binding.
		if (pref.getUser() == null) {
			Toast.makeText(this, "유저 정보가 없습니다.", Toast.LENGTH_LONG).show()
			finish()
			return
		}

		viewModel.init(goalId)

		binding = ActivityMealCoachGoalBinding.inflate(layoutInflater)
		setContentView(binding.root)

		setUpView()
		setUpLoading()
		setUpError()
		bindSelectedCategory()
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		outState.putInt(GOAL_ID, goalId)
		// A null selection is stored as meal, so the restore in onCreate always finds a valid
		// name.
		outState.putString(SELECTED_TYPE, (viewModel.selectedCategory.value ?: MealCoachCategory.meal).name)
	}

	private fun setUpView() {
		binding.layoutHeader.textHeaderTitle.text = "내 맞춤 목표"
		binding.layoutHeader.btnClose.setOnClickListener {
			finish()
		}
	}


	private fun bindSelectedCategory() {
		binding.mealBtn.setOnClickListener {
			viewModel.selectCategory(MealCoachCategory.meal)
		}
		binding.exerciseBtn.setOnClickListener {
			viewModel.selectCategory(MealCoachCategory.exercise)
		}
		binding.waterBtn.setOnClickListener {
			viewModel.selectCategory(MealCoachCategory.water)
		}
		binding.sleepBtn.setOnClickListener {
			viewModel.selectCategory(MealCoachCategory.sleep)
		}
		// Every emission replaces whatever fragment sits in the container; any value outside the
		// three listed cases shows the meal fragment.
		viewModel.selectedCategory.observe(this) {
			val transaction = supportFragmentManager.beginTransaction()
			transaction.replace(
				binding.fragmentContainer.id,
				when (it) {
					MealCoachCategory.exercise -> exerciseFragment
					MealCoachCategory.water -> waterFragment
					MealCoachCategory.sleep -> sleepFragment
					else -> mealFragment
				}
			).commit()
		}
		viewModel.selectedCategory.observe(this) {
			// Only the selected tab gets the blue tint, and the others are reset to a null tint;
			// for example, choosing water tints waterBtn and clears the tint on the other three
			// buttons.
			binding.mealBtn.backgroundTintList = if (it == MealCoachCategory.meal) {
				ColorStateList.valueOf(ContextCompat.getColor(this, R.color.mg_blue_with_dark_white))
			} else {
				null
			}
			binding.exerciseBtn.backgroundTintList = if (it == MealCoachCategory.exercise) {
				ColorStateList.valueOf(ContextCompat.getColor(this, R.color.mg_blue_with_dark_white))
			} else {
				null
			}
			binding.waterBtn.backgroundTintList = if (it == MealCoachCategory.water) {
				ColorStateList.valueOf(ContextCompat.getColor(this, R.color.mg_blue_with_dark_white))
			} else {
				null
			}
			binding.sleepBtn.backgroundTintList = if (it == MealCoachCategory.sleep) {
				ColorStateList.valueOf(ContextCompat.getColor(this, R.color.mg_blue_with_dark_white))
			} else {
				null
			}
			// The label colors follow the same rule, using light for the selected tab and gray_500
			// for the rest.
			binding.mealText.setTextColorRes(if (it == MealCoachCategory.meal) R.color.light else R.color.gray_500)
			binding.exerciseText.setTextColorRes(if (it == MealCoachCategory.exercise) R.color.light else R.color.gray_500)
			binding.waterText.setTextColorRes(if (it == MealCoachCategory.water) R.color.light else R.color.gray_500)
			binding.sleepText.setTextColorRes(if (it == MealCoachCategory.sleep) R.color.light else R.color.gray_500)
		}
	}

	private fun setUpLoading() {
		viewModel.isLoading.observe(this) { isLoading ->
			binding.loadingView.visibility = if (isLoading) View.VISIBLE else View.GONE
			// The shimmer animation runs only while the loading overlay is visible.
			if (isLoading) {
				binding.shimmerViewContainer.startShimmer()
			} else {
				binding.shimmerViewContainer.stopShimmer()
			}
		}
	}

	private fun setUpError() {
		binding.errorView.root.setBackgroundColor(ContextCompat.getColor(this, R.color.light))

		viewModel.error.observe(this) {
			// A null error hides the whole panel, so the remaining setup runs only for a real
			// error.
			binding.errorView.root.visibility = if (it != null) View.VISIBLE else View.GONE

			if (it != null) {
				val errorData = ErrorEmptyData(it)
				// Missing icon or message resources fall back to a server-error icon and a hidden
				// message line.
				binding.errorView.icon.setBackgroundResource(errorData.iconRes ?: R.drawable.icon_server_error_100)
				binding.errorView.title.setText(errorData.titleRes)
				binding.errorView.message.setText(errorData.messageRes ?: R.string.blank)
				binding.errorView.message.visibility =
					if (errorData.messageRes == null) View.GONE else View.VISIBLE
				binding.errorView.button.setText(R.string.refresh)
			}
		}
		binding.errorView.button.setOnClickListener {
			// The retry reruns the nutrition-goal fetch only when the shown error equals
			// nutritionGoalError; every other error reruns the survey-report fetch.
			if (viewModel.error.value == viewModel.nutritionGoalError.value) {
				viewModel.fetchNutritionGoal()
			} else {
				viewModel.fetchSurveyReport()
			}
		}
	}
}
