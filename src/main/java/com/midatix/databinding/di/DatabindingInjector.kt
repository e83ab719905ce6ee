/*
 * Exposes the databinding Koin module as a list, read through the companion object.
 */
package com.midatix.databinding.di

import org.koin.core.module.Module

class DatabindingInjector {

    companion object {
        val koinModules: List<Module>
            get() {
                return listOf(databindingModule)
            }
    }
}
