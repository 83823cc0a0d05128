// Stand-in for MPAndroidChart's BarChart (the library is not served here): bars drawn by its
// renderer (a BarChartRenderer unless replaced); a tap selects the bar under it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.renderer.BarChartRenderer;

public class BarChart extends BarLineChartBase<BarData> implements BarDataProvider {
    private boolean mDrawValueAboveBar = true;
    private boolean mHighlightFullBar;
    private boolean mFitBars;

    public BarChart(Context context) { this(context, null); }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRenderer = new BarChartRenderer(this, mAnimator, mViewPortHandler);
    }

    @Override
    public BarData getBarData() { return mData; }

    public void setDrawValueAboveBar(boolean enabled) { mDrawValueAboveBar = enabled; }
    public boolean isDrawValueAboveBarEnabled() { return mDrawValueAboveBar; }
    public void setHighlightFullBarEnabled(boolean enabled) { mHighlightFullBar = enabled; }
    public boolean isHighlightFullBarEnabled() { return mHighlightFullBar; }
    public void setFitBars(boolean enabled) { mFitBars = enabled; }

    /**
     * Half a bar width is always added on each side of the x range, because setFitBars only stores
     * its flag; in MPAndroidChart that padding is added only when fit bars is on.
     */
    @Override
    protected float getXPadding() { return mData.getBarWidth() / 2f; }

    @Override
    protected boolean startsAtZero() { return true; }

    @Override
    protected void drawDataAndHighlights(Canvas c) {
        if (mRenderer == null) return;
        mRenderer.drawData(c);
        if (valuesToHighlight()) mRenderer.drawHighlighted(c, mIndicesToHighlight);
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        float value = mLeftAxisTransformer.valueX(x);
        float half = mData.getBarWidth() / 2f;
        for (int d = 0; d < mData.getDataSetCount(); d++) {
            BarDataSet set = mData.getDataSetByIndex(d);
            if (!set.isHighlightEnabled()) continue;
            for (BarEntry e : set.getValues()) {
                if (Math.abs(e.getX() - value) <= half) return new Highlight(e.getX(), e.getY(), d);
            }
        }
        return null;
    }
}
