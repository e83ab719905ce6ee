/*
 * Builds a WizardInstallationViewModel for Koin. It resolves the location helper, the
 * installation, session, time zone and zones interactors, and a file picker provider from one
 * scope, then hands all six to the constructor in that order. The parameters holder is not used,
 * and each invoke creates a new instance.
 */
package com.syvolio.android.rointeconnect.app.di

import androidx.lifecycle.ViewModel

import com.syvolio.android.rointeconnect.app.ui.wizard.installation.WizardInstallationViewModel
import com.syvolio.android.rointeconnect.app.util.ZappLocation
import com.syvolio.android.rointeconnect.domain.InstallationInteractor
import com.syvolio.android.rointeconnect.domain.SessionInteractor
import com.syvolio.android.rointeconnect.domain.TimeZoneInteractor
import com.syvolio.android.rointeconnect.domain.ZonesInteractor
import com.midatix.picker.picker.FilePickerProvider

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class WizardInstallationViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        val zappLocation = scope.get<ZappLocation>()
        val installationInteractor = scope.get<InstallationInteractor>()
        val sessionInteractor = scope.get<SessionInteractor>()
        val timeZoneInteractor = scope.get<TimeZoneInteractor>()
        val zonesInteractor = scope.get<ZonesInteractor>()
        // FilePickerProvider comes from an outside picker library, so the scope needs a definition
        // for it alongside the app's interactors, or get throws and no view model is built.
        val filePickerProvider = scope.get<FilePickerProvider>()
        return WizardInstallationViewModel(
            zappLocation,
            installationInteractor,
            sessionInteractor,
            timeZoneInteractor,
            zonesInteractor,
            filePickerProvider
        )
    }
}
