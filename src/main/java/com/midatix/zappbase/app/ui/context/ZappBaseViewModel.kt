package com.midatix.zappbase.app.ui.context

import androidx.lifecycle.ViewModel
import org.koin.core.component.KoinComponent

/**
 * Base ViewModel; a KoinComponent so subclasses can inject their dependencies.
 */
open class ZappBaseViewModel : ViewModel(), KoinComponent
