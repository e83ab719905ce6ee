/*
 * Creates a ProgrammingViewViewModel for Koin, passing it the instance the scope resolves for that
 * constructor parameter's type.
 */
package com.syvolio.android.rointeconnect.app.di

import androidx.lifecycle.ViewModel
import com.syvolio.android.rointeconnect.app.ui.programming.view.ProgrammingViewViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ProgrammingViewViewModelCreator : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        return ProgrammingViewViewModel(
            scope.get()
        )
    }
}
