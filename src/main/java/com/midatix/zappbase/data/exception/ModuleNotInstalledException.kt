/*
 * Exception whose message is always the fixed text shown below.
 */
package com.midatix.zappbase.data.exception

class ModuleNotInstalledException : BaseException() {
    override val message: String
        get() = "Module not installed"
}
