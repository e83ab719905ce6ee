/*
 * Creates WizardBleWifiViewModel from the WifiRepository and DeviceInteractor found in the Koin
 * scope.
 */
package com.syvolio.android.rointeconnect.app.di

import androidx.lifecycle.ViewModel

import com.syvolio.android.rointeconnect.domain.DeviceInteractor
import com.syvolio.android.rointeconnect.v3.app.pairing.pair.steps.WizardBleWifiViewModel
import com.syvolio.android.rointeconnect.v3.data.repository.WifiRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class WizardBleWifiViewModelCreator : (Scope, ParametersHolder) -> ViewModel {
  /**
   * The timer options and BLE device creators also request DeviceInteractor. Whether they all get
   * the same object depends on how it is defined in the scope.
   */
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel =
    WizardBleWifiViewModel(
      wifiRepository = scope.get<WifiRepository>(),
      deviceInteractor = scope.get<DeviceInteractor>()
    )
}
