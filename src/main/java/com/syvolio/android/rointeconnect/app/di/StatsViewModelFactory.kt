/*
 * Hands Koin a newly constructed StatsViewModel each time it is invoked; the object matches Koin's
 * definition shape of scope and parameters.
 */
package com.syvolio.android.rointeconnect.app.di

import androidx.lifecycle.ViewModel

import com.syvolio.android.rointeconnect.app.ui.stats.StatsViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object StatsViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel = with(scope) {
        with(scope) {
            StatsViewModel()
        }
    }
}
