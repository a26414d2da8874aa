package com.qcloud.iot.beans

/**
 * SceneContentBean
 */
class SceneContentBean(val level: Int, val content: String)
