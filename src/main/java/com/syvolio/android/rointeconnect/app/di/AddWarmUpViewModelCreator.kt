/*
 * Builds an AddWarmUpViewModel for Koin by resolving its three constructor dependencies from the
 * scope passed to invoke.
 */
package com.syvolio.android.rointeconnect.app.di

import androidx.lifecycle.ViewModel
import com.syvolio.android.rointeconnect.app.ui.wizard.floor.AddWarmUpViewModel
import com.syvolio.android.rointeconnect.data.repository.rest.WarmUpRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AddWarmUpViewModelCreator : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        // The declared type tells the reified scope.get() which definition to fetch; the two later
        // calls take their types from the constructor parameters instead.
        val warmUpRepository: WarmUpRepository = scope.get()
        return AddWarmUpViewModel(
            warmUpRepository,
            scope.get(),
            scope.get()
        )
    }
}
