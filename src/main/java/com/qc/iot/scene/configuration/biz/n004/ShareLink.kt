package com.qc.iot.scene.configuration.biz.n004

/**
 * The answer to a share-link request (getFaceSupShareLink / fetchShareCodeUrl): the link a white/black list page
 * shares as a WeChat mini-program page.
 */
class ShareLink(var url: String? = null)
