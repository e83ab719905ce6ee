/*
 * Names the installation node and its user id and cost limit keys; the node key differs from
 * FNodeUser's installations key.
 */
package com.syvolio.android.rointeconnect.data.repository.firebase

/**
 * Constants for the node Installation
 */

class FNodeInstallation {
    companion object {
        const val NODE_NAME = "installations2"
        const val NODE_USER_ID = "userid"
        const val NODE_COST_LIMIT = "cost_limit"
    }
}
