/*
 * Maps saved Wi-Fi credentials between the domain model and the entity, storing the model's
 * Calendar date as epoch milliseconds.
 */
package com.syvolio.android.rointeconnect.data.mapper

import com.syvolio.android.rointeconnect.data.entity.WifiEntity
import com.syvolio.android.rointeconnect.domain.model.WifiModel
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.Calendar

class WifiMapper : IMapperWebService<WifiEntity, WifiModel> {
    override val classEntity: Class<WifiEntity>
        get() = WifiEntity::class.java
    override val classListEntity: Type
        get() = object : TypeToken<List<WifiEntity>>() {}.type

    override fun mapToEntity(model: WifiModel): WifiEntity =
        with(model) {
            WifiEntity(model.ssid, model.password, model.date.timeInMillis)
        }

    override fun mapToModel(entity: WifiEntity): WifiModel =
        with(entity) {
            // The Calendar is rebuilt in the device's default time zone from the stored
            // milliseconds, so the instant round-trips even if the zone differs.
            WifiModel(
                entity.ssid,
                entity.password,
                date = Calendar.getInstance().apply { timeInMillis = entity.date }
            )
        }

}
