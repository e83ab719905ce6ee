package com.midatix.zappbase.app.ui.logger

/**
 * Logger shared by the base screens through Koin.
 */
open class ZappBaseLogger
