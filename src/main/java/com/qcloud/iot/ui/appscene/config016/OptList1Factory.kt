/*
 * Supplies a new three-entry option list on each call for the picture filter: all, no picture and
 * with picture.
 */
package com.qcloud.iot.ui.appscene.config016

import com.qcloud.iot.beans.KeyValueBean2

object OptList1Factory: () -> ArrayList<KeyValueBean2> {
    override fun invoke() = arrayListOf(
            KeyValueBean2().apply {
                // The empty key falls to the else branch in Selector1Factory, which resets
                // mHavePicture to null.
                keyStr = ""
                label = "全部"
            },
            KeyValueBean2().apply {
                keyStr = "0"
                label = "无图片"
            },
            KeyValueBean2().apply {
                keyStr = "1"
                label = "有图片"
            }
    )
}
