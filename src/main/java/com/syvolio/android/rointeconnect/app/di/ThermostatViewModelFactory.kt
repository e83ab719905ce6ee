/*
 * Produces a ThermostatViewModel for Koin using the no-argument constructor.
 */
package com.syvolio.android.rointeconnect.app.di

import androidx.lifecycle.ViewModel

import com.syvolio.android.rointeconnect.app.ui.thermostat.ThermostatViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ThermostatViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel = with(scope) {
        with(scope) {
            // Scope and params are available but nothing is looked up.
            ThermostatViewModel()
        }
    }
}
