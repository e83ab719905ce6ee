/*
 * Thin domain facade over SessionRepository that passes through the stored user, the default
 * installation, the device id and the dont-show-again flag, returning the repository's results
 * unchanged.
 */
package com.syvolio.android.rointeconnect.domain

import android.content.Context

import com.syvolio.android.rointeconnect.data.repository.SessionRepository
import com.syvolio.android.rointeconnect.domain.model.IdModel
import com.syvolio.android.rointeconnect.domain.model.InstallationModel

import io.reactivex.Completable
import io.reactivex.Single

class SessionInteractor(
        val context: Context,
        val repository: SessionRepository) {

    fun getUser() = repository.getUser()

    fun getInstallationDefault(): Single<IdModel> = repository.getInstallationByDefault()

    /**
     * Only the installation's id is stored, and it must be non-null, because the !! throws
     * NullPointerException before any Completable is built.
     */
    fun setInstallationDefault(installation: InstallationModel): Completable =
            repository.setInstallationByDefault(installation.id!!)

    fun isInstallationDefaultSaved() = repository.isInstallationDefaultSaved()

    fun getDeviceId() = repository.IDdevice

    fun getDontShowAgain() = repository.getDontShowAgain()

    fun setDontShowAgain() = repository.setDontShowAgain()

}
