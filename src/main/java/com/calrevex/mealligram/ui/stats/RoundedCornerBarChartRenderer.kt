package com.calrevex.mealligram.ui.stats

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Bar renderer that draws every bar with rounded corners. The radius is in pixels; 0 draws plain
 * rectangles.
 */
class RoundedCornerBarChartRenderer(
    chart: BarDataProvider,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler
) : BarChartRenderer(chart, animator, viewPortHandler) {

    private var radius = 0f

    fun setRadius(radius: Int) {
        this.radius = radius.toFloat()
    }

    override fun drawBar(c: Canvas, bar: RectF, paint: Paint) {
        // A bar lower than twice the radius gets corners of half its height.
        val r = minOf(radius, bar.width() / 2f, bar.height() / 2f)
        c.drawRoundRect(bar, r, r, paint)
    }
}
