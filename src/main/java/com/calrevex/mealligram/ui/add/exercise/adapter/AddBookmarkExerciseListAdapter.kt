/*
 * Fills a RecyclerView with two kinds of row. Positions below the bookmark count show a bookmarked
 * exercise, and the one extra last position shows the create button. A null result list counts as
 * empty, leaving only the create row. Clicks go straight to the view model: a row opens the
 * bookmark, the more button its actions, and the create button a new bookmark. The injected
 * BookmarkStatusManager decides whether the create row shows the pro badge.
 */
package com.calrevex.mealligram.ui.add.exercise.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calrevex.mealligram.data.model.BookmarkExercise
import com.calrevex.mealligram.data.model.ExerciseBodyPart
import com.calrevex.mealligram.data.model.ExerciseIntensity
import com.calrevex.mealligram.data.model.ExerciseType
import com.calrevex.mealligram.data.service.BookmarkStatusManager
import com.calrevex.mealligram.databinding.ItemAddBookmarkExerciseBinding
import com.calrevex.mealligram.databinding.ItemAddBookmarkExerciseCreateBinding
import com.calrevex.mealligram.extension.getTimeString
import com.calrevex.mealligram.ui.add.exercise.AddBookmarkExerciseViewModel
import com.calrevex.mealligram.ui.common.SmallTagAdapter
import com.calrevex.mealligram.util.DateUtils
import io.realm.RealmResults
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * The bookmarked exercises followed by one create tile, like the meal bookmark list.
 */
class AddBookmarkExerciseListAdapter(
    private val viewModel: AddBookmarkExerciseViewModel,
    var bookmarkExerciseItems: RealmResults<BookmarkExercise>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), KoinComponent {

    /**
     * Resolved lazily through Koin on first access, which is the first bind of the create row.
     */
    private val bookmarkStatusManager: BookmarkStatusManager by inject()

    private val bookmarkCount: Int
        get() = bookmarkExerciseItems?.size ?: 0

    /**
     * The extra row is the create tile, e.g. 3 bookmarks give 4 rows: positions 0 to 2 are
     * bookmarks and 3 is create.
     */
    override fun getItemCount(): Int = bookmarkCount + 1

    /**
     * A position equal to bookmarkCount is therefore always the create row.
     */
    override fun getItemViewType(position: Int): Int =
        if (position < bookmarkCount) BOOKMARK else CREATE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == CREATE) {
            CreateHolder(ItemAddBookmarkExerciseCreateBinding.inflate(inflater, parent, false))
        } else {
            BookmarkHolder(ItemAddBookmarkExerciseBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The return keeps the create holder out of the bookmark code below, which casts to
        // BookmarkHolder.
        if (holder is CreateHolder) {
            // The activity sends blocked users to the purchase screen.
            holder.binding.proBadge.isVisible = bookmarkStatusManager.exerciseIsBlock()
            holder.binding.btnCreateBookmark.setOnClickListener { viewModel.createBookmarkExercise() }
            return
        }
        val binding = (holder as BookmarkHolder).binding
        val exercise = bookmarkExerciseItems?.get(position) ?: return
        val context = binding.root.context

        binding.textEmoji.text = exercise.emoji
        binding.textTitle.text = exercise.title
        // Shows the start time in the "a hh:mm" form of getTimeString, a middle dot, then the
        // duration text from DateUtils.
        binding.textStartTimeAndDuration.text =
            "${exercise.startTime.getTimeString()} ・ ${DateUtils.getHourMinuteText(context, exercise.duration)}"
        binding.textContent.text = exercise.content
        binding.textContent.isVisible = !exercise.content.isNullOrEmpty()

        // Types and parts each become one comma-joined tag, then the intensity, as on the detail
        // screen.
        val tags = arrayListOf<String>()
        // Stored keys with no matching ExerciseType are dropped, e.g. two known types give one tag
        // "A, B". When none match, the joined string is empty and no tag is added.
        exercise.types.mapNotNull { ExerciseType.getValue(it) }
            .joinToString(", ") { context.getString(it.localizedTextRes()) }
            .takeIf { it.isNotEmpty() }?.let { tags.add(it) }
        exercise.parts.mapNotNull { ExerciseBodyPart.getValue(it) }
            .joinToString(", ") { context.getString(it.localizedTextRes()) }
            .takeIf { it.isNotEmpty() }?.let { tags.add(it) }
        // A null intensity is looked up as an empty string, and only an intensity that getValue
        // recognises adds a tag after the type and part tags.
        ExerciseIntensity.getValue(exercise.intensity ?: "")?.let { tags.add(context.getString(it.localizedTextRes())) }
        binding.recyclerTags.isVisible = tags.isNotEmpty()
        // A new layout manager and tag adapter are set on every bind, because a recycled holder
        // still carries the previous exercise's lists.
        binding.recyclerTags.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerTags.adapter = SmallTagAdapter(tags)

        binding.recyclerPhotos.isVisible = exercise.photos.isNotEmpty()
        binding.recyclerPhotos.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerPhotos.adapter = ExerciseDetailPhotoListAdapter(exercise.photos)

        // Hides the divider under the last bookmark only, e.g. with 3 bookmarks at position 2,
        // just above the create tile.
        binding.viewLine.visibility = if (position == bookmarkCount - 1) View.GONE else View.VISIBLE
        // The lambdas capture this exercise, and each rebind replaces them for the holder's new
        // item.
        binding.llBookmarkExercise.setOnClickListener { viewModel.clickedBookmarkExercise(exercise) }
        binding.btnMore.setOnClickListener { viewModel.clickedMoreActionBookmarkExercise(exercise) }
    }

    class BookmarkHolder(val binding: ItemAddBookmarkExerciseBinding) : RecyclerView.ViewHolder(binding.root)

    class CreateHolder(val binding: ItemAddBookmarkExerciseCreateBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * The two ids only need to differ from each other.
         */
        private const val BOOKMARK = 1
        private const val CREATE = 2
    }
}
