/*
 * Hosts the splash screen by inflating a single-frame layout and placing a SplashFragment in
 * frmContent, which holds the splash logic; getCallingIntent builds the explicit intent used to
 * start it.
 */
package com.syvolio.android.rointeconnect.app.ui.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.ui.base.BaseActivity

class SplashActivity : BaseActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_only_frame)
        // Only on first creation; after recreation the fragment manager restores the existing
        // fragment, and replacing it again would build a second instance.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.frmContent, SplashFragment())
                .commit()
        }
    }

    companion object {
        fun getCallingIntent(
            context: Context
        ): Intent =
            Intent(context, SplashActivity::class.java)
    }
}
