/*
 * Shows the first pairing-wizard screen, built from a data-binding layout, and advances to the
 * step 1 fragment when the user continues. The layout's click handler also supplies instruction
 * text for the device type held in the activity-scoped view model. The title, the video URL for a
 * given type and the toolbar colour are supplied to the base fragment through overrides.
 */
package com.syvolio.android.rointeconnect.v3.app.pairing.pair.steps.step0

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.databinding.FragmentWizardBleDeviceStep0Binding
import com.syvolio.android.rointeconnect.domain.model.TypeModel
import com.syvolio.android.rointeconnect.v3.app.pairing.pair.WizardBleConfigImpl
import com.syvolio.android.rointeconnect.v3.app.pairing.pair.WizardBleDeviceBaseFragment
import com.syvolio.android.rointeconnect.v3.app.pairing.pair.WizardBleDeviceViewModel
import com.syvolio.android.rointeconnect.v3.app.pairing.pair.steps.step1.WizardBleDeviceStep1Fragment
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class WizardBleDeviceStep0Fragment : WizardBleDeviceBaseFragment() {

    /**
     * Lazy creation builds the binding once per fragment instance, so every call to onCreateView
     * returns the same root view. Setting the fragment as lifecycle owner lets LiveData used in
     * the layout update the views.
     */
    private val binding: FragmentWizardBleDeviceStep0Binding by lazy {
        FragmentWizardBleDeviceStep0Binding.inflate(layoutInflater).apply {
            lifecycleOwner = this@WizardBleDeviceStep0Fragment
            clickHandler = ClickHandler()
        }
    }

    /**
     * Scoped to the activity, so the device type set by other wizard fragments in that activity is
     * visible here.
     */
    private val viewModel: WizardBleDeviceViewModel by activityViewModel()

    inner class ClickHandler {
        // Hands a new step 1 fragment to the base class's changeFragment, passing true as its
        // flag.
        fun onContinue() = changeFragment(
                WizardBleDeviceStep1Fragment.newInstance(),
                true
        )

        // Recomputed on every read, so it follows the current type, and it yields an empty string
        // while the type is null.
        val text: String
            get() = viewModel.type.value?.run {
                WizardBleConfigImpl.getWizardTextZeroStep(this, requireContext())
            }.orEmpty()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    companion object {
        fun newInstance(): WizardBleDeviceStep0Fragment {
            return WizardBleDeviceStep0Fragment()
        }
    }

    override val title get() = R.string.install_device
    override fun getVideoUrl(type: TypeModel) = WizardBleConfigImpl.getWizardVideoZeroStep(type)

    /**
     * The toolbar colour is applied on every resume, not only on first display, so it is set again
     * when the user comes back to this step.
     */
    override fun onResume() {
        super.onResume()
        changeToolbar(R.color.color0)
    }
}
