// Stand-in for MPAndroidChart's LineChart: draws each data set as a polyline, with optional circles
// at the points and an optional fill below the line.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import java.util.List;

/**
 * Draws each set directly with fixed sizes, where the library reads these sizes from the data set.
 */
public class LineChart extends Chart<LineData> {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected String labelOf(int i) { return getData().getDataSets().get(i).getLabel(); }

    @Override
    protected int colorOf(int i) { return getData().getDataSets().get(i).getColor(); }

    @Override
    protected void drawData(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        for (ILineDataSet set : getData().getDataSets()) {
            List<Entry> values = set.getValues();
            if (values.isEmpty()) continue;
            Path line = new Path();
            for (int i = 0; i < values.size(); i++) {
                float px = toPixelX(values.get(i).getX());
                float py = toPixelY(values.get(i).getY());
                if (i == 0) line.moveTo(px, py); else line.lineTo(px, py);
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(line);
                fill.lineTo(toPixelX(values.get(values.size() - 1).getX()), content.bottom);
                fill.lineTo(toPixelX(values.get(0).getX()), content.bottom);
                fill.close();
                Drawable drawable = set.getFillDrawable();
                canvas.save();
                canvas.clipPath(fill);
                if (drawable != null) {
                    drawable.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
                    drawable.draw(canvas);
                } else {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(set.getColor());
                    // The fill takes the line colour at alpha 85, while the library has a separate
                    // fill colour.
                    paint.setAlpha(85);
                    canvas.drawPath(fill, paint);
                    paint.setAlpha(255);
                }
                canvas.restore();
            }
            paint.setStyle(Paint.Style.STROKE);
            // The stroke is 1 dp, while the library's default line width is 2.5 dp.
            paint.setStrokeWidth(density);
            paint.setColor(set.getColor());
            canvas.drawPath(line, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getCircleColor());
            // Circles are always drawn here, with a 2 dp radius; the library draws them only when
            // enabled, with an 8 dp default radius.
            for (Entry e : values) canvas.drawCircle(toPixelX(e.getX()), toPixelY(e.getY()), 2f * density, paint);
            if (set.isDrawValuesEnabled()) {
                textPaint.setColor(set.getColor());
                textPaint.setTextAlign(Paint.Align.CENTER);
                for (Entry e : values) {
                    canvas.drawText(String.valueOf(e.getY()), toPixelX(e.getX()), toPixelY(e.getY()) - 4f * density, textPaint);
                }
            }
        }
    }
}
