package com.qc.iot.entity

/**
 * An analysis template of the account (数据 tab): its name on the tab and the url that picks its analysis page.
 */
class Template {
    var id: String? = null
    var name: String? = null
    var url: String? = null
}
