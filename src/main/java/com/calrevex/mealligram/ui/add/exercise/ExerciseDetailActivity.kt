/*
 * Shows one exercise record. onCreate picks its source: an "id" extra loaded through the view
 * model, or an "exercise" JSON extra parsed with Gson. initEventBinding connects LiveData
 * observers that show, hide and fill the header title, photos, title, time, content and tags.
 * Header actions (edit, change date, delete, bookmark) go to the view model or open
 * AddExerciseActivity through two result launchers. binding is set in initDataBinding, so that
 * hook must run before onCreate's body or the click handlers use it.
 */
package com.calrevex.mealligram.ui.add.exercise

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Exercise
import com.calrevex.mealligram.data.service.BookmarkStatusManager
import com.calrevex.mealligram.databinding.ActivityExerciseDetailBinding
import com.calrevex.mealligram.extension.dpToPx
import com.calrevex.mealligram.extension.makeGone
import com.calrevex.mealligram.extension.makeVisible
import com.calrevex.mealligram.extension.toLocalDate
import com.calrevex.mealligram.ui.add.exercise.adapter.ExerciseDetailPhotoListAdapter
import com.calrevex.mealligram.ui.common.BaseActivity
import com.calrevex.mealligram.ui.common.SmallTagAdapter
import com.calrevex.mealligram.ui.purchase.PremiumPurchaseActivity
import com.calrevex.mealligram.ui.sheet.EditChangeDateDeleteBottomSheet
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.LogParameter
import org.koin.android.ext.android.inject
import java.time.LocalDate

class ExerciseDetailActivity : BaseActivity() {

    companion object {
        val TAG = "ExerciseDetailActivity"
    }

    /**
     * lateinit: any access before initDataBinding assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityExerciseDetailBinding

    private val exerciseDetailViewModel: ExerciseDetailViewModel by viewModels()

    private val bookmarkStatusManager: BookmarkStatusManager by inject()

    private val logAnalyticsService: LogAnalyticsService by inject()

    /**
     * Handles the edit screen's result: only RESULT_OK reloads the exercise and marks this
     * activity's own result OK, so the caller can refresh too; other result codes are ignored.
     */
    private val refreshActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == RESULT_OK){
            exerciseDetailViewModel.reload()
            setResult(RESULT_OK)
        }
    }

    /**
     * Handles the bookmark-creation result: the lock icon is recomputed whatever result code comes
     * back.
     */
    private val bookmarkRefreshActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        updateLockView()
    }

    override fun initDataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_exercise_detail)
        // Without a lifecycle owner, LiveData expressions in the layout would not update the
        // views.
        binding.lifecycleOwner = this
        binding.vm = exerciseDetailViewModel
    }

    override fun initViewBinding() {
        binding.layoutHeader.textHeaderTitle.makeVisible()
        binding.layoutHeader.btnMore.makeVisible()
        binding.layoutHeader.btnBookmark.makeVisible()
    }

    override fun initEventBinding() {
        binding.layoutHeader.btnClose.setOnClickListener {
            finish()
        }

        // Values are read when the menu is tapped: with no exercise loaded, edit does nothing and
        // the date picker starts at today instead of the exercise's start date.
        binding.layoutHeader.btnMore.setOnClickListener {
            EditChangeDateDeleteBottomSheet(this, supportFragmentManager)
                .setOnEdit {
                    exerciseDetailViewModel.exercise.value?.id?.let { startEditExerciseDetailActivity(it) }
                }
                .setOnDateChanged(exerciseDetailViewModel.exercise.value?.startTime?.toLocalDate() ?: LocalDate.now(),
                    { date -> exerciseDetailViewModel.changeDate(date) })
                .setOnDelete { exerciseDetailViewModel.deleteExercise() }
                .show()
        }

        // Sets the lock icon's first state from the block status; updateLockView repeats the same
        // check after returning from bookmark creation.
        binding.layoutHeader.ivBookmarkLock.visibility = if (bookmarkStatusManager.exerciseIsBlock()) View.VISIBLE else View.GONE

        binding.layoutHeader.btnBookmark.setOnClickListener {
            logAnalyticsService.log(ActionLog(ActionLog.ActionType.CLICK_CREATE_EXERCISE_BOOKMARK, mapOf(
                LogParameter.AT to "exerciseDetail"
            )))
            // While bookmarks are blocked, the tap opens the purchase screen instead; otherwise
            // the current id is passed, or an empty string if no exercise is loaded.
            if (bookmarkStatusManager.exerciseIsBlock()) {
                PremiumPurchaseActivity.startActivity(this, "exerciseDetail")
            } else startCreateBookmark(exerciseDetailViewModel.exercise.value?.id ?: "")
        }

        exerciseDetailViewModel.navTitle.observe(this, { title ->
            binding.layoutHeader.textHeaderTitle.text = title
        })

        // Each emission rebuilds the layout manager and adapter from the new list; an empty list
        // hides the recycler and shows the empty-photo view.
        exerciseDetailViewModel.photoList.observe(this, { list ->
            if (list.isNotEmpty()) {
                binding.recyclerPhotos.makeVisible()
                val layoutManager = LinearLayoutManager(binding.recyclerPhotos.context).apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }
                binding.recyclerPhotos.layoutManager = layoutManager
                binding.recyclerPhotos.setHasFixedSize(true)
                // The count check adds the spacing decoration only once; without it every emission
                // would stack another 8dp right offset on each item.
                if(binding.recyclerPhotos.itemDecorationCount == 0) binding.recyclerPhotos.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                        outRect.right = this@ExerciseDetailActivity.dpToPx(8)
                    }
                })

                binding.recyclerPhotos.adapter = ExerciseDetailPhotoListAdapter(list)
                binding.emptyPhoto.visibility = View.GONE
            } else {
                binding.recyclerPhotos.makeGone()
                binding.emptyPhoto.visibility = View.VISIBLE
                // The empty state shows the exercise's emoji, or blank text if the exercise is
                // still null.
                binding.emptyEmoji.text = exerciseDetailViewModel.exercise.value?.emoji ?: ""
            }
        })

        exerciseDetailViewModel.title.observe(this, {
            if (it != null) {
                binding.textTitle.makeVisible()
                binding.textTitle.text = it
            } else {
                binding.textTitle.makeGone()
            }
        })

        exerciseDetailViewModel.time.observe(this, {
            if (it != null) {
                binding.textTime.makeVisible()
                binding.textTime.text = it
            } else {
                binding.textTime.makeGone()
            }
        })

        // Kept observed so its current value is available to the click handlers
        exerciseDetailViewModel.exercise.observe(this, { })

        exerciseDetailViewModel.content.observe(this, {
            // Null and empty text are both treated as no content, so the view is hidden rather
            // than left blank.
            if (it.isNullOrEmpty()) {
                binding.textContent.makeGone()
            } else {
                binding.textContent.makeVisible()
                binding.textContent.text = it
            }
        })

        // Tag lists reuse the existing adapter when there is one; an adapter of any other type is
        // left unchanged.
        exerciseDetailViewModel.tags.observe(this, { tags ->
            if (tags.isNotEmpty()) {
                val marginDp = 4
                val margin = this.dpToPx(marginDp)
                val layoutManager = LinearLayoutManager(this).apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }
                binding.recyclerTags.makeVisible()
                binding.recyclerTags.layoutManager = layoutManager
                binding.recyclerTags.setHasFixedSize(true)
                if (binding.recyclerTags.itemDecorationCount == 0) binding.recyclerTags.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                        outRect.right = margin
                    }
                })

                var adapter = binding.recyclerTags.adapter
                if (adapter != null) {
                    if (adapter is SmallTagAdapter) {
                        // The adapter gets its own ArrayList copy, and notifyDataSetChanged
                        // redraws every tag because no finer change is computed.
                        adapter.items = ArrayList(tags)
                        adapter.notifyDataSetChanged()
                    }
                } else {
                    // The first non-empty tag list creates the adapter in the Medium style.
                    adapter = SmallTagAdapter(ArrayList(tags), SmallTagAdapter.Type.Medium)
                    binding.recyclerTags.adapter = adapter
                }
            } else {
                binding.recyclerTags.makeGone()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The result defaults to cancelled; only a successful edit through refreshActivity changes
        // it to OK.
        setResult(RESULT_CANCELED)
        val exerciseId: String? = intent.getStringExtra("id")
        val exercise: String? = intent.getStringExtra("exercise")
        // An id takes precedence over the JSON extra; with neither extra the screen closes at
        // once.
        if (exerciseId != null) {
            exerciseDetailViewModel.setExercise(exerciseId)
        } else if (exercise != null) {
            // Malformed JSON makes Gson throw here, before the view model receives anything.
            val exerciseObject: Exercise = Gson().fromJson(exercise, Exercise::class.java)
            exerciseDetailViewModel.setExercise(exerciseObject)
            // An exercise passed as JSON is shown without the more menu or the bookmark button.
            binding.layoutHeader.btnMore.makeGone()
            binding.layoutHeader.btnBookmark.makeGone()
        } else {
            finish()
        }
    }

    /**
     * Every close path, including the close button and the missing-extras case, plays the same
     * slide-out animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.none, R.anim.slide_from_bottom)
    }

    private fun updateLockView() {
        binding.layoutHeader.ivBookmarkLock.visibility = if (bookmarkStatusManager.exerciseIsBlock()) View.VISIBLE else View.GONE
    }

    /**
     * Opened through refreshActivity so that a successful save triggers reload and passes
     * RESULT_OK on.
     */
    internal fun startEditExerciseDetailActivity(exerciseId: String) {
        val intent = Intent(this, AddExerciseActivity::class.java).apply {
            putExtra("id", exerciseId)
        }
        refreshActivity.launch(intent)
        // The enter animation slides the edit screen in while this screen stays still.
        overridePendingTransition(R.anim.slide_to_bottom, R.anim.none)
    }

    /**
     * Uses bookmarkRefreshActivity, so returning only refreshes the lock icon and never reloads
     * the exercise.
     */
    private fun startCreateBookmark(exerciseId: String) {
        val intent = AddExerciseActivity.createBookmarkFromExerciseIntent(this, exerciseId, "exerciseDetail")
        bookmarkRefreshActivity.launch(intent)
        overridePendingTransition(R.anim.slide_to_bottom, R.anim.none)
    }

}
