/*
 * Adds nothing to ZappBaseViewModel. App view models extend it so they share one parent type.
 */
package com.syvolio.android.rointeconnect.v3.base

import com.midatix.zappbase.app.ui.context.ZappBaseViewModel

abstract class BaseViewModel : ZappBaseViewModel()
