/*
 * Extends Exception directly, not BaseException, carrying the remote privacy policy alongside a
 * fixed message.
 */
package com.midatix.zappbase.data.exception

import com.midatix.zappbase.domain.model.RemotePrivacyPolicy

class PrivacyPolicyMustBeAccepted(
    val remoteConfigVersionModel: RemotePrivacyPolicy
) :
    Exception("The privacy policy has changed, please accept it"){
}
