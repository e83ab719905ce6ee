/*
 * Builds WizardBleRepairDeviceViewModel from the PreferencesRepository and the RepairDeviceSdk
 * instance held in the Koin scope.
 */
package com.syvolio.android.rointeconnect.app.di

import androidx.lifecycle.ViewModel

import com.syvolio.android.rointeconnect.v3.app.pairing.repair.WizardBleRepairDeviceViewModel
import com.syvolio.android.rointeconnect.v3.data.repository.PreferencesRepository
import com.renrarex.repairdevice.sdk.RepairDeviceSdk

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class WizardBleRepairDeviceViewModelCreator : (Scope, ParametersHolder) -> ViewModel {
  /**
   * The SDK object is passed as sdkManager exactly as the scope provides it. This creator does no
   * setup of its own.
   */
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel =
    WizardBleRepairDeviceViewModel(
      preferencesRepository = scope.get<PreferencesRepository>(),
      sdkManager = scope.get<RepairDeviceSdk>()
    )
}
