/*
 * Applies StatusBarUtils' full-screen layout to each activity passed to bind.
 */
package app.ui.permission

import androidx.appcompat.app.AppCompatActivity
import app.ui.contract.ActivityBinder
import app.util2.StatusBarUtils

/**
 * 绑定 Activity 时对其应用状态栏布局设置。
 */
class PermissionGuard : ActivityBinder {
    override fun bind(activity: AppCompatActivity) {
        StatusBarUtils.setFullScreenLayout(activity)
    }
}
