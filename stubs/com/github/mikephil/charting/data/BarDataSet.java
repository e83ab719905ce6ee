// Stand-in for MPAndroidChart's BarDataSet: the bars of one series.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> {
    public BarDataSet(List<BarEntry> values, String label) {
        super(values, label);
    }

    /** The number of bar values: each entry is one bar (no entry here holds a stack). */
    public int getEntryCountStacks() {
        return getEntryCount();
    }
}
