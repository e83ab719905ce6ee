/*
 * Koin module that registers the app's shared dependencies: schedulers, Gson and Moshi, device
 * info, remote-config mappers, a crash reporter, two SharedPreferences stores and UI helpers. The
 * two stores share one type, so only the Encrypted and Unencrypted type qualifiers tell them
 * apart. DeviceInfoRepository asks for the Encrypted store, so that binding must stay registered.
 * Most bindings are singletons, built once on first request.
 */
package com.midatix.zappbase.app.di

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.google.gson.Gson
import com.caldetia.peko.PermissionRequester
import com.squareup.moshi.Moshi
import com.midatix.zappbase.app.crashlytics.CrashReports
import com.midatix.zappbase.app.crashlytics.EmptyCrashReport
import com.midatix.zappbase.app.di.qualifiers.Encrypted
import com.midatix.zappbase.app.di.qualifiers.Unencrypted
import com.midatix.zappbase.app.di.scheduler.BaseSchedulerProvider
import com.midatix.zappbase.app.di.scheduler.SchedulerProvider
import com.midatix.zappbase.app.ui.context.ActivityProvider
import com.midatix.zappbase.app.ui.logger.ZappBaseLogger
import com.midatix.zappbase.data.mapper.RemoteConfigPrivacyPolicyMapper
import com.midatix.zappbase.data.mapper.RemoteConfigVersionMapper
import com.midatix.zappbase.data.repository.device.DeviceInfoRepository
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module

val zappAppModule = module {

    //Base Dependencies
    single<BaseSchedulerProvider> { SchedulerProvider() }
    single<Gson> { BaseInjector.gsonSingleton.create() }
    single<Moshi> { BaseInjector.moshiSingleton.build() }

    //Device Info
    single<DeviceInfoRepository> {
        // Context and infoApp come from get() and must be bound elsewhere in the Koin graph, or
        // this singleton fails on first use.
        DeviceInfoRepository(
            context = get<Context>(),
            encryptedSharedPreferences = get<SharedPreferences>(TypeQualifier(Encrypted::class)),
            infoApp = get()
        )
    }

    //Remote Config
    singleOf(::RemoteConfigVersionMapper)
    singleOf(::RemoteConfigPrivacyPolicyMapper)

    //Crashlytics
    single<CrashReports> { EmptyCrashReport() }

    //Preferences
    single<SharedPreferences>(TypeQualifier(Encrypted::class)) { get<Context>().getEncryptedPreferences() }
    // Keyed by the Unencrypted qualifier; it reads the plain "preferences" file, a different file
    // from the encrypted store.
    single<SharedPreferences>(TypeQualifier(Unencrypted::class)) { get<Context>().getUnencryptedPreferences() }

    //Base UI
    single<ActivityProvider>(createdAtStart = true) {
        // createdAtStart builds this when Koin starts, not on first injection, and it needs an
        // Application binding.
        ActivityProvider(application = get())
    }
    // As a factory, this runs PermissionRequester.instance() again on every injection.
    factory { PermissionRequester.instance() }
    single { ZappBaseLogger() }

}

private fun Context.getUnencryptedPreferences(): SharedPreferences =
    getSharedPreferences("preferences", Context.MODE_PRIVATE)

// Falls back to plain preferences under the same name if the encrypted store can't be created
private fun Context.getEncryptedPreferences(): SharedPreferences = try {
    // The AndroidX MasterKey is kept in the Android Keystore; building it can throw, which the
    // catch below handles.
    val masterKey = MasterKey
        .Builder(this)
        .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
        .build()

    EncryptedSharedPreferences.create(
        this,
        "encrypted-preferences",
        masterKey,
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
    )
} catch (e: Exception) {
    // Values stored here after the fallback are plain text, though the file name still says
    // encrypted.
    getSharedPreferences("encrypted-preferences", Context.MODE_PRIVATE)
}
