/*
 * Shows a QuickSenseFragment in a single-frame layout for one InstallationModel passed in by
 * getCallingIntent. The model is read lazily from the intent extras. It is given to the fragment
 * only on a fresh start, and after recreation the fragment manager restores the existing fragment.
 */
package com.syvolio.android.rointeconnect.app.ui.installation.quicksense

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.ui.base.BaseToolbarActivity
import com.syvolio.android.rointeconnect.domain.model.InstallationModel

class QuickSenseActivity : BaseToolbarActivity() {

    companion object {

        private const val  EXTRA_INSTALLATION = "EXTRA_INSTALLATION"

        fun getCallingIntent(
            context: Context,
            installationModel: InstallationModel
        ): Intent {
            val intent = Intent(context, QuickSenseActivity::class.java)
            intent.putExtra(EXTRA_INSTALLATION, installationModel)
            return intent
        }
    }

    private val installationModel: InstallationModel by lazy {
        // Throws if the extra is missing, so every launch must carry the model that
        // getCallingIntent puts in.
        intent.extras?.getParcelable<InstallationModel>(EXTRA_INSTALLATION)!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_only_frame)
        title = getString(R.string.cost_title)
        if (savedInstanceState== null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.frmContent, QuickSenseFragment.newInstance(installationModel))
                .commit()
        }
    }
}
