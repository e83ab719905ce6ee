/*
 * Implements a two-state toggle switch as a RelativeLayout: a rounded background pill with a
 * circular ball view inside it, inflated from a layout and painted by two custom Shape classes.
 * The constructors read colors, stroke, padding and animation durations from attributes. onMeasure
 * then sizes the ball to half the width and rebuilds the shapes for the current state. A click on
 * the inner layout toggles the state, which runs an AnimatorSet that slides the ball and
 * crossfades both colors together, and setState reports the change to an optional
 * ChangeStateSwitch listener.
 */
package com.midatix.zappswitchview;

import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.Shape;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class SwitchZapp extends RelativeLayout implements View.OnClickListener {

    /**
     * Default durations in milliseconds, as passed to Animator.setDuration, used when the
     * attributes are absent.
     */
    public static final int DURATION_DEFAULT_CROSSFADE = 200;
    public static final int DURATION_DEFAULT_MOVE_BOLITA = 200;
    /**
     * Both crossfade fields are read from the same durationCrossfade attribute, so they differ
     * only if code assigns them afterwards.
     */
    public int DURATION_CROSSFADE_COLOR_BOLITA = DURATION_DEFAULT_CROSSFADE;
    public int DURATION_MOVE_BOLITA = DURATION_DEFAULT_MOVE_BOLITA;
    public int DURATION_CROSSFADE_FONDO = DURATION_DEFAULT_CROSSFADE;
    private RelativeLayout relativeLayout;
    private ImageView bolita;

    private ShapeRect shapeRect;
    private ShapeCircle shapeCircle;

    /**
     * Fallback ball padding; zero lets the ball reach the pill edges.
     */
    private float PADDING_DP_DEFAULT = 0;
    private int COLOR_OFF;
    private int COLOR_ON;
    private int COLOR_BOLITA_ON;
    private int COLOR_BOLITA_OFF;
    private int COLOR_BACKGROUND_STROKE;
    /**
     * Border thickness in pixels; ShapeRect insets the fill by this amount so the stroke color
     * shows as a ring around it.
     */
    private float COLOR_BACKGROUND_STROKE_WIDTH = 0;

    /**
     * Last size taken in onMeasure; the animations compute the ball's end x from parentWidth, so
     * they rely on a measure pass having run.
     */
    private int parentWidth;
    private int parentHeight;

    /**
     * Starts false, so a new switch is off until a setter changes it.
     */
    private boolean state = false;
    /**
     * Ball inset in pixels (read with getDimensionPixelOffset), applied to the ball size, to its x
     * positions and to the circle radius.
     */
    private int PADDING_DP;


    public SwitchZapp(Context context, AttributeSet attrs) {
        super(context,attrs);
        // In the layout editor no attributes are read and nothing is inflated, so bolita and
        // relativeLayout stay null; onMeasure checks the same flag.
        if (!isInEditMode()) {
            // Colors fall back to this library's color resources, the stroke color to transparent,
            // and stroke width and padding to zero.
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SwitchZapp, 0, 0);
            COLOR_OFF=a.getColor(R.styleable.SwitchZapp_colorBackgroundOff, getContext().getResources().getColor(R.color.defaultValueBackgroundOff));
            COLOR_ON=a.getColor(R.styleable.SwitchZapp_colorBackgroundOn, getContext().getResources().getColor(R.color.defaultValueBackgroundOn));
            COLOR_BOLITA_ON=a.getColor(R.styleable.SwitchZapp_colorBolitaOn, getContext().getResources().getColor(R.color.defaultValueBolitaOn));
            COLOR_BOLITA_OFF=a.getColor(R.styleable.SwitchZapp_colorBolitaOff, getContext().getResources().getColor(R.color.defaultValueBolitaOff));
            COLOR_BACKGROUND_STROKE = a.getColor(R.styleable.SwitchZapp_colorBackgroundStroke, getContext().getResources().getColor(R.color.transparent));
            COLOR_BACKGROUND_STROKE_WIDTH = a.getDimensionPixelOffset(R.styleable.SwitchZapp_colorBackgroundStrokeWidth, 0);

            DURATION_CROSSFADE_COLOR_BOLITA=a.getInt(R.styleable.SwitchZapp_durationCrossfade,DURATION_DEFAULT_CROSSFADE);
            DURATION_CROSSFADE_FONDO=a.getInt(R.styleable.SwitchZapp_durationCrossfade,DURATION_DEFAULT_CROSSFADE);

            DURATION_MOVE_BOLITA=a.getInt(R.styleable.SwitchZapp_durationMove,DURATION_DEFAULT_MOVE_BOLITA);

            PADDING_DP=a.getDimensionPixelOffset(R.styleable.SwitchZapp_paddingBolita, (int) PADDING_DP_DEFAULT);
            // The TypedArray is released once every value has been copied into a field.
            a.recycle();

            init();
        }

    }

    /**
     * Same attribute reading as the two-argument constructor; defStyleAttr goes to the superclass,
     * while obtainStyledAttributes is given 0.
     */
    public SwitchZapp(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context,attrs,defStyleAttr);
        if (!isInEditMode()) {
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SwitchZapp, 0, 0);
            COLOR_OFF=a.getColor(R.styleable.SwitchZapp_colorBackgroundOff, getContext().getResources().getColor(R.color.defaultValueBackgroundOff));
            COLOR_ON=a.getColor(R.styleable.SwitchZapp_colorBackgroundOn, getContext().getResources().getColor(R.color.defaultValueBackgroundOn));
            COLOR_BOLITA_ON=a.getColor(R.styleable.SwitchZapp_colorBolitaOn, getContext().getResources().getColor(R.color.defaultValueBolitaOn));
            COLOR_BOLITA_OFF=a.getColor(R.styleable.SwitchZapp_colorBolitaOff, getContext().getResources().getColor(R.color.defaultValueBolitaOff));
            COLOR_BACKGROUND_STROKE = a.getColor(R.styleable.SwitchZapp_colorBackgroundStroke, getContext().getResources().getColor(R.color.transparent));
            COLOR_BACKGROUND_STROKE_WIDTH = a.getDimensionPixelOffset(R.styleable.SwitchZapp_colorBackgroundStrokeWidth, 0);

            DURATION_CROSSFADE_COLOR_BOLITA=a.getInt(R.styleable.SwitchZapp_durationCrossfade,DURATION_DEFAULT_CROSSFADE);
            DURATION_CROSSFADE_FONDO=a.getInt(R.styleable.SwitchZapp_durationCrossfade,DURATION_DEFAULT_CROSSFADE);

            DURATION_MOVE_BOLITA=a.getInt(R.styleable.SwitchZapp_durationMove,DURATION_DEFAULT_MOVE_BOLITA);

            PADDING_DP=a.getDimensionPixelOffset(R.styleable.SwitchZapp_paddingBolita, (int) PADDING_DP_DEFAULT);

            a.recycle();
            init();
        }
    }

    /**
     * Inflates the layout into this view and keeps the ball and the inner container; taps are
     * taken on the inner container, not on this view itself.
     */
    private void init (){
        inflate(getContext(), R.layout.custom_switch_zapp,this);
        bolita = findViewById(R.id.zappswitchimageBolita);
        relativeLayout = findViewById(R.id.zappswitchcontentAll);
        relativeLayout.setOnClickListener(this);
    }

    /**
     * Goes through setState, so a tap both animates and notifies the listener.
     */
    @Override
    public void onClick(View v) {
        if(state)
            setState(false);
        else
            setState(true);
    }

    public boolean isState() {
        return state;
    }

    /**
     * Does nothing when the value is unchanged, so repeated calls with the same value neither
     * animate nor fire the listener. The listener is called right after the animation starts, not
     * when it ends.
     */
    public void setState(boolean change) {
        if(state != change){
            state=change;
            if(change) {
                setAnimationOn();
                if (changeStateSwitch != null)
                    changeStateSwitch.stateChanged(true, this);
            }else {
                setAnimationOff();
                if (changeStateSwitch != null)
                    changeStateSwitch.stateChanged(false, this);
            }
        }
    }

    /**
     * Like setState but never calls the listener, for changing the switch from code without
     * raising an event.
     */
    public void setStateWithoutEvent(boolean change) {
        if(state != change){
            state=change;
            if(change) {
                setAnimationOn();
            }else {
                setAnimationOff();
            }
        }
    }

    /**
     * Assigns the state even when unchanged and rebuilds the shapes, which puts the ball at its
     * end position with final colors at once.
     */
    public void setStateWithoutAnimation(boolean isEnabled) {
        this.state = isEnabled;
        createShapes();
    }

    /**
     * Three animators run together: the ball slides from x = PADDING_DP to parentWidth minus ball
     * width minus PADDING_DP while ball and background colors fade from off to on. Each color
     * frame writes the interpolated ARGB into the shared shape and sets a new ShapeDrawable around
     * it as background, so the view redraws.
     */
    public void setAnimationOn(){
        ValueAnimator cAni2 = ValueAnimator.ofObject(new ArgbEvaluator(),COLOR_BOLITA_OFF,COLOR_BOLITA_ON);
        cAni2.setDuration(DURATION_CROSSFADE_COLOR_BOLITA);
        cAni2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                shapeCircle.setColorUpdate((int) animation.getAnimatedValue());
                setBackground(bolita,new ShapeDrawable(shapeCircle));
            }
            });

        // Example: width 100, padding 4 and a 46-pixel ball slide x from 4 to 50.
        final ObjectAnimator animation = ObjectAnimator.ofFloat(bolita, "x", PADDING_DP, parentWidth-bolita.getWidth()-PADDING_DP);
        animation.setDuration(DURATION_MOVE_BOLITA);

        ValueAnimator cAnimation = ValueAnimator.ofObject(new ArgbEvaluator(),COLOR_OFF,COLOR_ON);
        cAnimation.setDuration(DURATION_CROSSFADE_FONDO);
        cAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                shapeRect.setColorUpdate((int) animation.getAnimatedValue());
                setBackground(relativeLayout,new ShapeDrawable(shapeRect));
            }
        });

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animation).with(cAni2).with(cAnimation);
        animatorSet.start();
    }

    /**
     * Mirror of setAnimationOn, with the start and end values of all three animators swapped.
     */
    public void setAnimationOff(){
        ValueAnimator cAni2 = ValueAnimator.ofObject(new ArgbEvaluator(), COLOR_BOLITA_ON, COLOR_BOLITA_OFF);
        cAni2.setDuration(DURATION_CROSSFADE_COLOR_BOLITA);
        cAni2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                shapeCircle.setColorUpdate((int) animation.getAnimatedValue());
                setBackground(bolita,new ShapeDrawable(shapeCircle));
            }
        });

        ObjectAnimator animation = ObjectAnimator.ofFloat(bolita, "x", parentWidth-bolita.getWidth()-PADDING_DP,PADDING_DP);
        animation.setDuration(DURATION_MOVE_BOLITA);

        ValueAnimator cAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), COLOR_ON, COLOR_OFF);
        cAnimation.setDuration(DURATION_CROSSFADE_FONDO);
        cAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                shapeRect.setColorUpdate((int) animation.getAnimatedValue());
                setBackground(relativeLayout,new ShapeDrawable(shapeRect));
            }
        });

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animation).with(cAni2).with(cAnimation);
        animatorSet.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The child views were never looked up in edit mode, so only the default measuring runs.
        if (isInEditMode()) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // The spec sizes become the final size whatever the measure mode.
        parentWidth = MeasureSpec.getSize(widthMeasureSpec);
        parentHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Ball width is half the width less the padding, and its height is the full height less
        // the padding twice. Example: 100x40 with padding 4 gives a 46x32 ball.
        bolita.getLayoutParams().width = restPadding(parentWidth/2);
        bolita.getLayoutParams().height = restPadding(restPadding(parentHeight));

        relativeLayout.setPadding(PADDING_DP,0,PADDING_DP,0);
        // Rebuilding here resets the colors and ball position to match state on every measure
        // pass.
        createShapes();
        setMeasuredDimension(parentWidth,parentHeight);
        // The ball's layout params are changed before this call, so the children are measured with
        // them.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private int restPadding(int num_h){
       return num_h - PADDING_DP;
    }

    /**
     * Picks the on or off colors and places the ball at that state's end x. Each ObjectAnimator
     * has equal start and end values, so it only sets x to that value.
     */
    private void createShapes(){
        if(state) {
            shapeCircle = new ShapeCircle(COLOR_BOLITA_ON);
            shapeRect = new ShapeRect(COLOR_ON,COLOR_BACKGROUND_STROKE,COLOR_BACKGROUND_STROKE_WIDTH);
            // Uses the layout params width set in onMeasure, whereas getWidth changes only after
            // layout.
            ObjectAnimator.ofFloat(bolita, "x",parentWidth-bolita.getLayoutParams().width-PADDING_DP, parentWidth-bolita.getLayoutParams().width-PADDING_DP).start();
        }else{
            shapeCircle = new ShapeCircle(COLOR_BOLITA_OFF);
            shapeRect = new ShapeRect(COLOR_OFF,COLOR_BACKGROUND_STROKE,COLOR_BACKGROUND_STROKE_WIDTH);
            ObjectAnimator.ofFloat(bolita, "x", PADDING_DP,PADDING_DP).start();
        }
        setBackground(relativeLayout,new ShapeDrawable(shapeRect));
        setBackground(bolita,new ShapeDrawable(shapeCircle));
    }

    private void setBackground(View view,Drawable drawable){
        view.setBackground(drawable);
    }

    /**
     * Draws a pill: the full bounds in the stroke color, then the bounds inset by widthStroke in
     * colorUpdate; a corner radius of half the height rounds both ends fully. With zero width the
     * fill covers the stroke entirely.
     */
    class ShapeRect extends Shape {
        private int colorUpdate;
        private int colorStroke;
        private float widthStroke;

        public ShapeRect(int color,int colorStroke,float widthStroke) {
            this.colorUpdate=color;
            this.colorStroke=colorStroke;
            this.widthStroke=widthStroke;
        }

        @Override
        public void draw(Canvas canvas, Paint paint) {
            paint.setColor(colorStroke);
            canvas.drawRoundRect(new RectF(0,0,(int)getWidth(),(int)getHeight()), getHeight() / 2, getHeight() / 2, paint);

            paint.setColor(colorUpdate);
            canvas.drawRoundRect(new RectF(widthStroke,widthStroke,(int)getWidth()-widthStroke,(int)getHeight()-widthStroke), getHeight() / 2, getHeight() / 2, paint);
        }

        public int getColorUpdate() {
            return colorUpdate;
        }

        public void setColorUpdate(int colorUpdate) {
            this.colorUpdate = colorUpdate;
        }

        public int getColorStroke() {
            return colorStroke;
        }

        public void setColorStroke(int colorStroke) {
            this.colorStroke = colorStroke;
        }

        public float getWidthStroke() {
            return widthStroke;
        }

        public void setWidthStroke(float widthStroke) {
            this.widthStroke = widthStroke;
        }
    }

    /**
     * Fills a circle centered in the ball's background bounds, its radius half the height less
     * PADDING_DP through the outer restPadding. Example: ball height 32 and padding 4 give radius
     * 12.
     */
    class ShapeCircle extends Shape{
        private int colorUpdate;

        public ShapeCircle(int colorUpdate){
            this.colorUpdate=colorUpdate;
        }

        @Override
        public void draw(Canvas canvas, Paint paint) {
            paint.setColor(colorUpdate);
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, restPadding((int) (getHeight() / 2)), paint);
        }

        public int getColorUpdate() {
            return colorUpdate;
        }

        public void setColorUpdate(int colorUpdate) {
            this.colorUpdate = colorUpdate;
        }
    }

    /**
     * Passing null stops notifications, since setState checks for null before calling.
     */
    public void setChangeStateSwitch(ChangeStateSwitch changeStateSwitch) {
        this.changeStateSwitch = changeStateSwitch;
    }

    private ChangeStateSwitch changeStateSwitch;
    /**
     * Receives the new state and the switch that changed.
     */
    public interface ChangeStateSwitch{
        void stateChanged(boolean state, View view);
    }

}
