/*
 * JvmName lets Java call this as StoragePath.getStoragePath(context). On API 29 and above with
 * storage mounted, the result is null when getExternalFilesDir returns null.
 */
@file:JvmName("StoragePath")

package app.statusbar.storage

import android.content.Context
import android.os.Build
import android.os.Environment

// Android 10 以下返回外部存储根目录，以上优先返回应用专属的外部 files 目录，未挂载时返回内部 files 目录
fun Context.getStoragePath(): String? {
    var path: String? = null
    if (Build.VERSION.SDK_INT < 29) {
        path = Environment.getExternalStorageDirectory().absolutePath
    } else if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
        val file = getExternalFilesDir(null)
        if (file != null) {
            path = file.absolutePath
        }
    } else {
        path = filesDir.absolutePath
    }
    return path
}
