/*
 * Builds a LoginViewModel for Koin, resolving its one constructor dependency from the scope; each
 * invoke call constructs a new instance.
 */
package com.syvolio.android.rointeconnect.app.di

import androidx.lifecycle.ViewModel
import com.syvolio.android.rointeconnect.app.ui.login.LoginViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class LoginViewModelCreator : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        return LoginViewModel(
            scope.get()
        )
    }
}
