/*
 * Stores a currency and a cost limit, defaulting to EURO and 0.0, and parcels them as the currency
 * ordinal followed by the limit.
 */
package com.syvolio.android.rointeconnect.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.syvolio.android.rointeconnect.app.util.KParcelable
import com.syvolio.android.rointeconnect.app.util.writeEnum

data class RateModel(
        var currencyModel: CurrencyModel = CurrencyModel.EURO,
        var costLimit: Double = 0.0

) : KParcelable {

    /**
     * Reads fields in writeToParcel's order. A negative ordinal is first mapped to null, but the
     * !! then throws NullPointerException because currencyModel cannot be null.
     */
    constructor(source: Parcel) : this(
            // a negative ordinal marks a missing currency
            currencyModel = source.readInt().let { if (it >= 0) CurrencyModel.values()[it] else null }!!,
            costLimit = source.readDouble()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeEnum(currencyModel)
        dest.writeDouble(costLimit)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RateModel> = object : Parcelable.Creator<RateModel> {
            override fun createFromParcel(source: Parcel): RateModel = RateModel(source)

            override fun newArray(size: Int): Array<RateModel?> = arrayOfNulls(size)
        }
    }
}
