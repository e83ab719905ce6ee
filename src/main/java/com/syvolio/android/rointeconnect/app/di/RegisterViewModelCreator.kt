/*
 * Builds RegisterViewModel from the UserInteractor found in the given Koin scope, the same
 * dependency ForgotPasswordViewModelCreator requests.
 */
package com.syvolio.android.rointeconnect.app.di

import androidx.lifecycle.ViewModel

import com.syvolio.android.rointeconnect.app.ui.register.RegisterViewModel
import com.syvolio.android.rointeconnect.domain.UserInteractor

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RegisterViewModelCreator: (Scope, ParametersHolder) -> ViewModel {
  /**
   * Returns a new view model on each invocation.
   */
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel =
    RegisterViewModel(
      interactor = scope.get<UserInteractor>()
    )
}
