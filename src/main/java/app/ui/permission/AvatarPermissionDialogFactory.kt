/*
 * Builds the dialog shown when storage permission is missing for avatar upload. Confirming opens
 * the app's system settings and cancelling closes the hosting screen.
 */
package app.ui.permission

import android.app.Dialog
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import app.helper2.ImagePickerUtils
import app.ui.contract.DialogFactory
import ui.ext.DialogHelper

/**
 * 针对头像上传场景定义的权限弹窗，
 * 引导用户前往系统设置开启“存储空间”权限。
 */
class AvatarPermissionDialogFactory : DialogFactory {
    override fun createDialog(context: Context): Dialog {
        return DialogHelper.createDialog(context)
            .setContent("您还没有开启“存储空间”权限，开启后才能使用上传头像功能。")
            .setConfirmText("去开启")
            .setConfirmListener { ImagePickerUtils.openAppSettings(context) }
            .setCancelListener {
                // The screen is finished only when the context is an AppCompatActivity. Any other
                // context makes cancel a no-op.
                val activity = context as? AppCompatActivity
                activity?.finish()
            }
            .build()
    }
}
