/*
 * Supplies MapRadiusViewModel with the ZappLocation instance resolved from the Koin scope.
 */
package com.syvolio.android.rointeconnect.app.di

import androidx.lifecycle.ViewModel

import com.syvolio.android.rointeconnect.app.ui.map.MapRadiusViewModel
import com.syvolio.android.rointeconnect.app.util.ZappLocation

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MapRadiusViewModelCreator: (Scope, ParametersHolder) -> ViewModel {
  /**
   * Nothing is cached here. Whether ZappLocation is shared depends on how the scope defines it.
   */
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel =
    MapRadiusViewModel(
      zappLocation = scope.get<ZappLocation>()
    )
}
