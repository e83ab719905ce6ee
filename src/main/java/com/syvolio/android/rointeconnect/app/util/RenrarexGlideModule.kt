/*
 * Declares the app's Glide module with AppGlideModule's default configuration.
 */
package com.syvolio.android.rointeconnect.app.util

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class RenrarexGlideModule : AppGlideModule()
