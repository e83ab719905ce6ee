/*
 * Creates a ForgotPasswordViewModel whose user interactor is looked up in the Koin scope at the
 * moment of creation.
 */
package com.syvolio.android.rointeconnect.app.di

import androidx.lifecycle.ViewModel

import com.syvolio.android.rointeconnect.app.ui.forgotpassword.ForgotPasswordViewModel
import com.syvolio.android.rointeconnect.domain.UserInteractor

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ForgotPasswordViewModelCreator : (Scope, ParametersHolder) -> ViewModel {
  /**
   * The lookup happens on each call, so the interactor must already be defined in that scope or
   * Koin throws here.
   */
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel =
    ForgotPasswordViewModel(
      interactor = scope.get<UserInteractor>()
    )
}
