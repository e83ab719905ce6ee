/*
 * Shows and edits an installation's electricity rate, either as one fixed value or as 24 hourly
 * values, and saves it through RateViewModel. The installation reaches the fragment as an argument
 * packed by newInstance and read in onCreate. onCreateView binds the view model's LiveData and the
 * fragment's own text fields to the layout. onViewCreated starts loading with viewModel.init and
 * copies each loaded rate into the text fields. When the user finishes, checkRates validates the
 * text and copies it back into the rate model before finishRate is called, so the text fields act
 * as the edit buffer and rate holds the values that get saved.
 */
package com.syvolio.android.rointeconnect.app.ui.rate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.ui.base.BaseFragment
import com.syvolio.android.rointeconnect.databinding.FragmentRateBinding
import com.syvolio.android.rointeconnect.domain.model.CurrencyModel
import com.syvolio.android.rointeconnect.domain.model.InstallationModel
import com.syvolio.android.rointeconnect.domain.model.KwhRateModel
import com.syvolio.android.rointeconnect.domain.model.SimpleListableModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.Calendar

class RateFragment : BaseFragment() {
    companion object {
        val INSTALLATION = "installation"
        val FROM_REQUIRED = "from_required"

        /**
         * Packs the installation as a Parcelable together with the flag, because onCreate throws
         * when the installation argument is absent.
         */
        fun newInstance(
            installationModel: InstallationModel,
            fromRequired: Boolean
        ): RateFragment {
            val fragment = RateFragment()
            val bundle = Bundle()
            bundle.putParcelable(INSTALLATION, installationModel)
            bundle.putBoolean(FROM_REQUIRED, fromRequired)
            fragment.arguments = bundle
            return fragment
        }
    }

    lateinit var binding: FragmentRateBinding
    lateinit var installation: InstallationModel

    val viewModel: RateViewModel by viewModel()
    val rate = MutableLiveData<KwhRateModel>()
    /**
     * One text field per hourly slot, where index 0 maps to cero and index 23 maps to
     * twenty_three. Slot 0 also carries the value edited in fixed mode.
     */
    private val rates = List(24) { ObservableField("") }
    /**
     * Cost-limit text, kept blank when the stored limit is zero, negative or absent.
     */
    private val limitCost = ObservableField("")

    /**
     * Null only when the fragment has no arguments at all. A Bundle without the key returns false
     * from getBoolean.
     */
    internal val fromRequired : Boolean? by lazy { arguments?.getBoolean(FROM_REQUIRED) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments.let {
            if (it != null && it.containsKey(INSTALLATION)) {
                // The !! throws when the key is present but holds null.
                installation = it.getParcelable(INSTALLATION)!!
            } else
                throw IllegalArgumentException(RateFragment::class.java.name + " necesita la instalación!!")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Runs before the binding variables below read the view model's fields.
        viewModel.setRate(installation.rate)

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rate, container, false)
        binding.fixedRate = viewModel.fixedRate
        binding.rate = rate
        binding.installationRate = viewModel.installationRate
        binding.isFixedType = viewModel.isFixedType
        binding.converter = Converter()
        binding.clickHandler = ClickHandler()
        binding.rates = rates
        binding.limitCost = limitCost
        binding.lifecycleOwner = this
        // Forces the layout to read the new variables now rather than on the next frame.
        binding.executePendingBindings()

        viewModel.installationRate.observe(viewLifecycleOwner, Observer {
            // A costLimit of 12.5 becomes "12.5". A costLimit of 0.0 or a null rate becomes "".
            limitCost.set(if ((it?.costLimit ?: 0.0) > 0.0) it?.costLimit?.toString() else "")
        })

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The loaded rate arrives later through viewModel.rate, or viewModel.noRate fires when
        // there is none.
        viewModel.init(installation)
        viewModel.rate.observe(viewLifecycleOwner, object : ResultObserver<KwhRateModel>() {
            override fun onReceived(t: KwhRateModel) {
                // The order matters. The model is stored first so that parseRateToList can read
                // it, then the bindings are flushed, then setData receives the currency together
                // with the result of isSameValues.
                rate.value = t
                parseRateToList()
                binding.executePendingBindings()
                viewModel.setData(installation.rate.currencyModel, viewModel.isSameValues())
            }
        })

        viewModel.noRate.observe(viewLifecycleOwner, object : ResultEventObserver() {
            override fun onSuccess() {
                binding.executePendingBindings()
                // An empty KwhRateModel keeps rate.value non-null, because onFinishClick does
                // nothing while rate.value is null. The dialog cannot be cancelled and only closes
                // through its button.
                rate.value = KwhRateModel()
                AlertDialog.Builder(context!!)
                    .setTitle(R.string.rates_title)
                    .setMessage(R.string.must_set_rate)
                    .setPositiveButton(getString(android.R.string.yes)) { _, _ -> }
                    .setCancelable(false)
                    .create()
                    .show()
            }
        })

    }

    // Validates the entered values and copies them into the fixed rate or the hourly rate model
    fun checkRates(): Boolean {
        // Fixed type needs only slot 0 to parse as a number, and the cost limit must parse as a number. An empty
        // cost limit fails here, including the "" shown when the stored limit is 0.
        return if (viewModel.isFixedType.value == true &&
            rates[0].get()?.toDoubleOrNull() != null &&
            limitCost.get()?.toDoubleOrNull() != null
        ) {
            // Text that is not numeric fails the check above, so slot 0 always parses here.
            viewModel.fixedRate.value = rates[0].get()?.toDoubleOrNull() ?: 0.0
            true
        } else if (viewModel.isFixedType.value == false
            && rates.firstOrNull { it.get()?.toDoubleOrNull() == null } == null
            && limitCost.get()?.toDoubleOrNull() != null
        ) {
            // These assignments run only when rate.value is non-null, which onFinishClick checks
            // first. Because this branch requires every slot to parse, the 0.0 fallbacks are never
            // used.
            rate.value?.let { it.cero = rates[0].get()?.toDoubleOrNull() ?: 0.0 }
            rate.value?.let { it.one = rates[1].get()?.toDoubleOrNull() ?: 0.0 }
            rate.value?.let { it.two = rates[2].get()?.toDoubleOrNull() ?: 0.0 }
            rate.value?.let { it.three = rates[3].get()?.toDoubleOrNull() ?: 0.0 }
            rate.value?.let { it.four = rates[4].get()?.toDoubleOrNull() ?: 0.0 }
            rate.value?.let { it.five = rates[5].get()?.toDoubleOrNull() ?: 0.0 }
            rate.value?.let { it.six = rates[6].get()?.toDoubleOrNull() ?: 0.0 }
            rate.value?.let { it.seven = rates[7].get()?.toDoubleOrNull() ?: 0.0 }
            rate.value?.let { it.eight = rates[8].get()?.toDoubleOrNull() ?: 0.0 }
            rate.value?.let { it.nine = rates[9].get()?.toDoubleOrNull() ?: 0.0 }
            rate.value?.let { it.ten = rates[10].get()?.toDoubleOrNull() ?: 0.0 }
            rate.value?.let { it.eleven = rates[11].get()?.toDoubleOrNull() ?: 0.0 }
            rate.value?.let { it.twelve = rates[12].get()?.toDoubleOrNull() ?: 0.0 }
            rate.value?.let { it.thirteen = rates[13].get()?.toDoubleOrNull() ?: 0.0 }
            rate.value?.let { it.fourteen = rates[14].get()?.toDoubleOrNull() ?: 0.0 }
            rate.value?.let { it.fifteen = rates[15].get()?.toDoubleOrNull() ?: 0.0 }
            rate.value?.let { it.sixteen = rates[16].get()?.toDoubleOrNull() ?: 0.0 }
            rate.value?.let { it.seventeen = rates[17].get()?.toDoubleOrNull() ?: 0.0 }
            rate.value?.let { it.eighteen = rates[18].get()?.toDoubleOrNull() ?: 0.0 }
            rate.value?.let { it.nineteen = rates[19].get()?.toDoubleOrNull() ?: 0.0 }
            rate.value?.let { it.twenty = rates[20].get()?.toDoubleOrNull() ?: 0.0 }
            rate.value?.let { it.twenty_one = rates[21].get()?.toDoubleOrNull() ?: 0.0 }
            rate.value?.let { it.twenty_two = rates[22].get()?.toDoubleOrNull() ?: 0.0 }
            rate.value?.let { it.twenty_three = rates[23].get()?.toDoubleOrNull() ?: 0.0 }
            true
        } else
            false
    }

    internal fun parseRateToList() {
        // The fixed value is taken from hour 0, so fixed mode shows whatever slot 0 holds.
        viewModel.fixedRate.value = rate.value?.cero ?: 0.0
        // A stored 0 is shown as "0.0", not "", so every slot is numeric after parsing and
        // passes the check in checkRates.
        rates[0].set("${rate.value?.cero ?: 0.0}")
        rates[1].set("${rate.value?.one ?: 0.0}")
        rates[2].set("${rate.value?.two ?: 0.0}")
        rates[3].set("${rate.value?.three ?: 0.0}")
        rates[4].set("${rate.value?.four ?: 0.0}")
        rates[5].set("${rate.value?.five ?: 0.0}")
        rates[6].set("${rate.value?.six ?: 0.0}")
        rates[7].set("${rate.value?.seven ?: 0.0}")
        rates[8].set("${rate.value?.eight ?: 0.0}")
        rates[9].set("${rate.value?.nine ?: 0.0}")
        rates[10].set("${rate.value?.ten ?: 0.0}")
        rates[11].set("${rate.value?.eleven ?: 0.0}")
        rates[12].set("${rate.value?.twelve ?: 0.0}")
        rates[13].set("${rate.value?.thirteen ?: 0.0}")
        rates[14].set("${rate.value?.fourteen ?: 0.0}")
        rates[15].set("${rate.value?.fifteen ?: 0.0}")
        rates[16].set("${rate.value?.sixteen ?: 0.0}")
        rates[17].set("${rate.value?.seventeen ?: 0.0}")
        rates[18].set("${rate.value?.eighteen ?: 0.0}")
        rates[19].set("${rate.value?.nineteen ?: 0.0}")
        rates[20].set("${rate.value?.twenty ?: 0.0}")
        rates[21].set("${rate.value?.twenty_one ?: 0.0}")
        rates[22].set("${rate.value?.twenty_two ?: 0.0}")
        rates[23].set("${rate.value?.twenty_three ?: 0.0}")
    }

    inner class ClickHandler {
        fun onCurrencyClick() {
            // The id returned by the list is used as an index into CurrencyModel.values(). This
            // works because the list is built from that same array in the same order.
            setPopupList(
                resources.getString(R.string.currency_item),
                CurrencyModel.values().toMutableList()
            ) { _, id ->
                viewModel.installationRate.value?.currencyModel = CurrencyModel.values()[id]
                // Assigning the same object again makes observers see the currency that was
                // changed in place. It also re-runs the cost-limit observer, which rewrites
                // limitCost from the stored costLimit.
                viewModel.installationRate.value = viewModel.installationRate.value
            }
        }

        fun onRateTypeClick() {
            setPopupList(
                resources.getString(R.string.rate_type),
                mutableListOf(
                    SimpleListableModel(0, resources.getString(R.string.fixed_rate_type)),
                    SimpleListableModel(1, resources.getString(R.string.variable_rate_type))
                )
            ) { _, id ->
                if (id == 1) viewModel.setVariableRatesFromFixedRate()
                // An id of 0 selects fixed, and any other id, here only 1, selects variable. The
                // variable case calls setVariableRatesFromFixedRate before the flag changes.
                viewModel.isFixedType.value = id == 0
            }
        }

        fun onFinishClick() {
            // The cost limit is written to the model before validation runs, and text that does
            // not parse is stored as 0.0 even when checkRates then fails.
            viewModel.installationRate.value?.costLimit = limitCost.get()?.toDoubleOrNull() ?: 0.0
            // While no rate has been loaded or defaulted, the click does nothing and shows no
            // message.
            if (rate.value != null) {
                if (checkRates()) {
                    showProgress()
                    // The !! throws if isFixedType was never given a value.
                    viewModel.finishRate(installation, rate.value!!, viewModel.isFixedType.value!!)
                        .observe(this@RateFragment, object : ResultEventObserver() {
                            override fun onSuccess() {
                                dismissProgress()
                                setPopup(
                                    getString(R.string.rates_title),
                                    getString(R.string.rate_updated),
                                    { _, _ ->
                                        if(fromRequired == true) requireActivity().finish()
                                    },
                                    false
                                )
                            }
                        })
                } else
                    setPopup(
                        getString(R.string.generic_alert_error_title),
                        getString(R.string.generic_alert_check_fields_text)
                    )
            }
        }
    }

    // Formats the start and end hour labels of each hourly rate slot
    inner class Converter {

        /**
         * One Calendar is shared by both methods and created lazily, with hour and minute zeroed
         * once. Each call overwrites only the hour field.
         */
        val cal by lazy {
            with(Calendar.getInstance()) {
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                this
            }
        }

        fun getInitHour(position: Int): String {
            // For example, position 5 gives "05:00".
            cal[Calendar.HOUR_OF_DAY] = position
            return SimpleDateFormat("HH:mm").format(cal.time)
        }

        fun getFinishHour(position: Int): String {
            // Position 5 gives "06:00". Position 23 sets hour 24, which a lenient Calendar rolls
            // over to 00:00 of the next day, so the label reads "00:00".
            cal[Calendar.HOUR_OF_DAY] = position + 1
            return SimpleDateFormat("HH:mm").format(cal.time)
        }
    }
}
