/*
 * Callback that the password dialogs call with an accepted password.
 */
package com.syvolio.android.rointeconnect.app.ui.components

interface ChangePassword {

    fun passwordUpdate(password: String)
}
