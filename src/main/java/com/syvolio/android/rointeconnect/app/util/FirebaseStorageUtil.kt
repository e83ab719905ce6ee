package com.syvolio.android.rointeconnect.app.util

import com.syvolio.android.rointeconnect.domain.model.InstallationModel

/**
 * Gets the path for the Firebase reference for the given InstallationModel.
 *
 * @return the path
 */
fun getImagePathFromInstallation(installationModel: InstallationModel?): String? {

    return if (installationModel?.imagePath == null) {
        null
    } else {
        // Firebase paths get a prefix, e.g. userId "u1" with "a.jpg" becomes
        // "u1/installation-images/a.jpg". userId must then be non-null.
        if (installationModel.imagePath!!.isFirebasePath()) {
            installationModel.userId!! + "/installation-images/" + installationModel.imagePath
        } else {
            installationModel.imagePath
        }
    }
}
