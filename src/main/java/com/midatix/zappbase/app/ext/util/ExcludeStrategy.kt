package com.midatix.zappbase.app.ext.util

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes

/**
 * Leaves out of Gson (de)serialization every field marked with [Exclude].
 */
val excludeStrategy: ExclusionStrategy = object : ExclusionStrategy {
    override fun shouldSkipField(f: FieldAttributes): Boolean =
        f.getAnnotation(Exclude::class.java) != null

    override fun shouldSkipClass(clazz: Class<*>): Boolean = false
}
