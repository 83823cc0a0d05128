/*
 * Lists the user's exercise bookmarks and, when one is tapped outside edit mode, returns it to the
 * caller as a RESULT_OK result under the "BookmarkExercise" extra. Creating or editing a bookmark
 * opens AddExerciseActivity through requestActivity, and an OK result from that screen makes the
 * view model reload its data. onCreate reads isEdit before any binding, and initDataBinding must
 * run before initViewBinding because the latter uses the lateinit binding and attaches the
 * LiveData observers.
 */
package com.calrevex.mealligram.ui.add.exercise

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.BookmarkExercise
import com.calrevex.mealligram.data.service.BookmarkStatusManager
import com.calrevex.mealligram.databinding.ActivityAddBookmarkExerciseBinding
import com.calrevex.mealligram.ui.add.meal.AddMealEditBookmarkBottomSheet
import com.calrevex.mealligram.ui.purchase.PremiumPurchaseActivity
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.LogParameter
import java.util.Random
import kotlin.collections.mapOf
import kotlin.collections.emptyMap
import org.koin.android.ext.android.inject

class AddBookmarkExerciseActivity : AppCompatActivity() {
    private lateinit var binding: ActivityAddBookmarkExerciseBinding
    /**
     * Built in a field initializer, so each new activity instance gets its own view model rather
     * than one kept across recreation.
     */
    private val addBookmarkExerciseViewModel = AddBookmarkExerciseViewModel()
    private val bookmarkStatusManager: BookmarkStatusManager by inject()

    private val logAnalyticsService: LogAnalyticsService by inject()

    /**
     * When true, tapping a bookmark does nothing, but the more-action menu and bookmark creation
     * still work.
     */
    private var isEdit = false

    companion object {
        const val TAG = "AddBookmarkExerciseActivity"
        /**
         * isEdit defaults to false and is stored under the "isEdit" key, which onCreate reads
         * back.
         */
        fun getIntent(context: Context, isEdit: Boolean = false): Intent {
            val intent = Intent(context, AddBookmarkExerciseActivity::class.java)
            intent.putExtra("isEdit", isEdit)
            return intent
        }
    }

    /**
     * Registered as a field initializer so registration happens before the activity is started, as
     * the Activity Result API requires; only RESULT_OK triggers a reload, and a cancelled result
     * leaves the list unchanged.
     */
    private val requestActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result ->
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                addBookmarkExerciseViewModel.reloadData()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before the observers are attached so the bookmark-click handler sees the right
        // mode.
        isEdit = intent.getBooleanExtra("isEdit", false)
        initDataBinding()
        initViewBinding()
        initEventBinding()
    }

    override fun finish() {
        // The exit animation is applied after every finish, including the one that returns a
        // chosen bookmark.
        super.finish()
        overridePendingTransition(R.anim.none, R.anim.slide_from_bottom)
    }

    fun initDataBinding() {
        // Inflates the layout and creates the binding that every later method dereferences.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_bookmark_exercise)
        binding.lifecycleOwner = this
        binding.vm = addBookmarkExerciseViewModel
    }

    fun initViewBinding() {
        binding.recyclerAddBookmarkExercise.setHasFixedSize(true)
        binding.recyclerAddBookmarkExercise.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        // A change duration of zero turns off the cross-fade on item updates.
        binding.recyclerAddBookmarkExercise.itemAnimator?.changeDuration = 0

        binding.layoutHeader.btnClose.setOnClickListener {
            finish()
        }
        binding.layoutHeader.textHeaderTitle.setText(R.string.exerciseBookmarkTitle)

        addBookmarkExerciseViewModel.eventCreateBookmark.observe(this) {
            logAnalyticsService.log(
                ActionLog(ActionLog.ActionType.CLICK_CREATE_EXERCISE_BOOKMARK, mapOf(
                    LogParameter.AT to "addBookmarkExercise"
                ))
            )
            // A blocked account is sent to the purchase screen with origin "exerciseBookmarkEmpty"
            // instead of the creation screen.
            if (bookmarkStatusManager.exerciseIsBlock()) {
                PremiumPurchaseActivity.startActivity(this, "exerciseBookmarkEmpty")
            } else {
                createBookmark("addExercise")
            }
        }

        addBookmarkExerciseViewModel.eventClickedBookmark.observe(this) { exercise ->
            if (isEdit) {
                return@observe
            }
            logAnalyticsService.log(
                ActionLog(ActionLog.ActionType.CLICK_BOOKMARK_ON_EXERCISE_LIST, emptyMap())
            )
            val intent = Intent()
            intent.putExtra("BookmarkExercise", exercise)
            // The caller receives RESULT_OK with the exercise, then finish closes this screen.
            setResult(RESULT_OK, intent)
            finish()
        }

        addBookmarkExerciseViewModel.eventClickedMoreActionBookmark.observe(this) { exercise ->
            showAddEditBookmarkBottomSheet(exercise)
        }

        addBookmarkExerciseViewModel.bookmarkExerciseList.observe(this) { bookmarkList ->
            binding.recyclerAddBookmarkExercise.isVisible = bookmarkList.isNotEmpty()
            binding.llEmptyBookmark.isVisible = bookmarkList.isEmpty()
        }

        binding.btnAddBookmark.setOnClickListener {
            logAnalyticsService.log(
                ActionLog(ActionLog.ActionType.CLICK_CREATE_EXERCISE_BOOKMARK, mapOf(
                    LogParameter.AT to "bookmarkEmpty"
                ))
            )
            // Same launch path as createBookmark, with origin "bookmarkEmpty"; the result returns
            // through requestActivity.
            requestActivity.launch(AddExerciseActivity.createBookmark(this, "bookmarkEmpty"))
            // Called right after launch so the new screen slides in.
            overridePendingTransition(R.anim.slide_to_bottom, R.anim.none)
        }
        binding.btnAddBookmark.setTitle(R.string.addBookmarkDirectly)
        val images = arrayOf(
            R.drawable.image_exercise_bookmark_empty_button,
            R.drawable.image_exercise_bookmark_empty_toggle)

        // nextInt has an exclusive bound, so with two images the index is 0 or 1.
        val index = Random().nextInt(images.size)
        binding.ivEmptyBookmark.setImageResource(images[index])
    }

    fun initEventBinding() {
    }

    private fun showAddEditBookmarkBottomSheet(bookmarkExercise: BookmarkExercise) {
        // EDIT opens the edit screen, while MOVE_TO_TOP and DELETE go straight to the view model;
        // any other action value is ignored.
        AddMealEditBookmarkBottomSheet().apply {
            setOnChooseActionListener(object : AddMealEditBookmarkBottomSheet.OnChooseActionListener {
                override fun onChooseAction(action: AddMealEditBookmarkBottomSheet.EditBookmarkAction) {
                    when(action) {
                        AddMealEditBookmarkBottomSheet.EditBookmarkAction.EDIT -> {
                            startAddExerciseActivityToEditBookmark(bookmarkExercise)
                        }
                        AddMealEditBookmarkBottomSheet.EditBookmarkAction.MOVE_TO_TOP -> {
                            addBookmarkExerciseViewModel.moveToTopBookmarkExercise(bookmarkExercise)
                        }
                        AddMealEditBookmarkBottomSheet.EditBookmarkAction.DELETE -> {
                            logAnalyticsService.log(ActionLog(
                                ActionLog.ActionType.REMOVE_BOOKMARK,
                                mapOf(LogParameter.TYPE to "exercise")
                            ))
                            // Only the delete action is logged, with type "exercise".
                            addBookmarkExerciseViewModel.deleteBookmarkMeal(bookmarkExercise)
                        }
                        else -> {}
                    }
                }
            })
        }.show(supportFragmentManager, "showAddEditBookmarkBottomSheet")
    }

    private fun startAddExerciseActivityToEditBookmark(bookmarkExercise: BookmarkExercise) {
        // Passes only the bookmark id, and an OK result reloads the list through requestActivity.
        requestActivity.launch(AddExerciseActivity.editBookmarkIntent(this, bookmarkExercise.id))
        overridePendingTransition(R.anim.slide_to_bottom, R.anim.none)
    }

    /**
     * The origin string is passed unchanged to AddExerciseActivity.createBookmark.
     */
    fun createBookmark(origin: String) {
        requestActivity.launch(AddExerciseActivity.createBookmark(this, origin))
        overridePendingTransition(R.anim.slide_to_bottom, R.anim.none)
    }
}
