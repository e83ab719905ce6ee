/*
 * Marker exception with no members of its own; it only extends BaseException for use in the
 * pairing package.
 */
package com.syvolio.android.rointeconnect.v3.app.pairing.exception

import com.midatix.zappbase.data.exception.BaseException

class LocationBluetoothNotEnabledException : BaseException()
