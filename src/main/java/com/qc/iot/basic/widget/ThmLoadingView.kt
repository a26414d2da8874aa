/*
 * Works as a looping frame animation that implements LoadingIndicator, so holders can start and
 * stop it through setLoading.
 */
package com.qc.iot.basic.widget

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import app.ui.contract.LoadingIndicator
import com.qc.iot.basic.R

/**
 * 加载图
 */
class ThmLoadingView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attributeSet, defStyleAttr), LoadingIndicator  {

    init {
        val animationDrawable = AnimationDrawable()
        val drawableList = arrayListOf(
            R.mipmap.theme_loading1,
            R.mipmap.theme_loading2,
            R.mipmap.theme_loading3,
            R.mipmap.theme_loading4
        )
        // A frame whose drawable cannot be resolved is skipped, leaving fewer frames.
        for (id in drawableList) {
            ContextCompat.getDrawable(context, id)?.run {
                // With all four frames, one cycle lasts 4 × 200 = 800 ms.
                animationDrawable.addFrame(this, 200)
            }
        }
        // Set to loop so the animation keeps repeating until setLoading(false) stops it.
        animationDrawable.isOneShot = false
        setImageDrawable(animationDrawable)
    }

    /**
     * Does nothing if the image has since been replaced by something that is not an
     * AnimationDrawable.
     */
    override fun setLoading(show: Boolean) {
        drawable?.run {
            if (this is AnimationDrawable) {
                if (show) start() else stop()
            }
        }
    }
}
