/*
 * Holds a country's electricity pricing (currency, per-kWh price and symbol) plus the reactive
 * event fields, and carries it through a Parcel. The Parcel constructor reads fields in exactly
 * the order writeToParcel writes them, so the two must change together.
 */
package com.syvolio.android.rointeconnect.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.syvolio.android.rointeconnect.app.util.KParcelable
import com.syvolio.android.rointeconnect.app.util.writeEnum
import com.syvolio.android.rointeconnect.domain.ReactiveEvent

data class RateConfigModel(
        var countryId: String,
        var currencyModel: CurrencyModel = CurrencyModel.EURO,
        var kwhPrice: Double,
        var symbol: String,
        override var eventType: ReactiveEvent.TYPE? = null,
        override var path: String? = null

) : KParcelable, ReactiveEvent {

    /**
     * If countryId or symbol is null in the parcel, !! throws NullPointerException. currencyModel
     * is restored by indexing values() with the written ordinal, so ordinal 0 gives the first
     * CurrencyModel constant.
     */
    constructor(source: Parcel) : this(
            countryId = source.readString()!!,
            currencyModel = CurrencyModel.values()[source.readInt()],
            kwhPrice = source.readDouble(),
            symbol = source.readString()!!,
            // a negative ordinal marks a missing event type
            eventType = source.readInt().let { if (it >= 0) ReactiveEvent.TYPE.values()[it] else null },
            path = source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(countryId)
        dest.writeInt(currencyModel.ordinal)
        dest.writeDouble(kwhPrice)
        dest.writeString(symbol)
        dest.writeEnum(eventType)
        dest.writeString(path)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RateConfigModel> = object : Parcelable.Creator<RateConfigModel> {
            override fun createFromParcel(source: Parcel): RateConfigModel = RateConfigModel(source)

            override fun newArray(size: Int): Array<RateConfigModel?> = arrayOfNulls(size)
        }
    }
}
