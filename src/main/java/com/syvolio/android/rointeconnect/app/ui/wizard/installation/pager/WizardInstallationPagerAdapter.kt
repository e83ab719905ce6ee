/*
 * Feeds a ViewPager one inflated image page per entry of images, adding each page to the container
 * itself and removing that same view when the pager discards it.
 */
package com.syvolio.android.rointeconnect.app.ui.wizard.installation.pager

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.databinding.LayoutWizardImageviewItemPageBinding

/**
 * Header images of the installation wizard, one page per step position (0..2).
 */
class WizardInstallationPagerAdapter : PagerAdapter() {

    /**
     * The list's size sets the page count; each of the three positions currently shows the same
     * drawable.
     */
    private val images = listOf(
        R.drawable.img_instalador1,
        R.drawable.img_instalador1,
        R.drawable.img_instalador1
    )

    override fun getCount(): Int = images.size

    /**
     * Inflates without attaching, adds the root to the container itself, and returns that root as
     * the page's key object.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = LayoutWizardImageviewItemPageBinding.inflate(LayoutInflater.from(container.context), container, false)
        binding.ivWizard.setImageResource(images[position])
        container.addView(binding.root)
        return binding.root
    }

    /**
     * The key object is the root view returned by instantiateItem.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /**
     * A page matches its key object only by identity.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`
}
