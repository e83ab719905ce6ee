/*
 * Records acceptance of a privacy policy by passing that policy's version to the device info
 * repository, on behalf of PrivacyPolicyActivity.
 */
package com.midatix.databinding.ui.webview

import com.midatix.zappbase.app.ui.context.ZappBaseViewModel
import com.midatix.zappbase.data.repository.device.DeviceInfoRepository
import com.midatix.zappbase.domain.model.RemotePrivacyPolicy

class PrivacyPolicyViewModel(val deviceInfoRepository: DeviceInfoRepository) : ZappBaseViewModel() {
    fun setVersionPolicyPrivacy(policy: RemotePrivacyPolicy) {
        deviceInfoRepository.setPrivacyPolicyAccepted(policy.version)
    }
}
