/*
 * Supplies Koin with a fresh BaseViewModel through a function object shaped like a Koin
 * definition, taking a scope plus parameters.
 */
package com.syvolio.android.rointeconnect.app.di

import androidx.lifecycle.ViewModel

import com.syvolio.android.rointeconnect.app.ui.base.BaseViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BaseViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel = with(scope) {
        with(scope) {
            // Built without arguments.
            BaseViewModel()
        }
    }
}
