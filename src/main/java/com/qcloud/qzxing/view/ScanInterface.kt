/*
 * Lists the parts a scan overlay must supply: four corners, a scan bar, a light view, a
 * description text, a parse area and a location view. QZxingView overrides methods with these
 * names by looking each one up by id.
 */
package com.qcloud.qzxing.view

import android.view.View

import androidx.appcompat.widget.AppCompatTextView

interface ScanInterface {

    //设置左上角布局
    fun provideLeftTopCorner(): ScanCornerViewCallBack

    //设置左下角布局
    fun provideLeftBottomCorner(): ScanCornerViewCallBack

    //设置右上角布局
    fun provideRightTopCorner(): ScanCornerViewCallBack

    //设置右下角布局
    fun provideRightBottomCorner(): ScanCornerViewCallBack

    //设置扫描线布局
    fun provideScanBarView(): ScanBarCallBack

    //设置灯光布局
    fun provideLightView(): ScanLightViewCallBack

    //设置文字布局
    fun provideDecView(): AppCompatTextView

    //设置解析范围布局
    fun provideParseRectView(): View

    //设置定位布局
    fun provideLocView(): ScanLocViewCallBack
}
