/*
 * Declares a Koin module that builds a new PrivacyPolicyViewModel per request, resolving its
 * argument.
 */
package com.midatix.databinding.di

import com.midatix.databinding.ui.webview.PrivacyPolicyViewModel
import org.koin.dsl.module

val databindingModule = module(createdAtStart = false) {
    // ViewModels
    factory {
        PrivacyPolicyViewModel(get())
    }
}
