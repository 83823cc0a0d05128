/*
 * Shows a horizontal list of bookmarked meals followed by one trailing "create bookmark" tile,
 * backed by a Realm result set that may be null. Positions below the bookmark count bind as meal
 * cards and the single extra position binds as the create tile. Card and tile taps are forwarded
 * to AddMealViewModel for adding, editing, creating or purchase prompts. Preferences, resources
 * and the bookmark block status come from Koin and are resolved lazily on first use.
 */
package com.calrevex.mealligram.ui.add.meal.adapter

import android.content.res.ColorStateList
import android.net.Uri
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.CalendarColor
import com.calrevex.mealligram.data.model.MealScore
import com.calrevex.mealligram.data.model.bookmark.BookmarkMeal
import com.calrevex.mealligram.data.service.BookmarkStatusManager
import com.calrevex.mealligram.databinding.ItemAddBookmarkCreateBinding
import com.calrevex.mealligram.databinding.ItemAddBookmarkMealBinding
import com.calrevex.mealligram.extension.dpToPx
import com.calrevex.mealligram.extension.getGraphemeLength
import com.calrevex.mealligram.extension.getTimeString
import com.calrevex.mealligram.extension.makeGone
import com.calrevex.mealligram.extension.makeVisible
import com.calrevex.mealligram.extension.setTextColorRes
import com.calrevex.mealligram.ui.add.meal.AddMealViewModel
import com.calrevex.mealligram.util.MealligramPreferences
import com.calrevex.mealligram.util.ResourceProvider2

import io.realm.RealmResults

import java.io.File

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

import org.koin.core.KoinComponent
import org.koin.core.inject

class AddBookmarkMealListAdapter(
    private val viewModel: AddMealViewModel,
    var bookmarkMealItems: RealmResults<BookmarkMeal>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), KoinComponent {

    /**
     * Integer view-type codes shared by getItemViewType and onCreateViewHolder; any other code
     * falls through to the meal card layout.
     */
    enum class AddBookmarkType(val value: Int) {
        BOOKMARK(1),
        CREATE(2)
    }

    /**
     * Uses the same position threshold as getItemViewType, so each cast matches the holder that
     * onCreateViewHolder built for that position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position < (bookmarkMealItems?.count() ?: 0)) {
            bindBookmarkMeal(holder as BookmarkMealHolder, position)
        } else {
            bindCreate(holder as CreateBookmarkMealHolder, position)
        }
    }

    /**
     * One slot beyond the bookmarks for the create tile, so a null or empty list still yields 1
     * item with the tile at position 0.
     */
    override fun getItemCount(): Int =
            bookmarkMealCount + 1

    override fun getItemViewType(position: Int): Int =
            if (position < (bookmarkMealItems?.count() ?: 0)){
                AddBookmarkType.BOOKMARK.value
            } else {
                AddBookmarkType.CREATE.value
            }

    private val bookmarkMealCount: Int
        get() = bookmarkMealItems?.count() ?: 0

    /**
     * Holders are recycled, so both layouts, the score dot and the click listener are reset first;
     * if the result has no meal at this position the card stays blank and untappable.
     */
    private fun bindBookmarkMeal(holder: BookmarkMealHolder, position: Int) {
        holder.binding.layoutPhoto.makeGone()
        holder.binding.layoutText.makeGone()
        holder.binding.layoutContent.setOnClickListener(null)
        holder.binding.viewScore.makeGone()
        bookmarkMealItems?.get(position)?.let { meal ->
            holder.binding.layoutContent.setOnClickListener {
                viewModel.addMealFromBookmark(meal.id)
            }
            holder.binding.more.setOnClickListener {
                viewModel.editBookmarkMeal(meal.id)
            }
            holder.binding.tvMealType.text = meal.typeText(resourceProvider.requireContext)
            // With an amount the caption reads the time and the amount string joined by a dot;
            // without one it is just the time.
            holder.binding.tvCaption.text = meal.amount?.let {
                String.format(
                    "%s ・ %s",
                    meal.date.getTimeString(),
                    resourceProvider.getString(it)
                )
            } ?: meal.date.getTimeString()

            holder.binding.layoutBookmarkMain.setOnClickListener {
                viewModel.addMealFromBookmark(meal.id)
            }
            // A missing preference becomes an empty name, which valueOf rejects with
            // IllegalArgumentException, so both a missing and an unknown value fall back to
            // DEFAULT.
            val calendarColor = try {
                CalendarColor.valueOf(pref.calendarColor() ?: "")
            } catch (e: IllegalArgumentException) {
                null
            } ?: CalendarColor.DEFAULT

            // The result is treated as nullable; with no score the photo branch uses gray_500 and
            // the text branch uses gray_100 and gray_500.
            val score = MealScore.valueOf(meal.score)
            if (meal.photos.isNotEmpty()) {
                holder.binding.viewScore.makeVisible()
                holder.binding.layoutPhoto.makeVisible()
                val highlight =
                        score?.highlightColor(calendarColor) ?: R.color.gray_500

                holder.binding.viewScore.backgroundTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                holder.binding.viewScore.context,
                                highlight
                            )
                        )
                // Photos are read from an images folder under the app's private files directory,
                // one JPEG named after each photo id; the folder is created if absent.
                val file = File(
                    viewModel.resourceProvider.context.filesDir.path + "/images/"
                )
                if (!file.exists()) {
                    file.mkdirs()
                }
                // Every request targets the same image view, and Glide keeps only the newest
                // request per target, so the last photo in the list is the one shown.
                for (photo in meal.photos) {
                    val photoName = "${photo.id}.jpg"

                    val fileUri: Uri = Uri.fromFile(File(file, photoName))
                    Glide.with(holder.binding.imageViewMeal.context)
                            .load(fileUri)
                            .apply(
                                RequestOptions.bitmapTransform(
                                    RoundedCornersTransformation(
                                        holder.binding.imageViewMeal.context.dpToPx(4),
                                        10,
                                        RoundedCornersTransformation.CornerType.ALL
                                    )
                                )
                            )
                            .centerCrop()
                            .into(holder.binding.imageViewMeal)
                }
            } else {
                // Without photos the card shows a colored text tile whose background and title
                // color follow the score and the calendar color scheme.
                holder.binding.layoutText.makeVisible()

                val mealBackground = score?.backgroundColor(calendarColor) ?: R.color.gray_100
                holder.binding.layoutText.setBackgroundResource(mealBackground)
                val textColor = score?.highlightColor(calendarColor) ?: R.color.gray_500
                holder.binding.textTitle.setTextColorRes(textColor)
                holder.binding.textTitle.setText(meal.emptyPhotoTitle)
                holder.binding.textEmoji.setText(meal.emptyPhotoEmoji)
                // Emoji text shrinks by 4 per grapheme
                holder.binding.textEmoji.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.binding.textEmoji.context.dpToPx(
                    27 - (meal.emptyPhotoEmoji?.getGraphemeLength()?.times(4) ?: 27)
                ).toFloat())

            }
        }
    }

    /**
     * The pro badge reflects the block state at bind time, and the click checks it again so a
     * change after binding still picks the right action.
     */
    private fun bindCreate(holder: CreateBookmarkMealHolder, position: Int) {
        if (bookmarkStatusManager.mealIsBlock()) {
            holder.binding.ivPro.visibility = View.VISIBLE
        } else {
            holder.binding.ivPro.visibility = View.GONE
        }
        holder.binding.ivEmptyImage.setOnClickListener {
            if (bookmarkStatusManager.mealIsBlock()) {
                viewModel.showPremiumPurchase()
            } else {
                viewModel.createBookmarkMeal()
            }
        }
    }

    /**
     * Only CREATE maps to the create layout; every other view type inflates a meal card.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == AddBookmarkType.CREATE.value) {
            val binding = ItemAddBookmarkCreateBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            CreateBookmarkMealHolder(binding)
        } else {
            val binding = ItemAddBookmarkMealBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            BookmarkMealHolder(binding)
        }
    }

    class BookmarkMealHolder(val binding: ItemAddBookmarkMealBinding) :
        RecyclerView.ViewHolder(binding.root)

    class CreateBookmarkMealHolder(val binding: ItemAddBookmarkCreateBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Resolved through Koin on first access, after construction, so these must be registered
     * before the list binds.
     */
    private val pref: MealligramPreferences by inject()
    private val resourceProvider: ResourceProvider2 by inject()
    private val bookmarkStatusManager: BookmarkStatusManager by inject()
}
