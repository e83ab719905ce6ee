/*
 * Shows the settings screen: it inflates a data-bound layout, attaches a click Handler, and
 * observes several LiveData sources once the view exists. Installation data from the
 * activity-scoped MainViewModel fills the binding, and a NoSuchElementException failure opens the
 * installation wizard instead. The user result ends the progress indicator and seeds the
 * notification toggle value, while toggle changes arriving on callbackNotification are passed to
 * updateNotificationActive. A false connection result or a connection failure shows a generic
 * error popup. onCreateView must assign binding before onViewCreated reads it.
 */
package com.syvolio.android.rointeconnect.app.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.Navigator
import com.syvolio.android.rointeconnect.app.ui.components.setTypeface
import com.syvolio.android.rointeconnect.app.ui.main.BaseMainFragment
import com.syvolio.android.rointeconnect.app.ui.main.MainViewModel
import com.syvolio.android.rointeconnect.app.ui.wizard.installation.strategy.WizardMakeInstallation
import com.syvolio.android.rointeconnect.databinding.FragmentSettingsBinding
import com.syvolio.android.rointeconnect.domain.model.InstallationModel
import com.syvolio.android.rointeconnect.domain.model.UserModel

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

import java.util.NoSuchElementException

class SettingsFragment : BaseMainFragment() {

    lateinit var binding: FragmentSettingsBinding

    val navigator: Navigator by inject()

    /**
     * Scoped to the hosting activity, so every fragment in that activity sees the same
     * installation state.
     */
    private val mainViewModel: MainViewModel by sharedViewModel(owner = { requireActivity() })

    internal val viewModel: SettingsViewModel by viewModel()

    /**
     * Lazy, so observeMyUser is called once per fragment instance and the same LiveData is reused
     * if the view is recreated.
     */
    private val myUserLd by lazy { viewModel.observeMyUser() }

    private val connectionLd by lazy { viewModel.getConnection() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false)
        binding.handler = Handler()
        binding.callbackNotification = viewModel.callbackNotification
        binding.valueNotificationValue = viewModel.valueNotification
        // The binding needs a lifecycle owner before the layout can follow the bound LiveData
        // values for the notification toggle.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the user observer dismisses this progress indicator, on either result or failure;
        // the installation and connection observers leave it showing.
        showProgress()

        // Both non-null assertions throw if the fragment is not attached to a context or the font
        // cannot be loaded.
        binding.toolbar.setTypeface(ResourcesCompat.getFont(context!!, R.font.sfui_regular)!!)

        mainViewModel.installationLd.observe(
            viewLifecycleOwner,
            object : ResultObserver<InstallationModel>() {
                override fun onReceived(t: InstallationModel) {
                    binding.installation = t
                }

                // Any exception other than NoSuchElementException falls back to the base
                // ResultObserver handling.
                override fun onFailure(ex: Throwable, message: String?) {
                    when (ex) {
                        // no installation yet: start the installation wizard
                        is NoSuchElementException -> startActivity(
                            navigator.navigateToWizardInstallation(WizardMakeInstallation())
                        )
                        else -> super.onFailure(ex, message)
                    }
                }
            })

        myUserLd.observe(viewLifecycleOwner, object : ResultObserver<UserModel>() {
            override fun onReceived(t: UserModel) {
                dismissProgress()
                binding.user = t
                // Copies the user's stored push flag into valueNotification, which the layout
                // binds as the toggle's current value.
                viewModel.valueNotification.value = t.pushActive
            }

            override fun onFailure(ex: Throwable, message: String?) {
                dismissProgress()
            }
        })

        viewModel.callbackNotification.observe(viewLifecycleOwner, Observer {
            // The non-null assertion throws if null is ever posted to callbackNotification.
            viewModel.updateNotificationActive(it!!)
        })

        connectionLd.observe(
            viewLifecycleOwner,
            object : ResultObserver<Boolean>() {
                override fun onReceived(t: Boolean) {
                    // A true result does nothing, so the popup appears only when the connection
                    // check reports false.
                    if (!t) setPopup(
                        getString(R.string.generic_alert_error_title),
                        getString(R.string.generic_connection_error),
                    )
                }

                override fun onFailure(ex: Throwable, message: String?) {
                    // Runs the base failure handling first, then shows the same popup as a false
                    // result.
                    super.onFailure(ex, message)
                    setPopup(
                        getString(R.string.generic_alert_error_title),
                        getString(R.string.generic_connection_error),
                    )
                }
            }
        )
    }

    /**
     * The add button has no action on this screen.
     */
    override fun btAddClicked() {
        //do nothing
    }

    /**
     * The layout calls these methods through binding.handler. The class is inner so it can reach
     * the fragment's navigator, startActivity and getString.
     */
    inner class Handler {
        fun userSettings() {
            startActivity(navigator.navigateToUserProfileActivity())
        }

        fun notificationSettings() {
            // The same string serves as both the popup title and its message.
            setPopup(
                getString(R.string.feature_incoming),
                getString(R.string.feature_incoming)
            )
        }

        fun faqsSettings() {
            setPopup(
                getString(R.string.feature_incoming),
                getString(R.string.feature_incoming)
            )
        }

        fun adviceLegalSettings() {
            startActivity(
                navigator.navigateToWebViewActivity(getString(R.string.terms_url))
            )
        }

        fun repairDevice() {
            startActivity(navigator.navigateToWizardBleRepairDevice())
        }
    }

}
