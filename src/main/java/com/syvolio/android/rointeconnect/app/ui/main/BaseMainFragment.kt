/*
 * Base for main-screen section fragments; each must handle the add button through btAddClicked.
 */
package com.syvolio.android.rointeconnect.app.ui.main

import com.syvolio.android.rointeconnect.app.ui.base.BaseFragment

abstract class BaseMainFragment : BaseFragment(){
    abstract fun btAddClicked()
}
