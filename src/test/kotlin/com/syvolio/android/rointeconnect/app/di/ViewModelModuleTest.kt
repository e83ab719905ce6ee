package com.syvolio.android.rointeconnect.app.di

import localserver.StandIns
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewModelModuleTest {

    /** The Application starts Koin with the app's modules; each registered view model can be built from them. */
    @Test
    fun koinBuildsEveryRegisteredViewModel() {
        StandIns.start()
        val koin = GlobalContext.get()
        val types = viewModelModule.mappings.values.map { it.beanDefinition.primaryType }.distinct()
        types.forEach { type ->
            val viewModel = runCatching { koin.get<Any>(type) }
            assertTrue("$type: ${viewModel.exceptionOrNull()}", type.isInstance(viewModel.getOrNull()))
        }
    }
}
