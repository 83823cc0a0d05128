/*
 * Renders the body-and-exercise empty state: a health-sync banner, quick-add entries for meal,
 * water, exercise and body, a future-date notice, and up to four recently used bookmarks. Two view
 * models are taken from the grandparent fragment, so they are shared with other fragments under
 * the same owner, and the main view model is taken from the activity; navigation requests go
 * through the main view model. onViewCreated runs the setup steps, and each one observes LiveData
 * with viewLifecycleOwner so no callback outlives the view. Meal and exercise bookmarks arrive
 * separately and are merged before display. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.calrevex.mealligram.ui.calendar.body_and_exercise

import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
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
import com.calrevex.mealligram.databinding.FragmentBodyAndExerciseEmptyBinding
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
import com.calrevex.mealligram.ui.calendar.meal.MealViewModel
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

class BodyAndExerciseEmptyFragment : Fragment() {

    /**
     * Backing field for the view binding; it is set in onCreateView and cleared in onDestroyView
     * so the fragment does not hold the view hierarchy after the view is destroyed.
     */
    private var _binding: FragmentBodyAndExerciseEmptyBinding? = null
    private val binding: FragmentBodyAndExerciseEmptyBinding?
        get() = _binding

    /**
     * The owner lambda calls requireParentFragment twice, so this fragment must be nested two
     * levels deep, otherwise the call throws IllegalStateException on first access.
     */
    private val viewModel: BodyAndExerciseViewModel by viewModels({ requireParentFragment().requireParentFragment() })
    private val mealViewModel: MealViewModel by viewModels({ requireParentFragment().requireParentFragment() })
    private val calendarViewModel: CalendarViewModel by activityViewModels()
    private val mainViewModel: MainViewModel by activityViewModels()

    private val pref: MealligramPreferences by inject()
    private val logAnalyticsService: LogAnalyticsService by inject()
    private val resourceProvider: ResourceProvider by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        _binding = FragmentBodyAndExerciseEmptyBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding was set in onCreateView just before this callback, so the block runs; each
        // setup step receives it as a non-null parameter.
        binding?.apply {
            setUpHealthSync(this)
            setUpInduce(this)
            setUpFuture(this)
            setUpBookmarks(this)
        }
    }

    private fun setUpHealthSync(binding: FragmentBodyAndExerciseEmptyBinding) {
        // Status is read once per emission rather than observed, so the banner is re-evaluated
        // only when healthSyncIsVisible emits; it stays hidden while status is FIRST.
        viewModel.healthSyncIsVisible.observe(viewLifecycleOwner) {
            binding.healthSync.root.visibility =
                if (it && viewModel.status.value != BodyAndExerciseViewModel.Status.FIRST)
                    View.VISIBLE else View.GONE
        }
        binding.healthSync.root.setOnClickListener {
            mainViewModel.showHealthSync()
        }
        // The close button sits inside the banner root, so its own listener handles the tap
        // instead of the root's health-sync listener.
        binding.healthSync.btnClose.setOnClickListener {
            viewModel.closeHealthSync()
        }
    }

    private fun setUpInduce(binding: FragmentBodyAndExerciseEmptyBinding) {
        binding.recordInduce.mealView.updateType(DataType.MEAL)
        binding.recordInduce.waterView.updateType(DataType.WATER)
        binding.recordInduce.exerciseView.updateType(DataType.EXERCISE)
        binding.recordInduce.bodyView.updateType(DataType.BODY)
        binding.recordInduce.mealView.setOnClickListener {
            mainViewModel.showAddMealActivity()
        }
        binding.recordInduce.waterView.setOnClickListener {
            // The sheet reports the chosen intake through the listener; addWater stores it and
            // refresh reloads the meal view model's data so the screen picks up the new entry.
            AddWaterBottomSheet()
                .apply {
                    setOnChooseReasonListener(object : AddWaterBottomSheet.OnChooseReasonListener {
                        override fun onChooseReason(intake: Int) {
                            mealViewModel.addWater(intake)
                            mealViewModel.refresh()
                        }

                    })
                }
                .show(parentFragmentManager, "number")
        }

        binding.recordInduce.exerciseView.setOnClickListener {
            mainViewModel.showAddExerciseActivity()
        }
        binding.recordInduce.bodyView.setOnClickListener {
            // When no date is focused yet, an empty string is passed instead of a formatted date.
            mainViewModel.showEditBodyActivity(viewModel.focusedDate.value?.asStringDate() ?: "")
        }
        // For status FIRST the first-time title shows and the quick-add caption hides; for every
        // other status it is the reverse.
        viewModel.status.observe(viewLifecycleOwner) { status ->
            // update induce view
            binding.recordInduce.firstInduceTitle.visibility =
                if (status == BodyAndExerciseViewModel.Status.FIRST) View.VISIBLE else View.GONE
            binding.recordInduce.quickAddText.visibility =
                if (status == BodyAndExerciseViewModel.Status.FIRST) View.GONE else View.VISIBLE
        }
    }

    private fun setUpFuture(binding: FragmentBodyAndExerciseEmptyBinding) {
        viewModel.focusedDate.observe(viewLifecycleOwner) {
            // Whole days between the focused date and the current metadata date: the difference is
            // divided by 86,400,000, the milliseconds in a day, and the integer result is
            // truncated toward zero. For example, a focused date 36 hours ahead gives 129,600,000
            // / 86,400,000 = 1, so it counts as future; 12 hours ahead gives 0 and today's layout
            // stays.
            val diff = ((it.time - MetadataService.current().date.toLocalDate().time) / 86400000).toInt()
            // Only a date strictly in the future (diff > 0) shows the future notice and side
            // images and hides the quick-add block; today and past dates do the opposite.
            binding.futureView.visibility = if (diff > 0) View.VISIBLE else View.GONE
            binding.emptyImgLeft.visibility = if (diff > 0) View.VISIBLE else View.GONE
            binding.emptyImgRight.visibility = if (diff > 0) View.VISIBLE else View.GONE
            binding.recordInduce.root.visibility = if (diff > 0) View.GONE else View.VISIBLE
        }
    }

    private fun setUpBookmarks(binding: FragmentBodyAndExerciseEmptyBinding) {
        // The height listener is registered before any bookmark data arrives, so the container
        // size is fixed at first layout whether or not bookmarks are shown.
        updateLayout(binding)
        binding.recordInduce.viewRecentlyBookmarks.editBtn.setOnClickListener {
            EditBookmarkBridgeBottomSheet()
                .clickMealButton {
                    startActivity(
                        AddMealActivity.getIntent(requireContext()).apply {
                            // The meal screen reads these extras to open on its bookmark list for
                            // the focused date; a null focused date is passed as the string
                            // "null".
                            putExtra("showBookmark", true)
                            putExtra("date", viewModel.focusedDate.value.toString())
                        }
                    )
                }
                .clickExerciseButton {
                    startActivity(
                        AddBookmarkExerciseActivity.getIntent(requireContext(), true)
                    )
                }
                .show(parentFragmentManager, "")
        }
        // Combines both bookmark streams. Each source callback emits only when the other source
        // already holds a value, so nothing is shown until both lists have loaded; after that, a
        // change on either side re-emits the pair with the other side's latest value.
        val mergeBookmarks = MediatorLiveData<Pair<List<BookmarkMeal>, List<BookmarkExercise>>>()
        mergeBookmarks.addSource(mealViewModel.bookmarkMeals) { 
            viewModel.bookmarkExercises.value?.let { exercises ->
                mergeBookmarks.value = it to exercises
            }
        }
        mergeBookmarks.addSource(viewModel.bookmarkExercises) {
            mealViewModel.bookmarkMeals.value?.let { meals ->
                mergeBookmarks.value = meals to it
            }
        }
        mergeBookmarks.observe(viewLifecycleOwner) {
            // Meal and exercise bookmarks are interleaved by recentlyUsedAt, newest first, and
            // only the first four of the sorted list are displayed.
            val bookmarks = (it.first + it.second).sortedByDescending { bookmark ->
                bookmark.recentlyUsedAt
            }
            // An empty merged list hides the whole recent-bookmarks section rather than showing
            // four empty slots.
            if (bookmarks.isEmpty()) {
                binding.recordInduce.llRecentlyBookmarks.visibility = View.GONE
            } else {
                binding.recordInduce.llRecentlyBookmarks.visibility = View.VISIBLE
                // getOrNull returns null for slots beyond the list size; for example, two
                // bookmarks fill the first two slots and hide the third and fourth.
                val bookmark1 = bookmarks.getOrNull(0)
                val bookmark2 = bookmarks.getOrNull(1)
                val bookmark3 = bookmarks.getOrNull(2)
                val bookmark4 = bookmarks.getOrNull(3)
                bookmark1?.let {
                    binding.recordInduce.viewRecentlyBookmarks.flFirstBookmark.visibility =
                        View.VISIBLE
                    binding.recordInduce.viewRecentlyBookmarks.firstBookmarkComponent.apply {
                        bindWithView(this, it)
                    }
                } ?: kotlin.run {
                    binding.recordInduce.viewRecentlyBookmarks.flFirstBookmark.visibility =
                        View.GONE
                }
                bookmark2?.let {
                    binding.recordInduce.viewRecentlyBookmarks.flSecondBookmark.visibility =
                        View.VISIBLE
                    binding.recordInduce.viewRecentlyBookmarks.secondBookmarkComponent.apply {
                        bindWithView(this, it)
                    }
                } ?: kotlin.run {
                    binding.recordInduce.viewRecentlyBookmarks.flSecondBookmark.visibility =
                        View.GONE
                }
                bookmark3?.let {
                    binding.recordInduce.viewRecentlyBookmarks.flThirdBookmark.visibility =
                        View.VISIBLE
                    binding.recordInduce.viewRecentlyBookmarks.thirdBookmarkComponent.apply {
                        bindWithView(this, it)
                    }
                } ?: kotlin.run {
                    binding.recordInduce.viewRecentlyBookmarks.flThirdBookmark.visibility =
                        View.GONE
                }
                bookmark4?.let {
                    binding.recordInduce.viewRecentlyBookmarks.flFourthBookmark.visibility =
                        View.VISIBLE
                    binding.recordInduce.viewRecentlyBookmarks.fourthBookmarkComponent.apply {
                        bindWithView(this, it)
                    }
                } ?: kotlin.run {
                    binding.recordInduce.viewRecentlyBookmarks.flFourthBookmark.visibility =
                        View.GONE
                }
            }

        }
    }

    /**
     * Sets the bookmark container height from its measured width so the four square-ish tiles fit:
     * caption height + 12 + (width - 24) / 4, all in pixels. For example, width 1000 and caption
     * 40 give 40 + 12 + 244 = 296. The listener removes itself after the first pass, so later
     * width changes do not recompute the height.
     */
    fun updateLayout(binding: FragmentBodyAndExerciseEmptyBinding) {
        binding.recordInduce.viewRecentlyBookmarks.wrapperBookmarks.apply {
            viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Width is read inside the global-layout callback because it is still zero
                        // before the view has been measured.
                        val width = this@apply.width
                        val newHeightBookmark =
                            binding.recordInduce.viewRecentlyBookmarks.tvCaptionBookmark.height + 12 + (width - 24) / 4
                        val layoutParams = this@apply.layoutParams
                        layoutParams.height = newHeightBookmark
                        this@apply.layoutParams = layoutParams
                        viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                }
            )
        }
    }

    /**
     * Fills one bookmark tile. It first resets the tile to a neutral state, with photo, text and
     * score hidden and no click handler, because the same tile is rebound on every merged
     * emission; the type branches then show only the parts that bookmark kind uses.
     */
    fun bindWithView(view: LayoutBookmarkComponentBinding, bookmark: Bookmarkable) {
        view.layoutPhoto.makeGone()
        view.layoutText.makeGone()
        view.layoutContent.setOnClickListener(null)
        view.layoutContent.makeVisible()
        view.wrapperViewScore.makeGone()

        if (bookmark is BookmarkMeal) {
            view.layoutContent.setOnClickListener {
                logAnalyticsService.log(ActionLog(ActionLog.ActionType.CLICK_BOOKMARK_ON_MAIN, mapOf(LogParameter.TYPE to "meal")))
                mainViewModel.showMealActivityFromBookmark(bookmark)
            }
            // A missing preference becomes "", and valueOf throws IllegalArgumentException for
            // that or for any unknown name, so both cases fall back to CalendarColor.DEFAULT.
            val calendarColor = try {
                CalendarColor.valueOf(
                    pref.calendarColor() ?: ""
                )
            } catch (ex: IllegalArgumentException) {
                CalendarColor.DEFAULT
            }
            // The ?. uses below show this lookup can be null; a null score falls back to gray
            // colors for the badge, background and title.
            val score = MealScore.valueOf(bookmark.score)
            // Only the first photo is shown; with no photos the tile switches to the emoji and
            // title layout.
            bookmark.photos.getOrNull(0)?.let {
                view.layoutPhoto.makeVisible()
                view.wrapperViewScore.makeVisible()
                view.viewScore.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        view.viewScore.context,
                        score?.highlightColor(
                            calendarColor
                        ) ?: R.color.gray_500
                    )
                )
                // Photos are read from <filesDir>/images/<photo id>.jpg; the directory is created
                // if it is missing, and Glide loads the file URI with 4dp rounded corners and a
                // center crop.
                val parentPath = resourceProvider.context.filesDir.path + "/images/"
                val parentFile = File(parentPath)
                if (!parentFile.exists()) {
                    parentFile.mkdirs()
                }
                val fileName = "${it.id}.jpg"
                val file = File(parentFile, fileName)
                val imageUri = Uri.fromFile(file)
                Glide.with(view.imageViewMeal.context).load(imageUri)
                    .apply(RequestOptions.bitmapTransform(RoundedCornersTransformation(view.imageViewMeal.context.dpToPx(4), 10, RoundedCornersTransformation.CornerType.ALL)))
                    .centerCrop()
                    .into(view.imageViewMeal)
            } ?: kotlin.run {
                // The photo-less meal tile takes its background and title color from the score and
                // the calendar color, and its text from the bookmark's empty-photo emoji and
                // title.
                view.layoutText.makeVisible()
                view.layoutText.setBackgroundResource(
                    score?.backgroundColor(calendarColor) ?: R.color.gray_100
                )
                view.textTitle.setTextColorRes(
                    score?.highlightColor(calendarColor) ?: R.color.gray_500
                )
                view.textEmoji.text = bookmark.emptyPhotoEmoji
                view.textTitle.text = bookmark.emptyPhotoTitle
            }
        } else if (bookmark is BookmarkExercise) {
            // Exercise bookmarks have no score, so both the badge wrapper and the badge stay
            // hidden.
            view.wrapperViewScore.visibility = View.GONE
            view.viewScore.visibility = View.GONE
            bookmark.photos.getOrNull(0)?.let {
                view.layoutPhoto.makeVisible()
                val parentPath = resourceProvider.context.filesDir.path + "/images/"
                val parentFile = File(parentPath)
                if (!parentFile.exists()) {
                    parentFile.mkdirs()
                }
                val fileName = "${it.id}.jpg"
                val file = File(parentFile, fileName)
                val imageUri = Uri.fromFile(file)
                Glide.with(view.imageViewMeal.context).load(imageUri)
                    .apply(RequestOptions.bitmapTransform(RoundedCornersTransformation(view.imageViewMeal.context.dpToPx(4), 10, RoundedCornersTransformation.CornerType.ALL)))
                    .centerCrop()
                    .into(view.imageViewMeal)
            } ?: kotlin.run {
                view.layoutText.makeVisible()
                val calendarColor = try {
                    CalendarColor.valueOf(
                        pref.calendarColor() ?: ""
                    )
                } catch (ex: IllegalArgumentException) {
                    null
                } ?: CalendarColor.DEFAULT
                // The exercise title is always gray, whatever the calendar color preference.
                view.textTitle.setTextColorRes(R.color.gray_500)
                view.textEmoji.text = bookmark.emoji
                view.textTitle.text = bookmark.title
            }

            // This listener replaces the null one set during the reset and logs the tap with type
            // "exercise" before opening the exercise screen.
            view.layoutContent.setOnClickListener {
                logAnalyticsService.log(ActionLog(ActionLog.ActionType.CLICK_BOOKMARK_ON_MAIN, mapOf(LogParameter.TYPE to "exercise")))
                mainViewModel.showExerciseActivityFromBookmark(bookmark)
            }
        }
    }

    override fun onDestroyView() {
        // The reference is dropped before super so no code uses a binding whose views are being
        // destroyed.
        _binding = null
        super.onDestroyView()
    }
}
