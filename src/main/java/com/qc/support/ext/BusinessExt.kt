/*
 * Opens a full-screen preview for one or more image URLs. The single-URL extension wraps its URL
 * in a list and hands it to previewPictures. That function stops on a null context, an empty list
 * or a non-Activity context, then configures and starts the ImagePreview singleton.
 */
package com.qc.support.ext

import android.app.Activity
import android.content.Context
import com.qcloud.qclib.bigimage.ImagePreview
import timber.log.Timber

/**
 * 预览图片
 * @param url 预览图片路径
 */
fun Context.previewPicture(url: String) {
    // An empty URL shows nothing and never reaches previewPictures.
    if (url.isEmpty()) {
        return
    }
    val list = listOf(url)
    previewPictures(this, list)
}

/**
 * 预览多张图片
 * @param context 调用端
 * @param urlList 图片列表
 * @param startPosition 切换定位初始下标
 */
fun previewPictures(context: Context?, urlList: List<String>, startPosition: Int = 0) {
    if (context == null) {
        return
    }

    if (urlList.isEmpty()) {
        return
    }

    // ImagePreview needs an Activity, so any other Context only logs a warning and shows nothing.
    val act = if (context is Activity) {
        context
    } else {
        Timber.w("context must be a Activity.")
        return
    }

    // An out-of-range start falls back to the first image; with 3 URLs, a startPosition of 3 or -1
    // both give index 0.
    val itemPosition = if (startPosition >= 0 && urlList.size > startPosition) {
        startPosition
    } else {
        0
    }

    ImagePreview.getInstance()
        .setContext(act)
        .setImageList(urlList)
        .setIndex(itemPosition)
        .setShowCloseButton(false)
        .setEnableDragClose(true)
        .setShowDownButton(false)
        .setShowIndicator(true)
        .start()
}
