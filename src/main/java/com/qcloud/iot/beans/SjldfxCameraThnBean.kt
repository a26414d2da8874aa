/*
 * Camera snapshot entry shown through IRelCamDto. It returns the image and creation time via the
 * valid extension, never the raw nullable fields.
 */
package com.qcloud.iot.beans

import com.qc.support.ext.valid
import com.qcloud.iot.interfaces.IRelCamDto

class SjldfxCameraThnBean : IRelCamDto {
    //摄像头图片
    var cameraImage: String? = null

    //创建时间
    var createDate: String? = null

    override fun getThumbnail():String {
        return cameraImage.valid()
    }

    override fun getDate(): String {
        return createDate.valid()
    }
}
