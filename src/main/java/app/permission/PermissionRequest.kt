/*
 * Fluent wrapper over ActPerChecker: callers set the permissions and the granted or denied
 * callbacks, then call requestAll. onStop remembers whether a request was started. The next
 * onResume repeats the request if the last result was not a grant, and then clears the pending
 * flag either way.
 */
package app.permission

import androidx.appcompat.app.AppCompatActivity
import com.qc.support.permission.ActPerChecker

class PermissionRequest(activity: AppCompatActivity, perReqDesc: PermissionDialogDesc) :
    ActPerChecker(activity, perReqDesc) {
    /**
     * Holds only the latest result, so a denial after an earlier grant resets it to false.
     */
    private var granted = false
    private var pendingRequest = false
    private var requested = false
    private var grantedCallback: (() -> Unit)? = null
    private var deniedCallback: (() -> Unit)? = null
    private var permissions: Array<out String>? = null

    override fun release() {
        super.release()
        grantedCallback = null
        deniedCallback = null
    }

    override fun onResume() {
        if (!granted && pendingRequest) {
            requestAll()
        }
        pendingRequest = false
    }

    override fun onStop() {
        pendingRequest = requested
    }

    fun onGranted(callback: () -> Unit): PermissionRequest {
        grantedCallback = callback
        return this
    }

    fun onDenied(callback: () -> Unit): PermissionRequest {
        deniedCallback = callback
        return this
    }

    /**
     * Replaces any previously set list rather than adding to it.
     */
    fun permission(permission: String): PermissionRequest {
        return permissions(permission)
    }

    fun permissions(vararg permissions: String): PermissionRequest {
        this.permissions = permissions
        return this
    }

    fun requestAll() {
        // An unset or empty list does nothing: requested stays unchanged and no callback fires.
        permissions?.takeIf { it.isNotEmpty() }?.let { all ->
            requested = true
            requestPermissions({
                granted = true
                grantedCallback?.invoke()
            }, {
                granted = false
                deniedCallback?.invoke()
            }, null, null, *all)
        }
    }
}
