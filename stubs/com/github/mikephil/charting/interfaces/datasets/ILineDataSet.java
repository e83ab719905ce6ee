// Stand-in for MPAndroidChart's ILineDataSet: what a line chart reads from a data set.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.drawable.Drawable;
import com.github.mikephil.charting.data.Entry;
import java.util.List;

public interface ILineDataSet {
    List<Entry> getValues();
    String getLabel();
    int getColor();
    int getCircleColor();
    boolean isDrawFilledEnabled();
    Drawable getFillDrawable();
    boolean isDrawValuesEnabled();
}
