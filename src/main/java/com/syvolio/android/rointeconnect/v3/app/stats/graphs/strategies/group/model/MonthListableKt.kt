/*
 * Wraps a Month in a MonthListable for use in selection lists.
 */
@file:JvmName("MonthListableKt")

package com.syvolio.android.rointeconnect.v3.app.stats.graphs.strategies.group.model

import java.time.Month

fun Month.toListable(): MonthListable {
    return MonthListable(this)
}
