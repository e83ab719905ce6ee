/*
 * Shows the user's installations in a vertical list and lets them pick a default, switch an
 * installation's power, edit one or add a new one. Loading starts when the location permission
 * check emits: the list comes from ListInstallationViewModel, is cached in listInstallation, and a
 * copy goes to the adapter. onResume pushes that cached list again. The adapter reports clicks
 * back to this fragment through its Callback. The click handlers run view-model operations and, on
 * success, update the shared MainViewModel. A progress bar covers loading, and a retry panel
 * covers timeouts.
 */
package com.syvolio.android.rointeconnect.app.ui.installation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.Navigator
import com.syvolio.android.rointeconnect.app.ui.components.VerticalSpaceItemDecoration
import com.syvolio.android.rointeconnect.app.ui.main.BaseMainFragment
import com.syvolio.android.rointeconnect.app.ui.main.MainActivity
import com.syvolio.android.rointeconnect.app.ui.main.MainViewModel
import com.syvolio.android.rointeconnect.app.ui.wizard.installation.strategy.WizardEditInstallation
import com.syvolio.android.rointeconnect.app.ui.wizard.installation.strategy.WizardMakeInstallation
import com.syvolio.android.rointeconnect.app.util.checkPermissionLocation
import com.syvolio.android.rointeconnect.databinding.FragmentListInstallationBinding
import com.syvolio.android.rointeconnect.domain.model.InstallationModel
import com.tbruyelle.rxpermissions2.RxPermissions
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.ArrayList
import java.util.concurrent.TimeoutException

class ListInstallationFragment : BaseMainFragment(), InstallationListAdapter.Callback {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<FragmentListInstallationBinding>(inflater,
                R.layout.fragment_list_installation, container, false)
                .apply {
                    // Setting the fragment as lifecycle owner lets LiveData bound in the layout
                    // refresh the views.
                    lifecycleOwner = this@ListInstallationFragment
                }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvInstallations.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvInstallations.addItemDecoration(VerticalSpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.space_decorator_installation_list)))

        binding.rvInstallations.adapter = adapter

        // The list is requested inside the permission subscription, so it loads each time
        // checkPermissionLocation emits. The retry button below calls getInstallations directly
        // instead.
        RxPermissions(requireActivity()).checkPermissionLocation().subscribe {
            getInstallations()
        }

        // The non-null assertion throws if selectedInstallation ever holds null.
        viewModel.selectedInstallation.observe(viewLifecycleOwner, Observer {
            adapter.updateSelected(it!!)
        })

        // The current installation from the shared MainViewModel is handed to the layout binding.
        mainViewModel.installationLd.observe(viewLifecycleOwner, object : ResultObserver<InstallationModel>() {
            override fun onReceived(t: InstallationModel) {
                binding.installation = t
            }
        })

        binding.viewNoInternetConnection.tvRetry.setOnClickListener {
            getInstallations()
        }


    }

    /**
     * Shows the progress bar, then observes a fresh LiveData from observeInstallations for as long
     * as the view lives.
     */
    private fun getInstallations() {
        showProgress()

        viewModel.observeInstallations().observe(viewLifecycleOwner, object : ResultObserver<List<InstallationModel>>() {
            override fun onReceived(t: List<InstallationModel>) {
                binding.viewNoInternetConnection.rlConnectionError.visibility = View.GONE
                // The list is cached so onResume can refill the adapter without another request.
                listInstallation = t
                binding.invalidateAll()
                // The adapter receives a new ArrayList copy, not the cached list itself.
                adapter.update(ArrayList(listInstallation!!))
                dismissProgress()
            }

            override fun onFailure(ex: Throwable, message: String?) {
                dismissProgress()

                // Only a TimeoutException reveals the retry panel. Every other error falls through
                // to ResultObserver's default handling.
                when (ex) {
                    is TimeoutException -> {
                        binding.viewNoInternetConnection.rlConnectionError.visibility = View.VISIBLE
                    }
                    else -> super.onFailure(ex, message)
                }
            }

        })
    }

    override fun onResume() {
        super.onResume()
        // This stays null until the first successful load, so a resume before then does nothing.
        listInstallation?.let {
            binding.invalidateAll()
            adapter.update(ArrayList(it))
        }
    }


    lateinit var binding: FragmentListInstallationBinding

    private val viewModel: ListInstallationViewModel by viewModel()
    private val mainViewModel: MainViewModel by sharedViewModel()
    val navigator: Navigator by inject()

    var adapter = InstallationListAdapter(this)

    var listInstallation: List<InstallationModel>? = null

    override fun onItemClick(installation: InstallationModel) {
        // This is observed with the fragment, not viewLifecycleOwner, as owner. On success the
        // installation becomes current in the shared model, and the main screen switches to HOME.
        viewModel.selectedByDefault(installation).observe(this, object : ResultEventObserver() {
            override fun onSuccess() {
                mainViewModel.changeInstallation(installation)

                mainViewModel.changeSection.value = MainActivity.FragmentMenu.HOME
            }
        })
    }

    override fun onPowerClick(installation: InstallationModel) {
        showProgress()
        // The progress bar is hidden only in onSuccess.
        viewModel.changePower(installation).observe(this, object : ResultEventObserver() {
            override fun onSuccess() {
                dismissProgress()
            }
        })
    }

    override fun showProgress() {
        binding.pbListInstallations.visibility = View.VISIBLE
    }

    override fun dismissProgress() {
        binding.pbListInstallations.visibility = View.GONE
    }

    override fun btAddClicked() {
        // The wizard's behaviour comes from the strategy object passed in: WizardMakeInstallation
        // here, and WizardEditInstallation with the chosen installation in onEditClick.
        startActivity(navigator.navigateToWizardInstallation(WizardMakeInstallation()))
    }

    override fun onEditClick(installation: InstallationModel) {
        startActivity(navigator.navigateToWizardInstallation(WizardEditInstallation(installation)))
    }

}
