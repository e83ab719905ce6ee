/*
 * Koin qualifier whose fixed value "ObservableEncrypted" tags one distinct binding.
 */
package com.midatix.kmmcore.di.qualifiers

import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.QualifierValue

class ObservableEncrypted : Qualifier {
    override val value: QualifierValue
        get() = "ObservableEncrypted"
}
