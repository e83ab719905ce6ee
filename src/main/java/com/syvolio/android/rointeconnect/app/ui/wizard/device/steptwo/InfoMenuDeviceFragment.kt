/*
 * Shows one install-wizard step whose layout, title video and next step all depend on a TypeModel
 * passed in as an ordinal argument. newInstance stores the ordinal in a bundle and the lazy type
 * property reads it back, falling back to RADIATOR. Pressing continue does not navigate directly:
 * it posts the next step's fragment into the WizardDeviceViewModel shared with the host, which is
 * left to show it.
 */
package com.syvolio.android.rointeconnect.app.ui.wizard.device.steptwo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.Navigator
import com.syvolio.android.rointeconnect.app.ext.InstallWizardConfigImpl
import com.syvolio.android.rointeconnect.app.ui.wizard.device.WizardDeviceBaseFragment
import com.syvolio.android.rointeconnect.app.ui.wizard.device.WizardDeviceViewModel
import com.syvolio.android.rointeconnect.app.ui.wizard.device.stepthree.SelectYourDeviceWifiFragment
import com.syvolio.android.rointeconnect.domain.model.TypeModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class InfoMenuDeviceFragment : WizardDeviceBaseFragment() {

    /**
     * Rebuilt from the stored ordinal on first access, so it depends on arguments already being
     * set, as newInstance does; a missing key or missing bundle both resolve to RADIATOR.
     */
    val type: TypeModel by lazy {
        TypeModel.values()[arguments?.getInt(EXTRA_TYPE, TypeModel.RADIATOR.ordinal)
                ?: TypeModel.RADIATOR.ordinal]
    }

    val navigator: Navigator by inject()

    private val viewModel by sharedViewModel<WizardDeviceViewModel>()

    lateinit var tvContinue: TextView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout resource comes from the type, so each device kind inflates its own menu
        // screen, and all of them must contain a tvContinue view for the lookup below.
        val view = inflater.inflate(type.getWizardMenutFragmentLayout(), container, false)
        tvContinue = view.findViewById(R.id.tvContinue)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tvContinue.setOnClickListener {
            // Hands the same type forward so the Wi-Fi selection step stays on the device kind
            // chosen here.
            viewModel.fragment.value = SelectYourDeviceWifiFragment.newInstance(type)
        }

    }

    // @formatter:off
    @get:StringRes
    override val title: Int get() = R.string.install_device

    /**
     * Resolved per type from the install wizard config, using the helper for the first step's
     * video.
     */
    @get:DrawableRes
    override val videoUrl: Int get() = InstallWizardConfigImpl.getWizardVideoFirstStep(type)

    /**
     * Fixed index of this step in the wizard's pager.
     */
    override val viewPagerPosition: Int get() = 1
    // @formatter:on

    companion object {
        private const val EXTRA_TYPE = "type"

        fun newInstance(type: TypeModel? = null): InfoMenuDeviceFragment {
            val fragment = InfoMenuDeviceFragment()
            val bundle = Bundle()
            // With a null type no key is written, so the type getter uses the RADIATOR default.
            if (type != null) {
                bundle.putInt(EXTRA_TYPE, type.ordinal)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
