package com.syvolio.android.rointeconnect.data.repository

import com.syvolio.android.rointeconnect.domain.model.WifiModel

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Stores and returns the last connected WifiModel; the getter emits one value or an error.
 */
interface WifiRepository {

    /**
     * Set last wifi connected
     */
    fun setLastWifiConnected(wifi: WifiModel): Completable

    /**
     * Get last wifi connected
     */
    fun getLastWifiConnected(): Single<WifiModel>
}
