/*
 * Binds each group member's daily summary into one grid cell: name, avatar, combo tag, meal score,
 * exercise time, water, steps and up to two activity images. The owner sets `users`, which redraws
 * every row, and each bind reads that list by position. Click listeners are attached once per
 * holder when it is created. At click time they look up the user by the holder's current position
 * and either open the profile screen or forward to `Callback`. Each configure helper writes its
 * own views completely on every bind, so a recycled holder keeps nothing from the row it showed
 * before.
 */
package com.calrevex.mealligram.ui.group.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calrevex.mealligram.MealligramApplication
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.CalendarColor
import com.calrevex.mealligram.data.model.Exercise
import com.calrevex.mealligram.data.model.GroupUserData
import com.calrevex.mealligram.data.model.Meal
import com.calrevex.mealligram.data.model.Steps
import com.calrevex.mealligram.data.model.Water
import com.calrevex.mealligram.data.service.GroupService
import com.calrevex.mealligram.databinding.ItemGridGroupUserDataBinding
import com.calrevex.mealligram.extension.getColorCompat
import com.calrevex.mealligram.extension.setTextColorRes
import com.calrevex.mealligram.ui.group.GridGroupUserDataImageView
import com.calrevex.mealligram.ui.mypage.my_profile.UserProfileActivity
import com.calrevex.mealligram.util.DateUtils
import com.calrevex.mealligram.util.MealligramPreferences
import org.koin.core.KoinComponent
import org.koin.core.inject
import java.text.DecimalFormat
import java.time.LocalDate

class GridGroupUserDataAdapter(private val callback: Callback, private val isFinished: Boolean) :
    RecyclerView.Adapter<GridGroupUserDataAdapter.GridGroupUserDataViewHolder>(),
    KoinComponent {
    /**
     * Replacing the list redraws every row; the click listeners read this same field when clicked,
     * so they always resolve against the list that is current at that moment.
     */
    var users: List<GroupUserData> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var selectedDate: LocalDate = LocalDate.now()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private val groupService: GroupService by inject()
    private val pref: MealligramPreferences by inject()

    /**
     * Hooks the hosting screen implements; only `showGroupUserDetail` is called from this adapter.
     */
    interface Callback {
        fun showGroupUserDetail(user: GroupUserData)
        fun showGroupReactionSheet(user: GroupUserData)
        fun goPreviousDay()
        fun goNextDay()
    }

    class GridGroupUserDataViewHolder(val binding: ItemGridGroupUserDataBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GridGroupUserDataViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemGridGroupUserDataBinding.inflate(layoutInflater, parent, false)
        val holder = GridGroupUserDataViewHolder(binding)
        /**
         * Listeners are attached here, once per holder, and not in `onBindViewHolder`. `getOrNull`
         * returns null for `NO_POSITION` (-1) or a stale index after the list shrinks, so such
         * clicks are ignored.
         */
        binding.memberIcon.setOnClickListener {
            val user = users.getOrNull(holder.bindingAdapterPosition) ?: return@setOnClickListener
            UserProfileActivity.startActivity(
                parent.context,
                user.userId
            )
        }
        binding.nicknameLayout.setOnClickListener {
            val user = users.getOrNull(holder.bindingAdapterPosition) ?: return@setOnClickListener
            UserProfileActivity.startActivity(
                parent.context,
                user.userId
            )
        }
        binding.summaryLayout.setOnClickListener {
            val user = users.getOrNull(holder.bindingAdapterPosition) ?: return@setOnClickListener
            callback.showGroupUserDetail(user)
        }
        binding.imagesLayout.setOnClickListener {
            val user = users.getOrNull(holder.bindingAdapterPosition) ?: return@setOnClickListener
            callback.showGroupUserDetail(user)
        }
        return holder
    }

    override fun getItemCount(): Int {
        return users.size
    }

    override fun onBindViewHolder(holder: GridGroupUserDataViewHolder, position: Int) {
        val context = holder.itemView.context
        // `position` always comes from `getItemCount`, so indexing `users` directly cannot go out
        // of range here.
        val data = users[position]
        val user = data.user
        holder.binding.nickname.text = user.nickname

        val URL = user.profileImageUrl
        holder.binding.memberIcon.setUser(
            URL,
            user.level ?: 0,
            hasBorder = true,
            hasBadge = false
        )
        // A null combo counts as 0, both for the text and for the grey colour on the next line.
        holder.binding.comboTag.text =
            context.getString(R.string.comboDay, data.combo ?: 0)

        holder.binding.comboTag.setTextColorRes(if ((data.combo ?: 0) != 0) R.color.sub_blue_400_deprecated else R.color.gray_500)

        // Every row sets its background, so a recycled row that showed the current user does not
        // keep the highlight.
        holder.itemView.setBackgroundColor(
            MealligramApplication.context.getColorCompat(
                if (data.user.isMe) R.color.gray_100 else R.color.transparent
            )
        )

        configureSummaryMeals(holder, context, data.meals)
        configureSummaryExercises(holder, context, data.exercises)
        configureSummaryWater(holder, data.water)
        configureSummarySteps(holder, context, data.steps)
        configureImages(holder, data.meals, data.exercises)

    }

    /**
     * Shows the meal average rounded to one decimal. The sum skips null scores but the divisor
     * counts every meal. For scores 8, null and 7, the sum is 15 and 15 / 3 gives "5", shown with
     * the score unit.
     */
    private fun configureSummaryMeals(
        holder: GridGroupUserDataViewHolder,
        context: Context,
        meals: ArrayList<Meal>
    ) {
        val count = meals.size
        holder.binding.summaryMealTextview.setTextColorRes(if (count > 0) R.color.gray_800 else R.color.gray_500)

        if (count > 0) {
            val sumScore = meals.mapNotNull { it.score }.sum()
            val average = sumScore / count.toFloat()
            holder.binding.summaryMealTextview.text =
                "\uD83C\uDF7D ${(if (average.isNaN()) "-" else DecimalFormat("0.#").format(average))}${context.getString(
                    R.string.scoreUnit
                )}"
        } else {
            holder.binding.summaryMealTextview.text = "\uD83C\uDF7D 0${context.getString(R.string.scoreUnit)}"
        }
    }

    /**
     * Adds up the exercise durations and formats them through `DateUtils.getHourMinuteText`. With
     * no exercises it shows 0 followed by the short minute unit.
     */
    private fun configureSummaryExercises(
        holder: GridGroupUserDataViewHolder,
        context: Context,
        exercises: ArrayList<Exercise>
    ) {
        val count = exercises.size
        holder.binding.summaryExerciseTextview.setTextColorRes(if (count > 0) R.color.gray_800 else R.color.gray_500)

        if (exercises.size > 0) {
            // `reduce` throws on an empty list, so it relies on the `size > 0` check above.
            val duration = exercises.map { it.duration }.reduce { acc, i -> acc + i }
            holder.binding.summaryExerciseTextview.text = "\uD83D\uDD25 ${
                DateUtils.getHourMinuteText(
                    context, duration
                )
            }"
        } else {
            holder.binding.summaryExerciseTextview.text = "\uD83D\uDD25 0${context.getString(R.string.abbreviatedMinute)}"
        }
    }

    /**
     * A null record and an intake of zero or less show the same grey "0L". Otherwise the intake is
     * divided by 1000, so an intake of 1500 displays "1.5L".
     */
    private fun configureSummaryWater(holder: GridGroupUserDataViewHolder, water: Water?) {
        if (water == null || water.intake <= 0) {
            holder.binding.summaryWaterTextview.text = "\uD83D\uDCA7 0L"
            holder.binding.summaryWaterTextview.setTextColorRes(R.color.gray_500)
        } else {
            holder.binding.summaryWaterTextview.text = "\uD83D\uDCA7 ${water.intake / 1000f}L"
            holder.binding.summaryWaterTextview.setTextColorRes(R.color.gray_800)
        }
    }

    private fun configureSummarySteps(
        holder: GridGroupUserDataViewHolder,
        context: Context,
        steps: Steps?
    ) {
        // A null record and a count of zero or less are treated the same: 0 steps in grey.
        if (steps == null || steps.count <= 0) {
            holder.binding.summaryStepsTextview.text =
                "\uD83D\uDC5F 0${context.getString(R.string.steps)}"
            holder.binding.summaryStepsTextview.setTextColorRes(R.color.gray_500)
        } else {
            holder.binding.summaryStepsTextview.text =
                "\uD83D\uDC5F ${steps.count}${context.getString(R.string.steps)}"
            holder.binding.summaryStepsTextview.setTextColorRes(R.color.gray_800)
        }

    }

    /**
     * Meals are ordered before exercises, and only the first two items get an image. Only the
     * second image receives a number, the count of items left over: with 2 meals and 3 exercises,
     * count is 5, and the second meal image gets 3. With a single item, one image is shown and it
     * gets null. With no items, one empty placeholder image is shown.
     */
    private fun configureImages(
        holder: GridGroupUserDataViewHolder,
        meals: ArrayList<Meal>,
        exercises: ArrayList<Exercise>
    ) {
        val count = meals.size + exercises.size
        // Clears the images from the holder's previous bind; without this, recycled rows would
        // keep adding views on top of old ones.
        holder.binding.imagesLayout.removeAllViews()
        // A missing preference becomes "", and that, like any name that is not a `CalendarColor`
        // constant, makes `valueOf` throw. Both cases fall back to `DEFAULT`.
        val color = try {
            CalendarColor.valueOf(pref.calendarColor() ?: "")
        } catch (e: IllegalArgumentException) {
            CalendarColor.DEFAULT
        }
        if (count > 0) {
            // At most two images are shown; the second one carries the count of the remaining items
            (meals + exercises).subList(0, count.coerceAtMost(2)).forEachIndexed { index, item ->
                if (item is Meal) {
                    val imageView = GridGroupUserDataImageView(holder.binding.imagesLayout.context)
                    if (index >= 1) {
                        imageView.setMeal(item, count - 2, color)
                        holder.binding.imagesLayout.addView(imageView)
                    } else {
                        imageView.setMeal(item, null, color)
                        holder.binding.imagesLayout.addView(imageView)
                    }
                } else if (item is Exercise) {
                    val imageView = GridGroupUserDataImageView(holder.binding.imagesLayout.context)
                    if (index >= 1) {
                        imageView.setExercise(item, count - 2, color)
                        holder.binding.imagesLayout.addView(imageView)
                    } else {
                        imageView.setExercise(item, null, color)
                        holder.binding.imagesLayout.addView(imageView)
                    }
                }
            }
        } else {
            val imageView = GridGroupUserDataImageView(holder.binding.imagesLayout.context)
            imageView.setEmpty()
            holder.binding.imagesLayout.addView(imageView)
        }
    }
}
