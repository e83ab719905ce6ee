/*
 * Creates an InfoDeviceViewModel wired with device and user interactors taken from the scope Koin
 * passes to this definition-shaped object.
 */
package com.syvolio.android.rointeconnect.app.di

import androidx.lifecycle.ViewModel

import com.syvolio.android.rointeconnect.app.ui.device.InfoDeviceViewModel
import com.syvolio.android.rointeconnect.domain.DeviceInteractor
import com.syvolio.android.rointeconnect.domain.UserInteractor

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object InfoDeviceViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel = with(scope) {
        with(scope) {
            // Named arguments keep this call correct even if the constructor's parameter order
            // changes.
            InfoDeviceViewModel(
                deviceInteractor = get<DeviceInteractor>(),
                userInteractor = get<UserInteractor>()
            )
        }
    }
}
