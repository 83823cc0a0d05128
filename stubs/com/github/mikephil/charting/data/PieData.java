// Stand-in for MPAndroidChart's PieData (the library is not served here): the one slice data set of
// a pie; a highlight's x is the slice index.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.highlight.Highlight;

public class PieData extends ChartData<PieDataSet> {
    public PieData(PieDataSet dataSet) { super(dataSet); }

    public PieDataSet getDataSet() { return mDataSets.get(0); }

    @Override
    public Entry getEntryForHighlight(Highlight h) {
        int index = (int) h.getX();
        PieDataSet set = getDataSet();
        return index >= 0 && index < set.getEntryCount() ? set.getEntryForIndex(index) : null;
    }
}
