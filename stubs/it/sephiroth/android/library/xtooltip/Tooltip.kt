// Stand-in for xtooltip's Tooltip (the library is not served here): shows its text in a PopupWindow
// beside the anchor view (colours from the style's android:textColor and android:background), closed
// as its ClosePolicy says.
package it.sephiroth.android.library.xtooltip

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.annotation.StyleRes

class Tooltip private constructor(private val context: Context, private val builder: Builder) {
    enum class Gravity { LEFT, RIGHT, TOP, BOTTOM, CENTER }

    private var popup: PopupWindow? = null

    fun show(parent: View, gravity: Gravity, fitToScreen: Boolean) {
        val anchor = builder.anchor ?: return
        val padding = (8 * context.resources.displayMetrics.density).toInt()
        val view = TextView(context).apply {
            text = builder.text
            setPadding(padding, padding / 2, padding, padding / 2)
            setTextColor(Color.WHITE)
            setBackgroundColor(Color.DKGRAY)
        }
        if (builder.styleId != 0) {
            // Sorted attribute ids, as obtainStyledAttributes needs: textColor comes before background.
            val style = context.obtainStyledAttributes(builder.styleId, intArrayOf(android.R.attr.textColor, android.R.attr.background))
            style.getColorStateList(0)?.let { view.setTextColor(it) }
            style.getDrawable(1)?.let { view.background = it }
            style.recycle()
        }
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val width = view.measuredWidth
        val height = view.measuredHeight
        val location = IntArray(2)
        anchor.getLocationInWindow(location)
        val centerX = location[0] + anchor.width / 2 - width / 2
        val centerY = location[1] + anchor.height / 2 - height / 2
        var x = when (gravity) {
            Gravity.LEFT -> location[0] - width - builder.xoff
            Gravity.RIGHT -> location[0] + anchor.width + builder.xoff
            else -> centerX + builder.xoff
        }
        var y = when (gravity) {
            Gravity.TOP -> location[1] - height - builder.yoff
            Gravity.BOTTOM -> location[1] + anchor.height + builder.yoff
            else -> centerY + builder.yoff
        }
        if (fitToScreen) {
            x = x.coerceIn(0, maxOf(0, parent.rootView.width - width))
            y = y.coerceIn(0, maxOf(0, parent.rootView.height - height))
        }
        val policy = builder.closePolicy
        popup?.dismiss()
        popup = PopupWindow(view, width, height).apply {
            isOutsideTouchable = policy.outside
            // A focusable popup takes the outside touch that closes it, so it does not reach the screen.
            isFocusable = policy.outside && policy.consume
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            showAtLocation(parent, android.view.Gravity.NO_GRAVITY, x, y)
        }
        if (policy.inside) view.setOnClickListener { dismiss() }
    }

    fun dismiss() {
        popup?.dismiss()
        popup = null
    }

    class Builder(private val context: Context) {
        internal var anchor: View? = null
        internal var xoff = 0
        internal var yoff = 0
        internal var text: CharSequence = ""
        internal var closePolicy = ClosePolicy.TOUCH_ANYWHERE_CONSUME
        internal var overlay = true
        internal var styleId = 0

        fun anchor(view: View, xoff: Int = 0, yoff: Int = 0) = apply {
            anchor = view
            this.xoff = xoff
            this.yoff = yoff
        }

        fun text(@StringRes text: Int) = apply { this.text = context.getString(text) }

        fun closePolicy(policy: ClosePolicy) = apply { closePolicy = policy }

        /**
         * The value is kept but show never reads it, so no overlay is drawn, unlike xtooltip,
         * which draws one on the anchor when it is on.
         */
        fun overlay(value: Boolean) = apply { overlay = value }

        fun styleId(@StyleRes styleId: Int) = apply { this.styleId = styleId }

        fun create() = Tooltip(context, this)
    }
}
