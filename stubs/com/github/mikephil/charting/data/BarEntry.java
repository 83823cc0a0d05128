// Stand-in for MPAndroidChart's BarEntry (the library is not served here): one bar, either a single
// value or a stack of values whose sum is the bar's height.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    private float[] mYVals;

    public BarEntry(float x, float y) { super(x, y); }

    public BarEntry(float x, float[] vals) {
        super(x, sum(vals));
        mYVals = vals;
    }

    private static float sum(float[] vals) {
        float s = 0f;
        for (float v : vals) s += v;
        return s;
    }

    public float[] getYVals() { return mYVals; }
    public boolean isStacked() { return mYVals != null; }
}
