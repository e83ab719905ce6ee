/*
 * Common abstract root for the app's own exception types, adding no members.
 */
package com.midatix.zappbase.data.exception

abstract class BaseException: Exception()
