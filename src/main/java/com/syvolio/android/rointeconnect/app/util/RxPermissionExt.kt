/*
 * Turns runtime location permission requests into Completables. Each one completes when the
 * permission is granted and fails with LocationPermissionException otherwise, so callers chain
 * work after it or handle the error.
 */
package com.syvolio.android.rointeconnect.app.util

import android.Manifest

import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.Completable

fun RxPermissions.checkPermissionLocation(): Completable {
    // request emits one combined result, which is true only when both fine and coarse location are
    // granted. Granting coarse alone still errors.
    return this.request(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    ).flatMapCompletable {
        if (it) {
            Completable.complete()
        } else {
            Completable.error(LocationPermissionException())
        }
    }
}

fun RxPermissions.checkPermissionBackgroundLocation(): Completable {
    return this.request(
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
    ).flatMapCompletable {
        if (it) {
            Completable.complete()
        } else {
            Completable.error(LocationPermissionException())
        }
    }
}
