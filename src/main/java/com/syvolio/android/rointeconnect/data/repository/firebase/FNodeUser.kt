/*
 * Names the users node and the child keys for a user's tokens, brand, installations and language.
 */
package com.syvolio.android.rointeconnect.data.repository.firebase

/**
 * Constants for the node User
 */

class FNodeUser {
    companion object {
        const val NODE_NAME = "users"
        const val NODE_TOKENS = "tokens"
        const val NODE_BRAND = "brand"
        const val NODE_INSTALLATIONS = "installations"
        const val NODE_LANGUAGE = "language"
    }
}
