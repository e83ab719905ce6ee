/*
 * Builds a HomeViewModel for Koin, handing it the InstallationInteractor found in the resolving
 * scope.
 */
package com.syvolio.android.rointeconnect.app.di

import androidx.lifecycle.ViewModel

import com.syvolio.android.rointeconnect.app.ui.home.HomeViewModel
import com.syvolio.android.rointeconnect.domain.InstallationInteractor

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object HomeViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel = with(scope) {
        with(scope) {
            // Resolved through the with receiver scope; fails if no InstallationInteractor is
            // defined.
            HomeViewModel(get<InstallationInteractor>())
        }
    }
}
