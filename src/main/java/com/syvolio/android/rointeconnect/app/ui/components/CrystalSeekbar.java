/*
 * A custom View that draws a rounded track, a highlighted part from its left end to the thumb, and
 * a circle or drawable thumb, and maps touches along the track to a value. All value state lives
 * in selectedValue, which every setter and touch path sends through clamp, so it stays within min
 * and max and on a step. Callers set range, steps and start value, then call apply or
 * applyWithoutListener to show the start. getSelectedValue boxes the float as Integer or Float on
 * each report, according to dataType.
 */
package com.syvolio.android.rointeconnect.app.ui.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.ColorInt;

/**
 * Single-thumb seek bar between a minimum and a maximum, optionally snapped to steps. The change
 * listener hears every move (its flag is true only for the value left when the user lets go), the
 * final-value listener hears the value left on release.
 */
public class CrystalSeekbar extends View {

    private static final float DEFAULT_MIN = 0f;
    private static final float DEFAULT_MAX = 100f;
    /**
     * clamp treats any non-positive steps value, this one included, as no snapping.
     */
    private static final float NO_STEP = -1f;
    /**
     * Sizes in dp, turned into pixels by the display density in the constructor: with density 2
     * the bar is 8 px tall and the thumb 48 px across.
     */
    private static final int BAR_HEIGHT_DP = 4;
    private static final int THUMB_DIAMETER_DP = 24;
    /** Data type under which values are reported as whole numbers (Integer). */
    private static final int DATA_TYPE_INTEGER = 2;

    private float minValue = DEFAULT_MIN;
    private float maxValue = DEFAULT_MAX;
    /**
     * Kept apart from selectedValue until apply or applyWithoutListener copies it in, clamped.
     */
    private float minStartValue = DEFAULT_MIN;
    private float steps = NO_STEP;
    private float selectedValue = DEFAULT_MIN;
    /**
     * -1, like any value other than 2, reports Float values.
     */
    private int dataType = -1;

    private int barColor = Color.LTGRAY;
    private int barHighlightColor = Color.DKGRAY;
    private int thumbColor = Color.DKGRAY;
    private int thumbHighlightColor = Color.BLACK;
    private Drawable thumbDrawable;
    private Drawable thumbHighlightDrawable;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float barHeight;
    private float thumbDiameter;
    /**
     * True from ACTION_DOWN until release or cancel; it picks the highlight drawable or color and
     * gates move handling.
     */
    private boolean pressed = false;

    private OnSeekbarChangeListener onSeekbarChangeListener;
    private OnSeekbarFinalValueListener onSeekbarFinalValueListener;

    public CrystalSeekbar(Context context) {
        this(context, null);
    }

    public CrystalSeekbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CrystalSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        barHeight = BAR_HEIGHT_DP * density;
        thumbDiameter = THUMB_DIAMETER_DP * density;
    }

    public float getMinValue() {
        return minValue;
    }

    /**
     * Changing the range re-clamps the current value but tells no listener.
     */
    public void setMinValue(float minValue) {
        this.minValue = minValue;
        selectedValue = clamp(selectedValue);
        invalidate();
    }

    public void setMinValue(int minValue) {
        setMinValue((float) minValue);
    }

    public float getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        selectedValue = clamp(selectedValue);
        invalidate();
    }

    public void setMaxValue(int maxValue) {
        setMaxValue((float) maxValue);
    }

    /** The value shown once apply() or applyWithoutListener() runs. */
    public CrystalSeekbar setMinStartValue(float minStartValue) {
        this.minStartValue = minStartValue;
        return this;
    }

    public CrystalSeekbar setMinStartValue(int minStartValue) {
        return setMinStartValue((float) minStartValue);
    }

    /**
     * steps is an interval in value units, not a count: min 0, max 10 and steps 2.5 allow 0, 2.5,
     * 5, 7.5 and 10.
     */
    public void setSteps(float steps) {
        this.steps = steps;
        selectedValue = clamp(selectedValue);
        invalidate();
    }

    public void setSteps(int steps) {
        setSteps((float) steps);
    }

    /** With {@code 2} the listeners get Integer values; otherwise Float values. */
    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setThumbColor(@ColorInt int thumbColor) {
        this.thumbColor = thumbColor;
        invalidate();
    }

    public void setThumbHighlightColor(@ColorInt int thumbHighlightColor) {
        this.thumbHighlightColor = thumbHighlightColor;
        invalidate();
    }

    public void setBarHighlightColor(@ColorInt int barHighlightColor) {
        this.barHighlightColor = barHighlightColor;
        invalidate();
    }

    public void setThumbDrawable(Drawable thumbDrawable) {
        this.thumbDrawable = thumbDrawable;
        requestLayout();
        invalidate();
    }

    public void setThumbHighlightDrawable(Drawable thumbHighlightDrawable) {
        this.thumbHighlightDrawable = thumbHighlightDrawable;
        requestLayout();
        invalidate();
    }

    public void setOnSeekbarChangeListener(OnSeekbarChangeListener onSeekbarChangeListener) {
        this.onSeekbarChangeListener = onSeekbarChangeListener;
    }

    public void setOnSeekbarFinalValueListener(OnSeekbarFinalValueListener onSeekbarFinalValueListener) {
        this.onSeekbarFinalValueListener = onSeekbarFinalValueListener;
    }

    /** Shows the start value and tells the change listener (not as a final value). */
    public void apply() {
        applyWithoutListener();
        if (onSeekbarChangeListener != null) {
            onSeekbarChangeListener.valueChanged(getSelectedValue(), false);
        }
    }

    /** Shows the start value without telling any listener. */
    public void applyWithoutListener() {
        // The start value is clamped against the range and steps set at this moment, so set those
        // before calling apply.
        selectedValue = clamp(minStartValue);
        invalidate();
    }

    /**
     * With dataType 2, Math.round of a float gives an int that boxes to Integer, so 4.5 becomes 5
     * and -4.5 becomes -4; otherwise the float boxes to Float.
     */
    public Number getSelectedValue() {
        if (dataType == DATA_TYPE_INTEGER) {
            return Math.round(selectedValue);
        }
        return selectedValue;
    }

    /**
     * Limits the value to the range, then snaps it to the nearest step counted from minValue. When
     * the range isn't a whole number of steps, the top snap can pass maxValue and is pulled back
     * one step: min 0, max 10, steps 4 and value 10 give round(2.5) = 3, so 12, then 8.
     */
    private float clamp(float value) {
        float result = Math.max(minValue, Math.min(maxValue, value));
        if (steps > 0) {
            result = minValue + Math.round((result - minValue) / steps) * steps;
            if (result > maxValue) {
                result -= steps;
            }
        }
        return result;
    }

    /**
     * The thumb size follows the drawable in use, the highlight one while pressed, and falls back
     * to thumbDiameter when there is no drawable or it reports no intrinsic size.
     */
    private float thumbWidth() {
        Drawable drawable = pressed && thumbHighlightDrawable != null ? thumbHighlightDrawable : thumbDrawable;
        return drawable != null && drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : thumbDiameter;
    }

    private float thumbHeight() {
        Drawable drawable = pressed && thumbHighlightDrawable != null ? thumbHighlightDrawable : thumbDrawable;
        return drawable != null && drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : thumbDiameter;
    }

    /**
     * The track is inset by half a thumb at each end, so the thumb stays inside the padding at min
     * and at max.
     */
    private float barLeft() {
        return getPaddingLeft() + thumbWidth() / 2f;
    }

    private float barRight() {
        return getWidth() - getPaddingRight() - thumbWidth() / 2f;
    }

    /**
     * A linear map: with barLeft 20, barRight 220 and range 0 to 100, value 25 sits at x = 20 +
     * 0.25 × 200 = 70. A zero range puts the thumb at the left end.
     */
    private float valueToX(float value) {
        float range = maxValue - minValue;
        float fraction = range == 0f ? 0f : (value - minValue) / range;
        return barLeft() + fraction * (barRight() - barLeft());
    }

    /**
     * The inverse of valueToX, then clamp, so touches beyond the track ends give min or max. A
     * width of 0 or less, as before layout, yields minValue.
     */
    private float xToValue(float x) {
        float width = barRight() - barLeft();
        float fraction = width <= 0f ? 0f : (x - barLeft()) / width;
        return clamp(minValue + fraction * (maxValue - minValue));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is taken as offered in any mode. The height is the taller of thumb and bar
        // plus vertical padding, which resolveSize caps or replaces according to the parent's
        // spec.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int desiredHeight = (int) Math.ceil(Math.max(thumbHeight(), barHeight)) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Middle of the area inside the vertical padding; track, highlight and thumb are all
        // centred on it.
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float thumbX = valueToX(selectedValue);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(barColor);
        rect.set(barLeft(), centerY - barHeight / 2f, barRight(), centerY + barHeight / 2f);
        canvas.drawRoundRect(rect, barHeight / 2f, barHeight / 2f, paint);

        // Drawn over the full track from its left end to the thumb, so the highlight covers the
        // selected part.
        paint.setColor(barHighlightColor);
        rect.set(barLeft(), centerY - barHeight / 2f, thumbX, centerY + barHeight / 2f);
        canvas.drawRoundRect(rect, barHeight / 2f, barHeight / 2f, paint);

        Drawable drawable = pressed && thumbHighlightDrawable != null ? thumbHighlightDrawable : thumbDrawable;
        if (drawable != null) {
            // Half sizes are truncated to ints, so a drawable 25 px wide gets bounds 24 px wide.
            int halfWidth = (int) (thumbWidth() / 2f);
            int halfHeight = (int) (thumbHeight() / 2f);
            drawable.setBounds((int) thumbX - halfWidth, (int) centerY - halfHeight, (int) thumbX + halfWidth, (int) centerY + halfHeight);
            drawable.draw(canvas);
        } else {
            // Without a drawable the circle keeps thumbDiameter whether pressed or not; only its
            // color changes.
            paint.setColor(pressed ? thumbHighlightColor : thumbColor);
            canvas.drawCircle(thumbX, centerY, thumbDiameter / 2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled view consumes no touches, so they pass on to the parent.
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressed = true;
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over the drag once it starts; this is
                    // undone on release or cancel.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                trackTouch(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moves that follow no down on this view are ignored.
                if (pressed) {
                    trackTouch(event.getX());
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pressed) {
                    pressed = false;
                    // The release position sets the final value. It is reported even when equal to
                    // the last dragged value, first to the change listener with true, then to the
                    // final-value listener.
                    selectedValue = xToValue(event.getX());
                    invalidate();
                    if (onSeekbarChangeListener != null) {
                        onSeekbarChangeListener.valueChanged(getSelectedValue(), true);
                    }
                    if (onSeekbarFinalValueListener != null) {
                        onSeekbarFinalValueListener.finalValue(getSelectedValue());
                    }
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                    // performClick runs only on a real lift, so click listeners and accessibility
                    // click handling don't fire on cancel.
                    if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                        performClick();
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void trackTouch(float x) {
        float value = xToValue(x);
        // With steps set, moves within one step snap to the same value and send nothing; without
        // steps, nearly every pixel of movement is reported.
        boolean changed = value != selectedValue;
        selectedValue = value;
        invalidate();
        if (changed && onSeekbarChangeListener != null) {
            onSeekbarChangeListener.valueChanged(getSelectedValue(), false);
        }
    }

    public interface OnSeekbarChangeListener {
        void valueChanged(Number value, boolean finalValue);
    }

    public interface OnSeekbarFinalValueListener {
        void finalValue(Number value);
    }
}
