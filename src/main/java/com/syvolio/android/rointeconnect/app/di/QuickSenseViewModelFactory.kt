/*
 * Wires a QuickSenseViewModel with statistics, installation and device interactors, each pulled
 * from the Koin scope that invokes this object as a view-model definition.
 */
package com.syvolio.android.rointeconnect.app.di

import androidx.lifecycle.ViewModel

import com.syvolio.android.rointeconnect.app.ui.installation.quicksense.QuickSenseViewModel
import com.syvolio.android.rointeconnect.domain.DeviceInteractor
import com.syvolio.android.rointeconnect.domain.InstallationInteractor
import com.syvolio.android.rointeconnect.domain.StatsInteractor

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object QuickSenseViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel = with(scope) {
        with(scope) {
            // The three lookups run in argument order; a missing definition for any of them aborts
            // construction before the view model exists.
            QuickSenseViewModel(
                statsInteractor = get<StatsInteractor>(),
                installationInteractor = get<InstallationInteractor>(),
                deviceInteractor = get<DeviceInteractor>()
            )
        }
    }
}
