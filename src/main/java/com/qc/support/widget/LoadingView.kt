/*
 * An image view that shows a looping frame animation built from mipmap resources named loading1
 * through loading12, found by name. setLoading from LoadingIndicator starts or stops that
 * animation.
 */
package com.qc.support.widget

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import app.ui.contract.LoadingIndicator

class LoadingView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defaultStyle: Int = 0
) : AppCompatImageView(context, attributeSet, defaultStyle), LoadingIndicator {

    init {
        val loadingDrawable = AnimationDrawable()
        context.resources.apply {
            // Each frame lasts 50 ms, so a full set of 12 frames loops every 600 ms. Null
            // drawables are skipped rather than added.
            for (i in 1..12) {
                ContextCompat.getDrawable(
                    context,
                    getIdentifier("loading$i", "mipmap", context.packageName)
                )?.also { loadingDrawable.addFrame(it, 50) }
            }
        }
        loadingDrawable.isOneShot = false
        setImageDrawable(loadingDrawable)
    }

    override fun setLoading(loading: Boolean) {
        // If the image has been replaced by a drawable that is not an AnimationDrawable, this call
        // does nothing.
        drawable?.also { loadingDrawable ->
            if (loadingDrawable is AnimationDrawable) {
                if (loading) loadingDrawable.start() else loadingDrawable.stop()
            }
        }
    }
}
