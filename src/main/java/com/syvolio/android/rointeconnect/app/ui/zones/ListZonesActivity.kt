/*
 * Opens the screen for a single zone. getCallingIntent puts an installation and a zone into the
 * intent extras, and the lazy properties read them back on first use. onCreate then titles the
 * window with the zone name and puts a ListZonesFragment, built from both models, into the frame
 * container.
 */
package com.syvolio.android.rointeconnect.app.ui.zones

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.ui.base.BaseToolbarActivity
import com.syvolio.android.rointeconnect.domain.model.InstallationModel
import com.syvolio.android.rointeconnect.domain.model.ZoneModel

class ListZonesActivity : BaseToolbarActivity() {

    /**
     * Both lazy properties throw if their extra is absent, so the activity has to be started with
     * getCallingIntent.
     */
    val zoneModel: ZoneModel by lazy { intent.extras?.getParcelable<ZoneModel>(EXTRA_ZONE_MODEL)!! }
    val installationModel: InstallationModel by lazy { intent.extras?.getParcelable<InstallationModel>(
        EXTRA_INSTALLATION_MODEL)!! }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.layout_only_frame)
        setTitle(zoneModel.name)

        // This runs only on a first creation. After recreation the fragment manager restores the
        // fragment it already holds, so replacing it again would throw that instance away.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.frmContent, ListZonesFragment.newInstance(zoneModel, installationModel))
                .commit()
        }
    }

    companion object {
        private const val EXTRA_ZONE_MODEL = "EXTRA_ZONE_MODEL"
        private const val EXTRA_INSTALLATION_MODEL = "EXTRA_INSTALLATION_MODEL"

        fun getCallingIntent(context: Context, installationModel: InstallationModel, zone: ZoneModel): Intent {
            return Intent(context, ListZonesActivity::class.java).apply {
                putExtra(EXTRA_INSTALLATION_MODEL, installationModel)
                putExtra(EXTRA_ZONE_MODEL, zone)
            }
        }
    }
}
