/*
 * Contract for a statistics filter: an id and a numeric type, carried in a Parcel.
 */
package com.syvolio.android.rointeconnect.v3.app.stats.graphs.strategies.filter

import android.os.Parcelable

interface StatisticGraphsFilterStrategy: Parcelable {
    val id: String
    val type: Int
}
