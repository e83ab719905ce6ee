/*
 * Shows and edits a device's user mode: the on/off state, the minimum and maximum temperature, and
 * the password. Each setting has a pair of LiveData fields. The Value field is filled from device
 * emissions coming through the view model. The Callback field is written by the bound layout, and
 * its changes are forwarded to the matching view model update call. The device, the LiveData
 * fields and a handler are all handed to the data binding. The fragment must be created through
 * newInstance, because the device is force-read from its arguments.
 */
package com.syvolio.android.rointeconnect.app.ui.options.usermode

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.ui.base.BaseFragment
import com.syvolio.android.rointeconnect.app.ui.components.ChangePassword
import com.syvolio.android.rointeconnect.app.ui.components.inputNewPasswordUserMode
import com.syvolio.android.rointeconnect.app.ui.components.showChangePasswordDialog
import com.syvolio.android.rointeconnect.databinding.FragmentUserModeBinding
import com.syvolio.android.rointeconnect.domain.model.DeviceModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class UserModeFragment : BaseFragment() {

    /**
     * Inner, so it can reach viewModel, deviceModel and the fragment helpers. An instance is given
     * to the layout as its handler, and changePassword is expected to be called from there.
     */
    inner class UserModeFragmentHandler {

        fun changePassword() {
            val dialog = object : ChangePassword {
                override fun passwordUpdate(password: String) {
                    // Observing with viewLifecycleOwner drops the observer when the view is
                    // destroyed. The popup appears only when ResultEventObserver reports success.
                    viewModel.updatePassword(deviceModel, password).observe(viewLifecycleOwner, object : ResultEventObserver() {
                        override fun onSuccess() {
                            setPopup(
                                getString(R.string.change_password),
                                getString(R.string.the_password_change_correctly)
                            )
                        }
                    })
                }
            }
            // The device's current user mode password is handed to the dialog helper, and the
            // fragment's root view is cast to ViewGroup because the helper needs one.
            showChangePasswordDialog(dialog, context!!, deviceModel.deviceData.umPassword, view as ViewGroup)
        }
    }

    lateinit var binding: FragmentUserModeBinding

    private val deviceModel by lazy { arguments!!.getParcelable<Parcelable>(EXTRA_DEVICE)!! as DeviceModel }

    internal val viewModel: UserModeViewModel by viewModel()

    private val maxTempValue = MutableLiveData<Double>()
    private val maxTempValueCallback = MutableLiveData<Double>()
    private val minTempValue = MutableLiveData<Double>()
    private val minTempValueCallback = MutableLiveData<Double>()
    private val userModeStateValue = MutableLiveData<Boolean>()
    private val userModeStateValueCallback = MutableLiveData<Boolean>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding =
            DataBindingUtil
                .inflate<FragmentUserModeBinding>(inflater, R.layout.fragment_user_mode, container, false)
                .apply {
                    // Setting a lifecycle owner lets the bound LiveData fields refresh the views
                    // when they change.
                    lifecycleOwner = this@UserModeFragment
                    deviceModel = this@UserModeFragment.deviceModel
                    userModeStateValue = this@UserModeFragment.userModeStateValue
                    userModeStateValueCallback = this@UserModeFragment.userModeStateValueCallback
                    minTempValue = this@UserModeFragment.minTempValue
                    minTempValueCallback = this@UserModeFragment.minTempValueCallback
                    maxTempValue = this@UserModeFragment.maxTempValue
                    maxTempValueCallback = this@UserModeFragment.maxTempValueCallback
                    handler = UserModeFragmentHandler()
                }
        return binding.root
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var passwordPromptShown = false
        // Every device emission arrives here, including repeated ones, and overwrites all three
        // displayed values.
        viewModel.observeDevice(deviceModel).observe(this, object : ResultObserver<DeviceModel>(){
            override fun onReceived(data: DeviceModel) {
                userModeStateValue.value = data.deviceData.userMode
                minTempValue.value = data.deviceData.umMintemp
                maxTempValue.value = data.deviceData.umMaxTemp

                // No user mode password set yet: ask for a new one
                if (data.deviceData.umPassword == null && !passwordPromptShown) {
                    // This check runs on every emission, so the prompt is opened only once per view.
                    passwordPromptShown = true
                    val dialog = object : ChangePassword {
                        override fun passwordUpdate(password: String) {
                            // The returned event is not observed here, so the popup is shown as
                            // soon as the request is issued, not when it completes.
                            viewModel.updatePassword(deviceModel, password)
                            setPopup(
                                getString(R.string.change_password),
                                getString(R.string.the_password_change_correctly)
                            )
                        }
                    }
                    // There is no existing password, so this uses the new-password prompt instead
                    // of showChangePasswordDialog.
                    inputNewPasswordUserMode(dialog, context!!, view as ViewGroup)
                }

            }
        })

        // Each value the layout writes to a Callback field goes straight to the device. Nothing
        // compares it with the current value first.
        maxTempValueCallback.observe(this, Observer { viewModel.updateMaxTemp(deviceModel, it) })

        minTempValueCallback.observe(this, Observer { viewModel.updateMinTemp(deviceModel, it) })

        userModeStateValueCallback.observe(this, Observer { viewModel.updateUserMode(deviceModel, it) })
    }

    companion object {
        private const val EXTRA_DEVICE = "EXTRA_DEVICE"
        fun newInstance(device: DeviceModel): UserModeFragment {
            val fragment = UserModeFragment()
            // Keeping the device in the arguments lets it survive fragment recreation.
            fragment.arguments = Bundle().apply { putParcelable(EXTRA_DEVICE, device) }
            return fragment
        }
    }
}
