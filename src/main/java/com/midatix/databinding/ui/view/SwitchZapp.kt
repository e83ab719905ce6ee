/*
 * A two-state toggle built on a RelativeLayout that flips on click. It inflates a layout holding a
 * ball ImageView, then paints its own background and the ball with hand-drawn shapes. Colours come
 * from styled attributes as ColorStateLists. Every drawable-state refresh rebuilds the two shapes
 * in onCreateDrawableState, and drawableStateChanged then re-resolves the checked and unchecked
 * colours. onMeasure records the size, makes the ball half the width and the full height, and
 * places it. setChecked runs a slide-and-crossfade animation and notifies listeners when it ends,
 * while setCheckedWithoutEvent snaps to the new position silently.
 */
package com.midatix.databinding.ui.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.Shape
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.midatix.databinding.R

/**
 * This is a custom switch
 */
class SwitchZapp : RelativeLayout, View.OnClickListener {

    //Size of the parent
    private var parentHeight = 0
    private var parentWidth = 0

    /**
     * Resolved checked and unchecked colours for the background and the ball. drawableStateChanged
     * refreshes them, and they serve both as shape fills and as animation endpoints.
     */
    private var colorOn = 0
    private var colorOff = 0
    private var ballColorOn = 0
    private var ballColorOff = 0

    //Estado del Switch on=true
    private var state = false
    /**
     * Durations are in milliseconds, read from attributes with a default of 200. The background
     * duration also times the ball's colour fade.
     */
    private var durationBackgroundAnimation = DURATION_DEFAULT_CROSSFADE
    private var durationBallAnimation = DURATION_DEFAULT_MOVE_BOLITA
    /**
     * Assigned in onCreateDrawableState, which init reaches through refreshDrawableState. That
     * must happen before onMeasure or createShapes reads these fields.
     */
    private lateinit var shapeCircle: ShapeCircle
    private lateinit var shapeRect: ShapeRect
    /**
     * Both ballPadding and the border width shift the ball's x at each end of its travel.
     */
    private var ballPadding = 0
    /**
     * Background colour list, replaced in init either by the swBackgroundColor attribute or by a
     * list built from the On and Off colours.
     */
    private var color_2 = ColorStateList.valueOf(
            ContextCompat.getColor(context, com.midatix.zappbase.R.color.colorPrimary))
    private var ballColor = ColorStateList.valueOf(-0x1)

    private lateinit var ball: ImageView
    /**
     * Border colour, transparent unless set. ShapeRect paints it under the inset fill.
     */
    private var backgroundColorShape = 0
    private var shapeWidth = 0f

    interface ChangeStateSwitch {
        fun stateChanged(state: Boolean, view: View)
    }

    /**
     * Listeners are called in list order, only after a setChecked animation ends.
     */
    private var changeStateSwitch: MutableList<ChangeStateSwitch> = ArrayList()

    /**
     * Without attributes init() runs with the default values.
     */
    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context,
            attrs,
            defStyleAttr) {
        init(context, attrs)
    }

    constructor(context: Context,
                attrs: AttributeSet?,
                defStyleAttr: Int,
                defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(context, attrs)
    }

    /**
     * Each colour pair has two sources: one ColorStateList attribute, or separate On and Off
     * colours combined into a list keyed on state_checked.
     */
    private fun init(context: Context, attrs: AttributeSet?) {

        // defStyleAttr and defStyleRes are passed as 0 here, so the constructor's style arguments
        // don't feed these reads.
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.SwitchZapp, 0, 0)

        val tempColor_2 = typedArray.getColorStateList(R.styleable.SwitchZapp_swBackgroundColor)
        if (tempColor_2 != null) {
            colorOff = tempColor_2.getColorForState(drawableState, tempColor_2.defaultColor)
            colorOn = tempColor_2.getColorForState(drawableState, tempColor_2.defaultColor)
            color_2 = tempColor_2
        } else {
            colorOff = typedArray.getColor(
                    R.styleable.SwitchZapp_swBackgroundColorOff,
                    ContextCompat.getColor(context, R.color.defaultValueBackgroundOff))
            colorOn = typedArray.getColor(R.styleable.SwitchZapp_swBackgroundColorOn,
                    ContextCompat.getColor(context, R.color.defaultValueBackgroundOn))
            // A ColorStateList returns the first entry whose states all match. The empty state
            // array comes last, so it matches everything else: checked gives colorOn, and anything
            // else gives colorOff.
            color_2 = ColorStateList(arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
                    intArrayOf(colorOn, colorOff))
        }

        val tempColor = typedArray.getColorStateList(R.styleable.SwitchZapp_swBallColor)
        if (tempColor != null) {
            ballColorOff = tempColor.getColorForState(drawableState, tempColor.defaultColor)
            ballColorOn = tempColor.getColorForState(drawableState, tempColor.defaultColor)
            ballColor = tempColor
        } else {
            ballColorOn = typedArray.getColor(R.styleable.SwitchZapp_swBallColorOn,
                    ContextCompat.getColor(context, R.color.defaultValueBallOn))
            ballColorOff = typedArray.getColor(R.styleable.SwitchZapp_swBallColorOff,
                    ContextCompat.getColor(context, R.color.defaultValueBallOff))
            ballColor = ColorStateList(arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
                    intArrayOf(ballColorOn, ballColorOff))
        }
        backgroundColorShape = typedArray.getColor(
                R.styleable.SwitchZapp_swBorderColor,
                ContextCompat.getColor(context, com.midatix.zappbase.R.color.transparent))
        // getDimensionPixelOffset truncates to whole pixels, so a border of 2.7px becomes 2.
        shapeWidth = typedArray.getDimensionPixelOffset(R.styleable.SwitchZapp_swBorderWidth,
                0).toFloat()
        durationBackgroundAnimation = typedArray.getInt(
                R.styleable.SwitchZapp_swBackgroundAnimationDuration, DURATION_DEFAULT_CROSSFADE)
        durationBallAnimation = typedArray.getInt(
                R.styleable.SwitchZapp_swBallAnimationDuration, DURATION_DEFAULT_MOVE_BOLITA)
        ballPadding = typedArray.getDimensionPixelOffset(R.styleable.SwitchZapp_swPadding, 0)
        // Recycled only after the last attribute read, because the TypedArray can't be used
        // afterwards.
        typedArray.recycle()

        val infl = LayoutInflater.from(getContext())
        // Attached directly to this view, so findViewById can find the ball right after.
        DataBindingUtil.inflate<ViewDataBinding>(infl, R.layout.switch_zapp, this, true)
        ball = findViewById(R.id.zappswitchimageBolita)
        // The whole view is the click target, not just the ball.
        setOnClickListener(this)
        // Builds the shapes now, so a measure before the first drawable state change finds them.
        refreshDrawableState()
    }

    /**
     * Clicks on a disabled switch are ignored.
     */
    override fun onClick(v: View) {
        if (isEnabled) {
            setChecked(!state)
        }
    }


    /**
     * Called whenever the drawable state is rebuilt. It recreates both shapes from the current
     * state, which discards any colour an animator had written into the previous shapes.
     */
    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        if (state) {
            shapeCircle = ShapeCircle(ballColorOn)
            shapeRect = ShapeRect(colorOn,
                    backgroundColorShape,
                    shapeWidth)
        } else {
            shapeCircle = ShapeCircle(ballColorOff)
            shapeRect =
                ShapeRect(colorOff,
                    backgroundColorShape,
                    shapeWidth)
        }

        // extraSpace + 1 reserves a slot for state_checked, which is merged in only while the
        // switch is on.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (state) {
            mergeDrawableStates(drawableState, intArrayOf(android.R.attr.state_checked))
        }
        return drawableState
    }

    /**
     * super.drawableStateChanged() reads drawableState, which runs onCreateDrawableState first.
     * The shapes are therefore created before the colours below are updated.
     */
    override fun drawableStateChanged() {
        super.drawableStateChanged()
        // Two variants of the current state are built: one with state_checked prepended, and one
        // with every state_checked removed. Both ends can then be resolved whatever the current
        // state, e.g. a disabled switch gets disabled colours for both on and off.
        val drawableStateListOn: IntArray = drawableState
            .toMutableList()
            .apply { add(0, android.R.attr.state_checked) }
            .toIntArray()
        val drawableStateListOff: IntArray = drawableState
            .toMutableList()
            .apply { removeAll { state -> state == android.R.attr.state_checked } }
            .toIntArray()
        ballColorOff = ballColor.getColorForState(
                drawableStateListOff,
                ballColor.defaultColor)
        ballColorOn = ballColor.getColorForState(
                drawableStateListOn,
                ballColor.defaultColor)
        colorOff = color_2.getColorForState(drawableStateListOff, color_2.defaultColor)
        colorOn = color_2.getColorForState(drawableStateListOn, color_2.defaultColor)
    }

    val isChecked: Boolean
        get() = state

    /**
     * Does nothing if the state is unchanged. The state is stored before refreshDrawableState so
     * the rebuilt shapes and state_checked reflect the new value. Listeners fire only from the
     * animation's end callback.
     */
    fun setChecked(state: Boolean) {
        if (this.state != state) {
            this.state = state
            refreshDrawableState()
            if (state) {
                setAnimationOn {
                    changeStateSwitch.forEach { it.stateChanged(true, this) }
                }
            } else {
                setAnimationOff { changeStateSwitch.forEach { it.stateChanged(false, this) } }
            }
        }
    }

    /**
     * Same state change as setChecked, but createShapes jumps the ball and repaints at once, with
     * no animation and no listener calls.
     */
    fun setCheckedWithoutEvent(state: Boolean) {
        if (this.state != state) {
            this.state = state
            refreshDrawableState()
            createShapes()
        }
    }

    /**
     * Re-resolves colours for the new enabled state and repaints immediately.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        refreshDrawableState()
        createShapes()
    }

    /**
     * Three animators run together: ball colour, ball x, and background colour. Each colour update
     * writes into the shared shape and wraps it in a new ShapeDrawable so the view repaints. With
     * width 200, ball 100, padding 4 and border 2, x moves from 6 to 106.
     */
    private fun setAnimationOn(onAnimationEnd: () -> Unit) {

        ValueAnimator.ofObject(ArgbEvaluator(), ballColorOff, ballColorOn).apply {
            duration = durationBackgroundAnimation.toLong()
            addUpdateListener {
                shapeCircle.colorUpdate = it.animatedValue as Int
                ViewCompat.setBackground(ball, ShapeDrawable(shapeCircle))
            }
        }.also { first ->

            ObjectAnimator.ofFloat(ball,
                    "x",
                    ballPadding + shapeWidth,
                    parentWidth - ball.width + ballPadding + shapeWidth).apply {
                duration = durationBallAnimation.toLong()
            }.also { second ->

                ValueAnimator.ofObject(ArgbEvaluator(), colorOff, colorOn).apply {
                    duration = durationBackgroundAnimation.toLong()
                    addUpdateListener {
                        shapeRect.colorUpdate = it.animatedValue as Int
                        ViewCompat.setBackground(this@SwitchZapp, ShapeDrawable(shapeRect))
                    }
                }.also { third ->

                    AnimatorSet().apply {
                        // with() starts all three alongside the slide. The set's end, and so the
                        // listeners, come after the longest one finishes.
                        play(second).with(first).with(third)
                        addListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {}
                            override fun onAnimationEnd(animation: Animator) {
                                onAnimationEnd.invoke()
                            }

                            override fun onAnimationCancel(animation: Animator) {}
                            override fun onAnimationRepeat(animation: Animator) {}
                        })

                    }.start()
                }
            }
        }
    }

    /**
     * Mirror of setAnimationOn, with every endpoint reversed so the ball slides back to the left
     * and the colours fade to the off values.
     */
    private fun setAnimationOff(onAnimationEnd: () -> Unit) {

        ValueAnimator.ofObject(ArgbEvaluator(), ballColorOn, ballColorOff).apply {
            duration = durationBackgroundAnimation.toLong()
            addUpdateListener {
                shapeCircle.colorUpdate = it.animatedValue as Int
                ViewCompat.setBackground(ball, ShapeDrawable(shapeCircle))
            }
        }.also { first ->

            ObjectAnimator.ofFloat(ball,
                    "x",
                    parentWidth - ball.width + ballPadding + shapeWidth,
                    ballPadding + shapeWidth).also { second ->
                second.duration = durationBallAnimation.toLong()
            }.also { second ->

                ValueAnimator.ofObject(ArgbEvaluator(), colorOn, colorOff).apply {
                    duration = durationBackgroundAnimation.toLong()
                    addUpdateListener {
                        shapeRect.colorUpdate = it.animatedValue as Int
                        ViewCompat.setBackground(this@SwitchZapp, ShapeDrawable(shapeRect))
                    }
                }.also { third ->

                    AnimatorSet().apply {
                        play(second).with(first).with(third)
                        addListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {}
                            override fun onAnimationEnd(animation: Animator) {
                                onAnimationEnd.invoke()
                            }

                            override fun onAnimationCancel(animation: Animator) {}
                            override fun onAnimationRepeat(animation: Animator) {}
                        })

                    }.start()
                }

            }


        }
    }

    /**
     * Sizes are taken from the specs whatever their mode. Width 200 and height 60 make the ball
     * 100 by 60.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        parentWidth = MeasureSpec.getSize(widthMeasureSpec)
        parentHeight = MeasureSpec.getSize(heightMeasureSpec)

        // The ball's layout params are set before super.onMeasure so the child is measured at this
        // size.
        ball.layoutParams.width = parentWidth / 2
        ball.layoutParams.height = parentHeight

        // The ball is positioned and painted here, since the shapes draw against the size just
        // measured.
        createShapes()

        //setear estilo para asegurar el tamaño
        setMeasuredDimension(parentWidth, parentHeight)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * The ball's x follows the state: checked means parentWidth − ball width + padding + border,
     * otherwise padding + border. With 200, 100, 4 and 2, that gives 106 and 6.
     */
    private fun createShapes() {

        if (state) ball.x = parentWidth - ball.layoutParams.width + ballPadding + shapeWidth
        else  ball.x = ballPadding + shapeWidth

        ViewCompat.setBackground(this, ShapeDrawable(shapeRect))
        ViewCompat.setBackground(ball, ShapeDrawable(shapeCircle))
    }

    @JvmOverloads
    fun addChangeStateSwitch(changeStateSwitch: ChangeStateSwitch,
                             position: Int = this.changeStateSwitch.size) {
        this.changeStateSwitch.add(position, changeStateSwitch)
    }

    /**
     * Removes only the first equal entry. A listener added twice stays registered once.
     */
    fun removeChangeStateSwitch(changeStateSwitch: ChangeStateSwitch) {
        this.changeStateSwitch.remove(changeStateSwitch)
    }

    fun clearChangeStateSwitch() {
        changeStateSwitch.clear()
    }


    //Shape for ImageView ball inside
    inner class ShapeCircle(var colorUpdate: Int) : Shape() {
        /**
         * width and height are the bounds ShapeDrawable gives the shape, which is the ball's size.
         * The radius is truncated to whole pixels: height 60, padding 4 and border 2 give (60 − 8
         * − 4) / 2 = 24.
         */
        override fun draw(canvas: Canvas, paint: Paint) {
            paint.color = colorUpdate
            canvas
                .drawCircle(((width - ballPadding * 2) - shapeWidth * 2) / 2f,
                    height / 2f,
                    ((height - ballPadding * 2 - shapeWidth * 2) / 2f).toInt().toFloat(),
                    paint)
        }
    }

    //Shape for background of SwitchView
    inner class ShapeRect(
            var colorUpdate: Int,
            private val colorStroke: Int,
            private val widthStroke: Float
    ) : Shape() {
        /**
         * Draws a full pill in the border colour, then the fill inset by widthStroke. A corner
         * radius of height / 2 makes the ends semicircles. With widthStroke 0, the fill covers the
         * border entirely.
         */
        override fun draw(canvas: Canvas, paint: Paint) {
            paint.color = colorStroke
            canvas
                .drawRoundRect(RectF(0f, 0f, width, height), height / 2f, height / 2f, paint)
            paint.color = colorUpdate
            canvas.drawRoundRect(RectF(widthStroke,
                    widthStroke,
                    width.toInt() - widthStroke,
                    height.toInt() - widthStroke), height / 2f, height / 2f, paint)
        }
    }


    /**
     * Default animation lengths in milliseconds, used when the duration attributes are absent.
     */
    companion object {
        const val DURATION_DEFAULT_CROSSFADE = 200
        const val DURATION_DEFAULT_MOVE_BOLITA = 200
    }
}
