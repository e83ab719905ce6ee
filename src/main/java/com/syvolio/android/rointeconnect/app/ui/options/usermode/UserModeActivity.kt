/*
 * Shows the user mode settings screen for one device by placing UserModeFragment in a single-frame
 * layout. Callers must build the launch intent with getCallingIntent, because the device is read
 * back from that same extra and force-unwrapped, so a missing or wrongly typed extra throws the
 * first time it is read.
 */
package com.syvolio.android.rointeconnect.app.ui.options.usermode

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.ui.base.BaseToolbarActivity
import com.syvolio.android.rointeconnect.domain.model.DeviceModel

class UserModeActivity : BaseToolbarActivity() {

    /**
     * Lazy, so the extra is first read in onCreate when the fragment is built.
     */
    private val deviceModel by lazy { intent.getParcelableExtra<Parcelable>(EXTRA_DEVICE_MODEL)!! as DeviceModel }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_only_frame)

        // After recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.frmContent, UserModeFragment.newInstance(deviceModel))
                .commit()
        }
        title = getString(R.string.advanced_settings)
    }

    companion object {
        private const val EXTRA_DEVICE_MODEL = "EXTRA_DEVICE_MODEL"
        fun getCallingIntent(context: Context, deviceModel: DeviceModel): Intent {
            val intent = Intent(context, UserModeActivity::class.java)
            intent.putExtra(EXTRA_DEVICE_MODEL, deviceModel)
            return intent
        }
    }
}
