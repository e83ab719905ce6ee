/*
 * Hosts an editing screen for a parent zone. Callers build the launching intent with
 * getCallingIntent, which stores an installation and a parent zone as parcelable extras. onCreate
 * reads both back through the lazy properties and passes them to EditRoomFragment, which it places
 * in frmContent.
 */
package com.syvolio.android.rointeconnect.app.ui.zones.edit

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.ui.components.TopbarEffectActivity
import com.syvolio.android.rointeconnect.domain.model.InstallationModel
import com.syvolio.android.rointeconnect.domain.model.ParentZoneModel

class EditRoomActivity : TopbarEffectActivity() {

  companion object {
    private const val EXTRA_ZONE_MODEL = "extra_strategy"
    private const val EXTRA_INSTALLATION = "extra_installation"

    /**
     * Both extras must be set here, because the lazy properties below read them with a non-null
     * assertion.
     */
    fun getCallingIntent(context: Context, installationModel: InstallationModel,
      zoneModel: ParentZoneModel): Intent {
      return Intent(context, EditRoomActivity::class.java).apply {
        putExtra(EXTRA_INSTALLATION, installationModel)
        putExtra(EXTRA_ZONE_MODEL, zoneModel)
      }
    }
  }

  /**
   * Read on first access, and throws NullPointerException if the activity was started without this
   * extra.
   */
  val zoneModel: ParentZoneModel by lazy {
    intent.extras?.getParcelable<ParentZoneModel>(EXTRA_ZONE_MODEL)!!
  }

  val installation: InstallationModel by lazy {
    intent.extras?.getParcelable<InstallationModel>(EXTRA_INSTALLATION)!!
  }

  override fun isBackEnabled(): Boolean = true

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setTitle(R.string.edit_zone_title)

    val headerLayout = layoutInflater.inflate(R.layout.header_edit_room,
      null, false)

    setViewHeader(headerLayout)

    // Both models are first read here, so a missing extra fails when the fragment is created.
    supportFragmentManager.beginTransaction().replace(
      R.id.frmContent,
      EditRoomFragment.newInstance(
        parentZoneModel = zoneModel,
        installationModel = installation
      )).commit()
  }

  override fun alphaReceived(value: Float) {

  }

  override fun scrollValueReceived(value: Float) {

  }
}
