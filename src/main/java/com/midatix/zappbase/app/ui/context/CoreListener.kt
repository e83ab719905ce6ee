/*
 * The contract a screen implements so shared code can drive its UI: a loading indicator, errors
 * through onError, and several popup kinds. The three showPopup overloads go from a message alone,
 * to a message with a positive button, to a message with positive and negative buttons. Each also
 * takes an icon resource or an image, plus cancel and dismiss callbacks.
 */
package com.midatix.zappbase.app.ui.context

import android.content.DialogInterface
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import com.midatix.zappbase.domain.model.Listable

/**
 * Loading, error and popup services a screen offers to its fragments and observers.
 */
interface CoreListener : ZappBaseErrorHanderable {

    fun showLoading()

    fun hideLoading()

    fun showPopup(
        title: String,
        description: String,
        cancelable: Boolean = true,
        onCancel: (() -> Unit)? = null,
        @DrawableRes icon: Int? = null,
        image: String? = null,
        onDismiss: (() -> Unit)? = null
    )

    fun showPopup(
        title: String,
        description: String,
        positiveListener: (DialogInterface, Int) -> Unit,
        positiveButton: String? = null,
        cancelable: Boolean = true,
        onCancel: (() -> Unit)? = null,
        @DrawableRes icon: Int? = null,
        image: String? = null,
        onDismiss: (() -> Unit)? = null
    )

    /**
     * Here positiveButton and negativeListener have no defaults, so a call must pass them to reach
     * this overload. That keeps it apart from the overload with only a positive button.
     */
    fun showPopup(
        title: String,
        description: String,
        positiveListener: (DialogInterface, Int) -> Unit,
        positiveButton: String?,
        negativeListener: ((DialogInterface, Int) -> Unit)?,
        negativeButton: String? = null,
        cancelable: Boolean = true,
        onCancel: (() -> Unit)? = null,
        @DrawableRes icon: Int? = null,
        image: String? = null,
        onDismiss: (() -> Unit)? = null
    )

    /**
     * callback receives the picked Listable together with the DialogFragment that shows the list.
     */
    fun showPopupList(
        title: String,
        list: List<Listable>,
        @DrawableRes icon: Int? = null,
        image: String? = null,
        callback: ((Listable, DialogFragment) -> Unit)? = null,
        onDismiss: (() -> Unit)? = null,
        selected: LiveData<List<Listable>>? = null,
        hideButtons: Boolean = false,
        cancelable: Boolean = true
    )

    fun showPopupEdittext(
        title: String,
        editTextListener: (String, TextView) -> Unit,
        initText: String? = null,
        hint: String? = null,
        imeAction: Int? = null,
        inputType: Int? = null,
        message: String? = null,
        cancelable: Boolean = true,
        okButton: String? = null,
        cancelButton: String? = null,
        onCancelAction: (() -> Unit)? = null,
        onDismiss: (() -> Unit)? = null
    )
}
