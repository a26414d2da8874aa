/*
 * Shows the picture stored at the path passed in by the launcher and lets the user either discard
 * it or use it. Discarding deletes the file and closes the screen. Using it returns the same path
 * with RESULT_OK to the activity that called start() with WATER_PICTURE.
 */
package com.qcloud.iot.ui.device.widget

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.qc.iot.basic.ui.aty.BaseActivity
import com.qcloud.iot.R
import com.qcloud.iot.ui.device.viewmodel.WaterCameraResultVMImpl
import app.image.ImageLoader
import app.util2.FileUtils
import app.util2.ScreenUtils

class WaterCameraResultActivity : BaseActivity<WaterCameraResultVMImpl>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_water_result
    }

    override fun getViewModelClass() = WaterCameraResultVMImpl::class.java

    var filePath: String? = null
        private set

    override fun initView() {
        filePath = intent.getStringExtra(FILE_PATH)
        // Sets layout_content to exactly the status bar height, which is read at runtime.
        findViewById<View>(R.id.layout_content)?.let {
            val params = it.layoutParams
            params.height = ScreenUtils.getStatusBarHeight(this@WaterCameraResultActivity)
            it.layoutParams = params
        }
        // A default image resource is passed to the loader together with the path, which may be
        // null.
        ImageLoader.loadImage(this, findViewById<AppCompatImageView>(R.id.iv_picture)!!, filePath, R.mipmap.def_pic_4x3)
        findViewById<AppCompatTextView>(R.id.btn_remake)!!.setOnClickListener(this::onRemakeClick)
        findViewById<AppCompatTextView>(R.id.btn_use_picture)!!.setOnClickListener(this::onUsePictureClick)
    }

    private fun onRemakeClick(view: View) {
        // A null path becomes "" here. Finishing without setResult leaves the caller with the
        // default RESULT_CANCELED.
        FileUtils.deleteFile(filePath ?: "")
        this.finish()
    }

    private fun onUsePictureClick(view: View) {
        val intent = Intent()
        // The path goes back under the same FILE_PATH key that start() used for the launch.
        intent.putExtra(FILE_PATH, filePath)
        setResult(Activity.RESULT_OK, intent)
        this.finish()
    }

    companion object {
        private const val FILE_PATH = "FILE_PATH"

        fun start(activity: Activity, filePath: String?) {
            val intent = Intent(activity, WaterCameraResultActivity::class.java)
            intent.putExtra(FILE_PATH, filePath)
            activity.startActivityForResult(intent, WATER_PICTURE)
        }

        const val WATER_PICTURE = 2399
    }
}
