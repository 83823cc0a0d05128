// Stand-in for MPAndroidChart's XAxisRenderer (the library is not served here): draws the x axis line
// and its labels, each through drawLabel so subclasses can change how one label is drawn.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxisRenderer extends AxisRenderer {
    protected XAxis mXAxis;

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, trans, xAxis);
        mXAxis = xAxis;
    }

    public void renderAxisLine(Canvas c) {
        if (!mXAxis.isEnabled()) return;
        float y = mXAxis.getPosition() == XAxis.XAxisPosition.TOP
                ? mViewPortHandler.contentTop() : mViewPortHandler.contentBottom();
        c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mGridPaint);
    }

    /** Labels go under (or over) the content at each label value, or mid-way to the next one when centred. */
    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled()) return;
        applyLabelPaint();
        float offset = Utils.convertDpToPixel(4f);
        boolean top = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
        float y = top ? mViewPortHandler.contentTop() - offset : mViewPortHandler.contentBottom() + offset;
        MPPointF anchor = new MPPointF(0.5f, top ? 1f : 0f);
        float shift = mXAxis.isCenterAxisLabelsEnabled() ? mXAxis.mInterval / 2f : 0f;
        float eps = mXAxis.mInterval * 1e-3f;
        for (int i = 0; i < mXAxis.mEntries.length; i++) {
            float pos = mXAxis.mEntries[i] + shift;
            if (pos < mXAxis.mAxisMinimum - eps || pos > mXAxis.mAxisMaximum + eps) continue;
            drawLabel(c, mXAxis.getFormattedLabel(i), mTrans.pixelX(pos), y, anchor, 0f);
        }
    }

    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        Utils.drawXAxisValue(c, formattedLabel, x, y, mAxisLabelPaint, anchor, angleDegrees);
    }

    /** Height the labels need below (or above) the content. */
    public float requiredHeight() {
        if (!mXAxis.isEnabled()) return 0f;
        applyLabelPaint();
        return mAxisLabelPaint.getFontSpacing() + Utils.convertDpToPixel(4f);
    }
}
