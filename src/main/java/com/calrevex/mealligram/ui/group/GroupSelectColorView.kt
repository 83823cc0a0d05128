/*
 * A small circular color swatch for picking a group color. Each constructor inflates the same
 * layout and looks up its circle and stroke children. setGroupColor fills the circle with the
 * color's highlight shade and remembers the color, and setStroke shows or hides the selection
 * ring.
 */
package com.calrevex.mealligram.ui.group

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.calrevex.mealligram.R

class GroupSelectColorView : FrameLayout {

    constructor(context: Context) : super(context) {
        inflate(context, R.layout.view_select_group_color, this)
        circleView = findViewById(R.id.circle)
        strokeView = findViewById(R.id.stroke)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.view_select_group_color, this)
        circleView = findViewById(R.id.circle)
        strokeView = findViewById(R.id.stroke)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.view_select_group_color, this)
        circleView = findViewById(R.id.circle)
        strokeView = findViewById(R.id.stroke)
    }

    private val circleView: View
    private val strokeView: View
    /**
     * Unset until setGroupColor runs; reading it earlier throws.
     */
    lateinit var color: GroupColor

    fun setGroupColor(color: GroupColor) {
        this.color = color

        // mutate gives this view its own drawable state, so recoloring does not tint other views
        // that use the same background resource. The cast needs the circle's background to be a
        // GradientDrawable.
        val circleBackground = circleView.background.mutate() as GradientDrawable
        circleBackground.setColor(ContextCompat.getColor(context, color.highlightColorId()))
        circleView.background = circleBackground
    }

    fun setStroke(isVisible: Boolean) {
        // INVISIBLE rather than GONE keeps the ring's space, so the swatch does not change size
        // when its selection changes.
        strokeView.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }
}
