/*
 * Checks and requests runtime permissions for activities, fragments and dialog fragments, first
 * mapping each permission name through PermissionHelper. Each public call dispatches on the
 * concrete view class, since only those three types can check or request permissions here.
 */
package app.permission

import android.content.pm.PackageManager

import androidx.core.content.ContextCompat

import javax.inject.Inject

import com.alretia.jpm.mvp.base.BaseView
import com.alretia.jpm.view.activity.base.BaseToolbarActivity
import com.alretia.jpm.view.fragment.base.BaseBindingFragment
import com.alretia.jpm.view.fragment.dialogs.base.BaseDialogFragment

class PermissionHandler @Inject constructor(
    private val permissionHelper: PermissionHelper
) : PermissionsManager {

    // ContextCompat.a is the androidx self-permission check
    private fun isActivityPermissionGranted(activity: BaseToolbarActivity, permission: String): Boolean =
        ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * Fragments, and dialogs below, with no attached activity are reported as granted rather than
     * checked.
     */
    private fun isFragmentPermissionGranted(fragment: BaseBindingFragment, permission: String): Boolean =
        fragment.activity == null || ContextCompat.checkSelfPermission(fragment.activity!!.baseContext, permission) == PackageManager.PERMISSION_GRANTED

    private fun isDialogPermissionGranted(dialog: BaseDialogFragment, permission: String): Boolean =
        dialog.activity == null || ContextCompat.checkSelfPermission(dialog.activity!!.baseContext, permission) == PackageManager.PERMISSION_GRANTED

    override fun requestPermission(mView: BaseView, requestCode: Int, vararg permissions: String) {
        // An empty permission list sends no request, and a view of any other type is silently
        // ignored.
        if (permissions.isNotEmpty()) {
            val newPermissions = Array(permissions.size) {
                permissionHelper.resolvePermission(permissions[it])
            }
            when (mView) {
                is BaseToolbarActivity -> mView.requestPermissions(newPermissions, requestCode)
                is BaseBindingFragment -> mView.requestPermissions(newPermissions, requestCode)
                is BaseDialogFragment -> mView.requestPermissions(newPermissions, requestCode)
            }
        }
    }

    override fun hasPermission(mView: BaseView, permission: String): Boolean {
        // resolvePermission must return non-null here because each branch asserts it; a view that
        // is not an activity, fragment or dialog fragment throws ClassCastException.
        val newPermission = permissionHelper.resolvePermission(permission)
        return when (mView) {
            is BaseToolbarActivity -> isActivityPermissionGranted(mView, newPermission!!)
            is BaseBindingFragment -> isFragmentPermissionGranted(mView, newPermission!!)
            is BaseDialogFragment -> isDialogPermissionGranted(mView, newPermission!!)
            else -> {
                throw ClassCastException()
            }
        }
    }

    /**
     * Null results or an index past the end count as not granted; for example a one-element array
     * with index 1 returns false without reading the array.
     */
    override fun isGranted(grantResults: IntArray?, index: Int): Boolean =
        grantResults != null && grantResults.size > index && grantResults[index] == PackageManager.PERMISSION_GRANTED

}
