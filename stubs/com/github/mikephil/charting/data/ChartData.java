// Stand-in for MPAndroidChart's ChartData: the data sets a chart shows, and their common bounds.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<S> {
    private final List<S> dataSets;

    protected ChartData(List<S> dataSets) {
        this.dataSets = dataSets != null ? new ArrayList<S>(dataSets) : new ArrayList<S>();
    }

    public List<S> getDataSets() { return dataSets; }
    public int getDataSetCount() { return dataSets.size(); }

    /** The entries of one data set. */
    protected abstract List<? extends Entry> entriesOf(S set);

    public List<Entry> getAllEntries() {
        List<Entry> all = new ArrayList<Entry>();
        for (S set : dataSets) all.addAll(entriesOf(set));
        return all;
    }

    public int getEntryCount() { return getAllEntries().size(); }
}
