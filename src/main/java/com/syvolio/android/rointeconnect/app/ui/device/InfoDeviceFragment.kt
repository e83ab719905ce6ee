/*
 * Shows one device's details next to the signed-in user and offers repair, update-check and
 * warranty actions. newInstance packs the device into the argument bundle, and deviceModel lazily
 * reads it back. onCreateView binds the view model's user LiveData and a Handler whose methods the
 * layout calls. onViewCreated then subscribes to that device's updates and rebinds each one as it
 * arrives.
 */
package com.syvolio.android.rointeconnect.app.ui.device

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.Navigator
import com.syvolio.android.rointeconnect.app.ui.base.BaseFragment
import com.syvolio.android.rointeconnect.databinding.FragmentInfoDeviceBinding
import com.syvolio.android.rointeconnect.domain.model.DeviceModel
import com.midatix.zappbase.app.ext.getParcelableCompat
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class InfoDeviceFragment : BaseFragment() {
    companion object {
        private const val EXTRA_DEVICE_MODEL = "EXTRA_DEVICE_MODEL"

        fun newInstance(device: DeviceModel): InfoDeviceFragment {
            val infoDeviceFragment = InfoDeviceFragment()
            val args = Bundle()
            args.putParcelable(EXTRA_DEVICE_MODEL, device)
            infoDeviceFragment.arguments = args
            return infoDeviceFragment
        }
    }

    lateinit var binding: FragmentInfoDeviceBinding
    private val viewModel by viewModel<InfoDeviceViewModel>()
    /**
     * requireArguments throws when no arguments were set and the !! throws when the key is absent,
     * so the fragment must be built through newInstance.
     */
    private val deviceModel by lazy { requireArguments().getParcelableCompat<DeviceModel>(EXTRA_DEVICE_MODEL)!! }
    val navigator by inject<Navigator>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_info_device, container, false)
        // Without a lifecycle owner the binding would not observe the userModel LiveData and the
        // user fields would not refresh.
        binding.lifecycleOwner = this
        binding.user = viewModel.userModel
        binding.handler = Handler()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, even if
        // the fragment itself is kept.
        viewModel.observeDevice(deviceModel).observe(viewLifecycleOwner, object : ResultObserver<DeviceModel>() {
            override fun onReceived(deviceModel: DeviceModel) {
                // Only the binding receives the fresh device; the Handler methods keep acting on
                // the argument copy in the outer deviceModel.
                binding.device = deviceModel
            }
        })
    }

    inner class Handler {
        fun repairDevice() {
            startActivity(navigator.navigateToWizardBleRepairDevice())
        }

        fun checkUpdate() {
            viewModel.checkUpdatesNow(deviceModel)
            setPopup(getString(R.string.check_updates_dialog_title),getString(R.string.check_updates_dialog_description))
        }

        fun goToWarranty() {
            // If the fragment is detached, context is null and an empty string is passed as the
            // URL.
            startActivity(navigator.navigateToWebview(context?.getString(R.string.warranty_url)?: ""))
        }
    }
}
