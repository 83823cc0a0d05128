package com.calrevex.mealligram.ui.add.exercise

import android.app.Activity
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.BookmarkExercise
import com.calrevex.mealligram.data.service.ExerciseService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.KoinComponent
import org.koin.core.inject
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AddBookmarkExerciseActivityTest : KoinComponent {

    private val exerciseService: ExerciseService by inject()

    // The list shows each bookmark and a create tile; picking a bookmark returns it.
    @Test
    fun pickingABookmarkReturnsIt() {
        exerciseService.setBookmark(BookmarkExercise(id = "B1", title = "Morning run", duration = 30), "test")
        val intent = AddBookmarkExerciseActivity.getIntent(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(AddBookmarkExerciseActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val list = activity.findViewById<RecyclerView>(R.id.recycler_add_bookmark_exercise)
        assertEquals(2, list.adapter?.itemCount)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.ll_bookmark_exercise).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("B1", shadowOf(activity).resultIntent.getParcelableExtra<BookmarkExercise>("BookmarkExercise")?.id)
    }
}
