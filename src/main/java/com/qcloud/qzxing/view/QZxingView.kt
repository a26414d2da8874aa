/*
 * Supplies the concrete pieces of a scan screen to ScanZxingView: one layout resource id, then
 * each overlay part looked up by id inside this view, and it forwards decoded text to the result
 * listener.
 */
package com.qcloud.qzxing.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.qcloud.qzxing.R

open class QZxingView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ScanZxingView(context, attrs, defStyleAttr) {

    /**
     * The layout returned here must contain every id that the lookups below ask for.
     */
    override fun provideFloorView(): Int {
       return  R.layout.qzxing_default_floorview
    }

    /**
     * Each lookup uses !!, so a layout missing the id throws a NullPointerException when that part
     * is requested.
     */
    override fun provideLeftTopCorner(): ScanCornerViewCallBack {
        return findViewById(R.id.leftTop)!!
    }

    override fun provideLeftBottomCorner(): ScanCornerViewCallBack {
        return findViewById(R.id.leftBottom)!!
    }

    override fun provideRightTopCorner(): ScanCornerViewCallBack {
        return findViewById(R.id.rightTop)!!
    }

    override fun provideRightBottomCorner(): ScanCornerViewCallBack {
        return findViewById(R.id.rightBottom)!!
    }

    override fun provideScanBarView(): ScanBarCallBack {
        return findViewById(R.id.scanBarView)!!
    }

    override fun provideLightView(): ScanLightViewCallBack {
        return findViewById(R.id.lightView)!!
    }

    override fun provideDecView(): AppCompatTextView {
        return findViewById(R.id.tvDec)!!
    }

    override fun provideParseRectView(): View {
        return findViewById(R.id.scanRectView)!!
    }

    override fun provideLocView(): ScanLocViewCallBack {
        return findViewById(R.id.locView)!!
    }

    /**
     * When no onScanResultListener is set, the content is dropped.
     */
    override fun resultBack(content: String) {
        onScanResultListener?.onResult(content)
    }

}
