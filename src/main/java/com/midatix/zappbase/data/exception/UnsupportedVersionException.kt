/*
 * Extends Exception directly, not BaseException, with a fixed message and a nullable remote
 * version model that callers may pass as null.
 */
package com.midatix.zappbase.data.exception

import com.midatix.zappbase.domain.model.RemoteConfigVersionModel

class UnsupportedVersionException(
    val remoteConfigVersionModel: RemoteConfigVersionModel?
) : Exception("Your version is under the min version, please update the application and try again!!")
