/*
 * Builds the Koin module list for the app on top of BaseInjectorGms: fixed library and app modules
 * first, then those supplied by the injected repair-device configuration.
 */
package com.syvolio.android.rointeconnect.app.di

import com.renrarex.repairdevice.di.RepairDeviceConfiguration
import com.midatix.picker.di.pickerServiceModule
import com.midatix.webservice.di.webServiceModule
import com.midatix.zappbase.gms.di.BaseInjectorGms
import org.koin.core.module.Module

open class AppInjector(val repairModuleConfiguration: RepairDeviceConfiguration): BaseInjectorGms() {

    override val koinModules: MutableList<Module>
        get() = mutableListOf<Module>().apply {
            add(webServiceModule)
            add(pickerServiceModule)
            add(appModule)
            add(mapperModule)
            add(repositoryModule)
            add(interactorModule)
            add(viewModelModule)
            add(apiModule)
            // Repair modules are appended last, after all fixed modules.
            repairModuleConfiguration.modules.forEach { add(it) }
        }
}
