/*
 * Declares each repository once in the Koin container. singleOf builds it from its constructor,
 * resolving every parameter with get(), and bind adds the interface as a second lookup type for
 * that same instance. Entries written as single<Interface> { ... } register only the interface
 * type, so those classes can't be fetched by their concrete type. Declaration order doesn't
 * matter, since singles are created lazily on their first request and resolve their dependencies
 * then.
 */
package com.syvolio.android.rointeconnect.app.di

import com.syvolio.android.rointeconnect.data.repository.ClimatesRepository
import com.syvolio.android.rointeconnect.data.repository.DeviceRepository
import com.syvolio.android.rointeconnect.data.repository.InstallationRepository
import com.syvolio.android.rointeconnect.data.repository.SessionRepository
import com.syvolio.android.rointeconnect.data.repository.StatsRepository
import com.syvolio.android.rointeconnect.data.repository.TimeZoneRepository
import com.syvolio.android.rointeconnect.data.repository.UserRepository
import com.syvolio.android.rointeconnect.data.repository.WeatherRepository
import com.syvolio.android.rointeconnect.data.repository.WifiRepository
import com.syvolio.android.rointeconnect.data.repository.file.FileTimeZoneRepository
import com.syvolio.android.rointeconnect.data.repository.firebase.ClimatesRepositoryImpl
import com.syvolio.android.rointeconnect.data.repository.firebase.FirebaseInstallationRepository
import com.syvolio.android.rointeconnect.data.repository.firebase.FirebaseStatsRepository
import com.syvolio.android.rointeconnect.data.repository.firebase.FirebaseUserRepository
import com.syvolio.android.rointeconnect.data.repository.firebase.FirebaseZonesRepository
import com.syvolio.android.rointeconnect.data.repository.firebase.RxFirebaseRepository
import com.syvolio.android.rointeconnect.data.repository.firebase.RxFirebaseRepositoryImpl
import com.syvolio.android.rointeconnect.data.repository.ZonesRepository
import com.syvolio.android.rointeconnect.data.repository.preferences.PreferencesSessionRepository
import com.syvolio.android.rointeconnect.data.repository.preferences.PreferencesWifiRepository
import com.syvolio.android.rointeconnect.data.repository.rest.DeviceRepositoryImpl
import com.syvolio.android.rointeconnect.data.repository.rest.RestRepository
import com.syvolio.android.rointeconnect.data.repository.rest.RestRepositoryImpl
import com.syvolio.android.rointeconnect.data.repository.rest.WarmUpRepository
import com.syvolio.android.rointeconnect.data.repository.rest.WarmUpRepositoryImpl
import com.syvolio.android.rointeconnect.data.repository.rest.WeatherRepositoryRest
import com.syvolio.android.rointeconnect.v3.data.repository.PreferencesRepository
import com.syvolio.android.rointeconnect.v3.data.repository.V3StatsRepository
import com.midatix.zappbase.app.di.qualifiers.Encrypted
import com.midatix.zappbase.app.di.qualifiers.Unencrypted
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module

/**
 * One shared instance of each repository, bound to the interface its callers ask for.
 */
val repositoryModule = module {
    singleOf(::RxFirebaseRepositoryImpl) { bind<RxFirebaseRepository>() }
    singleOf(::PreferencesSessionRepository) { bind<SessionRepository>() }
    singleOf(::FirebaseUserRepository) { bind<UserRepository>() }
    singleOf(::FirebaseInstallationRepository) { bind<InstallationRepository>() }
    singleOf(::DeviceRepositoryImpl) { bind<DeviceRepository>() }
    singleOf(::FirebaseZonesRepository) { bind<ZonesRepository>() }
    singleOf(::ClimatesRepositoryImpl) { bind<ClimatesRepository>() }
    singleOf(::FirebaseStatsRepository) { bind<StatsRepository>() }
    singleOf(::FileTimeZoneRepository) { bind<TimeZoneRepository>() }
    singleOf(::PreferencesWifiRepository) { bind<WifiRepository>() }
    // Registered under RestRepository only, with its single constructor argument resolved by type.
    single<RestRepository> { RestRepositoryImpl(get()) }
    singleOf(::WarmUpRepositoryImpl) { bind<WarmUpRepository>() }
    single<WeatherRepository> { WeatherRepositoryRest(get(), get()) }
    // Without bind, V3StatsRepository is looked up by its own class only.
    singleOf(::V3StatsRepository)
    // The two qualified arguments share a type and are told apart only by their qualifiers, so
    // Unencrypted and Encrypted must stay matched to the constructor's parameter order; the last
    // two arguments are resolved by type.
    single {
        PreferencesRepository(
            get(TypeQualifier(Unencrypted::class)),
            get(TypeQualifier(Encrypted::class)),
            get(),
            get()
        )
    }
    // The v3 Wi-Fi scanner, not the legacy WifiRepository bound above.
    single { com.syvolio.android.rointeconnect.v3.data.repository.WifiRepository(get()) }
}
