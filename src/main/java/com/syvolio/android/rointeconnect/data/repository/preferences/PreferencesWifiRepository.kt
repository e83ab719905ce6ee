/*
 * Persists the last connected Wi-Fi network as JSON under one key in SecurePreferences, converted
 * to and from WifiModel by WifiMapper. Each call touches SecurePreferences only when its stream is
 * subscribed. setLastWifiConnected overwrites the previous entry, so only one network is
 * remembered.
 */
package com.syvolio.android.rointeconnect.data.repository.preferences

import android.content.Context

import com.syvolio.android.rointeconnect.app.util.SecurePreferences
import com.syvolio.android.rointeconnect.data.mapper.WifiMapper
import com.syvolio.android.rointeconnect.data.repository.WifiRepository
import com.syvolio.android.rointeconnect.domain.exceptions.WifiLastConnectionException
import com.syvolio.android.rointeconnect.domain.model.WifiModel

import io.reactivex.Completable
import io.reactivex.Single

class PreferencesWifiRepository(private val context: Context,
                                private val wifiMapper: WifiMapper): WifiRepository {

    companion object {
        private const val WIFI = "wifi"
    }

    override fun getLastWifiConnected(): Single<WifiModel> {
        return Single.create { singleSubscriber ->
            val sharedPreferences = SecurePreferences(context)
            val wifiJson = sharedPreferences.getString(WIFI, null)
            // With nothing saved the Single fails with WifiLastConnectionException, so callers
            // must handle the error rather than expect an empty model.
            if (wifiJson == null) {
                singleSubscriber.onError(WifiLastConnectionException())
            } else {
                val wifiModel = wifiMapper.mapJsonToModel(wifiJson)
                singleSubscriber.onSuccess(wifiModel)
            }
        }
    }

    override fun setLastWifiConnected(wifi: WifiModel): Completable {
        return Completable.fromAction{
            val sharedPreferences = SecurePreferences(context)
            val editor = sharedPreferences.edit()
            editor.putString(WIFI, wifiMapper.mapModelToJson(wifi).toString())
            // commit writes synchronously, so the Completable completes only after the entry is
            // stored.
            editor.commit()
        }
    }
}
