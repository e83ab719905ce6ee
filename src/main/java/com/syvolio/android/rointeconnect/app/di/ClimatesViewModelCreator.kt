/*
 * Creates a ClimatesViewModel for Koin; both constructor dependencies are looked up in the
 * supplied scope by their declared parameter types, so each type needs a matching definition
 * there.
 */
package com.syvolio.android.rointeconnect.app.di

import androidx.lifecycle.ViewModel
import com.syvolio.android.rointeconnect.app.ui.climates.ClimatesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ClimatesViewModelCreator : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        return ClimatesViewModel(
            scope.get(),
            scope.get()
        )
    }
}
