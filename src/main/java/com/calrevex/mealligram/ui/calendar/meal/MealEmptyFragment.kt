/*
 * Shows a day's empty state on the meal tab. For today or past dates it shows shortcut tiles for
 * adding meal, water, exercise and body records, plus up to four most recently used bookmarks. For
 * future dates it shows a future placeholder instead. CalendarViewModel's focused date decides
 * which of the two blocks is visible, MealViewModel's status controls the induce texts, and a
 * MediatorLiveData merges the meal and exercise bookmark lists into the four bookmark slots. Every
 * observer is tied to viewLifecycleOwner, and the nullable binding is cleared in onDestroyView.
 */
package com.calrevex.mealligram.ui.calendar.meal

import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MediatorLiveData
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.BookmarkExercise
import com.calrevex.mealligram.data.model.Bookmarkable
import com.calrevex.mealligram.data.model.CalendarColor
import com.calrevex.mealligram.data.model.MealScore
import com.calrevex.mealligram.data.model.bookmark.BookmarkMeal
import com.calrevex.mealligram.data.service.MetadataService
import com.calrevex.mealligram.databinding.FragmentMealEmptyBinding
import com.calrevex.mealligram.databinding.LayoutBookmarkComponentBinding
import com.calrevex.mealligram.extension.asStringDate
import com.calrevex.mealligram.extension.dpToPx
import com.calrevex.mealligram.extension.makeGone
import com.calrevex.mealligram.extension.makeVisible
import com.calrevex.mealligram.extension.setTextColorRes
import com.calrevex.mealligram.extension.time
import com.calrevex.mealligram.extension.toLocalDate
import com.calrevex.mealligram.ui.MainViewModel
import com.calrevex.mealligram.ui.add.exercise.AddBookmarkExerciseActivity
import com.calrevex.mealligram.ui.add.meal.AddMealActivity
import com.calrevex.mealligram.ui.add.water.AddWaterBottomSheet
import com.calrevex.mealligram.ui.calendar.CalendarViewModel
import com.calrevex.mealligram.ui.calendar.body_and_exercise.BodyAndExerciseViewModel
import com.calrevex.mealligram.ui.calendar.view.EditBookmarkBridgeBottomSheet
import com.calrevex.mealligram.ui.common.enums.DataType
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.LogParameter
import com.calrevex.mealligram.util.MealligramPreferences
import com.calrevex.mealligram.util.ResourceProvider
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import org.koin.android.ext.android.inject
import java.io.File

class MealEmptyFragment : Fragment() {
    /**
     * Holds the binding only between onCreateView and onDestroyView; the getter stays nullable, so
     * callers must handle null once the view is gone.
     */
    private var _binding: FragmentMealEmptyBinding? = null
    private val binding get() = _binding

    /**
     * Activity-scoped, so the focused date and navigation calls are shared with the other
     * fragments of the same activity.
     */
    private val viewModel: CalendarViewModel by activityViewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Scoped to the grandparent fragment so sibling fragments under it share one instance;
     * requireParentFragment throws IllegalStateException unless this fragment is nested two levels
     * deep.
     */
    private val mealsViewModel: MealViewModel by viewModels(ownerProducer = { requireParentFragment().requireParentFragment() })
    private val bodyAndExerciseViewModel: BodyAndExerciseViewModel by viewModels(ownerProducer = { requireParentFragment().requireParentFragment() })

    /**
     * Resolved lazily through Koin on first access.
     */
    private val pref: MealligramPreferences by inject()
    private val logAnalyticsService: LogAnalyticsService by inject()
    private val resourceProvider: ResourceProvider by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = FragmentMealEmptyBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs setup only while a binding exists; each step registers its own observers or
        // listeners.
        binding?.let {
            setUpInduce(it)
            setUpFuture(it)
            setUpBookmarks(it)
        }
    }

    private fun setUpInduce(binding: FragmentMealEmptyBinding) {
        binding.recordInduce.mealView.updateType(DataType.MEAL)
        binding.recordInduce.waterView.updateType(DataType.WATER)
        binding.recordInduce.exerciseView.updateType(DataType.EXERCISE)
        binding.recordInduce.bodyView.updateType(DataType.BODY)

        // The meal, exercise and body tiles delegate navigation to MainViewModel; the water tile
        // opens a bottom sheet in place.
        binding.recordInduce.mealView.setOnClickListener { mainViewModel.showAddMealActivity() }
        binding.recordInduce.waterView.setOnClickListener {
            AddWaterBottomSheet()
                .apply {
                    setOnChooseReasonListener(
                        object : AddWaterBottomSheet.OnChooseReasonListener {
                            // Records the chosen intake first, then refreshes so the day's data
                            // reloads with the new water entry.
                            override fun onChooseReason(intake: Int) {
                                mealsViewModel.addWater(intake)
                                mealsViewModel.refresh()
                            }
                        }
                    )
                }
                .show(parentFragmentManager, "number")
        }
        binding.recordInduce.exerciseView.setOnClickListener { mainViewModel.showAddExerciseActivity() }
        binding.recordInduce.bodyView.setOnClickListener {
            val date = viewModel.focusedDate.value?.asStringDate().orEmpty()
            mainViewModel.showEditBodyActivity(date)
        }

        // The first-induce title is visible only while the status is FIRST.
        mealsViewModel.status.observe(viewLifecycleOwner) {
            binding.recordInduce.firstInduceTitle.isVisible =
                it == MealViewModel.Status.FIRST

            // Quick-add text is hidden only when the status is FIRST and no meal bookmark exists.
            // For example, FIRST with a null or empty list hides it, and FIRST with one meal
            // bookmark shows it. The bookmark list is read only when the status emits, so later
            // bookmark changes alone do not re-run this check.
            val isShowQuickAdd = it != MealViewModel.Status.FIRST || mealsViewModel.bookmarkMeals.value.isNullOrEmpty().not()
            binding.recordInduce.quickAddText.isVisible = isShowQuickAdd
        }
    }

    private fun setUpFuture(binding: FragmentMealEmptyBinding) {
        viewModel.focusedDate.observe(viewLifecycleOwner) { foccusedDate ->
            // Difference in whole days between the focused date and today
            val diff =
                ((foccusedDate.time() - MetadataService.current().date.toLocalDate().time()) / 86400000L).toInt()
            // A positive diff means a future date. For example, tomorrow gives 1, which shows the
            // future view and both empty images and hides the induce block. Today gives 0, which
            // shows the induce block. Integer division truncates, so a gap below 86400000 still
            // counts as 0.
            binding.futureView.isVisible = diff > 0
            binding.emptyImgLeft.isVisible = diff > 0
            binding.emptyImgRight.isVisible = diff > 0
            binding.recordInduce.root.isVisible = diff <= 0
        }
    }

    private fun setUpBookmarks(binding: FragmentMealEmptyBinding) {
        // Registers the one-shot size calculation before the bookmark slots are bound.
        updateLayout(binding)
        // The edit button opens a bridge sheet that routes either to adding a meal bookmark or to
        // adding an exercise bookmark.
        binding.recordInduce.viewRecentlyBookmarks.editBtn.setOnClickListener {
            EditBookmarkBridgeBottomSheet()
                .clickMealButton {
                    val intent = AddMealActivity.getIntent(requireContext()).apply {
                        // Tells AddMealActivity to open with bookmarks shown, for the currently
                        // focused date.
                        putExtra("showBookmark", true)
                        putExtra("date", viewModel.focusedDate.value.toString())
                    }
                    startActivity(intent)
                }
                .clickExerciseButton {
                    startActivity(AddBookmarkExerciseActivity.getIntent(requireContext(), true))
                }
                .show(parentFragmentManager, "")
        }

        // Joins the two bookmark lists. Each source emits a pair only once the other list already
        // has a value, so nothing is shown until both have loaded; after that, a change to either
        // list re-emits the pair.
        val data = MediatorLiveData<Pair<List<BookmarkMeal>, List<BookmarkExercise>>>()
        data.addSource(mealsViewModel.bookmarkMeals) {
            val value = bodyAndExerciseViewModel.bookmarkExercises.value ?: return@addSource
            data.value = Pair(it, value)
        }

        data.addSource(bodyAndExerciseViewModel.bookmarkExercises) {
            val value = mealsViewModel.bookmarkMeals.value ?: return@addSource
            data.value = Pair(value, it)
        }

        data.observe(viewLifecycleOwner) {
            // Meal and exercise bookmarks are merged and ordered with the most recently used
            // first. For example, exercise used at 9, meal at 5 and meal at 3 give the order
            // exercise, meal(5), meal(3).
            val list = (it.first + it.second).sortedByDescending { bookmark -> bookmark.recentlyUsedAt }
            // With no bookmarks at all, the whole recent-bookmarks section is hidden.
            if (list.isEmpty()) {
                binding.recordInduce.llRecentlyBookmarks.visibility = View.GONE
            } else {
                binding.recordInduce.llRecentlyBookmarks.visibility = View.VISIBLE
                // Only the first four entries are used. Slots past the list's end are hidden, so
                // two bookmarks show the first two slots and hide the third and fourth.
                val firstBookmark = list.getOrNull(0)
                val secondBookmark = list.getOrNull(1)
                val thirdBookmark = list.getOrNull(2)
                val fourthBookmark = list.getOrNull(3)

                if (firstBookmark != null) {
                    binding.recordInduce.viewRecentlyBookmarks.flFirstBookmark.visibility = View.VISIBLE
                    bindWithView(binding.recordInduce.viewRecentlyBookmarks.firstBookmarkComponent, firstBookmark)
                } else {
                    binding.recordInduce.viewRecentlyBookmarks.flFirstBookmark.visibility = View.GONE
                }

                if (secondBookmark != null) {
                    binding.recordInduce.viewRecentlyBookmarks.flSecondBookmark.visibility = View.VISIBLE
                    bindWithView(binding.recordInduce.viewRecentlyBookmarks.secondBookmarkComponent, secondBookmark)
                } else {
                    binding.recordInduce.viewRecentlyBookmarks.flSecondBookmark.visibility = View.GONE
                }

                if (thirdBookmark != null) {
                    binding.recordInduce.viewRecentlyBookmarks.flThirdBookmark.visibility = View.VISIBLE
                    bindWithView(binding.recordInduce.viewRecentlyBookmarks.thirdBookmarkComponent, thirdBookmark)
                } else {
                    binding.recordInduce.viewRecentlyBookmarks.flThirdBookmark.visibility = View.GONE
                }

                if (fourthBookmark != null) {
                    binding.recordInduce.viewRecentlyBookmarks.flFourthBookmark.visibility = View.VISIBLE
                    bindWithView(binding.recordInduce.viewRecentlyBookmarks.fourthBookmarkComponent, fourthBookmark)
                } else {
                    binding.recordInduce.viewRecentlyBookmarks.flFourthBookmark.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Needs the wrapper's measured width, so it waits for a global layout pass. The listener
     * removes itself first, so the sizing runs only once.
     */
    fun updateLayout(binding: FragmentMealEmptyBinding) {
        binding.recordInduce.viewRecentlyBookmarks.wrapperBookmarks.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.recordInduce.viewRecentlyBookmarks.wrapperBookmarks.viewTreeObserver.removeOnGlobalLayoutListener(
                        this
                    )

                    val wrapperFullWidth = binding.recordInduce.viewRecentlyBookmarks.wrapperBookmarks.width
                    // Four items share the width left after subtracting 2 * 12. For example, a
                    // width of 1000 gives (1000 - 24) / 4 = 244.
                    val itemWidth = (wrapperFullWidth - 2 * 12) / 4

                    binding.recordInduce.viewRecentlyBookmarks.wrapperBookmarks.updateLayoutParams {
                        // The height fits one square item row plus 12 plus the caption's measured
                        // height. Continuing the example, a caption of 40 gives 244 + 12 + 40 =
                        // 296.
                        height = (itemWidth + 12 + binding.recordInduce.viewRecentlyBookmarks.tvCaptionBookmark.height)
                    }
                }
            }
        )
    }

    /**
     * Slots are reused on every emission, so this first hides the photo, text and score views and
     * clears the old click listener, then sets up the one variant the bookmark type needs.
     */
    fun bindWithView(view: LayoutBookmarkComponentBinding, bookmark: Bookmarkable) = with(view) {
        layoutPhoto.makeGone()
        layoutText.makeGone()

        layoutContent.setOnClickListener(null)

        layoutContent.makeVisible()
        wrapperViewScore.makeGone()
        when (bookmark) {
            is BookmarkMeal -> {
                // A missing or unrecognized stored color name makes valueOf throw
                // IllegalArgumentException, which falls back to CalendarColor.DEFAULT.
                val rawType = pref.calendarColor().orEmpty()
                val calendarColor = try {
                    CalendarColor.valueOf(rawType)
                } catch (e: IllegalArgumentException) {
                    null
                } ?: CalendarColor.DEFAULT
                // The score may resolve to null; every color below then falls back to a gray
                // resource.
                val score = MealScore.valueOf(bookmark.score)

                // Logs the bookmark click tagged as meal before opening the meal screen prefilled
                // from this bookmark.
                layoutContent.setOnClickListener {
                    logAnalyticsService.log(
                        ActionLog(
                            ActionLog.ActionType.CLICK_BOOKMARK_ON_MAIN,
                            mapOf(LogParameter.TYPE to "meal")
                        )
                    )
                    mainViewModel.showMealActivityFromBookmark(bookmark)
                }

                // Set up photo
                bookmark.photos.getOrNull(0)?.let { photo ->
                    layoutPhoto.makeVisible()

                    wrapperViewScore.makeVisible()

                    // Photos are read as "<photo id>.jpg" from the images folder under the app's
                    // files directory; the folder is created if it does not exist yet.
                    val directory =
                        File(resourceProvider.context.filesDir.path + "/images/")
                    if (!directory.exists()) {
                        directory.mkdirs()
                    }

                    // The badge is tinted with the score's highlight color for the user's calendar
                    // color, or gray_500 without a score.
                    val colorBackground =
                        score?.highlightColor(calendarColor) ?: R.color.gray_500
                    viewScore.backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(this.viewScore.context, colorBackground)
                    )

                    val uri = Uri.fromFile(File(directory, photo.id + ".jpg"))
                    // Glide loads the file with all corners rounded by a 4dp radius and a margin
                    // of 10, then center-crops it into the image view.
                    Glide.with(imageViewMeal.context).load(uri)
                        .apply(
                            RequestOptions.bitmapTransform(
                                RoundedCornersTransformation(
                                    dpToPx(this.imageViewMeal.context, 4),
                                    10,
                                    RoundedCornersTransformation.CornerType.ALL
                                )
                            )
                        )
                        .centerCrop()
                        .into(imageViewMeal)
                    // Returns from bindWithView itself (a non-local return out of the inline let),
                    // which skips the text-layout setup below.
                    return
                }
                // Without a photo, a text tile is shown whose background and title colors follow
                // the score, with gray fallbacks.
                layoutText.makeVisible()
                layoutText.setBackgroundResource(
                    score?.backgroundColor(calendarColor) ?: R.color.gray_100
                )
                textTitle.setTextColorRes(
                    score?.highlightColor(calendarColor) ?: R.color.gray_500
                )
                textEmoji.setText(bookmark.emptyPhotoEmoji)
                textTitle.setText(bookmark.emptyPhotoTitle)
            }

            is BookmarkExercise -> {
                // Exercise bookmarks never show a score badge.
                wrapperViewScore.visibility = View.GONE
                viewScore.visibility = View.GONE

                // Logs the bookmark click tagged as exercise before opening the exercise screen
                // prefilled from this bookmark.
                layoutContent.setOnClickListener {
                    logAnalyticsService.log(
                        ActionLog(
                            ActionLog.ActionType.CLICK_BOOKMARK_ON_MAIN,
                            mapOf(LogParameter.TYPE to "exercise")
                        )
                    )
                    mainViewModel.showExerciseActivityFromBookmark(bookmark)
                }

                // Uses the same first-photo lookup and image folder as meal bookmarks, but without
                // a badge.
                bookmark.photos.getOrNull(0)?.let { photo ->
                    layoutPhoto.makeVisible()

                    val directory =
                        File(resourceProvider.context.filesDir.path + "/images/")
                    if (!directory.exists()) {
                        directory.mkdirs()
                    }

                    val uri = Uri.fromFile(File(directory, photo.id + ".jpg"))
                    Glide.with(imageViewMeal.context).load(uri)
                        .apply(
                            RequestOptions.bitmapTransform(
                                RoundedCornersTransformation(
                                    dpToPx(this.imageViewMeal.context, 4),
                                    10,
                                    RoundedCornersTransformation.CornerType.ALL
                                )
                            )
                        )
                        .centerCrop()
                        .into(imageViewMeal)
                    // Ends bindWithView so the text fallback below does not run when a photo
                    // exists.
                    return
                }
                layoutText.makeVisible()
                // Exercise text tiles always use gray_500 for the title, since they have no score
                // to color by.
                textTitle.setTextColorRes(R.color.gray_500)
                textEmoji.setText(bookmark.emoji)
                textTitle.setText(bookmark.title)
            }
        }
    }

    override fun onDestroyView() {
        // The binding is released before the superclass call so no views are held after the view
        // hierarchy is destroyed.
        _binding = null
        super.onDestroyView()
    }
}
