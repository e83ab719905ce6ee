// Stand-in for MPAndroidChart's BarChart: draws each entry as a bar from zero to its y value.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

public class BarChart extends Chart<BarData> {
    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean startsAtZero() { return true; }

    @Override
    protected String labelOf(int i) { return getData().getDataSets().get(i).getLabel(); }

    @Override
    protected int colorOf(int i) { return getData().getDataSets().get(i).getColor(); }

    @Override
    protected void drawData(Canvas canvas) {
        int sets = getData().getDataSetCount();
        // x spans maxX - minX + 1 slots (one per whole x unit); sets share a slot side by side
        float slot = content.width() / (maxX - minX + 1f);
        float barWidth = slot * 0.8f / sets;
        float zero = toPixelY(0f);
        paint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int s = 0; s < sets; s++) {
            BarDataSet set = getData().getDataSets().get(s);
            paint.setColor(set.getColor());
            textPaint.setColor(set.getColor());
            for (BarEntry e : set.getValues()) {
                float center = toPixelX(e.getX());
                float left = center - slot * 0.4f + barWidth * s;
                float top = toPixelY(e.getY());
                canvas.drawRect(left, Math.min(top, zero), left + barWidth, Math.max(top, zero), paint);
                if (set.isDrawValuesEnabled()) canvas.drawText(String.valueOf(e.getY()), left + barWidth / 2f, top - 4f, textPaint);
            }
        }
    }

    /** Bars sit in the middle of their slot, so the outer ones stay inside the chart. */
    @Override
    protected float toPixelX(float x) {
        float slot = content.width() / (maxX - minX + 1f);
        return content.left + slot * (x - minX + 0.5f);
    }
}
