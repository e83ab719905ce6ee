/*
 * Callback that receives the graph strategy whose info action was clicked.
 */
package com.syvolio.android.rointeconnect.v3.app.stats.graphs.strategies

import com.syvolio.android.rointeconnect.v3.app.stats.graphs.strategies.graphs.StatisticsGraphsStrategy

interface InfoClickHandler {
    fun onInfoClick(strategy: StatisticsGraphsStrategy)
}
