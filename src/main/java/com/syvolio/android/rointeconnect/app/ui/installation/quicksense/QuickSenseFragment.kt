/*
 * Shows one installation's energy cost for the current calendar month: the spend so far drawn as a
 * green bar against a user-set cost limit, a seek bar for changing that limit, and four
 * per-category bars sized by each category's share of the total cost. onCreateView binds the view
 * model, the installation and a click handler into the layout, then onViewCreated asks the view
 * model for the month's stats and fills every section when the result arrives. setLimitExpense
 * must run before setDataExpense, because it stores the limit that the spend bar is scaled
 * against. Every animator started here is kept in animatorBag, and all of them are cancelled when
 * the view is destroyed.
 */
package com.syvolio.android.rointeconnect.app.ui.installation.quicksense

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.SuperscriptSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil

import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.RenrarexApplication
import com.syvolio.android.rointeconnect.app.Navigator
import com.syvolio.android.rointeconnect.app.ui.base.BaseFragment
import com.syvolio.android.rointeconnect.app.ui.components.CustomTypefaceSpan
import com.syvolio.android.rointeconnect.app.ui.installation.quicksense.QuickSenseViewModel.StatsQuickSense
import com.syvolio.android.rointeconnect.app.ui.stats.strategy.data.InstallationDataStatsStrategy
import com.syvolio.android.rointeconnect.databinding.FragmentQuickSenseBinding
import com.syvolio.android.rointeconnect.domain.model.InstallationModel

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Calendar
import java.util.Locale

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Must be built through newInstance, because the installation is read from its arguments with
 * non-null assertions on first use.
 */
class QuickSenseFragment : BaseFragment() {

    /**
     * Stays null until the first stats result arrives, which lets setLimitExpense set up the seek
     * bar only once; after that it holds the installation's cost limit, cut to a whole number.
     */
    private var limitExpense: Int? = null
    val navigator: Navigator by inject()
    val appContext: Context by inject()

    /**
     * Uses US symbols so the animated amount always has '.' as its decimal separator, which is
     * what getSpannablePrice splits on; for example, 12.3456 becomes "12.35".
     */
    private val formatter: DecimalFormat by lazy {
        DecimalFormat("#0.00").apply {
            decimalFormatSymbols = DecimalFormatSymbols(Locale.US)
        }
    }

    /**
     * Holds every animator that has been started, so that cancelAllAnimations can stop them when
     * the view is torn down.
     */
    private val animatorBag: MutableList<Animator> = mutableListOf()
    private val installation: InstallationModel by lazy {
        arguments!!.getParcelable(EXTRA_INSTALLATION)!!
    }

    private val boldTypeface: CustomTypefaceSpan by lazy {
        CustomTypefaceSpan(ResourcesCompat.getFont(appContext, R.font.sfui_bold))
    }

    private val regularTypeface: CustomTypefaceSpan by lazy {
        CustomTypefaceSpan(ResourcesCompat.getFont(appContext, R.font.sfui_regular))
    }

    private val viewModel: QuickSenseViewModel by viewModel()

    private lateinit var binding: FragmentQuickSenseBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout reads viewModel, installation and handler through data binding, and setting
        // the lifecycle owner lets it observe LiveData in the view model.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_quick_sense, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.installation = installation
        binding.handler = Handler()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //apply the width of the layouts depending of its device
        binding.rlFirstContainerGray.layoutParams.width = RenrarexApplication.SCREEN_WIDTH
        binding.rlSecondGray.layoutParams.width = RenrarexApplication.SCREEN_WIDTH
        binding.rlFirstContainerGreen.layoutParams.width = RenrarexApplication.SCREEN_WIDTH
        binding.rlSecondGreen.layoutParams.width = RenrarexApplication.SCREEN_WIDTH
        binding.hsvGray.layoutParams.width = RenrarexApplication.SCREEN_WIDTH
        binding.hsvGreen.layoutParams.width = RenrarexApplication.SCREEN_WIDTH

        val calendar = Calendar.getInstance()
        // The stats are requested for the month of the current date, and the observer below
        // receives both the result and any failure.
        viewModel.getStatsMonthEnergy(installation, calendar)

        viewModel.stats.observe(viewLifecycleOwner, object : ResultObserver<StatsQuickSense>() {
            override fun onReceived(data: StatsQuickSense) {
                // Must come before setDataExpense, which divides the spend by the limit stored
                // here.
                setLimitExpense(
                    data.maxCost,
                    data.maxCostInstallation,
                    installation.rate.currencyModel.getLeftUnits(this@QuickSenseFragment.context!!),
                    data.step
                )
                setDataExpense(
                    data.totalCost,
                    data.totalEnergy,
                    installation.rate.currencyModel.getLeftUnits(this@QuickSenseFragment.context!!)
                )
                // Each percentage is that category's cost times 100 divided by the total cost, in
                // Double arithmetic, and toInt truncates it; for example, 30.0 out of 120.0 gives
                // 25. A zero total with a zero category cost gives NaN, which toInt turns into 0.
                setDataRadiator(
                    (data.radiatorCost * 100/ data.totalCost).toInt(),
                    getFormatUnitKwh(data.radiatorEnergy),
                    getFormatUnitCurrency(data.radiatorCost),
                    data.hasRadiators
                )
                setDataTowel(
                    (data.towelCost * 100/ data.totalCost).toInt(),
                    getFormatUnitKwh(data.towelEnergy),
                    getFormatUnitCurrency(data.towelCost),
                    data.hasTowels
                )
                setDataWaterHeader(
                    (data.acsCost * 100/ data.totalCost).toInt(),
                    getFormatUnitKwh(data.acsEnergy),
                    getFormatUnitCurrency(data.acsCost),
                    data.hasAcs
                )
                setDataRadiatingFloor(
                    (data.floorCost * 100/ data.totalCost).toInt(),
                    getFormatUnitKwh(data.floorEnergy),
                    getFormatUnitCurrency(data.floorCost),
                    data.hasThermostats
                )
                // The content is made visible only after every section has been filled.
                binding.svContent.visibility = View.VISIBLE
            }

            // A NoSuchElementException from the stats request shows an error popup whose callback
            // finishes the host activity; any other error goes to the base observer.
            override fun onFailure(ex: Throwable, message: String?) {
                when (ex) {
                    is NoSuchElementException -> setPopup(getString(R.string.generic_alert_error_title), getString(R.string.you_must_select_rate), { _, _ ->
                        this@QuickSenseFragment.activity?.finish()
                    }, false)
                    else -> super.onFailure(ex, message)
                }

            }
        })
    }

    /**
     * The text first shows the raw expense, then counts up from 0 to the expense over the same
     * three seconds in which the green bar grows.
     */
    fun setDataExpense(expense: Double, formatUnitKwh: Double, currency: String) {
        var spannablePrice = getSpannablePrice(expense.toString(), currency)
        binding.tvAmmountGreen.text = spannablePrice
        binding.tvAmmountGray.text = spannablePrice

        // The bar width is the expense as a share of the limit, applied to the screen width. For
        // example, an expense of 45.0 against a limit of 90 on a 1080 px screen gives 45*100/90 =
        // 50, and 50*1080/100 = 540 px.
        val animatorLength = ValueAnimator.ofInt(0, (expense * 100 / (limitExpense!!) * RenrarexApplication.SCREEN_WIDTH / 100).toInt())
        animatorLength.duration = DURATION_ANIMATION_RIGTH
        animatorLength.addUpdateListener { animation ->
            if (binding.hsvGreen != null) {
                binding.hsvGreen.layoutParams.width = animation.animatedValue as Int
                // Assigning the layout params back to the view makes it lay itself out again at
                // the new width.
                binding.hsvGreen.layoutParams = binding.hsvGreen.layoutParams
            }
        }
        animatorBag.add(animatorLength)
        animatorLength.start()

        val animatorNumber = ValueAnimator.ofFloat(0F, expense.toFloat())
        animatorNumber.duration = DURATION_ANIMATION_RIGTH
        animatorNumber.addUpdateListener { animation ->
            if (binding.tvAmmountGray != null && binding.tvAmmountGreen != null) {
                // Each frame is formatted with two decimals and a '.' separator, so the integer
                // part and the decimals are split and styled the same way as in the first text.
                spannablePrice = getSpannablePrice(formatter.format(animation.animatedValue as Float), currency)
                binding.tvAmmountGreen.text = spannablePrice
                binding.tvAmmountGray.text = spannablePrice
            }
        }
        animatorBag.add(animatorNumber)
        animatorNumber.start()

        binding.tvKwGray.text = getFormatUnitKwh(formatUnitKwh)
        binding.tvKwGreen.text = getFormatUnitKwh(formatUnitKwh)
    }

    /**
     * The seek bar's listener, range, steps, start value and end labels are set only on the first
     * call; every call still updates the stored limit. The parameter named limitExpense is the top
     * of the range, not the stored field.
     */
    fun setLimitExpense(limitExpense: Int, costLimitInstallation: Double, simbol: String, step: Float) {
        if (this@QuickSenseFragment.limitExpense == null) {
            binding.csbLimitExpense.setOnSeekbarChangeListener { value, final ->
                binding.tvLimitExpense.text = getSpannablePrice(value.toString(), simbol)
                // The label follows every movement, but the new limit is handed to the view model
                // only when the listener reports a final value.
                if (final) {
                    viewModel.updateCostLimitInstallation(value.toDouble())
                }
            }
            binding.csbLimitExpense.minValue = step
            binding.csbLimitExpense.maxValue = limitExpense.toFloat()
            binding.csbLimitExpense.setMinStartValue(costLimitInstallation.toFloat())
            binding.csbLimitExpense.setSteps(step)
            binding.seekBarFrom.text = getSpannablePrice(step.toString(), simbol)
            binding.seekBarUntil.text = getSpannablePrice(limitExpense.toString(), simbol)
            binding.csbLimitExpense.apply()
        }
        // Truncated to Int, so a limit of 75.9 is stored as 75 and scales the spend bar against
        // 75.
        this@QuickSenseFragment.limitExpense = costLimitInstallation.toInt()
    }

    /**
     * A category that is absent hides its price, percentage and energy texts, and its bar gets the
     * disabled background at a fixed minimum width instead of being animated.
     */
    fun setDataRadiator(percent: Int, rEnergy: String, rCost: String, hasRadiators: Boolean) {
        if (!hasRadiators) {
            binding.tvPriceSectionOne.visibility = View.GONE
            binding.tvPercentGraphicOne.visibility = View.GONE
            binding.tvEnergySectionOne.visibility = View.GONE
            binding.llOne.setBackgroundResource(R.drawable.shape_quick_sense_disabled)
            binding.llOne.layoutParams.width =  resources.getDimensionPixelSize(R.dimen.min_width_quick_sense_disabled)
        } else {
            animationToWidth(binding.llOne, percent, binding.tvPercentGraphicOne)
            binding.tvPriceSectionOne.text = rCost
            binding.tvEnergySectionOne.text = rEnergy
        }
    }

    fun setDataTowel(percent: Int, tEnergy: String, tCost: String, hasTowels: Boolean) {
        if (!hasTowels) {
            binding.tvPriceSectionTwo.visibility = View.GONE
            binding.tvPercentGraphicTwo.visibility = View.GONE
            binding.tvEnergySectionTwo.visibility = View.GONE
            binding.llTwo.setBackgroundResource(R.drawable.shape_quick_sense_disabled)
            binding.llTwo.layoutParams.width = resources.getDimensionPixelSize(R.dimen.min_width_quick_sense_disabled)
        } else {
            animationToWidth(binding.llTwo, percent, binding.tvPercentGraphicTwo)
            binding.tvPriceSectionTwo.text = tCost
            binding.tvEnergySectionTwo.text = tEnergy
        }
    }

    /**
     * The water-heater data goes into the "Four" views, while the radiating-floor data below goes
     * into the "Three" views.
     */
    fun setDataWaterHeader(percent: Int, whEnergy: String, whCost: String, hasAcs: Boolean) {
        if (!hasAcs) {
            binding.tvPriceSectionFour.visibility = View.GONE
            binding.tvPercentGraphicFour.visibility = View.GONE
            binding.tvEnergySectionFour.visibility = View.GONE
            binding.llFour.setBackgroundResource(R.drawable.shape_quick_sense_disabled)
            binding.llFour.layoutParams.width = resources.getDimensionPixelSize(R.dimen.min_width_quick_sense_disabled)
        } else {
            animationToWidth(binding.llFour, percent, binding.tvPercentGraphicFour)
            binding.tvPriceSectionFour.text = whCost
            binding.tvEnergySectionFour.text = whEnergy
        }
    }

    fun setDataRadiatingFloor(percent: Int, rfEnergy: String, rfCost: String, hasThermostat: Boolean) {
        if (!hasThermostat) {
            binding.tvPriceSectionThree.visibility = View.GONE
            binding.tvPercentGraphicThree.visibility = View.GONE
            binding.tvEnergySectionThree.visibility = View.GONE
            binding.llThree.setBackgroundResource(R.drawable.shape_quick_sense_disabled)
            binding.llThree.layoutParams.width = resources.getDimensionPixelSize(R.dimen.min_width_quick_sense_disabled)
        } else {
            animationToWidth(binding.llThree, percent, binding.tvPercentGraphicThree)
            binding.tvPriceSectionThree.text = rfCost
            binding.tvEnergySectionThree.text = rfEnergy
        }
    }

    /**
     * Maps a percentage from 0 to 100 onto a bar width between minWidth and the available width,
     * so even 0% keeps a visible bar, and animates the bar and its percentage label over three
     * seconds.
     */
    private fun animationToWidth(v: ViewGroup, percent: Int, tv: TextView) {
        val minWidth = resources.getDimensionPixelSize(R.dimen.min_width_quick_sense_percent)
        // The available width always subtracts the width of the first section's percentage label,
        // whichever label is passed in.
        val available = RenrarexApplication.SCREEN_WIDTH - binding.tvPercentGraphicOne.layoutParams.width
        // In integer arithmetic: with a 1080 px screen, a 120 px label and a minWidth of 96,
        // available is 960, minRaw is 10 and maxRaw is 90; 50% then gives (45 + 10) * 960 / 100 =
        // 528 px, 0% gives 96 and 100% gives 960.
        val minRaw = minWidth * 100 / available
        val maxRaw = 100 - minRaw
        val animator = ValueAnimator.ofInt(minWidth, (maxRaw * percent / 100 + minRaw) * available / 100)
        animator.duration = DURATION_ANIMATION_RIGTH
        animator.addUpdateListener { animation ->
            v.layoutParams.width = animation.animatedValue as Int
            v.requestLayout()
        }
        animatorBag.add(animator)
        animator.start()

        // The label counts whole percentages from 0 up to the target while the bar grows.
        val animator2 = ValueAnimator.ofInt(0, percent)
        animator2.duration = DURATION_ANIMATION_RIGTH
        animator2.addUpdateListener { animation ->
            tv.text = "${animation.animatedValue}%"
        }
        animatorBag.add(animator2)
        animator2.start()
    }

    /**
     * Uses the default locale's symbols, with at most two decimals and no trailing zeros: 12.5
     * shows as "12.5" and 3.0 as "3", placed after the currency's left units and a space.
     */
    internal fun getFormatUnitCurrency(number: Double): String {
        val decimalFormatSymbols = DecimalFormatSymbols.getInstance(Locale.getDefault())
        val decimalFormat = DecimalFormat("#.##", decimalFormatSymbols)
        return "${installation.rate.currencyModel.getLeftUnits(context!!)} ${decimalFormat.format(number)}"
    }

    /**
     * Same number format as getFormatUnitCurrency, followed by a space and the kWh string
     * resource; for example, 7.456 becomes "7.46" plus that unit.
     */
    internal fun getFormatUnitKwh(number: Double): String {
        val decimalFormatSymbols = DecimalFormatSymbols.getInstance(Locale.getDefault())
        val decimalFormat = DecimalFormat("#.##", decimalFormatSymbols)
        return "${decimalFormat.format(number)} ${context?.getString(R.string.kwh)}"
    }

    /**
     * The animators are stopped once the view is gone, so their update listeners no longer write
     * to the bound views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        cancelAllAnimations()
    }

    /**
     * Listeners are removed before cancel, so the cancel and end callbacks reach no listener, and
     * the bag is emptied so a later view starts with no animators.
     */
    private fun cancelAllAnimations() {
        animatorBag.forEach { animator ->
            animator.removeAllListeners()
            (animator as? ValueAnimator)?.removeAllUpdateListeners()
            animator.cancel()
        }
        animatorBag.clear()
    }

    /**
     * Builds the price text as symbol, integer part and decimal part. The symbol is drawn
     * superscript at half size, the integer part uses the bold font at full size, and the decimals
     * use the regular font, superscript at half size.
     */
    private fun getSpannablePrice(price: String, simbol: String): SpannableString {
        // The price is split on a literal '.', and trailing empty pieces are dropped before taking
        // the integer part.
        val entirePart = price.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }[0]
        // When there is a decimal part, it is prefixed with the default locale's decimal
        // separator, so "45.0" shows its decimals after that separator; a price with no '.' gets
        // no decimal part.
        val decimalPart: String = if (price.split("\\.".toRegex()).size > 1) {
            val decimalPartWithoutComma = price.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }[1]
            "${(NumberFormat.getInstance() as DecimalFormat).decimalFormatSymbols.decimalSeparator}$decimalPartWithoutComma"
        } else {
            ""
        }
        val spannableString = SpannableString("$simbol$entirePart$decimalPart")
        spannableString.setSpan(boldTypeface, 0, simbol.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        spannableString.setSpan(SuperscriptSpan(), 0, simbol.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        spannableString.setSpan(RelativeSizeSpan(0.5f), 0, simbol.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        // Flag 0 is passed for the integer and decimal spans, while the symbol's spans use
        // SPAN_INCLUSIVE_INCLUSIVE.
        spannableString.setSpan(boldTypeface, simbol.length, simbol.length + entirePart.length, 0)
        spannableString.setSpan(regularTypeface, simbol.length + entirePart.length, simbol.length + entirePart.length + decimalPart.length, 0)
        spannableString.setSpan(SuperscriptSpan(), simbol.length + entirePart.length, simbol.length + entirePart.length + decimalPart.length, 0)
        spannableString.setSpan(RelativeSizeSpan(0.5f), simbol.length + entirePart.length, simbol.length + entirePart.length + decimalPart.length, 0)
        return spannableString
    }

    companion object {
        private const val EXTRA_INSTALLATION: String = "EXTRA_INSTALLATION"
        private const val DURATION_ANIMATION_RIGTH = 3000L

        /**
         * Stores the installation as a Parcelable under EXTRA_INSTALLATION, which is the key the
         * lazy installation property reads back.
         */
        fun newInstance(installation: InstallationModel): QuickSenseFragment {
            return QuickSenseFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(
                        EXTRA_INSTALLATION,
                        installation
                    )
                }
            }
        }
    }

    /**
     * Bound to the layout as its handler; goToStats opens the stats screen through the navigator,
     * with the installation wrapped in InstallationDataStatsStrategy.
     */
    inner class Handler {

        fun goToStats(installation: InstallationModel) {
            startActivity(navigator.navigateToStatsActivity(InstallationDataStatsStrategy(installation)))
        }
    }
}
