package com.qc.iot.scene.analysis.entity

/**
 * 缩略图数据
 */
class ThumbnailVo(var url: String? = null, var des: String? = null)
