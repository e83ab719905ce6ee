/*
 * Reads and stores the last Wi-Fi network connected to, through WifiRepository.
 */
package com.syvolio.android.rointeconnect.domain

import com.syvolio.android.rointeconnect.data.repository.WifiRepository
import com.syvolio.android.rointeconnect.domain.model.WifiModel

import io.reactivex.Completable
import io.reactivex.Single

import java.util.Calendar

class WifiInteractor(val wifiRepository: WifiRepository) {

    fun getLastWifiConnected(): Single<WifiModel> = wifiRepository.getLastWifiConnected()

    /**
     * The three values are packed into a WifiModel in ssid, password, date order before the
     * repository receives them.
     */
    fun setLastWifiConnected(ssid: String, password: String, date: Calendar): Completable =
            wifiRepository.setLastWifiConnected(WifiModel(ssid, password, date))

}
