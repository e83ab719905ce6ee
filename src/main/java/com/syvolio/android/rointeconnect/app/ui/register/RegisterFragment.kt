/*
 * Shows the registration form and turns its submit action into a registration call. The layout is
 * bound to a Koin-provided RegisterViewModel and a HandlerRegisterFragment, so field values and
 * button clicks go through data binding rather than through listeners set here. On submit, the
 * handler asks the view model to validate, then observes the result: it goes to the main screen on
 * success or shows a popup on failure. The terms and EULA links open in a web view through the
 * injected Navigator.
 */
package com.syvolio.android.rointeconnect.app.ui.register

import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.Navigator
import com.syvolio.android.rointeconnect.app.ui.components.TopbarEffectFragment
import com.syvolio.android.rointeconnect.databinding.FragmentRegisterBinding
import com.syvolio.android.rointeconnect.domain.model.UserModel
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.FirebaseAuthWeakPasswordException
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

open class RegisterFragment : TopbarEffectFragment() {

    companion object {
        fun newInstance(): RegisterFragment {
            return RegisterFragment()
        }
    }

    val navigator by inject<Navigator>()

    val viewModel by viewModel<RegisterViewModel>()

    /**
     * Created on first access, which happens in onCreateView; it is typed as ViewDataBinding, so
     * onViewCreated smart-casts it to reach the field views.
     */
    val binding: ViewDataBinding by lazy {
        FragmentRegisterBinding.inflate(layoutInflater)
            .apply {
                // Data binding variable ids of the view model and the handler
                setVariable(143, this@RegisterFragment.viewModel)
                setVariable(47, HandlerRegisterFragment())
                lifecycleOwner = viewLifecycleOwner
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            if (this is FragmentRegisterBinding) {
                // Registers each input with the top bar controller; when the controller is null,
                // nothing is registered.
                topbarEffectController?.addViewToFocus(etName)
                topbarEffectController?.addViewToFocus(etEmail)
                topbarEffectController?.addViewToFocus(etLastName)
                topbarEffectController?.addViewToFocus(etPassword)
                topbarEffectController?.addViewToFocus(etRePassword)

                val contentString = SpannableString(getString(R.string.register_button_agreement_title))
                // Underlines the whole label, from index 0 to its length, so it reads as a link.
                contentString.setSpan(UnderlineSpan(), 0, contentString.length, 0)
                tvAcceptTermsAndConditions.text = contentString

                val contentEulaString = SpannableString(getString(R.string.eula_terms_title))
                contentEulaString.setSpan(UnderlineSpan(), 0, contentEulaString.length, 0)
                tvEuAcceptTermsAndConditions.text = contentEulaString
            }
        }

    }

    open inner class HandlerRegisterFragment {
        fun register() {
            // Invalid input stops here: validate has already posted the per-field errors, and no
            // progress indicator or network call starts.
            if (viewModel.validate()) {
                showProgress()
                // Each call returns a new event, which is observed with the fragment as lifecycle
                // owner.
                viewModel.register().observe(this@RegisterFragment, object : ResultObserver<UserModel>() {
                    override fun onReceived(t: UserModel) {
                        dismissProgress()
                        // Finishes the hosting activity before launching the main screen, so the
                        // registration screen is not left behind it.
                        activity?.finish()
                        startActivity(navigator.navigateToMain())
                    }

                    override fun onFailure(ex: Throwable, message: String?) {
                        dismissProgress()
                        // An existing account and a too-weak password get specific messages; any
                        // other error falls back to ResultObserver's default handling.
                        when (ex) {
                            is FirebaseAuthUserCollisionException -> setPopup(
                                getString(R.string.generic_alert_error_title),
                                getString(R.string.error_registere_user_with_the_entered_email_already_exists)
                            )
                            is FirebaseAuthWeakPasswordException -> setPopup(
                                getString(R.string.generic_alert_error_title),
                                getString(R.string.error_the_password_entered_must_have_at_least_six_characters)
                            )
                            else -> super.onFailure(ex, message)
                        }
                    }
                })
            }
        }

        fun openTermsAndConditions() {
            startActivity(navigator.navigateToWebViewActivity(getString(R.string.terms_url)))
        }

        fun openEula() {
            startActivity(navigator.navigateToWebViewActivity(getString(R.string.eula_url)))
        }
    }


}
