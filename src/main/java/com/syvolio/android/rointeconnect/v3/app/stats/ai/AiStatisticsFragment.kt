/*
 * Shows an installation's AI statistics as a circle that slides from the centre of a square frame
 * to a point set by the model's x and y offsets, while a card's background fades to the model's
 * colour. onViewCreated starts the load in the view model and records the frame width once the
 * frame is laid out. It repaints whenever the combined data and width emit. Errors hide the
 * loading state and go to the base error handler.
 */
package com.syvolio.android.rointeconnect.v3.app.stats.ai

import android.annotation.SuppressLint
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.databinding.FragmentStatisticsAiBinding
import com.syvolio.android.rointeconnect.domain.model.InstallationModel
import com.syvolio.android.rointeconnect.v3.base.BaseFragment
import com.midatix.databinding.ext.setTint
import com.midatix.zappbase.app.ext.asResourceColor
import com.midatix.zappbase.app.ext.combineLatest
import com.midatix.zappbase.app.ext.getParcelableCompat
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.math.abs

class AiStatisticsFragment : BaseFragment() {
    companion object {
        const val EXTRA_INSTALLATION = "EXTRA_INSTALLATION"
        const val DURATION_ANIMATION: Long = 4000

        /**
         * Stores the installation under EXTRA_INSTALLATION, where the installation property later
         * reads it back.
         */
        fun newInstance(installation: InstallationModel): AiStatisticsFragment {
            return AiStatisticsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_INSTALLATION, installation)
                }
            }
        }
    }

    val viewModel by viewModel<AiStatisticsViewModel>()

    /**
     * Read once, on first access. The argument must be present, or the !! throws.
     */
    val installation by lazy {
        arguments?.getParcelableCompat(EXTRA_INSTALLATION, InstallationModel::class.java)!!
    }
    /**
     * Inflated on first access and bound to the view model's data LiveData, so layout expressions
     * follow its changes.
     */
    private val binding: FragmentStatisticsAiBinding by lazy {
        FragmentStatisticsAiBinding.inflate(layoutInflater)
            .also {
                it.data = viewModel.data
                it.lifecycleOwner = this
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.init(installation)
        // The frame's width is zero until layout. The listener waits for the first global layout,
        // removes itself so the width is reported only once, and hands the width to the view model
        // as the drawing size.
        binding.flImageCenter.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.flImageCenter.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    viewModel.widthScreen(binding.flImageCenter.width)
                }
            })
        showLoading()
        viewModel.data.combineLatest(viewModel.widthScreen).observe(viewLifecycleOwner, {
            // Clearing the frame first keeps each new emission from stacking another circle on top
            // of the old one.
            binding.flImageCenter.removeAllViews()
            paintBall(it.first.xOffset?.toDouble()!!, it.first.yOffset.toDouble(), it.second!!)
            makeBackgroundAnimationColor(it.first.backgroundColor)
            hideLoading()
        })
        viewModel.error.observe(viewLifecycleOwner, {
            hideLoading()
            super.onError(it!!)
        })
    }

    /**
     * Maps offsets of about -100..100 onto a square maxSize pixels wide, with positive y pointing
     * up. For example, maxSize 1000, x 60 and y 80 give |x|+|y| = 140 and a ratio of about 0.714.
     * The scaled offsets are 42.9 and 57.1, so itemLeft is about 714 and itemTop about 786.
     */
    fun paintBall(xPosition: Double, yPosition: Double, maxSize: Int, @ColorRes itemColor: Int = R.color.colorPrimary) {
        val sizeButton = resources.getDimensionPixelSize(R.dimen.size_stats_button)
        // Scale the offsets down so that |x| + |y| never exceeds 100
        val ratio = if (abs(xPosition) + abs(yPosition) >= 100.0) {
            100.0 / (abs(xPosition) + abs(yPosition))
        } else {
            1.0
        }
        val itemLeft = (ratio * xPosition + 100) / 200f * maxSize
        val itemTop = (yPosition * ratio + 100) / 200f * maxSize

        val maxLeft = maxSize - resources.getDimensionPixelSize(R.dimen.safe_zone_radius)
        val maxTop = maxSize - resources.getDimensionPixelSize(R.dimen.safe_zone_radius)
        val halfButton = sizeButton / 2f

        // Clamping keeps the circle's centre at least half a button from the start edge and half a
        // button short of the safe-zone limit. Subtracting half a button then turns the centre
        // into a top-left margin.
        val marginLeft = (itemLeft.coerceIn(halfButton.toDouble(), (maxLeft - halfButton).toDouble()) - halfButton).toFloat()
        // Subtracting from maxSize flips the vertical axis, since top margins grow downward. In
        // the example above, the top margin is 1000 minus 786 minus half a button.
        val marginTop = (maxSize - itemTop.coerceIn(halfButton.toDouble(), (maxTop - halfButton).toDouble()) - halfButton).toFloat()

        makeAnimation(
            maxSize,
            sizeButton,
            marginLeft,
            marginTop,
            itemColor
        )
    }

    @SuppressLint("ResourceType")
    private fun makeAnimation(
        containerSize: Int,
        viewSize: Int,
        marginLeft: Float,
        marginTop: Float,
        @ColorRes itemColor: Int = R.color.color0
    ) {
        val circleView = ImageView(requireContext()).apply {
            setImageResource(R.drawable.shape_rounded_stats)
            setTint(itemColor.asResourceColor(requireContext()))
        }
        // The circle starts centred: a container of 1000 and a view of 100 give initMargin 450.
        // Halfway through the animation, a target left margin of 664 gives 450 + 214 * 0.5 = 557.
        val initMargin = containerSize / 2 - viewSize / 2
        val params = FrameLayout.LayoutParams(viewSize, viewSize).apply {
            gravity = Gravity.TOP or Gravity.START
            leftMargin = initMargin
            topMargin = initMargin
        }
        binding.flImageCenter.addView(circleView, params)
        ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener {
                val percentage = it.animatedValue as Float
                params.setMargins(
                        (initMargin + (marginLeft - initMargin)*percentage).toInt(),
                        (initMargin + (marginTop - initMargin)*percentage).toInt(),
                        0,
                        0
                )
                // Reassigning layoutParams makes the frame lay out the circle again on every
                // animation frame.
                circleView.layoutParams = params
            }
            duration = DURATION_ANIMATION
        }.start()

    }

    /**
     * Fades the card from color1 to the given colour resource over the same duration as the
     * circle's move.
     */
    fun makeBackgroundAnimationColor(@ColorRes itemColor: Int) {
        val fromColor = ContextCompat.getColor(requireContext(), R.color.color1)
        val toColor = ContextCompat.getColor(requireContext(), itemColor)
        ValueAnimator.ofObject(ArgbEvaluator(), fromColor, toColor).apply {
            duration = DURATION_ANIMATION
            addUpdateListener {
                binding.cvAnalisis.setCardBackgroundColor(it.animatedValue as Int)
            }
        }.start()
    }
}
