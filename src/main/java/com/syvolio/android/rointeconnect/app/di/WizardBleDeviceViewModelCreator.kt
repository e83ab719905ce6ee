/*
 * Creates WizardBleDeviceViewModel from PreferencesRepository, DeviceInteractor and
 * ZonesInteractor, all resolved in the Koin scope when invoked.
 */
package com.syvolio.android.rointeconnect.app.di

import androidx.lifecycle.ViewModel

import com.syvolio.android.rointeconnect.domain.DeviceInteractor
import com.syvolio.android.rointeconnect.domain.ZonesInteractor
import com.syvolio.android.rointeconnect.v3.app.pairing.pair.WizardBleDeviceViewModel
import com.syvolio.android.rointeconnect.v3.data.repository.PreferencesRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class WizardBleDeviceViewModelCreator : (Scope, ParametersHolder) -> ViewModel {
  /**
   * The lookups run top to bottom. A missing definition makes Koin throw at that point, and no
   * view model is created.
   */
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel =
    WizardBleDeviceViewModel(
      preferencesRepository = scope.get<PreferencesRepository>(),
      deviceInteractor = scope.get<DeviceInteractor>(),
      zonesInteractor = scope.get<ZonesInteractor>()
    )
}
