/*
 * Creates a SplashViewModel from the user interactor and a remote-config repository, both resolved
 * from the scope Koin supplies.
 */
package com.syvolio.android.rointeconnect.app.di

import androidx.lifecycle.ViewModel

import com.syvolio.android.rointeconnect.app.ui.splash.SplashViewModel
import com.syvolio.android.rointeconnect.domain.UserInteractor
import com.midatix.zappbase.gms.data.repository.remoteconfig.RemoteConfigRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SplashViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel = with(scope) {
        with(scope) {
            // RemoteConfigRepository lives outside the app's domain package, yet it must still be
            // defined in a module reachable from this scope.
            SplashViewModel(
                userInteractor = get<UserInteractor>(),
                remoteConfigRepository = get<RemoteConfigRepository>()
            )
        }
    }
}
