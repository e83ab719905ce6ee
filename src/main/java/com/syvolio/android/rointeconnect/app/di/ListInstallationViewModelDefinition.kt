/*
 * Builds a ListInstallationViewModel for Koin. invoke resolves the user, installation and weather
 * interactors and the session repository from the given scope, then passes them to the
 * constructor. Its Function2 shape matches Koin's definition lambda, so an instance can be
 * registered in place of one. Each call constructs a new view model.
 */
package com.syvolio.android.rointeconnect.app.di

import androidx.lifecycle.ViewModel

import com.syvolio.android.rointeconnect.app.ui.installation.ListInstallationViewModel
import com.syvolio.android.rointeconnect.data.repository.SessionRepository
import com.syvolio.android.rointeconnect.domain.InstallationInteractor
import com.syvolio.android.rointeconnect.domain.UserInteractor
import com.syvolio.android.rointeconnect.domain.WeatherInteractor

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ListInstallationViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        // Koin's get throws if the scope has no definition for the type, so invoke fails before
        // any view model is created.
        val userInteractor = scope.get<UserInteractor>()
        val installationInteractor = scope.get<InstallationInteractor>()
        val weatherInteractor = scope.get<WeatherInteractor>()
        val sessionRepository = scope.get<SessionRepository>()
        return ListInstallationViewModel(
            userInteractor,
            installationInteractor,
            weatherInteractor,
            sessionRepository
        )
    }
}
