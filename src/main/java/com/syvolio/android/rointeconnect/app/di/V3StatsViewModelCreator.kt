/*
 * Creates V3StatsViewModel from the InstallationInteractor in the Koin scope, its only constructor
 * argument here.
 */
package com.syvolio.android.rointeconnect.app.di

import androidx.lifecycle.ViewModel

import com.syvolio.android.rointeconnect.domain.InstallationInteractor
import com.syvolio.android.rointeconnect.v3.app.stats.V3StatsViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class V3StatsViewModelCreator : (Scope, ParametersHolder) -> ViewModel {
  /**
   * If the interactor cannot be resolved, the failure surfaces as a Koin exception from this call.
   */
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel =
    V3StatsViewModel(
      interactor = scope.get<InstallationInteractor>()
    )
}
