package com.midatix.zappbase.app.ui.context

import android.app.Application
import com.midatix.zappbase.app.di.BaseInjector
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

/**
 * Starts Koin with the modules of the app's injector.
 */
abstract class ZappBaseApplication : Application() {

    companion object {
        var SCREEN_WIDTH = 0
        var SCREEN_HEIGHT = 0

        private var instance: ZappBaseApplication? = null

        @JvmStatic
        fun get(): ZappBaseApplication = instance!!
    }

    abstract val injector: BaseInjector

    override fun onCreate() {
        super.onCreate()
        instance = this
        // Koin is global to the process: it is started anew for this Application, so its
        // singletons never hold an earlier Application of the same process (as a test host has).
        stopKoin()
        startKoin {
            androidContext(this@ZappBaseApplication)
            modules(injector.getMergedModules())
        }
    }
}
