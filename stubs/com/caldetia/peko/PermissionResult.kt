// Stand-in for Peko's PermissionResult: the answer for one permission.
package com.caldetia.peko

sealed class PermissionResult(val permission: String) {
    class Granted(permission: String) : PermissionResult(permission)

    class Denied(permission: String) : PermissionResult(permission)
}
