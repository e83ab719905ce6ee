/*
 * Edits an existing installation, saving it and, when its image changed, first syncing that image
 * with the server. The image path at construction is kept in originalImagePath.
 * eventStepInstallationNext compares that snapshot with installationData.imagePath. If they
 * differ, it removes the old server image and uploads the new one, then saves. Otherwise it saves
 * directly. Progress, finish and error are reported through the view model's values. The strategy
 * parcels only installationData, and rebuilding runs init again.
 */
package com.syvolio.android.rointeconnect.app.ui.wizard.installation.strategy

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.domain.model.InstallationModel
import io.reactivex.Completable
import io.reactivex.Single
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class WizardEditInstallation(override val installationData: InstallationModel) : WizardMakeInstallation(), KoinComponent {

    /**
     * Snapshot used only to detect an image change. After a parcel round trip it holds whatever
     * path was parceled.
     */
    var originalImagePath: String? = null
    val context: Context by inject()

    override val titleStepCreateInstallation: Int = R.string.edit_installation
    override val textContentStepCreateInstallation: Int = R.string.edit_installation_header_subtext
    override val textBtCreateRoom: Int = R.string.finish
    override val visibilityDeleteInstallation: Boolean = true

    //    Init
    init {
        if (installationData.imagePath != null) {
            originalImagePath = installationData.imagePath
        }
    }

    //   Operation
    override fun eventStepInstallationNext() {
        viewModel.progress.value = true
        val tasks = mutableListOf<Completable>()
        var single: Single<InstallationModel>
        // True when an image was added, replaced or cleared, because null compares unequal to a
        // path.
        if (originalImagePath != installationData.imagePath) {
            // For example, id 42 at 1000 ms gives key "42-1000", and for userId "u1" the server
            // path "/u1/installation-images/42-1000".
            val imageStorageKey = "${installationData.id}-${System.currentTimeMillis()}"
            val serverPath = "/${installationData.userId}/installation-images/$imageStorageKey"
            val updateImagePath: String? = installationData.imagePath

            // The old image is removed only if there was one; clearing the image sends only this
            // removal.
            if (originalImagePath != null) {
                val removeTask = installationInteractor.removeImageInstallationToServer(originalImagePath!!)
                tasks.add(removeTask)
            }

            if (updateImagePath != null) {
                val task = installationInteractor.uploadImageInstallationToServer(serverPath, updateImagePath).ignoreElement()
                tasks.add(task)
                // The model stores the storage key, not the local path, so the save persists the
                // key.
                installationData.imagePath = imageStorageKey
            }

            // The removal and the upload run merged, and the save starts only after all of them
            // complete. Any failure skips the save and goes to the error handler.
            single = Completable.merge(tasks).andThen(installationInteractor.saveInstallation(installationData))
            single.subscribe({
                viewModel.progress.value = false
                viewModel.finish.value = true
            }, { e ->
                installationData.imagePath = updateImagePath
                viewModel.progress.value = false
                viewModel.error.value = e
            })
        } else {
            single = installationInteractor.saveInstallation(installationData)
            single.subscribe({
                viewModel.progress.value = false
                viewModel.finish.value = true
            }, { e ->
                viewModel.progress.value = false
                viewModel.error.value = e
            })
        }
    }

    override fun deleteInstallation(): Completable = installationInteractor.deleteInstallation(installationData)

    /**
     * Throws as soon as it is called, not as an error inside the Completable.
     */
    override fun deleteZone(): Completable = throw IllegalStateException("This action not allowed in Installation strategy")

    override fun showCloseButton(): Boolean = false

    //      Parcel
    constructor(parcel: Parcel) : this(parcel.readParcelable<InstallationModel>(InstallationModel::class.java.classLoader)!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(this.installationData, flags)
    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<WizardEditInstallation> = object : Parcelable.Creator<WizardEditInstallation> {
            override fun createFromParcel(parcel: Parcel): WizardEditInstallation = WizardEditInstallation(parcel)

            override fun newArray(size: Int): Array<WizardEditInstallation?> = arrayOfNulls(size)
        }
    }

}
