/*
 * Shows the login screen as a LoginFragment in a single-frame layout, adding it only on a fresh
 * start so recreation does not stack a second copy.
 */
package com.syvolio.android.rointeconnect.app.ui.login

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.ui.base.BaseActivity

open class LoginActivity : BaseActivity() {

    companion object {
        fun getCallingIntent(
            context: Context
        ): Intent {
            val intent = Intent()
            val packageName = context.packageName
            // Targets the component named aliasLogin in the app's package rather than this class,
            // so the intent resolves only if that alias is declared.
            intent.component = ComponentName(packageName, "$packageName.aliasLogin")
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_only_frame)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.frmContent, LoginFragment.newInstance())
                .commit()
        }
    }
}
