/*
 * Builds WizardBleDeviceBluetoothViewModel from three scope lookups: the RenrarexBle device, the
 * UserInteractor and a PermissionRequester.
 */
package com.syvolio.android.rointeconnect.app.di

import androidx.lifecycle.ViewModel

import com.syvolio.android.rointeconnect.domain.UserInteractor
import com.syvolio.android.rointeconnect.v3.app.pairing.pair.steps.WizardBleDeviceBluetoothViewModel
import com.caldetia.peko.PermissionRequester

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import unnamed.RenrarexBle

/**
 * Builds WizardBleDeviceBluetoothViewModel. RenrarexBle, UserInteractor and PermissionRequester must
 * all be defined in this scope, or Koin throws here.
 */
class WizardBleDeviceBluetoothViewModelCreator : (Scope, ParametersHolder) -> ViewModel {
  /**
   * The lookups run in argument order, starting with the BLE device. Each value reaches the view
   * model under the constructor name shown, so RenrarexBle arrives as bleDevice.
   */
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel =
    WizardBleDeviceBluetoothViewModel(
      bleDevice = scope.get<RenrarexBle>(),
      userInteractor = scope.get<UserInteractor>(),
      permissionRequester = scope.get<PermissionRequester>()
    )
}
