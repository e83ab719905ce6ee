/*
 * Registers GMS-backed singletons in a Koin module: a remote config repository built from five
 * injected dependencies, Crashlytics as the CrashReports implementation, and the Firebase Remote
 * Config instance configured at creation. Its fetch settings depend on the environment flavor read
 * from InfoAppModel.
 */
package com.midatix.zappbase.gms.di

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.midatix.zappbase.app.crashlytics.CrashReports
import com.midatix.zappbase.domain.model.InfoAppModel
import com.midatix.zappbase.gms.app.crashlytics.CrashlyticsCrashReports
import com.midatix.zappbase.gms.data.repository.remoteconfig.RemoteConfigRepository
import org.koin.dsl.module
import java.util.concurrent.TimeUnit

val coreGmsModule = module {
    single {
        // Each argument is resolved from Koin by type, so all five must be registered.
        RemoteConfigRepository(
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
    single<CrashReports> { CrashlyticsCrashReports() }
    single {
        val infoApp by lazy {
            get<InfoAppModel>()
        }
        Firebase.remoteConfig.apply {
            setConfigSettingsAsync(remoteConfigSettings {
                fetchTimeoutInSeconds = 10
                // Only production builds cache the remote config for an hour
                minimumFetchIntervalInSeconds = if (infoApp.environmentFlavor == "production") {
                    TimeUnit.HOURS.toSeconds(1)
                } else {
                    // Any flavor not exactly "production" may refetch every second.
                    1
                }
            })
        }
    }
}
