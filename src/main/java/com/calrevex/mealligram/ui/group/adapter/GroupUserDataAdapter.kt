/*
 * Renders one row per group member for the selected day: meals, exercises, water, steps and plan
 * bars, body and sleep chips, status message, tag and a reaction button. Data comes in through the
 * `users` and `selectedDate` setters, and each setter triggers a full rebind. `onCreateViewHolder`
 * wires the fixed click listeners once per holder; they look up the current member by adapter
 * position at tap time. `onBindViewHolder` fills the views and rebuilds the meal and exercise
 * child views and the swipe handlers on every bind. Taps and swipes go out through `Callback`.
 */
package com.calrevex.mealligram.ui.group.adapter

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat
import androidx.recyclerview.widget.RecyclerView
import com.calrevex.mealligram.MealligramApplication
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.APIError
import com.calrevex.mealligram.data.model.CalendarColor
import com.calrevex.mealligram.data.model.GroupUserData
import com.calrevex.mealligram.data.service.GroupService
import com.calrevex.mealligram.data.service.MetadataService
import com.calrevex.mealligram.databinding.ItemGroupUserDataDataBinding
import com.calrevex.mealligram.extension.setDrawableBgColor
import com.calrevex.mealligram.extension.setTextColorRes
import com.calrevex.mealligram.extension.time
import com.calrevex.mealligram.extension.toLocalDate
import com.calrevex.mealligram.ui.calendar.CalendarViewModel
import com.calrevex.mealligram.ui.group.GroupShareType
import com.calrevex.mealligram.ui.group.GroupUserDataMealExerciseView
import com.calrevex.mealligram.ui.mypage.my_profile.SetStatusMessageActivity
import com.calrevex.mealligram.ui.mypage.my_profile.UserProfileActivity
import com.calrevex.mealligram.util.DateUtils
import com.calrevex.mealligram.util.MealligramPreferences
import com.calrevex.mealligram.util.OnSwipeListener
import com.calrevex.mealligram.util.OnSwipeTouchListener
import com.calrevex.mealligram.util.roundTo
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.text.DecimalFormat
import java.time.LocalDate
import java.util.Date
import kotlin.math.roundToInt
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Within this class, `isFinished` only chooses the placeholder text of the comment link.
 * `GroupService` gates the reaction button, and `MealligramPreferences` supplies the calendar
 * color.
 */
class GroupUserDataAdapter(
    private val callback: Callback,
    private val isFinished: Boolean,
) : RecyclerView.Adapter<GroupUserDataAdapter.GroupUserDataViewHolder>(), KoinComponent {

    /**
     * Replacing the list redraws every row with no diffing. This also refreshes the bottom
     * divider, which depends on which row is last.
     */
    var users: List<GroupUserData> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Inside this adapter the selected date only decides whether the reaction button appears, and
     * it appears only when the date equals today. Every row is rebound, so a change shows up
     * immediately.
     */
    var selectedDate: LocalDate = LocalDate.now()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Implemented by the host screen. Swipes on a row or its scroll areas call `goNextDay` or
     * `goPreviousDay`, and taps on the row's sections call `showGroupUserDetail` with the sector
     * that section stands for.
     */
    interface Callback {
        fun didSelectReactionTo(userData: GroupUserData)
        fun showGroupUserDetail(user: GroupUserData, sector: CalendarViewModel.Sector)
        fun showGroupReactionSheet(user: GroupUserData)
        fun showAddMeal()
        fun showAddExercise()
        fun goNextDay()
        fun goPreviousDay()
    }

    private val compositeDisposable = CompositeDisposable()

    /**
     * Used only to ask `canSendAlarm()` before a reaction is sent.
     */
    private val groupService: GroupService by inject()
    /**
     * Read on every bind to pick the calendar color for meal tiles.
     */
    private val pref: MealligramPreferences by inject()


    class GroupUserDataViewHolder(val binding: ItemGroupUserDataDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    /**
     * Listeners are attached once per holder rather than per bind. They resolve the member from
     * `bindingAdapterPosition` when tapped, so a recycled holder acts on whichever member it
     * currently shows.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupUserDataViewHolder {
        val binding = ItemGroupUserDataDataBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        val viewHolder = GroupUserDataViewHolder(binding)
        binding.memberIcon.setOnClickListener {
            // `bindingAdapterPosition` can be `NO_POSITION` (-1) or stale while the list changes,
            // so the index is checked before it is used.
            if (viewHolder.bindingAdapterPosition in users.indices) {
                UserProfileActivity.startActivity(
                    parent.context,
                    users[viewHolder.bindingAdapterPosition].userId
                )
            }
        }
        binding.nicknameLayout.setOnClickListener {
            if (viewHolder.bindingAdapterPosition in users.indices) {
                UserProfileActivity.startActivity(
                    parent.context,
                    users[viewHolder.bindingAdapterPosition].userId
                )
            }
        }
        // Only the current user's own status message is tappable; it opens the edit screen with
        // the current text passed as the `STATUS_MESSAGE` extra.
        binding.statusMessage.setOnClickListener {
            if (viewHolder.bindingAdapterPosition in users.indices) {
                val userData = users[viewHolder.bindingAdapterPosition]
                if (userData.user.isMe) {
                    val intent = Intent(parent.context, SetStatusMessageActivity::class.java)
                    intent.putExtra("STATUS_MESSAGE", userData.user.statusMessage)
                    parent.context.startActivity(intent)
                }
            }
        }
        binding.btnAlarm.setOnClickListener {
            // Checked first, so that no haptic feedback plays when a reaction may not be sent.
            if (!groupService.canSendAlarm()) return@setOnClickListener
            // `HapticFeedbackConstants.CONFIRM` exists only from API 30 (R), so older devices get
            // no vibration.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                it.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
            }
            // A stale position makes `getOrNull` return null and the callback is skipped, although
            // the haptic has already played by then.
            callback.didSelectReactionTo(users.getOrNull(viewHolder.bindingAdapterPosition) ?: return@setOnClickListener)
        }
        // A tap anywhere else on the row opens the member's detail on the meal sector.
        viewHolder.itemView.setOnClickListener {
            callback.showGroupUserDetail(
                users.getOrNull(viewHolder.bindingAdapterPosition) ?: return@setOnClickListener,
                CalendarViewModel.Sector.MEAL
            )
        }
        // The body section opens the exercise sector, and so does the sleep section below.
        binding.bodyLayout.setOnClickListener {
            callback.showGroupUserDetail(
                users.getOrNull(viewHolder.bindingAdapterPosition) ?: return@setOnClickListener,
                CalendarViewModel.Sector.EXERCISE
            )
        }
        binding.sleepLayout.setOnClickListener {
            callback.showGroupUserDetail(
                users.getOrNull(viewHolder.bindingAdapterPosition) ?: return@setOnClickListener,
                CalendarViewModel.Sector.EXERCISE
            )
        }
        // Each bar graph remembers the sector handed to `updateData` during bind, because water,
        // steps and plan can occupy any slot. `MEAL` is used when a bar was never filled.
        binding.barGraphFirstView.setOnClickListener {
            callback.showGroupUserDetail(
                users.getOrNull(viewHolder.bindingAdapterPosition) ?: return@setOnClickListener,
                binding.barGraphFirstView.sector ?: CalendarViewModel.Sector.MEAL
            )
        }
        binding.barGraphSecondView.setOnClickListener {
            callback.showGroupUserDetail(
                users.getOrNull(viewHolder.bindingAdapterPosition) ?: return@setOnClickListener,
                binding.barGraphSecondView.sector ?: CalendarViewModel.Sector.MEAL
            )
        }
        binding.barGraphThirdView.setOnClickListener {
            callback.showGroupUserDetail(
                users.getOrNull(viewHolder.bindingAdapterPosition) ?: return@setOnClickListener,
                binding.barGraphThirdView.sector ?: CalendarViewModel.Sector.MEAL
            )
        }
        binding.emojiCommentView.setOnClickListener {
            callback.showGroupReactionSheet(
                users.getOrNull(viewHolder.bindingAdapterPosition) ?: return@setOnClickListener
            )
        }
        return viewHolder
    }

    override fun getItemCount(): Int {
        return users.size;
    }

    /**
     * Formats a minute count as hours and minutes using the resource units. For example, 125
     * becomes "2<hour> 5<minute>", 120 becomes "2<hour>" after `trim` removes the trailing space,
     * 0 becomes "0<minute>", and null becomes an empty string.
     */
    private fun getHourMinuteText(context: Context, time: Int?): String {
        time ?: return ""
        var text = ""
        val hourUnit = context.getString(R.string.hour)
        val minuteUnit = context.getString(R.string.minute)
        val hours = time / 60
        val minutes = time % 60
        if (hours > 0) {
            text += "${hours}$hourUnit "
        }
        // The `time == 0` check makes zero render as zero minutes instead of an empty string.
        if (minutes > 0 || time == 0) {
            text += "${minutes}$minuteUnit"
        }
        text = text.trim()
        return text
    }

    /**
     * Rebinds every view from scratch because holders are recycled. Each visibility, text, color
     * and child list is set on both branches, so nothing carries over from the previous member.
     */
    override fun onBindViewHolder(holder: GroupUserDataViewHolder, position: Int) {
        val context = holder.itemView.context
        val userData = users[position]
        val user = userData.user
        val hasMeals = userData.meals.isNotEmpty()
        val hasExercises = userData.exercises.isNotEmpty()
        // A water record with zero intake still counts as having no water.
        val hasWater = (userData.water?.intake ?: 0) > 0
        val hasSteps = userData.steps != null
        val hasBody = userData.body != null
        // Sleep counts as recorded when either the sleep time or the wake time is present.
        val hasSleep = userData.sleep?.sleepTime != null || userData.sleep?.awakeTime != null
        // Shared-data entries that `getValue` cannot map are dropped by `mapNotNull`. Only the
        // types the member shares are shown.
        val shareType = userData.sharedData.mapNotNull { GroupShareType.getValue(it) }
        // When an error code is present, the content layout is hidden and the localized error text
        // is shown in its place.
        val errorMessage =
            if (userData.errorCode != null) context.getString(APIError.getErrorString(userData.errorCode)) else null
        val hasError = errorMessage != null
        val isShowMeals = shareType.contains(GroupShareType.Meal)
        val isShowWater = shareType.contains(GroupShareType.Water)
        val isShowExercises = shareType.contains(GroupShareType.Exercise)
        val isShowSteps = shareType.contains(GroupShareType.Steps)
        val isShowSimpleMissions = shareType.contains(GroupShareType.Plan)
        val isShowBody = shareType.contains(GroupShareType.Body)
        val isShowSleep = shareType.contains(GroupShareType.Sleep)
        // Sums exercise durations in minutes. With no exercises the sum is 0, which formats as
        // "0<minute>".
        val totalMinutes = userData.exercises.fold(0) { acc, exercise -> acc + exercise.duration }
        val exerciseTime = getHourMinuteText(context, totalMinutes)

        holder.binding.nickname.text = user.nickname
        // The coach label requires both the coach flag and the leader flag. A coach who is not a
        // leader gets no label, and a plain leader gets the leader label.
        val isCoaching = user.isCoach && user.isLeader
        holder.binding.leaderText.apply {
            visibility = if (isCoaching || user.isLeader) View.VISIBLE else View.GONE
            text =
                if (isCoaching) MealligramApplication.context
                    .getString(R.string.coach) else if (user.isLeader) context.getString(
                    R.string.leader
                ) else ""
        }
        // The button is hidden on the user's own row and on any date other than today.
        holder.binding.btnAlarm.visibility =
            if (user.isMe || selectedDate != LocalDate.now()) View.GONE else View.VISIBLE
        // Whole days since joining, measured from the metadata date rather than the device clock.
        // Integer division by 86,400,000 ms truncates, so someone who joined yesterday gives 1 and
        // still counts as new.
        val today = MetadataService.current().date.toLocalDate()
        val daysJoined = ((today.time() - user.createdAt.toLocalDate().time()) / (86400 * 1000))
        holder.binding.btnAlarm.setTextColorRes(R.color.gray_500)
        // New members get the new-member tag and a greeting button whatever they have recorded.
        if (daysJoined <= 1) {
            holder.binding.comboTag.apply {
                setText(R.string.newMember)
                setTextColorRes(R.color.pink_300)
                setDrawableBgColor(holder.binding.root.context, R.color.shine_pink)
            }
            holder.binding.btnAlarm.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.icon_waving_hand_16,
                0,
                0,
                0
            )
            holder.binding.btnAlarm.setText(R.string.greeting)
        } else {
            // Members with at least one meal or exercise get a cheer button; members with neither
            // get a poke button.
            if (hasMeals || hasExercises) {
                holder.binding.btnAlarm.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.icon_heart_fill_16,
                    0,
                    0,
                    0
                )
                holder.binding.btnAlarm.setText(R.string.cheer)
            } else {
                holder.binding.btnAlarm.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.icon_pointing_left_16,
                    0,
                    0,
                    0
                )
                holder.binding.btnAlarm.setText(R.string.poke)
            }
            // The combo tag shows 0 when the combo is null. It is styled gray for both null and 0,
            // and blue otherwise.
            holder.binding.comboTag.apply {
                setText(context.getString(R.string.comboDay, userData.combo ?: 0))
                setTextColorRes(if (userData.combo != null && userData.combo != 0) R.color.sub_blue_400_deprecated else R.color.gray_500)
                setDrawableBgColor(
                    holder.binding.root.context,
                    if (userData.combo != null && userData.combo != 0) R.color.mg_light_blue_deprecated else R.color.gray_100
                )
            }
        }
        // A missing level is passed as 0.
        holder.binding.memberIcon.setUser(user.profileImageUrl, user.level ?: 0, true)
        // Hidden only for other members who have no message. The user's own row falls back to a
        // prompt string and shows a move icon to invite editing.
        holder.binding.statusMessage.apply {
            visibility =
                if (user.statusMessage == null && !user.isMe) View.GONE else View.VISIBLE
            if (user.isMe) {
                text = user.statusMessage ?: this.context.getString(R.string.statusMessage)
                setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_move_16, 0)
            } else {
                setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                text = user.statusMessage
            }
        }
        holder.binding.mealExerciseView.visibility =
            if (isShowMeals || isShowExercises) View.VISIBLE else View.GONE
        holder.binding.mealView.visibility = if (isShowMeals) View.VISIBLE else View.GONE
        holder.binding.exerciseView.visibility = if (isShowExercises) View.VISIBLE else View.GONE
        holder.binding.contentLayout.visibility = if (hasError) View.GONE else View.VISIBLE
        holder.binding.errorText.visibility = if (hasError) View.VISIBLE else View.GONE
        // Average meal score to one decimal. Each meal uses its calculated score, then its raw
        // score, then 1.0. For example, scores of 3.0, 4 and none give (3 + 4 + 1) / 3 = 2.67,
        // shown as 2.7.
        holder.binding.mealsCount.text =
            if (userData.meals.isEmpty()) "0" + context.getString(R.string.scoreUnit) else "${roundTo(
                userData.meals.fold(0.0) { acc, meal ->
                    acc + (meal.calculatedInfo?.calculatedScore ?: meal.score?.toDouble() ?: 1.0)
                } / userData.meals.count(),
                1
            )}${context.getString(R.string.scoreUnit)}"
        holder.binding.mealsCount.setTextColorRes(if (hasMeals) R.color.gray_800 else R.color.gray_300)
        holder.binding.mealsTitle.setTextColorRes(if (hasMeals) R.color.gray_800 else R.color.gray_300)
        holder.binding.exercisesCount.text = exerciseTime
        holder.binding.exercisesCount.setTextColorRes(if (hasExercises) R.color.gray_800 else R.color.gray_300)
        holder.binding.exerciseTitle.setTextColorRes(if (hasExercises) R.color.gray_800 else R.color.gray_300)
        // With no comments, the link shows "show comments" once the group is finished and "add
        // comment" otherwise. With comments, it shows the count through the `commentCount` format.
        holder.binding.commentText.text =
            if (userData.comments.isEmpty()) holder.binding.commentText.context.getText(if (isFinished) R.string.showComments else R.string.addComment) else
                String.format(
                    holder.binding.commentText.context.getText(R.string.commentCount).toString(),
                    userData.comments.size
                )
        holder.binding.errorText.text = errorMessage
        // Counts the enabled bars among water, steps and plan. They fill slots first to third in
        // that order, the top layout appears for one or more bars, and the bottom layout appears
        // only for three. Unused slots are `INVISIBLE` rather than `GONE`, so the layout keeps its
        // spacing.
        val progressCount = listOf(
            isShowWater,
            isShowSteps,
            isShowSimpleMissions
        ).filter { it }.size
        holder.binding.progressTopLayout.visibility =
            if (progressCount > 0 && !hasError) View.VISIBLE else View.GONE
        holder.binding.progressBottomLayout.visibility =
            if (progressCount > 2 && !hasError) View.VISIBLE else View.GONE
        holder.binding.barGraphFirstView.visibility =
            if (progressCount > 0) View.VISIBLE else View.INVISIBLE
        holder.binding.barGraphSecondView.visibility =
            if (progressCount > 1) View.VISIBLE else View.INVISIBLE
        holder.binding.barGraphThirdView.visibility =
            if (progressCount > 2) View.VISIBLE else View.INVISIBLE
        // Intake under 1000 is shown in mL; otherwise it is shown in litres to one decimal, so
        // 1500 becomes "1.5 L". The percent is intake / goal × 100 truncated, so 750 of a 2000
        // goal gives 37. The goal falls back to 1 when there is no water record.
        if (isShowWater) {
            val waterText = userData.water?.let {
                if (it.intake < 1000) "${it.intake} mL" else "%.1f L".format(it.intake / 1000.0)
            } ?: "0 mL"
            val waterIntake = (userData.water?.intake ?: 0).toDouble()
            val waterPercent: Int = ((waterIntake / (userData.water?.goal ?: 1)) * 100).toInt()
            val drawable = ContextCompat.getDrawable(
                holder.binding.root.context,
                R.drawable.background_round_progress_bar_water
            )
            holder.binding.barGraphFirstView.updateData(
                R.string.water,
                waterText,
                waterPercent,
                hasWater,
                drawable,
                CalendarViewModel.Sector.MEAL
            )
        }
        if (isShowSteps) {
            // Steps take the second slot when water is shown and the first slot otherwise.
            val barGraphSecondView =
                if (isShowWater) holder.binding.barGraphSecondView else holder.binding.barGraphFirstView
            val stepsCountString = userData.steps?.let {
                DecimalFormat("#,###").format(it.count) + " " + context.getString(R.string.steps)
            } ?: ("0 " + context.getString(R.string.steps))
            // The bar percent is steps / 100, so 10,000 steps fill the bar and 4,560 give 45. A
            // missing record gives 1 / 100 = 0.
            barGraphSecondView.updateData(
                R.string.steps,
                stepsCountString,
                (userData.steps?.count ?: 1) / 100,
                hasSteps,
                ContextCompat.getDrawable(
                    holder.binding.root.context,
                    R.drawable.background_round_progress_bar_steps
                ),
                CalendarViewModel.Sector.EXERCISE
            )
        }
        if (isShowSimpleMissions) {
            // Plan goes to the third slot when water and steps are both shown, the first slot when
            // neither is, and the second slot otherwise.
            val barGraphThirdView = if (isShowWater && isShowSteps) holder.binding.barGraphThirdView
            else if (!isShowWater && !isShowSteps) holder.binding.barGraphFirstView
            else holder.binding.barGraphSecondView

            val count = userData.simpleMissions.count()
            val countFinished = userData.simpleMissions.count { it.isFinished }
            // The percent is finished missions over all missions, rounded, so 2 of 3 gives 67. An
            // empty mission list gives 0 instead of dividing by zero. The bar counts as filled
            // once at least one mission is finished.
            val percent = if (count == 0) 0 else (countFinished.toDouble() / count * 100).roundToInt()
            val drawable = ContextCompat.getDrawable(
                holder.binding.root.context,
                R.drawable.background_round_progress_bar_plan
            )
            barGraphThirdView.updateData(
                R.string.plan, "$percent%", percent, countFinished > 0,
                drawable,
                CalendarViewModel.Sector.PLAN
            )
        }
        holder.binding.bodyLayout.visibility = if (isShowBody) View.VISIBLE else View.GONE
        holder.binding.sleepLayout.visibility = if (isShowSleep) View.VISIBLE else View.GONE
        // Each chip appears only for a non-null value. The 0.0 fallback only keeps the formatting
        // from failing on a hidden chip.
        if (isShowBody) {
            holder.binding.bodyNoRecords.visibility = if (hasBody) View.GONE else View.VISIBLE
            holder.binding.bodyTitle.setTextColorRes(if (hasBody) R.color.gray_800 else R.color.gray_300)
            holder.binding.weightChip.apply {
                descriptionText.setText(R.string.weight)
                contentText.setText(String.format("%.1fkg", userData.body?.weight ?: 0.0))
                root.visibility = if (userData.body?.weight != null) View.VISIBLE else View.GONE
            }
            holder.binding.muscleChip.apply {
                descriptionText.setText(R.string.skeletalMuscleMass)
                contentText.setText(String.format("%.1fkg", userData.body?.skeletalMuscleMass ?: 0.0))
                root.visibility =
                    if (userData.body?.skeletalMuscleMass != null) View.VISIBLE else View.GONE
            }
            holder.binding.fatChip.apply {
                descriptionText.setText(R.string.fatMassPercent)
                contentText.setText(String.format("%.1f%%", userData.body?.fatMass ?: 0.0))
                root.visibility = if (userData.body?.fatMass != null) View.VISIBLE else View.GONE
            }
        }
        if (isShowSleep) {
            holder.binding.sleepNoRecords.visibility = if (hasSleep) View.GONE else View.VISIBLE
            holder.binding.sleepTitle.setTextColorRes(if (hasSleep) R.color.gray_800 else R.color.gray_300)
            // Sleep duration in minutes, from wake time minus sleep time; for example, 23:00 to
            // 06:30 gives 450. Missing times become epoch 0, so the total chip stays hidden unless
            // both times exist.
            val awakeTime = userData.sleep?.awakeTime?.time ?: 0L
            val sleepTime = userData.sleep?.sleepTime?.time ?: 0L
            val sleeping = (awakeTime - sleepTime) / 1000 / 60
            holder.binding.totalSleepChip.apply {
                descriptionText.setText(R.string.totalSleep)
                contentText.setText(DateUtils.getHourMinuteText(root.context, sleeping.toInt()))
                root.visibility =
                    if (userData.sleep?.sleepTime != null && userData.sleep?.awakeTime != null) View.VISIBLE else View.GONE
            }
            holder.binding.sleepTimeChip.apply {
                descriptionText.setText(R.string.sleep)
                // `Date()` only fills the text of a chip that is hidden because its time is
                // missing; the wake-time chip below does the same.
                contentText.setText(
                    DateUtils.getDateString(
                        userData.sleep?.sleepTime ?: Date(),
                        "HH:mm"
                    )
                )
                root.visibility = if (userData.sleep?.sleepTime != null) View.VISIBLE else View.GONE
            }
            holder.binding.awakeTimeChip.apply {
                descriptionText.setText(R.string.awake)
                contentText.setText(
                    DateUtils.getDateString(
                        userData.sleep?.awakeTime ?: Date(),
                        "HH:mm"
                    )
                )
                root.visibility = if (userData.sleep?.awakeTime != null) View.VISIBLE else View.GONE
            }
        }

        // Children are rebuilt on every bind because a recycled holder still holds the previous
        // member's tiles.
        holder.binding.mealItems.removeAllViews()
        val mealsCount = userData.meals.count()
        // An unknown or missing stored color name falls back to `CalendarColor.DEFAULT` instead of
        // throwing.
        val calendarColor = pref.calendarColor()?.let {
            try {
                CalendarColor.valueOf(it)
            } catch (e: IllegalArgumentException) {
                null
            }
        } ?: CalendarColor.DEFAULT
        // Meals are walked from the last entry to the first. When exercises share the card and
        // there are more than two meals, the second tile also receives `mealsCount - 2` and the
        // loop stops. For example, with 5 meals the tiles show meals[4] and then meals[3] with 3.
        if (mealsCount > 0) {
            for (i in 0 until mealsCount) {
                val meal = userData.meals[mealsCount - i - 1]
                val view = GroupUserDataMealExerciseView(holder.binding.mealItems.context)
                if (i >= 1 && mealsCount > 2 && shareType.contains(GroupShareType.Exercise)) {
                    view.setMeal(meal, mealsCount - 2, calendarColor = calendarColor)
                    holder.binding.mealItems.addView(view)
                    break
                } else {
                    view.setMeal(meal, calendarColor = calendarColor)
                    holder.binding.mealItems.addView(view)
                }
            }
        }

        // The user's own row gets an add tile that calls `showAddMeal`, but only while there is
        // room: fewer than two meals, or no exercise column beside it. Other members with no meals
        // get an empty meal tile instead.
        if (user.isMe && (mealsCount < 2 || !shareType.contains(GroupShareType.Exercise))) {
            val view = GroupUserDataMealExerciseView(holder.binding.mealItems.context)
            view.setAddEmpty()
            view.setOnClickListener {
                callback.showAddMeal()
            }
            holder.binding.mealItems.addView(view)
        } else if (mealsCount == 0) {
            val view = GroupUserDataMealExerciseView(holder.binding.mealItems.context)
            view.setMeal(null, null, calendarColor)
            holder.binding.mealItems.addView(view)
        }

        // Unlike meals, exercises are walked in list order. The same two-tile cap applies when
        // meals share the card.
        val exercisesCount = userData.exercises.count()
        holder.binding.exercisesItems.removeAllViews()
        if (exercisesCount > 0) {
            for (i in 0 until exercisesCount) {
                val exercise = userData.exercises[i]
                val view = GroupUserDataMealExerciseView(holder.binding.exercisesItems.context)
                if (i >= 1 && exercisesCount > 2 && shareType.contains(GroupShareType.Meal)) {
                    view.setExercise(exercise, exercisesCount - 2)
                    holder.binding.exercisesItems.addView(view)
                    break
                } else {
                    view.setExercise(exercise)
                    holder.binding.exercisesItems.addView(view)
                }
            }
        }

        // This mirrors the meal rule: an add tile on the user's own row, or an empty exercise tile
        // for others with no exercises.
        if (user.isMe && (exercisesCount < 2 || !shareType.contains(GroupShareType.Meal))) {
            val view = GroupUserDataMealExerciseView(holder.binding.exercisesItems.context)
            view.setAddEmpty()
            view.setOnClickListener {
                callback.showAddExercise()
            }
            holder.binding.exercisesItems.addView(view)
        } else if (exercisesCount == 0) {
            val view = GroupUserDataMealExerciseView(holder.binding.exercisesItems.context)
            view.setExercise(null, null)
            holder.binding.exercisesItems.addView(view)
        }

        // Created on every bind so that the listener captures this row's `userData`. A tap opens
        // the meal detail, a right swipe goes to the previous day, and a left swipe goes to the
        // next day.
        val mealScrollGestureDetector =
            GestureDetectorCompat(
                holder.binding.mealsScroll.context,
                object : OnSwipeListener(0.2f) {
                    override fun onSingleTapUp(e: MotionEvent): Boolean {
                        callback.showGroupUserDetail(userData, CalendarViewModel.Sector.MEAL)
                        return super.onSingleTapUp(e)
                    }

                    override fun onSwipe(direction: Direction): Boolean {
                        if (direction == Direction.Right || direction == Direction.Left) {
                            if (direction == Direction.Right) callback.goPreviousDay()
                            else callback.goNextDay()
                        }
                        return super.onSwipe(direction)
                    }
                })
        // The same handling as the meal area, except that a tap opens the exercise detail.
        val exerciseScrollGestureDetector =
            GestureDetectorCompat(
                holder.binding.mealsScroll.context,
                object : OnSwipeListener(0.2f) {
                    override fun onSingleTapUp(e: MotionEvent): Boolean {
                        callback.showGroupUserDetail(userData, CalendarViewModel.Sector.EXERCISE)
                        return super.onSingleTapUp(e)
                    }

                    override fun onSwipe(direction: Direction): Boolean {
                        if (direction == Direction.Right || direction == Direction.Left) {
                            if (direction == Direction.Right) callback.goPreviousDay()
                            else callback.goNextDay()
                        }
                        return super.onSwipe(direction)
                    }
                })

        // The value returned by the gesture detector decides whether the scroll area consumes the
        // touch. These listeners replace the ones set by an earlier bind.
        holder.binding.mealsScroll.setOnTouchListener { _, event ->
            return@setOnTouchListener mealScrollGestureDetector.onTouchEvent(event)
        }
        holder.binding.exerciseScroll.setOnTouchListener { _, event ->
            return@setOnTouchListener exerciseScrollGestureDetector.onTouchEvent(event)
        }

        // Swipes elsewhere on the row also change the day: left goes to the next day and right
        // goes to the previous day.
        holder.itemView.setOnTouchListener(object : OnSwipeTouchListener(context) {
            override fun onSwipeLeft() {
                super.onSwipeLeft()
                callback.goNextDay()
            }

            override fun onSwipeRight() {
                super.onSwipeRight()
                callback.goPreviousDay()
            }
        })

        // The divider is hidden on the last row; it stays invisible rather than gone so the row
        // keeps its height.
        holder.binding.bottomLine.visibility =
            if (position == users.size - 1) View.INVISIBLE else View.VISIBLE
    }
}
