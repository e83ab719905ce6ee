/*
 * Sets up process-wide services at app start: RxJava error handling, Firebase (database logging,
 * Remote Config defaults, Crashlytics user ID), Timber logging and MultiDex. onCreate stores the
 * instance that get() returns, so get() works only after onCreate has reached that assignment. The
 * injector property gives the base class a dependency graph for the repair-device SDK.
 */
package com.syvolio.android.rointeconnect

import android.content.Context

import androidx.multidex.MultiDex

import com.syvolio.android.rointeconnect.app.di.AppInjector
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Logger
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.renrarex.repairdevice.di.RepairDeviceConfiguration
import com.midatix.kmmcore.util.DeviceInfoManagerImpl
import com.midatix.zappbase.app.di.BaseInjector
import com.midatix.zappbase.app.ui.context.ZappBaseApplication

import io.github.aakira.napier.LogLevel
import io.reactivex.plugins.RxJavaPlugins

import java.util.LinkedHashMap

import rx_activity_result2.RxActivityResult

import sdk.configuration.DefaultConfiguration

import timber.log.Timber

class RenrarexApplication : ZappBaseApplication() {
    companion object {
        private var INSTANCE: RenrarexApplication? = null

        var SCREEN_WIDTH = 0
        var SCREEN_HEIGHT = 0

        @JvmStatic
        fun get(): RenrarexApplication = INSTANCE!!
    }

    override fun onCreate() {
        super.onCreate()
        RxActivityResult.register(this)

        // Errors that RxJava cannot deliver to a subscriber would otherwise be rethrown and crash
        // the app, so here they are only logged.
        RxJavaPlugins.setErrorHandler { error ->
            Timber.e(
                    error,
                    "Not captured exception in activity redirect to application error handler default"
            )
        }

        FirebaseApp.initializeApp(applicationContext)
        val database = FirebaseDatabase.getInstance()
        // Firebase requires the database log level to be set before any other use of the instance,
        // so this runs right after initialization.
        database.setLogLevel(Logger.Level.ERROR)

        INSTANCE = this

        val defaultConfig: LinkedHashMap<String, Any> = linkedMapOf(
                "min_app_version" to 1L
        )

        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // A one-second minimum interval means almost every fetch goes to the server instead of
        // using cached values.
        remoteConfig.setConfigSettingsAsync(FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(1)
                .build())
        // min_app_version reads as 1 until fetched values are activated.
        remoteConfig.setDefaultsAsync(defaultConfig)

        if (BuildConfig.DEBUG) {
            Timber.plant(Timber.DebugTree())
        } else {
            val crashlytics = FirebaseCrashlytics.getInstance()
            // The Crashlytics user ID is set only when a user is already signed in at launch.
            if (FirebaseAuth.getInstance().currentUser != null) {
                val firebaseUser = FirebaseAuth.getInstance().currentUser
                crashlytics.setUserId(firebaseUser!!.uid)
            }
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(base)
    }

    /**
     * Each read builds a new AppInjector, because nothing is cached.
     */
    override val injector: BaseInjector
        get() = AppInjector(
                RepairDeviceConfiguration(
                        DefaultConfiguration(LogLevel.VERBOSE),
                        LogLevel.VERBOSE,
                        "RepairDeviceSdk",
                        DeviceInfoManagerImpl(this)
                )
        )

}
