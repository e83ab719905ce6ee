/*
 * Holds no state or behaviour beyond what BaseViewModel supplies.
 */
package com.syvolio.android.rointeconnect.app.ui.device

import com.syvolio.android.rointeconnect.app.ui.base.BaseViewModel

class DetailDeviceViewModel : BaseViewModel() {
}
