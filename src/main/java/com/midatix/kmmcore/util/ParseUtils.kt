/*
 * Discards any value, including null, turning an expression into Unit.
 */
package com.midatix.kmmcore.util

fun Any?.toUnit()   = Unit
