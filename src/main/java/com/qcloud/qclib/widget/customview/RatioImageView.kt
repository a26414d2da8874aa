/*
 * Fixes an ImageView's measured width and derives its height as width times ratio. A width from
 * XML or setWidth is rescaled by the screen width over a target width read from the application's
 * manifest meta-data, keeping its share of the screen. onMeasure uses that scaled width instead of
 * the parent's and then applies the ratio; changing either value triggers a new layout.
 */
package com.qcloud.qclib.widget.customview

import android.content.Context
import android.content.pm.PackageManager
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.qcloud.qclib.R
import app.util2.ScreenUtils

class RatioImageView : AppCompatImageView {

    /**
     * 0 means the width from the parent's measure spec is used.
     */
    var scaledWidth:Int=0
    var ratio:Float=0f
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }
    private val context:Context

    companion object{
        val TARGET_WIDTH_KEY: String="targer_screen_width"
    }

    constructor(context: Context) : super(context)
    {
        this.context= getContext()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs){
        this.context= getContext()
        initAttributes(context, attrs)

    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        this.context= getContext()
        initAttributes(context, attrs)
    }

    /**
     * Multiplies before dividing: width 100, target 375, screen 1080 gives 108000 / 375 = 288.
     * Without a positive target the width is kept, and a non-positive width leaves scaledWidth
     * unchanged.
     */
    fun applyWidth(width:Int){
        var targetWidth=0

        try{
            // Any exception while reading the meta-data leaves targetWidth at 0, so the width is
            // used unscaled.
            val ai=context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            targetWidth=ai.metaData.getInt(TARGET_WIDTH_KEY)
        }catch (e:Exception){
            e.printStackTrace()
        }
        if (width>0){
            scaledWidth=if (targetWidth>0) width * ScreenUtils.getScreenWidth(context) / targetWidth else width
        }

    }

    /**
     * Only the constructors that take attributes call this.
     */
    fun initAttributes(context: Context,attrs: AttributeSet?){
        if (attrs!=null){
            val array=context.obtainStyledAttributes(attrs, R.styleable.RatioImageView)
            ratio=array.getFloat(R.styleable.RatioImageView_ratio,0f)
            applyWidth(array.getInteger(R.styleable.RatioImageView_width,0))
            array.recycle()
        }
    }

    /**
     * Spec modes are ignored: scaled width 288 with ratio 0.5 measures 288 by 144. With only a
     * ratio and a spec width of 0, the spec height is kept.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (ratio>0f || scaledWidth>0){
             var measureWidth=MeasureSpec.getSize(widthMeasureSpec)
             var measureHeight=MeasureSpec.getSize(heightMeasureSpec)

            if (scaledWidth>0)
                measureWidth=scaledWidth

            if (measureWidth>0 && ratio>0)
                measureHeight=(measureWidth*ratio).toInt()
            setMeasuredDimension(measureWidth,measureHeight)
        }else
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Assigning scaledWidth alone does not trigger layout, so a new layout pass is requested here.
     */
    fun setWidth(width:Int){
        applyWidth(width)
        requestLayout()
        invalidate()
    }
}
