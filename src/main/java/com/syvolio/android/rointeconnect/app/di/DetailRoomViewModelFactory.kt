/*
 * Assembles a DetailRoomViewModel from four interactors resolved out of the given Koin scope, each
 * of which must already be registered there.
 */
package com.syvolio.android.rointeconnect.app.di

import androidx.lifecycle.ViewModel

import com.syvolio.android.rointeconnect.app.ui.zones.detail.DetailRoomViewModel
import com.syvolio.android.rointeconnect.domain.DeviceInteractor
import com.syvolio.android.rointeconnect.domain.InstallationInteractor
import com.syvolio.android.rointeconnect.domain.ZonesInteractor

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DetailRoomViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel = with(scope) {
        // Arguments here are positional, so reordering the constructor's parameters means
        // reordering these; get throws when a type has no definition.
        with(scope) {
            // The constructor takes a ZonesInteractor in two positions
            DetailRoomViewModel(
                get<DeviceInteractor>(),
                get<InstallationInteractor>(),
                get<ZonesInteractor>(),
                get<ZonesInteractor>()
            )
        }
    }
}
