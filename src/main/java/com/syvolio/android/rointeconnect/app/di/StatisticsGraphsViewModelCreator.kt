/*
 * Builds StatisticsGraphsViewModel on V3StatsRepository, the type that the comfort, consumption,
 * saving and AI statistics creators also request.
 */
package com.syvolio.android.rointeconnect.app.di

import androidx.lifecycle.ViewModel

import com.syvolio.android.rointeconnect.v3.app.stats.graphs.StatisticsGraphsViewModel
import com.syvolio.android.rointeconnect.v3.data.repository.V3StatsRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class StatisticsGraphsViewModelCreator: (Scope, ParametersHolder) -> ViewModel {
  /**
   * Implementing the function type lets an instance serve as a Koin definition. Kotlin treats
   * Scope.(ParametersHolder) -> T and (Scope, ParametersHolder) -> T as interchangeable.
   */
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel =
    StatisticsGraphsViewModel(
      repository = scope.get<V3StatsRepository>()
    )
}
