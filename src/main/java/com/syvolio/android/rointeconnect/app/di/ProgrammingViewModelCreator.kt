/*
 * Builds a ProgrammingViewModel for Koin with its no-argument constructor, so unlike the other
 * creators here it reads nothing from the scope.
 */
package com.syvolio.android.rointeconnect.app.di

import androidx.lifecycle.ViewModel
import com.syvolio.android.rointeconnect.app.ui.programming.ProgrammingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ProgrammingViewModelCreator : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        return ProgrammingViewModel(
        )
    }
}
