/*
 * Shows one image in a crop view and returns the cropped copy as a saved file path. A caller
 * builds the launch intent with createIntent. initData reads the shape and frame size back from
 * that intent, loads the bitmap from the given path and hands it to the CutImageView. The
 * toolbar's right button runs cropAndFinish, which saves the crop and finishes with RESULT_OK,
 * putting the new path under the same image-path key.
 */
package com.qc.support.ui.act

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.view.View
import app.activity.StorageConfig
import app.image.BitmapLoader
import com.qc.support.R
import com.qc.support.ui.aty.BasicActivity
import com.qc.support.widget.BasicToolbar
import com.qcloud.qclib.imageselect.widget.CutImageView
import java.io.File

class ImageCropAct : BasicActivity() {

    /**
     * Crop frame shape passed to CutImageView; it keeps SHAPE_RECT when the intent has no type
     * extra.
     */
    var cutType = CutImageView.SHAPE_RECT
    /**
     * Stays -1 unless the intent supplies a width and is forwarded as is to setCropBitmap;
     * cutHeight follows the same rule.
     */
    var cutWidth = -1//裁剪框宽
    var cutHeight = -1//裁剪框高

    override fun setContentLayout() {
        setContentView(R.layout.sup_act_image_crop)
    }


    override fun initData() {
        val i = intent
        cutType = i.getIntExtra(KEY_CUT_TYPE, cutType)
        cutWidth = i.getIntExtra(KEY_CUT_WIDTH, cutWidth)
        cutHeight = i.getIntExtra(KEY_CUT_HEIGHT, cutHeight)

        val toolbar = findViewById<BasicToolbar>(R.id.toolbar)
        toolbar?.setTitle("图片裁剪")
        toolbar?.rightBtn?.setImageResource(R.mipmap.sup_ic_001)
        toolbar?.rightBtn?.setOnClickListener {
            cropAndFinish()
        }
        toolbar?.rightBtn?.visibility = View.VISIBLE

        val path = i.getStringExtra(KEY_IMAGE_PATH).orEmpty()
        // With no path extra the crop view is left without a bitmap.
        if (path.isNotEmpty()) {
            val bmp = BitmapLoader.load(path, 720, 1080)
            findViewById<CutImageView>(R.id.image_view)?.setCropBitmap(bmp, cutType, cutWidth, cutHeight)
        }
    }

    fun cropAndFinish() {
        showLoading()
        val bmp = findViewById<CutImageView>(R.id.image_view)?.getCroppedBitmap()
        // Resolves to an empty string when the view or its cropped bitmap is null, so the caller
        // still gets RESULT_OK but with an empty path.
        val path =
            bmp?.let {
                // From API level R the copy goes under the app cache directory; older versions
                // write under the external storage root, which is why the deprecation warning is
                // suppressed.
                @Suppress("deprecation")
                val dirPath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    "${cacheDir.absolutePath}${File.separator}${StorageConfig.config.folderName()}${File.separator}imgCut"
                } else {
                    "${Environment.getExternalStorageDirectory().absolutePath}${File.separator}${StorageConfig.config.folderName()}${File.separator}imgCut"
                }
                val p = BitmapLoader.save(bmp, dirPath)
                // Recycled only after save has used it, so the bitmap must not be touched after
                // this line.
                bmp.recycle()
                p
            }.orEmpty()

        setResult(Activity.RESULT_OK, Intent().putExtra(KEY_IMAGE_PATH, path))
        finish()
    }

    companion object {
        private const val KEY_IMAGE_PATH = "KEY_IMAGE_PATH"
        private const val KEY_CUT_TYPE = "KEY_CUT_TYPE"
        private const val KEY_CUT_WIDTH = "KEY_CUT_WIDTH"
        private const val KEY_CUT_HEIGHT = "KEY_CUT_HEIGHT"

        /**
         * These keys are the ones initData reads. ImageSelectAct reads the result under the
         * literal "KEY_IMAGE_PATH", so renaming the constant breaks that link.
         */
        fun createIntent(ctx: Context, path: String, param: CutParam): Intent {
            return Intent(ctx, ImageCropAct::class.java).apply {
                putExtra(KEY_IMAGE_PATH, path)
                putExtra(KEY_CUT_TYPE, param.type)
                putExtra(KEY_CUT_WIDTH, param.width)
                putExtra(KEY_CUT_HEIGHT, param.height)
            }
        }
    }

    /** 裁剪的参数 */
    class CutParam(
        var type: Int? = null, // 裁剪框类型
        var width: Int? = null, // 裁剪框宽
        var height: Int? = null // 裁剪框高
    ) {
        /**
         * A missing value or one not above zero makes the set invalid; for example type 1, width
         * 300, height 0 fails on the height.
         */
        fun isValid(): Boolean {
            return (type ?: -1) > 0 && (width ?: -1) > 0 && (height ?: -1) > 0
        }
    }
}
