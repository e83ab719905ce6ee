/*
 * Builds a RateViewModel for Koin whose only dependency is resolved from the passed scope by the
 * constructor parameter's type.
 */
package com.syvolio.android.rointeconnect.app.di

import androidx.lifecycle.ViewModel
import com.syvolio.android.rointeconnect.app.ui.rate.RateViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class RateViewModelCreator : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        return RateViewModel(
            scope.get()
        )
    }
}
