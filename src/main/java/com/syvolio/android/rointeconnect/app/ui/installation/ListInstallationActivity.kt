/*
 * Hosts ListInstallationFragment in a single frame layout, and getCallingIntent builds the intent
 * that launches it. The fragment is added only on a fresh start, because after recreation the
 * fragment manager restores the existing one.
 */
package com.syvolio.android.rointeconnect.app.ui.installation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.ui.base.BaseActivity

class ListInstallationActivity : BaseActivity() {

    companion object {
        fun getCallingIntent(context: Context): Intent {
            return Intent(
                context,
                ListInstallationActivity::class.java
            )
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_only_frame)

        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.frmContent, ListInstallationFragment()).commit()
        }
    }

}
