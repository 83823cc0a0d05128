// Stand-in for MPAndroidChart's LineChart (the library is not served here): lines through each data
// set's points with a circle on every point; a tap selects the point nearest in x.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Utils;

public class LineChart extends BarLineChartBase<LineData> {
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) { this(context, null); }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mCirclePaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void drawDataAndHighlights(Canvas c) {
        // Circles use a fixed 4dp radius with a hole of half that and go on every point whatever
        // the data set's circle settings, while MPAndroidChart takes these from the data set.
        float radius = Utils.convertDpToPixel(4f);
        for (LineDataSet set : mData.getDataSets()) {
            Path path = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float x = mLeftAxisTransformer.pixelX(e.getX()), y = mLeftAxisTransformer.pixelY(e.getY());
                if (i == 0) path.moveTo(x, y); else path.lineTo(x, y);
            }
            mLinePaint.setColor(set.getColor());
            mLinePaint.setStrokeWidth(set.getLineWidth());
            c.drawPath(path, mLinePaint);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float x = mLeftAxisTransformer.pixelX(e.getX()), y = mLeftAxisTransformer.pixelY(e.getY());
                mCirclePaint.setColor(set.getCircleColor(i));
                c.drawCircle(x, y, radius, mCirclePaint);
                mCirclePaint.setColor(set.getCircleHoleColor());
                c.drawCircle(x, y, radius / 2f, mCirclePaint);
            }
        }
        if (!valuesToHighlight()) return;
        for (Highlight h : mIndicesToHighlight) {
            float x = mLeftAxisTransformer.pixelX(h.getX()), y = mLeftAxisTransformer.pixelY(h.getY());
            h.setDraw(x, y);
            LineDataSet set = mData.getDataSetByIndex(h.getDataSetIndex());
            if (set != null && set.isDrawHighlightIndicators()) {
                // Only a vertical indicator is drawn, in the line color of the last set drawn;
                // MPAndroidChart also draws a horizontal one and uses the data set's highlight
                // color.
                mLinePaint.setStrokeWidth(1f);
                c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mLinePaint);
            }
        }
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        float value = mLeftAxisTransformer.valueX(x);
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int d = 0; d < mData.getDataSetCount(); d++) {
            LineDataSet set = mData.getDataSetByIndex(d);
            if (!set.isHighlightEnabled()) continue;
            for (Entry e : set.getValues()) {
                float distance = Math.abs(e.getX() - value);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(e.getX(), e.getY(), d);
                }
            }
        }
        return best;
    }
}
