/*
 * Hosts a screen inside a collapsing app bar and drives the bar's look from its scroll position.
 * onCreate inflates the shared layout, installs the toolbar and registers an offset listener. Each
 * offset becomes a collapsed fraction that feeds the subclass hooks, the title and back-icon tint
 * through newColorReceived, and the toolbar's alpha. Subclasses add their header with
 * setViewHeader, and fragments reach collapse-on-focus through TopbarEffectController.
 */
package com.syvolio.android.rointeconnect.app.ui.components

import android.animation.ArgbEvaluator
import android.content.Context
import android.content.Intent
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
import com.syvolio.android.rointeconnect.app.ui.base.BaseActivity
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import kotlin.math.abs

abstract class TopbarEffectActivity : BaseActivity(), TopbarEffectController {

    companion object {
        fun getCallingIntent(context: Context): Intent {
            return Intent(context, TopbarEffectActivity::class.java)
        }
    }

    /**
     * Holds the tint last passed to newColorReceived; it stays null until the first offset
     * callback arrives.
     */
    var lastColor: Int? = null

    /**
     * These lazy lookups resolve on first read, so they must not be touched before setContentView
     * in onCreate, or findViewById finds nothing.
     */
    val toolbar: Toolbar by lazy { findViewById<Toolbar>(R.id.toolbar) }
    private val collapsingToolbarLayout: CollapsingToolbarLayout by lazy { findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbarLayout) }
    private val appBarLayout: AppBarLayout by lazy { findViewById<AppBarLayout>(R.id.appBarLayout) }
    private val flContent: FrameLayout by lazy { findViewById<FrameLayout>(R.id.flContent) }
    private val pbTopbarEffect: ProgressBar by lazy { findViewById<ProgressBar>(R.id.pbTopbarEffect) }
    private val rlProgressBlocking: RelativeLayout by lazy { findViewById<RelativeLayout>(R.id.rlProgressBlocking) }

    abstract fun isBackEnabled(): Boolean

    abstract fun scrollValueReceived(percent: Float)
    abstract fun alphaReceived(alpha: Float)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_topbar_effect)

        setSupportActionBar(toolbar)

        if (isBackEnabled()) {
            supportActionBar?.setDisplayShowHomeEnabled(true)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            toolbar.navigationIcon = ContextCompat.getDrawable(this, R.drawable.btn_back)
        }
        collapsingToolbarLayout.setCollapsedTitleTextColor(ContextCompat.getColor(this, R.color.color100))
        collapsingToolbarLayout.setExpandedTitleColor(ContextCompat.getColor(this, R.color.color0))

        appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            // Read once, on the first callback, from the app bar's total scroll range; -1 marks it
            // as not yet read.
            var scrollRange = -1

            override fun onOffsetChanged(appBarLayout: AppBarLayout, _verticalOffset: Int) {
                if ((scrollRange == -1)) {
                    scrollRange = appBarLayout.totalScrollRange
                }
                val verticalOffset = _verticalOffset

                // collapsed fraction: 0 when fully expanded, 1 when fully collapsed
                scrollValueReceived(if (verticalOffset != 0) (-1 * (verticalOffset.toFloat() / scrollRange.toFloat())) else 0f)

                // Blends color0 toward color100 by the same fraction; with a range of 300 and an
                // offset of -150 the fraction is 0.5, giving the midpoint colour.
                newColorReceived(ArgbEvaluator().evaluate(
                    (if (verticalOffset != 0) (-1 * (verticalOffset.toFloat() / scrollRange.toFloat())) else 0f),
                    ContextCompat.getColor(this@TopbarEffectActivity, R.color.color0),
                    ContextCompat.getColor(this@TopbarEffectActivity, R.color.color100)) as Int)

                // abs(1 - 2f) dips to zero at half collapse and returns to one at either end: f =
                // 0 gives 1, f = 0.5 gives 0, f = 1 gives 1, so the toolbar fades out and back in.
                alphaReceived(abs(1 - (if (verticalOffset != 0) (-1 * (verticalOffset.toFloat() / scrollRange.toFloat())) else 0f) * 2))
                toolbar.alpha = abs(1 - (if (verticalOffset != 0) (-1 * (verticalOffset.toFloat() / scrollRange.toFloat())) else 0f) * 2)
            }
        })

        val font = ResourcesCompat.getFont(this, R.font.sfui_bold)!!
        toolbar.setTypeface(font)
    }

    /**
     * Runs on every offset change, so it reloads btn_back each time and tints the new drawable
     * before putting it on the toolbar.
     */
    fun newColorReceived(newColor: Int) {
        lastColor = newColor

        toolbar.setTitleTextColor(lastColor!!)

        if (isBackEnabled()) {
            val drawable = ContextCompat.getDrawable(this, R.drawable.btn_back)!!

            DrawableCompat.setTint(drawable, lastColor!!);

            toolbar.navigationIcon = drawable
        }
    }

    fun setViewHeader(view: View) {
        flContent.addView(view)
    }

    fun collapse() {
        appBarLayout.setExpanded(false, true)
    }

    override fun addViewToFocus(view: View) {
        // Replaces any focus listener the view already has.
        view.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                collapse()
            }
        }
    }

    override fun showProgress() {
        pbTopbarEffect.visibility = View.VISIBLE
    }

    /**
     * Hides both indicators, so one call clears whichever of showProgress and showProgressBlocking
     * was used.
     */
    override fun dismissProgress() {
        pbTopbarEffect.visibility = View.GONE
        rlProgressBlocking.visibility = View.GONE
    }

    override fun showProgressBlocking() {
        rlProgressBlocking.visibility = View.VISIBLE
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var result = false

        when (item.itemId) {
            // Only the home/up item is handled; other items return false.
            android.R.id.home -> {
                hideSoftKeyboard()
                finish()
                result = true
            }
        }

        return result
    }

    fun hideSoftKeyboard() {
        // Does nothing when no view holds focus, since the window token is taken from the focused
        // view.
        if (currentFocus != null) {
            val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                currentFocus!!.windowToken, 0)
        }
    }
}
