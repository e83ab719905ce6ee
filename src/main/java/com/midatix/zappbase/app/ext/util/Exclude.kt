/*
 * Declares a marker annotation that may be placed only on fields.
 */
package com.midatix.zappbase.app.ext.util

@Target(AnnotationTarget.FIELD)
annotation class Exclude
