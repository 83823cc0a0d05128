// Stand-in for MPAndroidChart's BarDataSet (the library is not served here): bar entries plus the
// colour and alpha a highlighted bar is drawn with.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> {
    private int mHighLightColor = Color.BLACK;
    private int mHighLightAlpha = 120;

    public BarDataSet(List<BarEntry> yVals, String label) { super(yVals, label); }

    public int getHighLightColor() { return mHighLightColor; }
    public void setHighLightColor(int color) { mHighLightColor = color; }
    public int getHighLightAlpha() { return mHighLightAlpha; }
    public void setHighLightAlpha(int alpha) { mHighLightAlpha = alpha; }
}
