package com.midatix.databinding.ui.context

import android.graphics.drawable.Drawable

import androidx.appcompat.widget.Toolbar

/**
 * Esta interfaz es implementada por las Activity o Fragment contenedores que gestionan una toolbar propia.
 * **NO** representa una toolbar [Toolbar] existente en la pantalla: por defecto [getToolbar] lanza
 * [IllegalAccessException].
 */
interface ZappBaseCustomToolbarListener: ZappBaseToolbarListener {
    /**
     * ZappBaseCustomToolbarFragment does not forward this, so its subclasses must implement it.
     */
    fun addButtonToolbar(actionButton: ZappBaseCustomToolbarActivity.ActionButton)

    fun clearToolbar()

    /**
     * Containers that own a real Toolbar must override this to return it.
     */
    @Throws(IllegalAccessException::class)
    override fun getToolbar(): Toolbar {
        throw IllegalAccessException("${this::class.java.simpleName} no utiliza ${Toolbar::class.java.simpleName}. " +
                "Debes implementar una toolbar propia.")
    }

    fun hideBackToolbar()

    fun setCustomBackButtonToolbar(icon: Drawable, action: () -> Unit)

    fun setCustomBackButtonToolbar(icon: String, action: () -> Unit)

    fun setSelectedBackButtonToolbar(isSelected: Boolean)

    fun setTitle(titleId: Int)

    fun setTitle(title: CharSequence)

    /**
     * By default the logo is shown and has no tap action.
     */
    fun showLogoToolbar(show: Boolean = true, actionLogo: (() -> Unit)? = null)
}
