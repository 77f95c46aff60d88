package app.permission

import javax.inject.Inject

/**
 * Gives the platform permission name for a permission key of the callers. The keys are used as
 * they are given: they are not decoded here.
 */
class PermissionHelper @Inject constructor() {
    fun resolvePermission(permission: String): String = permission
}
