/*
 * Wraps the app settings page, the image viewer and the camera and album flows as extension
 * functions, with an object that forwards to them. Album and camera requests launch from a
 * Fragment or AppCompatActivity receiver and answer through result callbacks. A photo either goes
 * to the crop screen, whose result path is returned, or is saved under an app-named folder and
 * returned by its saved path; in both cases the camera's own file is deleted.
 */
package app.helper2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.activity.StorageConfig
import app.image.BitmapLoader
import app.picker.ImagePicker
import app.util2.FileUtils
import com.qc.support.ext.launchActivityForResult
import com.qc.support.ext.launchFragmentForResult
import com.qc.support.subclass.AlbumIntent
import com.qc.support.subclass.CameraIntent
import com.qc.support.ui.act.ImageCropAct
import timber.log.Timber
import java.io.File

/**
 * 扩展工具函数
 */

/**
 * 打开应用设置页
 */
fun Context.openAppSettings() {
    startActivity(Intent().apply {
        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        data = Uri.fromParts("package", packageName, null)
    })
}

/**
 * 显示图片
 */
fun Context?.showImagesIfNotEmpty(url: String?) {
    if (url.isNullOrEmpty()) return
    showImagePicker(listOf(url))
}

/**
 * 显示图片
 */
fun Context?.showImagePicker(list: List<String>, startIndex: Int = 0) {
    if (list.isEmpty()) return
    if (this == null) return
    // Only an Activity can host the viewer; a null or non-Activity context, or an empty list, does
    // nothing.
    if (this !is Activity) {
        Timber.d("context must be a Activity.")
        return
    }
    ImagePicker.getInstance().setContext(this)
        .setImageList(list)
        .setIndex(if ((startIndex in list.indices)) startIndex else 0)
        .setShowDownButton(false)
        .setShowIndicator(true)
        .setShowCloseButton(false)
        .setEnableClickClose(true)
        .start()
}

fun Any.pickAlbum(
    intent: AlbumIntent,
    onSuccess: (List<String>) -> Unit,
    onError: () -> Unit,
) {
    // A missing result Intent or extra yields an empty list, so onSuccess runs even when nothing
    // came back.
    val callback: (Intent?) -> Unit = { output ->
        val list = output?.getStringArrayListExtra("KEY_RESULT") ?: listOf()
        onSuccess(list)
    }
    when (this) {
        is Fragment -> launchFragmentForResult(intent, callback)
        is AppCompatActivity -> launchActivityForResult(intent, callback)
    }
}

fun Any.takePhoto(
    intent: CameraIntent,
    onSuccess: (String) -> Unit,
    onError: () -> Unit,
) {
    val callback: (Intent?) -> Unit = { output ->
        val photoPath = intent.photoPath
        val bitmap = BitmapLoader.load(photoPath, 720, 1080)
        if (bitmap == null) {
            onError()
        } else {
            val cropOptions: ImageCropAct.CutParam? = intent.cropOptions
            // The context builds the crop Intent and locates the cache folder; with no context
            // neither onSuccess nor onError is called.
            val context: Context? = when (this@takePhoto) {
                is Fragment -> requireContext()
                is AppCompatActivity -> this@takePhoto
                else -> null
            }
            if (context != null) {
                // Cropping runs only when cropOptions exists and isValid() is true; otherwise the
                // loaded bitmap is saved directly.
                if (cropOptions?.isValid() == true) {
                    val cropIntent = ImageCropAct.createIntent(
                        context, photoPath, cropOptions
                    )
                    // The crop screen's path is read from KEY_IMAGE_PATH; a missing result passes
                    // an empty string to onSuccess.
                    val cropCallback: (Intent?) -> Unit = { result ->
                        // the capture is the camera's own file (the album's crop keeps the user's picture)
                        FileUtils.deleteFile(photoPath)
                        onSuccess(result?.getStringExtra("KEY_IMAGE_PATH").orEmpty())
                    }
                    when (this@takePhoto) {
                        is Fragment -> launchFragmentForResult(cropIntent, cropCallback)
                        is AppCompatActivity -> launchActivityForResult(cropIntent, cropCallback)
                    }
                } else {
                    // From Android 11 (API R) the folder is under the app's cache directory,
                    // before that under external storage, both ending in an app-named subfolder.
                    val targetPath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        "${context.cacheDir.absolutePath}${File.separator}${StorageConfig.appName}${File.separator}"
                    } else {
                        "${Environment.getExternalStorageDirectory().absolutePath}${File.separator}${StorageConfig.appName}${File.separator}"
                    }
                    val savePath = BitmapLoader.save(bitmap, "$targetPath")
                    // The bitmap is recycled only after save has used it, and must not be touched
                    // afterwards.
                    bitmap.recycle()
                    FileUtils.deleteFile(photoPath)
                    onSuccess(savePath)
                }
            }
        }
    }

    // Only a Fragment or AppCompatActivity receiver launches the camera; any other receiver gets
    // no callback.
    when (this) {
        is Fragment -> launchFragmentForResult(intent, callback)
        is AppCompatActivity -> launchActivityForResult(intent, callback)
    }
}

/**
 * The helpers above, called as ImagePickerUtils.name(receiver, ...).
 */
object ImagePickerUtils {
    fun openAppSettings(context: Context) = context.openAppSettings()

    fun showImagesIfNotEmpty(context: Context?, url: String?) = context.showImagesIfNotEmpty(url)

    fun showImagePicker(context: Context?, list: List<String>, startIndex: Int = 0) = context.showImagePicker(list, startIndex)

    /**
     * These two forward to extensions declared in StringUtils.kt and FragmentUtils.kt of the same
     * package.
     */
    fun putIfNotEmpty(map: HashMap<String, in Any>, key: String, value: String?) = map.putIfNotEmpty(key, value)

    fun startActivityClearTop(context: Context, aty: Class<out Activity>) = context.startActivityClearTop(aty)

    fun pickAlbum(act: Any, intent: AlbumIntent, onSuccess: (List<String>) -> Unit, onError: () -> Unit) =
        act.pickAlbum(intent, onSuccess, onError)

    fun takePhoto(act: Any, intent: CameraIntent, onSuccess: (String) -> Unit, onError: () -> Unit) =
        act.takePhoto(intent, onSuccess, onError)
}
