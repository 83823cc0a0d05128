// Stand-in for MPAndroidChart's BarLineChartBase (the library is not served here): a chart with an
// x axis and a left y axis; works out the axis ranges and offsets, then draws grid, limit lines,
// data (through its renderer), labels and the highlight.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected final Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    protected XAxisRenderer mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
    protected final YAxisRenderer mAxisRendererLeft = new YAxisRenderer(mViewPortHandler, mAxisLeft, mLeftAxisTransformer);
    protected boolean mDrawGridBackground;
    protected boolean mScaleEnabled = true;
    protected boolean mDoubleTapToZoomEnabled = true;
    private final Paint mGridBackgroundPaint = new Paint();

    public BarLineChartBase(Context context) { this(context, null); }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGridBackgroundPaint.setColor(0xFFF0F0F0);
    }

    public XAxis getXAxis() { return mXAxis; }
    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    /**
     * Always gives the left axis transformer, whatever axis is asked for; MPAndroidChart keeps a
     * separate transformer for the right axis.
     */
    public Transformer getTransformer(YAxis.AxisDependency which) { return mLeftAxisTransformer; }
    public XAxisRenderer getXAxisRenderer() { return mXAxisRenderer; }
    public void setXAxisRenderer(XAxisRenderer renderer) { mXAxisRenderer = renderer; }
    /**
     * Both zoom flags are only stored: this stub has no pinch or double-tap zoom, which
     * MPAndroidChart's charts handle by default.
     */
    public void setScaleEnabled(boolean enabled) { mScaleEnabled = enabled; }
    public void setDoubleTapToZoomEnabled(boolean enabled) { mDoubleTapToZoomEnabled = enabled; }
    public void setGridBackgroundColor(int color) { mGridBackgroundPaint.setColor(color); }
    public void setDrawGridBackground(boolean enabled) { mDrawGridBackground = enabled; }

    /** Room added on both sides of the data's x range (half a bar for bar charts). */
    protected float getXPadding() { return 0f; }

    /** Whether the y range always takes in 0 (bars grow from 0). */
    protected boolean startsAtZero() { return false; }

    /** Draws the data and the highlighted values with the chart's own means. */
    protected abstract void drawDataAndHighlights(Canvas c);

    @Override
    protected void drawChart(Canvas c) {
        float pad = getXPadding();
        mXAxis.calculate(mData.getXMin() - pad, mData.getXMax() + pad);
        float lo = mData.getYMin(), hi = mData.getYMax();
        if (startsAtZero()) lo = Math.min(0f, lo);
        float space = (hi - lo == 0f ? Math.max(1f, Math.abs(hi)) : hi - lo) * 0.1f;
        mAxisLeft.calculate(startsAtZero() && lo == 0f ? 0f : lo - space, hi + space);

        float gap = Utils.convertDpToPixel(8f);
        float left = mAxisLeft.isEnabled() ? mAxisRendererLeft.requiredWidth() : gap;
        float xLabels = mXAxisRenderer.requiredHeight();
        boolean top = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
        float extra = Utils.convertDpToPixel(mExtraBottomOffset);
        mViewPortHandler.restrainViewPort(left, gap + (top ? xLabels : 0f), gap, gap + (top ? 0f : xLabels) + extra);
        mLeftAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisMaximum,
                mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum);

        if (mDrawGridBackground) c.drawRect(mViewPortHandler.getContentRect(), mGridBackgroundPaint);
        mAxisRendererLeft.renderGridLines(c);
        mAxisRendererLeft.renderLimitLines(c);
        drawDataAndHighlights(c);
        mXAxisRenderer.renderAxisLine(c);
        mXAxisRenderer.renderAxisLabels(c);
        // Only the left axis is laid out and drawn; mAxisRight is never rendered here, whereas
        // MPAndroidChart also draws the right axis while it is enabled.
        mAxisRendererLeft.renderAxisLabels(c);
    }
}
