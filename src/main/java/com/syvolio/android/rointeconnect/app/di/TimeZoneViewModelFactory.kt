/*
 * Builds a TimeZoneViewModel whose single dependency, a TimeZoneInteractor, is resolved from the
 * Koin scope passed to invoke.
 */
package com.syvolio.android.rointeconnect.app.di

import androidx.lifecycle.ViewModel

import com.syvolio.android.rointeconnect.app.ui.timezone.TimeZoneViewModel
import com.syvolio.android.rointeconnect.domain.TimeZoneInteractor

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TimeZoneViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel = with(scope) {
        with(scope) {
            // The named argument interactor must match the constructor's parameter name; lookup
            // fails without a definition.
            TimeZoneViewModel(
                interactor = get<TimeZoneInteractor>()
            )
        }
    }
}
