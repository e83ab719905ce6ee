/*
 * Builds TimerOptionsViewModel around the DeviceInteractor looked up in the given Koin scope.
 */
package com.syvolio.android.rointeconnect.app.di

import androidx.lifecycle.ViewModel

import com.syvolio.android.rointeconnect.app.ui.options.timer.TimerOptionsViewModel
import com.syvolio.android.rointeconnect.domain.DeviceInteractor

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TimerOptionsViewModelCreator : (Scope, ParametersHolder) -> ViewModel {
  /**
   * The interactor is fetched on every invocation, so its lifetime follows its own scope
   * definition and not this creator.
   */
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel =
    TimerOptionsViewModel(
      deviceInteractor = scope.get<DeviceInteractor>()
    )
}
