/*
 * Builds a WeatherViewModel for Koin from the installation and weather interactors resolved in the
 * given scope. The parameters are ignored, and each invoke returns a fresh instance. Any missing
 * definition makes invoke throw before construction.
 */
package com.syvolio.android.rointeconnect.app.di

import androidx.lifecycle.ViewModel

import com.syvolio.android.rointeconnect.app.ui.weather.WeatherViewModel
import com.syvolio.android.rointeconnect.domain.InstallationInteractor
import com.syvolio.android.rointeconnect.domain.WeatherInteractor

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class WeatherViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        val installationInteractor = scope.get<InstallationInteractor>()
        val weatherInteractor = scope.get<WeatherInteractor>()

        return WeatherViewModel(
            installationInteractor,
            weatherInteractor
        )
    }
}
