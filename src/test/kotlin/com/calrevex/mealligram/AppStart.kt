package com.calrevex.mealligram

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.calrevex.mealligram.ui.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (not part of the test run): launches the launcher as Android does,
 * lets the splash timer and its hand-over run, then shows the screen the user lands on: its
 * name, the text of its visible views, and a picture in target/start.png.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
class AppStart {

    @Test
    fun start() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        show(splash)
        // The splash waits 3 s on RxJava's clock, then hands on through the main thread.
        val until = System.currentTimeMillis() + 10_000
        var next = shadowOf(splash).peekNextStartedActivity()
        while (next == null && System.currentTimeMillis() < until) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(splash).peekNextStartedActivity()
        }
        checkNotNull(next) { "the splash handed on to no screen" }
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(next.component!!.className) as Class<out Activity>
        val activity = Robolectric.buildActivity(screen, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        show(activity)
        println("picture: ${render(activity.window.decorView, "start").absolutePath}")
    }

    private fun show(activity: Activity) {
        println("screen: ${activity.javaClass.name}")
        texts(activity.window.decorView).forEach { println("  $it") }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

/**
 * Draws a window (an activity's `window.decorView`, or a dialog's or bottom sheet's) as a phone
 * of the test's qualifiers shows it, into target/NAME.png. Any test run with
 * @GraphicsMode(NATIVE) and @Config(qualifiers = "w360dp-h760dp-xxhdpi") can call it to look at a
 * screen as a user sees it.
 */
fun render(root: View, name: String): File {
    shadowOf(Looper.getMainLooper()).idle()
    val metrics = root.resources.displayMetrics
    val bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888)
    // A first frame, as a phone draws one: Compose content sizes itself while drawing and asks for a new layout
    root.draw(Canvas(bitmap))
    shadowOf(Looper.getMainLooper()).idle()
    root.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY))
    root.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
    root.draw(Canvas(bitmap))
    val file = File("target/$name.png")
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return file
}
