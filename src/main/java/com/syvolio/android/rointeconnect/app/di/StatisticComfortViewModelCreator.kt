/*
 * Builds StatisticComfortViewModel from two scope lookups, the V3 stats repository and the device
 * repository. Both must resolve before the constructor runs.
 */
package com.syvolio.android.rointeconnect.app.di

import androidx.lifecycle.ViewModel

import com.syvolio.android.rointeconnect.data.repository.DeviceRepository
import com.syvolio.android.rointeconnect.v3.app.stats.comfort.StatisticComfortViewModel
import com.syvolio.android.rointeconnect.v3.data.repository.V3StatsRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class StatisticComfortViewModelCreator : (Scope, ParametersHolder) -> ViewModel {
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel {
    // Arguments are evaluated in order, so a missing stats repository fails before the device
    // repository is requested.
    return StatisticComfortViewModel(
      statsRepository = scope.get<V3StatsRepository>(),
      deviceRepository = scope.get<DeviceRepository>()
    )
  }
}
