package app.permission

import com.alretia.jpm.mvp.base.BaseView

/**
 * Checks and requests runtime permissions for a view (activity, fragment or dialog); bound to
 * PermissionHandler.
 */
interface PermissionsManager {
    fun requestPermission(mView: BaseView, requestCode: Int, vararg permissions: String)
    fun hasPermission(mView: BaseView, permission: String): Boolean
    fun isGranted(grantResults: IntArray?, index: Int): Boolean
}
