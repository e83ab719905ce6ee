/*
 * True when the text is a signed integer that fits an Int.
 */
package com.midatix.zappbase.app.ext

fun String.isInt(): Boolean = toIntOrNull() != null
