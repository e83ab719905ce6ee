/*
 * Creates a UserModeViewModel backed by the DeviceInteractor registered in the Koin scope that
 * invokes this definition-shaped object.
 */
package com.syvolio.android.rointeconnect.app.di

import androidx.lifecycle.ViewModel

import com.syvolio.android.rointeconnect.app.ui.options.usermode.UserModeViewModel
import com.syvolio.android.rointeconnect.domain.DeviceInteractor

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UserModeViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel = with(scope) {
        with(scope) {
            // The params argument is never read, so callers cannot override the injected
            // interactor here.
            UserModeViewModel(
                deviceInteractor = get<DeviceInteractor>()
            )
        }
    }
}
