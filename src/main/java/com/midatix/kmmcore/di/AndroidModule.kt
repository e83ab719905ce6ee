/*
 * Builds Koin bindings for Android: two `Settings` singletons distinguished by the `Encrypted` and
 * `Unencrypted` qualifiers, and a `DeviceInfoManagerImpl`. Each `Settings` wraps
 * `SharedPreferences` obtained from the Koin-provided `Context`, so a `Context` must be registered
 * before any of them is resolved. Because they are singletons, each preferences file is opened
 * once, on first resolution.
 */
package com.midatix.kmmcore.di

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.russhwolf.settings.Settings
import com.russhwolf.settings.SharedPreferencesSettings
import com.midatix.kmmcore.di.qualifiers.Encrypted
import com.midatix.kmmcore.di.qualifiers.Unencrypted
import com.midatix.kmmcore.util.DeviceInfoManager
import com.midatix.kmmcore.util.DeviceInfoManagerImpl
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

private fun getUnencryptedPreferences(context: Context): SharedPreferences {
    return context.getSharedPreferences("preferences", Context.MODE_PRIVATE)
}

// Falls back to plain preferences under the same name if the encrypted store can't be created
private fun getEncryptedPreferences(context: Context): SharedPreferences {
    return try {
        // The master key uses AES256_GCM. Preference keys are encrypted with deterministic
        // AES256_SIV, so the same key always maps to the same stored name and lookups still work.
        // Values use AES256_GCM.
        val masterKey = MasterKey.Builder(context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()
        EncryptedSharedPreferences.create(
            context,
            "encrypted-preferences",
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    } catch (e: Exception) {
        // The catch covers any `Exception`, so the `Encrypted` binding always yields a working
        // `Settings`. Callers cannot tell whether it is encrypted or plain.
        context.getSharedPreferences("encrypted-preferences", Context.MODE_PRIVATE)
    }
}
val kmmCoreExpectModule: Module = module {
    single<Settings>(named<Encrypted>()) { SharedPreferencesSettings(getEncryptedPreferences(get())) }
    single<Settings>(named<Unencrypted>()) { SharedPreferencesSettings(getUnencryptedPreferences(get())) }

    single<DeviceInfoManager> { DeviceInfoManagerImpl(get<Context>()) }
}
