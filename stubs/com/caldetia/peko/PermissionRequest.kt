// Stand-in for Peko's PermissionRequest: the asked permissions split into those already granted and those still to ask for.
package com.caldetia.peko

internal class PermissionRequest(val granted: List<String>, val denied: List<String>)
