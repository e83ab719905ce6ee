/*
 * Hosts the forgot-password screen. getCallingIntent builds the intent that carries the email, and
 * onCreate places a ForgotPasswordFragment for that email into the frame layout.
 */
package com.syvolio.android.rointeconnect.app.ui.forgotpassword

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.ui.base.BaseActivity

open class ForgotPasswordActivity : BaseActivity() {

    companion object {

        fun getCallingIntent(context: Context, email:String): Intent {
            val intent =
                Intent().apply {
                    putExtra(EMAIL, email)
                    // Targets the component named by the package name plus .aliasForgotPassword,
                    // so the intent resolves only if a component with that name is declared in the
                    // app.
                    component = ComponentName(
                        context.packageName,
                        "${context.packageName}.aliasForgotPassword"
                    )
                }
            return intent
        }


        internal val EMAIL = "email"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_only_frame)
        // On recreation the fragment manager restores the fragment itself, so the fragment is
        // added only on first creation. Without the email extra, the frame stays empty.
        if (savedInstanceState == null) {
            if (intent.hasExtra(EMAIL) ) {
                val email = intent.extras!![EMAIL] as String
                supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.frmContent,
                        ForgotPasswordFragment.newInstance(email)
                    )
                    .commit()
            }
        }
    }
}
