/*
 * Builds a NotificationViewModel for Koin; its one constructor dependency is fetched from the
 * scope by type, and the declared return type widens the result to ViewModel.
 */
package com.syvolio.android.rointeconnect.app.di

import androidx.lifecycle.ViewModel
import com.syvolio.android.rointeconnect.app.ui.notification.NotificationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class NotificationViewModelCreator : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        return NotificationViewModel(
            scope.get()
        )
    }
}
