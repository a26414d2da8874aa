/*
 * One row: a text value plus its warning level code as a string.
 */
package com.qc.iot.scene.configuration.biz.n024

class Data(var data: String? = null, var level: String? = null)
