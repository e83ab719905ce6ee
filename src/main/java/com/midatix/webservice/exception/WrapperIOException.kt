/*
 * IOException that wraps any throwable as its cause, so the failure can travel along paths that
 * only propagate IOException.
 */
package com.midatix.webservice.exception

import java.io.IOException

class WrapperIOException(t: Throwable) : IOException(t)
