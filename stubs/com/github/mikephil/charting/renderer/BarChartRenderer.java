// Stand-in for MPAndroidChart's BarChartRenderer (the library is not served here): draws each bar
// (or each part of a stacked bar) as a rectangle through drawBar, which subclasses may reshape, and
// the highlighted bar in the data set's highlight colour.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChartRenderer extends DataRenderer {
    protected BarDataProvider mChart;
    protected final RectF mBarRect = new RectF();

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) return;
        Transformer trans = mChart.getTransformer(YAxis.AxisDependency.LEFT);
        float half = data.getBarWidth() / 2f;
        for (BarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float[] vals = e.getYVals();
                if (vals == null) {
                    mRenderPaint.setColor(set.getColor(i));
                    drawPart(c, trans, e.getX() - half, 0f, e.getX() + half, e.getY(), mRenderPaint);
                    continue;
                }
                float base = 0f;
                for (int j = 0; j < vals.length; j++) {
                    mRenderPaint.setColor(set.getColor(j));
                    drawPart(c, trans, e.getX() - half, base, e.getX() + half, base + vals[j], mRenderPaint);
                    base += vals[j];
                }
            }
        }
    }

    private void drawPart(Canvas c, Transformer trans, float left, float from, float right, float to, Paint paint) {
        if (from == to || Float.isNaN(to)) return;
        mBarRect.set(trans.pixelX(left), trans.pixelY(Math.max(from, to)), trans.pixelX(right), trans.pixelY(Math.min(from, to)));
        drawBar(c, mBarRect, paint);
    }

    /** Draws one bar or one stack part filling the given rectangle. */
    protected void drawBar(Canvas c, RectF bar, Paint paint) {
        c.drawRect(bar, paint);
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        BarData data = mChart.getBarData();
        if (data == null) return;
        Transformer trans = mChart.getTransformer(YAxis.AxisDependency.LEFT);
        float half = data.getBarWidth() / 2f;
        for (Highlight h : indices) {
            BarDataSet set = data.getDataSetByIndex(h.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) continue;
            BarEntry e = (BarEntry) data.getEntryForHighlight(h);
            if (e == null) continue;
            mHighlightPaint.setColor(set.getHighLightColor());
            mHighlightPaint.setAlpha(set.getHighLightAlpha());
            // Highlights the whole bar from zero to its total even for a stacked entry, while
            // MPAndroidChart highlights only the stack part the Highlight names unless full-bar
            // highlighting is on.
            drawPart(c, trans, e.getX() - half, 0f, e.getX() + half, e.getY(), mHighlightPaint);
            h.setDraw(trans.pixelX(e.getX()), trans.pixelY(Math.max(0f, e.getY())));
        }
    }
}
