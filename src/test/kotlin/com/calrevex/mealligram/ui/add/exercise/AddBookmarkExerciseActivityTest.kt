/*
 * Stores one bookmarked exercise, opens the bookmark list and draws it at a fixed phone size. It
 * then checks the list's items, checks that the bookmark row's tags fit inside their list, and
 * picks the bookmark. The pick should finish the screen with RESULT_OK and return the chosen
 * bookmark as a parcelable extra keyed "BookmarkExercise".
 */
package com.calrevex.mealligram.ui.add.exercise

import com.calrevex.mealligram.AppTestRunner
import android.app.Activity
import android.os.Looper
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import io.realm.RealmList
import org.robolectric.RuntimeEnvironment
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.BookmarkExercise
import com.calrevex.mealligram.data.service.ExerciseService
import com.calrevex.mealligram.render
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.KoinComponent
import org.koin.core.inject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(AppTestRunner::class)
class AddBookmarkExerciseActivityTest : KoinComponent {

    private val exerciseService: ExerciseService by inject()

    // The list shows each bookmark with all its tags and a create tile; picking a bookmark returns it.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    fun pickingABookmarkReturnsIt() {
        // One type and two body parts are stored, and the row's tag list is expected to hold three
        // children.
        exerciseService.setBookmark(BookmarkExercise(id = "B1", title = "Morning run", duration = 30,
            types = RealmList("cardio"), parts = RealmList("fullBody", "core"), intensity = "moderate"), "test")
        val intent = AddBookmarkExerciseActivity.getIntent(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(AddBookmarkExerciseActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val list = activity.findViewById<RecyclerView>(R.id.recycler_add_bookmark_exercise)
        // A single stored bookmark gives two adapter items.
        assertEquals(2, list.adapter?.itemCount)
        render(activity.window.decorView, "bookmark_exercise_list")
        val tags = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.recycler_tags)
        assertEquals(3, tags.childCount)
        // Every tag must have a real width and must end within the tag list's width, so none is
        // cut off at the right edge.
        tags.children.forEach { assertTrue(it.width > 0 && it.right <= tags.width) }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.ll_bookmark_exercise).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The result extra is read under the same key the exercise form reads when it receives a
        // picked bookmark.
        assertEquals("B1", shadowOf(activity).resultIntent.getParcelableExtra<BookmarkExercise>("BookmarkExercise")?.id)
    }
}
