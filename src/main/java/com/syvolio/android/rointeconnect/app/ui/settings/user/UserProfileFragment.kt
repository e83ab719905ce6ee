/*
 * Shows and edits the signed-in user's profile in a data-bound fragment whose view model is shared
 * with the host activity. onCreateView inflates the layout and binds the view model, its current
 * user model and a click handler. onViewCreated registers the edit fields for the top bar effect,
 * shows progress and swaps in the user model once observeUser delivers it. The inner handler saves
 * the profile, with or without a password change, and deletes the account after three dialogs, the
 * last asking for the password.
 */
package com.syvolio.android.rointeconnect.app.ui.settings.user

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.Navigator
import com.syvolio.android.rointeconnect.app.ui.components.ChangePassword
import com.syvolio.android.rointeconnect.app.ui.components.TopbarEffectFragment
import com.syvolio.android.rointeconnect.app.ui.components.inputCurrentUserPassword
import com.syvolio.android.rointeconnect.databinding.FragmentUserProfileBinding
import com.syvolio.android.rointeconnect.domain.model.UserModel
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class UserProfileFragment : TopbarEffectFragment() {

    companion object {
        fun newInstance() = UserProfileFragment()
    }

    /**
     * Koin injects this lazily on first access, and it is used only to build the login intent
     * after a successful deletion.
     */
    val navigator: Navigator by inject()
    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentUserProfileBinding
    // Shared with the hosting activity
    internal val viewModel by sharedViewModel<UserProfileViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_user_profile, container, false
        )
        binding.viewModel = viewModel
        // Until observeUser delivers, the fields show whatever user model the shared view model
        // already holds.
        binding.userModel = viewModel.userModel
        binding.handler = HandlerUserProfile()
        // A lifecycle owner lets LiveData used in the layout expressions refresh the bound views.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe calls skip registration of all five fields when no controller is present.
        topbarEffectController?.addViewToFocus(binding.etName)
        topbarEffectController?.addViewToFocus(binding.etEmail)
        topbarEffectController?.addViewToFocus(binding.etLastName)
        topbarEffectController?.addViewToFocus(binding.etPassword)
        topbarEffectController?.addViewToFocus(binding.etRePassword)
        // Progress stays up until the observer below reports, and both of its callbacks dismiss
        // it.
        showProgress()
        viewModel.observeUser.observe(viewLifecycleOwner, object :
            ResultObserver<UserModel>() {
            override fun onReceived(t: UserModel) {
                dismissProgress()
                // The view model and the binding get the same received object, so the layout and
                // the view model refer to one model.
                viewModel.userModel = t
                binding.userModel = t
            }

            override fun onFailure(ex: Throwable, message: String?) {
                dismissProgress()
            }
        })
    }

    /**
     * Inner, so the layout's click handlers can reach this fragment's view model, dialogs and
     * progress helpers.
     */
    inner class HandlerUserProfile {
        fun updateProfile() {
            // Only when both new password fields are filled does the save go through the password
            // path. For example, password "abc" with an empty repeat skips it, and only the other
            // fields are validated and saved.
            if (viewModel.repassword.isNotEmpty() && viewModel.password.isNotEmpty()) {
                val password = object : ChangePassword {
                    override fun passwordUpdate(password: String) {
                        // The current password typed into the dialog is stored before validating,
                        // so the later update call can use it.
                        viewModel.nowPassword = password
                        if (viewModel.validateUser() && viewModel.validatePassword()) {
                            showProgress()
                            viewModel.updateUserAndPassword().observe(
                                this@UserProfileFragment,
                                object :
                                    ResultEventObserver() {
                                    override fun onSuccess() {
                                        dismissProgress()
                                        setPopup(
                                            title = getString(R.string.user_settings_title),
                                            description = getString(R.string.the_user_save_correctly),
                                            listener = { dialog, _ -> activity?.onBackPressed() },
                                            cancelable = false
                                        )
                                    }

                                    override fun onFailure(ex: Throwable, message: String?) {
                                        // Only a wrong current password gets a specific popup
                                        // here, and other errors fall back to the base observer's
                                        // handling.
                                        if (ex is FirebaseAuthInvalidCredentialsException) {
                                            dismissProgress()
                                            setPopup(
                                                title = getString(R.string.generic_alert_error_title),
                                                description = getString(R.string.the_password_now_is_wrong)
                                            )
                                        } else {
                                            super.onFailure(ex, message)
                                        }
                                    }
                                })
                        } else {
                            // Failed validation shows a generic check-the-fields popup, and no
                            // progress was shown that needs dismissing.
                            setPopup(
                                title = getString(R.string.generic_alert_error_title),
                                description = getString(R.string.generic_alert_check_fields_text)
                            )
                        }
                    }
                }
                // Opens the dialog that asks for the current password, and passwordUpdate above
                // runs later from it. The non-null assertion throws if the fragment is no longer
                // attached.
                inputCurrentUserPassword(password, context!!, view as ViewGroup)
            } else if (viewModel.validateUser()) {
                showProgress()
                // Without a password change only the user data is saved, and failures are left to
                // the base observer.
                viewModel.updateUser().observe(
                    this@UserProfileFragment,
                    object : ResultEventObserver() {
                        override fun onSuccess() {
                            dismissProgress()
                            // The popup cannot be cancelled, so the user leaves the screen only
                            // through its button, which goes back.
                            setPopup(
                                title = getString(R.string.user_settings_title),
                                description = getString(R.string.the_user_save_correctly),
                                listener = { dialog, _ -> activity?.onBackPressed() },
                                cancelable = false
                            )
                        }
                    })
            } else {
                setPopup(
                    title = getString(R.string.generic_alert_error_title),
                    description = getString(R.string.generic_alert_check_fields_text)
                )
            }
        }

        /**
         * Shows a cancelable dialog in which only the positive button runs listener. Cancel, back
         * or touching outside just closes it.
         */
        fun showCancelablePopup(title: Int, description: Int, listener: () -> Unit) {
            AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
                .setTitle(title)
                .setMessage(description)
                .setPositiveButton(getString(android.R.string.yes)) { _, _ ->
                    listener()
                }.setNegativeButton(getString(android.R.string.cancel)) { _, _ -> }
                .setCancelable(true)
                .create().show()
        }

        /**
         * Deletion needs two confirmations, then the password dialog. Nothing is sent unless all
         * three are accepted.
         */
        fun deleteUser() {
            showCancelablePopup(
                R.string.generic_alert_error_title,
                R.string.delete_account_first_popup
            ) {
                showCancelablePopup(
                    R.string.generic_alert_error_title,
                    R.string.delete_account_second_popup
                ) {
                    val dialogView =
                        LayoutInflater.from(context)
                            .inflate(R.layout.password_wifi_dialog, null, false)
                    // The field is read only when Accept is pressed, so whatever was typed last is
                    // sent, including an empty string.
                    val etPassword = dialogView.findViewById<EditText>(R.id.etPassword)
                    AlertDialog.Builder(context!!)
                        .setTitle(R.string.delete_account)
                        .setView(dialogView)
                        .setMessage(R.string.delete_account_password_message)
                        .setPositiveButton(R.string.accept) { _, _ ->
                            val password = etPassword.text.toString()
                            showProgress()
                            viewModel.deleteUser(password)
                                .observe(this@UserProfileFragment, object : ResultEventObserver() {
                                    override fun onSuccess() {
                                        // Stops reacting to user updates before leaving for login,
                                        // since the account no longer exists.
                                        viewModel.observeUser.removeObservers(viewLifecycleOwner)
                                        dismissProgress()
                                        // Starts the login screen from the navigator's intent, and
                                        // this fragment's activity is not finished here.
                                        startActivity(
                                            navigator.navigateToLogin()
                                        )
                                    }

                                    override fun onFailure(ex: Throwable, message: String?) {
                                        // Progress is dismissed for every failure before any error
                                        // popup.
                                        dismissProgress()
                                        if (ex is FirebaseAuthInvalidCredentialsException) {
                                            // A wrong password gets a popup with an empty
                                            // listener, so the user must begin the deletion again
                                            // from the first dialog.
                                            showCancelablePopup(
                                                R.string.generic_alert_error_title,
                                                R.string.wrong_password
                                            ) { }
                                        } else {
                                            super.onFailure(ex, message)
                                        }

                                    }
                                })
                        }
                        .setNegativeButton(R.string.cancel) { dialog, _ ->
                            dialog.dismiss()
                        }
                        .setCancelable(true)
                        .show()
                }
            }
        }
    }
}
