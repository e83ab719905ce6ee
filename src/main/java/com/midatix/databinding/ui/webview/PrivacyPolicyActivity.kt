/*
 * Shows a remote privacy policy inside a WebViewFragment and lets the user accept or reject it. A
 * caller builds the launching intent with getCallingIntent, and onCreate reads the title, policy
 * and headers back out of it. The Handler is placed into the layout as a binding variable.
 * Accepting stores the policy version through PrivacyPolicyViewModel and returns the policy as an
 * OK result. Rejecting returns a cancelled result.
 */
package com.midatix.databinding.ui.webview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.midatix.databinding.BR
import com.midatix.databinding.R
import com.midatix.databinding.ui.context.ZappBaseNavigator
import com.midatix.databinding.ui.context.ZappBaseToolbarActivity
import com.midatix.zappbase.app.ui.logger.ZappBaseLogger
import com.midatix.zappbase.domain.model.RemotePrivacyPolicy
import java.util.HashMap
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

open class PrivacyPolicyActivity : ZappBaseToolbarActivity() {
    companion object {
        const val POLICY_EXTRA = "POLICY_EXTRA"
        private const val TITLE_EXTRA = "TITLE_EXTRA"
        private const val MAP_HEADERS_EXTRA = "MAP_HEADERS_EXTRA"

        /**
         * The extra keys here must match the ones onCreate and policy read, because the title and
         * policy lookups throw if their extra is absent.
         */
        fun getCallingIntent(context: Context, title: String, policy: RemotePrivacyPolicy, headers: HashMap<String, String>): Intent {
            return Intent(context, PrivacyPolicyActivity::class.java)
                    .putExtra(TITLE_EXTRA, title)
                    .putExtra(POLICY_EXTRA, policy)
                    .putExtra(MAP_HEADERS_EXTRA, headers)
        }
    }

    val viewModel: PrivacyPolicyViewModel by viewModel()

    override val navigator: ZappBaseNavigator by inject()

    override val logger: ZappBaseLogger by inject()

    //region Binding del layout
    val binding by lazy {
        // It is inflated with no parent and lazily, so the handler variable exists by the time
        // onCreate sets the content view. The layout must contain flOnlyFrameContent for the
        // fragment transaction.
        DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(this), R.layout.activity_privacy_policy, null, false).also {
            it.lifecycleOwner = this@PrivacyPolicyActivity
            it.setVariable(BR.handler, Handler())
        }
    }
    //endregion

    val policy by lazy { intent.getParcelableExtra<RemotePrivacyPolicy>(POLICY_EXTRA)!! }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        title = intent.getStringExtra(TITLE_EXTRA)!!
        // Clearing the navigation icon leaves the accept and reject handlers as the way out.
        getToolbar().navigationIcon = null

        supportFragmentManager.beginTransaction()
                .replace(R.id.flOnlyFrameContent, WebViewFragment.newInstance(policy.url, intent.getSerializableExtra(MAP_HEADERS_EXTRA) as HashMap<String, String>))
                .commit()
    }

    /**
     * Its methods are reached through the layout's handler variable.
     */
    inner class Handler {
        fun acceptPrivacyPolicy() {
            // The version is persisted before the result is set and the activity finishes, so the
            // stored acceptance does not depend on the caller.
            viewModel.setVersionPolicyPrivacy(policy)
            setResult(RESULT_OK, Intent().apply { putExtra(POLICY_EXTRA, policy) })
            finish()
        }

        fun rejectPrivacyPolicy() {
            setResult(RESULT_CANCELED)
            finish()
        }
    }
}
