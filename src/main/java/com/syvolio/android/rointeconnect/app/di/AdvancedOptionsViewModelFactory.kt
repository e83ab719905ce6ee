/*
 * Creates an AdvancedOptionsViewModel whenever Koin asks this definition-shaped object for one.
 */
package com.syvolio.android.rointeconnect.app.di

import androidx.lifecycle.ViewModel

import com.syvolio.android.rointeconnect.app.ui.options.AdvancedOptionsViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AdvancedOptionsViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel = with(scope) {
        with(scope) {
            // No dependencies are injected, so scope and params go unused here.
            AdvancedOptionsViewModel()
        }
    }
}
