// Stand-in for Koin 3's Fragment.sharedViewModel (removed in Koin 4): the host activity's view model, through activityViewModel.
package org.koin.androidx.viewmodel.ext.android

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

inline fun <reified T : ViewModel> Fragment.sharedViewModel(
    qualifier: Qualifier? = null,
    noinline owner: () -> ViewModelStoreOwner = { requireActivity() },
    noinline parameters: ParametersDefinition? = null,
): Lazy<T> = activityViewModel(qualifier, owner, parameters = parameters)
