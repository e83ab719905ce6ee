/*
 * Shows and edits the first step of the installation wizard. The step sets the installation's
 * name, image, location, time zone and currency, and all edits go in place into the
 * installationData of the WizardStrategy passed in the arguments. The layout binding receives that
 * data, a WizardConverter for derived text and a handler for UI events. Each handler writes its
 * result into installationData and then calls invalidateAll so the layout re-reads it. The next
 * step is reached only after validate passes, and deletion and async work go through the view
 * model shared with the host.
 */
package com.syvolio.android.rointeconnect.app.ui.wizard.installation.ainfo

import android.app.Activity
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.Navigator
import com.syvolio.android.rointeconnect.app.ui.map.MapActivity
import com.syvolio.android.rointeconnect.app.ui.wizard.installation.WizardInstallationBaseFragment
import com.syvolio.android.rointeconnect.app.ui.wizard.installation.WizardInstallationViewModel
import com.syvolio.android.rointeconnect.app.ui.wizard.installation.strategy.WizardStrategy
import com.syvolio.android.rointeconnect.app.util.hasAnyCharacterOrDigit
import com.syvolio.android.rointeconnect.app.util.parseAddress
import com.syvolio.android.rointeconnect.app.util.setValidationError
import com.syvolio.android.rointeconnect.databinding.FragmentWizardInstallationInfoBinding
import com.syvolio.android.rointeconnect.domain.model.CurrencyModel
import com.syvolio.android.rointeconnect.domain.model.TimeZoneModel
import com.syvolio.android.rointeconnect.domain.model.ValidationError
import com.midatix.picker.exception.PickerError
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import rx_activity_result2.RxActivityResult

class WizardInstallationInfoFragment : WizardInstallationBaseFragment() {

    val navigator: Navigator by inject()

    /**
     * Read lazily from the arguments, so the fragment must be built with newInstance; otherwise
     * both non-null assertions throw on first access.
     */
    val strategy: WizardStrategy by lazy {
        arguments!!.getParcelable<WizardStrategy>(EXTRA_STRATEGY)!!
    }

    /**
     * Scoped to the host activity rather than this fragment. Its disposables hold the Rx
     * subscriptions started here.
     */
    val viewModel: WizardInstallationViewModel by sharedViewModel()

    lateinit var binding: FragmentWizardInstallationInfoBinding

    /**
     * Bound to the layout. Holds the leading token of the matching time zone's text, kept apart
     * from installationData.timeZoneId.
     */
    val timeZone = ObservableField<String>()

    companion object {

        private const val EXTRA_STRATEGY = "extra_strategy"
        fun newInstance(strategy: WizardStrategy): WizardInstallationInfoFragment {
            val args = Bundle()
            args.putParcelable(EXTRA_STRATEGY, strategy)
            val fragment = WizardInstallationInfoFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // binding is lateinit and is set only here, so it must not be touched before onCreateView
        // runs.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wizard_installation_info, container, false)
        binding.installation = strategy.installationData
        binding.strategy = strategy
        binding.converter = WizardConverter()
        binding.timeZone = timeZone
        binding.handler = WizardInstallationInfoFragmentHandler()
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collapses the parallax header when the name field gains focus, presumably to keep the
        // field in view.
        binding.etInstallationName.setOnFocusChangeListener { _, b ->
            if (b) getListener().collapseParallax()
        }

        updateTimeZone()

    }

    /**
     * Adds a new observer for the view's lifetime on each call. For each TimeZoneModel whose value
     * equals timeZoneId, it stores the text up to the first space; for example, "GMT+01:00 Madrid"
     * gives "GMT+01:00". With no match, the field keeps its previous value. If several models
     * match, the last one wins.
     */
    fun updateTimeZone() {
        viewModel.timezones.observe(viewLifecycleOwner, object : ResultObserver<List<TimeZoneModel>>() {
            override fun onReceived(t: List<TimeZoneModel>) {
                t.forEach { it ->
                    if (it.value == strategy.installationData.timeZoneId)
                        try {
                            timeZone.set(it.text.split(" ")[0])
                        } catch (e: Exception) {
                            Log.e("Error", "")
                        }
                }
            }
        })
    }

    override val title: Int get() {
        return strategy.titleStepCreateInstallation
    }

    override val textContent: Int get() {
        return strategy.textContentStepCreateInstallation
    }

    override val viewPagerPosition: Int get() {
        // The first page of the wizard's view pager.
        return 0
    }

    private fun validate(): Boolean {
        // Clears all four errors first so that marks from an earlier attempt don't linger. All
        // checks then run without returning early, so every invalid field is marked at once.
        binding.etInstallationName.setValidationError(null)
        binding.tvLocation.setValidationError(null)
        binding.tvTimeZone.setValidationError(null)
        binding.tvCurrency.setValidationError(null)

        var result = true
        val data = strategy.installationData
        val error = ValidationError.getError(R.string.generic_required_field)

        val name = data.name
        if (name.isNullOrEmpty()) {
            result = false
            binding.etInstallationName.setValidationError(error)
        }
        // A non-null name that fails hasAnyCharacterOrDigit after trimming shows a popup and
        // replaces any required-field error with the specific message.
        if (name != null) {
            if (!name.trim().hasAnyCharacterOrDigit()) {
                result = false
                setPopup(getString(R.string.generic_alert_error_title), getString(R.string.name_must_have_at_least_a_char_or_digit))
                binding.etInstallationName.setValidationError(ValidationError(R.string.name_must_have_at_least_a_char_or_digit, true))
            }
        }
        // Only the name checks have run at this point, so the trimmed name is written back when
        // they pass, regardless of later fields. For example, "  Home " is stored as "Home".
        if (result)
            data.name = name?.trim() ?: ""


        // place is filled in by WizardConverter's geocoding, so a location whose address lookup
        // has not finished still fails here.
        if (data.location == null || data.place.isNullOrEmpty()) {
            result = false
            binding.tvLocation.setValidationError(error)
        }

        if (data.timeZoneId.isNullOrEmpty()) {
            result = false
            binding.tvTimeZone.setValidationError(error)
        }

        if (data.rate.currencyModel == null) {
            result = false
            binding.tvCurrency.setValidationError(error)
        }
        return result
    }


    /**
     * Runs in lifecycleScope, so the coroutine is cancelled with the fragment. A null uri clears
     * imagePath. A PickerError is only logged, while any other failure shows a generic error
     * popup.
     */
    fun getImageFromCamera() {
        lifecycleScope.launch {
            try {
                val uri = viewModel.getPhotoFromCamera(requireContext())
                strategy.installationData.imagePath = uri?.path
                binding.invalidateAll()
            } catch (e: Exception) {
                e.printStackTrace()
                if (e !is PickerError)
                    setPopup(getString(R.string.generic_alert_error_title), getString(R.string.generic_eror))
            }
        }
    }

    /**
     * Same flow as getImageFromCamera, with the gallery as the source.
     */
    fun getImageFromGallery() {
        lifecycleScope.launch {
            try {
                val uri = viewModel.getOnePhoto(requireContext())
                strategy.installationData.imagePath = uri?.path
                binding.invalidateAll()
            } catch (e: Exception) {
                e.printStackTrace()
                if (e !is PickerError)
                    setPopup(getString(R.string.generic_alert_error_title), getString(R.string.generic_eror))
            }
        }
    }


    /**
     * Holds the click handlers bound from the layout. Each one updates strategy.installationData
     * and refreshes the binding.
     */
    inner class WizardInstallationInfoFragmentHandler {
        fun eventImage() {
            // Index 0 is the camera and index 1 is the gallery, which matches the which check in
            // the item listener.
            val items = Array<CharSequence>(2) { index -> if (index == 0) getString(R.string.from_camera) else getString(R.string.from_gallery) }
            val builder = AlertDialog.Builder(context!!)
                    .setTitle(this@WizardInstallationInfoFragment.resources.getString(R.string.select_image))
            builder.setItems(items) { dialog, which ->
                if (which == 0)
                    getImageFromCamera()
                else
                    getImageFromGallery()
            }
            // The positive button removes the current image instead of confirming a choice.
            builder.setPositiveButton(getString(R.string.delete)) { _, _ ->
                strategy.installationData.imagePath = null
                binding.invalidateAll()
            }.setNegativeButton(getString(R.string.cancel)) { _, _ -> }.create().show()
        }

        fun eventNext() {
            if (validate())
                strategy.eventStepInstallationNext()
        }

        /**
         * Opens the map at the current location and applies only RESULT_OK results. A missing
         * extra sets the location to null. Invalidating the binding makes WizardConverter look up
         * the new location's address.
         */
        fun eventLocation() {
            viewModel.addDisposable(RxActivityResult.on(activity)
                    .startIntent(navigator.navigateToMap(strategy.installationData.location))
                    .filter { it.resultCode() == Activity.RESULT_OK }
                    .subscribe { it ->
                        strategy.installationData.location = it.data().extras?.getParcelable(MapActivity.EXTRA_LOCATION)
                        binding.invalidateAll()
                    })
        }

        /**
         * Applies only RESULT_OK results. Both timeZoneId and gmt come from the returned
         * TimeZoneModel, with gmt taken as offsetRadiator truncated to Int. updateTimeZone then
         * recomputes the short text shown in the layout.
         */
        fun eventTimeZone() {
            viewModel.addDisposable(RxActivityResult.on(activity)
                    .startIntent(navigator.navigateToTimeZoneActivity(strategy.installationData.timeZoneId))
                    .filter { it.resultCode() == Activity.RESULT_OK }
                    .map { it -> it.data().extras?.getParcelable<TimeZoneModel>("EXTRA_TIME_ZONE") }
                    .subscribe { timeZone ->
                        strategy.installationData.timeZoneId = timeZone?.value
                        strategy.installationData.gmt = timeZone!!.offsetRadiator.toInt()
                        updateTimeZone()
                    })
        }

        fun eventDeleteInstallation() {
            // Deletion is offered only when the installation has no devices and no zones.
            // Otherwise a popup naming the installation explains that it can't be deleted.
            if (strategy.installationData.devicesContains.isEmpty() && strategy.installationData.allZones.isEmpty()) {
                val builder = AlertDialog.Builder(context!!)
                        .setTitle(getString(R.string.delete_installation_alert_title))
                        .setMessage(getString(R.string.delete_installation_alert_description))
                        .setPositiveButton(getString(android.R.string.yes)) { _, _ ->
                            showProgress()
                            // The observer is tied to the fragment's lifecycle. On success it
                            // hides the progress indicator and opens the main screen with a
                            // cleared back stack.
                            viewModel.deleteInstallation(strategy).observe(this@WizardInstallationInfoFragment, object : ResultEventObserver() {
                                override fun onSuccess() {
                                    dismissProgress()
                                    startActivity(navigator.navigateToMainClearStack())
                                }
                            })
                        }.setNegativeButton(getString(android.R.string.no)) { _, _ ->
                        }
                        .setCancelable(true)
                        .create()
                builder.show()
            } else {
                setPopup(getString(R.string.error), getString(R.string.item_cant_be_deleted, strategy.installationData.name))
            }
        }

        /**
         * which indexes CurrencyModel.values(), the same list shown in the popup, so positions map
         * one to one.
         */
        fun onCurrencyClick() {
            setPopupList(resources.getString(R.string.currency_item), CurrencyModel.values().toMutableList()) { _, which ->
                strategy.installationData.rate.currencyModel = CurrencyModel.values()[which]
                binding.invalidateAll()
            }
        }
    }


    /**
     * Supplies derived text to the layout as LiveData.
     */
    inner class WizardConverter {
        /**
         * Caches the last looked-up location together with the LiveData returned for it.
         */
        private var lookedUp: Pair<Location, LiveData<String>>? = null

        /**
         * A null location yields a LiveData that never receives a value. As a side effect, place
         * is stored as "locality, country", e.g. "Valencia, Spain". The binding calls this again
         * when the address arrives; the same location gets the same LiveData back, so the lookup
         * runs once.
         */
        fun getAddressFromLocation(location: Location?): LiveData<String> {
            lookedUp?.takeIf { it.first == location }?.let { return it.second }
            val result = MutableLiveData<String>()
            if (location == null) return result
            lookedUp = location to result

            // The geocoder is blocking, so the lookup runs on the io scheduler. It asks for one
            // result and takes the first. Errors are only logged, and the LiveData then stays
            // empty.
            val dispose = Observable.fromCallable {
                Geocoder(requireContext(), Locale.getDefault())
                        .getFromLocation(location.latitude, location.longitude, 1)?.firstOrNull()
            }.subscribeOn(Schedulers.io())
                    .subscribe({ address ->
                        strategy.installationData.place = "${address?.locality}, ${address?.countryName}"
                        // postValue is used because this callback runs off the main thread.
                        result.postValue(parseAddress(address))
                    }, { e -> Log.e("Error", "", e) })
            // Registered with the shared view model so that the lookup is disposed along with it.
            viewModel.addDisposable(dispose)
            return result
        }

        /**
         * Returns a LiveData that already holds the zone's short standard-time name (for example
         * "CET"), ignoring daylight time. A null zone returns an empty LiveData.
         */
        fun getTimeZoneText(timeZone: TimeZone?, gmt: Int): LiveData<String> {
            val result = MutableLiveData<String>()
            if (timeZone == null) return result
            result.value = timeZone.getDisplayName(false, TimeZone.SHORT)
            return result
        }
    }
}
