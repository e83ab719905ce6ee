/*
 * Base activity that wraps each subclass layout in a shared toolbar layout. onCreate installs that
 * layout through super.setContentView, and the overridden setContentView overloads put subclass
 * content into a FrameLayout inside it. It sets the toolbar as the action bar with a back button,
 * maps the home item to back navigation plus hiding the keyboard, and shows or hides progress by
 * toggling views in the shared layout. Subclasses must call super.onCreate before their own
 * setContentView, because the container only exists after the base layout is set.
 */
package com.syvolio.android.rointeconnect.app.ui.base

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.ui.components.setTypeface

abstract class BaseToolbarActivity: BaseActivity() {

    /**
     * Each view is looked up on first access, so none may be touched before onCreate has set the
     * base layout.
     */
    val toolbar by lazy { findViewById<Toolbar>(R.id.toolbar) }
    private val frmBaseContent by lazy { findViewById<FrameLayout>(R.id.frmBaseContent) }
    private val pbBaseToolbar by lazy { findViewById<ProgressBar>(R.id.pbBaseToolbar) }
    private val vCancel by lazy { findViewById<View>(R.id.vCancel) }
    private val rlProgressBlocking by lazy { findViewById<RelativeLayout>(R.id.rlProgressBlocking) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Calls super directly to skip the override below, which would try to add the base layout
        // into frmBaseContent before it exists.
        super.setContentView(R.layout.activity_base_toolbar_old)
        setSupportActionBar(toolbar)

        //Config back
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.btn_back))
        toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.color100))


        // The !! throws if the drawable cannot be resolved; of the navigation icons set here, only
        // the selector on the last call remains.
        val navigationIcon = ContextCompat.getDrawable(this,R.drawable.btn_back)!!
        DrawableCompat.setTint(navigationIcon, ContextCompat.getColor(this,R.color.color100))
        toolbar.setNavigationIcon(navigationIcon)
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.selector_toolbar_back_button))


        // The !! throws if the font resource cannot be loaded.
        toolbar.setTypeface(
            ResourcesCompat.getFont(
            this@BaseToolbarActivity,
            R.font.sfui_bold
        )!!
        )
    }

    override fun setContentView(view: View?) {
        frmBaseContent.addView(view)
    }

    override fun setContentView(layoutResID: Int) {
        // Passing frmBaseContent as root attaches the inflated views inside the container instead
        // of replacing the window content.
        View.inflate(this, layoutResID, frmBaseContent)
    }

    /**
     * Keeps the activity title and the toolbar text in step.
     */
    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        toolbar.title = title
    }

    override fun setTitle(titleId: Int) {
        super.setTitle(titleId)
        toolbar.setTitle(titleId)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The home id is the up arrow enabled in onCreate; it is consumed with true, while
            // other items return false without calling super.
            android.R.id.home -> {
                onBackPressed()
                hideSoftKeyboard()
                return true
            }
        }
        return false
    }

    override fun showProgress() {
        pbBaseToolbar.visibility = View.VISIBLE
        // The non-blocking bar is always shown together with vCancel.
        vCancel.visibility = View.VISIBLE
    }

    /**
     * Hides both the non-blocking and the blocking indicators, so a single call clears either one.
     */
    override fun dismissProgress() {
        pbBaseToolbar.visibility = View.GONE
        rlProgressBlocking.visibility = View.GONE
        vCancel.visibility = View.GONE
    }

    override fun showProgressBlocking() {
        // This overlay is cleared only by dismissProgress.
        rlProgressBlocking.visibility = View.VISIBLE
    }

    private fun hideSoftKeyboard() {
        if (currentFocus != null) {
            val inputMethodManager = getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                currentFocus?.windowToken, 0
            )
        }
    }

}
