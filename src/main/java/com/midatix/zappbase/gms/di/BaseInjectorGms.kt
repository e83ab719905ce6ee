/*
 * Adds the GMS core module to the injector's module list, after the modules the base injector
 * registers.
 */
package com.midatix.zappbase.gms.di

import com.midatix.zappbase.app.di.BaseInjector
import org.koin.core.module.Module

abstract class BaseInjectorGms : BaseInjector() {

    override fun addCoreModules(data: MutableList<Module>) {
        super.addCoreModules(data)
        data.add(coreGmsModule)
    }
}
