// Stand-in for MPAndroidChart's YAxis: a vertical axis (left or right of the chart).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    private boolean drawTopYLabelEntry = true;
    private boolean drawZeroLine = false;

    public void setDrawTopYLabelEntry(boolean enabled) { drawTopYLabelEntry = enabled; }
    public boolean isDrawTopYLabelEntryEnabled() { return drawTopYLabelEntry; }
    public void setDrawZeroLine(boolean enabled) { drawZeroLine = enabled; }
    public boolean isDrawZeroLineEnabled() { return drawZeroLine; }
}
