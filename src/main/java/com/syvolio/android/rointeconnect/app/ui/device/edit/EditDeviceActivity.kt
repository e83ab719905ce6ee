/*
 * Hosts the device edit screen: it reads the installation, zone and device from its launch intent,
 * sets up a styled toolbar and places an EditDeviceFragment in the container built from those
 * three models. getCallingIntent writes the extras under the same private keys that the lazy
 * properties read, so the Activity is meant to be started with that intent. The activity also
 * shows and hides the layout's progress view through the BaseActivity progress hooks.
 */
package com.syvolio.android.rointeconnect.app.ui.device.edit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.ui.base.BaseActivity
import com.syvolio.android.rointeconnect.app.ui.components.setTypeface
import com.syvolio.android.rointeconnect.databinding.ActivityEditDeviceBinding
import com.syvolio.android.rointeconnect.domain.model.DeviceModel
import com.syvolio.android.rointeconnect.domain.model.InstallationModel
import com.syvolio.android.rointeconnect.domain.model.RoomModel

class EditDeviceActivity : BaseActivity() {

    /**
     * Set in onCreate before anything else uses it; calling showProgress or dismissProgress
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityEditDeviceBinding

    /**
     * Read from the intent on first access and then cached; the !! throws NullPointerException if
     * the extra is absent, which happens unless the intent came from getCallingIntent.
     */
    val zoneModel: RoomModel by lazy {
        intent!!.extras?.getParcelable<RoomModel>(EXTRA_ZONE_MODEL)!!
    }

    val installation: InstallationModel by lazy {
        intent!!.extras?.getParcelable<InstallationModel>(EXTRA_INSTALLATION)!!
    }

    val deviceModel: DeviceModel by lazy {
        intent!!.extras?.getParcelable<DeviceModel>(EXTRA_DEVICE)!!
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditDeviceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setToolbar()

        // The fragment's arguments come from the three lazy properties, so this is where they are
        // first read; replace leaves only this fragment in flContainer.
        supportFragmentManager
            .beginTransaction()
            .replace(
                binding.flContainer.id,
                EditDeviceFragment.newInstance(installation, zoneModel, deviceModel)
            )
            .commit()
    }

    /**
     * Overrides the BaseActivity hook; the progress view is laid over the fragment container in
     * the layout.
     */
    override fun showProgress() {
        binding.progress.visibility = View.VISIBLE
    }

    override fun dismissProgress() {
        binding.progress.visibility = View.GONE
    }



    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        setTitle(R.string.edit_device)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener {
            // The up arrow goes back through the normal back handling rather than through
            // parent-activity navigation.
            onBackPressed()
        }

        binding.toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.color100))
        // getFont returns null when the font can't be loaded, and the !! then throws; the same
        // applies to the back drawable below.
        binding.toolbar.setTypeface(ResourcesCompat.getFont(this, R.font.sfui_bold)!!)
        val upArrow = ContextCompat.getDrawable(this, R.drawable.btn_back)!!
        // Tints the back arrow with the same color as the title text so the toolbar stays in one
        // color.
        DrawableCompat.setTint(upArrow, ContextCompat.getColor(this, R.color.color100))
        binding.toolbar.navigationIcon = upArrow
    }

    companion object {
        private const val EXTRA_DEVICE = "extra_device"
        private const val EXTRA_INSTALLATION = "extra_installation"
        /**
         * The key text differs from the constant name; only the match between this key and the
         * reader of zoneModel matters.
         */
        private const val EXTRA_ZONE_MODEL = "extra_strategy"

        /**
         * Bundles the three parcelable models under the keys that zoneModel, installation and
         * deviceModel read back.
         */
        fun getCallingIntent(context: Context,
                             installationModel: InstallationModel,
                             zoneModel: RoomModel,
                             deviceModel: DeviceModel
        ): Intent {
            val intent = Intent(context, EditDeviceActivity::class.java)
            intent.putExtra(EXTRA_INSTALLATION, installationModel)
            intent.putExtra(EXTRA_ZONE_MODEL, zoneModel)
            intent.putExtra(EXTRA_DEVICE, deviceModel)
            return intent
        }
    }

}
