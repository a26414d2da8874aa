/*
 * Lets an activity pick any openable document through the system picker and reports its URI,
 * display name and size to a listener. pick() opens the picker, asking for storage read permission
 * first below Android 13. The launcher hands the result to onActivityResult, which passes the URI
 * to readFile for the name, size and 50 MB check. With no listener set, results and errors are
 * dropped.
 */
package app.file.picker

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.OpenableColumns
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import app.permission.PermissionDialogDesc
import app.permission.PermissionRequest
import java.io.IOException

/**
 * 文件选择器，基于系统文件选择器
 */
class FilePicker(private val activity: AppCompatActivity) {

    /**
     * registerForActivityResult must run before the activity reaches STARTED, so a FilePicker has
     * to be created during activity setup, for example as a property or in onCreate.
     */
    private val launcher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onActivityResult(result)
    }

    private var listener: PickListener? = null

    fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.data?.let { uri ->
                readFile(uri)

            }
            // A successful result without a URI is reported as an error. A cancelled picker only
            // logs and calls no listener method.
            if (result.data?.data == null)
                listener?.onError("未选择文件")
        } else {
            timber.log.Timber.d("文件选择取消")
        }
    }

    /**
     * 读取文件信息
     */
    fun readFile(uri: Uri) {
        try {
            // If the resolver returns no cursor, neither callback fires.
            activity.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                cursor.moveToFirst()

                val name = cursor.getString(nameIndex)
                val size = cursor.getLong(sizeIndex)

                // 检查文件大小限制
                if (size > 50 * 1024 * 1024) {
                    // The limit is 50 * 1024 * 1024 = 52,428,800 bytes; a file of exactly that
                    // size passes, and one byte more is rejected.
                    listener?.onError("文件大小不能超过50MB")
                    // use is inline, so this returns from readFile itself, and use still closes
                    // the cursor.
                    return
                }
                listener?.onFileReady(uri, name, size)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            listener?.onError("文件读取失败")
        } catch (e: SecurityException) {
            e.printStackTrace()
            listener?.onError("权限不足")
        }
    }

    /**
     * 开始文件选择
     */
    fun pick() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            launcher.launch(Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                type = "*/*"
                putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("*/*"))
            })
            return
        }
        PermissionRequest(
            activity, PermissionDialogDesc("访问存储空间说明", "用于上传文件。")
        ).permissions(Manifest.permission.READ_EXTERNAL_STORAGE).onGranted {
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                type = "*/*"
                putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("*/*"))
            }
            launcher.launch(intent)
        }.onDenied { listener?.onError("权限不足") }.requestAll()

    }

    fun setListener(pickListener: PickListener?) {
        this.listener = pickListener
    }

    interface PickListener {
        /**
         * 文件准备完成
         */
        fun onFileReady(uri: Uri, name: String, size: Long)

        /**
         * 错误信息
         */
        fun onError(error: String?)
    }
}
