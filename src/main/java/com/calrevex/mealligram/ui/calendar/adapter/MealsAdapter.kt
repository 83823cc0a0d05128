/*
 * Shows a day's meals as list rows, each with a photo or an emoji-and-title placeholder, a memo,
 * the meal type and time, a score badge and a horizontal strip of nutrition tags. Assigning meals
 * triggers a full rebind, and onBindViewHolder fills every part of the row on each bind. The tag
 * strip is built by setTags from getTags, which picks hand-based or gram-based tags from
 * nutritionUnit and isReadOnly. Swipes on a row go to the swipe callback, and single taps become
 * clicks on the row.
 */
package com.calrevex.mealligram.ui.calendar.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.CalendarColor
import com.calrevex.mealligram.data.model.Meal
import com.calrevex.mealligram.data.model.MealScore
import com.calrevex.mealligram.data.model.meal_calculator.NutritionUnit
import com.calrevex.mealligram.data.service.PhotoService
import com.calrevex.mealligram.databinding.ItemDayListMealBinding
import com.calrevex.mealligram.extension.dpToPx
import com.calrevex.mealligram.extension.getGraphemeLength
import com.calrevex.mealligram.extension.getTimeString
import com.calrevex.mealligram.extension.makeGone
import com.calrevex.mealligram.extension.makeVisible
import com.calrevex.mealligram.extension.setTextColorRes
import com.calrevex.mealligram.extension.toDecimalString
import com.calrevex.mealligram.ui.common.SmallTagAdapter
import com.calrevex.mealligram.util.MealligramPreferences
import com.calrevex.mealligram.util.OnSwipeListener
import com.calrevex.mealligram.util.ResourceUtils
import com.calrevex.mealligram.util.getIntakeAmount
import com.calrevex.mealligram.util.roundTo
import com.calrevex.mealligram.util.toFirstDecimalOrInt
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * isReadOnly only affects tags: when true, getTags always uses the gram-based branch, even in
 * Intuitive mode.
 */
class MealsAdapter(
    private val callbacks: Callbacks,
    private val isReadOnly: Boolean = false
) : RecyclerView.Adapter<MealsAdapter.MealViewHolder>(), KoinComponent {
    /**
     * Every assignment rebinds the whole list, even if only one meal changed.
     */
    var meals: List<Meal> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Changing this does not notify the adapter, so it takes effect only on the next bind, such as
     * the next assignment of meals.
     */
    var nutritionUnit = NutritionUnit.Quantitative

    /**
     * Injected lazily through Koin and read on each bind to pick the calendar colour scheme.
     */
    private val pref: MealligramPreferences by inject()

    class MealViewHolder(val binding: ItemDayListMealBinding) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MealViewHolder {
        val binding = ItemDayListMealBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        val mealViewHolder = MealViewHolder(binding)
        // A detector is created per view holder, so each row tracks its own gesture state.
        val gd = GestureDetectorCompat(
            parent.context,
            object : OnSwipeListener() {
                override fun onSwipe(direction: OnSwipeListener.Direction): Boolean {
                    // The callback's Boolean decides whether the swipe is consumed; if it returns
                    // false, the touch listener passes the event on to the row view.
                    return callbacks.onSwipe(direction)
                }

                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    // A tap is turned into performClick so that any click listener set on the row
                    // still fires even though the touch listener intercepts events.
                    mealViewHolder.itemView.performClick()
                    return true
                }
            }
        )

        // Swipes go to the callbacks, everything else to the item view itself
        mealViewHolder.itemView.setOnTouchListener { v, event ->
            if (gd.onTouchEvent(event)) {
                true
            } else {
                v.onTouchEvent(event)
            }
        }

        return mealViewHolder
    }

    override fun onBindViewHolder(holder: MealViewHolder, position: Int) {
        val meal = meals[position]
        val context = holder.itemView.context

        val emoji = meal.emptyPhotoEmoji
        if (meal.photos.isNotEmpty()) {
            // photo
            val photo = meal.photos[0] ?: return
            // In photo mode the text placeholder is hidden, and the image starts as a plain gray
            // fill until the fetch callback replaces it.
            holder.binding.layoutText.makeGone()
            holder.binding.imgMeal.makeVisible()
            holder.binding.imgMeal.setImageResource(R.color.gray_100)
            PhotoService.fetchPhoto(photo, true) { bitmap ->
                if (bitmap != null) {
                    holder.binding.imgMeal.setImageURI(bitmap)
                } else {
                    // When the fetch yields null, a gallery icon is shown in place of the photo.
                    holder.binding.imgMeal.setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.gallery_blue_40dp)
                    )
                }
            }
        } else {
            // empty photo
            holder.binding.layoutText.makeVisible()
            holder.binding.imgMeal.makeGone()
            holder.binding.textEmoji.isVisible = !emoji.isNullOrBlank()
            holder.binding.textEmoji.text = emoji
            // The size shrinks by 5 dp per grapheme from a base of 51, so two graphemes give 51 -
            // 10 = 41 dp; a null emoji gives 51 - 51 = 0, and that view is hidden anyway.
            holder.binding.textEmoji.setTextSize(
                holder.binding.textEmoji.context.dpToPx(
                    51 - (if (emoji != null) emoji.getGraphemeLength() * 5 else 51)
                ).toFloat()
            )
            // The bottom margin under the title is 8 dp only when an emoji is shown above it, and
            // 0 otherwise. It is set on every bind because recycled rows keep their old margins.
            val titleParams = holder.binding.textTitle.layoutParams as? ViewGroup.MarginLayoutParams
            titleParams?.setMargins(
                0,
                0,
                0,
                holder.binding.textTitle.context.dpToPx(if (emoji.isNullOrBlank()) 0 else 8)
            )
            holder.binding.textTitle.layoutParams = titleParams
            holder.binding.textTitle.text = meal.emptyPhotoTitle
            holder.binding.textTitle.isVisible = !meal.emptyPhotoTitle.isNullOrEmpty()
        }
        // A non-blank memo wins; otherwise each food becomes one line of its nickname (or its name
        // if the nickname is blank) plus its intake amount. If both are missing, the text becomes
        // null.
        holder.binding.textMemo.text =
            meal.memo?.takeIf { it.isNotBlank() } ?: meal.userFoodList?.map {
                ("${it.nickname.ifBlank { it.name }} " + it.getIntakeAmount())
            }?.joinToString("\n")

        holder.binding.textType.text = meal.typeText(context)
        // With an amount, its string resource is looked up by name and joined to the time, as
        // "time ・ amount"; without one, only the time is shown.
        holder.binding.textTimeAndAmount.text =
            meal.amount?.let { String.format("%s ・ %s", meal.date.getTimeString(), ResourceUtils.stringByName(holder.binding.textType.context, it)) }
                ?: run { meal.date.getTimeString() }

        // The calculated score is tried first, and the meal's own score is the fallback when the
        // first lookup gives null.
        val mealScore = MealScore.valueOf(meal.calculatedInfo?.calculatedScore)
            ?: MealScore.valueOf(
                meal.score
            )
        val score = meal.calculatedInfo?.calculatedScore

        // A missing preference becomes "", and valueOf throws for it just as for an unknown name;
        // both cases fall back to DEFAULT.
        val calendarColor = try {
            CalendarColor.valueOf(pref.calendarColor() ?: "")
        } catch (e: IllegalArgumentException) {
            null
        } ?: CalendarColor.DEFAULT

        // With no score, the title uses gray_500 and the placeholder background uses gray_100.
        val scoreColorRes = mealScore?.highlightColor(calendarColor) ?: R.color.gray_500
        holder.binding.layoutText.setBackgroundResource(mealScore?.backgroundColor(calendarColor) ?: R.color.gray_100)
        holder.binding.textTitle.setTextColorRes(scoreColorRes)

        val scoreColor = ContextCompat.getColor(holder.binding.viewScore.context, scoreColorRes)
        // Only the view that will be shown gets the tint: the numeric badge when a calculated
        // score exists, otherwise the plain dot.
        if (score != null) {
            holder.binding.textScore.text = score.roundTo(1).toString()
            holder.binding.textScore.backgroundTintList = ColorStateList.valueOf(scoreColor)
        } else {
            holder.binding.viewScore.backgroundTintList = ColorStateList.valueOf(scoreColor)
        }
        // Both views are hidden when meal.score is null. For example, meal.score set and no
        // calculated score shows only the dot, while both present show only the number.
        holder.binding.textScore.isVisible = meal.score != null && score != null
        holder.binding.viewScore.isVisible = meal.score != null && score == null

        setTags(holder, meal, isReadOnly)
    }

    /**
     * The tag list is recomputed on every bind, because rows are recycled between meals.
     */
    private fun setTags(
        holder: MealViewHolder,
        meal: Meal,
        isReadOnly: Boolean,
    ) {
        val context = holder.itemView.context
        val tags = getTags(context, meal, nutritionUnit, isReadOnly)
        if (tags.isNotEmpty()) {
            val spacing = context.dpToPx(4)

            // A fresh horizontal layout manager and a new SmallTagAdapter are attached on each
            // bind, which replaces whatever the recycled row held before.
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL

            holder.binding.recyclerTags.makeVisible()
            holder.binding.recyclerTags.layoutManager = layoutManager
            holder.binding.recyclerTags.setHasFixedSize(true)
            // Decorations pile up on a reused RecyclerView, so the spacing decoration is added
            // only the first time a row's tag list is shown.
            if (holder.binding.recyclerTags.itemDecorationCount == 0) {
                holder.binding.recyclerTags.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        super.getItemOffsets(outRect, view, parent, state)
                        // Puts 4 dp to the right of every tag, including the last one.
                        outRect.right = spacing
                    }
                })
            }
            holder.binding.recyclerTags.adapter = SmallTagAdapter(tags, SmallTagAdapter.Type.SMALLEST)
        } else {
            holder.binding.recyclerTags.makeGone()
        }
    }

    override fun getItemCount(): Int {
        return meals.size
    }

    /**
     * Holds the swipe handler that the touch detector calls.
     */
    data class Callbacks(val onSwipe: (OnSwipeListener.Direction) -> Boolean)

    /**
     * Returns the tags in a fixed order: calories first, then carbs, protein, fat, fiber, sugar
     * and sodium. Values that are null or exactly 0.0 are skipped, except calories in the gram
     * branch.
     */
    private fun getTags(context: Context, meal: Meal, nutritionUnit: NutritionUnit, isReadOnly: Boolean): ArrayList<String> {
        val tags = arrayListOf<String>()
        /**
         * The hand-based branch needs Intuitive mode, calculated info and a view that is not
         * read-only; if any of these fails, the gram branch is used.
         */
        if (nutritionUnit == NutritionUnit.Intuitive && meal.calculatedInfo != null && !isReadOnly) {
            // The non-null check just above guarantees calculatedInfo here.
            val info = meal.calculatedInfo!!
            tags.add(info.calorieGradeEnum().nounText())
                        // Carbs, protein and fiber are counted in one unit word, and fat, sugar
                        // and sodium in another.
                        info.intuitiveCarbs?.let {
                            if (it != 0.0) {
                                tags.add("탄 ${it.toFirstDecimalOrInt()}주먹")
                            }
                        }
                        info.intuitiveProtein?.let {
                            if (it != 0.0) {
                                tags.add("단 ${it.toFirstDecimalOrInt()}주먹")
                            }
                        }
                        info.intuitiveFat?.let {
                            if (it != 0.0) {
                                tags.add("지 ${it.toFirstDecimalOrInt()}엄지")
                            }
                        }
                        info.intuitiveFiber?.let {
                            if (it != 0.0) {
                                tags.add("채 ${it.toFirstDecimalOrInt()}주먹")
                            }
                        }
                        info.intuitiveSugar?.let {
                            if (it != 0.0) {
                                tags.add("당 ${it.toFirstDecimalOrInt()}엄지")
                            }
                        }
                        info.intuitiveSodium?.let {
                            if (it != 0.0) {
                                tags.add("나 ${it.toFirstDecimalOrInt()}엄지")
                            }
                        }
        } else {
            // Calories are added whenever they are non-null, even when they are zero.
            meal.calorie?.let { tags.add("${it.toDecimalString()}kcal") }
            meal.carbs?.let {
                if (it != 0.0) tags.add("${context.getString(R.string.carbsAbb)} ${it.toFirstDecimalOrInt()}g")
            }
            meal.protein?.let {
                if (it != 0.0) tags.add("${context.getString(R.string.proteinAbb)} ${it.toFirstDecimalOrInt()}g")
            }
            meal.fat?.let {
                if (it != 0.0) tags.add("${context.getString(R.string.fatAbb)} ${it.toFirstDecimalOrInt()}g")
            }
            meal.fiber?.let {
                if (it != 0.0) tags.add("${context.getString(R.string.fiberAbb)} ${it.toFirstDecimalOrInt()}g")
            }
            meal.sugar?.let {
                if (it != 0.0) tags.add("${context.getString(R.string.sugarAbb)} ${it.toFirstDecimalOrInt()}g")
            }
            meal.sodium?.let {
                // Sodium is the only gram-branch tag shown in mg; the other nutrients are shown in
                // g.
                if (it != 0.0) tags.add("${context.getString(R.string.sodiumAbb)} ${it.toFirstDecimalOrInt()}mg")
            }
        }
        return tags
    }
}
