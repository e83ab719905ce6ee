/*
 * Runs the login screen. Layout buttons call Handlers, which validates the form, shows a data
 * disclosure dialog and, on continue, requests location permissions (plus notifications on Android
 * 13+) and then logs in whatever the permission outcome. A user whose fbVersion is below
 * UserEntity.CURRENT_FB_VERSION goes through migrationV2 before the main screen opens. Progress is
 * shown by toggling pbLogin, so binding must be set in onCreateView before any of this runs.
 */
package com.syvolio.android.rointeconnect.app.ui.login

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.Navigator
import com.syvolio.android.rointeconnect.app.ui.base.BaseFragment
import com.syvolio.android.rointeconnect.databinding.FragmentLoginBinding
import com.syvolio.android.rointeconnect.data.entity.UserEntity
import com.syvolio.android.rointeconnect.domain.model.UserModel
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseAuthInvalidUserException
import com.tbruyelle.rxpermissions2.RxPermissions
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class LoginFragment : BaseFragment() {

    companion object {
        fun newInstance(): LoginFragment {
            return LoginFragment()
        }
    }

    lateinit var binding: FragmentLoginBinding
    var userModel: UserModel? = null

    internal val viewModel: LoginViewModel by viewModel()
    val navigator: Navigator by inject()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false)
        binding.viewModel = viewModel
        binding.handlers = Handlers()
        binding.lifecycleOwner = this

        return binding.root
    }

    inner class Handlers {
        fun clickRegister() {
            startActivity(navigator.navigateToRegister())
        }

        fun clickForgotPassword() {
            // Passes whatever is typed in the email field, possibly empty, to the forgot-password
            // navigation.
            startActivity(navigator.navigateToForgotPassword(binding.etMail.text.toString()))
        }

        fun login() {
            if (viewModel.validate()) {
                val permissionList = mutableListOf<String>(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )

                // POST_NOTIFICATIONS exists only from API 33 (TIRAMISU), so it is requested only
                // there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissionList.add(Manifest.permission.POST_NOTIFICATIONS)
                }

                // Login starts only from the positive button. The negative button opens the terms
                // page and, like cancelling, leaves the user here without logging in.
                val dialog = AlertDialog.Builder(requireContext())
                    .setTitle(getString(R.string.disclosure_data_title))
                    .setMessage(getString(R.string.disclosure_data_description))
                    .setPositiveButton(getString(R.string.contin_ue)) { dialog, which ->

                        viewModel.addDisposable(
                            RxPermissions(this@LoginFragment)
                                .request(
                                    *permissionList.toTypedArray()
                                )
                                .subscribe(
                                    { doLogin() },
                                    { doLogin() }
                                )
                        )
                    }
                    .setNegativeButton(getString(R.string.see_policy)) { dialog, which ->
                        startActivity(navigator.navigateToWebViewActivity(getString(R.string.terms_url)))
                    }
                    .setCancelable(true)
                    .create()

                dialog.show()
            }
        }

    }

    internal fun migrationV2(userModel: UserModel) {
        // A non-cancellable dialog blocks the screen while the migration runs, and it is dismissed
        // on both success and failure.
        val dialog = AlertDialog
            .Builder(requireContext())
            .setView(R.layout.progress_dialog_migration)
            .setCancelable(false)
            .create()

        dialog.show()

        viewModel.migrationToV2(userModel).observe(this,
            object : ResultObserver<UserModel>() {

                override fun onReceived(t: UserModel) {
                    dialog.dismiss()
                    dismissProgress()
                    // Opens the main screen only if the migrated user reached the current version.
                    // Otherwise the dialogs just close and the user stays here.
                    if (t.fbVersion >= UserEntity.CURRENT_FB_VERSION) {
                        goToMain()
                        viewModel.updateLoggedData()
                    }
                }

                override fun onFailure(ex: Throwable, message: String?) {
                    dialog.dismiss()
                    super.onFailure(ex, message)
                }
            }
        )
    }

    fun doLogin() {
        showProgress()
        viewModel.login().observe(this, object : ResultObserver<UserModel>() {
            override fun onReceived(t: UserModel) {
                userModel = t
                // For example, with fbVersion 1 and a current version of 2, the user is migrated
                // first; an equal or higher version goes straight to the main screen.
                if (t.fbVersion < UserEntity.CURRENT_FB_VERSION) {
                    migrationV2(t)
                } else {
                    goToMain()
                }
            }

            override fun onFailure(ex: Throwable, message: String?) {
                Timber.e(ex)
                // Wrong credentials, or a missing or disabled account, get a check-your-fields
                // popup. Any other error goes to the base failure handling.
                if (ex is FirebaseAuthInvalidCredentialsException || ex is FirebaseAuthInvalidUserException) {
                    setPopup(
                        getString(R.string.login_button_login),
                        getString(R.string.login_alert_check_fields_text)
                    )
                } else {
                    super.onFailure(ex, message)
                }
                // Hides the progress bar after every failure, once the message is shown.
                dismissProgress()
            }
        })
    }

    fun goToMain() {
        // Hides the bar before leaving, because doLogin's success path does not hide it itself.
        dismissProgress()
        startActivity(navigator.navigateToMain())
    }

    override fun showProgress() {
        binding.pbLogin.visibility = View.VISIBLE
    }

    override fun dismissProgress() {
        // INVISIBLE keeps the bar's space in the layout, so the form does not shift.
        binding.pbLogin.visibility = View.INVISIBLE
    }
}
