/*
 * Collects a serial number and power value for a floor warm-up device and pairs it to the room
 * passed in through the fragment arguments. The layout binds to a view model scoped to the host
 * activity, so other fragments in that activity share its state. onViewCreated copies the room and
 * installation into that view model before the pair button can be used. On a successful pair the
 * activity starts the intent returned by the navigator; a warm-up failure shows its own popup.
 */
package com.syvolio.android.rointeconnect.app.ui.wizard.floor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.Navigator
import com.syvolio.android.rointeconnect.app.ui.base.BaseFragment
import com.syvolio.android.rointeconnect.data.repository.rest.WarmUpRepositoryImpl
import com.syvolio.android.rointeconnect.databinding.FragmentAddWarmUpBinding
import com.syvolio.android.rointeconnect.domain.model.InstallationModel
import com.syvolio.android.rointeconnect.domain.model.RoomModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AddWarmUpFragment : BaseFragment() {

    /**
     * Scoped to the host activity rather than this fragment, so serialNumber and power persist
     * across fragments in the same activity.
     */
    private val viewModel: AddWarmUpViewModel by sharedViewModel()
    /**
     * Lazily read from the bundle that newInstance builds; both !! throw if the fragment was
     * created without those arguments.
     */
    val roomModel: RoomModel by lazy {
        arguments!!.getParcelable<RoomModel>(EXTRA_ROOM_MODEL)!!
    }
    val installation : InstallationModel by lazy {
        arguments!!.getParcelable<InstallationModel>(EXTRA_INSTALLATION)!!
    }

    val navigator: Navigator by inject()

    lateinit var binding : FragmentAddWarmUpBinding

    /**
     * Set as the layout's handler variable, so handlePair is invoked from the layout.
     */
    inner class AddWarmUpFragmentHandler {

        fun handlePair() {
            showProgress()
            // Observed with this fragment as owner, so the result is dropped once the fragment's
            // lifecycle ends.
            viewModel.pairDevice().observe(this@AddWarmUpFragment,object : ResultEventObserver() {
                override fun onSuccess() {
                    dismissProgress()
                    activity?.startActivity(navigator.navigateToMainClearStack())
                    hideSoftKeyboard()
                }

                override fun onFailure(ex: Throwable, message : String?) {
                    dismissProgress()
                    // Only FailureWarmUpException gets the pairing-specific popup; any other error
                    // falls back to the base observer's handling.
                    if(ex is WarmUpRepositoryImpl.FailureWarmUpException){
                        setPopup(getString(R.string.generic_alert_error_title),getString(R.string.error_warm_up_pair_popup_description))
                    }else{
                        super.onFailure(ex,message)
                    }

                }
            })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_warm_up, container, false)
        binding.viewModel = viewModel
        binding.handler = AddWarmUpFragmentHandler()
        // Required so the binding can observe the view model's LiveData fields and refresh the
        // views when they change.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before pairDevice, which reads these lateinit fields and would throw if they
        // were unset.
        viewModel.installationModel = installation
        viewModel.roomModel = roomModel
    }

    companion object {
        /**
         * Builds the argument bundle that the lazy roomModel and installation properties read back
         * under the two keys below.
         */
        fun newInstance(roomModel : RoomModel, installationModel : InstallationModel): AddWarmUpFragment {
            val fragment = AddWarmUpFragment()
            val bundle = Bundle()

            bundle.putParcelable(EXTRA_ROOM_MODEL,roomModel)
            bundle.putParcelable(EXTRA_INSTALLATION,installationModel)
            fragment.arguments = bundle

            return fragment
        }

        const val EXTRA_ROOM_MODEL = "EXTRA_ROOM_MODEL"
        const val EXTRA_INSTALLATION = "EXTRA_INSTALLATION"
    }
}
