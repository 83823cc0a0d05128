// Stand-in for MPAndroidChart's AxisBase (the library is not served here): the axis range (from the
// data unless set), where its labels fall, their formatter and the axis' limit lines.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class AxisBase extends ComponentBase {
    protected ValueFormatter mAxisValueFormatter;
    protected float mGranularity = 1f;
    protected boolean mGranularityEnabled;
    protected int mLabelCount = 6;
    protected boolean mForceLabels;
    protected boolean mCenterAxisLabels;
    protected boolean mCustomAxisMin, mCustomAxisMax;
    public float mAxisMinimum, mAxisMaximum;
    /** Label values and the step between them, worked out by calculate. */
    public float[] mEntries = new float[0];
    public float mInterval = 1f;
    protected final List<LimitLine> mLimitLines = new ArrayList<>();

    public float getGranularity() { return mGranularity; }

    public void setGranularity(float granularity) {
        mGranularity = granularity;
        mGranularityEnabled = granularity > 0f;
    }

    public int getLabelCount() { return mLabelCount; }

    public void setLabelCount(int count) { setLabelCount(count, false); }

    public void setLabelCount(int count, boolean force) {
        mLabelCount = Math.max(2, count);
        mForceLabels = force;
    }

    public boolean isCenterAxisLabelsEnabled() { return mCenterAxisLabels; }
    public void setCenterAxisLabels(boolean enabled) { mCenterAxisLabels = enabled; }

    public float getAxisMinimum() { return mAxisMinimum; }

    public void setAxisMinimum(float min) {
        mCustomAxisMin = true;
        mAxisMinimum = min;
    }

    public float getAxisMaximum() { return mAxisMaximum; }

    public void setAxisMaximum(float max) {
        mCustomAxisMax = true;
        mAxisMaximum = max;
    }

    public ValueFormatter getValueFormatter() {
        if (mAxisValueFormatter == null) mAxisValueFormatter = new ValueFormatter() {};
        return mAxisValueFormatter;
    }

    public void setValueFormatter(ValueFormatter formatter) { mAxisValueFormatter = formatter; }

    public void addLimitLine(LimitLine line) { mLimitLines.add(line); }
    public List<LimitLine> getLimitLines() { return mLimitLines; }

    public String getFormattedLabel(int index) {
        return getValueFormatter().getAxisLabel(mEntries[index], this);
    }

    /** Takes the data's range where no bound was set, then places the labels. */
    public void calculate(float dataMin, float dataMax) {
        if (!mCustomAxisMin) mAxisMinimum = dataMin;
        if (!mCustomAxisMax) mAxisMaximum = dataMax;
        if (mAxisMaximum <= mAxisMinimum) {
            if (mCustomAxisMax) mAxisMinimum = mAxisMaximum - 1f; else mAxisMaximum = mAxisMinimum + 1f;
        }
        float range = mAxisMaximum - mAxisMinimum;
        if (mForceLabels) {
            // Forced: exactly mLabelCount labels spread evenly from minimum to maximum.
            mInterval = range / (mLabelCount - 1);
            mEntries = new float[mLabelCount];
            for (int i = 0; i < mLabelCount; i++) mEntries[i] = mAxisMinimum + i * mInterval;
            return;
        }
        // Otherwise a round step near range / labelCount, no finer than the granularity.
        float step = range / mLabelCount;
        float magnitude = (float) Math.pow(10, Math.floor(Math.log10(step)));
        float norm = step / magnitude;
        step = (norm <= 1f ? 1f : norm <= 2f ? 2f : norm <= 5f ? 5f : 10f) * magnitude;
        if (mGranularityEnabled && step < mGranularity) step = mGranularity;
        mInterval = step;
        float first = (float) Math.ceil(mAxisMinimum / step) * step;
        int n = Math.max(0, (int) Math.floor((mAxisMaximum - first) / step + 1e-4) + 1);
        mEntries = new float[n];
        for (int i = 0; i < n; i++) mEntries[i] = first + i * step;
    }
}
