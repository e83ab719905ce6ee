/*
 * Creates a ClimatesAddViewModel for Koin, filling all five constructor arguments with
 * scope.get(), each resolved by its parameter's type.
 */
package com.syvolio.android.rointeconnect.app.di

import androidx.lifecycle.ViewModel
import com.syvolio.android.rointeconnect.app.ui.climates.add.ClimatesAddViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ClimatesAddViewModelCreator : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        // Arguments are evaluated left to right, so lookup stops at the first parameter type that
        // has no definition.
        return ClimatesAddViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
