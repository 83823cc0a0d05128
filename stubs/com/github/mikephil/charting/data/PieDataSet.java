// Stand-in for MPAndroidChart's PieDataSet (the library is not served here): slices plus the gap
// between them and how far a selected slice grows (both set in dp).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {
    private float mSliceSpace;
    private float mSelectionShift = Utils.convertDpToPixel(12f);

    public PieDataSet(List<PieEntry> yVals, String label) { super(yVals, label); }

    public float getSliceSpace() { return mSliceSpace; }
    public void setSliceSpace(float space) { mSliceSpace = Utils.convertDpToPixel(space); }
    public float getSelectionShift() { return mSelectionShift; }
    public void setSelectionShift(float shift) { mSelectionShift = Utils.convertDpToPixel(shift); }
}
