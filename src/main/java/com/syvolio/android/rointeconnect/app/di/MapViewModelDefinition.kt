/*
 * Builds a MapViewModel from the ZappLocation resolved in the Koin scope; the parameters holder is
 * never read, so callers need not pass any.
 */
package com.syvolio.android.rointeconnect.app.di

import androidx.lifecycle.ViewModel

import com.syvolio.android.rointeconnect.app.ui.map.MapViewModel
import com.syvolio.android.rointeconnect.app.util.ZappLocation

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MapViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        val zappLocation = scope.get<ZappLocation>()
        return MapViewModel(
            zappLocation
        )
    }
}
