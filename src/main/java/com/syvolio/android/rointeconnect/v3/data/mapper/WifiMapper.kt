/*
 * Converts Wi-Fi records between the stored WifiEntity and the domain WifiModel by copying ssid,
 * password and date one to one in both directions.
 */
package com.syvolio.android.rointeconnect.v3.data.mapper

import com.syvolio.android.rointeconnect.v3.data.entity.WifiEntity
import com.syvolio.android.rointeconnect.v3.domain.model.WifiModel
import com.midatix.zappbase.data.mapper.IMapperJson

/**
 * Mapper que convierte un objeto de tipo [WifiEntity] a [WifiModel] y viceversa
 */
class WifiMapper : IMapperJson<WifiEntity, WifiModel> {

    /**
     * Returns the WifiEntity class object that the IMapperJson contract asks for.
     */
    override fun getClassEntity(): Class<WifiEntity> {
        return WifiEntity::class.java
    }

    /**
     * Values pass through unchanged and unvalidated, so toEntity followed by toModel gives back
     * the same field values.
     */
    override fun toModel(entity: WifiEntity): WifiModel {
        return WifiModel(
            ssid = entity.ssid,
            password = entity.password,
            date = entity.date
        )
    }

    override fun toEntity(model: WifiModel): WifiEntity {
        return WifiEntity(
            ssid = model.ssid,
            password = model.password,
            date = model.date
        )
    }

}
