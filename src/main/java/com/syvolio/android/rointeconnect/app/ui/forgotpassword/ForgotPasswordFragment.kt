/*
 * Lets the user request a password reset email for an address. The email reaches the view model
 * from the fragment arguments on first creation, or from saved state after recreation. The
 * data-bound layout works against that view model and a HandlerBinding. sendEmail validates the
 * address, shows the progress bar and observes the view model's result, then shows a popup that
 * depends on success or on the type of failure.
 */
package com.syvolio.android.rointeconnect.app.ui.forgotpassword

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.ui.base.BaseFragment
import com.syvolio.android.rointeconnect.databinding.FragmentForgotPasswordBinding
import com.google.firebase.auth.FirebaseAuthInvalidUserException
import org.koin.androidx.viewmodel.ext.android.viewModel

class ForgotPasswordFragment : BaseFragment() {

    companion object {
        private const val EMAIL = "email"
        fun newInstance(email: String): ForgotPasswordFragment {
            val fragment =
                ForgotPasswordFragment()
            val args = Bundle()
            args.putString(EMAIL, email)
            fragment.arguments = args
            return fragment
        }
    }

    private val viewModel: ForgotPasswordViewModel by viewModel()

    lateinit var binding: FragmentForgotPasswordBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // First creation needs arguments that hold the email, as newInstance sets them; the !!
        // throws if arguments are null.
        if (savedInstanceState == null && arguments?.containsKey(EMAIL)!!) {
            viewModel.email =
                requireArguments()[EMAIL] as String
        }else if(savedInstanceState != null && savedInstanceState.containsKey(EMAIL)){
            viewModel.email =
                savedInstanceState[EMAIL] as String
        }

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_forgot_password, container, false
        )
        binding.viewModel = viewModel
        binding.handler = HandlerBinding()
        // Needed so that LiveData bound in the layout updates the views.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(EMAIL, viewModel.email)
        super.onSaveInstanceState(outState)
    }

    override fun showProgress() {
        binding.pbForgotPassword.visibility = View.VISIBLE
    }

    override fun dismissProgress() {
        // INVISIBLE rather than GONE keeps the bar's space in the layout.
        binding.pbForgotPassword.visibility = View.INVISIBLE
    }


    inner class HandlerBinding {

        fun back() {
            activity?.run {
                onBackPressed()
            }
        }

        fun sendEmail() {
            // A failed check sets emailError in the view model and sends no request.
            if (viewModel.validate()) {
                showProgress()
                viewModel.restorePassword().observe(
                    this@ForgotPasswordFragment,
                    object : ResultEventObserver() {

                        override fun onSuccess() {
                            dismissProgress()
                            // Confirming the popup clears the email field.
                            setPopup(
                                getString(R.string.email_sent),
                                getString(R.string.popup_restore_password_succesfully),
                                DialogInterface.OnClickListener { _, _ ->
                                    binding.etMail.setText("")
                                }, false
                            )
                        }

                        override fun onFailure(ex: Throwable, message: String?) {
                            // An unknown-user error gets its own message. Every other failure goes
                            // to ResultEventObserver's own handling.
                            when (ex) {
                                is FirebaseAuthInvalidUserException -> {
                                    dismissProgress()
                                    setPopup(
                                        getString(R.string.generic_alert_error_title),
                                        getString(R.string.remember_password_alert_error_msg)
                                    )
                                }
                                else -> {
                                    super.onFailure(ex, message)
                                }
                            }
                        }
                    })
            }
        }
    }
}
