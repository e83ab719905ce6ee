/*
 * Shows one image, loaded by Glide from a URL passed in the launching intent. Callers build that
 * intent with getCallingIntent, and onCreate reads the same extra back and fails if it is absent.
 */
package com.midatix.databinding.ui.images

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.bumptech.glide.Glide
import com.midatix.databinding.databinding.ActivityZoomImageBinding
import com.midatix.databinding.ui.context.ZappBaseActivity
import com.midatix.databinding.ui.context.ZappBaseNavigator
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

open class ImageZoomActivity : ZappBaseActivity() {

    /**
     * Resolved once from the activity's Koin scope on first access; the synchronized lazy gives
     * concurrent first reads the same instance.
     */
    @OptIn(KoinInternalApi::class)
    override val navigator: ZappBaseNavigator by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<ZappBaseNavigator>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityZoomImageBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // A missing extra throws and so crashes the activity, while an extra that is present but
        // null loads an empty string.
        if (intent.hasExtra(EXTRA_URL)) {
            val url = intent.getStringExtra(EXTRA_URL)
            Glide.with(binding.imageView).load(url ?: "").into(binding.imageView)
        } else {
            throw IllegalArgumentException(javaClass.simpleName + " necesita la url!!")
        }

    }

    /**
     * No loading indicator is shown here, so both hooks are left empty.
     */
    override fun showLoading() {

    }

    override fun hideLoading() {
    }

    companion object {

        val EXTRA_URL: String = "extra_url"

        /**
         * Writes the extra under the same EXTRA_URL key that onCreate checks for.
         */
        fun getCallingIntent(context: Context, urlImage: String) = Intent(context, ImageZoomActivity::class.java)
            .putExtra(EXTRA_URL, urlImage)

    }

}
