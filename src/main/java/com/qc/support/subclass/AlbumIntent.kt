/*
 * Builds an intent that opens ImageSelectAct, carrying the permission prompt title and content, an
 * optional selection limit and optional crop settings as extras.
 */
package com.qc.support.subclass

import android.content.Context
import android.content.Intent
import com.qc.support.ui.act.ImageCropAct
import com.qc.support.ui.act.ImageSelectAct

/**
 * 构建相册选取界面
 */
open class AlbumIntent(context: Context,
                       maxCount: Int?,
                       cutParam: ImageCropAct.CutParam?,
                       title: String?,
                       content: String?)
    : Intent(context, ImageSelectAct::class.java) {

    init {
        putExtra("KEY_PER_PRO_TIT", title)
        putExtra("KEY_PER_PRO_CON", content)
        // The limit extra is left out when maxCount is null. The three crop extras are always
        // written, as null when no cutParam is given.
        maxCount?.run {
            putExtra("KEY_MAX_COUNT", maxCount)
        }
        putExtra("KEY_CUT_TYPE", cutParam?.type)
        putExtra("KEY_CUT_WIDTH", cutParam?.width)
        putExtra("KEY_CUT_HEIGHT", cutParam?.height)
    }

}
