/*
 * Serializable holder for an uploaded file's URL and id, both null until set.
 */
package com.qcloud.qclib.beans

import java.io.Serializable

class UploadFileBean : Serializable {
    var fileUrl // 文件地址
            : String? = null
    var fileId // 文件id
            : String? = null

    override fun toString(): String {
        return "UploadFileBean(fileUrl=$fileUrl, fileId=$fileId)"
    }
}
