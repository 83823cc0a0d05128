/*
 * Extends the chart library's X axis renderer so that a label containing a newline is drawn as two
 * stacked lines below the axis.
 */
package com.calrevex.mealligram.ui.stats

import android.graphics.Canvas
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

class MultilineXAxisRenderer(viewPortHandler: ViewPortHandler, xAxis: XAxis, transformer: Transformer) :
    XAxisRenderer(viewPortHandler, xAxis, transformer) {

    // Draws at most the first two lines of a label split on "\n"
    override fun drawLabel(
        c: Canvas?,
        formattedLabel: String,
        x: Float,
        y: Float,
        anchor: MPPointF?,
        angleDegrees: Float
    ) {
        // Kotlin's split always returns at least one element, so a label without a newline is
        // drawn as a single line.
        val vals = formattedLabel.split("\n").toTypedArray()

        if (vals.isNotEmpty()) {
            // The first line is drawn 16 units below the given y.
            Utils.drawXAxisValue(
                c,
                vals[0],
                x,
                y + 16,
                mAxisLabelPaint,
                anchor,
                angleDegrees
            )
        }
        if (vals.size > 1) {
            // The second line sits text size plus 32 below y. With a text size of 30, the first
            // line is at y+16 and the second at y+62.
            Utils.drawXAxisValue(
                c,
                vals[1],
                x,
                y + mAxisLabelPaint.textSize + 32,
                mAxisLabelPaint,
                anchor,
                angleDegrees
            )
        }
    }
}
