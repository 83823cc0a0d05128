/*
 * Shows a day's exercise records as cards and reports user actions through a Callbacks object.
 * setExercises replaces the backing list and rebinds every row. onCreateViewHolder attaches the
 * touch handling and the more button once per holder, and looks up the current row only when a tap
 * happens. onBindViewHolder fills the text, tags and photos from the exercise at that position.
 * The more button opens a bottom sheet whose actions close it and then pass the exercise id to the
 * callbacks.
 */
package com.calrevex.mealligram.ui.calendar.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.calrevex.mealligram.data.model.Exercise
import com.calrevex.mealligram.data.model.ExerciseBodyPart
import com.calrevex.mealligram.data.model.ExerciseIntensity
import com.calrevex.mealligram.data.model.ExerciseType
import com.calrevex.mealligram.databinding.FragmentMoreBodyAndExerciseOkBottomSheetBinding
import com.calrevex.mealligram.databinding.ItemDayListExerciseBinding
import com.calrevex.mealligram.extension.getTimeString
import com.calrevex.mealligram.ui.common.SmallTagAdapter
import com.calrevex.mealligram.util.DateUtils
import com.calrevex.mealligram.util.OnSwipeListener
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The day's exercise cards. A tap opens the detail, swipes go to the callbacks, and the more
 * button (hidden when read-only) offers edit, bookmark and delete.
 */
class ExercisesAdapter(
    val callbacks: Callbacks,
    private val isReadOnly: Boolean = false,
) : RecyclerView.Adapter<ExercisesAdapter.ExerciseViewHolder>() {
    /**
     * The backing list that binding and getItemCount read by position; changing it directly
     * without a notify call leaves the shown rows out of step with it.
     */
    val exercises = mutableListOf<Exercise>()

    /**
     * The given items are copied into the adapter's own list, so later adds or removes on the
     * caller's list are not seen.
     */
    fun setExercises(exercises: List<Exercise>) {
        // Clearing first makes the call a replacement; without it, the new items would be appended
        // after the old ones.
        this.exercises.clear()
        this.exercises.addAll(exercises)
        // A new list rebinds every row.
        notifyDataSetChanged()
    }

    class ExerciseViewHolder(val binding: ItemDayListExerciseBinding) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExerciseViewHolder {
        /**
         * attachToRoot is false because RecyclerView adds the row view itself.
         */
        val binding = ItemDayListExerciseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = ExerciseViewHolder(binding)
        /**
         * One detector per holder, created once here and reused each time the holder is rebound.
         */
        val gd = GestureDetectorCompat(parent.context, CreateGestureListener(this, holder))
        /**
         * The gesture detector sees each event first; only when it does not consume the event does
         * the row's own touch handling run, which keeps normal clicks and the pressed state.
         */
        holder.itemView.setOnTouchListener { v, event -> gd.onTouchEvent(event) || v.onTouchEvent(event) }

        /**
         * Set once at creation because isReadOnly is fixed for the adapter's lifetime.
         */
        binding.btnMore.isVisible = !isReadOnly
        binding.btnMore.setOnClickListener {
            // The position is read at tap time because a recycled holder may now show another row;
            // NO_POSITION (-1) or an index past the end gives null, and the tap is ignored.
            val exercise = exercises.getOrNull(holder.bindingAdapterPosition) ?: return@setOnClickListener
            // Only the id reaches the menu; the callbacks get that id, not the Exercise.
            showMore(parent.context, exercise.id)
        }
        return holder
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: ExerciseViewHolder, position: Int) {
        // Indexes the list directly, so the list must not shrink without a matching notify call.
        val exercise = exercises[position]
        val context = holder.itemView.context

        holder.binding.textEmoji.text = exercise.emoji
        holder.binding.textTitle.text = exercise.title
        // The start time and the hour-and-minute duration text are joined by a middle dot.
        holder.binding.textTime.text =
            "%s ・ %s".format(exercise.startTime.getTimeString(), DateUtils.getHourMinuteText(context, exercise.duration))
        // A null or blank memo hides the memo view; the text is still assigned, so a recycled row
        // never keeps an older memo.
        holder.binding.textMemo.isVisible = !exercise.content.isNullOrBlank()
        holder.binding.textMemo.text = exercise.content

        val tags = getTags(context, exercise)
        // With no tags, the tag list is hidden, but it still gets an (empty) adapter below.
        holder.binding.recyclerTags.isVisible = tags.isNotEmpty()
        // A new tag adapter is created on every bind, so recycled rows never show another
        // exercise's tags.
        holder.binding.recyclerTags.adapter = SmallTagAdapter(tags, SmallTagAdapter.Type.SMALLEST)

        // Photos of another user's record are not kept on this device.
        holder.binding.recyclerPhotos.isVisible = exercise.photos.isNotEmpty()
        // A new photo adapter is created on each bind with the negated read-only flag; its lambda
        // opens this row's exercise through showExerciseDetailActivity.
        holder.binding.recyclerPhotos.adapter = CalendarBodyAndExercisePhotoListAdapter(!isReadOnly) {
            callbacks.showExerciseDetailActivity(exercise)
        }.apply { photoItems = exercise.photos }
        // A tap between the photos opens this row's exercise as well; scrolling stays with the list.
        val gd = GestureDetectorCompat(context, BindGestureListener(this, exercise))
        // The detector's result is discarded on purpose.
        holder.binding.recyclerPhotos.setOnTouchListener { _, event ->
            gd.onTouchEvent(event)
            false
        }
    }

    /**
     * One row per exercise; there are no headers or extra rows.
     */
    override fun getItemCount(): Int = exercises.size

    // Types and parts each become one comma-separated tag, then the intensity; unknown values are dropped.
    private fun getTags(context: Context, exercise: Exercise): ArrayList<String> {
        // At most three tags, in a fixed order: types, parts, then intensity. For example, two
        // known types give one tag such as "Running, Cycling".
        val tags = arrayListOf<String>()
        if (exercise.types.isNotEmpty()) {
            tags.add(exercise.types.mapNotNull { ExerciseType.getValue(it) }
                .joinToString(", ") { context.getString(it.localizedTextRes()) })
        }
        if (exercise.parts.isNotEmpty()) {
            tags.add(exercise.parts.mapNotNull { ExerciseBodyPart.getValue(it) }
                .joinToString(", ") { context.getString(it.localizedTextRes()) })
        }
        // A null intensity is looked up as an empty string; a tag is added only when the lookup
        // returns a value.
        ExerciseIntensity.getValue(exercise.intensity ?: "")?.let {
            tags.add(context.getString(it.localizedTextRes()))
        }
        return tags
    }

    /**
     * A fresh bottom sheet is built each time it opens, using the RecyclerView's context.
     */
    private fun showMore(context: Context, id: String) {
        val dialog = BottomSheetDialog(context)
        val binding = FragmentMoreBodyAndExerciseOkBottomSheetBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        // Each action dismisses the sheet before calling back, so the sheet is already closed when
        // the callback starts another screen or changes the list.
        binding.btnEdit.setOnClickListener {
            dialog.dismiss()
            callbacks.onEditClick(id)
        }
        binding.btnBookmark.setOnClickListener {
            dialog.dismiss()
            callbacks.onBookmarkClick(id)
        }
        binding.btnDelete.setOnClickListener {
            dialog.dismiss()
            callbacks.onDeleteClick(id)
        }
        // Cancel only closes the sheet and triggers no callback.
        binding.btnCancel.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * The functions the adapter calls on user actions. The three menu actions receive the exercise
     * id, the detail action the whole Exercise, and onSwipe a nullable direction, returning
     * whether the swipe was handled.
     */
    data class Callbacks(
        val onEditClick: (id: String) -> Unit,
        val onBookmarkClick: (id: String) -> Unit,
        val onDeleteClick: (id: String) -> Unit,
        val showExerciseDetailActivity: (Exercise) -> Unit,
        val onSwipe: (OnSwipeListener.Direction?) -> Boolean,
    )
}
