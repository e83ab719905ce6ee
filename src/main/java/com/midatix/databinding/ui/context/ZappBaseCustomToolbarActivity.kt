/*
 * Wraps every subclass screen inside a shared toolbar layout and drives that toolbar from one
 * observable model. onCreate inflates the toolbar binding, binds toolbarModel and a ClickHandler
 * to it, and installs its root through the parent's setContentView. After that, the overridden
 * setContentView places subclass content inside flContainerBaseToolbar. Setters change fields of
 * the single ToolbarModel in place, then reassign the same object so the binding is notified.
 * Right-side buttons are not bound as a list: updateRightButtons rebuilds them into
 * flRightContainer whenever addButtonToolbar or clearToolbar changes the list.
 */
package com.midatix.databinding.ui.context

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.midatix.databinding.BR
import com.midatix.databinding.R
import com.midatix.zappbase.app.ext.hideKeyboard

/**
 * A base [ZappBaseActivity] that uses custom top bar layout and handles other utilities
 */
abstract class ZappBaseCustomToolbarActivity : ZappBaseActivity(),
    ZappBaseCustomToolbarListener {

    protected lateinit var flContainerBaseToolbar: FrameLayout
    protected lateinit var flRightContainer: LinearLayout
    open lateinit var customToolbarBinding: ViewDataBinding
    protected lateinit var progressbarToolbar: ProgressBar
    /**
     * Starts with a model so the `!!` reads below do not fail before any setter runs; clearToolbar
     * swaps in a fresh instance.
     */
    val toolbarModel = MutableLiveData<ToolbarModel>().apply { value = ToolbarModel() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent and not attached, because its root is handed to the parent
        // setContentView below.
        customToolbarBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.activity_base_custom_toolbar,
            null,
            false
        )
        customToolbarBinding.setVariable(BR.toolbarModel, toolbarModel)
        customToolbarBinding.setVariable(BR.clickHandler, ClickHandler())
        // Without a lifecycle owner, the binding would not observe toolbarModel, and later
        // reassignments would not reach the views.
        customToolbarBinding.lifecycleOwner = this
        // Must call super here: the override below writes into flContainerBaseToolbar, which is
        // still unassigned, so it would throw UninitializedPropertyAccessException. The
        // findViewById lookups must come after, once the root is attached.
        super.setContentView(customToolbarBinding.root)
        flContainerBaseToolbar = findViewById(R.id.flContainerBaseToolbar)
        progressbarToolbar = findViewById(R.id.progressbarToolbar)
        flRightContainer = findViewById(R.id.flRightContainer)
    }

    /**
     * Subclasses must call super.onCreate before setting content, or this lateinit access throws.
     */
    override fun setContentView(view: View) {
        flContainerBaseToolbar.addView(view)
    }

    override fun setContentView(layoutResID: Int) {
        View.inflate(this, layoutResID, flContainerBaseToolbar)
    }

    /**
     * Clears flContainerBase, then uses the parent setContentView, so the content goes in without
     * this toolbar container.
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
     * Shows only the toolbar progress bar; the parent's loading display is reached through
     * showLoadingBlocking, and hideLoading clears both.
     */
    override fun showLoading() {
        progressbarToolbar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        super.hideLoading()
        progressbarToolbar.visibility = View.GONE
    }

    override fun showLoadingBlocking() {
        super.showLoading()
    }

    override fun setTitle(title: CharSequence) {
        toolbarModel.value!!.title = title.toString()
        // A title hides the logo, so setting a title after showLogoToolbar(true) hides it again.
        toolbarModel.value!!.showLogo = false
        // MutableLiveData.setValue dispatches even for the identical object, so this reassignment
        // is what triggers the update; it must run on the main thread.
        toolbarModel.value = toolbarModel.value
    }

    override fun setTitle(titleId: Int) {
        setTitle(getString(titleId))
    }

    /**
     * Hides the top bar back button
     */
    override fun hideBackToolbar() {
        toolbarModel.value!!.showBack = false
        toolbarModel.value = toolbarModel.value
    }

    /**
     * Sets the toolbar to be overflowed in front of the scaffold
     */
    override fun setToolbarOverflow() {
        flContainerBaseToolbar.apply {
            // Assumes the container sits in a RelativeLayout. Dropping BELOW and pinning to the
            // top lets content draw under the toolbar; disableToolbarOverflow restores BELOW
            // R.id.toolbar.
            val params = (layoutParams as RelativeLayout.LayoutParams)
            params.removeRule(RelativeLayout.BELOW)
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP)
            layoutParams = params
        }
    }

    override fun disableToolbarOverflow() {
        flContainerBaseToolbar.apply {
            val params = (layoutParams as RelativeLayout.LayoutParams)
            params.removeRule(RelativeLayout.ALIGN_PARENT_TOP)
            params.addRule(RelativeLayout.BELOW, R.id.toolbar)
            layoutParams = params
        }
    }


    override fun showLogoToolbar(show: Boolean, actionLogo: (() -> Unit)?) {
        toolbarModel.value!!.showLogo = show
        // A null action makes onLogoClick do nothing.
        toolbarModel.value!!.actionLogo = actionLogo
        toolbarModel.value = toolbarModel.value
    }

    override fun setCustomBackButtonToolbar(icon: Drawable, action: () -> Unit) {
        // The Drawable and URL variants set separate fields, and neither clears the other, so both
        // can stay set.
        toolbarModel.value!!.customBackButtonIcon = icon
        toolbarModel.value!!.actionCustomBackButton = action
        toolbarModel.value!!.showBack = true
        toolbarModel.value = toolbarModel.value
    }

    override fun setCustomBackButtonToolbar(icon: String, action: () -> Unit) {
        toolbarModel.value!!.customBackButtonIconUrl = icon
        toolbarModel.value!!.actionCustomBackButton = action
        toolbarModel.value!!.showBack = true
        toolbarModel.value = toolbarModel.value
    }

    override fun setSelectedBackButtonToolbar(isSelected: Boolean) {
        toolbarModel.value!!.isBackButtonSelected = isSelected
        toolbarModel.value = toolbarModel.value
    }

    override fun addButtonToolbar(actionButton: ActionButton) {
        // Buttons accumulate, and a button added twice is shown twice. If the model were null,
        // nothing would be added.
        toolbarModel.value?.buttons?.add(actionButton)
        updateRightButtons()
    }

    private fun updateRightButtons() {
        // Rebuilds everything from scratch: three buttons in the list give three topbar_image_icon
        // views, in list order.
        flRightContainer.removeAllViews()
        toolbarModel.value?.buttons?.forEach {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                layoutInflater,
                R.layout.topbar_image_icon,
                null,
                false
            )
            binding.lifecycleOwner = this
            binding.setVariable(BR.actionButton, it)
            flRightContainer.addView(binding.root)
        }
    }

    override fun clearToolbar() {
        // Resets the title, shows back, hides the logo and empties the buttons; updateRightButtons
        // then empties the container to match.
        toolbarModel.value = ToolbarModel()
        updateRightButtons()
    }

    override fun showToolbar() {
        toolbarModel.value?.showToolbar = true
        toolbarModel.value = toolbarModel.value
    }

    override fun hideToolbar() {
        toolbarModel.value?.showToolbar = false
        toolbarModel.value = toolbarModel.value
    }

    open inner class ClickHandler {
        fun onBackClick() {
            // A custom back action replaces the default entirely: no onBackPressed and no keyboard
            // hiding.
            if (toolbarModel.value!!.actionCustomBackButton != null) {
                toolbarModel.value!!.actionCustomBackButton!!.invoke()
            } else {
                this@ZappBaseCustomToolbarActivity.onBackPressed()
                this@ZappBaseCustomToolbarActivity.hideKeyboard()
            }
        }

        fun onLogoClick() {
            toolbarModel.value?.actionLogo?.invoke()
        }
    }

    data class ToolbarModel(
        var title: String = "",
        var showBack: Boolean = true,
        var showLogo: Boolean = false,
        var customBackButtonIcon: Drawable? = null,
        var customBackButtonIconUrl: String? = null,
        var actionCustomBackButton: (() -> Unit)? = null,
        var actionLogo: (() -> Unit)? = null,
        var isBackButtonSelected: Boolean = false,
        var showToolbar: Boolean = true,
        val buttons: MutableList<ActionButton> = mutableListOf()
    )

    /**
     * The LiveData fields let icon, selection and description change after the button is added.
     * The secondary constructor wraps plain values in their own MutableLiveData, including a null
     * contentDescription.
     */
    data class ActionButton(
        val icon: LiveData<Int> = MutableLiveData(0),
        val action: () -> Unit,
        val isSelected: LiveData<Boolean> = MutableLiveData(false),
        val tint: Int? = null,
        val contentDescription: LiveData<String>? = MutableLiveData()
    ) {
        constructor(
            icon: Int,
            action: () -> Unit,
            isSelected: Boolean = false,
            tint: Int? = null,
            contentDescription: String? = null
        ) : this(
            MutableLiveData(icon),
            action,
            MutableLiveData(isSelected),
            tint,
            MutableLiveData(contentDescription)
        )
    }

}
