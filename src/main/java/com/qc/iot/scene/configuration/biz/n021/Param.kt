/*
 * The six optional ranges that ConfigActivity writes to JSON and reads back.
 */
package com.qc.iot.scene.configuration.biz.n021

class Param {
    var config1:Data?=null
    var config2:Data?=null
    var config3:Data?=null
    var config4:Data?=null
    var config5:Data?=null
    var config6:Data?=null
}
