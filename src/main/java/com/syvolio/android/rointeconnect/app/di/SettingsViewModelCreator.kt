/*
 * Gives Koin a function producing a SettingsViewModel, with its one constructor argument looked up
 * in the scope passed to invoke.
 */
package com.syvolio.android.rointeconnect.app.di

import androidx.lifecycle.ViewModel
import com.syvolio.android.rointeconnect.app.ui.settings.SettingsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SettingsViewModelCreator : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        return SettingsViewModel(
            scope.get()
        )
    }
}
