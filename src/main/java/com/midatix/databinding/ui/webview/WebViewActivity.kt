/*
 * Hosts a WebViewFragment under a titled toolbar. getCallingIntent packs the title, URL, header
 * map and document flag into extras, and onCreate unpacks them and hands them to the fragment.
 * Unlike the privacy policy screen, it keeps no binding reference and returns no result.
 */
package com.midatix.databinding.ui.webview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.midatix.databinding.R
import com.midatix.databinding.ui.context.ZappBaseNavigator
import com.midatix.databinding.ui.context.ZappBaseToolbarActivity
import com.midatix.zappbase.app.ui.logger.ZappBaseLogger
import java.util.HashMap
import org.koin.android.ext.android.inject

open class WebViewActivity : ZappBaseToolbarActivity() {
    companion object {
        private const val IS_DOCUMENT_EXTRA = "extra_is_document"
        private const val MAP_HEADERS_EXTRA = "extra_map_headers"
        private const val TITLE_EXTRA = "extra_title"
        private const val URL_EXTRA = "extra_url"

        /**
         * Headers travel as a Serializable HashMap, and onCreate casts the extra back to that
         * type.
         */
        fun getCallingIntent(context: Context, title: String, url: String, headers: HashMap<String, String>, isDocument: Boolean): Intent {
            return Intent(context, WebViewActivity::class.java)
                    .putExtra(TITLE_EXTRA, title)
                    .putExtra(URL_EXTRA, url)
                    .putExtra(MAP_HEADERS_EXTRA, headers)
                    .putExtra(IS_DOCUMENT_EXTRA, isDocument)
        }
    }

    override val navigator: ZappBaseNavigator by inject()

    override val logger: ZappBaseLogger by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The only_frame layout is bound only to reach its root view, and no variables are set on
        // it.
        setContentView(DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(this), R.layout.only_frame, null, false).root)
        // A missing title or URL extra throws here, through the non-null assertions.
        title = intent.getStringExtra(TITLE_EXTRA)!!

        // isDocument falls back to false when the extra is absent, so only the title and URL must
        // be supplied.
        supportFragmentManager.beginTransaction()
                .replace(R.id.flOnlyFrameContent, WebViewFragment.newInstance(intent.getStringExtra(URL_EXTRA)!!, intent.getSerializableExtra(MAP_HEADERS_EXTRA) as HashMap<String, String>, intent.getBooleanExtra(IS_DOCUMENT_EXTRA, false)))
                .commit()
    }
}
