/*
 * Carries two Int values for title and description rather than strings.
 */
package com.midatix.zappbase.data.exception

class TranslatableMessageException(val title: Int, val description: Int) : BaseException() { }
