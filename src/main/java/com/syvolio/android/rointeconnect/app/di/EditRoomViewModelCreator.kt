/*
 * Gives Koin a function that builds an EditRoomViewModel, taking its single dependency from the
 * scope by the constructor parameter's type.
 */
package com.syvolio.android.rointeconnect.app.di

import androidx.lifecycle.ViewModel
import com.syvolio.android.rointeconnect.app.ui.zones.edit.EditRoomViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class EditRoomViewModelCreator : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        return EditRoomViewModel(
            scope.get()
        )
    }
}
