/*
 * Declares app-wide Koin singletons (navigation, location, Wi-Fi, BLE, repair SDK, app info),
 * built from the Context or Application bound in the graph.
 */
package com.syvolio.android.rointeconnect.app.di

import android.app.Application
import android.content.Context
import com.syvolio.android.rointeconnect.app.Navigator
import com.syvolio.android.rointeconnect.app.util.RenrarexRxWifi
import com.syvolio.android.rointeconnect.app.util.ZappLocation
import com.google.android.gms.location.LocationRequest
import com.patloew.rxlocation.RxLocation
import com.renrarex.repairdevice.sdk.RepairDeviceSdk
import com.midatix.zappbase.app.ui.context.ActivityProvider
import com.midatix.zappbase.domain.model.InfoAppModel
import org.koin.dsl.module
import unnamed.RenrarexBle

val appModule = module {

    single { Navigator(get<Context>()) }

    single {
        // One shared request asks for high-accuracy fixes at a 3000 ms (3 s) interval.
        val request = LocationRequest.create()
        request.interval = 3000
        request.priority = LocationRequest.PRIORITY_HIGH_ACCURACY

        ZappLocation(get<Context>(), request, RxLocation(get<Context>()))
    }

    // createdAtStart makes Koin build this when the container starts, not on first injection.
    single(createdAtStart = true) { ActivityProvider(get<Application>()) }

    single { RenrarexRxWifi(get<Context>()) }

    single { RenrarexBle.getInstance() }

    single { RepairDeviceSdk() }

    single { InfoAppModel(97, "2.52", "connectRenrarex", "min_version_renrarex_connect", "template_privacy_policy") }
}
