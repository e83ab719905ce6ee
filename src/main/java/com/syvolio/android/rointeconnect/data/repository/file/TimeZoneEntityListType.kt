/*
 * Subclassing TypeToken keeps List<TimeZoneEntity> available at runtime for Gson.
 */
package com.syvolio.android.rointeconnect.data.repository.file

import com.syvolio.android.rointeconnect.data.entity.TimeZoneEntity
import com.google.gson.reflect.TypeToken

internal open class TimeZoneEntityListType : TypeToken<List<TimeZoneEntity>>()
