/*
 * Checks a module is present by loading its marker class, throwing ModuleNotInstalledException if
 * absent.
 */
package com.midatix.zappbase.app.ui.util

import com.midatix.zappbase.data.exception.ModuleNotInstalledException

@Throws(ModuleNotInstalledException::class)
fun checkModuleInstalled(module: Module) {
    try {
        // Loading also initializes the class; only whether it exists is used here.
        Class.forName(module.exampleClass)
    } catch (e: ClassNotFoundException) {
        throw ModuleNotInstalledException()
    }
}
