// Stand-in for MPAndroidChart's YAxisRenderer (the library is not served here): draws the left
// axis' labels, grid lines and limit lines.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class YAxisRenderer extends AxisRenderer {
    private final Paint mLimitLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public YAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, trans, yAxis);
        mAxisLabelPaint.setTextAlign(Paint.Align.RIGHT);
        mLimitLinePaint.setStyle(Paint.Style.STROKE);
    }

    /** Width the labels need left of the content. */
    public float requiredWidth() {
        if (!mAxis.isEnabled()) return 0f;
        applyLabelPaint();
        float width = 0f;
        for (int i = 0; i < mAxis.mEntries.length; i++) {
            width = Math.max(width, mAxisLabelPaint.measureText(mAxis.getFormattedLabel(i)));
        }
        return width + Utils.convertDpToPixel(8f);
    }

    /**
     * Draws at every entry when the axis is enabled; MPAndroidChart also requires grid lines to be
     * enabled on the axis.
     */
    public void renderGridLines(Canvas c) {
        if (!mAxis.isEnabled()) return;
        for (float v : mAxis.mEntries) {
            float y = mTrans.pixelY(v);
            c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mGridPaint);
        }
    }

    /**
     * Draws each line in range without a label; MPAndroidChart also skips disabled limit lines and
     * draws their labels.
     */
    public void renderLimitLines(Canvas c) {
        for (LimitLine line : mAxis.getLimitLines()) {
            float y = mTrans.pixelY(line.getLimit());
            if (y < mViewPortHandler.contentTop() || y > mViewPortHandler.contentBottom()) continue;
            mLimitLinePaint.setColor(line.getLineColor());
            mLimitLinePaint.setStrokeWidth(line.getLineWidth());
            c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mLimitLinePaint);
        }
    }

    public void renderAxisLabels(Canvas c) {
        if (!mAxis.isEnabled()) return;
        applyLabelPaint();
        float x = mViewPortHandler.contentLeft() - Utils.convertDpToPixel(4f);
        float half = (mAxisLabelPaint.descent() + mAxisLabelPaint.ascent()) / 2f;
        for (int i = 0; i < mAxis.mEntries.length; i++) {
            c.drawText(mAxis.getFormattedLabel(i), x, mTrans.pixelY(mAxis.mEntries[i]) - half, mAxisLabelPaint);
        }
    }
}
