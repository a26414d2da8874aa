/*
 * Lets an activity pick a JSON document through the system picker and reports its URI, display
 * name and size to a listener. It follows the same path as FilePicker: pick() opens the picker,
 * requesting storage read permission first below Android 13. The launcher delivers the result to
 * onActivityResult, and readFile then queries the name and size. readFile checks the name before a
 * 1 MB size limit, and only files that pass both reach onFileReady.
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
 * JSON文件选择器
 */
class JsonPicker(private val activity: AppCompatActivity) {

    /**
     * Must be registered before the activity reaches STARTED, so a JsonPicker has to be built
     * during activity setup.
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
            // A successful result with no URI is reported as an error, while a cancelled pick only
            // logs.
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
            activity.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                cursor.moveToFirst()

                val name = cursor.getString(nameIndex)
                val size = cursor.getLong(sizeIndex)

                // 检查是否为JSON文件
                if (!name.endsWith(".json", ignoreCase = true)) {
                    // The check ignores case, so "config.JSON" passes and "config.txt" is
                    // rejected. Because it runs first, an oversize file with a non-JSON name gets
                    // this error rather than the size one.
                    listener?.onError("请选择JSON文件")
                    // This returns from readFile itself, since use is inline; the cursor is still
                    // closed.
                    return
                }

                // 检查文件大小限制
                if (size > 1024 * 1024) {
                    // The limit is 1024 * 1024 = 1,048,576 bytes; a file of exactly that size
                    // passes.
                    listener?.onError("文件大小不能超过1MB")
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
     * 开始JSON文件选择
     */
    fun pick() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            launchPicker()
            return
        }
        PermissionRequest(
            activity, PermissionDialogDesc("访问存储空间说明", "用于上传JSON配置文件。")
        ).permissions(Manifest.permission.READ_EXTERNAL_STORAGE).onGranted {
            // Below Android 13 the picker launches only after the permission is granted.
            launchPicker()
        }.onDenied { listener?.onError("权限不足") }.requestAll()
    }

    private fun launchPicker() {
        // Both the type and EXTRA_MIME_TYPES restrict the picker to application/json.
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "application/json"
            putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("application/json"))
        }
        launcher.launch(intent)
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
