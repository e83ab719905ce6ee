/*
 * Shows consumption statistics for one installation, read from the fragment arguments. Picking a
 * tab asks the view model for the previous or current month. Each data emission hides loading,
 * sets up the spend-limit slider and lets the bars animate again. A bar grows from its start
 * height to its target height, with a fade-in, once it scrolls into view, and runs once per
 * emission because of a per-bar flag. The two cards are made the same height once both report a
 * positive height, which cvUpdated tracks as a pair of flags.
 */
package com.syvolio.android.rointeconnect.v3.app.stats.consumption

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.databinding.FragmentConsumptionStatisticsBinding
import com.syvolio.android.rointeconnect.domain.model.InstallationModel
import com.syvolio.android.rointeconnect.v3.base.BaseFragment
import com.google.android.material.tabs.TabLayout
import com.midatix.zappbase.app.ext.getParcelableCompat
import org.koin.androidx.viewmodel.ext.android.viewModel

class StatisticsConsumptionFragment : BaseFragment() {

    val viewModel: StatisticsConsumptionViewModel by viewModel()

    /**
     * Falls back to a default InstallationModel when the arguments are missing or lack the key, so
     * the fragment should be built through newInstance.
     */
    val installationModel by lazy {
        arguments?.getParcelableCompat(
            EXTRA_INSTALLATION,
            InstallationModel::class.java
        ) ?: InstallationModel()
    }

    companion object {
        const val EXTRA_INSTALLATION = "EXTRA_INSTALLATION"

        /**
         * Stores the model under EXTRA_INSTALLATION, the key that installationModel reads back.
         */
        fun newInstance(installationModel: InstallationModel) = StatisticsConsumptionFragment().apply {
            val args = Bundle()
            args.putParcelable(EXTRA_INSTALLATION, installationModel)
            arguments = args
        }
    }

    /**
     * One animated bar. startSize is the height it is reset to and animates from, and targetSize
     * is where it ends. isAnimationExecuted stops it from being started twice until the next data
     * emission clears it.
     */
    data class AnimationView(val view: ViewGroup, val targetSize:Int, val startSize:Int = 20, var isAnimationExecuted:Boolean = false)

    /**
     * Created on first access from onCreateView. It lives as long as the fragment, not the view,
     * so the same views come back if the view is created again. isEmpty is true while throwable
     * holds a non-null value.
     */
    private val binding: FragmentConsumptionStatisticsBinding by lazy {
        FragmentConsumptionStatisticsBinding.inflate(layoutInflater).also {
            it.lifecycleOwner = this
            it.data = viewModel.data
            it.isEmpty = viewModel.throwable.map { error ->
                error != null
            }
        }
    }

    /**
     * The four consumption bars grow to dimen_149dp and the five zone bars to dimen_190dp. All of
     * them start at min_consumption_animation_heigth.
     */
    private val animatedViewsCrecent: MutableList<AnimationView> by lazy {
        mutableListOf(
            AnimationView(
                binding.clRadiators,
                resources.getDimensionPixelSize(R.dimen.dimen_149dp), resources.getDimensionPixelSize(R.dimen.min_consumption_animation_heigth)
            ),
            AnimationView(
                binding.clRadiatingFloor,
                resources.getDimensionPixelSize(R.dimen.dimen_149dp), resources.getDimensionPixelSize(R.dimen.min_consumption_animation_heigth)
            ),
            AnimationView(
                binding.clHotWater,
                resources.getDimensionPixelSize(R.dimen.dimen_149dp), resources.getDimensionPixelSize(R.dimen.min_consumption_animation_heigth)
            ),
            AnimationView(
                binding.clTowelRail,
                resources.getDimensionPixelSize(R.dimen.dimen_149dp), resources.getDimensionPixelSize(R.dimen.min_consumption_animation_heigth)
            ),

            // Zonification
            AnimationView(
                binding.llZoneOne,
                resources.getDimensionPixelSize(R.dimen.dimen_190dp), resources.getDimensionPixelSize(R.dimen.min_consumption_animation_heigth)
            ),
            AnimationView(
                binding.llZoneTwo,
                resources.getDimensionPixelSize(R.dimen.dimen_190dp), resources.getDimensionPixelSize(R.dimen.min_consumption_animation_heigth)
            ),
            AnimationView(
                binding.llZoneThree,
                resources.getDimensionPixelSize(R.dimen.dimen_190dp), resources.getDimensionPixelSize(R.dimen.min_consumption_animation_heigth)
            ),
            AnimationView(
                binding.llZoneFour,
                resources.getDimensionPixelSize(R.dimen.dimen_190dp), resources.getDimensionPixelSize(R.dimen.min_consumption_animation_heigth)
            ),
            AnimationView(
                binding.llZoneFive,
                resources.getDimensionPixelSize(R.dimen.dimen_190dp), resources.getDimensionPixelSize(R.dimen.min_consumption_animation_heigth)
            )
        )
    }

    /**
     * first is true once cvConsumption has a positive height, and second once cvSpent does. Only
     * when both are true does the observer in manageCvHeight make the heights equal.
     */
    val cvUpdated :MutableLiveData<Pair<Boolean, Boolean>> = MutableLiveData(Pair(false, false))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding outlives the view, so clearing first keeps a single listener when the view
        // is created again.
        binding.tlTabs.clearOnTabSelectedListeners()
        binding.tlTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                showLoading()
                // Bars drop to their start height before the request, so the next emission
                // animates them up from there.
                makeViewInitialPosition()
                when (tab?.position) {
                    // Position 0 is the previous month and 1 the current month. Any other position
                    // only shows loading.
                    0 -> viewModel.beforeMonth(installationModel)
                    1 -> viewModel.currentMonth(installationModel)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        manageCvHeight()
        showLoading()
        viewModel.data.observe(viewLifecycleOwner) {
            it?.let { data ->
                animatedViewsCrecent.forEach { viewAnimation ->
                    viewAnimation.isAnimationExecuted = false
                }
                hideLoading()
                // The range and step are set before value, which is the limit cost on its nearest
                // step within the new bounds, as the slider accepts no other value.
                binding.sliderTotalSpendLimit.valueFrom = 0f
                binding.sliderTotalSpendLimit.valueTo = data.maxLimit.toFloat()
                binding.sliderTotalSpendLimit.stepSize = data.step
                // With limitCost 47 and step 5, 47/5 = 9.4 rounds to 9, giving 45. If maxLimit
                // were 40, the value would be coerced to 40.
                binding.sliderTotalSpendLimit.value = (Math.round(data.limitCost / data.step) * data.step.toDouble()).coerceIn(0.0, data.maxLimit).toFloat()
                // Posting waits until the new values are laid out, so the visibility check sees
                // the current positions.
                binding.svConsumptionStatistics.post {
                   executeAnimationIfViews()
                }
            }
        }
        // Selecting tab 1 below makes the tabs match this request. If tab 1 was not already
        // selected, the listener also runs and asks for the current month again.
        viewModel.currentMonth(installationModel)
        viewModel.throwable.observe(viewLifecycleOwner) {
            // Errors only hide loading here. The empty state comes from binding.isEmpty.
            hideLoading()
        }
        binding.tlTabs.getTabAt(1)?.select()

        // Each scroll checks again for bars that have come into view and have not yet animated.
        binding.svConsumptionStatistics.setOnScrollChangeListener { _, _, _, _, _ ->
            executeAnimationIfViews()
        }

        // fromUser ignores the value set in code from the data observer, so only a drag sends a
        // new limit.
        binding.sliderTotalSpendLimit.addOnChangeListener { _, value, fromUser ->
            if(fromUser){
                viewModel.updateLimit(value.toDouble())
            }
        }
    }

    /**
     *
     * The spend and consumption views have the same height
     *
     * */

    private fun manageCvHeight() {
        // If the card is not laid out or has a layout pending, a one-shot listener waits for its
        // next layout. Otherwise its current height is used at once.
        binding.cvConsumption.apply {
            if(!isLaidOut || isLayoutRequested) addOnLayoutChangeListener(object : View.OnLayoutChangeListener{
                override fun onLayoutChange(
                    v: View?,
                    left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    // Removing itself keeps the listener one-shot, so the height later set by the
                    // observer does not run it again.
                    v?.removeOnLayoutChangeListener(this)
                    cvUpdated.value?.let {
                        // A zero height leaves the flag false, so the cards are not made equal.
                        if(v?.height!! > 0) cvUpdated.value = Pair(true, it.second)
                    }
                }
            })
            else{
                cvUpdated.value?.let {
                    if(height > 0) cvUpdated.value = Pair(true, it.second)
                }
            }
        }
        binding.cvSpent.apply {
            if(!isLaidOut || isLayoutRequested) addOnLayoutChangeListener(object : View.OnLayoutChangeListener{
                override fun onLayoutChange(
                    v: View?,
                    left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    v?.removeOnLayoutChangeListener(this)
                    cvUpdated.value?.let {
                        if(v?.height!! > 0) cvUpdated.value = Pair(it.first, true)
                    }
                }
            })
            else{
                cvUpdated.value?.let {
                    if(height > 0) cvUpdated.value = Pair(it.first, true)
                }
            }
        }
        // LiveData delivers its latest value on observe, so flags set before this line still
        // count. For example, with heights 300 and 260, cvSpent is set to 300. When the heights
        // are equal, the else branch sets cvConsumption to the same value.
        cvUpdated.observe(viewLifecycleOwner){
            if(it.first && it.second){
                if(binding.cvConsumption.height> binding.cvSpent.height){
                    binding.cvSpent.layoutParams = binding.cvSpent.layoutParams.apply {
                        height = binding.cvConsumption.height
                    }
                }else{
                    binding.cvConsumption.layoutParams = binding.cvConsumption.layoutParams.apply {
                        height = binding.cvSpent.height
                    }
                }
            }
        }
    }

    private fun executeAnimationIfViews() {
        // Only bars not yet animated are checked. A bar is marked before its animation starts, so
        // later scroll events skip it.
        animatedViewsCrecent.filter {!it.isAnimationExecuted}.forEach {
            if (isViewVisible(it.view) && it.view.visibility == View.VISIBLE) {
                it.isAnimationExecuted = true
                makeHeightAnimation(it)
            }
        }
    }

    /**
     * True when any part of the view falls inside the visible area on screen.
     */
    private fun isViewVisible(view: View): Boolean {
        val scrollBounds = Rect()
        binding.svConsumptionStatistics.getHitRect(scrollBounds)
        // getLocalVisibleRect writes the view's visible part into scrollBounds and returns whether
        // any part is visible.
        return view.getLocalVisibleRect(scrollBounds)
    }

    private fun makeViewInitialPosition() {
        animatedViewsCrecent.forEach {
            // Sets only the height. Alpha keeps whatever the last fade-in left.
            it.view.updateLayoutParams {
                height = it.startSize
            }
        }
    }

    /**
     * Over 1000 ms the height moves from startSize to targetSize with ease-in-out, written into
     * the layout params on each frame. At the same time alpha goes from 0 to 1.
     */
    private fun makeHeightAnimation(animationView: AnimationView) {
        val targetView = animationView.view
        val targetHeight = animationView.targetSize
        val animator = ValueAnimator.ofInt(animationView.startSize, targetHeight).apply {
            duration = 1000
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { animation ->
                val animatedValue = animation.animatedValue as Int
                targetView.updateLayoutParams {
                    height = animatedValue
                }
            }
        }
        val fadeIn = ObjectAnimator.ofFloat(targetView, "alpha", 0f, 1f).apply {
            duration = 1000
        }
        val animatorSet = AnimatorSet()
        // Both animators run together, so the bar grows and fades in at once.
        animatorSet.playTogether(animator, fadeIn)
        animatorSet.start()
    }
}
