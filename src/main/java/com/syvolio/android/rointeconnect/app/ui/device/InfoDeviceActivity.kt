/*
 * Shows the details of one device by hosting InfoDeviceFragment in a plain frame layout, titled
 * with the device-details string. The device arrives as a parcelable extra set by getCallingIntent
 * and is read lazily. It is handed to the fragment only on first creation, since after recreation
 * the fragment manager restores the fragment itself.
 */
package com.syvolio.android.rointeconnect.app.ui.device

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.ui.base.BaseToolbarActivity
import com.syvolio.android.rointeconnect.domain.model.DeviceModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class InfoDeviceActivity : BaseToolbarActivity() {

    private val viewModel by viewModel<InfoDeviceViewModel>()

    private val deviceModel: DeviceModel by lazy {
        // Throws if the extra is missing, so callers must launch this screen through
        // getCallingIntent.
        intent.extras?.getParcelable<DeviceModel>(EXTRA_DEVICE_MODEL)!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_only_frame)
        title = getString(R.string.device_details)

        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.frmContent, InfoDeviceFragment.newInstance(deviceModel))
                .commit()
        }
    }

    companion object {
        const val EXTRA_DEVICE_MODEL = "EXTRA_DEVICE_MODEL"

        fun getCallingIntent(context: Context, deviceModel: DeviceModel) = Intent().apply {
            // The component is named by string, so whichever manifest entry carries this name
            // receives the intent.
            component = ComponentName(context.packageName, "${context.packageName}.aliasDeviceInfo")
            putExtra(EXTRA_DEVICE_MODEL, deviceModel)
        }
    }
}
