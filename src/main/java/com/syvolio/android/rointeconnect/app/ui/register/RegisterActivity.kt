/*
 * Hosts the registration screen: it sets the title and a custom header view in the top bar, then
 * places a RegisterFragment in frmContent, and that fragment does the actual form work.
 */
package com.syvolio.android.rointeconnect.app.ui.register

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.ui.components.TopbarEffectActivity

class RegisterActivity : TopbarEffectActivity() {

    companion object {
        /**
         * Targets the component by name, packageName plus ".aliasRegister", rather than by class,
         * so it resolves only if a component with that exact name exists in the app package.
         */
        fun getCallingIntent(context: Context): Intent {
            val intent = Intent()
            intent.component = ComponentName(context.packageName, "${context.packageName}.aliasRegister")
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle(R.string.register_title)

        val header: View = layoutInflater.inflate(R.layout.header_register_user, null, false)
        setViewHeader(header)

        // Runs on first creation only; a recreated activity keeps its restored RegisterFragment.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.frmContent, RegisterFragment.newInstance())
                .commit()
        }
    }

    override fun isBackEnabled(): Boolean {
        return true
    }

    /**
     * Scroll and alpha callbacks from the top bar effect are ignored on this screen.
     */
    override fun scrollValueReceived(scroll: Float) {}

    override fun alphaReceived(value: Float) {}
}
