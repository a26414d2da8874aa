/*
 * Lets the user pick images from device storage in a three-column grid grouped by folder, and
 * returns the chosen paths to the caller as a string-list extra. onCreate reads the selection
 * limit and the back-result flag, wires the views, then checks the storage permission. Once it is
 * granted, a background thread queries MediaStore, groups the paths into folders and posts the
 * first folder to the UI thread. The grid adapter is built only after the list has been laid out,
 * so either the scan or the grid setup may finish first, and each one shows the first folder if
 * the other is already done. A denied permission opens a dialog that can send the user to the app
 * settings, and onStart rescans when the user returns.
 */
package com.qcloud.qclib.imageselect.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter2.ImageSelectAdapter
import app.picker.model.ImageFolder
import app.picker.folder.FolderPopupWindow
import app.toast.ToastManager
import app.util2.StatusBarUtils
import app.util2.StringUtils
import com.qcloud.qclib.R
import java.io.File

/**
 * @Description 图片选择界面
 */
class ImageSelectActivity : AppCompatActivity() {
    /**
     * Set when the user is sent to the app settings; onStart consumes it once to rerun the
     * permission check on return.
     */
    private var needsReload: Boolean = false
    /**
     * When true, leaving through the back button or the back key still delivers RESULT_OK with an
     * empty list under "select_result".
     */
    var backResult: Boolean = false

    private var folderPopup: FolderPopupWindow? = null
    private var imageList: RecyclerView? = null
    private var commitButton: Button? = null
    private var backButton: ImageView? = null
    private var folderNameView: TextView? = null
    private var imageAdapter: ImageSelectAdapter? = null
    /**
     * Written by the scan thread and read on the UI thread; index 0 is the folder that holds every
     * image.
     */
    private var folders: ArrayList<ImageFolder>? = null
    /**
     * Read from the "max_select_count" extra. 0 means single-pick mode: the commit button is
     * hidden and every selection event commits immediately.
     */
    private var maxSelectCount = 0

    /**
     *  初始化并设置状态栏样式
     */
    private fun setupStatusBar() {
        if (StatusBarUtils.isDarkModeSupported()) {
            StatusBarUtils.setStatusBarColor2(this, Color.WHITE, false, false)
            StatusBarUtils.setDarkStatusIcon(this, true)
        } else {
            timber.log.Timber.d("当前设备不支持状态栏字体变色")
            StatusBarUtils.setStatusBarColor2(this, Color.BLACK, false, true)
        }
    }

    /**
     *  初始化所有视图组件
     */
    private fun initViews() {
        imageList = findViewById(R.id.image_list)
        commitButton = findViewById(R.id.commit)
        backButton = findViewById(R.id.btn_back)
        folderNameView = findViewById(R.id.tv_folder_name)

        if (maxSelectCount == 0) {
            commitButton?.visibility = View.GONE
        } else {
            updateCommitButton(0)
        }

        commitButton?.setOnClickListener { commitSelection() }
        backButton?.setOnClickListener {
            if (backResult) {
                val resultIntent = Intent()
                resultIntent.putStringArrayListExtra("select_result", ArrayList())
                setResult(RESULT_OK, resultIntent)
            }
            finish()
        }
        folderNameView?.setOnClickListener { showFolderPopup() }

        // Posted so that it runs after layout, when the RecyclerView's width is known and can be
        // used to size the cells.
        imageList?.post { setupImageGrid() }
    }

    /**
     *  检查存储权限并加载图片
     */
    private fun checkPermissionAndLoad() {
        // Without mounted external storage, a toast is shown and nothing is scanned or requested.
        if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) {
            ToastManager.show(this, "")
            return
        }

        if (ContextCompat.checkSelfPermission(application, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            startImageScan()
        } else {
            // 234 is the request code that onRequestPermissionsResult matches on.
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 234)
        }
    }

    /**
     *  启动独立线程扫描图片
     */
    private fun startImageScan() {
        // The query and the grouping run off the main thread; results reach the views only through
        // runOnUiThread in loadImages.
        Thread {
            loadImages()
        }.start()
    }

    /**
     *  从设备中加载图片并构建文件夹结构
     */
    private fun loadImages() {
        val clearUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // Rows come back sorted by DATE_ADDED ascending. A null cursor leaves the path list empty.
        val queryResult = contentResolver.query(
            clearUri,
            arrayOf(
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATE_ADDED,
                ""
            ),
            null,
            null,
            MediaStore.Images.Media.DATE_ADDED
        )

        val imagePathList = arrayListOf<String>()
        val cursor = queryResult
        while (cursor?.moveToNext() == true) {
            val imagePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))
            imagePathList.add(imagePath)
        }
        cursor?.close()
        // Reversed so that the newest images come first.
        imagePathList.reverse()

        folders = buildFolders(imagePathList)

        runOnUiThread {
            // Shows the all-images folder only if the adapter already exists. Otherwise showFolder
            // does nothing, and setupImageGrid shows the folder later.
            folders?.takeIf { it.isNotEmpty() }?.let { showFolder(it[0]) }
        }
    }

    /**
     *  构建文件夹列表，将图片按所属文件夹分组
     * @param allImages 所有图片路径列表
     * @return 文件夹列表
     */
    private fun buildFolders(allImages: ArrayList<String>): ArrayList<ImageFolder> {
        val result = arrayListOf<ImageFolder>()
        // The first entry holds the full list, so it keeps the newest-first order. Per-folder
        // entries follow in the order each folder is first met.
        result.add(ImageFolder("", allImages))

        if (allImages.isNotEmpty()) {
            // Each image is matched by parent-directory name alone. For example, /a/x/1.jpg,
            // /b/y/2.jpg and /c/x/3.jpg give the all-images entry plus "x" [1, 3] and "y" [2]; the
            // two x directories share one entry.
            for (imagePath in allImages) {
                val folderName = extractFolderName(imagePath)
                if (StringUtils.isNotEmpty(folderName)) {
                    val existingFolder = findFolderByName(folderName, result)
                    if (existingFolder != null) {
                        existingFolder.addImage(imagePath)
                    } else {
                        val newFolder = ImageFolder(folderName)
                        newFolder.addImage(imagePath)
                        result.add(newFolder)
                    }
                }
            }
        }

        return result
    }

    /**
     *  从图片路径中提取所属文件夹名称
     * @param imagePath 图片路径
     * @return 文件夹名称
     */
    private fun extractFolderName(imagePath: String): String {
        var folderName = ""
        if (StringUtils.isNotEmpty(imagePath)) {
            // Splits on the separator, used as a regex, and drops trailing empty parts; the
            // second-to-last part is the parent directory. "/sdcard/DCIM/Camera/a.jpg" gives ["",
            // "sdcard", "DCIM", "Camera", "a.jpg"], so the result is "Camera". A bare file name
            // yields one part and no folder, and buildFolders then skips it.
            val pathParts = imagePath.split(File.separator.toRegex()).dropLastWhile { it.isEmpty() }
            if (pathParts.size >= 2) {
                folderName = pathParts[pathParts.size - 2]
            }
        }
        return folderName
    }

    /**
     *  根据名称在文件夹列表中查找文件夹
     * @param folderName 文件夹名称
     * @param folders 文件夹列表
     * @return 匹配的文件夹，未找到返回null
     */
    private fun findFolderByName(
        folderName: String,
        folders: List<ImageFolder>?
    ): ImageFolder? {
        if (!folders.isNullOrEmpty()) {
            for (folder in folders) {
                if (folderName == folder.name) {
                    return folder
                }
            }
        }
        return null
    }

    /**
     *  显示指定文件夹的图片
     * @param imageFolder 要显示的文件夹
     */
    private fun showFolder(imageFolder: ImageFolder?) {
        // Does nothing until setupImageGrid has created the adapter.
        if (imageFolder != null && imageAdapter != null) {
            folderNameView?.text = imageFolder.name
            // Scrolls to the top so that a newly chosen folder starts at its first image.
            imageList?.scrollToPosition(0)
            imageAdapter?.replaceItems(imageFolder.images)
        }
    }

    /**
     *  设置图片网格布局并初始化适配器
     */
    private fun setupImageGrid() {
        imageList?.layoutManager = GridLayoutManager(this, 3)
        // Each cell is a third of the measured list width, which is why this method runs from a
        // post in initViews.
        val itemWidth = imageList!!.width / 3
        imageAdapter = ImageSelectAdapter(this, itemWidth, maxSelectCount)
        imageList?.adapter = imageAdapter

        // Covers the case where the scan finished before the grid was built.
        folders?.takeIf { it.isNotEmpty() }?.let { showFolder(it[0]) }

        imageAdapter?.setOnImageSelectListener(object : ImageSelectAdapter.OnImageSelectListener {
            override fun onImageSelected(image: String?, selected: Boolean, selectedCount: Int) {
                // Single-pick mode commits as soon as any selection event arrives.
                if (maxSelectCount == 0) {
                    commitSelection()
                } else {
                    updateCommitButton(selectedCount)
                }
            }
        })
    }

    /**
     *  显示文件夹选择弹窗
     */
    private fun showFolderPopup() {
        // If the scan has not finished, folders is null and tapping the folder name does nothing.
        folders?.let { folderList ->
            if (folderPopup == null) {
                folderPopup = FolderPopupWindow(this)
                folderPopup?.setFolders(folderList)

                folderPopup?.setOnSelectListener(object : FolderPopupWindow.OnSelectListener {
                    override fun onSelect(folder: ImageFolder) {
                        showFolder(folder)
                    }
                })
            }

            folderPopup?.let { popup ->
                folderNameView?.let { anchor ->
                    popup.showAsDropDown(anchor)
                }
            }
        }
    }

    /**
     *  更新提交按钮上的选中数量显示
     * @param selectedCount 当前已选中的图片数量
     */
    @SuppressLint("")
    private fun updateCommitButton(selectedCount: Int) {
        if (maxSelectCount > 0) {
            // Shows the count against the limit. For example, with 2 of 9 selected, the text ends
            // in "2/9)".
            commitButton?.text = "" + selectedCount + "/" + maxSelectCount + ")"
        } else {
            commitButton?.text = "" + selectedCount + ")"
        }
    }

    /**
     *  提交选中的图片并返回给调用者
     */
    private fun commitSelection() {
        // Returns silently before the grid exists. An empty selection shows a toast and keeps the
        // screen open.
        val adapter = imageAdapter ?: return
        val resultImages = adapter.getSelectedImages()
        if (resultImages.isEmpty()) {
            ToastManager.show(this, "")
            return
        }

        val resultIntent = Intent()
        // Uses the same "select_result" key as the back-result path, so the caller reads both
        // results the same way.
        resultIntent.putStringArrayListExtra("select_result", resultImages)
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    /**
     *  显示权限被拒绝对话框，引导用户前往设置页
     */
    private fun showPermissionDialog() {
        val dialogView = LayoutInflater.from(this).inflate(
            R.layout.dialog_exception,
            LinearLayout(this),
            false
        )

        val dialog = AlertDialog.Builder(this)
            .setCancelable(false)
            .setView(dialogView)
            .create()

        // Confirm leaves for the settings page and sets needsReload, so that onStart checks the
        // permission again on return.
        dialogView.findViewById<View>(R.id.btn_confirm)!!.setOnClickListener {
            dialog.cancel()
            openAppSettings()
            needsReload = true
        }

        // Cancel closes the picker without setting a result.
        dialogView.findViewById<View>(R.id.btn_cancel)!!.setOnClickListener {
            dialog.cancel()
            finish()
        }

        dialog.show()
    }

    /**
     *  跳转至应用设置页面
     */
    private fun openAppSettings() {
        val settingsIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.parse("package:$packageName")
        settingsIntent.data = uri
        startActivity(settingsIntent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupStatusBar()
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setContentView(R.layout.activity_image_select)

        val intent = intent
        // Both extras are read before initViews, because initViews uses maxSelectCount to
        // configure the commit button.
        maxSelectCount = intent.getIntExtra("max_select_count", 0)
        backResult = intent.getBooleanExtra("IS_BACK_RESULT", false)

        initViews()
        checkPermissionAndLoad()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the key-down of back is consumed; every other key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_DOWN) {
            if (backResult) {
                val resultIntent = Intent()
                resultIntent.putStringArrayListExtra("select_result", ArrayList())
                setResult(RESULT_OK, resultIntent)
            }
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == 234) {
            // An empty grantResults array counts as a denial and shows the dialog.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startImageScan()
            } else {
                showPermissionDialog()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Cleared before the check, so a later onStart does not trigger another check unless the
        // settings path sets it again.
        if (needsReload) {
            needsReload = false
            checkPermissionAndLoad()
        }
    }

    /**
     * start passes no extras, so the picker opens with a limit of 0 (single pick) and with
     * backResult false.
     */
    companion object Launcher {
        fun start(
            activity: AppCompatActivity,
            requestCode: Int
        ) {
            val intent = Intent(activity, ImageSelectActivity::class.java)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
