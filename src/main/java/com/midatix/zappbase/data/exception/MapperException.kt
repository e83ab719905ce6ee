/*
 * Exception exposing a required, non-null cause through its overridden cause property.
 */
package com.midatix.zappbase.data.exception

class MapperException(override val cause: Throwable) : BaseException() {
}
