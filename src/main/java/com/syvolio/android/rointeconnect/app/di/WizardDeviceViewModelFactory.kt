/*
 * Assembles a WizardDeviceViewModel from RenrarexRxWifi plus device, zone and WifiInteractor
 * dependencies, all resolved from the Koin scope that calls invoke.
 */
package com.syvolio.android.rointeconnect.app.di

import androidx.lifecycle.ViewModel

import com.syvolio.android.rointeconnect.app.ui.wizard.device.WizardDeviceViewModel
import com.syvolio.android.rointeconnect.app.util.RenrarexRxWifi
import com.syvolio.android.rointeconnect.domain.DeviceInteractor
import com.syvolio.android.rointeconnect.domain.WifiInteractor
import com.syvolio.android.rointeconnect.domain.ZonesInteractor

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object WizardDeviceViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel = with(scope) {
        with(scope) {
            // Four lookups happen per creation; RenrarexRxWifi comes from the app util package
            // rather than the domain package, so it needs its own Koin definition.
            WizardDeviceViewModel(
                renrarexRxWifi = get<RenrarexRxWifi>(),
                deviceInteractor = get<DeviceInteractor>(),
                zonesInteractor = get<ZonesInteractor>(),
                wifiInteractor = get<WifiInteractor>()
            )
        }
    }
}
