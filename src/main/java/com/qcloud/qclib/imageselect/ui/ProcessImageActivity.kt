/*
 * Gets one image, either from the camera or from ImageSelectActivity, optionally crops it in a
 * CutImageView, and returns file paths in the "select_result" list extra. onCreate reads the
 * launch extras and then takes one of two paths. In the camera path it either waits for the
 * permission callback or calls startCamera directly. In the selector path it starts
 * ImageSelectActivity. Both replies arrive in onActivityResult: camera replies go through
 * loadCapturedImage, and selector replies are either forwarded unchanged or loaded into the crop
 * view. In crop mode the commit button hands the cropped bitmap to returnBitmapResult, which saves
 * it, sets the result and finishes. capturePath is the state shared between startCamera and the
 * capture handling.
 */
package com.qcloud.qclib.imageselect.ui

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import app.activity.StorageConfig
import app.image.BitmapLoader
import app.toast.ToastManager
import app.util2.DateUtils
import app.util2.FileUtils
import app.util2.StatusBarUtils
import app.util2.StringUtils
import com.qcloud.qclib.R
import com.qcloud.qclib.imageselect.widget.CutImageView
import java.io.File
import java.util.ArrayList

class ProcessImageActivity : AppCompatActivity() {
    companion object {
        /**
         * Values for the TYPE extra; only typeCapture leads to the camera, and every other value
         * takes the selector path.
         */
        val typeCapture:Int = 0x44D
        val typeSelect:Int = 0x44E
    }

    var type:Int = typeSelect
    /**
     * Crop size passed on to setCropBitmap; -1 is what onCreate stores when the WIDTH or HEIGHT
     * extra is absent.
     */
    var width:Int = -1
    var height:Int = -1
    var cutMode:Int = CutImageView.SHAPE_RECT
    var needCrop:Boolean = false
    /**
     * Forwarded to ImageSelectActivity.start and later compared in onActivityResult to recognize
     * the selector's reply.
     */
    var requestCode:Int = 0
    /**
     * Separate codes for the permission request and the camera intent, so each callback can tell
     * its own reply apart.
     */
    val permissionRequestCode:Int = 0xEB
    val captureRequestCode:Int = 0xEC
    /**
     * File the camera is asked to write into; set by startCamera and read again once the capture
     * returns.
     */
    var capturePath:String? = null
    var commitButton:Button? = null
    var backButton:ImageView? = null
    var cutImageView:CutImageView? = null

    // Saves the bitmap to the storage dir and returns its path as the result
    fun returnBitmapResult(bitmap:Bitmap?) {
        // A null bitmap skips saving, so filePath stays null and no result is set before
        // finishing.
        var filePath:String? = null
        var targetBmp:Bitmap? = bitmap
        if (targetBmp != null) {
            var cacheDirPath:String
            // API 30 and above saves under the app cache dir, lower versions under the external
            // storage root, both inside the StorageConfig directory.
            if (Build.VERSION.SDK_INT >= 30) {
                cacheDirPath = cacheDir.absolutePath + File.separator + StorageConfig.getDirName() + File.separator + ""
            } else {
                cacheDirPath = Environment.getExternalStorageDirectory().absolutePath + File.separator + StorageConfig.getDirName() + File.separator + ""
            }
            filePath = BitmapLoader.save(targetBmp, cacheDirPath)
            // The bitmap is recycled right after saving, so callers must not draw or reuse it
            // afterwards.
            targetBmp.recycle()
        }
        // Only a non-blank saved path yields RESULT_OK with a one-element path list.
        if (StringUtils.isNotBlank(filePath)) {
            val pathList = ArrayList<String>()
            pathList.add(filePath!!)
            val result = Intent()
            result.putStringArrayListExtra("select_result", pathList)
            setResult(RESULT_OK, result)
        }
        finish()
    }

    public override fun onActivityResult(requestCode:Int, resultCode:Int, data:Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A camera reply is judged only by capturePath, not by resultCode or data, since the photo
        // is written to the file given as output.
        if (requestCode == captureRequestCode) {
            if (StringUtils.isNotBlank(capturePath)) {
                loadCapturedImage()
            } else {
                ToastManager.show(this, R.string.toast_get_picture_failure)
                finish()
            }
        } else if (data != null && requestCode == this.requestCode) {
            var imageSelectList = data.getStringArrayListExtra("select_result")
            if (imageSelectList == null) {
                imageSelectList = ArrayList<String>()
            }
            // Cropping uses only the first path, loaded with 720 and 1080 as size arguments;
            // without cropping the whole list is passed back unchanged.
            if (needCrop) {
                var bitmap = BitmapLoader.load(imageSelectList.get(0), 720, 1080)
                if (bitmap != null) {
                    cutImageView?.setCropBitmap(bitmap, cutMode, width, height)
                } else {
                    ToastManager.show(this, R.string.toast_get_picture_failure)
                    finish()
                }
            } else {
                val result2 = Intent()
                result2.putStringArrayListExtra("select_result", imageSelectList)
                setResult(RESULT_OK, result2)
                finish()
            }
        } else {
            finish()
        }
    }

    public override fun onCreate(savedInstanceState:Bundle?) {
        super.onCreate(savedInstanceState)
        setupStatusBar()
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        setContentView(R.layout.activity_process_img)
        // Missing extras fall back to selector mode, no cropping, request code 0, size -1 and a
        // rectangular cut.
        type = getIntent().getIntExtra("TYPE", typeSelect)
        needCrop = getIntent().getBooleanExtra("", false)
        requestCode = getIntent().getIntExtra("REQUEST_CODE", 0)
        width = getIntent().getIntExtra("WIDTH", -1)
        height = getIntent().getIntExtra("HEIGHT", -1)
        cutMode = getIntent().getIntExtra("", CutImageView.SHAPE_RECT)
        initViews()
        // On API 23 and above the camera waits for onRequestPermissionsResult; earlier versions
        // start it at once.
        if (type == typeCapture) {
            if (Build.VERSION.SDK_INT >= 23) {
                ActivityCompat.requestPermissions(this, arrayOf("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"), permissionRequestCode)
            } else {
                startCamera()
            }
        } else {
            ImageSelectActivity.start(this, requestCode)
        }
    }

    override fun onRequestPermissionsResult(requestCode:Int, permissions:Array<out String>,
                                            grantResults:IntArray) {
        if (requestCode == permissionRequestCode) {
            // Camera opens only when every requested permission was granted
            var hasAllPermission:Boolean = true
            var i:Int = 0
            while (i < grantResults.size) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    hasAllPermission = false
                    break
                }
                i++
            }
            // Android delivers an empty grantResults when a request is interrupted, and that case
            // also counts as a refusal here.
            if (grantResults.isNotEmpty() && hasAllPermission) {
                startCamera()
            } else {
                ToastManager.show(this, "")
                finish()
            }
        }
    }

    fun deleteCaptureFile() {
        if (StringUtils.isNotBlank(capturePath)) {
            FileUtils.deleteFile(capturePath!!)
        }
    }

    fun loadCapturedImage() {
        if (StringUtils.isNotBlank(capturePath)) {
            var bitmap = BitmapLoader.load(capturePath!!, 720, 1080)
            if (bitmap != null) {
                if (needCrop) {
                    cutImageView?.setCropBitmap(bitmap, cutMode, width, height)
                } else {
                    returnBitmapResult(bitmap)
                }
                // The capture file is deleted once it is decoded, whether the bitmap went to the
                // crop view or was saved to a new file by returnBitmapResult.
                deleteCaptureFile()
            } else {
                finish()
            }
        } else {
            ToastManager.show(this, "")
            finish()
        }
    }

    fun setupStatusBar() {
        // Devices that support dark status icons get a white bar with dark icons, and others get a
        // black bar.
        if (StatusBarUtils.isDarkModeSupported()) {
            StatusBarUtils.setStatusBarColor2(this, Color.WHITE, false, false)
            StatusBarUtils.setDarkStatusIcon(this, true)
        } else {
            timber.log.Timber.d("当前设备不支持状态栏字体变色")
            StatusBarUtils.setStatusBarColor2(this, Color.BLACK, false, true)
        }
    }

    fun initViews() {
        cutImageView = findViewById(R.id.process_img)
        commitButton = findViewById(R.id.commit)
        backButton = findViewById(R.id.btn_back)
        // Taps on the commit and back buttons are routed to the private handlers below.
        commitButton?.setOnClickListener(fun(view:View) { onCommitClick(view) })
        backButton?.setOnClickListener(fun(view:View) { onBackClick(view) })
    }

    private fun onCommitClick(view:View) {
        // Disabling the button first stops a second tap from starting another save while this one
        // is still running.
        commitButton?.setEnabled(false)
        returnBitmapResult(cutImageView?.getCroppedBitmap())
    }

    private fun onBackClick(view:View) {
        finish()
    }

    fun startCamera() {
        var captureIntent = Intent("android.media.action.IMAGE_CAPTURE")
        var storageDirPath:String
        if (Build.VERSION.SDK_INT >= 30) {
            storageDirPath = cacheDir.absolutePath + File.separator + StorageConfig.getDirName()
        } else {
            storageDirPath = Environment.getExternalStorageDirectory().absolutePath + File.separator + StorageConfig.getDirName()
        }
        var storageDir = File(storageDirPath)
        // Creates the directory, with any missing parents, before the camera is asked to write
        // into it.
        if (!storageDir.exists()) {
            storageDir.mkdirs()
        }
        // The file name comes from DateUtils.formatNow with a .jpg suffix, inside the same storage
        // directory.
        capturePath = storageDirPath + "/" + DateUtils.formatNow("") + ".jpg"
        // The file is turned into a Uri by FileUtils using the StorageConfig authority and handed
        // to the camera as the "output" extra, so the photo lands at capturePath.
        var captureUri = FileUtils.getFileUri(this, File(capturePath), StorageConfig.getAuthority())
        if (Build.VERSION.SDK_INT >= 24) {
            getIntent().addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        captureIntent.putExtra("output", captureUri)
        startActivityForResult(captureIntent, captureRequestCode)
    }
}
