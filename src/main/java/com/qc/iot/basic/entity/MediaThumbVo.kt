/*
 * Pairs a media thumbnail URL with its description text; both default to null.
 */
package com.qc.iot.basic.entity

class MediaThumbVo(var url: String? = null, var des: String? = null) {
}
