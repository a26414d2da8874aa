/*
 * Builds a camera capture intent that writes the photo to a timestamped JPEG in the configured
 * photo directory. The intent exposes that path as photoPath so the caller can locate the file
 * after capture. cropOptions is stored here but not read.
 */
package com.qc.support.subclass

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import app.activity.StorageConfig
import app.util2.DateUtils
import app.util2.FileUtils
import com.qc.support.ui.act.ImageCropAct
import java.io.File

class CameraIntent(context: Context,
                   var cropOptions: ImageCropAct.CutParam?) : Intent(MediaStore.ACTION_IMAGE_CAPTURE) {
    /**
     * 图片保存完整路径
     */
    val photoPath: String
    /**
     * 构造相机界面
     */
    init {
        // On Android 11 and later the directory is in the app cache; earlier versions use shared
        // external storage.
        val dirPath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            context.cacheDir.absolutePath + File.separator + StorageConfig.photoDir
        } else {
            Environment.getExternalStorageDirectory().absolutePath + File.separator + StorageConfig.photoDir
        }
        val photoDir = File(dirPath)
        if (!photoDir.exists()) {
            photoDir.mkdirs()
        }
        // Names have second precision, so two captures within one second share a path.
        photoPath = dirPath + "/" + DateUtils.formatNow("yyyyMMddHHmmss") + ".jpg"
        val uri = FileUtils.getFileUri(context, File(photoPath), StorageConfig.authority)
        // Lets the camera app read the content URI on Android 7 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            addFlags(FLAG_GRANT_READ_URI_PERMISSION)
        }
        putExtra(MediaStore.EXTRA_OUTPUT, uri)
    }

}
