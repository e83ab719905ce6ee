// Stand-in for MPAndroidChart's chart views: holds the data, axes, legend and description, and draws
// the data sets as plain shapes (subclasses draw lines or bars) inside axes scaled to the data.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import java.util.List;

/**
 * Unlike the library's Chart, which is a ViewGroup drawn through renderers with touch handling and
 * highlighting, this is a plain View that draws everything itself and recomputes the data bounds
 * on every onDraw.
 */
public abstract class Chart<D extends ChartData<?>> extends View {
    private static final int LABEL_COUNT = 5;

    private D data;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private String noDataText = "No chart data available.";
    private int noDataTextColor = Color.rgb(247, 189, 51);
    private boolean scaleEnabled = true;
    /** 0..1: the share of each y value shown, raised by animateY. */
    protected float phaseY = 1f;

    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Bounds of the data shown: minX, maxX, minY, maxY. */
    protected float minX, maxX, minY, maxY;
    protected final RectF content = new RectF();

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextSize(10f * getResources().getDisplayMetrics().density);
    }

    public D getData() { return data; }

    public void setData(D data) {
        this.data = data;
        invalidate();
    }

    public void clear() {
        data = null;
        invalidate();
    }

    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public Legend getLegend() { return legend; }
    public Description getDescription() { return description; }

    public void setNoDataText(String text) { noDataText = text; }
    public void setNoDataTextColor(int color) { noDataTextColor = color; }
    /**
     * Only stored here, so nothing zooms: the library's setScaleEnabled switches pinch-zoom on or
     * off for both axes.
     */
    public void setScaleEnabled(boolean enabled) { scaleEnabled = enabled; }
    public boolean isScaleEnabled() { return scaleEnabled; }

    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseY = (Float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /** True when the chart starts its y axis at zero (bars do). */
    protected boolean startsAtZero() { return false; }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        List<Entry> entries = data == null ? null : data.getAllEntries();
        if (entries == null || entries.isEmpty()) {
            textPaint.setColor(noDataTextColor);
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        // The bounds are the exact data extremes, while the library's YAxis by default adds 10% of
        // the range above and below the data.
        minX = Float.MAX_VALUE; maxX = -Float.MAX_VALUE; minY = Float.MAX_VALUE; maxY = -Float.MAX_VALUE;
        for (Entry e : entries) {
            minX = Math.min(minX, e.getX()); maxX = Math.max(maxX, e.getX());
            minY = Math.min(minY, e.getY()); maxY = Math.max(maxY, e.getY());
        }
        if (startsAtZero()) { minY = Math.min(minY, 0f); maxY = Math.max(maxY, 0f); }
        if (maxX == minX) { minX -= 0.5f; maxX += 0.5f; }
        if (maxY == minY) { minY -= 1f; maxY += 1f; }

        float pad = textPaint.getTextSize();
        float legendHeight = legend.isEnabled() ? pad * 1.6f : 0f;
        content.set(getPaddingLeft() + (axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled() ? pad * 3f : pad),
                getPaddingTop() + pad,
                getWidth() - getPaddingRight() - (axisRight.isEnabled() && axisRight.isDrawLabelsEnabled() ? pad * 3f : pad),
                getHeight() - getPaddingBottom() - pad * 1.6f - legendHeight);
        drawAxes(canvas);
        drawData(canvas);
        if (legend.isEnabled()) drawLegend(canvas, content.bottom + pad * 1.6f + legendHeight * 0.8f);
        if (description.isEnabled() && description.getText().length() > 0) {
            textPaint.setColor(description.getTextColor());
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), content.right, content.bottom - pad / 2f, textPaint);
        }
    }

    protected float toPixelX(float x) {
        return content.left + (x - minX) / (maxX - minX) * content.width();
    }

    protected float toPixelY(float y) {
        return content.bottom - (y * phaseY - minY) / (maxY - minY) * content.height();
    }

    private void drawAxes(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1f);
        drawYAxis(canvas, axisLeft, content.left, Paint.Align.RIGHT, content.left - 4f);
        drawYAxis(canvas, axisRight, content.right, Paint.Align.LEFT, content.right + 4f);
        if (!xAxis.isEnabled()) return;
        float axisY = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? content.bottom : content.top;
        float labelY = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM
                ? content.bottom + textPaint.getTextSize() * 1.2f : content.top - 4f;
        paint.setColor(xAxis.getGridColor());
        if (xAxis.isDrawAxisLineEnabled()) canvas.drawLine(content.left, axisY, content.right, axisY, paint);
        float step = labelStep(minX, maxX, xAxis.getGranularity());
        textPaint.setColor(xAxis.getTextColor());
        textPaint.setTypeface(xAxis.getTypeface());
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (float x = (float) Math.ceil(minX / step) * step; x <= maxX; x += step) {
            float px = toPixelX(x);
            if (xAxis.isDrawGridLinesEnabled()) canvas.drawLine(px, content.top, px, content.bottom, paint);
            if (xAxis.isDrawLabelsEnabled()) canvas.drawText(xAxis.getFormattedLabel(x), px, labelY, textPaint);
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float axisX, Paint.Align align, float labelX) {
        if (!axis.isEnabled()) return;
        paint.setColor(axis.getGridColor());
        if (axis.isDrawAxisLineEnabled()) canvas.drawLine(axisX, content.top, axisX, content.bottom, paint);
        if (axis.isDrawZeroLineEnabled() && minY <= 0f && maxY >= 0f) {
            float zero = content.bottom - (0f - minY) / (maxY - minY) * content.height();
            canvas.drawLine(content.left, zero, content.right, zero, paint);
        }
        float step = labelStep(minY, maxY, axis.getGranularity());
        textPaint.setColor(axis.getTextColor());
        textPaint.setTypeface(axis.getTypeface());
        textPaint.setTextAlign(align);
        float top = (float) Math.floor(maxY / step) * step;
        for (float y = (float) Math.ceil(minY / step) * step; y <= maxY; y += step) {
            float py = content.bottom - (y - minY) / (maxY - minY) * content.height();
            if (axis.isDrawGridLinesEnabled()) canvas.drawLine(content.left, py, content.right, py, paint);
            boolean isTop = Math.abs(y - top) < step / 2f;
            if (axis.isDrawLabelsEnabled() && (!isTop || axis.isDrawTopYLabelEntryEnabled())) {
                canvas.drawText(axis.getFormattedLabel(y), labelX, py + textPaint.getTextSize() / 3f, textPaint);
            }
        }
    }

    /** A label spacing giving about LABEL_COUNT labels, never below the granularity. */
    private static float labelStep(float min, float max, float granularity) {
        // Aims at five labels, whereas the library's axes default to a label count of six.
        float raw = (max - min) / LABEL_COUNT;
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        float step = (float) (Math.ceil(raw / magnitude) * magnitude);
        return Math.max(step, granularity > 0f ? granularity : Float.MIN_NORMAL);
    }

    private void drawLegend(Canvas canvas, float baseline) {
        float x = content.left;
        float box = textPaint.getTextSize() * 0.8f;
        textPaint.setColor(legend.getTextColor());
        textPaint.setTypeface(legend.getTypeface());
        textPaint.setTextAlign(Paint.Align.LEFT);
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < data.getDataSetCount(); i++) {
            String label = labelOf(i);
            if (label == null || label.isEmpty()) continue;
            paint.setColor(colorOf(i));
            canvas.drawRect(x, baseline - box, x + box, baseline, paint);
            x += box * 1.5f;
            canvas.drawText(label, x, baseline, textPaint);
            x += textPaint.measureText(label) + box * 2f;
        }
    }

    /** The label of data set i, for the legend. */
    protected abstract String labelOf(int i);

    /** The colour of data set i, for the legend. */
    protected abstract int colorOf(int i);

    /** Draws the data sets inside the content rect. */
    protected abstract void drawData(Canvas canvas);
}
