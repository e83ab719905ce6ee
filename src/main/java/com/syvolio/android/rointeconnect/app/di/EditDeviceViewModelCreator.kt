/*
 * Creates an EditDeviceViewModel from three scope lookups.
 */
package com.syvolio.android.rointeconnect.app.di

import androidx.lifecycle.ViewModel
import com.syvolio.android.rointeconnect.app.ui.device.edit.EditDeviceViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class EditDeviceViewModelCreator : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        // Each scope.get() takes its type from the matching constructor parameter, so changing
        // this constructor changes which definitions Koin must provide.
        return EditDeviceViewModel(
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
