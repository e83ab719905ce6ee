/*
 * Creates a fragment that keeps its URL, headers and document flag in its arguments. On view
 * creation it reads them back, configures the WebView and loads the URL with the headers.
 */
package com.midatix.databinding.ui.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.midatix.databinding.databinding.FragmentWebViewBinding

/**
 * Shows a page in a WebView, sending the given headers with the request. Documents get zoom
 * controls and open fitted to the screen.
 */
class WebViewFragment : Fragment() {

    companion object {
        private const val URL_ARG = "URL_ARG"
        private const val HEADERS_ARG = "HEADERS_ARG"
        private const val IS_DOCUMENT_ARG = "IS_DOCUMENT_ARG"

        /**
         * The headers travel as a Serializable HashMap, which is why the parameter is a HashMap
         * rather than a Map.
         */
        fun newInstance(url: String, headers: HashMap<String, String>, isDocument: Boolean = false): Fragment =
            WebViewFragment().apply {
                arguments = Bundle().apply {
                    putString(URL_ARG, url)
                    putSerializable(HEADERS_ARG, headers)
                    putBoolean(IS_DOCUMENT_ARG, isDocument)
                }
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentWebViewBinding.inflate(inflater, container, false)
        val args = requireArguments()
        val isDocument = args.getBoolean(IS_DOCUMENT_ARG, false)
        // A missing or differently typed headers entry falls back to an empty map, so the page
        // still loads without extra headers.
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val headers = args.getSerializable(HEADERS_ARG) as? HashMap<String, String> ?: HashMap()
        binding.webView.apply {
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // it to another app.
            webViewClient = WebViewClient()
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            if (isDocument) {
                // Pinch zoom works without on-screen buttons, and the page opens zoomed out to the
                // width of its wide viewport.
                settings.builtInZoomControls = true
                settings.displayZoomControls = false
                settings.loadWithOverviewMode = true
                settings.useWideViewPort = true
            }
            // The URL is required, so a fragment made without newInstance fails here.
            loadUrl(args.getString(URL_ARG)!!, headers)
        }
        return binding.root
    }
}
