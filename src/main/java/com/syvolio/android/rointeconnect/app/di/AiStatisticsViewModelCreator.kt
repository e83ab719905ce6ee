/*
 * Creates an AiStatisticsViewModel on demand, taking its only dependency, the stats repository,
 * from the Koin scope passed in.
 */
package com.syvolio.android.rointeconnect.app.di

import androidx.lifecycle.ViewModel

import com.syvolio.android.rointeconnect.v3.app.stats.ai.AiStatisticsViewModel
import com.syvolio.android.rointeconnect.v3.data.repository.V3StatsRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AiStatisticsViewModelCreator : (Scope, ParametersHolder) -> ViewModel {
  /**
   * Each call returns a new instance. The parameters holder is not read.
   */
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel =
    AiStatisticsViewModel(
      repository = scope.get<V3StatsRepository>()
    )
}
