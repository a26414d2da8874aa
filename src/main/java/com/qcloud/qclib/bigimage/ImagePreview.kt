/*
 * One shared instance serves every caller. Each setter stores an option and returns the instance
 * for chaining, and start turns the options into an ImagePreviewActivity intent. Only the context
 * is cleared by start, so images, index and flags from an earlier call remain until they are set
 * again.
 */
package com.qcloud.qclib.bigimage

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * Shows pictures full screen (ImagePreviewActivity): set the context, one picture or a list and the first index,
 * which buttons show, then start().
 */
class ImagePreview private constructor() {
    private var context: Context? = null
    private var images: List<String> = emptyList()
    private var index = 0
    private var showClose = false
    private var showDown = false
    private var showIndicator = false
    private var dragClose = false

    fun setContext(context: Context) = apply { this.context = context }

    fun setImage(url: String) = apply {
        images = listOf(url)
        index = 0
    }

    /**
     * Unlike setImage, this keeps the previous index.
     */
    fun setImageList(list: List<String>) = apply { images = list }

    fun setIndex(index: Int) = apply { this.index = index }

    fun setShowCloseButton(show: Boolean) = apply { showClose = show }

    fun setShowDownButton(show: Boolean) = apply { showDown = show }

    fun setShowIndicator(show: Boolean) = apply { showIndicator = show }

    fun setEnableDragClose(enable: Boolean) = apply { dragClose = enable }

    fun start() {
        // Without a context nothing starts. The context is cleared before the empty check, so the
        // shared instance drops it either way.
        val ctx = context ?: return
        context = null
        if (images.isEmpty()) return
        // The index is clamped to the list, so 5 with 3 images becomes 2 and -1 becomes 0.
        val intent = Intent(ctx, ImagePreviewActivity::class.java)
            .putStringArrayListExtra(ImagePreviewActivity.EXTRA_IMAGES, ArrayList(images))
            .putExtra(ImagePreviewActivity.EXTRA_INDEX, index.coerceIn(0, images.size - 1))
            .putExtra(ImagePreviewActivity.EXTRA_CLOSE, showClose)
            .putExtra(ImagePreviewActivity.EXTRA_DOWN, showDown)
            .putExtra(ImagePreviewActivity.EXTRA_INDICATOR, showIndicator)
        // Starting an activity from a non-Activity context needs a new task.
        if (ctx !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ctx.startActivity(intent)
    }

    companion object {
        @JvmField
        val instance = ImagePreview()

        @JvmStatic
        fun getInstance(): ImagePreview = instance
    }
}
