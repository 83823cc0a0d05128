/*
 * Shows a summary card for the meal recorded at the end of onboarding, then lets the user either
 * open the meal's detail screen or continue to user property setup. The meal and an optional timer
 * value arrive as intent extras built by getIntent. They are read back from saved state on
 * recreation, and onSaveInstanceState writes them under the same keys. setView draws everything
 * from the current meal field and runs again whenever the detail screen returns an edited meal, so
 * each step in it must be safe to repeat.
 */
package com.calrevex.mealligram.ui.onboarding

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.CalendarColor
import com.calrevex.mealligram.data.model.Meal
import com.calrevex.mealligram.data.model.MealScore
import com.calrevex.mealligram.data.service.PhotoService
import com.calrevex.mealligram.databinding.ActivityOnboardingFinishedBinding
import com.calrevex.mealligram.extension.dpToPx
import com.calrevex.mealligram.extension.getTimeString
import com.calrevex.mealligram.extension.isValidContextForGlide
import com.calrevex.mealligram.extension.makeGone
import com.calrevex.mealligram.extension.makeVisible
import com.calrevex.mealligram.extension.removeZerosFromEnd
import com.calrevex.mealligram.extension.setTextColorRes
import com.calrevex.mealligram.extension.toDecimalString
import com.calrevex.mealligram.ui.add.meal.AddMealDetailActivity
import com.calrevex.mealligram.ui.common.SmallTagAdapter
import com.calrevex.mealligram.ui.mypage.user_property.UserPropertyActivity
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.MealligramPreferences
import com.calrevex.mealligram.util.ResourceUtils
import org.koin.android.ext.android.inject

class OnboardingFinishedActivity : AppCompatActivity() {
    companion object {
        const val MEAL = "MEAL"
        const val TIME = "TIME"

        /**
         * time defaults to -1, and setView adds the timer phrase only when time is above zero, so
         * both 0 and -1 give the plain title.
         */
        fun getIntent(context: Context, meal: Meal, time: Int = -1) =
            Intent(context, OnboardingFinishedActivity::class.java).apply {
                putExtra(MEAL, meal)
                putExtra(TIME, time)
            }
    }

    private val pref by inject<MealligramPreferences>()
    private val logAnalyticsService by inject<LogAnalyticsService>()
    private lateinit var binding: ActivityOnboardingFinishedBinding
    private lateinit var meal: Meal
    private var time: Int = -1
    /**
     * Registered as a property initializer so it exists before the activity starts, as the
     * activity result API requires. On RESULT_OK, a returned "meal" extra replaces the current
     * meal and redraws the screen. RESULT_OK is then passed on to this activity's own caller even
     * when no meal came back.
     */
    private val refreshActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                it.data?.getParcelableExtra<Meal>("meal")?.let { m ->
                    meal = m
                    setView()
                }
                setResult(Activity.RESULT_OK)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingFinishedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Saved state is checked before the intent so an edited meal survives recreation. With
        // neither present the activity finishes and returns before setView, which would otherwise
        // read an uninitialized meal.
        meal = savedInstanceState?.getParcelable(MEAL) ?: intent.getParcelableExtra(MEAL) ?: run {
            finish()
            return
        }
        time = savedInstanceState?.getInt(TIME) ?: intent.getIntExtra(TIME, -1)

        setView()
    }

    private fun setView() {
        // For example, a time of 30 is formatted into the timer string, which is then inserted
        // into the title. Otherwise an empty string fills the same slot.
        binding.title.text = if (time > 0) {
            val timerText = getString(R.string.onboardingFinishedTitleTimer, time)
            getString(R.string.onboardingFinishedTitle, timerText)
        } else {
            getString(R.string.onboardingFinishedTitle, "")
        }
        binding.summary.textEmoji.isVisible = false

        // A missing preference becomes an empty name, and valueOf throws for that and for any
        // unknown name, so both fall back to DEFAULT.
        val calendarColor = try {
            CalendarColor.valueOf(pref.calendarColor() ?: "")
        } catch (e: IllegalArgumentException) {
            CalendarColor.DEFAULT
        }

        // The calculated score is preferred, and the stored score is used only when the first
        // lookup gives null. When both are null, the accent and background below fall back to
        // gray.
        val score =
            MealScore.valueOf(meal.calculatedInfo?.calculatedScore) ?: MealScore.valueOf(meal.score)

        val accentColor = score?.highlightColor(calendarColor) ?: R.color.gray_500
        binding.summary.layoutText.setBackgroundResource(
            score?.backgroundColor(calendarColor) ?: R.color.gray_100
        )

        // The text block and the photo are mutually exclusive: one shows exactly when the other
        // hides.
        binding.summary.layoutText.isVisible = meal.photos.isEmpty()
        binding.summary.imgMeal.isVisible = meal.photos.isNotEmpty()
        if (meal.photos.isEmpty()) {
            binding.summary.textTitle.text = meal.emptyPhotoTitle
            binding.summary.textTitle.setTextColorRes(accentColor)
        } else {
            // Only the first photo is shown. The fetch calls back later, so the context is checked
            // again because the activity may be gone by then.
            meal.photos.first()?.let {
                PhotoService.fetchPhoto(it, true) { uri ->
                    if (binding.summary.imgMeal.context.isValidContextForGlide()) {
                        Glide.with(this)
                            .load(uri).transition(DrawableTransitionOptions.withCrossFade())
                            .centerCrop().into(binding.summary.imgMeal)
                    }
                }
            }
        }
        binding.summary.textMemo.text = meal.memo
        binding.summary.textType.text = ResourceUtils.stringByName(this, meal.type)
        val timeText = meal.date.getTimeString()
        // With an amount the line reads as the time, a dot separator, then the amount's string
        // resource. Without one, only the time is shown.
        binding.summary.textTimeAndAmount.text = meal.amount?.let {
            String.format(
                "%s ・ %s",
                timeText,
                ResourceUtils.stringByName(this, it)
            )
        } ?: timeText
        binding.summary.viewScore.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(this, accentColor))

        // Chips appear in the order calorie, carbs, protein, fat, and each is added only when its
        // value is non-null.
        val tags = arrayListOf<String>()

        meal.calorie?.let {
            tags.add("${it.toDecimalString()}kcal")
        }
        meal.carbs?.let {
            tags.add("${getString(R.string.carbsAbb)} ${it.removeZerosFromEnd()}g")
        }
        meal.protein?.let {
            tags.add("${getString(R.string.proteinAbb)} ${it.removeZerosFromEnd()}g")
        }
        meal.fat?.let {
            tags.add("${getString(R.string.fatAbb)} ${it.removeZerosFromEnd()}g")
        }
        binding.summary.recyclerTags.also { rv ->
            if (tags.isNotEmpty()) {
                val padding = dpToPx(4)
                rv.layoutManager = LinearLayoutManager(this).apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }
                rv.makeVisible()
                rv.setHasFixedSize(true)
                // The decoration is added only once because setView can run again after an edit,
                // and a second decoration would stack another 4dp on every chip.
                if (rv.itemDecorationCount == 0) {
                    // Spacing between the tag chips
                    rv.addItemDecoration(object : RecyclerView.ItemDecoration() {
                        override fun getItemOffsets(
                            outRect: Rect,
                            view: View,
                            parent: RecyclerView,
                            state: RecyclerView.State
                        ) {
                            outRect.right = padding
                        }
                    })
                }
                // A fresh adapter is built on each run so the chips reflect the latest meal
                // values.
                rv.adapter = SmallTagAdapter(tags, SmallTagAdapter.Type.SMALLEST)
            } else {
                rv.makeGone()
            }
        }

        binding.more.setOnClickListener {
            logAnalyticsService.log(ActionLog(ActionLog.ActionType.CLICK_NUTRITION_AND_MEMO_ON_ONBOARDING, mapOf()))
            // The edited meal comes back through refreshActivity, which redraws this screen.
            refreshActivity.launch(AddMealDetailActivity.getIntent(this, meal.id, true))
        }
        // Click listeners are simply replaced on each setView run, so repeated runs do not stack
        // handlers.
        binding.btnSave.setOnClickListener {
            logAnalyticsService.log(ActionLog(ActionLog.ActionType.FINISH_RECORD_ONBOARDING, mapOf()))
            UserPropertyActivity.startActivity(
                this,
                UserPropertyActivity.Origin.Onboarding,
                meal.date,
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the current meal, including any edit returned from the detail screen, so it is
        // restored instead of the original extra.
        outState.putParcelable(MEAL, meal)
        outState.putInt(TIME, time)
    }
}
