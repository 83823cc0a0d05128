// Stand-in for MPAndroidChart's LimitLine (the library is not served here): a horizontal reference
// line at a value, drawn across the chart by the y-axis renderer.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.utils.Utils;

public class LimitLine extends ComponentBase {
    private final float mLimit;
    private int mLineColor = Color.rgb(237, 91, 91);
    private float mLineWidth = Utils.convertDpToPixel(2f);

    public LimitLine(float limit) { mLimit = limit; }

    public float getLimit() { return mLimit; }
    public int getLineColor() { return mLineColor; }
    public void setLineColor(int color) { mLineColor = color; }
    public float getLineWidth() { return mLineWidth; }
    public void setLineWidth(float width) { mLineWidth = Utils.convertDpToPixel(width); }
}
