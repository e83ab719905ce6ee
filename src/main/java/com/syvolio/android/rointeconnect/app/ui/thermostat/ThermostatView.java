/*
 * Draws a circular thermostat dial. A pointer ball sits on an arc and maps to a temperature in
 * half-degree steps between a configurable minimum and maximum. A touch is turned into an angle
 * around the view center, the angle into a temperature, and the temperature is shown in the center
 * text and emitted on tempListener with a flag saying whether the user caused it. Programmatic
 * temperatures go the other way, from temperature to an animated pointer angle, and then back
 * through the same angle-to-temperature step, so the stored value is snapped to the dial. The
 * power flag gates the minus and plus buttons, dragging and most setters, while the mode buttons
 * emit on modeListener.
 */
package com.syvolio.android.rointeconnect.app.ui.thermostat;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.util.AttributeSet;
import android.util.Pair;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.syvolio.android.rointeconnect.R;
import com.syvolio.android.rointeconnect.app.util.RenrarexUtilKt;
import com.syvolio.android.rointeconnect.domain.model.ModeModel;
import com.syvolio.android.rointeconnect.domain.model.TypeModel;

import io.reactivex.subjects.PublishSubject;

import java.text.NumberFormat;

import timber.log.Timber;

/**
 * Measured as a square. Its children are a background wheel image, minus and plus buttons placed
 * on the circle in onSizeChanged, and an inflated layout holding the center texts, indicator icons
 * and mode buttons.
 */
public class ThermostatView extends RelativeLayout {

    protected int width;
    private int center;
    private int xCenter, yCenter;
    /**
     * Holds the last temperature shown or published. Every path that sets it from the dial goes
     * through calculateTempFromAngle, which rounds to 0.5.
     */
    private float temp;
    /**
     * Emits (temperature, fromUser) pairs. Besides real temperatures, setNeutralState sends 0
     * (TEMP_NEUTRAL_STATE) and setPower(false) sends -1, both with fromUser false.
     */
    private PublishSubject<Pair<Float, Boolean>> tempListener = PublishSubject.create();
    private PublishSubject<ModeModel> modeListener = PublishSubject.create();
    private ImageView minus, plus;
    private Boolean power = true;
    /**
     * Set to true on ACTION_DOWN and false on ACTION_UP; ACTION_CANCEL leaves it as it was.
     */
    public Boolean busyView = false;
    private LinearLayout llContentAuto;
    private TextView tvTemp, tvBottomText;
    private Button buttonAuto, buttonManual;
    private ImageView ivHiloPilotEnabled, ivPresenceMode, ivUEnabled;
    /**
     * Stays null until setColorComponent is called; while it is null, setModeButtonsState leaves
     * the button text colors unchanged.
     */
    private Integer componentColor = null;
    /**
     * Stays null until setMode is called, so the first click on either mode button emits.
     */
    private ModeModel mode = null;

    public static final Float TEMP_NEUTRAL_STATE = (float) 0;
    /**
     * Degrees of arc from minTemp to maxTemp. The arc starts at drawing angle 135 and so ends at
     * 407, which draws the same as 47.
     */
    private static final Float MAX_ANGLE = 272F;
    /**
     * mapAngleToJavaAngle turns these into 135 and 45, the bounds of the gap at the bottom of the
     * dial where touches are ignored.
     */
    private static final Float START_ANGLE = 225F;
    private static final Float END_ANGLE = 315F;
    private Float minTemp = 7F;
    private Float maxTemp = 30F;

    /**
     * Current pointer position as a drawing angle in degrees, measured clockwise from the positive
     * x axis because screen y grows downward; 280 lies slightly right of straight up.
     */
    private int plusAngle = 280;
    /**
     * Set in onSizeChanged; it is 0 until the first size change.
     */
    private int radius = 0;
    private Paint circlePaint;

    public ThermostatView(Context context) {
        super(context);
        init();
    }

    public ThermostatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    protected void init() {
        circlePaint = new Paint();
        circlePaint.setColor(Color.WHITE);
        circlePaint.setAntiAlias(true);

        Paint greenBallPaint = new Paint();
        greenBallPaint.setColor(Color.GREEN);
        greenBallPaint.setAntiAlias(true);

        Paint tempPaint = new Paint();
        tempPaint.setColor(ContextCompat.getColor(getContext(), R.color.color0_opa65));
        tempPaint.setStrokeWidth(5);
        tempPaint.setAlpha(150);

        // Added first so every later child is drawn over the wheel image.
        ImageView background = new ImageView(getContext());
        this.addView(background);
        background.getLayoutParams().width = LayoutParams.MATCH_PARENT;
        background.getLayoutParams().height = LayoutParams.MATCH_PARENT;
        background.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.rueda_termostato));

        minus = new ImageView(getContext());
        minus.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        minus.setImageResource(R.drawable.selector_btn_minus);
        // Steps down half a degree unless that would pass minTemp or power is off. setTemp with
        // fromUser true moves the pointer at once instead of animating, and publishes with
        // fromUser true; from 21, one click gives 20.5.
        minus.setOnClickListener(v -> {
            if (temp - 0.5 >= minTemp && power) {
                setTemp(temp - .5F, true, false);
            }
        });
        this.addView(minus);


        plus = new ImageView(getContext());
        plus.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        plus.setImageResource(R.drawable.selector_btn_plus);
        plus.setOnClickListener(v -> {
            if (temp + 0.5 <= maxTemp && power) {
                setTemp(temp + .5F, true, false);
            }
        });

        this.addView(plus);

        // Inflated after the buttons, so the center texts and mode buttons come later in drawing
        // order.
        LayoutInflater.from(getContext()).inflate(R.layout.view_thermostat, this, true);
        tvTemp = findViewById(R.id.tvTemp);
        llContentAuto = findViewById(R.id.llContentAuto);
        tvBottomText = findViewById(R.id.tvBottomText);
        ivHiloPilotEnabled = findViewById(R.id.ivHiloPilotEnabled);
        ivPresenceMode = findViewById(R.id.ivPresenceMode);
        ivUEnabled = findViewById(R.id.ivUEnabled);
        buttonAuto = findViewById(R.id.btn_auto);
        buttonManual = findViewById(R.id.btn_manual);

        // Clicking the mode that is already active does nothing; otherwise setMode updates the
        // button selection and publishes.
        buttonAuto.setOnClickListener(view -> {
            if (mode != ModeModel.AUTO) {
                setMode(ModeModel.AUTO, true);
            }
        });

        buttonManual.setOnClickListener(view -> {
            if (mode != ModeModel.MANUAL) {
                setMode(ModeModel.MANUAL, true);
            }
        });
    }

    //State
    public void setMinAndMaxTemp(Double minTemp, Double maxTemp) {
        // Only stores the bounds; the pointer and the shown temperature keep their values until
        // the next setTemp or touch.
        this.minTemp = minTemp.floatValue();
        this.maxTemp = maxTemp.floatValue();
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        // center serves as both the x and y coordinate when placing the buttons and the ball,
        // which relies on onMeasure keeping the view square.
        center = w / 2;
        xCenter = h / 2;
        yCenter = w / 2;
        // Example: a width of 1005 gives 1005 / 10 = 100 by integer division, then a radius of
        // 400.
        radius = calculateRadius();

        Integer widthButtons = getContext().getResources().getDimensionPixelSize(R.dimen.thermostat_minus_plus_size);
        Integer paddingButtons = getContext().getResources().getDimensionPixelSize(R.dimen.thermostat_minus_plus_padding);
        minus.getLayoutParams().width = widthButtons;
        minus.getLayoutParams().height = widthButtons;
        // The minus button sits at 112 degrees, below and left of center because screen y points
        // down, vertically centered on that point of the circle.
        minus.setY(center + ((float) Math.sin(Math.toRadians(112)) * radius) - (widthButtons / 2));
        minus.setX(center + ((float) Math.cos(Math.toRadians(112)) * radius));
        minus.setPadding(paddingButtons, paddingButtons, paddingButtons, paddingButtons);
        minus.invalidate();

        plus.getLayoutParams().width = widthButtons;
        plus.getLayoutParams().height = widthButtons;
        plus.setY(center + ((float) Math.sin(Math.toRadians(68)) * radius) - (widthButtons / 2));
        // The plus button mirrors minus at 68 degrees and is shifted left by its own width, so its
        // right edge sits on the circle point.
        plus.setX(center + ((float) Math.cos(Math.toRadians(68)) * radius) - widthButtons);
        plus.setPadding(paddingButtons, paddingButtons, paddingButtons, paddingButtons);
        plus.invalidate();
    }

    protected int calculateRadius() {
        return (int) (width / 10 * 4);
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // cx and cy use the radius field; the local radius declared below is the ball's own size
        // and shadows the field only from that line on.
        Float cx = center + (float) Math.cos(Math.toRadians(plusAngle)) * radius;
        Float cy = center + (float) Math.sin(Math.toRadians(plusAngle)) * radius;
        float radius = getContext().getResources().getDimensionPixelSize(R.dimen.thermostat_ball);
        canvas.drawCircle(cx, cy, radius, circlePaint);
    }

    //User interaction
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        Timber.d("Motion event %s", event.getAction());
        // Returning true claims the whole gesture, so MOVE and UP keep arriving. Only DOWN, MOVE
        // and UP move the pointer; every other action is only logged.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                moveCircleIndicator(x, y);
                busyView = true;
                Timber.d("BusiView ACTION_DOWN");
                break;
            case MotionEvent.ACTION_MOVE:
                moveCircleIndicator(x, y);
                break;
            case MotionEvent.ACTION_UP:
                moveCircleIndicator(x, y);
                busyView = false;
                Timber.d("BusiView ACTION_UP");
                break;
            case MotionEvent.ACTION_CANCEL:
                Timber.d("BusiView ACTION_CANCEL");
                break;
            case MotionEvent.ACTION_BUTTON_PRESS:
                Timber.d("BusiView ACTION_BUTTON_PRESS");
                break;
            case MotionEvent.ACTION_BUTTON_RELEASE:
                Timber.d("BusiView ACTION_BUTTON_RELEASE");
                break;
            case MotionEvent.ACTION_HOVER_ENTER:
                Timber.d("BusiView ACTION_HOVER_ENTER");
                break;
            case MotionEvent.ACTION_HOVER_EXIT:
                Timber.d("BusiView ACTION_HOVER_EXIT");
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (getParent() != null) {
            int action = ev.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    // On DOWN the parent is told not to intercept, so an enclosing scrolling
                    // container cannot take over a drag on the dial.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    break;
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    private void moveCircleIndicator(float x, float y) {
        double degrees = calculateAngleFromTemp(x, y);
        int angleMoved = (int) degrees;
        // Accepts angles above 135 or below 45, which rejects the inclusive bottom gap 45..135 and
        // exactly 0. A touch at the very center makes acos return NaN, which the int cast turns
        // into 0, so it is rejected too. Example: 300 is accepted, 90 is not.
        if (((angleMoved != 0 && angleMoved > mapAngleToJavaAngle(START_ANGLE)) || (angleMoved != 0 && angleMoved < mapAngleToJavaAngle(END_ANGLE))) && power) {
            plusAngle = angleMoved;
            invalidate();
            calculateTempFromAngle(mapRealAngle(angleMoved), true);
        }
    }

    private double calculateAngleFromTemp(float x, float y) {
        // Forms a triangle from the center, the right edge point on the center row, and the touch.
        // The law of cosines gives the angle at the center between the rightward ray and the
        // touch, from 0 to 180.
        double upsideLine = Math.round(calculateDimensionLine(x, y, width, yCenter));
        double outSideLeftLine = calculateDimensionLine(width, yCenter, xCenter, yCenter);
        double leftLine = calculateDimensionLine(xCenter, yCenter, x, y);
        double degrees = cosTheorem(outSideLeftLine, leftLine, upsideLine);
        // Above the center the angle is reflected to 360 minus it. A touch straight above gives
        // 90, then 270, which matches sin(270) = -1 pointing up on screen.
        if (y < yCenter) {
            degrees = degrees - 360;
        }
        return Math.abs(degrees);
    }

    private double calculateDimensionLine(float point1X, float point1Y, float point2X, float point2Y) {
        return Math.sqrt(Math.pow(point1X - point2X, 2.0) + Math.pow(point1Y - point2Y, 2.0));
    }

    private void calculateTempFromAngle(float angle, boolean fromUser) {
        // Maps the arc offset linearly to a temperature, then doubles, rounds and halves to snap
        // to 0.5. With 7..30, offset 136 gives 136 * 23 / 272 + 7 = 18.5.
        float temp = Math.round(((angle * (maxTemp - minTemp) / MAX_ANGLE + minTemp) * 2)) / 2F;
        // A 15 ms vibration marks each change of value; any exception from the vibrator call is
        // only logged.
        if (this.temp != temp) {
            try {
                Vibrator v = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
                if (v != null) {
                    VibrationEffect vibe = VibrationEffect.createOneShot(15, VibrationEffect.DEFAULT_AMPLITUDE);
                    if (vibe != null)
                        v.vibrate(vibe);
                }
            } catch (Exception e) {
                Timber.e(e);
            }
        }
        this.temp = temp;
        // Publishes even when the value did not change, so a drag emits on every MOVE event.
        publishTemp(this.temp, fromUser);
        setTemp(this.temp);
        invalidate();
    }

    private double cosTheorem(double line, double line1, double line2) {
        // The first two arguments are the sides adjacent to the wanted angle and the third is the
        // side opposite it.
        return Math.toDegrees(Math.acos((Math.pow(line, 2.0) + Math.pow(line1, 2.0) - Math.pow(line2, 2.0)) / (2 * line * line1)));
    }

    //Set values & change publisher values
    public void setColorComponent(int color) {
        this.setBackgroundColor(color);
        this.componentColor = color;
        if (buttonManual != null && buttonAuto != null) {
            buttonManual.setTextColor(getColorStateList(color));
            buttonAuto.setTextColor(getColorStateList(color));
        }
    }

    /**
     * PublishSubject does not replay, so subscribers only see values emitted after they subscribe.
     */
    public PublishSubject<Pair<Float, Boolean>> getTempListener() {
        return tempListener;
    }

    public PublishSubject<ModeModel> getModeListener() {
        return modeListener;
    }

    public float mapAngleToJavaAngle(Float angle) {
        // 225 becomes 135 and 315 becomes 45.
        return Math.abs(angle - 360);
    }

    public void setTemp(Float temp, boolean fromUser, boolean isModeChange) {
        // Goes through the dial when the value differs and power is on, or whenever isModeChange
        // is true. Otherwise only the field is stored, with no redraw, text update or publish.
        if ((temp != this.temp && power || isModeChange)) {
            calculateAngleFromTemp(temp, fromUser);
        } else {
            this.temp = temp;
        }
    }

    public float getMaxTemp() {
        return maxTemp;
    }

    public void setNeutralState(boolean showDashes) {
        if (power) {
            // Emits 0 as a neutral marker but keeps temp, so recoverFromNeutralState can later
            // republish the kept value.
            tempListener.onNext(new Pair<>(TEMP_NEUTRAL_STATE, false));
            if (showDashes) {
                tvTemp.setText(RenrarexUtilKt.getSpannableErrorTemp());
            } else {
                setTemp(this.temp);
            }
        }
        invalidate();
    }

    public void recoverFromNeutralState() {
        if (power) {
            publishTemp(this.temp, false);
            setTemp(this.temp);
        }
        invalidate();
    }

    public void setPower(Boolean power) {
        // A null argument leaves power unchanged. Turning power off shows the off text and emits
        // -1, and the pointer stays where it was.
        if (power != null) {
            this.power = power;
            if (!power) {
                tvTemp.setText(getContext().getString(R.string.installation_list_off));
                tempListener.onNext(new Pair<>(-1F, false));
            } else {
                setTemp(this.temp);
                publishTemp(this.temp, false);
            }
        }
    }

    public Boolean getPower() {
        return power;
    }

    private synchronized void calculateAngleFromTemp(float temp, boolean fromUser) {
        if (temp >= minTemp && temp <= maxTemp) {
            // In range, the angle is 272 * (temp - min) / (max - min) + 135. For 21.3 with 7..30
            // this gives 169.11 + 135, truncated to 304 (offset 169); converting back gives 21.29,
            // which snaps to 21.5.
            Integer angle = (int) (MAX_ANGLE * (temp - minTemp) / (maxTemp - minTemp) + 135);
            // User changes jump the pointer straight to the target without animation.
            if (fromUser) {
                plusAngle = angle;
                invalidate();
            } else {
                // Programmatic changes animate over 200 ms along the arc. When both the current
                // and the target angle lie within 0..180, the pointer moves from its current angle
                // by the arc difference and wraps past 0 to 359. From 30 to 150 the counter runs
                // 0..240, giving 30..0 and then 359..150.
                if (plusAngle < 0 || plusAngle > 180 || angle < 0 || angle > 180) {
                    // Animates arc offsets and adds 135 back for drawing. Going from 280 to 304,
                    // the value runs 145..169 and is drawn at 280..304.
                    ValueAnimator scaleAnimator = ValueAnimator.ofInt(mapRealAngle(plusAngle), mapRealAngle(angle));
                    scaleAnimator.setDuration(200);
                    scaleAnimator.addUpdateListener(animation -> {
                        plusAngle = ((Integer) animation.getAnimatedValue() + 135) % 360;
                        invalidate();
                    });
                    scaleAnimator.start();
                } else {
                    final Integer previousAngle = plusAngle;
                    ValueAnimator scaleAnimator = ValueAnimator.ofInt(0, mapRealAngle(previousAngle) - mapRealAngle(angle));
                    scaleAnimator.setDuration(200);
                    scaleAnimator.addUpdateListener(animation -> {
                        Integer animatorV =(Integer)animation.getAnimatedValue();
                        if (previousAngle - animatorV >= 0) {
                            plusAngle = (previousAngle - animatorV) % 360;
                        }
                        else {
                            plusAngle = 360 + previousAngle - animatorV;
                        }
                        invalidate();
                    });
                    scaleAnimator.start();
                }
            }
            Timber.d("calculateAngleFromTemp %s", fromUser);
            // The temperature is recomputed from the truncated int angle instead of taken as
            // passed, so the stored, shown and published value is snapped to the dial.
            calculateTempFromAngle(mapRealAngle(angle), fromUser);
        } else {
            Timber.d("calculateAngleFromTemp else %s", fromUser);
            // For an out-of-range value the current pointer is read back instead, so the shown and
            // published temperature return to what the pointer shows.
            calculateTempFromAngle(mapRealAngle(plusAngle), fromUser);
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int viewWidth, viewHeight;
        // Forces a square: an exact width wins, then an exact height, otherwise the smaller of the
        // two sizes.
        if (widthMode == MeasureSpec.EXACTLY && widthSize > 0) {
            viewWidth = viewHeight = widthSize;
        } else if (heightMode == MeasureSpec.EXACTLY && heightSize > 0) {
            viewWidth = viewHeight = heightSize;
        } else if (widthSize < heightSize) {
            viewWidth = viewHeight = widthSize;
        } else {
            viewWidth = viewHeight = heightSize;
        }
        int finalMeasureSpec = MeasureSpec.makeMeasureSpec(viewWidth, MeasureSpec.EXACTLY);
        super.onMeasure(finalMeasureSpec, finalMeasureSpec);
    }

    public void setModeVisible(boolean visible) {
        llContentAuto.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setMode(ModeModel modeModel, boolean publish) {
        // With publish false, callers can sync the buttons from data without the value being
        // emitted back.
        setModeButtonsState(modeModel == ModeModel.AUTO);
        this.mode = modeModel;
        if (publish) {
            modeListener.onNext(modeModel);
        }
    }

    private void setModeButtonsState(Boolean activateMode) {
        buttonManual.setSelected(!activateMode);
        buttonAuto.setSelected(activateMode);
        if (componentColor != null) {
            buttonManual.setTextColor(getColorStateList(componentColor));
            buttonAuto.setTextColor(getColorStateList(componentColor));
        }
    }

    private ColorStateList getColorStateList(Integer componentColor) {
        // The first matching state set wins, so selected takes precedence over pressed, and every
        // other state uses color0.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_selected}, // selected
                new int[]{android.R.attr.state_pressed}, // pressed
                new int[]{}  // default
        };
        int[] colors = new int[]{
                componentColor,
                componentColor,
                ContextCompat.getColor(getContext(), R.color.color0)
        };
        return new ColorStateList(states, colors);
    }

    public void setBottomTextMeters(Double meters) {
        // Null and zero both clear the bottom text.
        if (meters != null && meters != 0) {
            // Uses the default locale's number format, so grouping and decimal separators follow
            // the device locale.
            String separatedMeters = NumberFormat.getInstance().format(meters);
            String area = getContext().getString(R.string.area) + " ";
            Spannable text = new SpannableStringBuilder(area + separatedMeters + " " + getContext().getString(R.string.m2));
            // Both spans cover the second character after the space that follows the number. With
            // a 5-character area label and "1,250", that is index 12, the second character of the
            // unit string.
            text.setSpan(new SuperscriptSpan(), 2 + area.length() + separatedMeters.length(), 3 + area.length() + separatedMeters.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.setSpan(new RelativeSizeSpan(0.75f), 2 + area.length() + separatedMeters.length(), 3 + area.length() + separatedMeters.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            tvBottomText.setText(text);
        } else {
            tvBottomText.setText("");
        }
    }

    public void setBottomTextTemp(float temp, TypeModel type) {
        tvBottomText.setText(RenrarexUtilKt.getSpannableTemp(temp));
        // Sets the text size in pixels from a dimension, which replaces any size set earlier on
        // this TextView.
        tvBottomText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.text_size_thermostat_bottom_temp));
        int thermostatIcon = getThermostatIcon(type);
        // Puts the type icon at the start side of the text, before the temperature.
        tvBottomText.setCompoundDrawablesRelativeWithIntrinsicBounds(thermostatIcon, 0, 0, 0);
    }

    public void enableHiloPilot(boolean enabled) {
        ivHiloPilotEnabled.setSelected(enabled);
    }

    public void enableU(boolean enabled) {
        ivUEnabled.setSelected(enabled);
    }

    public void enablePresenceMode(boolean enabled) {
        ivPresenceMode.setSelected(enabled);
    }

    public void setVisibleHiloPilot(boolean visible) {
        ivHiloPilotEnabled.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setVisibleUserMode(boolean visible) {
        ivUEnabled.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setVisiblePresenceMode(boolean visible) {
        ivPresenceMode.setVisibility(visible ? VISIBLE : GONE);
    }

    public int getThermostatIcon(TypeModel type) {
        // ACS gets icn_calentador; every other type, including null, gets icn_casa.
        if (type == TypeModel.ACS) {
            return R.drawable.icn_calentador;
        }
        return R.drawable.icn_casa;
    }

    private void setTemp(float temp) {
        // Only updates the center text; it neither publishes nor moves the pointer.
        tvTemp.setText(RenrarexUtilKt.getSpannableTemp(temp));
    }

    private void publishTemp(float temp, boolean fromUser) {
        tempListener.onNext(new Pair<>(temp, fromUser));
    }

    // Converts a drawing angle into an offset along the dial arc, which starts at 135 degrees
    private int mapRealAngle(int angle) {
        // For example, 280 becomes 145 and 20 becomes 245. Angles from 51 to 134 pass through
        // unchanged.
        if (angle >= 0 && angle <= 50) {
            angle = 180 + 45 + angle;
        } else if (angle >= 135) {
            angle = angle - 135;
        }
        // Negative angles are returned unchanged.
        return angle;
    }
}
