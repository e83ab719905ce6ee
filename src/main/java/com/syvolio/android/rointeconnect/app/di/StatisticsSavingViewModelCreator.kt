/*
 * Creates StatisticsSavingViewModel from the V3StatsRepository resolved in the Koin scope.
 */
package com.syvolio.android.rointeconnect.app.di

import androidx.lifecycle.ViewModel

import com.syvolio.android.rointeconnect.v3.app.stats.saving.StatisticsSavingViewModel
import com.syvolio.android.rointeconnect.v3.data.repository.V3StatsRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class StatisticsSavingViewModelCreator : (Scope, ParametersHolder) -> ViewModel {
  /**
   * Each call builds one new instance, using the repository resolved at that moment.
   */
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel {
    return StatisticsSavingViewModel(
      repository = scope.get<V3StatsRepository>()
    )
  }
}
