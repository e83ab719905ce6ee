/*
 * Wraps a subclass's screen in a shared toolbar layout. onCreate inflates activity_base_toolbar,
 * makes its toolbar the action bar and sets that layout as the content. It then keeps the content
 * container and the toolbar progress bar. The setContentView overrides place subclass views inside
 * that container, while setContentViewParent bypasses it. Subclasses must call setContentView only
 * after super.onCreate has run.
 */
package com.midatix.databinding.ui.context

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.midatix.databinding.R
import com.midatix.zappbase.app.ext.hideKeyboard

abstract class ZappBaseToolbarActivity : ZappBaseActivity(), ZappBaseToolbarListener {

    protected lateinit var baseToolbarbinding: ViewDataBinding
    protected lateinit var flContainerBaseToolbar: FrameLayout
    protected lateinit var progressbarToolbar: ProgressBar

    private val activityToolbar by lazy { findViewById<Toolbar>(R.id.toolbar) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        baseToolbarbinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.activity_base_toolbar, null, false
        )
        // The lifecycle owner lets LiveData expressions in the binding update with this activity.
        baseToolbarbinding.lifecycleOwner = this

        // The toolbar is taken from the inflated root, because the root is not yet attached to the
        // activity at this point.
        setSupportActionBar(baseToolbarbinding.root.findViewById(R.id.toolbar))

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // This calls super because this class's own setContentView adds to flContainerBaseToolbar,
        // which is still unassigned here.
        super.setContentView(baseToolbarbinding.root)

        // These lookups succeed only after the root has become the content. Until then the
        // lateinit container throws if it is used.
        flContainerBaseToolbar = findViewById(R.id.flContainerBaseToolbar)
        progressbarToolbar = findViewById(R.id.progressbarToolbar)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow behaves like back and then hides the keyboard.
            android.R.id.home -> {
                onBackPressed()
                hideKeyboard()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Subclass content is added under the toolbar rather than replacing the toolbar layout.
     */
    override fun setContentView(view: View) {
        flContainerBaseToolbar.addView(view)
    }

    override fun setContentView(layoutResID: Int) {
        View.inflate(this, layoutResID, flContainerBaseToolbar)
    }

    /**
     * This clears flContainerBase from ZappBaseActivity and then uses ZappBaseActivity's
     * setContentView, so the toolbar layout is replaced.
     */
    fun setContentViewParent(view: View) {
        flContainerBase.removeAllViews()
        super.setContentView(view)
    }

    fun setContentViewParent(layoutResID: Int) {
        flContainerBase.removeAllViews()
        super.setContentView(layoutResID)
    }

    /**
     * Non-blocking loading shows only the toolbar progress bar and never calls the parent's
     * showLoading.
     */
    override fun showLoading() {
        progressbarToolbar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        // The parent's hideLoading runs as well, so this ends loading started by either
        // showLoading or showLoadingBlocking.
        super.hideLoading()
        progressbarToolbar.visibility = View.GONE
    }

    override fun showLoadingBlocking() {
        super.showLoading()
    }

    /**
     * Set toolbar to overflow below on UI
     */
    override fun setToolbarOverflow() {
        // The cast requires the container's parent to be a RelativeLayout, otherwise it throws
        // ClassCastException. Aligning the container to the top makes the content start behind the
        // toolbar.
        val params = flContainerBaseToolbar.layoutParams as RelativeLayout.LayoutParams
        params.removeRule(RelativeLayout.BELOW)
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        flContainerBaseToolbar.layoutParams = params
    }

    /**
     * Disable toolbar to overflow below on UI
     */
    override fun disableToolbarOverflow() {
        val params = flContainerBaseToolbar.layoutParams as RelativeLayout.LayoutParams
        params.removeRule(RelativeLayout.ALIGN_PARENT_TOP)
        // This restores the default placement, with the content directly below the toolbar.
        params.addRule(RelativeLayout.BELOW, R.id.toolbar)
        flContainerBaseToolbar.layoutParams = params
    }

    override fun getToolbar(): Toolbar {
        return activityToolbar
    }

    override fun showToolbar() {
        activityToolbar.visibility = View.VISIBLE
    }

    override fun hideToolbar() {
        activityToolbar.visibility = View.GONE
    }
}
