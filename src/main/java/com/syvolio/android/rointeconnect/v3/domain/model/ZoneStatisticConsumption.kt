/*
 * Pairs a zone model with a ZoneStatistics entity so both can be passed together.
 */
package com.syvolio.android.rointeconnect.v3.domain.model

import com.syvolio.android.rointeconnect.domain.model.ZoneModel
import com.syvolio.android.rointeconnect.v3.data.entity.ZoneStatistics

data class ZoneStatisticConsumption (val zoneModel: ZoneModel,val zoneStatistics: ZoneStatistics)
