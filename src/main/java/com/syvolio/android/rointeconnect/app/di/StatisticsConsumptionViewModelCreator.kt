/*
 * Creates StatisticsConsumptionViewModel by combining the V3 stats repository with the
 * installation repository, both taken from the Koin scope at call time.
 */
package com.syvolio.android.rointeconnect.app.di

import androidx.lifecycle.ViewModel

import com.syvolio.android.rointeconnect.data.repository.InstallationRepository
import com.syvolio.android.rointeconnect.v3.app.stats.consumption.StatisticsConsumptionViewModel
import com.syvolio.android.rointeconnect.v3.data.repository.V3StatsRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class StatisticsConsumptionViewModelCreator : (Scope, ParametersHolder) -> ViewModel {
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel {
    // Named arguments tie each lookup to its constructor parameter, so reordering these lines
    // changes only the order in which Koin resolves them.
    return StatisticsConsumptionViewModel(
      statsRepository = scope.get<V3StatsRepository>(),
      installationRepository = scope.get<InstallationRepository>()
    )
  }
}
