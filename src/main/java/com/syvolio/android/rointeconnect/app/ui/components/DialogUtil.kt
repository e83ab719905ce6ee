/*
 * Shows password dialogs built with CustomAlertDialogBuilder from inflated layouts, and each one
 * reports an accepted password through the ChangePassword callback. On the positive button, each
 * dialog checks the text in its field and sets an error on the EditText when the check fails. Only
 * when the check passes does it call passwordUpdate and dismiss. Every dialog requires at least
 * four characters, and only the change dialog also compares the current password with the one
 * passed in. Otherwise the dialogs differ only in layout, title and whether they can be cancelled.
 */
package com.syvolio.android.rointeconnect.app.ui.components

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import com.syvolio.android.rointeconnect.R

/**
 * The parent view is used only while inflating; attachToRoot is false, so the dialog attaches the
 * layout through setView.
 */
fun showChangePasswordDialog(callback : ChangePassword,context: Context, currentPassword : String?, view: ViewGroup) {
    val dialogLayout =
        LayoutInflater.from(context).inflate(R.layout.change_user_mode_password, view, false)
    val etCurrentPassword = dialogLayout.findViewById<EditText>(R.id.etCurrentPassword)
    val etNewPassword = dialogLayout.findViewById<EditText>(R.id.etNewPassword)

    CustomAlertDialogBuilder(context)
        .setTitle(context.getString(R.string.change_password))
        .setView(dialogLayout)
        .setPositiveButton(context.getString(R.string.change)) { dialog, _ ->
            val password = etNewPassword.text.toString()
            // A null currentPassword fails every attempt. The current password is checked first,
            // so when both fields are wrong only its field gets an error. For example, a wrong
            // current password with the new password "abc" flags only etCurrentPassword.
            if (currentPassword == null || currentPassword != etCurrentPassword.text.toString()) {
                etCurrentPassword.error =
                    (context.getString(R.string.the_password_is_not_correct))
            } else if (password.length < 4) {
                etNewPassword.error =
                    (context.getString(R.string.the_password_length_must_contain_at_least_four_characters))
            } else {
                // The callback receives only the new password, never the current one.
                callback.passwordUpdate(password)
                dialog.dismiss()
            }
        }.setNegativeButton(android.R.string.cancel) {
            dialog, _ ->
            dialog.dismiss()
        }
        .show()
}

/**
 * Asks for a first user-mode password; it compares nothing with a stored password.
 */
fun inputNewPasswordUserMode(callback : ChangePassword,context: Context, view: ViewGroup) {

    val dialogLayout =
        LayoutInflater.from(context).inflate(R.layout.new_user_mode_password, view, false)
    val etNewPassword = dialogLayout.findViewById<EditText>(R.id.etNewPassword)

    CustomAlertDialogBuilder(context)
        .setTitle(context.getString(R.string.new_password))
        .setView(dialogLayout).setCancelable(false)
        .setPositiveButton(context.getString(android.R.string.ok)) { dialog, _ ->
            val password = etNewPassword.text.toString()
            if (password.length < 4) {
                etNewPassword.error =
                    (context.getString(R.string.the_password_length_must_contain_at_least_four_characters))
            } else {
                callback.passwordUpdate(password)
                dialog.dismiss()
            }
        }.show()

}

/**
 * Reads from the current-password layout and applies only the length rule; the text goes to the
 * callback exactly as entered, with no comparison here.
 */
fun inputPassworUserMode(callback : ChangePassword,context: Context, view: ViewGroup) {

    val dialogLayout = LayoutInflater.from(context)
        .inflate(R.layout.input_current_user_mode_password, view, false)

    val etCurrentPassword = dialogLayout.findViewById<EditText>(R.id.etCurrentPassword)

    CustomAlertDialogBuilder(context)
        .setTitle(context.getString(R.string.new_password))
        .setView(dialogLayout).setCancelable(false)
        .setPositiveButton(context.getString(android.R.string.ok)) { dialog, _ ->
            val password = etCurrentPassword.text.toString()
            if (password.length < 4) {
                etCurrentPassword.error =
                    (context.getString(R.string.the_password_length_must_contain_at_least_four_characters))
            } else {
                callback.passwordUpdate(password)
                dialog.dismiss()
            }
        }.show()

}

/**
 * Same flow and layout as inputPassworUserMode, but this dialog can be cancelled and uses the
 * generic password title.
 */
fun inputCurrentPassword(callback : ChangePassword,context: Context, view: ViewGroup) {

    val dialogLayout = LayoutInflater.from(context)
        .inflate(R.layout.input_current_user_mode_password, view, false)

    val etCurrentPassword = dialogLayout.findViewById<EditText>(R.id.etCurrentPassword)

    CustomAlertDialogBuilder(context)
        .setTitle(context.getString(R.string.generic_field_password))
        .setView(dialogLayout)
        .setCancelable(true)
        .setPositiveButton(context.getString(android.R.string.ok)) { dialog, _ ->
            val password = etCurrentPassword.text.toString()
            if (password.length < 4) {
                etCurrentPassword.error =
                    (context.getString(R.string.the_password_length_must_contain_at_least_four_characters))
            } else {
                callback.passwordUpdate(password)
                dialog.dismiss()
            }
        }.show()

}

/**
 * Differs from inputCurrentPassword only in its layout, input_current_user_password; both look up
 * etCurrentPassword, so this layout must define that id too.
 */
fun inputCurrentUserPassword(callback : ChangePassword,context: Context, view: ViewGroup) {

    val dialogLayout = LayoutInflater.from(context)
        .inflate(R.layout.input_current_user_password, view, false)

    val etCurrentPassword = dialogLayout.findViewById<EditText>(R.id.etCurrentPassword)

    CustomAlertDialogBuilder(context)
        .setTitle(context.getString(R.string.generic_field_password))
        .setView(dialogLayout)
        .setCancelable(true)
        .setPositiveButton(context.getString(android.R.string.ok)) { dialog, _ ->
            val password = etCurrentPassword.text.toString()
            if (password.length < 4) {
                etCurrentPassword.error =
                    (context.getString(R.string.the_password_length_must_contain_at_least_four_characters))
            } else {
                callback.passwordUpdate(password)
                dialog.dismiss()
            }
        }.show()

}
