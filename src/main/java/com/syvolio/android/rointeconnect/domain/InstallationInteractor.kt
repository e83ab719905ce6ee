/*
 * Coordinates installation operations across the installation repository and the zone and device
 * interactors. Most methods pass straight through to InstallationRepository. The change methods
 * first modify the InstallationModel in memory, as soon as they are called and before any
 * subscription. They then chain the per-device or per-zone updates ahead of the installation
 * write. Since those chains use andThen or concatWith, a failure in an earlier step stops the
 * later installation write or delete.
 */
package com.syvolio.android.rointeconnect.domain

import android.content.Context

import com.syvolio.android.rointeconnect.data.repository.InstallationRepository
import com.syvolio.android.rointeconnect.domain.model.InstallationModel
import com.syvolio.android.rointeconnect.domain.model.KwhRateModel
import com.syvolio.android.rointeconnect.domain.model.ModeModel
import com.syvolio.android.rointeconnect.domain.model.RateConfigModel

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

import java.util.HashMap

/**
 * The context field is not read by any method shown here.
 */
class InstallationInteractor(val context: Context,
                             val installationRepository: InstallationRepository,
                             val zonesInteractor: ZonesInteractor,
                             val deviceInteractor: DeviceInteractor) {
    fun getInstallation(id: String): Flowable<InstallationModel> {
        return installationRepository.getInstallation(id)
    }

    fun getSingleInstallation(id: String): Maybe<InstallationModel> {
        return installationRepository.getSingleInstallation(id)
    }

    fun getInstallationList(id: String): Maybe<List<InstallationModel>> {
        return installationRepository.getInstallationList(id)
    }

    fun observeInstallation(id: String): Flowable<InstallationModel> {
        return installationRepository.observeInstallation(id)
    }

    fun observeInstallationByUser(id: String): Flowable<InstallationModel> {
        return installationRepository.observeInstallationsByUser(id)
    }

    /**
     * Device GMT values are updated first, and the installation is saved only once that completes.
     * The Single emits the model returned by the repository.
     */
    fun saveInstallation(installationData: InstallationModel): Single<InstallationModel> {
        return deviceInteractor.updateDevicesGmt(installationData.gmt, installationData.devicesContains)
                .andThen(installationRepository.saveInstallation(installationData))
    }

    fun updateCostInstallation(installationData: InstallationModel, cost: Double): Completable {
        return installationRepository.updateCostInstallation(installationData, cost)
    }

    fun uploadImageInstallationToServer(wherePath: String, fromPath: String): Single<String> {
        return installationRepository.uploadImageInstallationToServer(wherePath, fromPath)
    }

    fun removeImageInstallationToServer(path: String) : Completable {
        return installationRepository.removeImageInstallationToServer(path)
    }

    fun updateInstallation(installation: InstallationModel): Completable {
        return installationRepository.updateInstallation(installation)
    }

    fun changePowerInstallationIgnoreNotHeat(installation: InstallationModel, power: Boolean): Completable {
        // The in-memory model changes immediately, even if the returned Completable is never
        // subscribed or fails.
        installation.updatePowerIgnoreNotHeat(power)
        return deviceInteractor.updatePowerIgnoreNotHeat(installation.devicesContains, power)
                .andThen(updateInstallation(installation))
    }

    fun changePowerInstallation(installation: InstallationModel, power: Boolean): Completable {
        installation.updatePower(power)
        // Device power is written before the installation record, so on failure the stored
        // installation keeps its old power.
        return deviceInteractor.updateDevicesPower(installation.devicesContains, power)
                .andThen(updateInstallation(installation))
    }

    fun changeTempInstallation(installation: InstallationModel, temp: Double): Completable {
        installation.updateTempIgnoreNotHeat(temp)
        // Zone updates are merged by flatMapCompletable, so they run without a fixed order. The
        // installation is written only after every zone completes. An installation with no zones
        // goes straight to the write.
        return Single.just(installation)
                .flatMapCompletable {
                    Flowable.fromIterable(it.zones)
                            .flatMapCompletable { zone ->
                                zonesInteractor.updateTempZoneIgnoreNotHeat(zone, installation, temp)
                            }
                }.andThen(updateInstallation(installation))
    }

    fun changeModeInstallation(installation: InstallationModel, mode: ModeModel): Completable {
        installation.updateModeIgnoreNotHeat(mode)
        // Follows the same pattern as changeTempInstallation: all zones are updated with the mode,
        // then the installation is written. Any zone error skips the write.
        return Single.just(installation)
                .flatMapCompletable {
                    Flowable.fromIterable(it.zones)
                            .flatMapCompletable { zone ->
                                zonesInteractor.updateModeIgnoreNoHeat(zone, installation, mode)
                            }
                }.andThen(updateInstallation(installation))
    }

    fun getKwhRate(installation: InstallationModel): Maybe<KwhRateModel> {
        return installationRepository.getKwhRate(installation)
    }

    fun getRateConfigs(): Maybe<HashMap<String, RateConfigModel>> {
        return installationRepository.getConfigsRates()
    }

    fun saveRate(installation: InstallationModel, rate: KwhRateModel): Completable {
        return installationRepository.saveRate(installation, rate)
    }

    fun deleteInstallation(installation: InstallationModel) : Completable {
        // The installation is deleted only after all its devices are deleted. If the device
        // deletion fails, the installation record remains.
        return deviceInteractor.deleteDevices(installation.devicesContains)
                .concatWith(installationRepository.deleteInstallation(installation))
    }
}
