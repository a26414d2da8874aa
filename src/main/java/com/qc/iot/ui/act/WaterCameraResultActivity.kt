/*
 * Shows a photo from the path passed in the FILE_PATH extra and lets the user discard or keep it.
 * Discarding deletes the file and closes the screen. Keeping returns the same path under FILE_PATH
 * with RESULT_OK. Callers launch it through start with request code 2399 and read the path in
 * their activity result handler.
 */
package com.qc.iot.ui.act

import android.app.Activity
import android.content.Intent
import android.view.View

import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.basic.ui.act.ThmAct
import com.qcloud.iot.R
import com.qcloud.iot.databinding.ActivityWatermarkCameraResultBinding

import app.image.ImageLoader
import app.util2.FileUtils
import app.util2.ScreenUtils

class WaterCameraResultActivity : ThmAct<ActivityWatermarkCameraResultBinding, ThemeViewModel>() {
    private var filePath : String? = null
    override fun initView() {
        filePath = intent.getStringExtra("FILE_PATH")
        // Sizes a spacer view to the status bar height so the content starts below it; this is
        // skipped if the layout has no such view.
        val statusBar = findViewById<View>(R.id.height)
        statusBar?.let {
            val layoutParams = it.layoutParams
            layoutParams.height = ScreenUtils.getStatusBarHeight(this)
            it.layoutParams = layoutParams
        }
        ImageLoader.loadImageWithError(this, binding.iconImage,filePath,R.mipmap.ic_error)
        binding.titleText.setOnClickListener {
            //删除照片
            FileUtils.deleteFile(filePath?:"")
            finish()
        }
        binding.subtitleText.setOnClickListener {
            //返回照片路径
            val intent = Intent()
            intent.putExtra("FILE_PATH",filePath)
            // The caller gets back the path it passed in, now confirmed as kept.
            setResult(Activity.RESULT_OK,intent)
            finish()
        }
    }

    companion object{
        fun start(activity: Activity,filePath : String?){
            val intent = Intent(activity,WaterCameraResultActivity::class.java)
            intent.putExtra("FILE_PATH",filePath)
            // 2399 is the request code callers match in onActivityResult.
            activity.startActivityForResult(intent,2399)
        }
    }
}
