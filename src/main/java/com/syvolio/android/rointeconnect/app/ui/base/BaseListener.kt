/*
 * Contract that a host activity or parent fragment implements, so fragments can delegate errors,
 * progress indicators and dialogs to it; BaseFragment implements it and also looks one up.
 */
package com.syvolio.android.rointeconnect.app.ui.base

import android.content.DialogInterface
import com.syvolio.android.rointeconnect.domain.model.Listable

interface BaseListener {

    fun treatmentError(throwable: Throwable)

    fun showProgress()

    fun dismissProgress()

    fun showProgressBlocking()

    fun setPopup(title: String, description: String)

    fun setPopup(title: String, description: String, listener: DialogInterface.OnClickListener, cancelable: Boolean)

    fun setPopupList(title: String, list: List<Listable>, callback: (item: DialogInterface, index: Int) -> Unit)
}
