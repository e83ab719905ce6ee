/*
 * Builds a UserProfileViewModel for Koin; on every call, its two constructor dependencies are
 * fetched from the scope in parameter order, each by its declared type.
 */
package com.syvolio.android.rointeconnect.app.di

import androidx.lifecycle.ViewModel
import com.syvolio.android.rointeconnect.app.ui.settings.user.UserProfileViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class UserProfileViewModelCreator : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        return UserProfileViewModel(
            scope.get(),
            scope.get()
        )
    }
}
