/*
 * Groups five separate series of timestamped points: cost, temperature, probe temperature,
 * consumption and saving, each held as its own list.
 */
package com.syvolio.android.rointeconnect.v3.domain.model

data class StatisticsModel(val cost : List<StatisticPointModel>,
                           val temperature : List<StatisticPointModel>,
                           val temperatureProbe : List<StatisticPointModel>,
                           val consumption : List<StatisticPointModel>,
                           val saving : List<StatisticPointModel>)
