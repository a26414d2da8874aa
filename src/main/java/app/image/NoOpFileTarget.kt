/*
 * Provides a Glide Target for File results that does nothing, so subclasses override only the
 * callbacks they need and a download runs with no view attached.
 */
package app.image

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.Request
import com.bumptech.glide.request.target.SizeReadyCallback
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import java.io.File

/**
 * 图片下载目标空目标！！
 */
open class NoOpFileTarget : Target<File> {

    override fun getSize(cb: SizeReadyCallback) {
        // Int.MIN_VALUE equals Glide's Target.SIZE_ORIGINAL, so the resource is requested at its
        // original size.
        cb.onSizeReady(Int.MIN_VALUE, Int.MIN_VALUE)
    }

    override fun removeCallback(cb: SizeReadyCallback) {}
    /**
     * The request is dropped and getRequest returns null, so the target never tracks it.
     */
    override fun setRequest(request: Request?) {}
    override fun onResourceReady(resource: File, transition: Transition<in File>?) {}
    override fun onLoadFailed(errorDrawable: Drawable?) {}
    override fun onLoadStarted(placeholderDrawable: Drawable?) {}
    override fun getRequest(): Request? = null
    override fun onDestroy() {}
    override fun onLoadCleared(placeholderDrawable: Drawable?) {}
    override fun onStart() {}
    override fun onStop() {}

}
