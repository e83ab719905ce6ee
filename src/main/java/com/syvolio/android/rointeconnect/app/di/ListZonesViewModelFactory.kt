/*
 * Builds a ListZonesViewModel backed by the ZonesInteractor registered in the Koin scope;
 * call-time parameters are not used.
 */
package com.syvolio.android.rointeconnect.app.di

import androidx.lifecycle.ViewModel

import com.syvolio.android.rointeconnect.app.ui.zones.ListZonesViewModel
import com.syvolio.android.rointeconnect.domain.ZonesInteractor

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ListZonesViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel = with(scope) {
        with(scope) {
            // Construction fails at injection time if no ZonesInteractor definition is reachable.
            ListZonesViewModel(
                zonesInteractor = get<ZonesInteractor>()
            )
        }
    }
}
