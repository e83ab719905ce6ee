/*
 * Shows a web page in a WebView under a fixed terms-of-service title, with the page's URL passed
 * in as an intent extra. Callers build the launching intent with getCallingIntent, which stores
 * the URL under EXTRA_URL_WEB_VIEW, and onCreate reads it back from the same key, so the two must
 * agree.
 */
package com.syvolio.android.rointeconnect.app.ui.web

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView

import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.ui.base.BaseToolbarActivity

class WebViewActivity : BaseToolbarActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)

        setTitle(getString(R.string.terms_of_service_title))

        val webView = findViewById<WebView>(R.id.webView)
        // The URL extra is required: if the intent carries none, the !! throws and the activity
        // fails during onCreate.
        webView.loadUrl(intent.extras?.getString(EXTRA_URL_WEB_VIEW)!!)
    }

    companion object {

        const val EXTRA_URL_WEB_VIEW = "EXTRA_URL_WEB_VIEW"


        fun getCallingIntent(
            context: Context,
            url: String
        ): Intent {
            // Launches the WebView activity through an alias inside this app
            return Intent().apply {
                val packageName = context.packageName
                val component = ComponentName(
                    packageName,
                    "$packageName.aliasWebview"
                )
                this.putExtra(EXTRA_URL_WEB_VIEW, url)
                this.component = component
            }
        }
    }
}
