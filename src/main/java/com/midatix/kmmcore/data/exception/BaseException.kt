package com.midatix.kmmcore.data.exception

/**
 * Shared parent of the library's exceptions: one catch of this type covers them all.
 */
abstract class BaseException : Exception()
