/*
 * Lets the user pick images from the MediaStore, grouped by parent folder, and returns their paths
 * under KEY_RESULT. initData reads the limit and any crop settings, then runs initViews and
 * checkPermissionAndLoad. The grid adapter is created only after the RecyclerView is laid out,
 * while images load on a background thread. Whichever of the two finishes last shows the first
 * folder. With maxCount 0 a tap ends selection at once, going through ImageCropAct first when the
 * crop settings are valid; otherwise taps update the confirm text and the toolbar button returns
 * the selection.
 */
package com.qc.support.ui.act

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.contract.DialogFactory
import app.permission.PermissionDialogDesc
import app.permission.PermissionRequest
import app.ui.adapter2.ImageSelectAdapter
import app.picker.model.ImageFolder
import app.picker.folder.FolderPopupWindow
import app.util2.StringUtils
import com.qc.support.R
import com.qc.support.ext.launchActivityForResult
import com.qc.support.ui.aty.BasicActivity
import com.qc.support.widget.BasicToolbar
import java.io.File

class ImageSelectAct : BasicActivity() {

    /**
     * 0 means single-pick mode: the confirm text is hidden and a tap finishes the screen. The
     * value is also passed to the adapter.
     */
    private var maxCount: Int = 0
    private var folderPopup: FolderPopupWindow? = null
    private var recyclerView: RecyclerView? = null//图片列表
    private var folderNameView: AppCompatTextView? = null//目录名
    private var adapter: ImageSelectAdapter? = null
    /**
     * Filled by the loader thread; index 0 is always the "全部" folder holding every path, because
     * buildFolders adds it first.
     */
    private var folders: ArrayList<ImageFolder>? = null
    /**
     * Only extras that are present (not -1) are copied in; any field left null makes isValid
     * false, which skips cropping.
     */
    private val cropParam by lazy {
        ImageCropAct.CutParam()
    }

    override fun setContentLayout() {
        setContentView(R.layout.sup_act_image_select)
    }

    override fun initData() {
        maxCount = intent.getIntExtra("KEY_MAX_COUNT", 0)
        intent.getIntExtra("KEY_CUT_TYPE", -1).let {
            if (-1 != it) cropParam.type = it
        }
        intent.getIntExtra("KEY_CUT_WIDTH", -1).let {
            if (-1 != it) cropParam.width = it
        }
        intent.getIntExtra("KEY_CUT_HEIGHT", -1).let {
            if (-1 != it) cropParam.height = it
        }

        initViews()
        checkPermissionAndLoad()
    }


    private fun checkPermissionAndLoad() {
        // Without mounted external storage no query is made and the grid stays empty.
        if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) {
            showMessage("SD卡不可使用，无法读取图片数据！")
            return
        }
        PermissionRequest(
            this, PermissionDialogDesc(
                intent?.getStringExtra("KEY_PER_PRO_TIT"),
                intent?.getStringExtra("KEY_PER_PRO_CON")
            )
        ).permissions(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
            .onGranted {
                startLoadImages()
            }.onDenied {
                (intent?.getSerializableExtra("KEY_THE_PRO_DIA_CLA") as? Class<*>)?.let {
                    val dialog = (it.getConstructor().newInstance() as DialogFactory).createDialog(this)
                    dialog.show()
                } ?: showMessage("缺少访问存储空间的权限")
            }
            .requestAll()
    }


    private fun initViews() {
        //初始化标题栏
        val toolbar = findViewById<BasicToolbar>(R.id.toolbar)
        toolbar?.setTitle("图片选择")


        toolbar?.rightTextView?.let {
            it.setOnClickListener {
                confirmSelection()
            }
            it.visibility = View.VISIBLE
        }

        //初始化menu
        if (maxCount == 0) {
            // Hidden in single-pick mode, where the tap handler returns the result instead.
            toolbar?.rightTextView?.visibility = View.GONE
        } else {
            updateConfirmText(0)
        }

        //目录名点击
        folderNameView = findViewById(R.id.tv_folder_name)
        folderNameView?.setOnClickListener {
            showFolderPopup()
        }

        //初始化图片列表
        recyclerView = findViewById(R.id.recycler_view)
        recyclerView?.layoutManager = GridLayoutManager(this, 3)
        //设置adapter
        recyclerView?.post {
            val itemSize = recyclerView!!.width / 3
            adapter = ImageSelectAdapter(this, itemSize, maxCount)
            recyclerView?.adapter = adapter
            adapter?.setOnImageSelectListener(object : ImageSelectAdapter.OnImageSelectListener {
                override fun onImageSelected(image: String?, selected: Boolean, position: Int) {
                    if (maxCount == 0) {
                        val cp = this@ImageSelectAct.cropParam
                        // With invalid crop settings the selection is returned as is through
                        // confirmSelection.
                        if (!cp.isValid()) {
                            confirmSelection()
                            return
                        }
                        val list = adapter?.getSelectedImages() ?: emptyList()
                        if (list.isNotEmpty()) {
                            // The last entry of the selection is the one cropped. The path
                            // returned by ImageCropAct is wrapped as a one-item KEY_RESULT list,
                            // which holds an empty string if the crop produced no file.
                            val orgPath = list[list.lastIndex]
                            launchActivityForResult(ImageCropAct.createIntent(this@ImageSelectAct, orgPath, cp)) { resp ->
                                val path = resp?.getStringExtra("KEY_IMAGE_PATH").orEmpty()
                                val data = Intent().apply {
                                    putStringArrayListExtra("KEY_RESULT", arrayListOf(path))
                                }
                                setResult(Activity.RESULT_OK, data)
                                finish()
                            }
                        } else {
                            timber.log.Timber.e("选中图片数量不应该为零")
                        }
                    } else {
                        // Multi-pick mode: only the confirm text changes, using the position
                        // argument given by the adapter.
                        this@ImageSelectAct.updateConfirmText(position)
                    }
                }
            })
            // Covers loading that finished before layout: onImagesLoaded then found no adapter, so
            // the first folder is shown here instead.
            folders?.let {
                if (it.isNotEmpty()) showFolderImages(it[0])
            }
        }
    }

    /**
     * 显示文件夹选择弹窗
     */
    private fun showFolderPopup() {
        val fs = folders ?: return
        if (fs.isEmpty()) return

        // The popup is built once, with the folder list as it stood on first open.
        if (folderPopup == null) {
            folderPopup = FolderPopupWindow(this).apply {
                setFolders(fs)
                setOnSelectListener {
                    showFolderImages(it)
                }
            }
        }
        folderPopup?.showAsDropDown(folderNameView!!)
    }

    /**
     * 显示文件夹内的图片
     */
    private fun showFolderImages(folder: ImageFolder?) {
        folder ?: return
        // Returns while the adapter does not exist yet; the post block in initViews repeats this
        // call once it does.
        val adapter = adapter ?: return
        folderNameView?.text = folder.name
        recyclerView?.scrollToPosition(0)
        adapter.replaceItems(folder.images ?: emptyList())
    }

    /**
     * 更新确认按钮文字
     */
    private fun updateConfirmText(count: Int) {
        val rightTextView = findViewById<BasicToolbar>(R.id.toolbar)?.rightTextView ?: return
        if (maxCount > 0) {
            rightTextView.text = String.format("确定(%d/%d)", count, maxCount)
        } else {
            rightTextView.text = String.format("确定(%d)", count)
        }
    }

    /**
     * 生成目录数组
     *
     * @param list 图片路径列表.
     * @return 目录列表
     */
    private fun buildFolders(list: ArrayList<String>): ArrayList<ImageFolder> {
        // Example: /sdcard/DCIM/a.jpg and /sdcard/Pics/b.jpg give [全部 (both), DCIM (a), Pics (b)];
        // paths with no parent name go only into 全部.
        val res = arrayListOf<ImageFolder>().apply {
            add(ImageFolder("全部", list))
        }
        list.forEach {
            val folderName = getParentFolderName(it)
            if (StringUtils.isNotBlank(folderName)) {
                val folder = findFolder(folderName, res)
                if (folder != null) {
                    folder.addImage(it)
                } else {
                    res.add(ImageFolder(folderName).apply { addImage(it) })
                }
            }
        }
        return res
    }

    /**
     * 开始加载图片
     */
    private fun startLoadImages() {
        // The MediaStore query runs off the main thread, and its result is handed back through
        // runOnUiThread.
        Thread { loadImagesFromMediaStore() }.start()
    }

    /**
     * 从MediaStore加载图片
     */
    private fun loadImagesFromMediaStore() {
        val imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val orderBy = MediaStore.Images.Media.DATE_ADDED
        val projection = arrayOf(
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media._ID
        )
        val cursor = contentResolver.query(imageUri, projection, null, null, orderBy)
        val allPaths = arrayListOf<String>()
        while (cursor?.moveToNext() == true) {
            allPaths.add(cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA)))
        }
        cursor?.close()
        // Sorting by path string replaces the DATE_ADDED order of the query, so the folders and
        // the 全部 list follow path order.
        allPaths.sort()
        folders = buildFolders(allPaths)
        runOnUiThread {
            onImagesLoaded()
        }
    }

    /**
     * 图片加载完成
     */
    private fun onImagesLoaded() {
        // 默认显示第一个文件夹（全部图片）
        val firstFolder = folders?.takeIf { it.isNotEmpty() }?.get(0)
        firstFolder?.let {
            showFolderImages(it)
        }
    }

    /**
     * 查找目录
     *
     * @param folderName 文件夹名称
     * @param folders 待查找的文件夹列表
     * @return 查找到的目录
     */
    private fun findFolder(folderName: String, folders: List<ImageFolder>?): ImageFolder? {
        folders ?: return null
        if (folders.isEmpty()) return null
        // Returns the first folder whose name equals folderName, or null when none matches.
        folders.filterIndexed { _, f -> folderName == f.name }.forEach {
            return it
        }
        return null
    }

    /**
     * 从路径获取父文件夹
     *
     * @param path 路径
     * @return 父文件夹
     */
    private fun getParentFolderName(path: String): String {
        return StringUtils.run {
            if (!isNotBlank(path)) return@run ""
            // Trailing empty pieces are dropped so that the second-to-last piece is the directory.
            // For /sdcard/DCIM/a.jpg the pieces are "", sdcard, DCIM and a.jpg, so the result is
            // DCIM; a bare a.jpg gives one piece and an empty name.
            val split = path.split(File.separator.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (split.size < 2) return@run ""
            split[split.size - 2]
        }
    }

    /**
     * 确认选择
     */
    fun confirmSelection() {
        val selectedImages = adapter?.getSelectedImages() ?: emptyList()

        // An empty selection keeps the screen open with a prompt instead of returning an empty
        // list.
        if (selectedImages.isEmpty()) {
            showMessage("请选择图片")
            return
        }
        setResult(Activity.RESULT_OK, Intent().apply {
            putStringArrayListExtra("KEY_RESULT", selectedImages.toCollection(ArrayList()))
        })
        finish()
    }

    companion object
}
