/*
 * Produces a DetailDeviceViewModel for Koin; each invocation constructs a new instance and ignores
 * the passed parameters.
 */
package com.syvolio.android.rointeconnect.app.di

import androidx.lifecycle.ViewModel

import com.syvolio.android.rointeconnect.app.ui.device.DetailDeviceViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DetailDeviceViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel = with(scope) {
        with(scope) {
            // Nothing is resolved from the scope.
            DetailDeviceViewModel()
        }
    }
}
