/*
 * A TextureView whose onMeasure only calls the superclass, so it sizes itself exactly as a plain
 * TextureView would.
 */
package com.qc.iot.widget

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView

class CameraView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0,
) :
    TextureView(context, attributeSet, defStyleAttr) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
