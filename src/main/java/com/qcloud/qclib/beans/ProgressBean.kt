package com.qcloud.qclib.beans

/**
 * 用于上传/下载进度的实体类
 */
class ProgressBean(
    var remark: String,//预留字段,一般用于表示文件名
    var progress: Long, //当前进度
    var total: Long, //总数
    var isDone: Boolean //是否完成
)
