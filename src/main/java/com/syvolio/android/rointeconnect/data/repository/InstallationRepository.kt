/*
 * Declares the installation data contract: saving, updating and deleting installations and their
 * kWh rates, reading them once or as streams, and moving installation images to and from a server
 * path. saveInstallation returns the saved InstallationModel as a Single, while the other writes
 * return Completable. Reads that may find nothing use Maybe.
 */
package com.syvolio.android.rointeconnect.data.repository

import com.syvolio.android.rointeconnect.domain.model.InstallationModel
import com.syvolio.android.rointeconnect.domain.model.KwhRateModel
import com.syvolio.android.rointeconnect.domain.model.RateConfigModel

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

import java.util.HashMap

/**
 * Repository to manage data
 */
interface InstallationRepository {

    /**
     * Save installation
     */
    fun saveInstallation(installationData: InstallationModel): Single<InstallationModel>

    /**
     * Save rate
     */
    fun saveRate(installation: InstallationModel, rate: KwhRateModel): Completable

    /**
     *
     * Get installation
     */
    fun getSingleInstallation(id: String): Maybe<InstallationModel>

    /**
     * Get installation
     */
    fun getInstallation(id: String): Flowable<InstallationModel>

    /**
     * Emits the rate configurations as a java.util.HashMap keyed by String, or may complete
     * without a value.
     */
    fun getConfigsRates(): Maybe<HashMap<String, RateConfigModel>>

    /**
     * Update cost installation
     */
    fun updateCostInstallation(installationData: InstallationModel, cost: Double): Completable

    /**
     * Get kWh rate
     */
    fun getKwhRate(installation: InstallationModel): Maybe<KwhRateModel>

    /**
     * Delete rate
     */
    fun deleteRate(installation: InstallationModel): Completable

    /**
     * Update installation
     */
    fun updateInstallation(installationData: InstallationModel): Completable

    /**
     * Delete installation
     */
    fun deleteInstallation(installation: InstallationModel): Completable

    /**
     * Get installation list
     */
    fun getInstallationList(id: String): Maybe<List<InstallationModel>>

    /**
     * Streams the installation with this id, so unlike getSingleInstallation it can emit more than
     * once.
     */
    fun observeInstallation(id: String): Flowable<InstallationModel>

    /**
     * Emits individual InstallationModel items rather than a list, so each onNext carries a single
     * installation.
     */
    fun observeInstallationsByUser(userId: String): Flowable<InstallationModel>

    /**
     * Takes a destination path and a local source path and emits one String or an error.
     */
    fun uploadImageInstallationToServer(wherePath: String, fromPath: String): Single<String>

    /**
     * Signals only completion or error for the image at path, with no value returned.
     */
    fun removeImageInstallationToServer(path: String): Completable
}
