/*
 * Builds Intents for the web view, privacy policy and image zoom screens from the Context given to
 * CoreNavigator. Each method only returns the Intent, so starting it is left to the caller.
 */
package com.midatix.databinding.ui.context

import android.content.Context
import android.content.Intent
import com.midatix.databinding.ui.images.ImageZoomActivity
import com.midatix.databinding.ui.webview.PrivacyPolicyActivity
import com.midatix.databinding.ui.webview.WebViewActivity
import com.midatix.zappbase.app.ui.context.CoreNavigator
import com.midatix.zappbase.domain.model.RemotePrivacyPolicy

abstract class ZappBaseNavigator(context: Context) : CoreNavigator(context) {

    /**
     * Headers default to a new empty map on each call. isDocument is passed to WebViewActivity
     * unchanged.
     */
    open fun navigateToWebView(title : String, url : String, headers : HashMap<String, String> = HashMap(), isDocument: Boolean = false) : Intent{
        return WebViewActivity.getCallingIntent(context, title, url, headers, isDocument)
    }

    open fun navigateToPrivacyPolicy(title : String, policy : RemotePrivacyPolicy, headers : HashMap<String, String> = HashMap()) : Intent {
        return PrivacyPolicyActivity.getCallingIntent(context, title, policy, headers)
    }

    open fun navigateToImageZoomActivity(url : String) : Intent {
        return ImageZoomActivity.getCallingIntent(context, url)
    }
}
