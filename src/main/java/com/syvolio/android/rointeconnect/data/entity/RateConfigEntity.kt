/*
 * Carries a kWh price with its currency and symbol, stored under the keys currency, price and
 * symbol for both Firebase and Gson.
 */
package com.syvolio.android.rointeconnect.data.entity

import com.google.firebase.database.Exclude
import com.google.firebase.database.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * Firebase neither reads nor writes countryId, so it stays empty unless code sets it.
 */
data class RateConfigEntity(
    @get:Exclude @set:Exclude
    var countryId: String = "",
    @get:PropertyName("currency") @set:PropertyName("currency") @SerializedName("currency")
    var currencyModel: String = "",
    @get:PropertyName("price") @set:PropertyName("price") @SerializedName("price")
    var kwhPrice: Double = 0.0,
    @get:PropertyName("symbol") @set:PropertyName("symbol") @SerializedName("symbol")
    var symbol: String = ""
)
