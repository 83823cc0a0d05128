/*
 * Lets the user pick which of one day's records (meals with water, exercise, steps, body) to
 * share, draws them through three Compose layouts, and turns those layouts into images for the
 * system share sheet. onCreate needs a "date" extra and closes the screen without one. Otherwise
 * it hands the date to ShareViewModel before calling super.onCreate. Checkbox toggles update
 * chosenItemsToShare, which each Compose view observes to blank out unchosen sections. Pressing
 * next captures the three views into bitmaps and temporary URIs, kept in fields, and swaps the
 * first page for the second, where tapping a preview shares its URIs and logs an analytics action.
 */
package com.calrevex.mealligram.ui.share

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.widget.Toast
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.databinding.DataBindingUtil
import com.calrevex.mealligram.R
import com.calrevex.mealligram.compose.share.ShareOneByOne
import com.calrevex.mealligram.compose.share.ShareSquareForms
import com.calrevex.mealligram.compose.share.ShareWithOneImage
import com.calrevex.mealligram.data.model.CalendarColor
import com.calrevex.mealligram.data.model.meal_calculator.NutritionUnit
import com.calrevex.mealligram.databinding.ActivityShareBinding
import com.calrevex.mealligram.extension.dateStringToLocalDate
import com.calrevex.mealligram.extension.toDate
import com.calrevex.mealligram.ui.common.BaseActivity
import com.calrevex.mealligram.ui.share.ShareViewModel.ItemsToShare
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.MealligramPreferences
import com.calrevex.mealligram.util.getTemporaryUri
import com.calrevex.mealligram.util.toBitmap
import org.koin.android.ext.android.inject
import timber.log.Timber
import java.time.LocalDate
import java.util.Date

class ShareActivity : BaseActivity() {
	companion object {
		val TAG: String = "ShareActivity"
	}

	private lateinit var binding: ActivityShareBinding

	private val viewModel: ShareViewModel by viewModels()

	private val logAnalyticsService: LogAnalyticsService by inject()
	private val pref: MealligramPreferences by inject()

	/**
	 * Filled by setupOneImage when next is pressed and read by the oneImage click handler; the two
	 * list fields below work the same way for the square and one-by-one previews.
	 */
	private var oneImageUri: Uri? = null
	private var squareFormImageUris: ArrayList<Uri>? = null
	private var oneByOneImageUris: ArrayList<Uri>? = null


	override fun onCreate(savedInstanceState: Bundle?) {
		// A missing extra, or a string that dateStringToLocalDate turns into null, sends control
		// to the early-finish branch.
		val date = intent.getStringExtra("date")
			?.let { dateStringToLocalDate(it) }

		if (date == null) {
			// super.onCreate must still run before returning, because an Activity that skips it
			// fails with SuperNotCalledException.
			super.onCreate(savedInstanceState)
			finish()
			return
		}
		// The date is set before super.onCreate, so it is already in place for anything
		// super.onCreate triggers that reads the view model.
		viewModel.setDate(date)

		super.onCreate(savedInstanceState)
	}

	override fun initDataBinding() {
		binding = DataBindingUtil.setContentView(this, R.layout.activity_share)
		binding.lifecycleOwner = this
		setContentView(binding.root)
	}

	@SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n", "InflateParams")
	override fun initViewBinding() {
		// A checkbox is enabled only while the day has that kind of record.
		viewModel.mealRecordExists.observe(this) {
			binding.mealCheck.isEnabled = it
		}
		viewModel.exerciseRecordExists.observe(this) {
			binding.exerciseCheck.isEnabled = it
		}
		viewModel.stepRecordExists.observe(this) {
			binding.stepsCheck.isEnabled = it
		}
		viewModel.bodyRecordExists.observe(this) {
			binding.bodyCheck.isEnabled = it
		}

		// The listeners ignore the checked value and just flip the view model's flag, so each
		// change event flips that flag once.
		binding.mealCheck.setOnCheckedChangeListener { _, _ ->
			viewModel.toggleMealToShare()
		}
		binding.exerciseCheck.setOnCheckedChangeListener { _, _ ->
			viewModel.toggleExerciseToShare()
		}
		binding.stepsCheck.setOnCheckedChangeListener { _, _ ->
			viewModel.toggleStepsToShare()
		}
		binding.bodyCheck.setOnCheckedChangeListener { _, _ ->
			viewModel.toggleBodyToShare()
		}

		// The stored name is mapped to the enum; a missing or unknown name falls back to DEFAULT
		// instead of throwing.
		val calendarColor = pref.calendarColor()?.let {
			try {
				CalendarColor.valueOf(it)
			} catch (_: IllegalArgumentException) {
				null
			}
		}
			?: CalendarColor.DEFAULT

		val nutritionUnit = if (pref.isNutritionUnitQuantitative()) {
			NutritionUnit.Quantitative
		} else {
			NutritionUnit.Intuitive
		}

		// The chosen unit is used only if at least one meal has calculatedInfo. If none does, or
		// meals is null or empty, Quantitative is forced. For example, a stored Intuitive
		// preference with two uncalculated meals gives Quantitative.
		binding.shareWithOneImage.setContent {
			val hasCalculated = viewModel.meals.value?.any {
				it.calculatedInfo != null
			}
				?: false

			val unit = if (hasCalculated) {
				nutritionUnit
			} else {
				NutritionUnit.Quantitative
			}

			// Only this value is observed as Compose state; the others are read through .value, so
			// recomposition follows changes in the selection.
			val chosenItems by viewModel.chosenItemsToShare.observeAsState(ItemsToShare())

			// Water is tied to the meal checkbox, not to a checkbox of its own.
			ShareWithOneImage(
				water = if (chosenItems.meal) {
					viewModel.water.value
				} else {
					null
				},
				meals = if (chosenItems.meal) {
					viewModel.meals.value
				} else {
					null
				},
				body = if (chosenItems.body) {
					viewModel.body.value
				} else {
					null
				},
				steps = if (chosenItems.steps) {
					viewModel.steps.value
				} else {
					null
				},
				exercises = if (chosenItems.exercise) {
					viewModel.exercises.value
				} else {
					null
				},
				date = viewModel.selectedDate.value ?: LocalDate.now(),
				calendarColor = calendarColor,
				hasPremium = viewModel.hasPremium.value ?: false,
				nutritionGoal = pref.getNutritionGoal(viewModel.selectedDate.value?.toDate() ?: Date()),
				unit = unit
			)
		}

		// Same selection rules as above; this layout takes the nutrition goal but no premium flag.
		binding.shareSquareForms.setContent {
			val chosenItems by viewModel.chosenItemsToShare.observeAsState(ItemsToShare())

			val hasCalculated = viewModel.meals.value?.any {
				it.calculatedInfo != null
			}
				?: false

			val unit = if (hasCalculated) {
				nutritionUnit
			} else {
				NutritionUnit.Quantitative
			}

			ShareSquareForms(
				water = if (chosenItems.meal) {
					viewModel.water.value
				} else {
					null
				},
				meals = if (chosenItems.meal) {
					viewModel.meals.value
				} else {
					null
				},
				body = if (chosenItems.body) {
					viewModel.body.value
				} else {
					null
				},
				steps = if (chosenItems.steps) {
					viewModel.steps.value
				} else {
					null
				},
				exercises = if (chosenItems.exercise) {
					viewModel.exercises.value
				} else {
					null
				},
				date = viewModel.selectedDate.value ?: LocalDate.now(),
				color = calendarColor,
				goal = pref.getNutritionGoal(viewModel.selectedDate.value?.toDate() ?: Date()),
				unit = unit
			)
		}

		// Same selection rules again; this layout gets neither a goal nor a premium flag.
		binding.shareOneByOne.setContent {
			val chosenItems by viewModel.chosenItemsToShare.observeAsState(ItemsToShare())

			val hasCalculated = viewModel.meals.value?.any {
				it.calculatedInfo != null
			}
				?: false

			val unit = if (hasCalculated) {
				nutritionUnit
			} else {
				NutritionUnit.Quantitative
			}

			ShareOneByOne(
				water = if (chosenItems.meal) {
					viewModel.water.value
				} else {
					null
				},
				meals = if (chosenItems.meal) {
					viewModel.meals.value
				} else {
					null
				},
				body = if (chosenItems.body) {
					viewModel.body.value
				} else {
					null
				},
				steps = if (chosenItems.steps) {
					viewModel.steps.value
				} else {
					null
				},
				exercises = if (chosenItems.exercise) {
					viewModel.exercises.value
				} else {
					null
				},
				date = viewModel.selectedDate.value ?: LocalDate.now(),
				color = calendarColor,
				unit = unit
			)
		}

		viewModel.nextButtonEnabled.observe(this) {
			binding.nextButton.isEnabled = it
		}
		// These observers only log; attaching them keeps the two LiveData active while the
		// activity is started.
		viewModel.selectedDate.observe(this) {
			Timber.i("To make it not null")
		}
		viewModel.hasPremium.observe(this) {
			Timber.i("Has premium: $it")
		}



	}

	/**
	 * On the preview page, back returns to the selection page instead of closing the activity.
	 */
	override fun onBackPressed() {
		if (binding.secondPage.visibility == VISIBLE) {
			binding.firstPage.visibility = VISIBLE
			binding.secondPage.visibility = INVISIBLE
		} else {
			super.onBackPressed()
		}
	}


	@SuppressLint("UseCompatLoadingForDrawables")
	private fun setupOneImage() {
		// If toBitmap yields null, the screen closes and shows a generic error toast.
		val bitmap = binding.shareWithOneImage.toBitmap()
		if (bitmap != null) {
			oneImageUri = bitmap.getTemporaryUri(this)
			binding.oneImage.setImageBitmap(bitmap)
		} else {
			finish()
			Toast.makeText(this, R.string.unknownError, Toast.LENGTH_SHORT).show()
		}
	}

	private fun setupSquareFormImages() {
		// bitmaps.first() below needs at least one slice, so the view must be laid out with a
		// height at least equal to its width.
		val bitmaps = binding.shareSquareForms.loadSquareBitmapsFromView()
		squareFormImageUris = ArrayList(
			bitmaps.mapNotNull {
				it.getTemporaryUri(this)
			}
		)

		// A second slice, when there is one, is shown behind the first as a stack.
		bitmaps.getOrNull(1)?.let {
			binding.squareImageStack.setImageBitmap(it)
		}
		binding.squareImage.setImageBitmap(bitmaps.first())
	}

	private fun setupOneByOneImages() {
		val bitmaps = binding.shareOneByOne.loadSquareBitmapsFromView()
		oneByOneImageUris = ArrayList(
			bitmaps.mapNotNull {
				it.getTemporaryUri(this)
			}
		)

		bitmaps.getOrNull(1)?.let {
			binding.oneByOneImageStack.setImageBitmap(it)
		}
		binding.oneByOneImage.setImageBitmap(bitmaps.first())
	}

	override fun initEventBinding() {
		// A tap on the root background closes the screen, like the close button.
		binding.root.setOnClickListener {
			finish()
		}
		binding.btnClose.setOnClickListener {
			finish()
		}
		binding.btnBack.setOnClickListener {
			binding.firstPage.visibility = VISIBLE
			binding.secondPage.visibility = INVISIBLE
		}
		// Images are captured at tap time, while the first page is still visible, so they reflect
		// the current checkbox choices. Only then are the pages swapped.
		binding.nextButton.setOnClickListener {
			setupOneImage()
			setupSquareFormImages()
			setupOneByOneImages()
			binding.firstPage.visibility = INVISIBLE
			binding.secondPage.visibility = VISIBLE
		}
		binding.oneImage.setOnClickListener {
			val intent = Intent(Intent.ACTION_SEND)
			intent.putExtra(Intent.EXTRA_STREAM, oneImageUri)
			// The receiving app needs this flag to read the content URI it is sent.
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
			intent.type = "image/*"
			startActivity(Intent.createChooser(intent, "Share Image"))

			logAnalyticsService.log(
				ActionLog(
					ActionLog.ActionType.SHARE_MEALS_INA_PIECE,
					mapOf()
				)
			)
		}
		binding.squareImage.setOnClickListener {
			val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
			intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, squareFormImageUris)
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
			intent.type = "image/*"
			startActivity(Intent.createChooser(intent, "Share Image"))
			logAnalyticsService.log(
				ActionLog(
					ActionLog.ActionType.SHARE_SQUARE,
					mapOf()
				)
			)
		}
		binding.oneByOneImage.setOnClickListener {
			val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
			intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, oneByOneImageUris)
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
			intent.type = "image/*"
			startActivity(Intent.createChooser(intent, "Share Image"))
			logAnalyticsService.log(
				ActionLog(
					ActionLog.ActionType.SHARE_MEALS_ONE_BY_ONE,
					mapOf()
				)
			)
		}
	}


	/**
	 * Cuts the view into consecutive square bitmaps whose side equals the view's width; a zero
	 * width would divide by zero.
	 */
	private fun View.loadSquareBitmapsFromView(): ArrayList<Bitmap> {
		val w = width
		val h = w
		val bitmapList = ArrayList<Bitmap>()

		// Integer division drops any leftover strip. For example, a view 1080 wide and 2500 tall
		// gives 2 slices covering rows 0 to 2159, and the last 340 rows are not captured.
		val numBitmaps = height / w // Calculate how many bitmaps can be created

		// Slice i shifts the canvas up by i times the width, so rows i*w to (i+1)*w of the view
		// land on the bitmap.
		for (i in 0 until numBitmaps) {
			// Create a new empty bitmap with square shape
			val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)

			// Create a canvas to draw onto the bitmap
			val canvas = Canvas(bitmap)

			// Layout the view
			this.layout(this.left, this.top, this.right, this.bottom)

			// Translate the canvas to draw the appropriate part of the view
			canvas.translate(0f, -(i * w).toFloat())

			// Draw the view onto the canvas
			this.draw(canvas)

			// Add the bitmap to the list
			bitmapList.add(bitmap)
		}

		return ArrayList(bitmapList)
	}

	/**
	 * Every finish, including the early one in onCreate and the error path, closes without a
	 * transition animation.
	 */
	override fun finish() {
		super.finish()
		overridePendingTransition(R.anim.none, R.anim.none)
	}

}
