package com.qcloud.iot.dto

/**
 * 绑定摄像头配置类
 * */
class RelCamConfigDto {

  // 摄像头id
  var idCamera: String? = null

  // 是否显示
  var display = false

}
