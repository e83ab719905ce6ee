/*
 * A timestamped statistics sample whose value is nullable.
 */
package com.syvolio.android.rointeconnect.v3.domain.model

import java.time.LocalDateTime

data class StatisticPointModel(val time : LocalDateTime,
                               val value : Double?)
