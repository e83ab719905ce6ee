/*
 * Creates a MainViewModel for Koin from four dependencies.
 */
package com.syvolio.android.rointeconnect.app.di

import androidx.lifecycle.ViewModel
import com.syvolio.android.rointeconnect.app.ui.main.MainViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class MainViewModelCreator : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        // The four lookups run in parameter order, each typed by its constructor parameter, and
        // every one of those types needs a definition reachable from this scope.
        return MainViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
